/*
 * Runs the onboarding or, when the fragment argument asks for it, a tutorial variant, on top of
 * BasePagerFragment's pager, dots and button controls. tutorialMode is read in onCreateView so
 * that onViewCreated can drop the intro layout, size the dots and pick the starting controls from
 * it. Page selection maps the pager position to a dot index and switches the controls. Selecting
 * the last layout, like the finish, skip and first-page-back events, leads into exitOnboarding,
 * which either finishes the activity in tutorial mode or records completion if finished and
 * navigates back.
 */
package onboarding3

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.view.common.BasePagerFragment

/*
Onboarding view pager fragment that can also be used in a 'tutorial mode'.
 */
class OnboardingFragment : BasePagerFragment(BasePagerFragment.PagerType.FULL_SCREEN_PAGES) {
    private val viewModel: PefTestViewModel by activityViewModel()

    private var tutorialMode = false

    private lateinit var viewPagerAdapter: OnboardingPagerAdapter

    private lateinit var layouts: IntArray

    /**
     * In tutorial mode the activity is just finished with a slide transition and nothing is
     * recorded; otherwise the view model is told onboarding was shown only when the flow reached
     * its end, so a skip or first-page back leaves it unrecorded before the back navigation.
     */
    private fun exitOnboarding(onBoardingFinished: Boolean) {
        if (tutorialMode) {
            activity?.apply {
                finish()
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down)
            }
        } else {
            if (onBoardingFinished) {
                viewModel.setOnboardingShown()
            }
            activity?.onBackPressed()
        }
    }

    private fun onFinishClicked(it: Event<Unit>) {
        exitOnboarding(true)
    }

    private fun onSkipClicked(it: Event<Unit>) {
        exitOnboarding(false)
    }

    private fun onFirstPageBackClicked(it: Event<Unit>) {
        exitOnboarding(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        arguments?.apply {
            // getBoolean returns false for a missing key, so without this argument the normal
            // onboarding runs; it is read here so the flag is set before onViewCreated builds the
            // page list.
            tutorialMode = getBoolean("TUTORIAL_CODE")
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }


    @SuppressLint("InflateParams")
    inner class OnboardingPagerAdapter : PagerAdapter() {

        override fun getCount(): Int {
            return layouts.size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }

        /**
         * Each page view is inflated unattached, added to the container and returned as its own
         * key for isViewFromObject.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val inflater = requireActivity().layoutInflater
            val view = inflater.inflate(layouts[position], container, false)
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            val view = item as View
            container.removeView(view)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mutableList = mutableListOf(R.layout.onboarding_1,
            R.layout.onboarding_2,
            R.layout.onboarding_3,
            R.layout.onboarding_4,
            R.layout.onboarding_5,
            R.layout.onboarding_6,
            R.layout.onboarding_7,
            R.layout.onboarding_8)

        if (tutorialMode) {  // Intro screen should not be shown in this mode.
            mutableList.removeAt(0)
        }

        layouts = mutableList.toIntArray()

        // Both modes end up with six dots: normal mode has eight layouts minus the intro page and
        // the exit page, and tutorial mode has seven layouts minus only the exit page.
        addBottomDots(if (tutorialMode) layouts.size - 1 else layouts.size - 2)

        // Observed with the view lifecycle owner so the handlers stop when the fragment's view is
        // destroyed.
        finishButtonClicked.observe(viewLifecycleOwner, { onFinishClicked(it) })
        skipButtonClicked.observe(viewLifecycleOwner, { onSkipClicked(it) })
        firstPageArrowBack.observe(viewLifecycleOwner, { onFirstPageBackClicked(it) })


        // Tutorial mode starts on a dot page, so dots and arrows show at once; normal mode starts
        // on the intro page with continue and skip.
        if (tutorialMode) {
            showDots()
            showPreviousArrow()
            showNextArrow()
            setFinishText(getString(R.string.onboarding7_continue_button))
        } else {
            showContinueButton()
            showSkipButton()
        }

        viewPagerAdapter = OnboardingPagerAdapter()

        viewPager.adapter = viewPagerAdapter
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // In normal mode position 0 is the intro page with no dot, so position 3 maps to
                // dot 2; in tutorial mode positions equal dot indices.
                val currentPage = if (tutorialMode) position else position - 1 // Compensate for intro screen.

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
                        setActiveDot(currentPage)
                    }
                } else if (position == layouts.size - 2) {
                    showFinishText()
                    setActiveDot(currentPage)
                } else if (position == layouts.size - 1) {
                    hideDots()
                    hideFinishText()
                    hideNextArrow()
                    hidePreviousArrow()
                    exitOnboarding(true)
                } else {
                    hideContinueButton()
                    hideSkipButton()
                    hideFinishText()
                    showPreviousArrow()
                    showNextArrow()
                    setActiveDot(currentPage)
                    showDots()
                }
            }

            override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}

            override fun onPageScrollStateChanged(arg0: Int) {}
        })


    }


}
