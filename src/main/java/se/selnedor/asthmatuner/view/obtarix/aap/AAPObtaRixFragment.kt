/*
 * Runs the breath test screen: it shows the live flow animation and the FEV1 result, plays a sound
 * for a new personal best, and offers a retry dialog with an instruction video when a result is
 * rejected. The view model is scoped to the activity, and the fragment reacts to its LiveData and
 * StateFlow streams. Events are read through getContentIfNotHandled, which gives the content of an
 * event that has not yet been handled, so a redelivered event does nothing here.
 * provideViewBinding must have stored the binding before onViewCreated reads it, and onViewCreated
 * must run before any method that uses animation.
 */
package se.selnedor.asthmatuner.view.obtarix.aap

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.databinding.DataBindingUtil
import app.binding.AbstractVideoBinding
import databinding.IconLabelBinding
import databinding.SpirometryFragmentBinding
import app.ui.flow.FlowResultView
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.common.secondsIntToMinutesString
import se.selnedor.asthmatuner.common.showErrorPopup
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
import theme.AppTheme

class AAPObtaRixFragment : BaseZalsarenFragment() {
    /**
     * The JVM getter is renamed so that this property does not clash with the getViewModel()
     * override below, which would otherwise have the same JVM signature. Because the owner is the
     * activity, fragments of the same activity share one view model instance.
     */
    @get:JvmName("aapViewModel")
    val viewModel: AapObtaRixViewModel by viewModel(ownerProducer = { requireActivity() })
    override fun getViewModel(): BaseZalsarenViewModel = viewModel
    /**
     * The chart composable reads this state. Null means no result is drawn. Only accepted results
     * are stored here, and showInitAnimation clears it.
     */
    private val resultState = mutableStateOf<Fev1Result?>(null)
    private lateinit var viewBinding: SpirometryFragmentBinding
    private lateinit var animation: FlowResultView
    /**
     * The player lives as long as the fragment, not its view: it is created in onCreate and
     * released in onDestroy.
     */
    private lateinit var pbSound: MediaPlayer
    /**
     * Set only when the video loads successfully. It stays null until then, which the dialog and
     * openVideo allow for.
     */
    private var video: Video? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pbSound = MediaPlayer.create(context, R.raw.pb)
    }

    override fun onDestroy() {
        pbSound.release()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must already be set by provideViewBinding at this point. Observing with
        // viewLifecycleOwner drops the observer when the view is destroyed.
        val barAnimation: OneSecondBarAnimation = viewBinding.topBar.animation
        barAnimation.showWhatAreWeTestingPopup.observe(viewLifecycleOwner) { handleWhatAreWeTestingEvent(it) }
        animation = barAnimation

        viewBinding.topBar.chartView.setContent {
            AppTheme {
                showFev1Result(resultState)
            }
        }

        viewBinding.topBar.resultView.setContent {
            val user by viewModel.user.collectAsState()
            val isPb by viewModel.isPB.collectAsState()
            // When isPB changes, the value animates between 0 and 1, and FevResultContent uses it.
            val animateValue by animateFloatAsState(targetValue = if (isPb) 1f else 0f)
            AppTheme {
                FevResultContent(animateValue, this, user)
            }
        }

        viewBinding.topBar.apply {
            lifecycleOwner = viewLifecycleOwner
        }

        viewBinding.topBar.viewModel = viewModel
        viewModel.video.observe(viewLifecycleOwner) { handleVideoResource(it) }
        viewModel.flowUpdate.observe(viewLifecycleOwner) { handleFlowUpdateEvent(it) }
        viewModel.showFev1Result.observe(viewLifecycleOwner) { handleTestResultEvent(it as Event<Fev1Result>) }
        // A new LiveData is observed each time the view is created. The event may be null, which
        // the handlers accept.
        viewModel.isTodaysPB().observe(viewLifecycleOwner) { handlePersonalBestEvent(it) }
        viewModel.isBigDifference().observe(viewLifecycleOwner) { handleBigDifferenceEvent(it) }
    }

    override fun initializeChild() {
        //Do nothing
    }

    override fun showInitAnimation() {
        animation.stop()
        resultState.value = null // Clear the result state
    }

    override fun provideViewBinding(viewBinding: SpirometryFragmentBinding) {
        this.viewBinding = viewBinding
    }

    override fun showChildTestView() {
        viewBinding.topBar.setTestVisible(true)
        viewBinding.topBar.statusView.visibility = View.VISIBLE
    }

    override fun hideChildTestView() {
        viewBinding.topBar.setTestVisible(false)
    }

    /**
     * On SUCCESS the video is cached for the quality dialog. On ERROR, Retry reloads the video and
     * Exit finishes the activity. Loading is ignored.
     */
    private fun handleVideoResource(resource: OldResource<Video>) {
        when (resource.status) {
            OldResource.Status.SUCCESS -> video = resource.data
            OldResource.Status.ERROR -> {
                val errorDialog = showErrorPopup(requireContext(), layoutInflater, resource.message, false)
                errorDialog.retryButton.setOnClickListener { viewModel.loadVideo() }
                errorDialog.exitButton?.setOnClickListener { activity?.finish() }
            }
            else -> {} // ignore loading status here
        }
    }

    private fun handleFlowUpdateEvent(flowUpdateEvent: Event<FlowUpdate>) {
        flowUpdateEvent.getContentIfNotHandled()?.let { flowUpdate ->
            viewBinding.topBar.statusView.visibility = View.GONE
            animation.updateFlow(flowUpdate)
        }
    }

    private fun handleTestResultEvent(testResultEvent: Event<Fev1Result>) {
        testResultEvent.getContentIfNotHandled()?.let(this::displayFev1Result)
    }

    private fun handlePersonalBestEvent(pbEvent: Event<Float>?) {
        pbEvent?.getContentIfNotHandled()?.let { pb ->
            showNewPersonalBest(pb)
        }
    }

    private fun handleBigDifferenceEvent(pbEvent: Event<Float>?) {
        pbEvent?.getContentIfNotHandled()?.let { pd ->
            showPersonalBestBigDifference(pd)
        }
    }

    private fun handleWhatAreWeTestingEvent(event: Event<Unit>) {
        event.getContentIfNotHandled()?.let { showWhatAreWeTestingPopup() }
    }

    /**
     * This method and showPersonalBestBigDifference differ only in the composable they place in
     * personalBestView. Each hides the progress block, plays the sound and replaces any earlier
     * content.
     */
    private fun showNewPersonalBest(newFev1Pb: Float) {
        viewBinding.progressBlock.setVisible(false)
        pbSound.start()
        viewBinding.topBar.personalBestView.setContent {
            AppTheme {
                showNewPersonalBest(newFev1Pb, viewModel)
            }
        }
    }

    private fun showPersonalBestBigDifference(newFev1Pb: Float) {
        viewBinding.progressBlock.setVisible(false)
        pbSound.start()
        viewBinding.topBar.personalBestView.setContent {
            AppTheme {
                showNewPersonalBestALotHigher(newFev1Pb, viewModel)
            }
        }
    }

    /**
     * The animation shows every result. A rejected result hides the test and opens the retry
     * dialog, and resultState keeps its old value. An accepted result updates the chart.
     */
    private fun displayFev1Result(result: Fev1Result) {
        super.showTestResult()

        animation.showResult(result)
        if (!result.accepted) {
            hideTest()
            showQualityMessagePopup(result.qualityMessage)
        } else resultState.value = result
    }

    private fun showQualityMessagePopup(
        qualityMessage: String?,
    ) {
        // The layout is inflated without a parent, because the dialog supplies its own container.
        val dialogBinding = DataBindingUtil.inflate<AbstractVideoBinding>(layoutInflater, R.layout.abstract_video, null, false)
        val dialog = CareInstructionDialogUtils.showDialog(dialogBinding.root, false)

        dialogBinding.apply {
            descriptionText.text = qualityMessage
            durationText.visibility = View.GONE
            setVideo(this@AAPObtaRixFragment.video)
            actionButton.setOnClickListener { startTestAndDismiss(dialog) }
            // With no video loaded, the duration is treated as 0 seconds for the badge.
            badgeText.text = String.format(getString(R.string.video_duration_badge_text), secondsIntToMinutesString(this@AAPObtaRixFragment.video?.duration ?: 0))
            titleText.apply {
                text = getString(R.string.try_again)
                // This title, labelled try again, refreshes the user and closes the dialog. The
                // action button starts a new test instead.
                setOnClickListener { refreshUserAndDismiss(dialog) }
            }
            // Tapping the container opens the video screen, and openVideo ignores the tap while no
            // video URL is known.
            container.setOnClickListener { openVideo() }
        }
    }

    private fun showWhatAreWeTestingPopup() {
        val binding = DataBindingUtil.inflate<IconLabelBinding>(layoutInflater, R.layout.icon_label, null, false)

        val dialog = CareInstructionDialogUtils.showDialog(binding.root)
        binding.icon.setOnClickListener { dismissDialog(dialog) }
    }

    private fun dismissDialog(dialog: AlertDialog) = dialog.dismiss()

    private fun refreshUserAndDismiss(dialog: AlertDialog) {
        viewModel.refreshUser()
        dialog.dismiss()
    }

    private fun startTestAndDismiss(dialog: AlertDialog) {
        viewModel.startTest()
        dialog.dismiss()
    }

    private fun openVideo() {
        // Nothing happens when there is no video or the video has no URL.
        video?.videoUrl?.let { videoUrl ->
            val intent = ComposeActivity.launcher.createIntent(requireContext(), AppScreen.VIDEO)
            // The URL is passed under the "video_url" extra key to the VIDEO screen.
            intent.putExtra("video_url", videoUrl)
            startActivity(intent)
        }
    }
}
