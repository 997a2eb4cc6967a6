/*
 * Shows a bottom sheet for one media item, with its thumbnail, name and duration, and reports
 * which action the user picks. The actions offered depend on the item's model type. onCreateView
 * inflates the binding, and onViewCreated then runs initViews followed by initListener. initViews
 * fills the header and hides or shows rows while it collects the item's path, then asks the view
 * model whether that path is a favorite. That callback sets the isFavorite flag, which the
 * favorite click handler later reads. Every action click passes one FileFunction to the listener
 * and then dismisses the sheet.
 */
package com.syladex.smarttvcast.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.syladex.smarttvcast.MainViewModel
import com.syladex.smarttvcast.R
import com.syladex.smarttvcast.databinding.BottomSheetFileFunctionBinding
import com.syladex.smarttvcast.utils.Utils
import com.syladex.smarttvcast.utils.model.AudioModel
import com.syladex.smarttvcast.utils.model.FavoriteModel
import com.syladex.smarttvcast.utils.model.ImageModel
import com.syladex.smarttvcast.utils.model.ItemPlayListModel
import com.syladex.smarttvcast.utils.model.RecentModel
import com.syladex.smarttvcast.utils.model.VideoModel
import com.weldator.baseproject.listener.EzItemListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.apache.commons.io.FilenameUtils
import org.koin.android.ext.android.inject

/**
 * model and listener are plain constructor properties and are not stored in fragment arguments, so
 * a system-recreated instance starts with a null model and a listener that does nothing. T has no
 * bound; a model that matches none of the six handled types, or a null one, leaves the header
 * unfilled and the path null.
 */
