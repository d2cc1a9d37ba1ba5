/*
 * Runs a full-screen paged onboarding in two modes, chosen by the "TUTORIAL_CODE" argument: a
 * first-run flow that opens with an intro page, and a tutorial flow without it. onCreateView reads
 * the mode, and onViewCreated then builds the page list, the dots and the buttons from it and
 * wires the base pager's click events. One slide is a data-bound video card fed by the
 * activity-scoped view model's video resource. Landing on the last page ends the flow as the
 * finish button does.
 */
package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.binding.VideoBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.common.showErrorPopup
import se.selnedor.asthmatuner.model.models.Video
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.common.AppScreen
import se.selnedor.asthmatuner.view.common.BasePagerFragment
import se.selnedor.asthmatuner.view.common.BasePagerFragment.PagerType
import se.selnedor.asthmatuner.view.common.ComposeActivity

class OnboardingFragment : BasePagerFragment(PagerType.FULL_SCREEN_PAGES) {

    /**
     * Last successfully loaded video. It outlives the slide's binding, so a slide built after
     * loading still shows it, and it gates onVideoClicked.
     */
    private var currentVideo: Video? = null

    private val viewModel: OnboardingViewModel by activityViewModel()
    private lateinit var viewPagerAdapter: ViewPagerAdapter
    private lateinit var layouts: IntArray
    /**
     * Binding of the most recently created video slide. It is null until the pager first builds
     * that slide, so a success that arrives earlier only fills currentVideo.
     */
    private var binding: VideoBinding? = null
    private var tutorialMode = false

