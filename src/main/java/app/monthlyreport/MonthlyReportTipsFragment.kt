/*
 * Shows a paged walkthrough for one monthly report tip, read from the hosting activity's intent,
 * followed by a final feedback form. The pager adapter inflates guideline pages through one of
 * three tip-specific bind methods and inflates the last page through bindSummaryPage. Guideline
 * bindings are kept by position so the page-change callbacks can toggle help, titles and
 * animations. A shared view model receives the chosen tip, the answers from the last guideline
 * page and the form submission; its feedback event advances the pager, and its send-email result
 * finishes the activity on success. onCreate must set the tip before onViewCreated builds the
 * pager, since the page count and every binding depend on it.
 */
package app.monthlyreport

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.binding.LottieGuidelineBinding
import app.binding.ScrollFormBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.showErrorToast
import se.selnedor.asthmatuner.model.models.MonthlyReportTip
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.common.BasePagerFragment
import se.selnedor.asthmatuner.view.common.BasePagerFragment.PagerType

class MonthlyReportTipsFragment : BasePagerFragment(PagerType.ROUNDED_PAGES_WITH_MARGIN) {

    /**
     * Obtained with sharedViewModel, so the fragment shares this instance with the rest of its
     * activity rather than owning a private copy.
     */
    private val viewModel: TipQuestionViewModel by sharedViewModel()
    private lateinit var pagerAdapter: PagesAdapter
    private lateinit var imm: InputMethodManager

    /**
     * Stays empty for any tip without a dedicated title, so setupTitle shows defaultTitle at first
     * in that case.
     */
    private var tipTitle = ""
    private var defaultTitle = ""
    /**
     * Guideline-page bindings keyed by pager position; the form page is never stored. An entry
     * stays after destroyItem removes its view, until the same position is bound again.
     */
    private val pageBindings = SparseArray<Any>()
    /**
     * Holds the observer registered by the most recent bindSummaryPage, so it can be removed
     * before a new one is added.
     */
    private var sendEmailObserver: Observer<OldResource<*>>? = null
    /**
     * Stays NONE if the intent carries no tip, which gives the adapter a count of 0.
     */
    private var tip = MonthlyReportTip.NONE

    private fun setupTitle() {
        // Maps each tip to the title shown on its guideline pages; the form page switches back to
        // defaultTitle in onPageSelected.
        tipTitle = when (tip) {
            MonthlyReportTip.TREATMENT_PLAN -> getString(R.string.tip_view_preempt_flares)
            MonthlyReportTip.SYMPTOM_FREE -> getString(R.string.tip_view_are_symptom_free)
            MonthlyReportTip.TESTING -> getString(R.string.tip_view_test_specifically)
            else -> ""
        }

        defaultTitle = getString(R.string.monthly_report_title)
        setTitle(if (tipTitle.isEmpty()) defaultTitle else tipTitle)

        // Apply the tip title again after a short delay
        Handler().postDelayed({
            setTitle(tipTitle)
        }, 20)
    }

    /**
     * Binds the final feedback form page, which is the only page that sends the question and can
     * close the activity.
     */
    private fun bindSummaryPage(pageBinding: ScrollFormBinding) {
        pageBinding.lifecycleOwner = viewLifecycleOwner
        pageBinding.viewModel = viewModel

        // The form page can be instantiated again after the pager destroys it, so the previous
        // observer is dropped first; otherwise several observers, each tied to an old binding,
        // would all react to one result.
        sendEmailObserver?.let { viewModel.sendEmail.removeObserver(it) }
        val observer = Observer<OldResource<*>> { resource ->
            handleEmailResult(pageBinding, resource)
        }
        sendEmailObserver = observer
        viewModel.sendEmail.observe(viewLifecycleOwner, observer)

        //Send button listener
        pageBinding.submitButton.setOnClickListener {
            viewModel.sendTipQuestion()
        }

        //Close button listener
        pageBinding.image.setOnClickListener {
            activity?.finish()
        }
    }

