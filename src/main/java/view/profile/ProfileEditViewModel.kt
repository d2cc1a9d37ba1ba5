/*
 * Loads the signed-in user into editable profile form fields, validates edits and sends a profile
 * update to the repository. The init block keeps the user, avatar and save streams observed for
 * the ViewModel's lifetime and fires their triggers, and onUserLoaded fills the fields from the
 * patient's current profile. Saving runs in order: onSaveClicked validates every field,
 * checkFev1Change may raise a confirmation dialog, checkPhoneNumber may request an SMS code, and
 * saveProfile finally pushes an UpdateProfile. currentProfile is the shared baseline for the FEV1
 * and phone comparisons and is replaced after each successful save.
 */
package view.profile

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.common.toStringOrEmpty
import se.selnedor.asthmatuner.model.models.Allergy
import se.selnedor.asthmatuner.model.models.AnalyticsEvent
import se.selnedor.asthmatuner.model.models.Avatar
import se.selnedor.asthmatuner.model.models.Fev1Change
import se.selnedor.asthmatuner.model.models.Patient
import se.selnedor.asthmatuner.model.models.Profile
import se.selnedor.asthmatuner.model.models.UpdateAllergy
import se.selnedor.asthmatuner.model.models.UpdateProfile
import se.selnedor.asthmatuner.model.models.User
import se.selnedor.asthmatuner.model.models.genderToSpinnerIndex
import se.selnedor.asthmatuner.model.models.spinnerIndexToGender
import se.selnedor.asthmatuner.model.repository.AuthenticationRepository
import se.selnedor.asthmatuner.model.repository.OpenDataRepository
import se.selnedor.asthmatuner.model.repository.UserRepository
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.utils.DateTimeUtils
import se.selnedor.asthmatuner.utils.FieldValidator
import se.selnedor.asthmatuner.view.common.FormFieldViewModel
import se.selnedor.asthmatuner.view.common.FormFieldViewModel.FormField

