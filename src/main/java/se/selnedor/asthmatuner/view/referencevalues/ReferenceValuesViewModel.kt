/*
 * Loads the signed-in user, fills inherited profile form fields (height, weight, gender,
 * ethnicity) from the patient's current profile, and saves edited values back through the
 * repository. Setting `refreshUser` makes a `switchMap` call `loadUser`, and `userObserver` copies
 * the result into the fields and display state. `saveProfile` validates, builds an `UpdateProfile`
 * and assigns it to `_saveProfile`, whose `switchMap` calls `savePatientProfile`.
 * `saveProfileObserver` then drives the loading, error and saved signals. Both LiveData chains are
 * observed forever from `init` until `onCleared`, and bottom-sheet and card visibility are kept in
 * `StateFlow`s.
 */
package se.selnedor.asthmatuner.view.referencevalues

import bottomsheet.animateClose
import bottomsheet.openSheet
import app.ui.composables.PanelState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.common.getFirstName
import se.selnedor.asthmatuner.model.models.EditableProfile
import se.selnedor.asthmatuner.model.models.Gender
import se.selnedor.asthmatuner.model.models.Patient
import se.selnedor.asthmatuner.model.models.UpdateProfile
import se.selnedor.asthmatuner.model.models.User
import se.selnedor.asthmatuner.model.repository.UserRepository
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.utils.DateTimeUtils
import se.selnedor.asthmatuner.view.common.ProfileFormFields

/**
 * Open so subclasses can hook `userFetched`, `profileSaved` and `checkIfAllFieldsAreValid`.
 * `dispatcher` is the context for every coroutine this class launches.
 */