    /**
     * Mirrors the send state on the binding for every status; only SUCCESS and ERROR add a toast,
     * and only SUCCESS ends the activity.
     */
    private fun handleEmailResult(pageBinding: ScrollFormBinding, resource: OldResource<*>){
        pageBinding.resource = resource

        when (resource.status) {
            OldResource.Status.SUCCESS -> {
                Toast.makeText(requireContext(), getString(R.string.monthly_report_tip_feedback_thanks), Toast.LENGTH_SHORT).show()
                activity?.finish()
            }
            OldResource.Status.ERROR -> {
                showErrorToast(requireContext(), resource.message)
            }
            else -> {}
        }
    }

    /**
     * Symptom-free tip has six guideline pages, 0 to 5. Pages 0 to 4 each get their own animation
     * and title, and page 5 falls to the else branches. Pages 0 to 3 share one body text.
     */
    private fun bindSymptomFreePage(pageBinding: LottieGuidelineBinding, position: Int) {
        val animationResId = when (position) {
            0 -> R.raw.tip_cardio_on
            1 -> R.raw.tip_respiratory_on
            2 -> R.raw.tip_gi_on
            3 -> R.raw.tip_uncontrolled_allergens_on
            4 -> R.raw.tip_ear_on
            else -> R.raw.tip_responsetotreatment_7_1_on
        }

        val bodyTextResId = when (position) {
            4 -> getString(R.string.tip_ear_body)
            5 -> getString(R.string.tip_valuable_body)
            else -> getString(R.string.tip_symptom_free_body)
        }

        val titleTextResId = when (position) {
            0 -> getString(R.string.tip_cardio_title)
            1 -> getString(R.string.tip_respiratory_title)
            2 -> getString(R.string.tip_gi_title)
            3 -> getString(R.string.tip_uncontrolled_allergens_title)
            4 -> getString(R.string.tip_ear_title)
            else -> getString(R.string.tip_valuable_title)
        }


        pageBinding.animationView.setAnimation(animationResId)
        pageBinding.titleText.setText(titleTextResId)
        pageBinding.bodyText.setText(bodyTextResId)
        pageBinding.showHelp = true
        // Recording the binding lets page-change callbacks reach this page later. Every bind then
        // starts page 0's animation if page 0 is already bound, so the first page animates even
        // when it was bound before a neighbour.
        pageBindings.put(position, pageBinding)
        (pageBindings.get(0) as LottieGuidelineBinding?)?.animationView?.playAnimation()

        if (position == 4){
            // The stub's layout must be chosen before it is made visible, because making a
            // ViewStub visible inflates it.
            pageBinding.checkBox.viewStub?.layoutResource = R.layout.tip_extra_info_ear
            pageBinding.checkBox.viewStub?.setVisibility(View.VISIBLE)
        }

        // Page 5 is the last guideline page, count - 2, so it carries the two answer buttons. Each
        // click hands its answer to the view model.
        if (position == 5) {
            pageBinding.showContinue = true
            pageBinding.lifecycleOwner = viewLifecycleOwner
            pageBinding.viewModel = viewModel

            pageBinding.secondItem.animationView.setOnClickListener {
                viewModel.submitAnswer(TipQuestionViewModel.Answer.YES)
            }
            pageBinding.firstItem.animationView.setOnClickListener {
                viewModel.submitAnswer(TipQuestionViewModel.Answer.NOT_REALLY)
            }
        }
    }

    /**
     * Testing tip has three guideline pages, 0 to 2; page 1 gets the extra info stub and page 2,
     * again count - 2, gets the answer buttons.
     */
    private fun bindTestingPage(pageBinding: LottieGuidelineBinding, position: Int) {
        val animationResId = when (position) {
            0 -> R.raw.tip_monthlyevaluation_2_1_on
            1 -> R.raw.tip_specifictriggers_2_1_on
            else -> R.raw.tip_responsetotreatment_6_1_on
        }

        val bodyTextResId = when (position) {
            0 -> getString(R.string.tip_testing_frequently_body)
            1 -> getString(R.string.tip_testing_specific_body)
            2 -> getString(R.string.tip_testing_valuable_body)
            else -> ""
        }

        val titleTextResId = when (position) {
            0 -> getString(R.string.tip_testing_frequently_title)
            1 -> getString(R.string.tip_testing_specific_title)
            else -> getString(R.string.tip_valuable_title)
        }


        pageBinding.animationView.setAnimation(animationResId)
        pageBinding.titleText.setText(titleTextResId)
        pageBinding.bodyText.setText(bodyTextResId)
        pageBinding.showHelp = true
        pageBindings.put(position, pageBinding)
        (pageBindings.get(0) as LottieGuidelineBinding?)?.animationView?.playAnimation()

        if (position == 1){
            pageBinding.checkBox.viewStub?.layoutResource = R.layout.tip_extra_info_specific
            pageBinding.checkBox.viewStub?.setVisibility(View.VISIBLE)
        }

        if (position == 2) {
            pageBinding.showContinue = true
            pageBinding.lifecycleOwner = viewLifecycleOwner
            pageBinding.viewModel = viewModel

            pageBinding.secondItem.animationView.setOnClickListener {
                viewModel.submitAnswer(TipQuestionViewModel.Answer.YES)
            }
            pageBinding.firstItem.animationView.setOnClickListener {
                viewModel.submitAnswer(TipQuestionViewModel.Answer.NOT_REALLY)
            }
        }
    }

