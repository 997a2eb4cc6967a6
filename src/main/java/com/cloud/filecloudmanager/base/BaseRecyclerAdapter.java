package com.cloud.filecloudmanager.base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over a mutable list that subclasses bind; the list is the one passed in,
 * so changes made through getList() show after a notify call.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {
    protected Context mContext;
    private final List<T> list;
    private OnItemClickListener<T> itemClickListener;
    private OnItemMoreListener<T> itemMoreListener;

    public BaseRecyclerAdapter(Context context, List<T> list) {
        this.mContext = context;
        this.list = list;
    }

    public List<T> getList() {
        return list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * clear then addAll replaces the contents, redrawing every row each time.
     */
    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends after what the list holds; pair with clear to replace.
     */
    public void addAll(List<T> items) {
        list.addAll(items);
        notifyDataSetChanged();
    }

    public void add(T item) {
        list.add(item);
        // Notifies only the new last position, so rows already shown are not rebound.
        notifyItemInserted(list.size() - 1);
    }

    public void setItemClickListener(OnItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemMoreListener(OnItemMoreListener<T> itemMoreListener) {
        this.itemMoreListener = itemMoreListener;
    }

    /** Hands a tapped row to the click listener, if one is set. */
    protected void onItemClick(T item) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(item);
        }
    }

    /** Hands a row's "more" button and position to the more listener, if one is set. */
    protected void onItemMore(T item, android.view.View view, int position) {
        if (itemMoreListener != null) {
            itemMoreListener.onItemMore(item, view, position);
        }
    }

    /**
     * Single-method interface, so Kotlin callers pass a lambda, as FileManagerActivity does.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(T item);
    }

    public interface OnItemMoreListener<T> {
        void onItemMore(T item, android.view.View view, int position);
    }
}
