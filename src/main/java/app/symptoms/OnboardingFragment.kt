/*
 * Runs the onboarding slide pager, with a tutorial mode that drops the first slide and shows
 * arrows and dots instead of continue and skip buttons. The mode is read from the arguments in
 * onCreateView. onViewCreated then builds the slide list, routes the base-class button events to
 * finishOnboarding and observes the shared view model's video resource. A loaded video is bound
 * into the video slide; a failed load opens an error popup with a retry button. Page selection
 * switches the base-class controls by position, and landing on the last page ends onboarding.
 */
package app.symptoms

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import binding.VideoItemBinding
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.showErrorPopup
import se.selnedor.asthmatuner.model.models.Video
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.common.AppScreen
import se.selnedor.asthmatuner.view.common.BasePagerFragment
import se.selnedor.asthmatuner.view.common.BasePagerFragment.PagerType
import se.selnedor.asthmatuner.view.common.ComposeActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A simple [BasePagerFragment] subclass that shows
 * the onboarding slides shown when Advanced Action Plan is opened for the first time.
 */
class OnboardingFragment : BasePagerFragment(PagerType.FULL_SCREEN_PAGES) {

    // Shared with the hosting activity
    private val viewModel: OnboardingViewModel by viewModel(ownerProducer = { requireActivity() })

    /**
     * Cached so that a video slide built after the video loaded can still be bound, and so the
     * slide click knows which URL to open.
     */
    private var selectedVideo: Video? = null
    /**
     * Stays null until the video slide is instantiated; the observer uses a safe call, so a video
     * that arrives first is only cached.
     */
    private var binding: VideoItemBinding? = null