    /**
     * Treatment-plan tip has four guideline pages, 0 to 3; page 0 gets the extra info stub and
     * page 3, the count - 2 page, gets the answer buttons.
     */
    private fun bindTreatmentPlanPage(pageBinding: LottieGuidelineBinding, position: Int) {
        val animationResId = when (position) {
            0 -> R.raw.tip_treatmentplan_1_1_on
            1 -> R.raw.tip_standoffweek_1_on
            2 -> R.raw.tip_responsetotreatment_5_1_on
            else -> R.raw.tip_responsetotreatment_4_on
        }

        val bodyTextResId = when (position) {
            0 -> getString(R.string.tip_treatmentplan_body)
            1 -> getString(R.string.tip_standoffweek_body)
            2 -> getString(R.string.tip_criticalresponse_body)
            3 -> getString(R.string.tip_treatmentplan_valuable_body)
            else -> ""
        }

        val titleTextResId = when (position) {
            0 -> getString(R.string.tip_treatmentplan_title)
            1 -> getString(R.string.tip_standoffweek_title)
            2 -> getString(R.string.tip_criticalresponse_title)
            else -> getString(R.string.tip_valuable_title)
        }


        pageBinding.animationView.setAnimation(animationResId)
        pageBinding.titleText.setText(titleTextResId)
        pageBinding.bodyText.setText(bodyTextResId)
        pageBinding.showHelp = true
        pageBindings.put(position, pageBinding)
        (pageBindings.get(0) as LottieGuidelineBinding?)?.animationView?.playAnimation()

        if (position == 0){
            pageBinding.checkBox.viewStub?.layoutResource = R.layout.tip_extra_info_treatmentplan
            pageBinding.checkBox.viewStub?.setVisibility(View.VISIBLE)
        }

        if (position == 3) {
            pageBinding.showContinue = true
            pageBinding.lifecycleOwner = viewLifecycleOwner
            pageBinding.viewModel = viewModel

            pageBinding.secondItem.animationView.setOnClickListener {
                viewModel.submitAnswer(TipQuestionViewModel.Answer.YES)
            }
            pageBinding.firstItem.animationView.setOnClickListener {
                viewModel.submitAnswer(TipQuestionViewModel.Answer.NOT_REALLY)
            }
        }
    }

    /**
     * Builds the adapter and one dot per page, so for TESTING the pager and the dots both hold 4
     * items.
     */
    private fun setupPager() {
        pagerAdapter = PagesAdapter()
        viewPager.adapter = pagerAdapter

        addBottomDots(pagerAdapter.count)
        showDots()

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}