    /**
     * In tutorial mode this closes the hosting activity with a fade, whatever the flag. Otherwise
     * the flag decides whether the onboarding is recorded as shown before going back. The finish
     * button and reaching the last page record it; skip and the first-page back arrow do not.
     */
    private fun finishOnboarding(onBoardingFinished: Boolean = false) {
        if (tutorialMode) {
            activity?.let {
                it.finish()
                it.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        } else {
            // Mark first time onboarding screen shown
            if (onBoardingFinished) {
                viewModel.markFev1OnboardingShown()
            }
            // Return to the previous screen
            activity?.onBackPressed()
        }
    }

    private fun onFinishButtonClicked(event: Event<Unit>) {
        finishOnboarding(onBoardingFinished = true)
    }

    private fun onSkipButtonClicked(event: Event<Unit>) {
        finishOnboarding()
    }

    private fun onFirstPageArrowBack(event: Event<Unit>) {
        finishOnboarding()
    }

    /**
     * On error, a popup's retry re-requests the video and its exit closes the activity. On
     * success, the video is stored and bound. Every status is first passed to setBindingResource.
     */
    private fun onResourceChanged(resource: OldResource<Video>) {
        setBindingResource(resource)
        when (resource.status) {
            OldResource.Status.ERROR -> {
                showErrorPopup(requireContext(), layoutInflater, resource.message, false).apply {
                    retryButton.text = getString(R.string.retry)
                    retryButton.setOnClickListener(::onRetryClicked)
                    exitButton?.setOnClickListener(::onExitClicked)
                }
            }
            OldResource.Status.SUCCESS -> {
                val video = resource.data as Video?
                currentVideo = video
                binding?.setVideo(video)
            }
            else -> Unit
        }
    }

    private fun onRetryClicked(view: View) {
        viewModel.requestVideo()
    }

    private fun onExitClicked(view: View) {
        activity?.finish()
    }

    private fun onNextClicked(view: View) {
        moveToNextScreen()
    }

    private fun onVideoClicked(view: View) {
        currentVideo?.let { video ->
            val intent = ComposeActivity.createIntent(requireContext(), AppScreen.VIDEO)
            intent.putExtra("video_url", video.videoUrl)
            startActivity(intent)
        }
    }

    /**
     * Inflates the video slide in place of the layout listed at that position and keeps its
     * binding so later successes reach it. It also adds the view to the container, as PagerAdapter
     * requires.
     */
    private fun setupVideoSlideBinding(container: ViewGroup): View {
        val videoBinding: VideoBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.treatment_onboarding_2, container, false)
        binding = videoBinding
        videoBinding.apply {
            titleView.setOnClickListener(::onNextClicked)
            // If resource exists, set it here (the rare case that the resource was already a success)
            currentVideo?.let { setVideo(it) }
            rootLayout.setOnClickListener(::onVideoClicked)
        }
        container.addView(videoBinding.root)
        return videoBinding.root
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        arguments?.let {
            // This is read before super builds the view because onViewCreated sizes the pages and
            // dots from this flag.
            tutorialMode = it.getBoolean("TUTORIAL_CODE")
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // layouts of all onboarding steps
        val layoutList = mutableListOf(
            R.layout.onboarding_item_1,
            R.layout.onboarding_item_2,
            R.layout.onboarding_item_3,
            R.layout.onboarding_item_4,
            R.layout.onboarding_item_5,
            R.layout.onboarding_item_6,
            R.layout.onboarding_item_7,
            R.layout.onboarding_item_8
        )
        if (tutorialMode) {
            layoutList.removeAt(0)
        }
        // Both modes get six dots. Tutorial has 7 pages minus the closing page, and first-run has
        // 8 pages minus the intro and closing pages.
        layouts = layoutList.toIntArray()
        // Adding bottom dots
        addBottomDots(if (tutorialMode) layouts.size - 1 else layouts.size - 2)

        finishButtonClicked.observe(viewLifecycleOwner, ::onFinishButtonClicked)
        skipButtonClicked.observe(viewLifecycleOwner, ::onSkipButtonClicked)
        firstPageArrowBack.observe(viewLifecycleOwner, ::onFirstPageArrowBack)

        if (tutorialMode) {
            showDots()
            showPreviousArrow()
            showNextArrow()
            setFinishText(getString(R.string.close_txt))
        } else {
            setFinishButtonText(getString(R.string.onboarding_finish))
            showContinueButton()
            showSkipButton()
        }

        viewPagerAdapter = ViewPagerAdapter()
        // The adapter exists here, but the video slide may not yet. In that case onResourceChanged
        // only stores the video for setupVideoSlideBinding to apply later.
        viewModel.video.observe(viewLifecycleOwner, ::onResourceChanged)
        viewPager.adapter = viewPagerAdapter
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // Dot index for the page. In first-run mode page 0 has no dot, so page 1 maps to
                // dot 0; tutorial pages map one to one. For example, first-run page 6 gives dot 5,
                // the last of six.
                val positionComparator = if (tutorialMode) {
                    position
                } else {
                    position - 1
                }

                if (position == 0) {
                    // in tutorial mode the first page shows the arrows and the first dot
                    if (!tutorialMode) {
                        // first screen
                        showContinueButton()
                        showSkipButton()
                        hideDots()
                        hideNextArrow()
                        hidePreviousArrow()
                    } else {
                        showPreviousArrow()
                        showNextArrow()
                        setActiveDot(positionComparator)
                    }
                } else if (position == layouts.size - 2) {
                    // The second-to-last page (6 of 8 in first-run, 5 of 7 in tutorial) is the
                    // last one with a dot and offers the finish control.
                    if (tutorialMode) {
                        showFinishText()
                    } else {
                        showFinishButton()
                    }
                    setActiveDot(positionComparator)
                } else if (position == layouts.size - 1) {
                    // The last page is only a trigger. Swiping onto it clears the controls and
                    // finishes as the finish button does, recording the onboarding as shown
                    // outside tutorial mode.
                    hideDots()
                    hideFinishText()
                    hideFinishButton()
                    hideNextArrow()
                    hidePreviousArrow()
                    finishOnboarding(onBoardingFinished = true)
                } else {
                    hideContinueButton()
                    hideSkipButton()
                    hideFinishText()
                    showPreviousArrow()
                    showNextArrow()
                    hideFinishButton()
                    setActiveDot(positionComparator)
                    showDots()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * View pager adapter
     */
    inner class ViewPagerAdapter : PagerAdapter() {
        /**
         * The video slide takes position 0 in tutorial mode and 1 in first-run mode, both the slot
         * of onboarding_item_2. Other positions inflate their entry in layouts, so layouts must be
         * set before the adapter is attached.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // the video slide is built with data binding
            if (tutorialMode && position == 0 || !tutorialMode && position == 1) {
                return setupVideoSlideBinding(container)
            }
            val layoutInflater = requireActivity().layoutInflater
            val view = layoutInflater.inflate(layouts[position], container, false)
            container.addView(view)
            return view
        }

        override fun getCount(): Int {
            return layouts.size
        }

        /**
         * instantiateItem returns the page view itself, so identity is the match test, and
         * destroyItem can cast the object back to View.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            val view = `object` as View
            container.removeView(view)
        }
    }
}
