package com.syladex.smarttvcast.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.syladex.smarttvcast.MainViewModel
import com.syladex.smarttvcast.R
import com.syladex.smarttvcast.databinding.BottomQueueBinding
import com.syladex.smarttvcast.ui.adapter.QueueAdapter
import com.syladex.smarttvcast.utils.model.MediaModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject

/**
 * Queue sheet of the player screens. The list is the caller's queue itself (the view model's
 * mediaQueue), so removing a row here also takes it out of the queue that next and previous walk.
 * A tapped row becomes mediaPlaying, which the player screen observes and plays.
 */
class BottomQueue(var list: MutableList<MediaModel> = ArrayList(), var playingPath: String = "") :
    BottomSheetDialogFragment() {

    /**
     * Koin's single instance, the same one the player screen observes.
     */
    val viewModel: MainViewModel by inject()
    private lateinit var binding: BottomQueueBinding
    private lateinit var adapter: QueueAdapter<MediaModel>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomQueueBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system: what show() was given is gone, so it closes.
        if (savedInstanceState != null) return dismiss()
        initViews()
        initListener()
    }

    private fun initViews() {
        adapter = QueueAdapter(requireContext(), list).apply {
            // The row whose path equals playingPath is shown as playing.
            modelPlaying = playingPath
        }
        binding.rcvData.layoutManager = LinearLayoutManager(requireContext())
        binding.rcvData.adapter = adapter
        // The count includes the row playing.
        updateCount()
    }

    private fun updateCount() {
        binding.tvCount.text = getString(R.string.item_count, list.size)
    }

    private fun initListener() {
        // The adapter ignores taps on the playing row, so this only runs for another item.
        adapter.itemClickListener = { media ->
            playingPath = media.path
            adapter.modelPlaying = media.path
            adapter.notifyDataSetChanged()
            viewModel.mediaPlaying.postValue(media)
            dismiss()
        }
        // The adapter never reports the playing row here, so the item playing stays in the queue.
        adapter.itemCloseListener = { media, _ ->
            list.remove(media)
            adapter.setList(list)
            updateCount()
        }
        binding.ivBack.setOnClickListener {
            dismiss()
        }
    }
}
