/*
 * Shows the relative's treatment summary with a personal header once the shared view model's
 * patient resource loads successfully. Each successful, non-null patient first goes to the base
 * class's showTreatment, then fills the welcome text, name, action-plan margins and profile
 * header.
 */
package app.view.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.getFirstName
import se.selnedor.asthmatuner.model.models.Patient
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.common.BaseTreatmentFragment
import se.selnedor.asthmatuner.view.relativesasthma.RelativesAsthmaViewModel

class PatientSummaryFragment : BaseTreatmentFragment() {

    private val viewModel: RelativesAsthmaViewModel by activityViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view lifecycle is the owner here, so this observer is removed when this view is
        // destroyed.
        viewModel.patient.observe(viewLifecycleOwner, ::handlePatientResource)
    }

    /**
     * Scrolling to the top is turned into a navigation request to the treatment view on the shared
     * view model.
     */
    override fun scrollToTop() {
        viewModel.navigateToTreatment()
    }

    /**
     * Loading and error states, a null resource and a null patient are all ignored, so the last
     * shown summary stays on screen.
     */
    private fun handlePatientResource(resource: OldResource<*>?) {
        if (resource?.status == OldResource.Status.SUCCESS) {
            val patient = resource.data as Patient?
            if (patient != null){
                showTreatment(
                    patient.currentTreatmentPlan,
                    patient.currentDiagnosis,
                    false,
                    patient.actionPlanActiveAndAllowed())
                bindPatient(patient)
            }
        }
    }

    private fun bindPatient(patient: Patient) {
        // A null profile name becomes an empty string, so getFirstName is always called on a
        // non-null string.
        val firstName = (patient.currentProfile.name ?: "").getFirstName()
        viewBinding.welcomeText.text = String.format(getString(R.string.welcome), firstName)
        viewBinding.setName(patient.currentProfile.name)
        // Rebuilds the action-plan layout params on each bind: full width, wrap height,
        // large_space on both sides, action_plan_layout_top_margin on top and tiny_space below.
        // The dimensions are truncated to whole pixels.
        val lp = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        (resources.getDimension(R.dimen.large_space).toInt()).let {
            lp.setMargins(
                it,
                resources.getDimension(R.dimen.action_plan_layout_top_margin).toInt(),
                it,
                resources.getDimension(R.dimen.tiny_space).toInt()
            )
        }
        viewBinding.actionPlanLayout.layoutParams = lp
        viewBinding.profileHeader.apply {
            setPercentItem(patient.currentSymptoms?.timestamp_Local)
            setFirstName(firstName)
            setTitle(patient.currentProfile.avatar?.imageUrl)
            setIsRelative(true)
        }
    }
}
