/*
 * Runs the FVC test screen. A binding adapter picks the finish button's label from the test count
 * and the before-session flag. FvcFragment shares ZalsarenViewModel with its host activity, adds
 * an animation view to the content frame and drives it from the view model's LiveData: target,
 * flow packets and results. The same observers cache the session flags, patient name and video,
 * refill the legend list, and post the resting scroll and quality popup with delays on handler.
 * Test lists become rows of tests and quality messages, which the inner adapter shows with three
 * view types.
 */
package se.selnedor.asthmatuner.view.zalsaren

import android.widget.TextView
import androidx.databinding.BindingAdapter
import se.selnedor.asthmatuner.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.AbstractVideoBinding
import binding.FragmentExertionBinding
import binding.SpirometryBestBinding
import binding.SpirometryTestBinding
import binding.TitleBinding
import flow.FvcAnimationView
import app.ui.flow.PatientTargetView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import se.selnedor.asthmatuner.common.getFirstName
import se.selnedor.asthmatuner.common.secondsIntToMinutesString
import se.selnedor.asthmatuner.common.showErrorPopup
import se.selnedor.asthmatuner.model.models.FvcResult
import se.selnedor.asthmatuner.model.models.ZalsarenTest
import se.selnedor.asthmatuner.model.models.Video
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.utils.DateTimeUtils
import se.selnedor.asthmatuner.view.common.AppScreen
import se.selnedor.asthmatuner.view.common.BaseZalsarenFragment
import se.selnedor.asthmatuner.view.common.BaseZalsarenViewModel
import se.selnedor.asthmatuner.view.common.ComposeActivity
import se.selnedor.asthmatuner.view.common.showDialog
import se.selnedor.asthmatuner.view.common.*

@BindingAdapter("setFinishZalsarenSessionButtonTitle", "setIsBeforeSession")
fun setFinishZalsarenSessionButtonTitle(
    textView: TextView,
    testAmount: Int,
    isBeforeSession: Boolean,
) {
    // The checks run in order, so the before-session flag wins over any count. For example, 3
    // tests before the session give the not-feeling-well label, 3 tests otherwise give the
    // still-ongoing label, and 10 or more give the finalize title.
    textView.text = when {
        isBeforeSession -> {
            textView.context.getString(R.string.feedback_button_your_not_feeling_well)
        }
        testAmount < 10 -> {
            textView.context.getString(R.string.feedback_button_your_session_is_still_ongoing)
        }
        else -> {
            textView.context.getString(R.string.finalize_button_title)
        }
    }
}

class FvcFragment : BaseZalsarenFragment() {
    /**
     * Assigned in onViewCreated before any observer is registered, so observer callbacks can use
     * it; typed as PatientTargetView for the animation calls.
     */
    private lateinit var animation: PatientTargetView
    /**
     * Resolved through Koin's sharedViewModel, so it is the host activity's instance, the same
     * object other fragments of that activity see; getViewModel hands it to the base class as
     * well.
     */
    private val zalsarenViewModel: ZalsarenViewModel by sharedViewModel()
    /**
     * Set only by provideViewBinding, while initializeChild, onViewCreated and the other methods
     * read it, so that call has to come first.
     */
    private lateinit var viewBinding: FragmentExertionBinding
    private lateinit var zalsarenTestAdapter: ZalsarenTestAdapter

    /**
     * These cache values from the view model's LiveData for setRestingText and the quality popup.
     * They keep their defaults until the first emission, so a popup shown before a video loads has
     * a zero duration and tapping its video does nothing.
     */
    private var patientName = ""
    private var isBeforeSession= false
    private var isAfterSession = false
    private var video: Video? = null
    override fun getViewModel(): BaseZalsarenViewModel = zalsarenViewModel

