/*
 * Shows a four-page swipeable summary with a row of dot indicators that tracks the selected page.
 * onCreate inflates the pager layout and builds the dots and adapter through setupViewPager, then
 * observes the view model's measurements and symptomCounts. The adapter binds page 0 to the view
 * model and binds page 1 into pageBinding, where showSymptoms writes the first two symptom
 * entries. Pages 2 and 3 are plain views, and the done button on the last page finishes the
 * activity. Symptom counts can arrive before or after page 1 exists, so both the observer and the
 * adapter call showSymptoms.
 */
package se.selnedor.asthmatuner.view.diagnosis

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.binding.AbstractValueBinding
import app.binding.PagerBinding
import app.binding.ResultsSummaryBinding
import onboarding3.SymptomSummaryViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.models.DiagnosisSymptom
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.common.BaseActivity

class DiagnosisOffBoardingActivity : BaseActivity() {
    private lateinit var myViewPagerAdapter: MyViewPagerAdapter
    /**
     * Each dot has the same index as the page in layouts it stands for, and createDots rebuilds
     * the array from layouts.size.
     */
    private lateinit var dots: Array<TextView?>
    private lateinit var binding: PagerBinding
    /**
     * Holds the binding of the most recently instantiated page 1 and is null until the pager first
     * builds that page.
     */
    private var pageBinding: ResultsSummaryBinding? = null

    /**
     * Both colors stay 0 until setupViewPager loads them, which happens before createDots paints
     * any dot.
     */
    private var activeDotColor = 0
    private var inactiveDotColor = 0
    private lateinit var layouts: IntArray

    private val viewModel by viewModel<SymptomSummaryViewModel>()

    /**
     * layouts must already be set; for the four layouts this clears the indicator row, adds four
     * bullets in the inactive color, then highlights page 0.
     */
    private fun createDots() {
        dots = arrayOfNulls(layouts.size)
        binding.indicatorLayout.removeAllViews()

        var i: Int
        // Inside with(dots.size), the bare this is the dot count, so the TextView context must be
        // qualified as this@DiagnosisOffBoardingActivity.
        with(dots.size) {
            i = 0
            while (i < this) {
                dots[i] = TextView(this@DiagnosisOffBoardingActivity)
                dots[i]?.text = "•"
                dots[i]?.textSize = 35f
                dots[i]?.setTextColor(inactiveDotColor)
                binding.indicatorLayout.addView(dots[i])
                i++
            }
        }
        selectDot(0)
    }

    /**
     * The resource is handed to the layout binding on every change, and only ERROR adds a toast,
     * which uses the application context.
     */
    private fun onResourceChanged(resource: OldResource<*>) {
        binding.resource = resource
        when (resource.status) {
            OldResource.Status.ERROR -> {
                Toast.makeText(application, getString(R.string.error_generic), Toast.LENGTH_SHORT)
                    .show()
            }
            else -> {
            }
        }
    }

