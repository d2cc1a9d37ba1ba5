/*
 * Runs a full-screen onboarding pager that shows either a single video page (the short version) or
 * a seven-page walkthrough ending in an animated final page. In onCreateView, the arguments pick
 * the variant and which video to request from the shared view model. onViewCreated then builds the
 * layout list, wires the pager buttons and observes the video resource. The inner adapter inflates
 * each page from that list, with special handling for the greeting, video and final pages.
 * setupVideoSlideBinding keeps the video binding so that a later SUCCESS result can fill it.
 * Finishing either closes the activity or has the view model record that onboarding was shown.
 */
package se.selnedor.asthmatuner.view.zalsaren

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import app.binding.IconTextBindingBase
import app.binding.VideoItemBinding
import app.binding.AnimatedIconBinding
import app.binding.AbstractAnimationBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.getFirstName
import se.selnedor.asthmatuner.common.showErrorPopup
import se.selnedor.asthmatuner.model.models.Video
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.common.AppScreen
import se.selnedor.asthmatuner.view.common.BasePagerFragment
import se.selnedor.asthmatuner.view.common.BasePagerFragment.PagerType
import se.selnedor.asthmatuner.view.common.ComposeActivity

class ZalsarenOnBoardingFragment : BasePagerFragment(PagerType.FULL_SCREEN_PAGES) {

