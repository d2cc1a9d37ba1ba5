/*
 * Shows one month's report as a four-page pager: three report pages bound to an activity-scoped
 * view model, then a last page with a tip message, animation and action button. onViewCreated
 * reads the month from the activity intent and requests it. It may refresh the tip, observes the
 * tip and the report state, and then builds the pager. Every report state goes to the base
 * binding, and an error opens a popup whose retry requests the same month again and whose exit
 * closes the activity. The tip page is filled from whatever tip value is held when that page is
 * inflated.
 */
package app.monthlyreport

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.binding.AnimationBinding
import app.binding.ChartBinding2
import app.binding.ListBinding3
import app.binding.MonthlyStatsBinding
import com.airbnb.lottie.LottieAnimationView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.LocalDate
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.getMonthYear
import se.selnedor.asthmatuner.common.showErrorPopup
import se.selnedor.asthmatuner.model.models.MonthlyReportTip
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.common.BasePagerFragment
import se.selnedor.asthmatuner.view.tutorial.TutorialActivity

class MonthlyReportFragment : BasePagerFragment(BasePagerFragment.PagerType.ROUNDED_PAGES_WITH_MARGIN) {

    /**
     * Filled in setupViewPager before the adapter is attached, because the adapter's page count
     * and inflated layouts come from it.
     */
    private lateinit var layouts: IntArray

    /**
     * Each binding holds the view inflated most recently for its page and is replaced whenever the
     * pager instantiates that position again.
     */
    private var firstPageBinding: ListBinding3? = null
    private var secondPageBinding: MonthlyStatsBinding? = null
    private var thirdPageBinding: ChartBinding2? = null
    private var fourthPageBinding: AnimationBinding? = null

    /**
     * Set by bindTipContent and driven by the scroll listener so the tip animation plays or stops
     * as the last page settles or is dragged.
     */
    private var animationView: LottieAnimationView? = null
    /**
     * Parsed from the intent extra; page titles and the retry handler read it.
     */
    private lateinit var primaryDate: LocalDate

    /**
     * Stays NONE until the view model emits a tip; NONE selects the generating message, the static
     * icon and the back button.
     */
    private var tip: MonthlyReportTip = MonthlyReportTip.NONE

    /**
     * The owner is the activity, so this instance is shared with anything else in that activity
     * using the same owner.
     */
    private val tipViewModel: MonthlyReportViewModel by viewModel(ownerProducer = { requireActivity() })

