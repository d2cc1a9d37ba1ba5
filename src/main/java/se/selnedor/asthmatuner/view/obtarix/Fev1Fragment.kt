/*
 * Runs one spirometry test step: it shows a blow hint and a bar animation, feeds live flow samples
 * into that animation, and then shows the finished result. An accepted result fills in the FEV1
 * and percent-of-best texts, and any other result opens a quality popup with an optional
 * instruction video. The fragment shares an activity-scoped view model, registers observers on its
 * streams in onViewCreated, and button listeners call back into it. Both the personal-best popup
 * and the result popup keep their bindings in fields, so a later profile-update result can push
 * its status into them, close the dialog and move the flow on. The sound player lives from
 * onCreate to onDestroy.
 */
package se.selnedor.asthmatuner.view.obtarix

import android.animation.ObjectAnimator
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import app.ui.flow.FlowResultView
import app.binding.AbstractVideoBinding
import app.binding.ResourceActionsBinding
import app.binding.ResourceDialogBinding
import databinding.SpirometryFragmentBinding
import databinding.SpirometryResultBinding
import kotlin.math.roundToInt
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.common.contentIfNotHandled
import se.selnedor.asthmatuner.common.showErrorPopup
import se.selnedor.asthmatuner.common.toLocaleString
import se.selnedor.asthmatuner.common.secondsIntToMinutesString
import se.selnedor.asthmatuner.model.models.Fev1Result
import se.selnedor.asthmatuner.model.models.FlowUpdate
import se.selnedor.asthmatuner.model.models.Video
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.blowanimations.OneSecondBarAnimation
import se.selnedor.asthmatuner.view.common.AppScreen
import se.selnedor.asthmatuner.view.common.BaseZalsarenFragment
import se.selnedor.asthmatuner.view.common.BaseZalsarenViewModel
import se.selnedor.asthmatuner.view.common.CareInstructionDialogUtils
import se.selnedor.asthmatuner.view.common.ComposeActivity

class Fev1Fragment : BaseZalsarenFragment() {

    /**
     * Scoped to the activity, so other screens hosted by the same activity see the same instance
     * and its state.
     */
    private val viewModel: ObtaRixViewModel by activityViewModel()

    /**
     * Assigned only in provideViewBinding, and onViewCreated reads it, so that call must come
     * first or the lateinit access throws.
     */
    private lateinit var viewBinding: SpirometryFragmentBinding
    /**
     * Holds the progress block's bar animation, assigned in onViewCreated and used by
     * showInitAnimation, showFev1Result and handleFlowUpdate.
     */
    private lateinit var animation: FlowResultView
    /**
     * This field and the next are null until their popup is first shown, and handleTestStatus
     * pushes the save status into whichever of them is set.
     */
    private var pbPopupBinding: ResourceDialogBinding? = null
    private var resultPopupBinding: ResourceActionsBinding? = null
    /**
     * Only the personal-best and result popups are stored here, because the quality and wait
     * popups keep their dialogs local.
     */
    private var dialog: AlertDialog? = null
    /**
     * Set when the video resource succeeds; while it is null the quality popup's badge falls back
     * to 0 seconds and the watch click does nothing.
     */
    private var video: Video? = null

