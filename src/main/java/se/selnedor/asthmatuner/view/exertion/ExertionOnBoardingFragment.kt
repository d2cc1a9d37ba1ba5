/*
 * Runs a swipeable sequence of exertion onboarding screens in a ViewPager, with a row of dot
 * indicators and header icons that change per page. An argument selects tutorial mode, which drops
 * the opening onboarding page, finishes the host activity on exit and styles the header
 * differently; otherwise exit resets the shared SymptomViewModel and navigates to the exertion
 * overview. onCreateView reads the mode and sets up the header, then onViewCreated fills the
 * layout list, builds the dots and attaches the adapter and page listener, so layouts and dot
 * colors must exist before any dot or adapter code runs. Reaching the last page leaves the flow
 * automatically.
 */
package se.selnedor.asthmatuner.view.exertion

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.binding.PagerBinding2
import exertion.SymptomViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import se.selnedor.asthmatuner.R

class ExertionOnBoardingFragment : Fragment() {

    private lateinit var binding: PagerBinding2
    /**
     * Resolved from color resources in onCreateView; both stay 0 until then, so addBottomDots must
     * run after it.
     */
    private var inactiveDotColor = 0
    private var activeDotColor = 0
    /**
     * Read from the TUTORIAL_CODE argument in onCreateView; it drives the layout list, the dot
     * mapping and the exit behavior.
     */
    private var isTutorial = false
    private lateinit var myViewPagerAdapter: OnboardingPagerAdapter
    /**
     * One dot per indicated page, rebuilt by addBottomDots; setActiveDot indexes into it, so it
     * must not run before the dots exist.
     */
    private lateinit var dots: Array<TextView>
    /**
     * Layout resource ids shown by the pager, one per page; its size also bounds navigation and
     * decides which positions count as the last two pages.
     */
    private lateinit var layouts: IntArray

    /**
     * Scoped to the activity, so the reset in goBackToActivity clears state that other fragments
     * of the same activity also see.
     */
    private val viewModel: SymptomViewModel by activityViewModel()

    // Triggered when clicking the left icon
    private fun onNextOrFinishClicked(view: View) {
        // One-based page number; with seven layouts, the done page at index 6 gives 7, which is
        // not below the size, so the flow exits instead of moving on.
        val current = getCurrentScreen()
        if (current < layouts.size) {
            moveToNextScreen()
        } else {
            goBackToActivity()
        }
    }

    private fun onBackClicked(view: View){
        val current = getCurrentScreen()
        // Page 1 is the first page, so back leaves the flow; otherwise current - 2 turns the
        // one-based number into the previous zero-based index, e.g. 4 becomes index 2.
        if (current == 1) {
            goBackToActivity()
        } else {
            binding.pager.currentItem = (current - 2)
        }
    }

    private fun onNextScreenClicked(view: View) {
        moveToNextScreen()
    }

    private fun addBottomDots() {
        // Both modes end up with five dots: tutorial skips only the done page (6 - 1), and
        // onboarding also skips its opening page (7 - 2).
        val pageCount = layouts.size - if (isTutorial) 1 else 2
        dots = Array(pageCount) { TextView(activity) }
        binding.container.removeAllViews()
        dots.forEach {
            it.text = "•"
            it.textSize = 35f
            it.setTextColor(inactiveDotColor)
            binding.container.addView(it)
        }
        // In onboarding mode this hides the dot row, since page 0 is the opening page.
        setActiveDot(0)
    }

    private fun goBackToActivity() {
        // Tutorial mode closes the whole host activity with a custom transition; onboarding mode
        // resets the view model and navigates within the graph.
        if (isTutorial) {
            activity?.let {
                it.finish()
                it.overridePendingTransition(R.anim.layout_animation_fade_out_medium, R.anim.top_slide_in_out_bottom)
            }
        } else {
            viewModel.reset()
            findNavController().navigate(R.id.action_global_exertionOverviewFragment)
        }
    }

    private fun moveToNextScreen() {
        // Assigns the one-based current number as the index, which is the next zero-based page.
        binding.pager.currentItem = getCurrentScreen()
    }

    private fun setActiveDot(currentPage: Int) {
        // Onboarding's opening page has no dot, so the row is hidden and no dot is colored.
        if (currentPage == 0 && !isTutorial) {
            binding.container.visibility = View.GONE
            return
        } else {
            binding.container.visibility = View.VISIBLE
        }

        dots.forEach { it.setTextColor(inactiveDotColor) }

        // Onboarding pages 1 to 5 light dots 0 to 4; onboarding's done page 6 and tutorial's done
        // page 5 fail both checks and light none.
        if (currentPage <= dots.size && !isTutorial) {
            dots[currentPage - 1].setTextColor(activeDotColor)
        } else if (currentPage < dots.size && isTutorial) {
            dots[currentPage].setTextColor(activeDotColor)
        }
    }

    private fun onCloseClicked(view: View) {
        goBackToActivity()
    }

    private fun onDoneClicked(view: View) {
        goBackToActivity()
    }

