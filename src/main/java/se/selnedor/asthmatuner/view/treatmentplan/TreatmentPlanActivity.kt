/*
 * Shows a patient's treatment plan as three sections, one each for controlled, partially
 * controlled and not controlled, each backed by a TreatmentLevelBinding and filled with rows from
 * its own TreatmentAdapter. onCreate sets up the sections and subscribes to StatusViewModel. Each
 * patient resource goes through onResourceChanged, which sets hasActionPlan, shows the clinic
 * prompt when needed, and then either builds the adapters through showTreatmentPlan or hides the
 * section tops. The adapter fields stay null until a plan with an asthmaPlan arrives, so
 * visibility updates that come earlier have no effect. hasActionPlan is also read when the action
 * bar title is built.
 */
package se.selnedor.asthmatuner.view.treatmentplan

import viewmodel.StatusViewModel
import android.animation.LayoutTransition
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.binding.ControlledStatusBinding
import databinding.TreatmentLevelBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.common.getInspectRelativePossibleTitle
import se.selnedor.asthmatuner.model.models.FeaturePermissions
import se.selnedor.asthmatuner.model.models.Patient
import se.selnedor.asthmatuner.model.models.TreatmentLevel
import se.selnedor.asthmatuner.model.models.TreatmentPlan
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.clinic.ClinicActivity
import se.selnedor.asthmatuner.view.common.BaseToolbarActivity
import se.selnedor.asthmatuner.view.common.TreatmentAdapter
import se.selnedor.asthmatuner.view.common.*
import se.selnedor.asthmatuner.common.contentIfNotHandled

