/*
 * Shows the login choice screen: a four-page onboarding ViewPager where each page carries a Lottie
 * animation, a row of dot indicators, a nationality flag, and views that lead to login, SMS login,
 * account creation or a country web page. Some clicks navigate directly, while others go through
 * the shared LoginViewModel, whose one-shot events are observed here and turned into navigation.
 * The pager adapter stores each inflated page's animation view in `animations` by position, and
 * onResume and the page listener use it to play or cancel animations. `layouts` must be assigned
 * before addBottomDots runs and before the adapter is attached, because both read its size.
 */
package se.selnedor.asthmatuner.view.login

import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.binding.PatientNationalityBinding
import com.airbnb.lottie.LottieAnimationView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.NavigationUtil.safeNav
import se.selnedor.asthmatuner.common.PatientNationality
import se.selnedor.asthmatuner.common.getImageForNationality

class SelectLoginFragment : Fragment() {

    private val viewModel: LoginViewModel by sharedViewModel()
    /**
     * Keyed by page position and filled by instantiateItem. destroyItem never removes entries, so
     * each key holds the view last inflated for that position.
     */
    private val animations = SparseArray<LottieAnimationView>()

    private lateinit var binding: PatientNationalityBinding
    private lateinit var myViewPagerAdapter: OnBoardingViewPagerAdapter
    private lateinit var dots: Array<TextView>
    private lateinit var layouts: IntArray

    /**
     * Resolved in onCreateView, before addBottomDots reads it in onViewCreated.
     */
    private var colorInactive: Int = 0
    private var colorActive: Int = 0

    /**
     * Set once page 0 has auto-started in instantiateItem. It is not reset when the view is
     * recreated, so later starts rely on onResume and on scroll state changes.
     */
    private var firstAnimationStarted = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_login, container, false)
        colorInactive = ContextCompat.getColor(requireContext(), R.color.white_40)
        colorActive = ContextCompat.getColor(requireContext(), R.color.white_100)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Posting defers the call until the pager has laid out and inflated its pages. The safe
        // call skips playback if the current page's animation is not stored yet.
        binding.pager.post { animations[binding.pager.currentItem]?.playAnimation() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.codeView.setOnClickListener {
            findNavController().safeNav(R.id.action_patientNationalityFragment_to_loginFragment)
        }

        binding.countryView.setOnClickListener {
            findNavController().safeNav(R.id.action_patientNationalityFragment_to_loginFragment)
        }

        binding.actionButton.setOnClickListener {
            viewModel.onCreateClick()
        }

        binding.containerLayout.setOnClickListener {
            findNavController().safeNav(R.id.action_patientNationalityFragment_to_loginSmsAuthFragment)
        }

        layouts = intArrayOf(
            R.layout.view_pager_welcome,
            R.layout.view_pager_benefits,
            R.layout.view_pager_connection,
            R.layout.view_pager_overview
        )

        viewModel.getNewValidLink().observe(viewLifecycleOwner, { handleRequest ->
            if (handleRequest.getContentIfNotHandled() != true) return@observe

            findNavController().safeNav(R.id.loginFragment)
        })

        viewModel.getGoToSmsLoginScreen().observe(viewLifecycleOwner, { handleRequest ->
            handleRequest.getContentIfNotHandled() ?: return@observe

            findNavController().safeNav(R.id.action_patientNationalityFragment_to_loginFragment)
        })

        viewModel.getCreateAccountWithCode().observe(viewLifecycleOwner, { handleRequest ->
            handleRequest.getContentIfNotHandled() ?: return@observe
            findNavController().safeNav(R.id.action_patientNationalityFragment_to_onboardingCreateFragment)
        })

        viewModel.getCreateAccountWithBankId().observe(viewLifecycleOwner, { handleRequest ->
            handleRequest.getContentIfNotHandled() ?: return@observe
            findNavController().safeNav(R.id.action_patientNationalityFragment_to_onboardingCreateBankIdFragment)
        })

        // Needs the `layouts` array assigned above and the colors resolved in onCreateView.
        addBottomDots()

        viewModel.getNationality().observe(viewLifecycleOwner, { nationality ->
            binding.nationality = nationality
            binding.flagImage.setImageDrawable(getImageForNationality(nationality, requireContext()))
        })

        binding.titleView.setOnClickListener {
            // A nationality other than Sweden or Norway, or none yet delivered by the observer
            // below, makes the tap do nothing.
            when (binding.nationality) {
                PatientNationality.SWEDEN ->
                    findNavController().safeNav(R.id.action_patientNationalityFragment_to_swedenWebViewFragment)
                PatientNationality.NORWAY ->
                    findNavController().safeNav(R.id.action_patientNationalityFragment_to_norwayWebViewFragment)
                else -> {
                }
            }
        }

        myViewPagerAdapter = OnBoardingViewPagerAdapter()
        binding.pager.adapter = myViewPagerAdapter
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Fires for every page change, whether it comes from a swipe or a programmatic
                // change.
                viewModel.onSwipe()
                setActiveDot(position)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Looked up again on each state change, so each state acts on whichever page is
                // current at that moment: dragging cancels its animation, settling starts it, and
                // idle starts it only if it is not already running.
                val animationView = animations[binding.pager.currentItem]

                when (state) {
                    ViewPager.SCROLL_STATE_IDLE -> if (!animationView.isAnimating) animationView.playAnimation() // play the animation if the one last seen is not animating
                    ViewPager.SCROLL_STATE_DRAGGING -> animationView.cancelAnimation()
                    ViewPager.SCROLL_STATE_SETTLING -> animationView.playAnimation()
                }
            }
        })
    }

    private fun addBottomDots() {
        // One dot per page layout, so four dots.
        dots = Array(layouts.size) { TextView(activity) }
        binding.listLayout.removeAllViews()

        dots.indices.forEach { i ->
            dots[i].text = "•"
            dots[i].textSize = 35.0F
            dots[i].setTextColor(colorInactive)
            binding.listLayout.addView(dots[i])
        }

        // The first page starts highlighted. The pager starts at item 0, so this matches the first
        // page.
        setActiveDot(0)
    }

    /**
     * Clears every dot and then lights one. For example, position 2 lights the third dot.
     * currentPage must be within the dots' indices.
     */
    private fun setActiveDot(currentPage: Int) {
        dots
            .forEach {
                it.setTextColor(colorInactive)
            }

        dots[currentPage].setTextColor(colorActive)
    }

    /**
     * Inner class so it can read `layouts`, `animations` and `firstAnimationStarted` from the
     * fragment.
     */
    inner class OnBoardingViewPagerAdapter : PagerAdapter() {
        override fun getCount(): Int = layouts.size
        /**
         * instantiateItem returns the page view itself as the key, so an identity check is enough.
         */
        override fun isViewFromObject(view: View, obj: Any) = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val layoutInflater = requireActivity().layoutInflater
            val view = layoutInflater.inflate(layouts[position], container, false)
            container.addView(view)

            // Each page layout is expected to contain R.id.animationView. Re-inflating a position
            // overwrites its previous entry.
            animations.put(position, view.findViewById(R.id.animationView))

            if (!firstAnimationStarted && position == 0) {
                animations[0].playAnimation()
                firstAnimationStarted = true
            }

            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            // Only detaches the view. The stored animation for this position stays in
            // `animations`.
            container.removeView(item as View)
        }
    }
}