    private fun onResourceChanged(resource: OldResource<*>) {
        setBindingResource(resource)
        if (resource.status == OldResource.Status.ERROR) {
            val error = showErrorPopup(requireContext(), layoutInflater, resource.message, false)
            error.retryButton.setOnClickListener { onRetryClicked(it) }
            // The exit button may be absent from the popup, so its listener is set only when it
            // exists.
            error.exitButton?.setOnClickListener { onErrorExitClicked(it) }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onRetryClicked(view: View) {
        // Requesting the same month again makes the reportState observer receive a fresh resource.
        tipViewModel.setPrimaryMonth(primaryDate)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onErrorExitClicked(view: View) {
        activity?.finish()
    }

    /**
     * Maps the current tip to the message, button label and animation on the last page; for
     * example TESTING gives the testing message, the medication-info label, the stopwatch
     * animation shown and the icon hidden.
     */
    private fun bindTipContent() {
        animationView = fourthPageBinding?.animationView
        fourthPageBinding?.messageView?.text = when (tip) {
            MonthlyReportTip.SYMPTOM_FREE -> getString(R.string.fragment_report_symptom_free_tip)
            MonthlyReportTip.TREATMENT_PLAN -> getString(R.string.fragment_report_missed_today_tip)
            MonthlyReportTip.TESTING -> getString(R.string.fragment_report_testing_month_tip)
            else -> getString(R.string.fragment_report_generating_tip)
        }
        fourthPageBinding?.actionButton?.apply {
            text = when (tip) {
                MonthlyReportTip.SYMPTOM_FREE, MonthlyReportTip.TREATMENT_PLAN ->
                    "${getString(R.string.notification_name)}!".format()
                MonthlyReportTip.TESTING -> getString(R.string.fragment_medications_view_info)
                else -> getString(R.string.fragment_report_back_button)
            }
            setOnClickListener { view -> onTipButtonClicked(this, view) }
        }
        // The icon and the animation are shown in opposite cases, so exactly one of them is
        // visible.
        fourthPageBinding?.iconView?.visibility = if (tip == MonthlyReportTip.NONE) View.VISIBLE else View.GONE
        fourthPageBinding?.animationView?.visibility = if (tip != MonthlyReportTip.NONE) View.VISIBLE else View.GONE

        val animId = when (tip) {
            MonthlyReportTip.SYMPTOM_FREE -> R.raw.monthly_report_worry_free
            MonthlyReportTip.TREATMENT_PLAN -> R.raw.monthly_report_wake_up_call
            MonthlyReportTip.TESTING -> R.raw.monthly_report_testing_stopwatch
            else -> null
        }
        if (animId != null) fourthPageBinding?.animationView?.setAnimation(animId)
        // In Lottie a repeat count of -1 loops forever, so only the symptom-free animation
        // repeats.
        if (tip == MonthlyReportTip.SYMPTOM_FREE) fourthPageBinding?.animationView?.repeatCount = -1

        fourthPageBinding?.titleView?.apply {
            // INVISIBLE rather than GONE keeps the title's space in the layout when there is no
            // tip.
            visibility = if (tip == MonthlyReportTip.NONE) View.INVISIBLE else View.VISIBLE
            setOnClickListener { view -> onTipExitClicked(view) }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onTipExitClicked(view: View) {
        activity?.finish()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onTipButtonClicked(button: Button, view: View) {
        // With no tip the button just closes the report; otherwise it opens the tutorial for that
        // tip and then closes the report.
        if (tip == MonthlyReportTip.NONE) {
            activity?.finish()
        } else {
            startActivity(TutorialActivity.createIntent(button.context, tip))
            activity?.finish()
        }
    }

    private fun setupViewPager() {
        layouts = intArrayOf(
            R.layout.monthly_report_1,
            R.layout.monthly_report_2,
            R.layout.monthly_report_3,
            R.layout.monthly_report_last_screen
        )

        viewPager.adapter = LayoutPagerAdapter()
        // One dot per page, four here.
        addBottomDots(layouts.size)
        showDots()

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // The tip animation lives on the last page only
                if (viewPager.currentItem != 3) return
                // Idle starts the animation unless it is already running, dragging stops it, and
                // settling starts it again.
                when (state) {
                    ViewPager.SCROLL_STATE_IDLE -> animationView.apply {
                        if (this == null || !isAnimating) animationView?.playAnimation()
                    }
                    ViewPager.SCROLL_STATE_DRAGGING -> animationView?.cancelAnimation()
                    ViewPager.SCROLL_STATE_SETTLING -> animationView?.playAnimation()
                }
            }

            override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // Keeps the dot indicator in step with the page that was selected.
                setActiveDot(position)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val startDateString = activity?.intent?.getStringExtra("monthly_report_start_date")
        if (startDateString != null) {
            // LocalDate.parse expects the ISO form, such as 2020-03-01.
            primaryDate = LocalDate.parse(startDateString)
            setTitle(getString(R.string.fragment_report_default_title).format(primaryDate.getMonthYear()))
            tipViewModel.setPrimaryMonth(primaryDate)
        } else {
            activity?.finish()
        }

        // A missing intent or extra both give false, so the tip is refreshed only when asked for.
        val showTip = activity?.intent?.getBooleanExtra("monthly_report_show_tip", false) ?: false
        if (showTip) tipViewModel.refreshTip()

        // Registered before the pager is built so a tip already held can be in place before the
        // last page is inflated.
        tipViewModel.monthlyReportTip.observe(viewLifecycleOwner) { tip = it as MonthlyReportTip }
        setupViewPager()
        tipViewModel.reportState.observe(viewLifecycleOwner) { resource -> onResourceChanged(resource as OldResource<*>) }
    }

    /**
     * Each position inflates its own binding, adds the root to the container and returns that root
     * as the page key, which isViewFromObject matches by equality.
     */
    inner class LayoutPagerAdapter : PagerAdapter() {

        override fun isViewFromObject(view: View, `object`: Any) = view == `object`

        override fun getCount() = layouts.size

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            return when (position) {
                0 -> {
                    firstPageBinding = DataBindingUtil.inflate(layoutInflater, layouts[position], container, false)
                    firstPageBinding?.model = tipViewModel
                    firstPageBinding?.lifecycleOwner = viewLifecycleOwner
                    firstPageBinding?.titleText?.text = primaryDate.getMonthYear()
                    container.addView(firstPageBinding?.root)
                    firstPageBinding?.root ?: Unit
                }
                1 -> {
                    secondPageBinding = DataBindingUtil.inflate(layoutInflater, layouts[position], container, false)
                    secondPageBinding?.viewModel = tipViewModel
                    secondPageBinding?.lifecycleOwner = viewLifecycleOwner
                    secondPageBinding?.titleText?.text = primaryDate.getMonthYear()
                    container.addView(secondPageBinding?.root)
                    secondPageBinding?.root ?: Unit
                }
                2 -> {
                    thirdPageBinding = DataBindingUtil.inflate(layoutInflater, layouts[position], container, false)
                    thirdPageBinding?.chartData = tipViewModel
                    thirdPageBinding?.lifecycleOwner = viewLifecycleOwner
                    // The chart is display only: touch, legend and description are off, and the
                    // large hole radius leaves a thin ring.
                    thirdPageBinding?.pieChart?.apply {
                        setExtraOffsets(30f, 30f, 30f, 30f)
                        holeRadius = 90f
                        setTouchEnabled(false)
                        legend.isEnabled = false
                        description = null
                        setTouchEnabled(false)
                    }
                    container.addView(thirdPageBinding?.root)
                    thirdPageBinding?.root ?: Unit
                }
                else -> {
                    fourthPageBinding = DataBindingUtil.inflate(layoutInflater, layouts[position], container, false)
                    fourthPageBinding?.item = tipViewModel
                    fourthPageBinding?.lifecycleOwner = viewLifecycleOwner
                    container.addView(fourthPageBinding?.root)
                    // Runs after fourthPageBinding is assigned, because bindTipContent reads the
                    // views through it.
                    bindTipContent()
                    fourthPageBinding?.root ?: Unit
                }
            }
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // The removed view stays referenced by its binding field until the pager instantiates
            // that position again.
            container.removeView(obj as View)
        }
    }
}
