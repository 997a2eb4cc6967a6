/*
 * Lists discovered Connect SDK devices, one row each with the model name and connected service
 * names. Binding resets the row to its arrow, and a tap swaps in the casting animation before
 * handing the device to itemClickListener. The animation then stays until the row is bound again.
 */
package com.syladex.smarttvcast.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.connectsdk.device.ConnectableDevice
import com.syladex.smarttvcast.R
import com.syladex.smarttvcast.databinding.ItemRouterBinding
import com.weldator.baseproject.adapter.BaseRecyclerAdapter

class ItemDeviceAdapter(
    context: Context,
    list: List<ConnectableDevice>,
    var itemClickListener: (item: ConnectableDevice) -> Unit
) : BaseRecyclerAdapter<ConnectableDevice, ItemDeviceAdapter.ViewHolder>(context, list) {

    inner class ViewHolder(private val binding: ItemRouterBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(model: ConnectableDevice) {
            binding.name.text = model.modelName
            binding.description.text = model.connectedServiceNames
            // A recycled row shows the arrow again, not another device's casting animation.
            binding.icNext.visibility = View.VISIBLE
            binding.casting.visibility = View.GONE
            binding.root.setOnClickListener {
                // Swap the arrow for the casting animation while connecting
                binding.icNext.visibility = View.GONE
                binding.casting.visibility = View.VISIBLE
                itemClickListener(model)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the inflated root its layout params.
        return ViewHolder(ItemRouterBinding.bind(layoutInflater.inflate(R.layout.item_router, parent, false)))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
    }
}
