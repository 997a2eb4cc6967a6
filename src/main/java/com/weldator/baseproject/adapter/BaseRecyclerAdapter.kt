package com.weldator.baseproject.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter over [list]. A list handed in as an ArrayList is kept as is (not copied), so a caller's
 * own list sees the adapter's changes; [setList] takes a copy. Every change notifies the whole set.
 */
abstract class BaseRecyclerAdapter<T, VH : RecyclerView.ViewHolder>(
    protected val mContext: Context,
    list: List<T>
) : RecyclerView.Adapter<VH>() {

    /**
     * The setter is private, so the list is replaced only through setList.
     */
    var list: MutableList<T> = if (list is ArrayList<T>) list else ArrayList(list)
        private set

    protected val layoutInflater: LayoutInflater = LayoutInflater.from(mContext)

    override fun getItemCount(): Int = list.size

    fun setList(list: List<T>) {
        this.list = ArrayList(list)
        notifyDataSetChanged()
    }

    fun clear() {
        // Clears in place, so a caller's ArrayList handed to the constructor is emptied too.
        list.clear()
        notifyDataSetChanged()
    }

    /** Takes null too: some lists keep a null entry as a placeholder row (e.g. "create playlist"). */
    @Suppress("UNCHECKED_CAST")
    fun add(index: Int, item: T?) {
        (list as MutableList<T?>).add(index, item)
        // index must lie within 0..size, or add throws.
        notifyDataSetChanged()
    }

    /** A null collection adds nothing. */
    fun addAll(items: Collection<T>?) {
        // An empty collection skips the refresh as well.
        if (items.isNullOrEmpty()) return
        list.addAll(items)
        notifyDataSetChanged()
    }
}