    /**
     * pageBinding stays null until the pager builds page 1, so counts arriving earlier are applied
     * when page 1 is built.
     */
    private fun showSymptoms(symptomCounts: List<Map.Entry<DiagnosisSymptom, Number>>) {
        // Entries 0 and 1 are read unconditionally, so a list with fewer than two entries throws.
        // Counts are truncated by toInt, so 3.7 shows as "3". subtitleView gets the first count
        // and unitView the second.
        pageBinding?.subtitleView?.text = String.format(getString(R.string.symptom_count_format), symptomCounts[0].value.toInt().toString())
        pageBinding?.unitView?.text = String.format(getString(R.string.symptom_count_format), symptomCounts[1].value.toInt().toString())

            // Entry 0 fills valueView and iconView, and entry 1 fills captionView and arrowView;
            // each key picks a matching label and icon, and a key outside these four cases leaves
            // that pair unchanged.
            for (i in 0..1) {
                val textView = if (i == 0) pageBinding?.valueView else pageBinding?.captionView
                val imageView = if (i == 0) pageBinding?.iconView else pageBinding?.arrowView
                when (symptomCounts[i].key) {
                    DiagnosisSymptom.COUGH -> {
                        textView?.text = getString(R.string.symptom_cough)
                        imageView?.setImageDrawable(ContextCompat.getDrawable(this@DiagnosisOffBoardingActivity, R.drawable.ic_cough))
                    }
                    DiagnosisSymptom.CHEST_TIGHTNESS -> {
                        textView?.text = getString(R.string.symptom_chest_tightness)
                        imageView?.setImageDrawable(ContextCompat.getDrawable(this@DiagnosisOffBoardingActivity,
                            R.drawable.ic_chest_tightness
                        ))
                    }
                    DiagnosisSymptom.WHEEZING -> {
                        textView?.text = getString(R.string.symptom_wheezing)
                        imageView?.setImageDrawable(ContextCompat.getDrawable(this@DiagnosisOffBoardingActivity, R.drawable.ic_wheezing))
                    }
                    DiagnosisSymptom.SHORTNESS_OF_BREATH -> {
                        textView?.text = getString(R.string.symptom_shortness_of_breath)
                        imageView?.setImageDrawable(ContextCompat.getDrawable(this@DiagnosisOffBoardingActivity,
                            R.drawable.ic_shortness_of_breath
                        ))
                    }
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_interactive_onboarding)
        val title = getString(R.string.diagnosis_off_title)
        binding.pageLabel.text = title
        setupViewPager()
        // Both streams are cast here, so a value of another type fails inside the observer
        // callback.
        viewModel.measurements.observe(this, Observer<Any> { onResourceChanged(it as OldResource<*>) })
        viewModel.symptomCounts.observe(this, Observer<Any> { showSymptoms(it as List<Map.Entry<DiagnosisSymptom, Number>>) })

    }

    private fun setupViewPager() {
        // Colors are read before createDots, because each new dot is painted with inactiveDotColor
        // as it is added.
        inactiveDotColor = ContextCompat.getColor(this, R.color.dot_inactive)
        activeDotColor = ContextCompat.getColor(this, R.color.dot_active)
        layouts = intArrayOf(
            R.layout.diagnosis_offboarding_1,
            R.layout.diagnosis_offboarding_2,
            R.layout.diagnosis_off_page_3,
            R.layout.diagnosis_off_page_4
        )
        createDots()
        myViewPagerAdapter = MyViewPagerAdapter()
        // ViewPager's pageMargin is in pixels, so the gap between pages is 40 px whatever the
        // screen density.
        binding.pager.pageMargin = 40
        binding.pager.adapter = myViewPagerAdapter
        // Only onPageSelected is used, so the highlighted dot changes when a page settles, not
        // while a swipe is in progress.
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                selectDot(position)
            }

            override fun onPageScrolled(s: Int, f: Float, s1: Int) {}

            override fun onPageScrollStateChanged(s: Int) {}
        })
    }

    /**
     * Every dot is reset to inactive before currentPage is highlighted; a position outside the
     * dots array throws, but the pager only reports positions 0 to 3.
     */
    private fun selectDot(currentPage: Int) {
        var i: Int
        with(dots.size) {
            i = 0
            while (i < this) {
                dots[i]?.setTextColor(inactiveDotColor)
                i++
            }
        }
        dots[currentPage]?.setTextColor(activeDotColor)
    }

    /**
     * Each page's key object is its root view, so isViewFromObject compares by identity and
     * destroyItem removes that same view.
     */
    inner class MyViewPagerAdapter : PagerAdapter() {
        override fun instantiateItem(container: ViewGroup, i: Int): Any {
            // Page 0 gets the view model and a lifecycle owner, so its LiveData-backed binding
            // expressions update on their own.
            return if (i == 0) {
                val binding: AbstractValueBinding = DataBindingUtil.inflate(layoutInflater, layouts[i], container, false)
                binding.viewModel = viewModel
                binding.lifecycleOwner = this@DiagnosisOffBoardingActivity
                container.addView(binding.root)
                binding.root
            } else if (i == 1){
                // Every time the pager rebuilds page 1, pageBinding is replaced, and counts
                // already held by the view model are applied at once.
                pageBinding = DataBindingUtil.inflate(layoutInflater, layouts[i], container, false)
                pageBinding?.viewModel = viewModel
                pageBinding?.lifecycleOwner = this@DiagnosisOffBoardingActivity
                container.addView(pageBinding?.root)
                viewModel.symptomCounts.value?.let { showSymptoms(it as List<Map.Entry<DiagnosisSymptom, Number>>) }

                pageBinding?.root ?: layoutInflater.inflate(layouts[i], container, false)
            } else{
                val view = layoutInflater.inflate(layouts[i], container, false)
                // Only the last page (index 3) has a done button, and tapping it finishes the
                // activity.
                if (i == 3) {
                    val button = view.findViewById<Button>(R.id.button_done)

                    button.setOnClickListener { finish() }
                }
                container.addView(view)
                view
            }
        }

        /**
         * The page count follows layouts, so adding a layout also adds a dot and a page.
         */
        override fun getCount(): Int {
            return layouts.size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }
}
