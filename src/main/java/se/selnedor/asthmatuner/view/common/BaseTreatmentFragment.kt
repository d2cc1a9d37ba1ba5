/*
 * Fills a data-bound care-instruction layout with the treatment plan for a diagnosis and lets the
 * user toggle how much of it is shown. showTreatment resets the views and removes rows left by the
 * previous call. It then stops early when there is no diagnosis or no asthma plan; otherwise it
 * inserts one adapter row per treatment between two marker children of the footer container. With
 * three or more rows it opens in the expanded state and wires the close button to switch states.
 * Subclasses call showTreatment only after onCreateView has set the binding, and supply
 * scrollToTop, which runs before a delayed expand.
 */
package se.selnedor.asthmatuner.view.common

import android.animation.LayoutTransition
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import databinding.CareInstructionBinding

import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.models.Diagnosis
import se.selnedor.asthmatuner.model.models.TreatmentPlan

abstract class BaseTreatmentFragment : Fragment() {

    /**
     * Renaming the generated getter avoids a JVM signature clash with the explicit
     * getViewBinding() function below, which would otherwise compile to the same name.
     */
    @get:JvmName("viewBinding")
    protected lateinit var viewBinding: CareInstructionBinding

    /** The binding, as the subclasses that call it as a method read it. */
    protected fun getViewBinding() = viewBinding

    abstract fun scrollToTop()

    private lateinit var handler: Handler
    private lateinit var adapter: TreatmentAdapter
    private lateinit var layoutTransition: LayoutTransition

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A Handler with no arguments binds to the calling thread's looper, here the main thread;
        // it delays the expand step.
        handler = Handler()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_base_treatment, container, false)
        // Only CHANGING is animated, and the transition is attached to rootLayout just when the
        // user expands through the close button.
        layoutTransition = LayoutTransition().apply {
            disableTransitionType(LayoutTransition.APPEARING)
            disableTransitionType(LayoutTransition.DISAPPEARING)
            enableTransitionType(LayoutTransition.CHANGING)
            setDuration(200)
        }
        return viewBinding.root
    }

    /**
     * Requires `adapter`, which only showTreatment sets once an asthma plan exists; the close
     * button's listener treats a visible iconView as the expanded state.
     */
    private fun expandTreatments() {
        viewBinding.iconView.visibility = View.VISIBLE
        viewBinding.closeButton.rotation = 0f
        viewBinding.closeButton.visibility = View.VISIBLE
        viewBinding.detailView.visibility = View.VISIBLE
        viewBinding.footerItem.setMessageVisible(false)
        adapter.collapse()
    }

    private fun collapseTreatments() {
        viewBinding.iconView.visibility = View.GONE
        viewBinding.detailView.visibility = View.GONE
        viewBinding.closeButton.rotation = 180f
        adapter.expand()
    }

    protected fun showTreatment(
        treatmentPlan: TreatmentPlan?,
        diag: Diagnosis?,
        isPrimaryPatient: Boolean,
        isAAP: Boolean
    ) {
        viewBinding.isExpanded = isAAP
        viewBinding.footerItem.setAapMode(isAAP)
        // Detached so the reset and rebuild below happen without animation.
        viewBinding.rootLayout.layoutTransition = null
        viewBinding.also {
            it.iconView.visibility = View.GONE
            it.closeButton.visibility = View.GONE
            it.detailView.visibility = View.GONE
            it.footerItem.setMessageVisible(false)
        }
        // Rows live between startItem and endItem: for children [startItem, a, b, endItem],
        // startPosition is 1 and endPosition is 3.
        val startPosition = viewBinding.footerItem.container.indexOfChild(
            viewBinding.footerItem.startItem) + 1
        val endPosition = viewBinding.footerItem.container.indexOfChild(
            viewBinding.footerItem.endItem)
        // Clear existing treatments
        if (startPosition != endPosition) {
            // Removes at the same index each time because later children shift down; in the
            // example above it runs twice, taking a then b.
            for (i in startPosition until endPosition) {
                viewBinding.footerItem.container.removeViewAt(startPosition)
            }
        }
        // No diagnosis: nothing is inserted and the adapter is not rebuilt; the summary is shown
        // only when the patient is not the primary one.
        if (diag == null) {
            viewBinding.footerItem.setTreatmentLevel(null)
            if (!isPrimaryPatient) {
                viewBinding.summaryView.visibility = View.VISIBLE
            }
            viewBinding.also {
                it.footerItem.setRecommendationVisible(false)
                it.footerView.visibility = View.GONE
            }
            return
        }
        val level = diag.result
        // Set treatment icon and text
        viewBinding.also {
            it.footerItem.setTreatmentLevel(diag.result)
            it.summaryView.visibility = View.GONE
        }
        // Diagnosis but no asthma plan: shows the footer view with the recommendation and no rows.
        if (treatmentPlan?.asthmaPlan == null) {
            viewBinding.also {
                it.footerView.visibility = View.VISIBLE
                it.footerItem.setRecommendationVisible(true)
            }
            return
        }

        // Asthma plan exists, show recommended treatment plan
        viewBinding.also {
            it.footerItem.setRecommendationVisible(true)
            it.footerView.visibility = View.GONE
        }
        // A null result gives an empty instruction and an empty treatment list below.
        val care = treatmentPlan.getAsthmaTreatmentFromLevel(level)
        var instruction = ""
        var instructionText: String = ""
        instructionText = care?.instruction.orEmpty()
        instruction = instructionText

        // Show treatment plan
        val treatments = care?.treatments ?: listOf()
        // A fresh adapter on every call; inserting at startPosition + i keeps the rows in list
        // order just before endItem.
        adapter = TreatmentAdapter(viewLifecycleOwner, treatments, false, false)
        for (i in 0 until adapter.count) {
            viewBinding.also {
                it.footerItem.container.addView(
                    adapter.getView(i, null, it.footerItem.container), startPosition + i)
            }
        }
        viewBinding.also {
            it.footerItem.setTreatmentsVisible(!adapter.isEmpty)
            it.footerItem.setAddButtonVisible(!adapter.isEmpty)
        }
        // Fewer than three rows, e.g. two, stay collapsed with the instruction as the message; the
        // close button was hidden by the reset and is not wired here, so no toggle is offered.
        if (adapter.count < 3) {
            collapseTreatments()
            if (instruction.isNotEmpty()) {
                viewBinding.also {
                    it.footerItem.setMessageVisible(true)
                    it.footerItem.messageView.text = instruction
                }
            }
            return
        }
        expandTreatments()
        // Setting a new listener replaces the one from any earlier call; the listener captures
        // this call's instruction.
        viewBinding.closeButton.setOnClickListener {
            if (viewBinding.iconView.visibility == View.GONE) {
                viewBinding.rootLayout.layoutTransition = layoutTransition
                scrollToTop()
                // Runs 100 ms later, after scrollToTop, while the CHANGING transition is attached.
                handler.postDelayed({ expandTreatments() }, 100)
            } else {
                viewBinding.rootLayout.layoutTransition = null
                collapseTreatments()
                if (instruction.isNotEmpty()) {
                    viewBinding.also {
                        it.footerItem.setMessageVisible(true)
                        it.footerItem.messageView.text = instruction
                    }
                }
            }
        }
    }
}
