package com.syladex.smarttvcast.ui.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.weldator.baseproject.adapter.BaseRecyclerAdapter
import java.util.Collections

/**
 * Lets the rows of [adapter] be dragged up and down (long press) to reorder its list; swiping is
 * off. Each step of a drag swaps the two rows in the adapter's list and reports onItemMoved, so a
 * listener that saves the order sees every step.
 */
class MovieTouchHelper(private val adapter: BaseRecyclerAdapter<*, *>) : ItemTouchHelper.Callback() {

    interface OnItemMovedListener {
        fun onItemMoved()
    }

    private var movedListener: OnItemMovedListener? = null

    fun setMovedListener(listener: OnItemMovedListener) {
        movedListener = listener
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int = makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val from = viewHolder.adapterPosition
        val to = target.adapterPosition
        // A row waiting for layout has no position. Returning false leaves the rows as they are.
        if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) return false
        // The list changes before the notify, so rows bound after the move read the new order.
        Collections.swap(adapter.list, from, to)
        adapter.notifyItemMoved(from, to)
        // Runs for each step of the drag, not once at the drop, so a save here runs once per row
        // passed.
        movedListener?.onItemMoved()
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }
}
