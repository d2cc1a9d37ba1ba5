/*
 * Drives the relative-account form and its phone steps. The form fields inherited from
 * FormFieldViewModel are packed into a RelativeProfile and pushed into relativeProfileInput, which
 * switchMaps to the repository's create call. A successful result resets phoneStep to
 * CHOOSE_SAME_OR_OTHER_PHONE. A typed phone number is formatted and pushed into
 * verificationPhoneNumber, which switchMaps to a verification-code request. onNextClicked moves
 * through phoneStep and finally fires one of two navigation events, chosen by loginFlow. The
 * constructor observes the profile result forever, and onCleared removes that observer.
 */
package se.selnedor.asthmatuner.view.connectedaccounts;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import kotlin.Unit;

import se.selnedor.asthmatuner.common.Event;
import se.selnedor.asthmatuner.common.PatientNationality;
import se.selnedor.asthmatuner.model.models.Patient;
import se.selnedor.asthmatuner.model.models.Profile;
import se.selnedor.asthmatuner.model.models.RelativeProfile;
import se.selnedor.asthmatuner.model.models.User;
import se.selnedor.asthmatuner.model.repository.AuthenticationRepository;
import se.selnedor.asthmatuner.model.repository.InstructionsRepository;
import se.selnedor.asthmatuner.model.repository.UserRepository;
import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.utils.FieldValidator;
import se.selnedor.asthmatuner.view.common.FormFieldViewModel;

public final class RelativeAccountViewModel extends FormFieldViewModel {
    private final UserRepository userRepository;
    /**
     * Starts with no value, so onNextClicked goes straight to navigation until showOwnPhoneStep or
     * a successful profile creation sets a step.
     */
    private final MutableLiveData<RelativePhoneState> phoneStep;
    // Set when the relative account is created from the login flow
    private boolean loginFlow;
    private final MutableLiveData<Event<Unit>> navigateAfterPhone;
    private final MutableLiveData<Event<Unit>> navigateToLoginFlow;
    /**
     * Registered with observeForever, so it runs without a lifecycle owner and keeps the profile
     * result active even if no screen observes it.
     */
    private final Observer<Event<OldResource<Unit>>> phoneSuccessObserver;
    private final MutableLiveData<RelativeProfile> relativeProfileInput;
    /**
     * Each new RelativeProfile replaces the previous repository LiveData as the source. Nothing is
     * created until submitRelativeProfile sets the input.
     */
    private final LiveData<Event<OldResource<Unit>>> relativeProfileResult;
    private final LiveData<Event<Boolean>> termsAccepted;
    private final MutableLiveData<String> verificationPhoneNumber;
    /**
     * No permanent observer is attached here, so the request runs only while the UI observes this
     * LiveData.
     */
    private final LiveData<OldResource<Unit>> verificationCodeResult;
    private final LiveData<OldResource<User>> user;
    /**
     * Region used for formatting when the chosen country code gives none.
     */
    private static final String DEFAULT_PHONE_COUNTRY_ISO = "SE";

    public RelativeAccountViewModel(UserRepository userRepo, InstructionsRepository instructionsRepo,
            AuthenticationRepository authRepo) {
        super();
        userRepository = userRepo;
        phoneStep = new MutableLiveData<>();
        navigateAfterPhone = new MutableLiveData<>();
        navigateToLoginFlow = new MutableLiveData<>();
        // Once the relative profile has been created, return to the phone choice step
        phoneSuccessObserver = event -> {
            // A null content or any status other than SUCCESS leaves the step unchanged.
            OldResource<Unit> resource = event.getContentIfNotHandled();
            if (resource != null && resource.getStatus() == OldResource.Status.SUCCESS) {
                phoneStep.setValue(RelativePhoneState.CHOOSE_SAME_OR_OTHER_PHONE);
            }
        };
        relativeProfileInput = new MutableLiveData<>();
        relativeProfileResult = Transformations.switchMap(relativeProfileInput,
                profile -> userRepository.createRelativeProfile(profile));
        termsAccepted = instructionsRepo.termsAccepted();
        verificationPhoneNumber = new MutableLiveData<>();
        verificationCodeResult = Transformations.switchMap(verificationPhoneNumber,
                phoneNumber -> authRepo.requestVerificationCode(phoneNumber));
        user = userRepo.loadUser(false);
        MutableLiveData<PatientNationality> patientNationality = getPatientNationality();
        // Read once at construction, so later changes to the current patient do not update the
        // nationality field.
        Patient patient = userRepo.getCurrentPatient().getValue();
        Profile currentProfile;
        PatientNationality country;
        // The assignments inside the condition walk patient, then profile, then country. The first
        // null falls back to SWEDEN.
        if (patient == null || (currentProfile = patient.getCurrentProfile()) == null
                || (country = currentProfile.getCountry()) == null) {
            country = PatientNationality.SWEDEN;
        }
        patientNationality.setValue(country);
        // Must run after relativeProfileResult is assigned above, and pairs with the removal in
        // onCleared.
        relativeProfileResult.observeForever(phoneSuccessObserver);
    }

