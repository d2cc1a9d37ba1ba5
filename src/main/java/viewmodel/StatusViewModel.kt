package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.common.getPatientNameIfNotPrimary
import se.selnedor.asthmatuner.model.models.Patient
import se.selnedor.asthmatuner.model.repository.UserRepository
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.common.ObservableViewModel

/**
 * The treatment plan screen (TreatmentPlanActivity, bound by ControlledStatusBinding): the current
 * patient and whether each of the controlled, partially controlled and uncontrolled sections shows
 * its treatments. Each section starts closed, and a click on its level opens or closes it.
 */
class StatusViewModel(private val userRepo: UserRepository) : ObservableViewModel() {

    private val patient: LiveData<OldResource<Patient>> = userRepo.loadPatient()
    private val controlled = MutableLiveData(false)
    private val partiallyControlled = MutableLiveData(false)
    private val uncontrolled = MutableLiveData(false)

    val actionBarTitle = MutableLiveData<Event<String?>>()

    fun patientResource(): LiveData<OldResource<Patient>> = patient

    fun controlledVisible(): LiveData<Boolean> = controlled

    fun partiallyControlledVisible(): LiveData<Boolean> = partiallyControlled

    fun uncontrolledVisible(): LiveData<Boolean> = uncontrolled

    /**
     * The title names the patient when a relative's plan is shown.
     */
    fun onPatientLoaded() {
        actionBarTitle.value = userRepo.getPatientNameIfNotPrimary()
    }

    /**
     * The sections' treatment lists exist only once the plan is shown: each section's state is
     * sent again so that its list takes it.
     */
    fun onTreatmentPlanLoaded() {
        controlled.value = controlled.value
        partiallyControlled.value = partiallyControlled.value
        uncontrolled.value = uncontrolled.value
    }

    fun onControlledClicked() = toggle(controlled)

    fun onPartiallyControlledClicked() = toggle(partiallyControlled)

    fun onUncontrolledClicked() = toggle(uncontrolled)

    private fun toggle(section: MutableLiveData<Boolean>) {
        section.value = section.value != true
    }
}