open class ReferenceValuesViewModel(
	private val dispatcher: CoroutineDispatcher,
	userRepo: UserRepository,
) : ProfileFormFields() {

	/**
	 * Runs after each successful save, following the `profileSaved` emission; it stays null until
	 * `setOnReferenceValuesSaved` is called.
	 */
	private var onReferenceValuesSaved: (() -> Unit)? = null

	private val patientName = MutableLiveData<String>()
	private val age = MutableLiveData<String>()

	private val _showChangeHeightWeight = MutableStateFlow(false)
	private val showChangeHeightWeight: StateFlow<Boolean> = _showChangeHeightWeight.asStateFlow()

	private val refreshUser = MutableLiveData<Event<Unit>>()
	/**
	 * Each assignment to `refreshUser` makes `switchMap` request a fresh `loadUser` LiveData.
	 */
	private val user: LiveData<OldResource<User>> = refreshUser.switchMap { userRepo.loadUser() }

	/**
	 * Fields are filled on LOADING as well as SUCCESS, so any data that arrives with a loading
	 * status is shown early; a resource with null data or no current profile changes nothing.
	 * `userFetched` runs only on SUCCESS.
	 */
	private val userObserver = Observer<OldResource<User>> {
		if (it.status == OldResource.Status.SUCCESS || it.status == OldResource.Status.LOADING) {
			it.data?.patient?.currentProfile?.let { profile ->
				setFieldsFromProfile(profile)
				patientName.value = profile.name.getFirstName()
				_useRaceString.value = profile.country.useRaceString()
				_showChangeHeightWeight.value = profile.shouldShowChangeHeightWeightText(DateTimeUtils.getCurrentLocalDate())
			}
		}
		if (it.status == OldResource.Status.SUCCESS) {
			userFetched(it.data!!)
		}
	}

	private val _whyDoWeAskAboutEthnicityBottomSheet = MutableStateFlow(PanelState.CLOSED)
	private val whyDoWeAskAboutEthnicityBottomSheet: StateFlow<PanelState> = _whyDoWeAskAboutEthnicityBottomSheet.asStateFlow()

	private val _biologicalSexExplanationBottomSheet = MutableStateFlow(PanelState.CLOSED)
	private val biologicalSexExplanationBottomSheet: StateFlow<PanelState> = _biologicalSexExplanationBottomSheet.asStateFlow()

	private val _showBiologicalSexExplanationCard = MutableStateFlow(false)
	private val showBiologicalSexExplanationCard = _showBiologicalSexExplanationCard.asStateFlow()

	open fun userFetched(user: User) {}

	private val _useRaceString = MutableStateFlow(false)
	private val useRaceString: StateFlow<Boolean> = _useRaceString.asStateFlow()

	private val isPrimaryPatient = MutableLiveData(userRepo.isPrimaryPatient)

	/**
	 * A buffer of one lets non-suspending `tryEmit` hand one event to a slow collector. There is
	 * no replay, so an event emitted while nobody collects is lost.
	 */
	private val _showInvalidFieldMessage = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
	private val showInvalidFieldMessage = _showInvalidFieldMessage.asSharedFlow()

	private val _saveProfileLoading = MutableStateFlow(false)
	private val saveProfileLoading: StateFlow<Boolean> = _saveProfileLoading.asStateFlow()

	private val _saveProfileError = MutableSharedFlow<String?>(extraBufferCapacity = 1)
	private val saveProfileError = _saveProfileError.asSharedFlow()

	private val _profileSaved = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
	private val profileSaved = _profileSaved.asSharedFlow()

	private val _saveProfile = MutableLiveData<UpdateProfile?>()
	/**
	 * `_saveProfile` is only assigned a non-null `UpdateProfile` by `saveProfile`, and each
	 * assignment starts one repository save.
	 */
	private val saveProfile: LiveData<Event<OldResource<Patient>>> =
		_saveProfile.switchMap { profile -> userRepo.savePatientProfile(profile!!) }

	/**
	 * A resource is acted on only when `getContentIfNotHandled` returns content. The ERROR branch
	 * reads the message through `peekContent` on the same event.
	 */
	private val saveProfileObserver = Observer<Event<OldResource<Patient>>> {
		it.getContentIfNotHandled()?.let { resource ->
			when (resource.status) {
				OldResource.Status.LOADING -> _saveProfileLoading.value = true
				OldResource.Status.SUCCESS -> {
					_saveProfileLoading.value = false
					profileSaved(resource.data!!)
				}
				OldResource.Status.ERROR -> {
					_saveProfileLoading.value = false
					_saveProfileError.tryEmit(it.peekContent().message)
				}
			}
		}
	}

	/**
	 * This block must stay below every property it uses, because properties initialise in
	 * declaration order. Observers are attached before the first refresh.
	 */
	init {
		startObserving()
		refreshUser()
	}

	private fun startObserving() {
		user.observeForever(userObserver)
		saveProfile.observeForever(saveProfileObserver)
		// The explanation card is shown while the selected gender is OTHER
		viewModelScope.launch(dispatcher) {
			// Collection lasts for the whole `viewModelScope`, so the card follows every gender
			// change, for example OTHER shows it and any other value hides it.
			getGenderField().fieldValue().collect { gender ->
				_showBiologicalSexExplanationCard.value = gender == Gender.OTHER
			}
		}
	}

	/**
	 * Marks all six fields invalid, including the lbs and feet-inches fields that
	 * `checkIfAllFieldsAreValid` does not check, then emits one message event.
	 */
	private fun showAllInvalidFields() {
		getHeightField().showInvalid()
		getWeightField().showInvalid()
		getGenderField().showInvalid()
		getEthnicityField().showInvalid()
		getWeightLbsField().showInvalid()
		getHeightFeetInchesField().showInvalid()
		_showInvalidFieldMessage.tryEmit(Unit)
	}

	fun getAge(): MutableLiveData<String> {
		return age
	}

	fun getBiologicalSexExplanationBottomSheet(): StateFlow<PanelState> {
		return biologicalSexExplanationBottomSheet
	}

	protected fun getDispatcher(): CoroutineDispatcher {
		return dispatcher
	}

	fun getPatientName(): MutableLiveData<String> {
		return patientName
	}

	fun getProfileSaved() = profileSaved

	fun getSaveProfile(): LiveData<Event<OldResource<Patient>>> {
		return saveProfile
	}

	fun getSaveProfileError() = saveProfileError

	fun getSaveProfileLoading(): StateFlow<Boolean> {
		return saveProfileLoading
	}

	fun getShowBiologicalSexExplanationCard(): StateFlow<Boolean> {
		return showBiologicalSexExplanationCard
	}

	fun getShowChangeHeightWeight(): StateFlow<Boolean> {
		return showChangeHeightWeight
	}

	fun getShowInvalidFieldMessage() = showInvalidFieldMessage

	fun getUseRaceString(): StateFlow<Boolean> {
		return useRaceString
	}

	fun getUser(): LiveData<OldResource<User>> {
		return user
	}

	fun getWhyDoWeAskAboutEthnicityBottomSheet(): StateFlow<PanelState> {
		return whyDoWeAskAboutEthnicityBottomSheet
	}

	fun hideBiologicalSexExplanation() {
		viewModelScope.launch(dispatcher) {
			_biologicalSexExplanationBottomSheet.animateClose()
		}
	}

	fun hideWhyDoWeAskAboutEthnicity() {
		viewModelScope.launch(dispatcher) {
			_whyDoWeAskAboutEthnicityBottomSheet.animateClose()
		}
	}

	fun isPrimaryPatient(): MutableLiveData<Boolean> {
		return isPrimaryPatient
	}

	/**
	 * The `observeForever` registrations are not tied to any lifecycle, so they must be removed
	 * here.
	 */
	override fun onCleared() {
		super.onCleared()
		user.removeObserver(userObserver)
		saveProfile.removeObserver(saveProfileObserver)
	}

	/**
	 * An override that skips `super` emits no `profileSaved` event and does not run the callback.
	 */
	open fun profileSaved(patient: Patient) {
		_profileSaved.tryEmit(Unit)
		onReferenceValuesSaved?.invoke()
	}

	fun refreshUser() {
		refreshUser.value = Event(Unit)
	}

	/**
	 * The field text is parsed with `toFloatOrNull`, so "172" becomes 172.0 while "abc" or ""
	 * becomes null. If validation passes but no current profile is loaded, nothing is sent and no
	 * message is shown.
	 */
	fun saveProfile() {
		checkIfAllFieldsAreValid()
		if (getAllFieldsValid().get()) {
			user.value?.data?.patient?.currentProfile?.let {
				val script = EditableProfile(it)
				script.height = getHeightField().fieldValue().value.toFloatOrNull()
				script.weight = getWeightField().fieldValue().value.toFloatOrNull()
				script.gender = getGenderField().fieldValue().value
				script.ethnicity = getEthnicityField().fieldValue().value
				_saveProfile.value = UpdateProfile(script)
			}
		} else {
			showAllInvalidFields()
		}
	}

	fun setOnReferenceValuesSaved(onReferenceValuesSaved: () -> Unit) {
		this.onReferenceValuesSaved = onReferenceValuesSaved
	}

	fun showBiologicalSexExplanation() {
		_biologicalSexExplanationBottomSheet.openSheet()
	}

	fun showWhyDoWeAskAboutEthnicity() {
		_whyDoWeAskAboutEthnicityBottomSheet.openSheet()
	}

	/**
	 * Validity also requires the latest user resource to be SUCCESS. While it is LOADING or ERROR,
	 * saving is refused even when all four fields are valid.
	 */
	open fun checkIfAllFieldsAreValid() {
		getAllFieldsValid().set(getHeightField().isValid()
				&& getWeightField().isValid()
				&& getGenderField().isValid()
				&& getEthnicityField().isValid()
				&& user.value?.status == OldResource.Status.SUCCESS)
	}

}