class FileFuncBottomSheet<T>(var model: T? = null, var listener: EzItemListener<FileFunction> = EzItemListener {}) :
    BottomSheetDialogFragment() {
    // Resolved through Koin lazily, on first access in initViews.
    val viewModel: MainViewModel by inject()
    private lateinit var binding: BottomSheetFileFunctionBinding
    // Stays false until the isFavorite callback sets it; the favorite click handler reads it to
    // choose between REMOVE_FAVORITE and ADD_FAVORITE.
    var isFavorite = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment returns the root itself and the framework
        // attaches it.
        binding = BottomSheetFileFunctionBinding.inflate(inflater, container, false)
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
        // Filled by whichever branch matches, and passed to viewModel.isFavorite after the when
        // block; it stays null when no branch matches.
        var path: String? = null
        // model is a mutable property, so Kotlin cannot smart-cast it after the is check; each
        // branch therefore casts it explicitly before apply.
        when (model) {
            is VideoModel -> {
                (model as VideoModel).apply {
                    path = this.path
                    Glide.with(requireContext()).load(this.path).into(binding.icThumb)
                    binding.tvName.text = this.name
                    binding.tvInfo.text = Utils.formatDurationLong(this.duration)
                }
            }
            is AudioModel -> {
                (model as AudioModel).apply {
                    path = this.path
                    // path is force-unwrapped here, so an AudioModel must carry a non-null path.
                    // The ic_audio drawable is loaded as a Glide thumbnail request and shows until
                    // the album art load completes.
                    Glide.with(requireContext()).load(Utils.getAlbumArt(this.path!!, requireContext()))
                        .thumbnail(Glide.with(requireContext()).load(R.drawable.ic_audio)).into(binding.icThumb)
                    binding.tvName.text = this.songName
                    binding.tvInfo.text = Utils.formatDurationLong(this.duration)
                }
            }

            is ImageModel -> {
                (model as ImageModel).apply {
                    path = this.path
                    Glide.with(requireContext()).load(this.path).into(binding.icThumb)
                    binding.tvName.text = this.name
                    // Images get no duration line and cannot be played on the phone or added to a
                    // playlist.
                    binding.funcPlayOnPhone.visibility = View.GONE
                    binding.funcAddToPlaylist.visibility = View.GONE
                }
            }

            is ItemPlayListModel -> {
                (model as ItemPlayListModel).apply {
                    path = this.path
                    // The name comes from the path rather than from a stored title; for example,
                    // "/sdcard/Movies/clip.mp4" shows as "clip.mp4".
                    binding.tvName.text = FilenameUtils.getName(this.path)
                    // type is matched as an exact string. Any other value leaves the thumbnail and
                    // info unset, but the row changes after the when still apply.
                    when(this.type){
                        "video" -> {
                            Glide.with(requireContext()).load(this.path).into(binding.icThumb)
                            binding.tvInfo.text = Utils.formatDurationLong(this.duration)
                        }
                        "image" -> {
                            Glide.with(requireContext()).load(this.path).into(binding.icThumb)
                            binding.funcPlayOnPhone.visibility = View.GONE
                            binding.funcAddToPlaylist.visibility = View.GONE
                        }
                        "audio" -> {
                            Glide.with(requireContext())
                                .load(Utils.getAlbumArt(this.path, requireContext())).into(binding.icThumb)
                            binding.tvInfo.text = Utils.formatDurationLong(this.duration)
                        }
                    }
                    // Inside a playlist, the item offers removal from the playlist in place of
                    // deleting the file.
                    binding.funcDeleteFromPlaylist.visibility = View.VISIBLE
                    binding.funcDelete.visibility = View.GONE
                }
            }

            is RecentModel -> {
                (model as RecentModel).apply {
                    path = this.path
                    binding.tvName.text = FilenameUtils.getName(this.path)
                    when(this.type){
                        "video" -> {
                            Glide.with(requireContext()).load(this.path).into(binding.icThumb)
                            binding.tvInfo.text = Utils.formatDurationLong(this.duration)
                        }
                        "image" -> {
                            Glide.with(requireContext()).load(this.path).into(binding.icThumb)
                            binding.funcPlayOnPhone.visibility = View.GONE
                            binding.funcAddToPlaylist.visibility = View.GONE
                        }
                        "audio" -> {
                            Glide.with(requireContext())
                                .load(Utils.getAlbumArt(this.path, requireContext())).into(binding.icThumb)
                            binding.tvInfo.text = Utils.formatDurationLong(this.duration)
                        }
                    }
                    // The same swap applies for recents: remove from recent instead of deleting
                    // the file.
                    binding.funcDeleteFromRecent.visibility = View.VISIBLE
                    binding.funcDelete.visibility = View.GONE
                }
            }

            is FavoriteModel -> {
                (model as FavoriteModel).apply {
                    path = this.path
                    binding.tvName.text = FilenameUtils.getName(this.path)
                    when(this.type){
                        "video" -> {
                            Glide.with(requireContext()).load(this.path).into(binding.icThumb)
                            binding.tvInfo.text = Utils.formatDurationLong(this.duration)
                        }
                        "image" -> {
                            Glide.with(requireContext()).load(this.path).into(binding.icThumb)
                            binding.funcPlayOnPhone.visibility = View.GONE
                            binding.funcAddToPlaylist.visibility = View.GONE
                        }
                        "audio" -> {
                            Glide.with(requireContext())
                                .load(Utils.getAlbumArt(this.path, requireContext())).into(binding.icThumb)
                            binding.tvInfo.text = Utils.formatDurationLong(this.duration)
                        }
                    }
                    // Favorites only hide file deletion; the favorite row, labelled from the
                    // callback below, handles removal.
                    binding.funcDelete.visibility = View.GONE
                }
            }
        }

        // The favorite row is made visible only here, after the lookup answers, so its label and
        // the isFavorite flag are set in the same step.
        viewModel.isFavorite(path) {
            binding.funcAddToFavorite.visibility = View.VISIBLE
            isFavorite = it
            if (isFavorite) {
                binding.tvAddFavorite.text = getString(R.string.remove_from_favorite)
            } else {
                binding.tvAddFavorite.text = getString(R.string.add_to_favorite)
            }
        }
    }

    private fun initListener() {
        // Each handler calls the listener before dismissing, so the listener runs while the
        // fragment is still attached.
        binding.funcCast.setOnClickListener {
            listener.onListener(FileFunction.CAST)
            this.dismiss()
        }

        binding.funcPlayOnPhone.setOnClickListener {
            listener.onListener(FileFunction.PLAY_ON_PHONE)
            this.dismiss()
        }

        binding.funcAddToFavorite.setOnClickListener {
            // Reads the flag set by the isFavorite callback, so the event sent matches the label
            // the user saw.
            if (isFavorite) {
                listener.onListener(FileFunction.REMOVE_FAVORITE)
            } else {
                listener.onListener(FileFunction.ADD_FAVORITE)
            }
            this.dismiss()
        }

        binding.funcAddToPlaylist.setOnClickListener {
            listener.onListener(FileFunction.ADD_PLAYLIST)
            this.dismiss()
        }

        binding.funcDelete.setOnClickListener {
            listener.onListener(FileFunction.DELETE)
            this.dismiss()
        }

        // Only a clickable action when initViews made this row visible for an ItemPlayListModel.
        binding.funcDeleteFromPlaylist.setOnClickListener {
            listener.onListener(FileFunction.DELETE_FROM_PLAYLIST)
            this.dismiss()
        }

        // Only a clickable action when initViews made this row visible for a RecentModel.
        binding.funcDeleteFromRecent.setOnClickListener {
            listener.onListener(FileFunction.DELETE_FROM_RECENT)
            this.dismiss()
        }
    }

}