    public final MutableLiveData<RelativePhoneState> getPhoneStep() {
        return phoneStep;
    }

    public final LiveData<Event<OldResource<Unit>>> getRelativeProfileResult() {
        return relativeProfileResult;
    }

    public final MutableLiveData<Event<Unit>> getNavigateAfterPhone() {
        return navigateAfterPhone;
    }

    public final MutableLiveData<Event<Unit>> getNavigateToLoginFlow() {
        return navigateToLoginFlow;
    }

    public final LiveData<OldResource<Unit>> getVerificationCodeResult() {
        return verificationCodeResult;
    }

    // Steps back through the own-phone steps before leaving the phone screen
    public final void onNextClicked() {
        RelativePhoneState ownPhone = RelativePhoneState.RELATIVE_HAS_OWN_PHONE;
        // For example, RELATIVE_HAS_OWN_PHONE_SUCCESS becomes RELATIVE_HAS_OWN_PHONE on one click
        // and CHOOSE_SAME_OR_OTHER_PHONE on the next. A third click navigates.
        if (phoneStep.getValue() == ownPhone) {
            phoneStep.setValue(RelativePhoneState.CHOOSE_SAME_OR_OTHER_PHONE);
        } else if (phoneStep.getValue() == RelativePhoneState.RELATIVE_HAS_OWN_PHONE_SUCCESS) {
            phoneStep.setValue(ownPhone);
        } else if (loginFlow) {
            navigateToLoginFlow.setValue(new Event<>(Unit.INSTANCE));
        } else {
            navigateAfterPhone.setValue(new Event<>(Unit.INSTANCE));
        }
    }

    public final void showOwnPhoneStep() {
        phoneStep.setValue(RelativePhoneState.RELATIVE_HAS_OWN_PHONE);
    }

    public final void showOwnPhoneSuccessStep() {
        phoneStep.setValue(RelativePhoneState.RELATIVE_HAS_OWN_PHONE_SUCCESS);
    }

    public final void formatPhoneNumber() {
        // Clears any earlier code so that a code typed for a previous number is not submitted with
        // the new one.
        getSmsCode().setValue("");
        String phoneNumber = getPhoneNumber().getValue();
        // With no phone number entered, no verification request is made.
        if (phoneNumber != null) {
            verificationPhoneNumber.setValue(FieldValidator.INSTANCE.formatValidatedMobilePhoneNumber(
                    getCountryCode(), phoneNumber, DEFAULT_PHONE_COUNTRY_ISO));
        }
    }

    public final void markLoginFlow() {
        loginFlow = true;
    }

    public final void submitRelativeProfile() {
        String loginId = getLoginId().getValue();
        String name = getName().getValue();
        String newPassword = getNewPassword().getValue();
        String confirmPassword = getConfirmPassword().getValue();
        String smsCode = getSmsCode().getValue();
        String phoneNumber = getPhoneNumber().getValue();
        String formattedPhoneNumber;
        // A missing number or one that fails formatting becomes an empty string, so the profile
        // always carries a non-null phone value.
        if (phoneNumber == null || (formattedPhoneNumber = FieldValidator.INSTANCE.formatValidatedMobilePhoneNumber(
                getCountryCode(), phoneNumber, DEFAULT_PHONE_COUNTRY_ISO)) == null) {
            formattedPhoneNumber = "";
        }
        PatientNationality nationality = getPatientNationality().getValue();
        // Every call sets a new value and so starts a fresh create request, even if the fields are
        // unchanged.
        relativeProfileInput.setValue(new RelativeProfile(name, formattedPhoneNumber, loginId, newPassword,
                confirmPassword, nationality, smsCode));
    }

    @Override
    public void checkIfAllFieldsAreValid() {
        // The SMS code is not part of this validity check.
        getAllFieldsValid()
                .set(getValidPhoneNumber() && getValidName() && getValidLoginId() && getValidNewPassword()
                && getValidConfirmPassword());
    }

    public final LiveData<Event<Boolean>> getTermsAccepted() {
        return termsAccepted;
    }

    public final LiveData<OldResource<User>> getUser() {
        return user;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Without this the forever observer would keep the repository LiveData and this view model
        // reachable after clearing.
        relativeProfileResult.removeObserver(phoneSuccessObserver);
    }

    public enum RelativePhoneState {
        CHOOSE_SAME_OR_OTHER_PHONE,
        RELATIVE_HAS_OWN_PHONE,
        RELATIVE_HAS_OWN_PHONE_SUCCESS
    }
}