    private fun getCurrentScreen(): Int {
        // Converts the pager's zero-based index into the one-based screen number that the click
        // handlers compare against layouts.size.
        return binding.pager.currentItem + 1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        // Without arguments isTutorial keeps its default false, meaning onboarding mode.
        arguments?.let { args -> isTutorial = args.getBoolean("TUTORIAL_CODE")}
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.pager_binding,
            container,
            false
        )
        binding.showLeft = true
        if (!isTutorial) {
            // The right icon stays disabled once the view model reports completion.
            binding.rightEnabled = !viewModel.isComplete()
        }
        binding.footerText.setOnClickListener { onCloseClicked(it) }
        val titleText = binding.titleText
        if (isTutorial) {
            binding.titleText.setText(R.string.done)
        }
        titleText.setOnClickListener { onDoneClicked(it) }
        if (isTutorial) {
            binding.footerText.visibility = View.GONE
            binding.firstButton.visibility = View.GONE
            binding.showRight = true
        }
        inactiveDotColor = ContextCompat.getColor(requireContext(), R.color.dot_inactive)

        // Set active dot
        activeDotColor = ContextCompat.getColor(requireContext(), R.color.dot_active)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tutorial mode starts directly at the first tutorial page; onboarding mode prepends its
        // own opening page, so every index-based rule differs by one between modes.
        layouts = if (isTutorial) {
            intArrayOf(
                R.layout.fragment_exertion_tutorial,
                R.layout.fragment_exertion_tutorial_2,
                R.layout.fragment_exertion_tutorial_3,
                R.layout.fragment_exertion_tutorial_4,
                R.layout.fragment_exertion_tutorial_5,
                R.layout.fragment_exertion_done
            )
        } else {
            intArrayOf(
                R.layout.fragment_exertion_onboarding,
                R.layout.fragment_exertion_tutorial,
                R.layout.fragment_exertion_tutorial_2,
                R.layout.fragment_exertion_tutorial_3,
                R.layout.fragment_exertion_tutorial_4,
                R.layout.fragment_exertion_tutorial_5,
                R.layout.fragment_exertion_done
            )
        }

        // Must follow the layouts assignment because the dot count is derived from it.
        addBottomDots()

        myViewPagerAdapter = OnboardingPagerAdapter()
        binding.pager.adapter = myViewPagerAdapter

        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(
                arg0: Int,
                arg1: Float,
                arg2: Int
            ) {

            }

            // Header state is set per selected page; the when branches are checked in order, so
            // position 0 is handled before the size-based cases.
            override fun onPageSelected(position: Int) {
                setActiveDot(position)
                when (position) {
                    0 -> {
                        if (isTutorial) {
                            binding.showRight = true
                            binding.leftIcon.visibility = View.VISIBLE
                            binding.titleText.visibility = View.GONE
                        } else {
                            binding.showRight = false
                            binding.titleText.visibility = View.INVISIBLE
                        }
                    }
                    // The second-to-last page is the final content page: hide the next icon and
                    // show the title text, which reads Done in tutorial mode.
                    layouts.size - 2 -> {
                        binding.leftIcon.visibility = View.INVISIBLE
                        binding.titleText.visibility = View.VISIBLE
                    }
                    layouts.size - 1 -> {
                        binding.container.visibility = View.INVISIBLE
                        binding.leftIcon.visibility = View.INVISIBLE
                        binding.rightIcon.visibility = View.INVISIBLE
                        binding.titleText.visibility = View.INVISIBLE
                        // Selecting the done layout, by swipe or by the next icon, leaves the flow
                        // right away without waiting for input.
                        goBackToActivity()
                    }
                    else -> {
                        binding.showRight = true
                        binding.leftIcon.visibility = View.VISIBLE
                        binding.titleText.visibility = View.GONE
                    }
                }
            }

            override fun onPageScrollStateChanged(arg0: Int) {}
        })

        // The left icon advances, the right icon goes back, and the first button also advances.
        binding.leftIcon.setOnClickListener{ onNextOrFinishClicked(it) }
        binding.rightIcon.setOnClickListener{ onBackClicked(it)}
        binding.firstButton.setOnClickListener{ onNextScreenClicked(it) }
    }

    /**
     * Inner so it can read the fragment's layouts; each page view is inflated on demand and the
     * view itself serves as the page key object.
     */
    inner class OnboardingPagerAdapter : PagerAdapter() {
        override fun instantiateItem(
            container: ViewGroup,
            position: Int
        ): Any {
            val layoutInflater = requireActivity().layoutInflater
            val layoutId = layouts[position]
            val view = layoutInflater.inflate(layoutId, container, false)
            container.addView(view)
            return view
        }

        override fun getCount(): Int {
            return layouts.size
        }

        override fun isViewFromObject(
            view: View,
            obj: Any
        ): Boolean {
            return view == obj
        }

        override fun destroyItem(
            container: ViewGroup,
            position: Int,
            obj: Any
        ) {
            // Matches instantiateItem, which returned the inflated view as the page object.
            container.removeView(obj as View)
        }
    }
}
