/*
 * Shows the files of one playlist, passed in through the launching Intent, and lets the user cast,
 * play, favorite, re-add or delete each file and reorder them by dragging. The adapter is built
 * over the playlist's file list, and the adapter's list is what gets saved back, so its order and
 * contents become the stored playlist. Drag moves are debounced through a Handler, so one save
 * runs after dragging stops. A confirmed delete saves at once.
 */
package com.syladex.smarttvcast.ui.menu

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import com.syladex.smarttvcast.R
import com.syladex.smarttvcast.databinding.ActivityRecentBinding
import com.syladex.smarttvcast.ui.CastBaseActivity
import com.syladex.smarttvcast.ui.adapter.ItemFileAdapter
import com.syladex.smarttvcast.ui.adapter.MovieTouchHelper
import com.syladex.smarttvcast.ui.bottomsheet.FileFuncBottomSheet
import com.syladex.smarttvcast.ui.bottomsheet.FileFunction
import com.syladex.smarttvcast.ui.dialog.DialogQuestion
import com.syladex.smarttvcast.utils.model.ItemPlayListModel
import com.syladex.smarttvcast.utils.model.PlayListModel
import com.weldator.baseproject.extensions.getHeightStatusBar

class PlayListDetailActivity : CastBaseActivity<ActivityRecentBinding>() {

    /**
     * Message code for the debounced save; delay is in milliseconds.
     */
    private val triggerSave = 1
    private val delay = 1000L

    lateinit var adapter: ItemFileAdapter<ItemPlayListModel>
    /**
     * Read on first use in initView. The cast expects start() to have put a PlayListModel under
     * DATA_PLAYLIST.
     */
    private val playList: PlayListModel by lazy {
        intent?.getSerializableExtra(DATA_PLAYLIST) as PlayListModel
    }

    override fun initView() {
        setStatusBarHomeTransparent(this)
        binding.contentLayout.setPadding(0, getHeightStatusBar(), 0, 0)
        // The first lambda handles a tap on a row. The trailing lambda receives the row's item and
        // adapter position for the more-options sheet.
        adapter = ItemFileAdapter(this, playList.listFile, {
            onItemClickListener(it)
        }) { itemMedia, position ->
            onItemMoreClickListener(itemMedia, position)
        }
        val movieTouchHelper = MovieTouchHelper(adapter)
        movieTouchHelper.setMovedListener(object : MovieTouchHelper.OnItemMovedListener {
            override fun onItemMoved() {
                // Dropping any pending save and posting a new one restarts the 1000 ms wait on
                // every move. For example, moves at 0 ms, 300 ms and 700 ms produce a single save
                // at about 1700 ms.
                handler.removeMessages(triggerSave)
                handler.sendEmptyMessageDelayed(triggerSave, delay)
            }
        })
        ItemTouchHelper(movieTouchHelper).attachToRecyclerView(binding.rcvPhoto)
        binding.rcvPhoto.adapter = adapter
        // The empty-state image is set only here, from the list as it stands when the screen
        // opens.
        adapter.list.let {
            if (it.isNullOrEmpty()) {
                binding.ivNoFile.visibility = View.VISIBLE
            } else {
                binding.ivNoFile.visibility = View.GONE
            }
        }
        binding.title.text = playList.name

        viewModel.getListRecent()
    }

    // Saves the reordered playlist once dragging has paused for the delay
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == triggerSave) {
                // Keeps the original name and timeCreate but takes adapter.list, so the saved
                // playlist carries the order the user dragged into.
                val model = PlayListModel(playList.name, adapter.list, playList.timeCreate)
                viewModel.insertPlayList(model)
            }
        }
    }


    override fun initData() {
    }


    override fun viewBinding(): ActivityRecentBinding =
        ActivityRecentBinding.inflate(LayoutInflater.from(this))

    override fun initListener() {
        binding.icBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Casts the chosen file and passes the whole playlist as the accompanying list.
     */
    private fun onItemClickListener(media: ItemPlayListModel) = castFile(media, playList.listFile)

    private fun onItemMoreClickListener(
        media: ItemPlayListModel,
        position: Int
    ) {
        FileFuncBottomSheet(media) {
            when (it) {
                FileFunction.CAST -> onItemClickListener(media)
                FileFunction.PLAY_ON_PHONE -> playFileOnPhone(media, playList.listFile)
                FileFunction.ADD_FAVORITE -> addToFavorite(media.path, media.type, media.duration)
                FileFunction.REMOVE_FAVORITE -> removeFromFavorite(
                    media.path,
                    media.type,
                    media.duration
                ) {}
                FileFunction.ADD_PLAYLIST -> addToPlayList(media)
                FileFunction.DELETE_FROM_PLAYLIST -> {
                    val dialogQuestion =
                        DialogQuestion(
                            getString(R.string.remove_file),
                            getString(R.string.request_delete_item_playlist)
                        )
                    // Runs only on confirmation. It removes the row at the position captured when
                    // the sheet was opened, then saves immediately, without the drag debounce.
                    dialogQuestion.listenerOk = {
                        adapter.list.removeAt(position)
                        adapter.notifyItemRemoved(position)
                        viewModel.insertPlayList(
                            PlayListModel(playList.name, adapter.list, playList.timeCreate)
                        )
                    }
                    dialogQuestion.show(supportFragmentManager, "javaClass")

                }
                else -> {}
            }
        }.show(supportFragmentManager, FileFuncBottomSheet::class.java.name)
    }

    companion object {
        const val DATA_PLAYLIST = "data playlist"

        /**
         * Puts the model in as an extra under DATA_PLAYLIST, where the lazy playList property
         * reads it back.
         */
        fun start(context: Context, playListModel: PlayListModel) {
            val intent = Intent(context, PlayListDetailActivity::class.java).apply {
                putExtra(DATA_PLAYLIST, playListModel)
            }
            context.startActivity(intent)
        }
    }

}