class TreatmentPlanActivity : BaseToolbarActivity() {
    private val viewModel by viewModel<StatusViewModel>()
    /**
     * These stay null until showTreatmentPlan runs with a non-null asthmaPlan. The matching
     * set...Visibility handler skips its call while the field is null.
     */
    private var controlledAdapter: TreatmentAdapter? = null
    private var partiallyControlledAdapter: TreatmentAdapter? = null
    private var uncontrolledAdapter: TreatmentAdapter? = null
    /**
     * Set again from the patient's featurePermissions on every non-error resource.
     * updateActionBarTitle and the no-plan branch read it.
     */
    private var hasActionPlan = false
    private lateinit var binding: ControlledStatusBinding
    /**
     * Keyed by section binding, this holds the rows inserted after that section's anchor. A later
     * bindTreatmentSection call removes them first, so each section keeps one set of rows.
     */
    private val addedRows = mutableMapOf<TreatmentLevelBinding, List<View>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, 2131558465)
        binding.item = viewModel
        binding.lifecycleOwner = this

        // CHANGING is turned on here so that size changes of children inside tipContainer also
        // animate, over 400 ms.
        binding.tipContainer.layoutTransition = LayoutTransition().apply {
            enableTransitionType(LayoutTransition.CHANGING)
            setDuration(400L)
        }

        @ColorInt val colorPrimary = ContextCompat.getColor(this, 2131099955)

        // All three sections get the same setup. They differ only in their TreatmentLevel and in
        // the click handler, which forwards to the matching view model call.
        binding.treatmentLayout.apply {
            isHighlighted = true
            treatmentLevel = TreatmentLevel.CONTROLLED
            levelText.setTextColor(colorPrimary)
            percentBarItem.apply {
                visibility = View.VISIBLE
                setOnClickListener { onControlledButtonClick(it) }
            }
        }
        binding.actionButton.setOnClickListener { openClinic(it) }

        binding.secondTreatmentLayout.apply {
            isHighlighted = true
            treatmentLevel = TreatmentLevel.PARTIALLY_CONTROLLED
            levelText.setTextColor(colorPrimary)
            percentBarItem.apply {
                visibility = View.VISIBLE
                setOnClickListener { onPartiallyControlledButtonClick(it) }
            }
        }

        binding.thirdTreatmentLayout.apply {
            isHighlighted = true
            treatmentLevel = TreatmentLevel.NOT_CONTROLLED
            levelText.setTextColor(colorPrimary)
            percentBarItem.apply {
                visibility = View.VISIBLE
                setOnClickListener { onUncontrolledButtonClick(it) }
            }
        }

        // These observers are tied to this activity's lifecycle, so they stop when it is
        // destroyed.
        viewModel.actionBarTitle.observe(this) { updateActionBarTitle(it) }
        viewModel.controlledVisible().observe(this) { setControlledAdapterVisibility(it) }
        viewModel.partiallyControlledVisible().observe(this) { setPartiallyControlledAdapterVisibility(it) }
        viewModel.uncontrolledVisible().observe(this) { setUncontrolledAdapterVisibility(it) }
        viewModel.patientResource().observe(this) { onResourceChanged(it) }
    }


    /**
     * A null resource clears binding.resource and stops. A null status does nothing. ERROR shows a
     * short toast and keeps the earlier views. Any other status runs the patient branch, even when
     * data is missing.
     */
    private fun onResourceChanged(resource: OldResource<*>?) {
        binding.resource = resource
        if (resource == null) return

        when (resource.status) {
            null -> {}

            OldResource.Status.ERROR -> {
                Toast.makeText(this, getString(2131952970), Toast.LENGTH_SHORT).show()
            }

            else -> {
                val patient = resource.data as? Patient
                // If data is missing or is not a Patient, this uses an empty set, so hasActionPlan
                // becomes false.
                hasActionPlan =
                    (patient?.featurePermissions ?: emptySet()).contains(FeaturePermissions.ACTION_PLAN)
                binding.controlled = hasActionPlan

                // onPatientLoaded is called before any plan is shown, and onTreatmentPlanLoaded is
                // called after either branch below.
                viewModel.onPatientLoaded()

                // The prompt also appears when data is not a Patient, because the safe cast gives
                // null. Nothing in this method hides it again.
                if ((resource.data as? Patient)?.clinicInfo == null) {
                    binding.actionButton.visibility = View.VISIBLE
                    binding.titleText.visibility = View.VISIBLE
                }

                (resource.data as? Patient)?.currentTreatmentPlan?.let {
                    showTreatmentPlan(
                        it,
                        (resource.data as Patient).featurePermissions.contains(FeaturePermissions.ACTION_PLAN)
                    )

                } ?: run {
                    // With no current plan, all three section tops are hidden. The controlled
                    // percent bar is hidden as well, but only when hasActionPlan is true.
                    binding.treatmentLayout.isShowTop = false
                    binding.secondTreatmentLayout.isShowTop = false
                    binding.thirdTreatmentLayout.isShowTop = false

                    if (hasActionPlan) {
                        binding.treatmentLayout.percentBarItem.visibility = View.GONE
                    }
                }
                viewModel.onTreatmentPlanLoaded()
            }
        }
    }

    /**
     * Each level gets a new adapter, and isAAP is passed as readOnly. If asthmaPlan is null,
     * nothing changes: the earlier adapters and rows stay in place.
     */
    private fun showTreatmentPlan(treatmentPlan: TreatmentPlan, isAAP: Boolean) {
        treatmentPlan.asthmaPlan?.let { asthmaPlan ->
            controlledAdapter = TreatmentAdapter(
                this,
                asthmaPlan.treatmentList_Controlled.treatments,
                readOnly = isAAP
            )
            bindTreatmentSection(
                binding.treatmentLayout,
                controlledAdapter!!,
                asthmaPlan.treatmentList_Controlled.instruction,
                isAAP
            )

            partiallyControlledAdapter = TreatmentAdapter(
                this,
                asthmaPlan.treatmentList_PartiallyControlled.treatments,
                readOnly = isAAP
            )
            bindTreatmentSection(
                binding.secondTreatmentLayout,
                partiallyControlledAdapter!!,
                asthmaPlan.treatmentList_PartiallyControlled.instruction,
                isAAP
            )

            uncontrolledAdapter = TreatmentAdapter(
                this,
                asthmaPlan.treatmentList_NotControlled.treatments,
                readOnly = isAAP
            )
            bindTreatmentSection(
                binding.thirdTreatmentLayout,
                uncontrolledAdapter!!,
                asthmaPlan.treatmentList_NotControlled.instruction,
                isAAP
            )
        }
    }

    private fun bindTreatmentSection(
        treatmentBinding: TreatmentLevelBinding,
        adapter: TreatmentAdapter,
        comment: String?,
        isAAP: Boolean
    ) {
        // Both parts of a section are shown only when its adapter has at least one row.
        treatmentBinding.isShowFirst = !adapter.isEmpty
        treatmentBinding.isShowSecond = !adapter.isEmpty
        treatmentBinding.isActionPlanVisible = isAAP
        addedRows.remove(treatmentBinding)?.forEach { treatmentBinding.container.removeView(it) }
        val rows = mutableListOf<View>()
        // This is computed after the old rows are removed, so it reflects the current children.
        // Example: with the anchor at index 2, row 0 goes in at 3 and row 1 at 4. If the anchor is
        // not a child, indexOfChild gives -1 and the rows start at 0.
        val containerPosition = treatmentBinding.container.indexOfChild(treatmentBinding.anchorView) + 1
        // Insert the adapter's rows right after the anchor view
        for (index in 0 until adapter.count) {
            val container = treatmentBinding.container
            // Each row is built fresh with no view to reuse. Rows from an earlier call are removed
            // first, so only one set stays after the anchor.
            val row = adapter.getView(index, null, container)
            container.addView(row, containerPosition + index)
            rows.add(row)
        }
        addedRows[treatmentBinding] = rows

        // The text and visibility are only set, never cleared. A section that showed a comment
        // keeps it when a later plan's instruction is empty.
        if (!comment.isNullOrEmpty()) {
            treatmentBinding.commentText.text = comment
            treatmentBinding.isCommentVisible = true
        }
    }

    private fun onUncontrolledButtonClick(view: View) {
        viewModel.onUncontrolledClicked()
    }

    private fun updateActionBarTitle(event: Event<*>?) {
        // The event's content is cast to String?. When the event is null, null is passed along
        // with the title.
        val content = event?.contentIfNotHandled as String?
        val title = getString(if (hasActionPlan) 2131951736 else 2131953407)
        setActionBarTitle(
            getInspectRelativePossibleTitle(
                this,
                title,
                title,
                content,
            )
        )
    }

    /**
     * Finishing here means pressing back from ClinicActivity does not return to this screen.
     */
    private fun openClinic(view: View) {
        startActivity(Intent(this, ClinicActivity::class.java))
        finish()
    }

    private fun onControlledButtonClick(view: View) {
        viewModel.onControlledClicked()
    }

    private fun onPartiallyControlledButtonClick(view: View) {
        viewModel.onPartiallyControlledClicked()
    }

    /**
     * This only toggles the adapter's own show or hide state. A value that arrives before the
     * adapter exists is dropped by this handler.
     */
    private fun setControlledAdapterVisibility(visibility: Boolean) {
        controlledAdapter?.also {
            if (visibility) it.show() else it.hide()
        }
    }

    private fun setPartiallyControlledAdapterVisibility(visibility: Boolean) {
        partiallyControlledAdapter?.also {
            if (visibility) it.show() else it.hide()
        }
    }

    private fun setUncontrolledAdapterVisibility(visibility: Boolean) {
        uncontrolledAdapter?.also {
            if (visibility) it.show() else it.hide()
        }
    }

}