    override fun initializeChild() {
        with(viewBinding.legendBlock) {
            // Start and retry trigger the same startTest call.
            startButton.setOnClickListener { zalsarenViewModel.startTest() }
            retryButton.setOnClickListener { zalsarenViewModel.startTest() }
            doneTextButton.setOnClickListener { zalsarenViewModel.handleDoneTextClick() }
            doneButton.setOnClickListener { zalsarenViewModel.doneWithSession() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resets the test each time the view is created, before any observer is attached.
        zalsarenViewModel.resetTest()

        // Kept as PatientTargetView for its animation calls and cast back to View only to add it
        // to the frame.
        animation = FvcAnimationView(requireContext())
        viewBinding.contentFrame.addView(animation as View)

        // The adapter gets the view's lifecycle, which each row binding uses as its lifecycle
        // owner.
        zalsarenTestAdapter = ZalsarenTestAdapter(viewLifecycleOwner)

        viewBinding.legendBlock.recyclerView.adapter = zalsarenTestAdapter

        zalsarenViewModel.currentPatient.observe(viewLifecycleOwner) {
            // Only the first name is kept, for the closing resting description; the child flag is
            // computed for the current date.
            patientName = it?.currentProfile?.name.getFirstName()
            animation.setPatientIsChild(it?.currentProfile!!.isChild(DateTimeUtils.getCurrentLocalDate()))
        }

        zalsarenViewModel.isBeforeSession.observe(viewLifecycleOwner) {
            // The flag is cached for setRestingText and also pushed into the legend block's
            // binding.
            isBeforeSession = it
            viewBinding.legendBlock.setBeforeSession(it)
        }

        zalsarenViewModel.isAfterSession.observe(viewLifecycleOwner) {
            isAfterSession = it
            viewBinding.legendBlock.setAfterSession(it)
        }

        zalsarenViewModel.newTarget.observe(viewLifecycleOwner) {
            animation.setTarget(it)
        }

        // Only content not yet handed out is used, so a handled packet is not drawn again. Each
        // packet goes to updateFlow, and for the first packet beginFlow follows.
        zalsarenViewModel.flowUpdate.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { flowUpdate ->
                animation.updateFlow(flowUpdate)
                if (flowUpdate.isFirstPackage) {
                    animation.beginFlow()
                }
            }
        }

        zalsarenViewModel.showFvcResult.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { fvcResult ->
                showFVCTestResult(fvcResult)
            }
        }

        // When resting turns true, the legend scrolls after 3000 ms, animating for 1000 ms; false
        // does nothing. The target y is scrollView.bottom, the view's bottom edge within its
        // parent, not its content height.
        zalsarenViewModel.resting.observe(viewLifecycleOwner) {
            if (it) {
                viewBinding.legendBlock.scrollView.w(33)
                handler.postDelayed({
                    viewBinding.legendBlock.scrollView.smoothScrollTo(
                        0,
                        viewBinding.legendBlock.scrollView.bottom,
                        1000
                    )
                }, 3000)
            }
        }

        // An empty list is ignored, which leaves the previous rows and resting text in place.
        zalsarenViewModel.zalsarenTests.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                updateRecycler(it)
            }
        }

        // The popup appears 2000 ms after the event, the same delay showFVCTestResult waits before
        // hiding the test.
        zalsarenViewModel.showQualityMessagePopup.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { qualityMessage ->
                handler.postDelayed({
                    showQualityMessagePopup(qualityMessage)
                }, 2000)
            }
        }

        zalsarenViewModel.video.observe(viewLifecycleOwner) {
            when (it.status) {
                // On error, a popup offers retry, which fetches the video again. Success stores
                // the video for the quality popup, and any other status is ignored.
                OldResource.Status.ERROR -> showErrorPopup(requireContext(), layoutInflater, it.message, false).retryButton.setOnClickListener {
                    zalsarenViewModel.getVideo()
                }
                OldResource.Status.SUCCESS -> video = it.data
                else -> {}
            }
        }
    }

    override fun provideViewBinding(viewBinding: FragmentExertionBinding) {
        this.viewBinding = viewBinding
    }

    override fun showChildTestView() {
        viewBinding.dialogBlock.valueText.text = "---"

    }

    override fun showInitAnimation() {
        animation.stop()
    }

    /**
     * Title and description come from separate when blocks with different precedence: in the
     * description, a count under 3 wins over both flags. For example, before the session with 2
     * tests the title is fvc_description1 and the description is rest_text1. After it with 5 tests
     * they are fvc_description3 and an empty string. With neither flag and 5 tests the title is
     * empty and the description is fvc_description4 filled with 5. With 12 tests the description
     * is fvc_description6 filled with the patient's first name.
     */
    private fun setRestingText(testAmount: Int) {
        with (viewBinding.legendBlock) {
            restingTitle.text = when {
                isBeforeSession && testAmount < 3 -> getString(R.string.fvc_description1)
                isAfterSession && testAmount < 3 -> getString(R.string.fvc_description1a)
                isBeforeSession || isAfterSession -> getString(R.string.fvc_description3)
                else -> ""
            }
            restingDescription.text = when {
                testAmount < 3 -> getString(R.string.rest_text1)
                isAfterSession -> ""
                isBeforeSession -> getString(R.string.fvc_description2)
                testAmount < 10 -> String.format(getString(R.string.fvc_description4), testAmount.toString())
                else -> String.format(getString(R.string.fvc_description6), patientName)
            }
        }
    }

    override fun hideChildTestView() {

    }

    /**
     * Shows the result at once, then hides the test after 2000 ms; a test that is not accepted
     * also has its detail block hidden.
     */
    private fun showFVCTestResult(fvcResult: FvcResult) {
        showTestResult()
        animation.showResult(fvcResult)
        handler.postDelayed({
            if (!fvcResult.accepted) {
                hideTest()
                viewBinding.detailBlock.setVisible(false)
            } else {
                hideTest()
            }
        }, 2000)
    }

    private fun showQualityMessagePopup(qualityMessage: String){
        // Inflated with no parent, since the dialog hosts the root view.
        val binding = DataBindingUtil.inflate<AbstractVideoBinding>(layoutInflater, R.layout.quality_message_popup, null, false)
        val dialog = showDialog(binding.root, false)
        binding.descriptionText.text = getString(R.string.quality_message_description)
        binding.durationText.text = qualityMessage
        binding.setVideo(video)
        // The badge shows the video duration formatted as minutes, using 0 seconds when no video
        // has loaded.
        binding.badgeText.text = String.format(getString(R.string.duration), secondsIntToMinutesString(video?.duration ?: 0))
        // The action button retries and the title text accepts the low-quality test, and both
        // close the dialog. The container opens the video screen only when a video URL is known.
        binding.actionButton.setOnClickListener {
            zalsarenViewModel.retryTest()
            dialog.dismiss()
        }

        binding.titleText.setOnClickListener {
            zalsarenViewModel.acceptBadQualityTest()
            dialog.dismiss()
        }
        binding.container.setOnClickListener {
            video?.videoUrl?.let {
                val intent = ComposeActivity.createIntent(requireContext(), AppScreen.VIDEO).apply {
                    putExtra("video_url", it)
                }
                startActivity(intent)
            }
        }
    }

    /**
     * Each test becomes one row carrying its own quality message, then message-only rows pad short
     * sessions. For example, 1 test gives 3 rows (the test, a row repeating its message and an
     * empty row), 5 tests give 6 rows, and 10 or more add nothing.
     */
    private fun updateRecycler(zalsarenTests: List<ZalsarenTest>) {
        val items = mutableListOf<ZalsarenTestOrQualityMessage>()
        zalsarenTests.forEach {
            items.add(ZalsarenTestOrQualityMessage(it, it.qualityMessage))
        }
        // Every row added below repeats what the observer guarantees: items.first() needs at least
        // one test, which holds because only non-empty lists reach here.
        if (zalsarenTests.size < 10) {
            items.add(ZalsarenTestOrQualityMessage(qualityMessage = items.first().qualityMessage))
        }
        if (zalsarenTests.size < 2) {
            items.add(ZalsarenTestOrQualityMessage(qualityMessage = ""))
        }
        // The list is replaced wholesale, so every row is rebound; setRestingText then gets the
        // number of tests, not of rows.
        zalsarenTestAdapter.items = items
        zalsarenTestAdapter.notifyDataSetChanged()
        setRestingText(zalsarenTests.size)
    }

    /**
     * View type codes returned by getItemViewType; onCreateViewHolder treats any other code as
     * regular.
     */
    companion object {
        const val TYPE_REGULAR = 1
        const val TYPE_BEST_IN_SESSION = 2
        const val TYPE_QUALITY_MESSAGE = 3
    }

    /**
     * A row counts as a quality message whenever zalsarenTest is null, whatever qualityMessage
     * holds.
     */
    private data class ZalsarenTestOrQualityMessage(
        val zalsarenTest: ZalsarenTest? = null,
        val qualityMessage: String? = null
    )

    /**
     * Inner so the view holders can reach the fragment's zalsarenViewModel to report taps.
     */
    private inner class ZalsarenTestAdapter(val lifecycleOwner: LifecycleOwner) : RecyclerView.Adapter<ZalsarenTestAdapter.ViewHolder>() {
        var items: List<ZalsarenTestOrQualityMessage> = mutableListOf()
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return when (viewType) {
                TYPE_BEST_IN_SESSION -> BestInSessionViewHolder(parent)
                TYPE_QUALITY_MESSAGE -> QualityMessageViewHolder(parent)
                else -> RegularViewHolder(parent)
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * A missing test is checked first, so only rows that hold a test can be best-in-session or
         * regular.
         */
        override fun getItemViewType(position: Int): Int {
            return with (items[position]) {
                when {
                    zalsarenTest == null -> TYPE_QUALITY_MESSAGE
                    zalsarenTest.isBestInSession -> TYPE_BEST_IN_SESSION
                    else -> TYPE_REGULAR
                }
            }
        }

        /**
         * bind stores the row in item before bindView runs, so subclasses can read item while
         * binding.
         */
        abstract inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            fun bind(item: ZalsarenTestOrQualityMessage) {
                this.item = item
                bindView(item)
            }

            abstract fun bindView(item: ZalsarenTestOrQualityMessage)

            lateinit var item: ZalsarenTestOrQualityMessage
        }

        /**
         * The binding is inflated in a default argument; parent supplies layout params but the
         * view is not attached to it.
         */
        private inner class RegularViewHolder(private val parent: ViewGroup, private val itemBinding: SpirometryTestBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_item_zalsaren_regular_test_in_session,
                parent,
                false
            )) : ViewHolder(itemBinding.root) {
            /**
             * Sets the lifecycle owner for the layout's bindings, then sets the test only when
             * present. The click listener is replaced on every bind, so it reports the row bound
             * last.
             */
            override fun bindView(item: ZalsarenTestOrQualityMessage) {
                itemBinding.lifecycleOwner = lifecycleOwner
                item.zalsarenTest?.let { itemBinding.zalsarenTest = it }

                itemView.setOnClickListener {
                    if (item.zalsarenTest != null) {
                        zalsarenViewModel.zalsarenTestClicked(item.zalsarenTest)
                    }
                }
            }
        }

        private inner class QualityMessageViewHolder(private val parent: ViewGroup, private val itemBinding: TitleBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_item_zalsaren_quality_message_in_session,
                parent,
                false
            )) : ViewHolder(itemBinding.root) {
            /**
             * Quality rows have no click handling, and the title is set only when a message is
             * present.
             */
            override fun bindView(item: ZalsarenTestOrQualityMessage) {
                itemBinding.lifecycleOwner = lifecycleOwner
                item.qualityMessage?.let { itemBinding.title = it }
            }
        }

        private inner class BestInSessionViewHolder(private val parent: ViewGroup, private val itemBinding: SpirometryBestBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_item_zalsaren_best_test_in_session,
                parent,
                false
            )) : ViewHolder(itemBinding.root) {
            /**
             * Same binding and click handling as the regular row, on the best-in-session layout.
             */
            override fun bindView(item: ZalsarenTestOrQualityMessage) {
                itemBinding.lifecycleOwner = lifecycleOwner
                item.zalsarenTest?.let { itemBinding.zalsarenTest = it }

                itemView.setOnClickListener {
                    if (item.zalsarenTest != null) {
                        zalsarenViewModel.zalsarenTestClicked(item.zalsarenTest)
                    }
                }
            }
        }
    }
}