            override fun onPageSelected(position: Int) {
                setActiveDot(position)
                // Changing page clears focus from whatever view holds it and hides the keyboard,
                // such as after typing on the form and swiping back.
                imm.apply {
                    activity?.apply{
                        val view = currentFocus
                        if (view != null) {
                            view.clearFocus()
                            hideSoftInputFromWindow(view.windowToken, 0)
                        }
                    }
                }
                // Reaching the form hides the help on the guideline page before it and restores
                // the report title. Stepping back one page shows the help again and restores the
                // tip title. Only guideline pages are stored in pageBindings, which is why the
                // previous position is used here. A page restored after a recreation is selected
                // before it is bound, so its entry may be missing.
                if (position == pagerAdapter.count - 1) {
                    (pageBindings.get(position - 1) as LottieGuidelineBinding?)?.showHelp =
                        false
                    // For TREATMENT_PLAN the count is 5: selecting page 4 hides help on page 3,
                    // and selecting page 3 shows it again.
                    setTitle(defaultTitle)
                } else if (position == pagerAdapter.count - 2) {
                    (pageBindings.get(position) as LottieGuidelineBinding?)?.showHelp = true
                    setTitle(tipTitle)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Only guideline pages have an entry, so on the form page this is null and the
                // calls below do nothing.
                var animationView = (pageBindings.get(viewPager.currentItem) as LottieGuidelineBinding?)?.animationView
                when (state) {
                    // Idle restarts the animation only if it has stopped; settling always replays
                    // it; dragging cancels it so it does not run while the page moves.
                    ViewPager.SCROLL_STATE_IDLE -> if (animationView?.isAnimating == false) animationView.playAnimation()
                    ViewPager.SCROLL_STATE_SETTLING -> animationView?.playAnimation()
                    ViewPager.SCROLL_STATE_DRAGGING -> animationView?.cancelAnimation()
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The tip arrives as an enum constant name under the "monthly_report_tip" extra. valueOf
        // throws if the string names no MonthlyReportTip constant.
        if (activity != null && activity?.intent != null && activity?.intent?.getStringExtra("monthly_report_tip") != null) {
            tip = MonthlyReportTip.valueOf(activity?.intent?.getStringExtra("monthly_report_tip")!!)
            // Passes the tip on to the shared view model, so it also knows which tip the answers
            // and question belong to.
            viewModel.setTip(tip)
        } else {
            // With no tip the activity is closed, and tip stays NONE for any view built before it
            // goes.
            activity?.finish()
        }

        val context = activity
        // Kept for onPageSelected, which uses it to hide the soft keyboard.
        imm = context?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Title goes first because it also sets tipTitle and defaultTitle, which onPageSelected
        // reads.
        setupTitle()
        setupPager()

        // getContentIfNotHandled returns a value only once per event, so an event delivered again
        // is not acted on twice.
        viewModel.feedbackEvent.observe(viewLifecycleOwner, Observer { oldEvent ->
            if(oldEvent?.getContentIfNotHandled() != null){
                viewPager.postDelayed({
                    // Moves one page forward after 500 ms, from the answer page at count - 2 onto
                    // the feedback form.
                    viewPager.currentItem = viewPager.currentItem + 1
                }, 500)
            }
        })
    }

    inner class PagesAdapter : PagerAdapter() {

        override fun getCount() : Int {
            // Each count is the tip's guideline pages plus one form page, for example 5 for
            // TREATMENT_PLAN is pages 0 to 3 plus the form at 4.
            return when (tip) {
                MonthlyReportTip.TREATMENT_PLAN -> 5
                MonthlyReportTip.SYMPTOM_FREE -> 7
                MonthlyReportTip.TESTING -> 4
                else -> 0
            }
        }

        /**
         * instantiateItem returns the page's root view itself, so identity is enough to match a
         * view with its key.
         */
        override fun isViewFromObject(view: View, obj: Any) = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The last position is always the form; every other position is a guideline page
            // filled by the bind method for the current tip.
            val view = if (position == count - 1) {
                val pageBinding = DataBindingUtil.inflate<ScrollFormBinding>(layoutInflater, R.layout.question_feedback_layout, container, false)
                container.addView(pageBinding.root)
                bindSummaryPage(pageBinding)
                pageBinding.root
            } else {
                val pageBinding = DataBindingUtil.inflate<LottieGuidelineBinding>(layoutInflater, R.layout.question_view_slide_layout, container, false)
                container.addView(pageBinding.root)
                when (tip) {
                    MonthlyReportTip.TREATMENT_PLAN -> bindTreatmentPlanPage(pageBinding, position)
                    MonthlyReportTip.SYMPTOM_FREE -> bindSymptomFreePage(pageBinding, position)
                    MonthlyReportTip.TESTING -> bindTestingPage(pageBinding, position)
                    else -> {}
                }
                pageBinding.root
            }

            return view
        }

        /**
         * Only the view is removed; the binding stored in pageBindings is not cleared here.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            val view = obj as View
            container.removeView(view)
        }
    }
}
