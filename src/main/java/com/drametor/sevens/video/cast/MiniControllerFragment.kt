/*
 * Shows a compact cast control bar when the host activity supports casting. The bar hides when
 * there is no media session, shows the current title and progress, and opens the expanded
 * controller on tap. A UIMediaController is made in onCreateView, bound in onViewCreated and
 * disposed in onDestroy. As a ControlButtonsContainer, the fragment reports one play/pause slot
 * backed by the same button.
 */
package com.drametor.sevens.video.cast

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController
import com.google.android.gms.cast.framework.media.widget.ControlButtonsContainer
import com.drametor.sevens.core.extensions.isCastSupported
import com.drametor.sevens.databinding.FragmentMiniControllerBinding
import org.worldrugby.sevens.R

class MiniControllerFragment: Fragment(), ControlButtonsContainer {
    private lateinit var binding: FragmentMiniControllerBinding
    /**
     * Stays null when casting isn't supported, so every binding step below is skipped and the
     * views keep their layout defaults.
     */
    private var mediaController: UIMediaController? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentMiniControllerBinding.inflate(inflater, container, false)
        if (activity?.isCastSupported() == true) {
            activity?.also {
                mediaController = UIMediaController(it)
            }
        }
        return binding.root
    }

    override fun onDestroy() {
        mediaController?.also {
            it.dispose()
            // Cleared after dispose so getUIMediaController never hands out a disposed controller.
            mediaController = null
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set in code so the barrier follows whichever of the play button and loading indicator
        // reaches further.
        binding.barrier.referencedIds = intArrayOf(R.id.button_0, R.id.loadingIndicator)
        mediaController?.also {
            // Bind the controller to the mini controller views
            it.bindViewVisibilityToMediaSession(binding.containerAll, View.GONE)
            it.bindTextViewToMetadataOfCurrentItem(
                binding.titleView, MediaMetadata.KEY_TITLE
            )
            it.bindProgressBar(binding.progressBar)
            it.bindViewToLaunchExpandedController(binding.container)

            // configure buttons.
            val playDrawable: Drawable? = AppCompatResources.getDrawable(
                requireContext(), R.drawable.ic_cast_play
            )
            val pauseDrawable: Drawable? = AppCompatResources.getDrawable(
                requireContext(), R.drawable.ic_cast_pause
            )
            val stopDrawable: Drawable? = AppCompatResources.getDrawable(
                requireContext(), R.drawable.ic_cast_stop
            )
            // Starts with the pause icon until the controller updates it from the playback state.
            binding.button0.setImageDrawable(pauseDrawable)
            // The !! calls throw if any of the three icons can't be loaded; the loading indicator
            // shows while media loads, and the final true hides the button then.
            it.bindImageViewToPlayPauseToggle(
                binding.button0, playDrawable!!, pauseDrawable!!, stopDrawable!!, binding.loadingIndicator,
                true
            )
        }
    }

    // The container's one slot is the play/pause button.
    override fun getButtonSlotCount(): Int = 1

    /**
     * Every index maps to the play/pause toggle, since there is only one slot.
     */
    override fun getButtonTypeAt(slotIndex: Int): Int = R.id.cast_button_type_play_pause_toggle

    /**
     * Returns the button bound above whatever the index; binding is lateinit, so calling this
     * before onCreateView throws.
     */
    override fun getButtonImageViewAt(slotIndex: Int): ImageView = binding.button0

    override fun getUIMediaController(): UIMediaController? = mediaController
}
