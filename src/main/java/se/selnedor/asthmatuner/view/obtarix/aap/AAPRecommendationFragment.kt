/*
 * Shows the treatment recommended for the patient's current diagnosis level by observing the
 * shared view model's resource and filling a data-bound layout. A successful resource whose user
 * has both a patient and a current diagnosis sets the level's title on the view model. It also
 * rebuilds the treatment rows from the matching part of the treatment plan. Rows are added as
 * plain child views after an anchor, and shownRowCount tracks how many exist so the next update
 * can remove them first.
 */
package se.selnedor.asthmatuner.view.obtarix.aap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.AapBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.getTitleForLevel
import se.selnedor.asthmatuner.model.models.Diagnosis
import se.selnedor.asthmatuner.model.models.TreatmentPlan
import se.selnedor.asthmatuner.model.models.User
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.common.TreatmentAdapter
import se.selnedor.asthmatuner.view.common.hasTreatments
import se.selnedor.asthmatuner.view.common.instructionAnchor
import se.selnedor.asthmatuner.view.common.instructionText
import se.selnedor.asthmatuner.view.common.instructionVisible
import se.selnedor.asthmatuner.view.common.level
import se.selnedor.asthmatuner.view.common.planAvailable
import se.selnedor.asthmatuner.view.common.treatmentList
import se.selnedor.asthmatuner.view.common.treatmentsVisible

class AAPRecommendationFragment : Fragment() {

    private val viewModel by sharedViewModel<AapObtaRixViewModel>()

    private lateinit var viewBinding: AapBinding

    /**
     * Number of treatment rows currently inserted after the instruction anchor; reset in
     * onCreateView because a freshly inflated layout has none.
     */
    private var shownRowCount = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.aap, container, false)
        shownRowCount = 0
        viewBinding.aapItem = viewModel
        viewBinding.treatmentBinding.loaded = true
        viewBinding.lifecycleOwner = this

        // Tapping the content area finishes the whole host activity, not just this fragment.
        viewBinding.contentView.setOnClickListener {
            activity?.finish()
        }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed, so the
        // binding is never touched after that.
        viewModel.resource.observe(viewLifecycleOwner) { resource: OldResource<*> ->
            onResourceChanged(resource)
        }
    }


    private fun onResourceChanged(resource: OldResource<*>) {
        // Loading and error states leave the shown content unchanged.
        when (resource.status) {
            OldResource.Status.SUCCESS -> {
                // The resource is untyped, so its data is cast to a nullable User; a null payload
                // fails the patient and diagnosis check and nothing is updated.
                val user: User? = resource.data as User?
                val patient = user?.patient
                val diagnosis: Diagnosis? = patient?.currentDiagnosis

                if (patient != null && diagnosis != null) {
                    val level = diagnosis.result
                    val title = getTitleForLevel(level, requireContext())
                    viewModel.setTitle(title)
                    showTreatment(patient.currentTreatmentPlan, diagnosis)
                }
            }
            else -> {
            }
        }
    }

    /**
     * The caller in this file already ensures diag is non-null; the null branch clears the level
     * and marks the plan unavailable.
     */
    private fun showTreatment(treatmentPlan: TreatmentPlan?, diag: Diagnosis?) {
        val adapter = TreatmentAdapter(viewLifecycleOwner, listOf(), readOnly = true)
        if (diag == null) {
            viewBinding.treatmentBinding.level = null
            viewBinding.treatmentBinding.planAvailable = false
            return
        }


        val level = diag.result
        viewBinding.treatmentBinding.level = diag.result


        // Without a plan, the no-plan and plan-missing views are shown and the rows are not
        // rebuilt.
        if (treatmentPlan == null) {
            viewBinding.treatmentBinding.planAvailable = false
            viewBinding.noPlanView.setVisibility(View.VISIBLE)
            viewBinding.planMissingView.setVisibility(View.VISIBLE)
        } else {
            viewBinding.contentView.setVisibility(View.GONE)
            viewBinding.treatmentBinding.planAvailable = true
            // If the plan has no treatment for this level, the instruction is empty and the row
            // list is empty, so hasTreatments and treatmentsVisible become false.
            val asthmaTreatment = treatmentPlan.getAsthmaTreatmentFromLevel(level)
            val instructions: CharSequence = asthmaTreatment?.instruction ?: ""
            val adapter: TreatmentAdapter = TreatmentAdapter(viewLifecycleOwner, asthmaTreatment?.treatments ?: listOf(), readOnly = true)
            viewBinding.treatmentBinding.hasTreatments = !adapter.isEmpty
            viewBinding.treatmentBinding.treatmentsVisible = !adapter.isEmpty

            // Treatment rows go directly after the instruction anchor
            var insertIndex = viewBinding.treatmentBinding.treatmentList.indexOfChild(viewBinding.treatmentBinding.instructionAnchor) + 1
            // Removing the previous rows first stops repeated updates from stacking duplicates.
            // For example, with 3 rows shown before and 2 now, the 3 are removed and the 2 new
            // rows go in at insertIndex and insertIndex+1.
            viewBinding.treatmentBinding.treatmentList.removeViews(insertIndex, shownRowCount)
            shownRowCount = adapter.count
            for (i in 0 until adapter.count) {
                viewBinding.treatmentBinding.treatmentList.addView(adapter.getView(i, null, viewBinding.treatmentBinding.treatmentList), insertIndex + i)
            }
            // An empty instruction leaves the instruction view's visibility and text as they were.
            if (instructions.isNotEmpty()) {
                viewBinding.treatmentBinding.instructionVisible = true
                viewBinding.treatmentBinding.instructionText.text = instructions
            }
            viewBinding.contentView.setVisibility(View.VISIBLE)
        }
    }
}