class ProfileEditViewModel(
        private val userRepo: UserRepository,
        private val dataRepo: OpenDataRepository,
        private val authRepo: AuthenticationRepository) : FormFieldViewModel() {

    private val allergiesTrigger = MutableLiveData<Event<Unit>>()

    /**
     * switchMap calls dataRepo.getAllergies() again each time requestAllergies posts a new Event.
     */
    val allergies2 = allergiesTrigger.switchMap { dataRepo.getAllergies() }

    private val profileUpdate = MutableLiveData<UpdateProfile>()

    val detailsTrigger = MutableLiveData<Event<Unit>>()

    /**
     * Baseline for the FEV1 and phone comparisons. It is set by onUserLoaded and replaced by
     * saveObserver after a successful save.
     */
    private var currentProfile: Profile? = null

    val isUnder13 = MutableLiveData<Boolean>()

    val genderIndex = MutableLiveData<Int>()

    val allergyList = MutableLiveData<List<Allergy>>()

    val allergyCountText = MutableLiveData<String>()

    private val copdActive = MutableLiveData<Boolean>()

    val copdActiveData: LiveData<Boolean> = copdActive

    val avatar2 = MutableLiveData<Avatar>()

    val editable = ObservableBoolean()

    val editMode = MutableLiveData<Boolean>()

    val avatarSelected = MutableLiveData<Event<Unit>>()

    val avatarPickRequest = MutableLiveData<Event<Unit>>()

    val saveClicked = MutableLiveData<Event<Unit>>()

    val fev1ChangeDialog = MutableLiveData<Event<Fev1Change>>()

    val validationError = MutableLiveData<Event<Boolean>>()

    val smsCodeRequest = MutableLiveData<Event<Unit>>()

    /**
     * Each value posted to profileUpdate starts a new savePatientProfile call. saveObserver keeps
     * this chain active.
     */
    val saveProfile = profileUpdate.switchMap {
        userRepo.savePatientProfile(it)
    }

    /**
     * getContentIfNotHandled lets one result update currentProfile at most once. Loading and error
     * results are ignored.
     */
    private val saveObserver = Observer<Event<OldResource<Patient>>> {
        val resource = it.getContentIfNotHandled()
        if (resource != null && resource.status == OldResource.Status.SUCCESS) {
            currentProfile = (resource.data as Patient?)?.currentProfile
        }
    }

    private val userRefresh = MutableLiveData<Event<Unit>>()

    val user = userRefresh.switchMap {
        userRepo.loadUser()
    }

    val phoneVerificationRequest = MutableLiveData<String>()

    /**
     * Setting a phone number here makes authRepo request a verification code for it.
     * checkPhoneNumber sets it.
     */
    val verificationResult = phoneVerificationRequest.switchMap {
        authRepo.requestVerificationCode(it)
    }

    /**
     * The observer does nothing itself, but it keeps the avatars switchMap active so the
     * repository load actually runs.
     */
    private val emptyObserver = Observer<OldResource<*>> { }

    private val userObserver = Observer<OldResource<*>> {
        onUserLoaded(it)
    }

    private val avatarsTrigger = MutableLiveData<Event<Unit>>()
    val avatars = avatarsTrigger.switchMap { dataRepo.getAvatars() }

    init {
        hideErrorIfEmptyField = false
        editMode.value = false
        editable.set(false)
        allowNullWeight = true
        allowNullHeight = true
        allowNullFev1 = true
        allowNullEmail = true
        // Observers are attached before the triggers fire, so the first results are not missed.
        // onCleared removes them again.
        user.observeForever(userObserver)
        avatars.observeForever(emptyObserver)

        saveProfile.observeForever(saveObserver)

        refreshUser()
        requestAllergies()
        requestAvatars()
    }

    /**
     * All six fields are validated before the flags are combined, so every field's error state is
     * refreshed even when an earlier field fails.
     */
    private fun allFieldsValid(): Boolean {
        validateField(FormField.Name)
        validateField(FormField.Email)
        validateField(FormField.PhoneNumber)
        validateField(FormField.Fev1)
        validateField(FormField.Height)
        validateField(FormField.Weight)
        return validName && validEmail && validPhoneNumber && validFev1 && validHeight && validWeight
    }

    /**
     * Only allergy ids are sent. A null list gives an empty list.
     */
    private fun toAllergyUpdates(list: List<Allergy>?): List<UpdateAllergy> {
        val result = mutableListOf<UpdateAllergy>()
        list?.forEach {
            result.add(UpdateAllergy(it.id))
        }
        return result
    }

    // Asks for confirmation when the entered FEV1 differs from the stored personal best
    private fun checkFev1Change() {
        // Both sides are compared as strings. For a stored best that prints as 3.5, a field
        // holding "3.50" parses to 3.5 and matches. A null best and an empty or non-numeric field
        // both print "null", so they also count as unchanged.
        val fev1PB = currentProfile?.feV1_PB
        val pbString = fev1PB.toString()
        if (fev1.value?.toFloatOrNull().toString() == pbString) {
            checkPhoneNumber()
        } else {
            // The dialog receives the raw field text and the stored best, which may be "null".
            fev1ChangeDialog.value = Event(Fev1Change(pbString, fev1.value.toString()))
        }
    }

    private fun checkPhoneNumber() {
        // The number is normalised with the country code and "SE" as default region, so it can be
        // compared with the stored, formatted number.
        val editedPhoneNumber = phoneNumber.value?.let {
            FieldValidator.formatValidatedMobilePhoneNumber(
                countryCode = countryCode,
                phoneNumber = it,
                defaultRegion = "SE")
        }
        val registeredPhoneNumber = currentProfile?.phoneNumber
        // An empty result, or one equal to the registered number, needs no SMS check and goes
        // straight to saveProfile.
        val cleared = editedPhoneNumber.isNullOrEmpty() || editedPhoneNumber.equals(registeredPhoneNumber)
        if (!cleared) {
            // The previous SMS code is cleared so a stale code is not sent with the new number.
            smsCode.value = ""
            phoneVerificationRequest.value = editedPhoneNumber.toStringOrEmpty()
        } else {
            saveProfile()
        }
    }

    private fun onUserLoaded(it: OldResource<*>) {
        // Loading results are accepted as well as success, so data delivered while loading still
        // fills the form. Other statuses are ignored.
        if (it.status != OldResource.Status.LOADING && it.status != OldResource.Status.SUCCESS) {
            return
        }
        val user = (it.data as? User)
        val patient = user?.patient
        patient?.let { patient ->
            currentProfile = patient.currentProfile
            // The age is computed against today's date, and the flag is true below 13.
            isUnder13.value = patient.currentProfile.age(DateTimeUtils.getCurrentLocalDate()) < 13
            setFieldsFromProfile(patient.currentProfile, patient.uniqueIdentifier)
            genderIndex.value = genderToSpinnerIndex(patient.currentProfile.gender)
            avatar2.value = patient.currentProfile.avatar
            setAllergyList(patient.currentProfile.allergies?.toMutableList() ?: mutableListOf())
            copdActive.value = patient.copdActiveAndAllowed()
        }
    }

    override fun checkIfAllFieldsAreValid() {

    }

    fun toggleEditable() {
        editable.set(!editable.get())
    }

    fun onSaveClicked() {
        saveClicked.value = Event(Unit)
        // Whether the phone field may be left empty is decided on each click from the login type.
        allowNullPhoneNumber = authRepo.isBankIdLogin()
        // When edit mode is off, a click only validates the phone field and switches edit mode on.
        // When it is on, the click starts the save sequence.
        editMode.value?.let {
            if (it) {
                if (!allFieldsValid()) {
                    validationError.value = Event(true)
                    return
                }
                checkFev1Change()
            } else {
                validateField(FormField.PhoneNumber)
                editMode.value = !it
            }
        }
    }

    fun ignoreResult() {
        // The entered FEV1 is replaced with the stored best, or an empty string when there is
        // none, and the phone check continues.
        fev1.value = currentProfile?.feV1_PB?.toString().orEmpty()
        checkPhoneNumber()
    }

    fun requestDetails() {
        detailsTrigger.value = Event(Unit)
    }

    fun requestAllergies() {
        allergiesTrigger.value = Event(Unit)
    }

    fun refreshUser() {
        userRefresh.value = Event(Unit)
    }

    fun requestAvatars() {
        avatarsTrigger.value = Event(Unit)
    }

    /**
     * This is reached from checkPhoneNumber or called directly, and it checks validation again
     * either way.
     */
    fun saveProfile() {
        saveClicked.value = Event(Unit)

        if (!allFieldsValid()) {
            validationError.value = Event(true)
            return
        }

        if (!phoneVerified) {
            fev1.value = currentProfile?.feV1_PB?.toString().orEmpty()
        }

        val editedPhoneNumber = phoneNumber.value?.let {
            FieldValidator.formatValidatedMobilePhoneNumber(
                countryCode = countryCode,
                phoneNumber = it,
                defaultRegion = "SE")
        }

        val uploadProfile = UpdateProfile(
                name = name.value,
                email = email.value,
                phoneNumber = editedPhoneNumber,
                weight = weight.value?.toFloatOrNull(),
                height = height.value?.toFloatOrNull(),
                feV1_PB = fev1.value?.toFloatOrNull(),
                gender = spinnerIndexToGender(genderIndex.value ?: 0),
                allergies = toAllergyUpdates(allergyList.value),
                verificationCode = smsCode.value,
                avatarId = avatar2.value?.id)

        profileUpdate.value = uploadProfile
        analytics.logEvent(AnalyticsEvent.PROFILE_UPDATE_SAVED)
        // After the update is queued, edit mode is switched off and phoneVerified is reset, so the
        // next save starts over.
        editMode.value = false
        phoneVerified = false
    }

    /** Asks the screen to open the avatar picker. */
    fun pickAvatarImage() {
        avatarPickRequest.value = Event(Unit)
    }

    fun selectAvatar(avatar: Avatar) {
        // The new avatar is only held in memory until saveProfile sends its id.
        avatar2.value = avatar
        avatarSelected.value = Event(Unit)
    }

    private var phoneVerified = false

    /**
     * The flag is read by saveProfile. checkPhoneNumber then runs the comparison again.
     */
    fun onPhoneVerified() {
        phoneVerified = true
        checkPhoneNumber()
    }

    fun setAllergyList(allergies: List<Allergy>) {
        allergyList.value = allergies
        // The count text is derived from the stored list, so an empty list shows "0".
        allergyCountText.value = allergyList.value?.size.toString()
    }

    fun showSmsCodeDialog() {
        smsCodeRequest.value = Event(Unit)
    }

    /**
     * Observers added with observeForever are not removed automatically, so each one is detached
     * here.
     */
    override fun onCleared() {
        super.onCleared()
        user.removeObserver(userObserver)
        avatars.removeObserver(emptyObserver)
        saveProfile.removeObserver(saveObserver)
    }

}
