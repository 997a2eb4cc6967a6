/*
 * A message dialog whose title, description, icon, text input, checkbox and two buttons each
 * appear only when the Builder supplies them. Callers chain Builder setters, call build to get a
 * DialogMessage that holds that Builder, and show it through BaseDialogFragment; initData then
 * reads the Builder to fill the views and wire the buttons. A positive click passes the typed text
 * and the checkbox state to the listener in a map. Neither click dismisses the dialog by itself;
 * each listener receives the dialog to do that.
 */
package com.cloud.filecloudmanager.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.cloud.filecloudmanager.databinding.DialogMessageBinding;

import java.util.HashMap;

public class DialogMessage extends BaseDialogFragment<DialogMessageBinding>{
    /**
     * Only set through setBuilder, and not part of the saved state; a dialog the system recreates
     * has none, and initData closes it.
     */
    private Builder builder;


    public void setBuilder(Builder builder) {
        this.builder = builder;
    }

    /**
     * The fragment framework needs a public no-argument constructor to recreate the dialog; an
     * instance made this way has no Builder until setBuilder is called.
     */
    public DialogMessage() {

    }

    @Override
    protected void initView() {
        getArguments();
    }

    @Override
    protected void initData() {
        // Recreated by the system (rotation, process restore): the Builder and its listeners are
        // gone, so the dialog closes rather than show without them.
        if (builder == null) {
            dismiss();
            return;
        }
        // An icon of 0, the Builder default, means no icon; any other value goes to Glide as a
        // drawable resource ID.
        if (builder.icon != 0) {
            binding.ivIcon.setVisibility(View.VISIBLE);
            Glide.with(this).load(builder.icon).into(binding.ivIcon);
        } else {
            binding.ivIcon.setVisibility(View.GONE);
        }

        // Each optional part follows this pattern: the Builder defaults to an empty string, and an
        // empty or null value hides the view with GONE, so it takes no space.
        if (!TextUtils.isEmpty(builder.title)) {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(builder.title);
        } else {
            binding.tvTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(builder.description)) {
            binding.tvDescripton.setVisibility(View.VISIBLE);
            binding.tvDescripton.setText(builder.description);
        } else {
            binding.tvDescripton.setVisibility(View.GONE);
        }

        // Either default text or a hint is enough to show the input. Clearing these flags lets the
        // dialog window take focus and work with the keyboard, and ALWAYS_VISIBLE replaces the
        // STATE_VISIBLE the base class set.
        if (!TextUtils.isEmpty(builder.textInputDefault) || !TextUtils.isEmpty(builder.hintTextInput)) {
            Window window = getDialog().getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            binding.edtInput.requestFocus();
            binding.llTextInput.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(builder.textInputDefault)) {
                binding.edtInput.setText(builder.textInputDefault);
                // Puts the cursor after the default text; for "notes" the cursor index is 5.
                binding.edtInput.setSelection(builder.textInputDefault.length());
            }

            if (!TextUtils.isEmpty(builder.hintTextInput)) {
                binding.edtInput.setHint(builder.hintTextInput);
            }
        } else {
            binding.llTextInput.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(builder.checkboxTitle)) {
            binding.cbSelect.setVisibility(View.VISIBLE);
            binding.cbSelect.setText(builder.checkboxTitle);
        } else {
            binding.cbSelect.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(builder.positive)) {
            binding.tvPositive.setVisibility(View.VISIBLE);
            binding.tvPositive.setText(builder.positive);
        } else {
            binding.tvPositive.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(builder.negative)) {
            binding.tvNegative.setVisibility(View.VISIBLE);
            binding.tvNegative.setText(builder.negative);
        } else {
            binding.tvNegative.setVisibility(View.GONE);
        }

        // The negative button shows only when its text is non-empty, and setNegative sets that
        // text together with this listener.
        binding.tvNegative.setOnClickListener(v -> {
            builder.negativeListener.onNegativeClickListener(this);
        });

        binding.tvPositive.setOnClickListener(v -> {
            HashMap<String, Object> map = new HashMap<>();
            // The map always gets both keys, even when the input or the checkbox is hidden.
            map.put(DATA_TEXT_INPUT, binding.edtInput.getText().toString());
            map.put(DATA_CHECKBOX, binding.cbSelect.isChecked());
            builder.positiveListener.onPositiveClickListener(this, map);
        });
    }

    @Override
    protected DialogMessageBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Ignores both arguments and inflates from the fragment's context with no parent.
        return DialogMessageBinding.inflate(LayoutInflater.from(getContext()));
    }


    /**
     * Keys of the positive listener's map: a String for the input text and a Boolean for the
     * checkbox state.
     */
    public static final String DATA_TEXT_INPUT = "data_text_input";
    public static final String DATA_CHECKBOX = "data_checkbox";

    /**
     * Holds the dialog's content and listeners, and every setter returns this for chaining. build
     * does not copy it, so the dialog sees the Builder as it stands when initData runs.
     */
    public static class Builder {
        private String title = "";
        private String description = "";
        private int icon = 0;
        private String hintTextInput = "";
        private String textInputDefault = "";
        private String checkboxTitle = "";
        private String positive = "";
        private String negative = "";
        private PositiveListener positiveListener;
        private NegativeListener negativeListener;

        public Builder() {
        }

        public Builder setPositive(String positive, PositiveListener positiveListener) {
            this.positive = positive;
            this.positiveListener = positiveListener;
            return this;
        }

        public Builder setNegative(String negative, NegativeListener negativeListener) {
            this.negative = negative;
            this.negativeListener = negativeListener;
            return this;
        }

        public Builder setCheckboxTitle(String checkboxTitle) {
            this.checkboxTitle = checkboxTitle;
            return this;
        }

        public Builder setHintTextInput(String hintTextInput) {
            this.hintTextInput = hintTextInput;
            return this;
        }

        public Builder setTextInputDefault(String textInputDefault) {
            this.textInputDefault = textInputDefault;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public DialogMessage build() {
            DialogMessage dialogMessage = new DialogMessage();
            dialogMessage.setBuilder(this);
            return dialogMessage;
        }

        public interface PositiveListener {
            /**
             * data holds the entries under DATA_TEXT_INPUT and DATA_CHECKBOX.
             */
            void onPositiveClickListener(DialogMessage dialogMessage, HashMap<String, Object> data);
        }

        public interface NegativeListener {
            void onNegativeClickListener(DialogMessage dialogMessage);
        }
    }
}