    private lateinit var pbSound: MediaPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created once per fragment instance rather than per view, matching the release in
        // onDestroy.
        pbSound = MediaPlayer.create(context, R.raw.pb_sound)
    }

    override fun onDestroy() {
        // Released before super; once released, this player cannot be started again.
        pbSound.release()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val animation: OneSecondBarAnimation = viewBinding.progressBlock.barAnimation
        // Tied to viewLifecycleOwner, so these observers detach when the view is destroyed and
        // fresh ones are added on recreation.
        animation.showWhatAreWeTestingPopup.observe(viewLifecycleOwner, this::handleShowWhatAreWeTesting)
        this.animation = animation

        // Shows zero values before any result arrives, with the FEV1 formatted through
        // toLocaleString.
        viewBinding.progressBlock.fev1Text.text =
            String.format(getString(R.string.zalsaren_fev1), toLocaleString(0f))
        viewBinding.progressBlock.secondaryFev1Text.text =
            String.format(getString(R.string.zalsaren_fev1), toLocaleString(0f))
        viewBinding.progressBlock.diffPbText.text =
            String.format(getString(R.string.zalsaren_diff_pb), "0")
        // Lets data-binding expressions in the progress block observe LiveData on the view model.
        viewBinding.progressBlock.lifecycleOwner = this
        viewBinding.progressBlock.setViewModel(viewModel)

        viewModel.obtaRixResult.observe(viewLifecycleOwner, this::handleResourceStatus)
        viewModel.video.observe(viewLifecycleOwner, this::handleVideoResource)
        viewModel.profileUpdateResult.observe(viewLifecycleOwner, this::handleTestStatus)
        viewModel.flowUpdate.observe(viewLifecycleOwner, this::handleFlowUpdate)
        // The emitted value is cast to Event<*>, so a value of any other type throws
        // ClassCastException here.
        viewModel.showFev1Result.observe(viewLifecycleOwner) { handleShowFev1Result(it as Event<*>) }
        viewModel.regularFev1Event.observe(viewLifecycleOwner, this::handlePbResult)
        viewModel.newPersonalBestEvent.observe(viewLifecycleOwner, this::handleFev1Result)
    }

    override fun getViewModel(): BaseZalsarenViewModel = viewModel

    override fun provideViewBinding(viewBinding: SpirometryFragmentBinding) {
        this.viewBinding = viewBinding
    }

    override fun hideChildTestView() {
        viewBinding.progressBlock.setTestVisible(false)
    }

    override fun showChildTestView() {
        // Resetting alpha to 0 makes showFev1Result's alpha != 1f check pass again, so the next
        // accepted result fades in.
        viewBinding.progressBlock.resultContainer.alpha = 0f
        viewBinding.progressBlock.setTestVisible(true)
        viewBinding.progressBlock.blowHintView.visibility = View.VISIBLE
    }

    override fun showInitAnimation() {
        animation.stop()

        // Fades in only when the intro is not already fully visible, so repeated calls do not
        // restart the fade from 0; it waits 250 ms and then runs for 250 ms.
        if (viewBinding.progressBlock.introContainer.alpha != 1f) {
            val objAnim = ObjectAnimator.ofFloat(viewBinding.progressBlock.introContainer, "alpha", 0f, 1f)
            objAnim.startDelay = 250
            objAnim.duration = 250
            objAnim.start()
        }
    }

    override fun initializeChild() {
        viewBinding.progressBlock.startTestButton.setOnClickListener(this::onStartTestClicked)
        viewBinding.progressBlock.skipButton.setOnClickListener(this::onSkipClicked)
    }

    private fun showFev1Result(result: Fev1Result) {
        // The base class shows the result state first, then the animation draws this result.
        super.showTestResult()
        animation.showResult(result)

        if (result.accepted) {
            // Rounded to the nearest whole percent for display, for example 7.6 becomes "8".
            val diffPb = result.diffPercentPb
            viewBinding.progressBlock.fev1Text.text =
                String.format(getString(R.string.zalsaren_fev1), toLocaleString(result.fev1))
            viewBinding.progressBlock.diffPbText.text =
                String.format(getString(R.string.zalsaren_diff_pb), diffPb.roundToInt().toString())

            if (viewBinding.progressBlock.resultContainer.alpha != 1f) {
                val objAnim = ObjectAnimator.ofFloat(viewBinding.progressBlock.resultContainer, "alpha", 0f, 1f)
                // The 700 ms delay lets the bar animation run before the result texts fade in over
                // 250 ms.
                objAnim.startDelay = 700
                objAnim.duration = 250
                objAnim.start()
            }
        } else {
            // For a rejected result the test view is hidden and the quality message explains why.
            hideTest()
            showQualityMessagePopup(result.qualityMessage)
        }
    }

    private fun showPbPopup(newFev1Pb: Float) {
        // The secondary button saves the personal-best update and leaves the dialog open until
        // handleTestStatus sees SUCCESS, while the primary button discards the update and closes
        // the dialog at once.
        pbSound.start()

        val binding = ResourceDialogBinding.inflate(layoutInflater, null, false)
            .also { pbPopupBinding = it }
        dialog = dialog(binding)

        binding.messageText.text = String.format(getString(R.string.zalsaren_new_pb), toLocaleString(newFev1Pb))
        binding.secondaryButton.setOnClickListener(this::onPbRetryClicked)
        binding.primaryButton.setOnClickListener(this::onPbDoneClicked)
    }

    private fun showFev1Popup(newFev1Pb: Float) {
        pbSound.start()

        // Follows the same flow as showPbPopup, but with a different layout and an inflater taken
        // from the context.
        val binding = ResourceActionsBinding.inflate(LayoutInflater.from(context), null, false)
            .also { resultPopupBinding = it }
        dialog = dialog(binding)

        binding.subtitleView.text =
            String.format(getString(R.string.zalsaren_fev1_result), toLocaleString(newFev1Pb))
        binding.secondaryButton.setOnClickListener(this::onFev1RetryClicked)
        binding.primaryButton.setOnClickListener(this::onFev1DoneClicked)
    }

    private fun showWaitPopup() {
        val binding = SpirometryResultBinding.inflate(layoutInflater, null, false)
        // The dialog is local and closes only through the icon click.
        val dialog = CareInstructionDialogUtils.showDialog(binding.root)
        binding.iconView.setOnClickListener { dialog.dismiss() }
    }

    private fun showQualityMessagePopup(qualityMessage: String?) {
        val binding = AbstractVideoBinding.inflate(layoutInflater, null, false)
        val dialog = dialog(binding)

        with(binding) {
            descriptionText.text = qualityMessage
            durationText.visibility = View.GONE

            setVideo(this@Fev1Fragment.video)
            // Retry restarts the test, a title click moves on to the next step, and a container
            // click opens the video; the first two also close this dialog.
            actionButton.setOnClickListener { onRetryTestClicked(dialog, it) }

            badgeText.text = String.format(
                getString(R.string.challenge_video_badge),
                (this@Fev1Fragment.video?.duration ?: 0).secondsIntToMinutesString()
            )
            titleText.text = getString(R.string.zalsaren_video_pb_desc)

            titleText.setOnClickListener { onContinueClicked(dialog, it) }
            container.setOnClickListener(::onWatchVideoClicked)
        }
    }

    /**
     * Shows the dialog immediately through CareInstructionDialogUtils and returns it so callers
     * can dismiss it later.
     */
    private fun dialog(binding: ViewDataBinding): AlertDialog =
        CareInstructionDialogUtils.showDialog(binding.root, false)

    // ========================================
    //                LISTENERS
    // ========================================

    private fun onStartTestClicked(v: View) {
        viewModel.startTest()
    }

    private fun onSkipClicked(v: View) {
        viewModel.submitObtaRix()
    }

    private fun onPbRetryClicked(v: View) {
        viewModel.savePersonalBestUpdate()
    }

    private fun onPbDoneClicked(v: View) {
        // Discards the update and closes the dialog without waiting for any status from the view
        // model.
        viewModel.discardPersonalBest()
        dialog?.dismiss()
    }

    private fun onFev1RetryClicked(v: View) {
        viewModel.savePersonalBestUpdate()
    }

    private fun onFev1DoneClicked(v: View) {
        viewModel.discardPersonalBest()
        dialog?.dismiss()
    }

    // ========================================
    //              EVENT HANDLING
    // ========================================

    private fun handleShowWhatAreWeTesting(event: Event<*>) {
        // Shows the wait popup only when contentIfNotHandled returns content, and does nothing on
        // null.
        if (event.contentIfNotHandled != null) {
            showWaitPopup()
        }
    }

    private fun handleResourceStatus(event: Event<*>) {
        // peekContent reads the resource without consuming it, so the binding receives it every
        // time the observer fires; only ERROR adds a toast.
        val resource = event.peekContent() as OldResource<*>
        viewBinding.setResource(resource)

        when (resource.status) {
            OldResource.Status.ERROR -> {
                Toast.makeText(requireContext(), getString(R.string.popup_error_title), Toast.LENGTH_SHORT).show()
            }
            else -> {
            }
        }
    }

    /**
     * Receives a plain resource rather than an Event. ERROR offers a retry, which asks for the
     * video again, and an exit, which finishes the activity; exitButton may be null.
     */
    private fun handleVideoResource(resource: OldResource<*>) {
        when (resource.status) {
            OldResource.Status.ERROR -> {
                val buttons = showErrorPopup(
                    requireContext(),
                    layoutInflater,
                    resource.message,
                    false
                )
                buttons.retryButton.setOnClickListener(::onVideoRetryClicked)
                buttons.exitButton?.setOnClickListener(::onErrorExitClicked)
            }
            OldResource.Status.SUCCESS -> {
                video = resource.data as Video?
            }
            else -> {
            }
        }
    }

    private fun handleTestStatus(event: Event<*>) {
        // Content may be null, and null is still passed to both popup bindings before the when
        // falls through to its empty branch.
        val content = event.contentIfNotHandled as OldResource<*>?

        with(pbPopupBinding) {
            this?.setResource(content)
        }

        with(resultPopupBinding) {
            this?.setResource(content)
        }

        when (content?.status) {
            OldResource.Status.SUCCESS -> {
                // A successful save closes the stored dialog and advances the flow, which
                // completes the retry path of both popups.
                dialog?.dismiss()
                viewModel.continueToNextStep()
            }

            OldResource.Status.ERROR -> {
                Toast.makeText(requireContext(), getString(R.string.popup_error_title), Toast.LENGTH_SHORT).show()
            }

            else -> {
            }
        }
    }

    private fun handleFlowUpdate(event: Event<*>) {
        val content = event.contentIfNotHandled as FlowUpdate?

        if (content != null) {
            // The hint is hidden as soon as the first flow sample arrives, and each sample then
            // updates the animation.
            viewBinding.progressBlock.blowHintView.visibility = View.GONE
            animation.updateFlow(content)
        }
    }

    private fun handleShowFev1Result(event: Event<*>) {
        val content = event.contentIfNotHandled as Fev1Result?

        if (content != null) {
            showFev1Result(content)
        }
    }

    private fun handlePbResult(event: Event<*>?) {
        // The event itself may be null, and both a null event and missing content skip the popup.
        val content = event?.contentIfNotHandled as Float?

        if (content != null) {
            showPbPopup(content)
        }
    }

    private fun handleFev1Result(event: Event<*>?) {
        // Handles the regular result the same way as handlePbResult, but opens the result popup
        // instead.
        val content = event?.contentIfNotHandled as Float?

        if (content != null) {
            showFev1Popup(content)
        }
    }

    // ========================================
    //             VIDEO DIALOG
    // ========================================

    private fun onRetryTestClicked(dialog: AlertDialog, view: View) {
        // Starts a new test and closes the quality popup.
        viewModel.startTest()
        dialog.dismiss()
    }

    private fun onContinueClicked(dialog: AlertDialog, view: View) {
        viewModel.continueToNextStep()
        dialog.dismiss()
    }

    private fun onWatchVideoClicked(view: View) {
        // Acts only when a video with a URL is loaded, passing the URL under "video_url" to the
        // video screen of ComposeActivity.
        video?.videoUrl?.let {
            val intent = ComposeActivity.createIntent(requireContext(), AppScreen.VIDEO)
            intent.putExtra("video_url", it)
            startActivity(intent)
        }
    }

    // ========================================
    //             ERROR POPUPS
    // ========================================

    private fun onVideoRetryClicked(view: View) {
        // Asks the view model for the video again after the error popup's retry.
        viewModel.showTreatmentCheckVideo()
    }

    private fun onErrorExitClicked(view: View) {
        // Ends the whole hosting activity, not just this step.
        activity?.finish()
    }
}
