package connectedaccounts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import se.selnedor.asthmatuner.model.models.RelativeInvite
import se.selnedor.asthmatuner.model.repository.UserRepository
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.utils.FieldValidator
import se.selnedor.asthmatuner.view.common.FormFieldViewModel

/**
 * The send-invite form (SendInviteActivity, activity_invite_relative): the invitee's person id
 * (loginId) and mobile number with its country code; the invite goes out in the user's own
 * country.
 */
class DeviceViewModel(private val userRepo: UserRepository) : FormFieldViewModel() {
    private val invite = MutableLiveData<RelativeInvite>()

    val inviteResult: LiveData<OldResource<Unit>> = invite.switchMap { userRepo.sendInvite(it) }

    init {
        patientNationality.value = userRepo.currentPatient.value?.currentProfile?.country
    }

    override fun checkIfAllFieldsAreValid() {
        allFieldsValid.set(validLoginId && validPhoneNumber && patientNationality.value != null)
    }

    fun submitInvite() {
        val country = patientNationality.value ?: return
        val phone = FieldValidator.formatValidatedMobilePhoneNumber(countryCode, phoneNumber.value.orEmpty(), "SE")
        invite.value = RelativeInvite(loginId.value.orEmpty(), phone, country)
    }
}
