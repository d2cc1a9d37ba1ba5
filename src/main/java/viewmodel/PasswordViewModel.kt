package viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import se.selnedor.asthmatuner.model.models.ChangePassword
import se.selnedor.asthmatuner.model.models.Password
import se.selnedor.asthmatuner.model.models.Token
import se.selnedor.asthmatuner.model.models.User
import se.selnedor.asthmatuner.model.repository.UserRepository
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.common.FormFieldViewModel

/**
 * The password screens' form (PasswordActivity and its fragments): changing the password takes the
 * old one, a new one and its confirmation; setting a first password only the last two.
 */
class PasswordViewModel(private val userRepo: UserRepository) : FormFieldViewModel() {
    val user: LiveData<OldResource<User>> = userRepo.loadUser()

    /** The change form can be sent: old, new and confirmed password valid. */
    val canSubmit = ObservableBoolean()

    /** The set form can be sent: new and confirmed password valid. */
    val canSetPassword = ObservableBoolean()

    private val changeRequest = MutableLiveData<ChangePassword>()
    private val setRequest = MutableLiveData<Password>()

    val changePasswordResult: LiveData<OldResource<Token>> = changeRequest.switchMap { userRepo.changePassword(it) }
    val setPasswordResult: LiveData<OldResource<Unit>> = setRequest.switchMap { userRepo.setNewPassword(it) }

    override fun checkIfAllFieldsAreValid() {
        canSetPassword.set(validNewPassword && validConfirmPassword)
        canSubmit.set(validPassword && validNewPassword && validConfirmPassword)
    }

    fun submit() {
        changeRequest.value = ChangePassword(password.value.orEmpty(), newPassword.value.orEmpty(), confirmPassword.value.orEmpty())
    }

    fun setPassword() {
        setRequest.value = Password(newPassword.value.orEmpty(), confirmPassword.value.orEmpty())
    }
}
