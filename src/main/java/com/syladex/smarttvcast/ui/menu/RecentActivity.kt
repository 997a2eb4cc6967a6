/*
 * Lists either the recent files or the favourites, chosen by the boolean extra that start puts in.
 * initData observes only the chosen live data and asks the view model to load it, and each emitted
 * list replaces the adapter's rows. The rows are RecentModel or FavoriteModel, held as Any. file
 * converts one row into an ItemPlayListModel for casting or playing, and files converts every
 * shown row so the chosen one is cast along with the rest. Sheet actions that change the list call
 * refresh, which reloads it through the same observer.
 */
package com.syladex.smarttvcast.ui.menu

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.syladex.smarttvcast.R
import com.syladex.smarttvcast.databinding.ActivityRecentBinding
import com.syladex.smarttvcast.ui.CastBaseActivity
import com.syladex.smarttvcast.ui.adapter.ItemFileAdapter
import com.syladex.smarttvcast.ui.bottomsheet.FileFuncBottomSheet
import com.syladex.smarttvcast.ui.bottomsheet.FileFunction
import com.syladex.smarttvcast.utils.model.FavoriteModel
import com.syladex.smarttvcast.utils.model.ItemPlayListModel
import com.syladex.smarttvcast.utils.model.RecentModel
import com.weldator.baseproject.extensions.getHeightStatusBar

/**
 * The recent files, newest first, or with the extra FAVORITE the favourite ones; files that are gone
 * are dropped by the view model. A row casts; its sheet casts, plays, (un)favourites, adds to a
 * playlist, and deletes the file (favourites) or only the entry (recents).
 */
class RecentActivity : CastBaseActivity<ActivityRecentBinding>() {

    /**
     * Read lazily on first use; a missing extra gives false, which means recents.
     */
    private val isFavorite by lazy { intent.getBooleanExtra(FAVORITE, false) }
    lateinit var adapter: ItemFileAdapter<Any>

    override fun viewBinding(): ActivityRecentBinding =
        ActivityRecentBinding.inflate(LayoutInflater.from(this))

    override fun initView() {
        setStatusBarHomeTransparent(this)
        binding.contentLayout.setPadding(0, getHeightStatusBar(), 0, 0)
        // The first lambda handles a row tap and casts that row with the whole shown list; the
        // second handles the row's more button.
        adapter = ItemFileAdapter(this, ArrayList(), { castFile(file(it), files()) }) { model, _ ->
            onItemMoreClickListener(model)
        }
        binding.rcvPhoto.adapter = adapter
        if (isFavorite) binding.title.text = getString(R.string.favorites)
    }

    override fun initData() {
        if (isFavorite) {
            // Only the chosen source is observed, so the other list never reaches this screen.
            viewModel.favoriteLiveData.observe(this) { show(it) }
        } else {
            viewModel.recentLiveData.observe(this) { show(it) }
        }
        // Asks the view model to load the chosen list; the result arrives through the observer
        // above.
        refresh()
    }

    override fun initListener() {
        binding.icBack.setOnClickListener { finish() }
    }

    private fun show(list: List<Any>) {
        adapter.setList(list)
        binding.ivNoFile.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun refresh() = if (isFavorite) viewModel.getListFavorite() else viewModel.getListRecent()

    /**
     * Anything that is not a RecentModel is cast to FavoriteModel, so the adapter must hold only
     * these two types; any other type throws ClassCastException.
     */
    private fun file(model: Any) = when (model) {
        is RecentModel -> ItemPlayListModel(model.path, model.duration, model.type)
        else -> (model as FavoriteModel).run { ItemPlayListModel(path, duration, type) }
    }

    /**
     * Built from adapter.list at call time, so it matches the rows last set by show.
     */
    private fun files() = adapter.list.map { file(it) }

    private fun onItemMoreClickListener(model: Any) {
        val media = file(model)
        FileFuncBottomSheet(model) {
            when (it) {
                FileFunction.CAST -> castFile(media, files())
                FileFunction.PLAY_ON_PHONE -> playFileOnPhone(media, files())
                // Adding calls no refresh; removing does, so a removed favourite leaves the
                // favourites list.
                FileFunction.ADD_FAVORITE -> addToFavorite(media.path, media.type, media.duration)
                FileFunction.REMOVE_FAVORITE -> removeFromFavorite(media.path, media.type, media.duration) { refresh() }
                FileFunction.ADD_PLAYLIST -> addToPlayList(model)
                FileFunction.DELETE -> deleteItem(media.path) { refresh() }
                FileFunction.DELETE_FROM_RECENT -> {
                    // The cast assumes this action only comes for a recent entry; a FavoriteModel
                    // here would throw.
                    viewModel.removeRecent(model as RecentModel)
                    refresh()
                }
                else -> {}
            }
        }.show(supportFragmentManager, FileFuncBottomSheet::class.java.name)
    }

    companion object {
        /** Intent extra: true lists the favourites instead of the recents. */
        const val FAVORITE = "favorite"

        /**
         * The flag is stored under FAVORITE, the key that isFavorite reads.
         */
        fun start(context: Context, favorite: Boolean) {
            context.startActivity(Intent(context, RecentActivity::class.java).putExtra(FAVORITE, favorite))
        }
    }
}
