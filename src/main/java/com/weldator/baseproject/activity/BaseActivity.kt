package com.weldator.baseproject.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

/**
 * Base screen: onCreate sets the binding from [viewBinding] as the content view, then runs
 * [initView], [initData] and [initListener] in that order.
 */
abstract class BaseActivity<B : ViewBinding> : AppCompatActivity() {

    /** Public because helpers outside the activity (e.g. the YouTube extractor) reach its views. */
    lateinit var binding: B

    /** Starts an activity for result; the result itself is not used by any screen. */
    protected val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * Holds the callback between launch and result. It is cleared before being called, so a
     * callback that asks again can store a fresh one.
     */
    private var permissionCallback: ((Boolean) -> Unit)? = null
    /**
     * Registered as a field initialiser because registerForActivityResult must be called before
     * the activity is started.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val callback = permissionCallback
            permissionCallback = null
            // An interrupted request comes back with an empty map, which counts as a denial.
            callback?.invoke(result.isNotEmpty() && result.values.all { it })
        }

    abstract fun viewBinding(): B

    abstract fun initView()

    abstract fun initData()

    abstract fun initListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before any init method runs, since all three read binding.
        binding = viewBinding()
        setContentView(binding.root)
        initView()
        initData()
        initListener()
    }

    /**
     * Shorthand that applies the transparent status bar to this activity.
     */
    fun setStatusBarHomeTransparent() = setStatusBarHomeTransparent(this)

    /**
     * Lets the content draw behind a transparent status bar (not behind the navigation bar);
     * callers pad their top view by the status bar height.
     */
    @Suppress("DEPRECATION")
    fun setStatusBarHomeTransparent(activity: Activity) {
        val window = activity.window
        // A translucent status flag would tint the bar. Clearing it and drawing bar backgrounds
        // lets statusBarColor take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // ORed into the existing flags, so flags set earlier stay.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                // LAYOUT_STABLE keeps the insets fixed as the system bars show and hide.
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    fun toast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Calls back true at once when every permission is already granted; otherwise asks for them
     * and calls back whether all were granted. A newer request replaces a pending callback.
     */
    fun requestPermission(callback: (Boolean) -> Unit, vararg permissions: String) {
        // An empty permission list counts as all granted and calls back true.
        if (permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }) {
            callback(true)
            return
        }
        // A callback still pending from an earlier request is dropped without ever being called.
        permissionCallback = callback
        permissionLauncher.launch(arrayOf(*permissions))
    }
}