    /**
     * Obtained through Koin's sharedViewModel, so it is scoped to the hosting activity rather than
     * to this fragment.
     */
    private val viewModel: ZalsarenOnBoardingViewModel by sharedViewModel()
    private var fromTutorialActivity = false
    private var showShortVersion = false
    private var showRevTestVersion = false
    private var showReversebilityVideo = false
    private lateinit var layouts: IntArray
    /**
     * Set when the final page is inflated and played when page 6 is selected; it stays null until
     * that page is built, so the ?. call skips playback before then.
     */
    private var confettiAnimation: LottieAnimationView? = null
    private lateinit var viewPagerAdapter: OnBoardingViewPagerAdapter
    /**
     * Holds the most recently inflated video page so the video observer can push data into it; it
     * is null until a video page has been built.
     */
    private var videoPageBinding: VideoItemBinding? = null
    private lateinit var handler: Handler
    /**
     * Caches the last successfully loaded video so a video page inflated after the load still gets
     * its data; the tap that opens the player also reads it.
     */
    private var video: Video? = null
    private var patientName = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        arguments?.let {
            // Bundle.getBoolean returns false for a missing key, so every flag defaults to the
            // full, non-tutorial version.
            fromTutorialActivity = it.getBoolean("TUTORIAL_CODE")
        }
        // If it is short version, only one slide should be shown
        arguments?.let {
            showShortVersion = it.getBoolean("SHORT_VERSION")
        }
        arguments?.let {
            showRevTestVersion = it.getBoolean("REV_TEST_INTRO")
            // The reversibility video is requested only for the rev test intro.
            showReversebilityVideo = showRevTestVersion
        }
        handler = Handler()
        // The video is requested only when a current patient is already known; otherwise
        // patientName stays "" and no load starts from here.
        viewModel.currentPatient.value?.let { patient ->
            patientName = patient.currentProfile.name.getFirstName()
            viewModel.getVideo(showReversebilityVideo)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showCancelButton()
        cancelButtonClicked.observe(viewLifecycleOwner, Observer { activity?.finish() })

        // The position checks in onPageSelected and instantiateItem assume this exact order of
        // seven pages, so reordering the list requires updating them too.
        layouts = (if (showShortVersion) {
            listOf(R.layout.fvc_onboarding_page_video)
        } else listOf(
            R.layout.fvc_onboarding_page_personalised,
            R.layout.fvc_onboarding_page_video,
            R.layout.fvc_onboarding_page_set_volume,
            R.layout.fvc_onboarding_page_tutorial,
            R.layout.fvc_onboarding_page_tips,
            R.layout.fvc_onboarding_page_checklist,
            R.layout.fvc_onboarding_page_final
        )).toIntArray()
        // Adding bottom dots and continue button
        if (!showShortVersion) {
            // Dots cover only the pages between the start page and the final page: with seven
            // layouts this gives 7 - 2 = 5 dots, matching onPageSelected passing position - 1 (0
            // to 4) for pages 1 to 5.
            addBottomDots(layouts.size - 2)
            showContinueButton()
        }

        finishButtonClicked.observe(viewLifecycleOwner, Observer { goBackToActivity() })
        val buttonText =
            if (showRevTestVersion) getString(R.string.zalsaren_short_intro_next)
            else getString(R.string.continue_button_text)

        setFinishButtonText(buttonText)
        setContinueButtonText(getString(R.string.fvc_onboarding_btn))
        viewPagerAdapter = OnBoardingViewPagerAdapter()

        // Each emission goes to setBindingResource before the status is checked. On SUCCESS the
        // video is cached and an already inflated video page is updated directly.
        viewModel.video.observe(viewLifecycleOwner, Observer { resource ->
            setBindingResource(resource)
            when (resource.status) {
                OldResource.Status.ERROR -> {
                    val dialogView = requireContext().showErrorPopup(
                        layoutInflater,
                        resource.message,
                        false
                    )

                    // Retrying sets the same video type again, which makes the view model's
                    // switchMap request it anew.
                    dialogView.retryButton.setOnClickListener { viewModel.getVideo(showReversebilityVideo) }
                }
                OldResource.Status.SUCCESS -> {
                    val videoData = resource.data
                    video = videoData
                    // If the video page does not exist yet, setupVideoSlideBinding picks up the
                    // cached video when it is built.
                    videoPageBinding?.video = videoData
                }
                else -> {
                }
            }
        })

        viewPager.adapter = viewPagerAdapter
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {
            }
            override fun onPageSelected(position: Int) {
                // Positions follow the seven-page list. In the short version only position 0
                // exists, so only the first branch runs, and it leaves the continue button hidden.
                when (position) {
                    0 -> { // Page 0 is the start page
                        hideDots()
                        hideNextArrow()
                        hidePreviousArrow()
                        if (!showShortVersion) showContinueButton()
                    }
                    1 -> {
                        // The continue button belongs to the start page only; from page 1 onwards
                        // the arrows and dots handle navigation.
                        hideContinueButton()
                        defaultPageLayout(position - 1)
                    }
                    2, 3, 4 -> {
                        defaultPageLayout(position - 1)
                    }
                    5 -> {
                        // Hiding the finish button here removes it again when the user swipes back
                        // from the final page.
                        hideFinishButton()
                        defaultPageLayout(position - 1)
                    }
                    6 -> { // final page
                        confettiAnimation?.playAnimation()
                        showFinishButton()
                        hidePreviousArrow()
                        hideNextArrow()
                        hideDots()
                    }
                    else -> {
                        defaultPageLayout(position - 1)
                    }
                }
            }
            override fun onPageScrollStateChanged(arg0: Int) {
            }
        })
    }

    /**
     * dotPos is the page position minus one, because the start page has no dot.
     */
    private fun defaultPageLayout(dotPos: Int) {
        setActiveDot(dotPos)
        showNextArrow()
        showPreviousArrow()
        showDots()
    }

    /**
     * Inside the tutorial flow the activity is simply closed with a custom transition. Otherwise
     * the view model stores the shown flag and emits onBoardingShown for its observers.
     */
    private fun goBackToActivity() {
        if (fromTutorialActivity) {
            activity?.apply {
                finish()
                overridePendingTransition(2130771996, 2130771997)
            }
        } else viewModel.setOnBoardingShown()
    }

    /**
     * Each page's root View is returned as its key object, which is why isViewFromObject compares
     * identity and destroyItem casts the key back to View.
     */
    inner class OnBoardingViewPagerAdapter : PagerAdapter() {

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // If it is short version only the video page is shown
            if (showShortVersion) {
                // Position is ignored here because getCount is 1 for the short version.
                return setupVideoSlideBinding(container)
            } else {
                if (position == 0) {
                    val textBinding = DataBindingUtil.inflate<IconTextBindingBase>(
                        layoutInflater,
                        layouts[position],
                        container,
                        false
                    ).apply {
                        // The greeting page receives the patient's first name read in
                        // onCreateView.
                        textValue = patientName
                    }
                    container.addView(textBinding.root)
                    return textBinding.root
                } else if (position == 1) { // Video
                    return setupVideoSlideBinding(container)
                } else if (position == layouts.size - 1) { // Final page
                    // This branch inflates a separate layout instead of layouts[position], but
                    // still exposes an animationView for the confetti playback.
                    if (showRevTestVersion) { // Rev test version has its own final page
                        val finalBinding: AbstractAnimationBinding =
                            DataBindingUtil.inflate(
                                layoutInflater,
                                R.layout.fvc_onboarding_page_final_rev,
                                container,
                                false
                            )
                        confettiAnimation = finalBinding.animationView

                        finalBinding.overlay.revTestVersion = true
                        finalBinding.animationName = patientName
                        container.addView(finalBinding.root)

                        return finalBinding.root
                    } else { // NOT showRevTestVersion
                        val finalBinding: AnimatedIconBinding =
                            DataBindingUtil.inflate(
                                layoutInflater,
                                layouts[position],
                                container,
                                false
                            )
                        confettiAnimation = finalBinding.animationView
                        container.addView(finalBinding.root)
                        return finalBinding.root
                    }
                } else {
                    val layoutInflater = this@ZalsarenOnBoardingFragment.requireActivity()
                        .layoutInflater
                    val view = layoutInflater.inflate(layouts[position], container, false)
                    container.addView(view)
                    return view
                }
            }
        }

        override fun getCount(): Int {
            return layouts.size
        }

        /**
         * Removes exactly the View that instantiateItem added and returned for this position.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            val view = `object` as View
            container.removeView(view)
        }
    }

    /**
     * Inflates the video page and records it in videoPageBinding. A tap on the title advances the
     * pager; a tap on the container opens the video screen.
     */
    private fun setupVideoSlideBinding(container: ViewGroup): View {
        val videoBinding =
            DataBindingUtil.inflate<VideoItemBinding>(
                layoutInflater,
                R.layout.fvc_onboarding_page_video,
                container,
                false
            )
        videoPageBinding = videoBinding

        // The short version has no greeting page, so the patient's name is placed in the subtitle
        // here instead.
        if (showShortVersion) {
            videoBinding.subtitleView.text = String.format(
                getString(R.string.fvc_instructions_title_2),
                patientName
            )
            videoBinding.titleView.text = getString(R.string.fvc_onboarding_help_header)
        }
        videoBinding.titleView.setOnClickListener {
            moveToNextScreen()
            // The short version has no later page or finish button, so tapping the title also ends
            // the flow.
            if (showShortVersion) goBackToActivity()
        }
        // Should show value if video load returns quicker than page switch
        video?.let {
            videoBinding.video = it
        }

        videoBinding.container.setOnClickListener {
            // A tap before the video has loaded opens nothing, but the delayed title change below
            // still runs.
            video?.let { videoData ->
                val videoIntent =
                    ComposeActivity
                        .createIntent(requireContext(), AppScreen.VIDEO)
                        .apply {
                            putExtra("video_url", videoData.videoUrl)
                        }
                startActivity(videoIntent)
            }
            // After 500 ms the title switches to the continue text, whether or not a video was
            // opened.
            handler.postDelayed(
                { videoBinding.titleView.text = getString(R.string.continue_button_text) },
                500
            )
        }
        container.addView(videoBinding.root)
        return videoBinding.root
    }
}
