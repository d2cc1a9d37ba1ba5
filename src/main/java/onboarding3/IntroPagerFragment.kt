/*
 * Shows a fixed sequence of intro layouts in a ViewPager, with a row of bullet TextViews marking
 * progress and two arrow icons plus a skip text for moving around. onViewCreated must fill layouts
 * and resolve the dot colours before addBottomDots and the adapter run, because both read them.
 * Each page selection recolours the dots and toggles the icons and skip text. Selecting the final
 * layout hides everything and finishes the host activity, so that last page works as an exit
 * rather than a slide. The skip text also ends in finishIntro.
 */
package onboarding3

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.binding.PagerBinding2
import se.selnedor.asthmatuner.R

/**
 * Intro slides shown in a view pager, with dots marking the current page.
 */

class IntroPagerFragment : Fragment() {

    private lateinit var binding: PagerBinding2

    /**
     * These colour ints stay 0 until onViewCreated resolves them from resources; addBottomDots
     * reads them, so it must run after that.
     */
    private var inactiveDotColor = 0
    private var activeDotColor = 0

    private lateinit var pagerAdapter: IntroPagerAdapter

    /**
     * One dot per page except the last; entries start null from arrayOfNulls and are filled in
     * addBottomDots, hence the safe calls.
     */
    private lateinit var dots: Array<TextView?>

    /**
     * Page layout resource ids in display order; the adapter's page count and the dot count both
     * come from its size.
     */
    private lateinit var layouts: IntArray

    @SuppressLint("InflateParams")
    inner class IntroPagerAdapter : PagerAdapter() {

        override fun getCount(): Int {
            return layouts.size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }

        /**
         * Inflates the page without attaching it, adds it to the container here, and returns the
         * view itself as the page key, which isViewFromObject matches by identity.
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

    private fun addBottomDots() {
        // One fewer dot than pages because the last layout is the exit page: with six layouts this
        // makes five dots, indices 0 to 4.
        dots = arrayOfNulls(layouts.size - 1)
        // Clears earlier dots so a repeated call does not stack a second row.
        binding.container.removeAllViews()

        for (i in dots.indices) {
            dots[i] = TextView(activity)
            dots[i]?.text = "•"
            dots[i]?.textSize = 35f
            dots[i]?.setTextColor(inactiveDotColor)
            binding.container.addView(dots[i])
        }

        // Highlights dot 0 so the first page is marked before any page-change callback arrives.
        setActiveDot(0)
    }

    private fun moveToNextScreen() {
        binding.pager.currentItem = getCurrentPosition() + 1
    }

    /**
     * Resets every dot, then highlights only the one for currentPage; a position at or past
     * dots.size, such as the exit page 5 with five dots, leaves all dots inactive instead of
     * indexing out of range.
     */
    private fun setActiveDot(currentPage: Int) {
        for (i in dots.indices) {
            dots[i]?.setTextColor(inactiveDotColor)
        }
        if (currentPage < dots.size) {
            dots[currentPage]?.setTextColor(activeDotColor)
        }

    }

    /**
     * Closes the host activity; the transition override right after finish sets the slide
     * animation used for that exit.
     */
    private fun finishIntro() {
        activity?.apply {
            finish()
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down)
        }
    }

    private fun getCurrentPosition(): Int {
        return binding.pager.currentItem
    }


    //  Button click listeners:

    private fun onDoneClicked(view: View) {
        finishIntro()
    }

    private fun onPreviousClicked(view: View) {
        // Steps back one page; rightIcon is wired to this in onViewCreated.
        binding.pager.currentItem = getCurrentPosition() - 1
    }

    private fun onNextClicked(view: View) {
        // Advances only while a next layout exists, e.g. from page 4 of six layouts position 5
        // passes and the exit page gets selected.
        val position = getCurrentPosition() + 1
        if (position < layouts.size) {
            moveToNextScreen()
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Declares that this fragment takes part in the options menu.
        setHasOptionsMenu(true)

        binding = DataBindingUtil.inflate(inflater, R.layout.pager_layout, container, false)

        binding.showLeft = true  // Enables skip button.

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        layouts = intArrayOf(
            R.layout.introduction_1,
            R.layout.introduction_2,
            R.layout.introduction_3,
            R.layout.introduction_4,
            R.layout.introduction_5,
            R.layout.onboarding_7)

        inactiveDotColor = ContextCompat.getColor(requireContext(), R.color.dot_inactive)
        activeDotColor = ContextCompat.getColor(requireContext(), R.color.dot_active)

        binding.titleText.setOnClickListener { onDoneClicked(it) }  // Skip button.

        addBottomDots()
        // The footer text and first button of the shared pager layout are not used by this screen.
        binding.footerText.visibility = View.GONE
        binding.firstButton.visibility = View.GONE

        binding.showRight = true
        binding.leftEnabled = true

        pagerAdapter = IntroPagerAdapter()

        val pager = binding.pager
        pager.adapter = pagerAdapter
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(arg0: Int) {

            }

            override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {

            }

            // Position 0 hides rightIcon, the back control; the second-to-last position (4 with
            // six layouts) hides the forward control and shows the skip text again; the last
            // position closes the intro.
            override fun onPageSelected(position: Int) {
                setActiveDot(position)

                if (position == 0) {
                    // First screen
                    binding.rightIcon.visibility = View.INVISIBLE
                } else if (position == layouts.size - 2) {
                    // Last screen
                    binding.leftIcon.visibility = View.INVISIBLE
                    binding.rightIcon.visibility = View.VISIBLE
                    binding.titleText.visibility = View.VISIBLE
                } else if (position == layouts.size - 1) {
                    // Done.
                    binding.container.visibility = View.INVISIBLE
                    binding.leftIcon.visibility = View.INVISIBLE
                    binding.rightIcon.visibility = View.INVISIBLE
                    binding.titleText.visibility = View.INVISIBLE
                    finishIntro()
                } else {
                    // Somewhere in the middle.
                    binding.leftEnabled = false
                    binding.leftIcon.visibility = View.VISIBLE
                    binding.rightIcon.visibility = View.VISIBLE
                    binding.titleText.visibility = View.GONE
                }
            }
        })


        // rightIcon steps back and leftIcon steps forward, which matches the visibility choices in
        // onPageSelected.
        binding.rightIcon.setOnClickListener { onPreviousClicked(it) }
        binding.leftIcon.setOnClickListener { onNextClicked(it) }
    }


}