    private lateinit var layouts: IntArray
    private lateinit var viewPagerAdapter: SlidePagerAdapter
    private var tutorialMode = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        arguments?.let {
            // Read before super.onCreateView so that onViewCreated sees the mode when it builds
            // slides and controls.
            tutorialMode = it.getBoolean("TUTORIAL_CODE")
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutList = mutableListOf(
            R.layout.aap_onboarding_slide_1,
            R.layout.aap_onboarding_slide_2_play,
            R.layout.aap_onboarding_slide_3,
            R.layout.aap_onboarding_slide_4,
            R.layout.aap_onboarding_slide_5,
            R.layout.aap_onboarding_slide_6,
            R.layout.aap_onboarding_slide_7,
            R.layout.aap_onboarding_slide_8
        )
        // Removing the first slide moves the video slide from index 1 to index 0, which
        // instantiateItem relies on; the list shrinks from 8 to 7 layouts.
        if (tutorialMode) layoutList.removeAt(0)
        // Both modes end with 6 dots: tutorial gives 7 - 1 and normal gives 8 - 2, so the last
        // page never has a dot and the normal first page has none either.
        layouts = layoutList.toIntArray()

        // adding bottom dots
        addBottomDots(if (tutorialMode) layouts.size - 1 else layouts.size - 2)

        // Only the finish button counts as completion, so only it leads to markOnboardingShown;
        // skip, back arrow and cancel just leave.
        finishButtonClicked.observe(viewLifecycleOwner) {
            finishOnboarding(true)
        }
        skipButtonClicked.observe(viewLifecycleOwner) { finishOnboarding() }
        firstPageArrowBack.observe(viewLifecycleOwner) { finishOnboarding() }
        cancelButtonClicked.observe(viewLifecycleOwner) { finishOnboarding() }

        showCancelButton()

        if (tutorialMode) {
            showDots()
            showPreviousArrow()
            showNextArrow()
            finishText = getString(R.string.btn_next)
        } else {
            finishButtonText = getString(R.string.the_it_out)
            showContinueButton()
            showSkipButton()
        }
        continueButtonText = getString(R.string.btn_cont)
        skipButtonText = getString(R.string.btn_skip)


        viewPagerAdapter = SlidePagerAdapter()

        viewModel.video.observe(viewLifecycleOwner) {
            bindingResource = it
            // Statuses other than SUCCESS and ERROR are ignored, so the screen keeps its current
            // state while the video loads.
            when (it.status) {
                OldResource.Status.SUCCESS -> {
                    (it.data as Video?).let { video ->
                        selectedVideo = video
                        binding?.setVideo(video)
                    }
                }
                OldResource.Status.ERROR -> {
                    // The retry button calls requestVideo, which sets the request again so the
                    // view model fetches the video once more.
                    val popupDialogBinding = requireContext().showErrorPopup(
                        layoutInflater,
                        it.message,
                        false
                    )
                    with(popupDialogBinding.retryButton) {
                        text = getString(R.string.try_again)
                        setOnClickListener { viewModel.requestVideo() }
                    }

                    popupDialogBinding.exitButton?.setOnClickListener {
                        activity?.finish()
                    }
                }
                else -> {
                    // Don't care about the other statuses.
                }
            }
        }

        viewPager.adapter = viewPagerAdapter
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageSelected(position: Int) {
                // In normal mode the first page has no dot, so dot indexes trail page indexes by
                // one; for example, page 3 lights dot 2.
                val correctedPosition = if (tutorialMode) position else position - 1
                if (position == 0) {
                    if (!tutorialMode) {
                        showContinueButton()
                        showSkipButton()

                        hideDots()
                        hideNextArrow()
                        hidePreviousArrow()
                    } else {
                        showPreviousArrow()
                        showNextArrow()
                        setActiveDot(correctedPosition)
                    }
                } else if (position == layouts.size - 2) {
                    // The second-to-last page (index 6 of 8 normally, index 5 of 7 in tutorial)
                    // shows the finish control.
                    if (tutorialMode) showFinishText() else showFinishButton()
                    setActiveDot(correctedPosition)
                } else if (position == layouts.size - 1) {
                    // The last page only serves as an exit: swiping onto it hides every control
                    // and finishes onboarding as completed.
                    hideDots()
                    hideFinishText()
                    hideFinishButton()
                    hideNextArrow()
                    hidePreviousArrow()
                    finishOnboarding(true)
                } else {
                    // still pages are left
                    hideContinueButton()
                    hideSkipButton()
                    hideFinishText()
                    showPreviousArrow()
                    showNextArrow()
                    hideFinishButton()
                    setActiveDot(correctedPosition)
                    showDots()
                }
            }
        })
    }

    /**
     * When the last slide is reached or user presses any button to close the
     * onboarding screen
     */
    private fun finishOnboarding(onBoardingFinished: Boolean = false) {
        // Tutorial mode closes the activity with a slide-down animation and never writes the
        // onboarding flag.
        if (tutorialMode) {
            activity?.run {
                finish()
                overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down)
            }
        } else {
            if (onBoardingFinished) {
                viewModel.markOnboardingShown()
            }

            // Normal mode records completion only when asked, then leaves through the activity's
            // back handling.
            activity?.onBackPressed()
        }
    }

    /**
     * View pager adapter
     */
    inner class SlidePagerAdapter : PagerAdapter() {
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The video slide sits at index 0 in tutorial mode and index 1 otherwise; both
            // branches cover aap_onboarding_slide_2_play.
            return if (tutorialMode && position == 0 || !tutorialMode && position == 1) {
                setupVideoSlideBinding(container)
            } else {
                val view =
                    requireActivity().layoutInflater.inflate(layouts[position], container, false)
                container.addView(view)
                view
            }
        }

        override fun getCount(): Int {
            return layouts.size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // Identity comparison works because instantiateItem returns the added view itself as
            // the page key.
            return view === obj
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }

    private fun setupVideoSlideBinding(container: ViewGroup): View {
        // The binding is replaced each time the pager builds the video slide, so the observer
        // always updates the slide that exists now.
        binding = DataBindingUtil.inflate<VideoItemBinding>(
            layoutInflater,
            R.layout.aap_onboarding_slide_2_play,
            container,
            false
        ).apply {
            // The play button only advances the pager, while a tap anywhere on the slide opens the
            // video screen once a video has loaded.
            playButton.setOnClickListener { moveToNextScreen() }
            selectedVideo?.let { setVideo(it) }
            root.setOnClickListener {
                selectedVideo?.let {
                    val intent = ComposeActivity.createIntent(
                        requireContext(),
                        AppScreen.VIDEO,
                    )
                    intent.putExtra("video_url", it.videoUrl)
                    startActivity(intent)
                }
            }
            container.addView(root)
        }
        return binding!!.root
    }
}
