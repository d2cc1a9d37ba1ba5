/*
 * Form view model for suggesting a clinic by e-mail. The constructor seeds the e-mail form field
 * from the current patient's profile and posts one navigation event. suggestMyClinic stores the
 * submitted address in suggestionEmail and logs an analytics event. clinicSuggestions maps that
 * address through switchMap to the open-data repository's suggestClinic result. Form validity
 * follows the inherited e-mail validity alone.
 */
package clinic;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import kotlin.Unit;

import se.selnedor.asthmatuner.common.Event;
import se.selnedor.asthmatuner.common.UIUtilsKt;
import se.selnedor.asthmatuner.model.models.AnalyticsEvent;
import se.selnedor.asthmatuner.model.models.Email;
import se.selnedor.asthmatuner.model.models.Patient;
import se.selnedor.asthmatuner.model.models.Profile;
import se.selnedor.asthmatuner.model.repository.OpenDataRepository;
import se.selnedor.asthmatuner.model.repository.UserRepository;
import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.view.common.FormFieldViewModel;

public final class ClinicSuggestionViewModel extends FormFieldViewModel {
    private final LiveData clinicSuggestions;
    private final LiveData currentPatient;
    private final OpenDataRepository openDataRepository;
    private final MutableLiveData navigationEvent;
    private final MutableLiveData suggestedClinics;
    private final MutableLiveData suggestionError;
    private final MutableLiveData suggestionEmail;

    public ClinicSuggestionViewModel(UserRepository userRepo, OpenDataRepository openDataRepo) {
        super();
        Profile currentProfile;
        Intrinsics.checkNotNullParameter(userRepo, "userRepo");
        Intrinsics.checkNotNullParameter(openDataRepo, "openDataRepo");
        this.openDataRepository = openDataRepo;
        this.navigationEvent = new MutableLiveData();
        this.suggestedClinics = new MutableLiveData();
        this.suggestionError = new MutableLiveData();
        this.suggestionEmail = new MutableLiveData();
        // Assigned before the e-mail seeding below reads its current value. That read is a
        // one-time snapshot, so a patient loaded later does not refill the field.
        this.currentPatient = userRepo.getCurrentPatient();
        // Each submitted e-mail triggers a new clinic lookup
        this.clinicSuggestions = Transformations.switchMap(this.suggestionEmail, email -> suggestClinic(this, (Email) email));
        // LiveData.setValue must run on the main thread, so this view model has to be built there.
        this.navigationEvent.setValue(new Event(Unit.INSTANCE));
        MutableLiveData anEmail = getEmail();
        Patient patient = (Patient) this.currentPatient.getValue();
        // A missing patient or profile hands null to toStringOrEmpty instead of dereferencing it.
        anEmail.setValue(UIUtilsKt.toStringOrEmpty((patient == null || (currentProfile = patient.getCurrentProfile()) == null) ? null : currentProfile.getEmail()));
    }

    /**
     * Runs once for each new suggestionEmail value while clinicSuggestions is observed, and each
     * result replaces the previous lookup's source. A null e-mail fails the not-null check.
     */
    private static LiveData suggestClinic(ClinicSuggestionViewModel viewModel, Email email) {
        OpenDataRepository repository = viewModel.openDataRepository;
        Intrinsics.checkNotNull(email);
        return repository.suggestClinic(email);
    }

    public final LiveData<OldResource<Unit>> getClinicSuggestions() {
        return this.clinicSuggestions;
    }

    public final MutableLiveData getSuggestedClinics() {
        return this.suggestedClinics;
    }

    public final MutableLiveData getSuggestionError() {
        return this.suggestionError;
    }

    public final void suggestMyClinic(Email suggestionEmail) {
        Intrinsics.checkNotNullParameter(suggestionEmail, "suggestionEmail");
        // setValue dispatches even when the address equals the previous one, so resubmitting runs
        // the lookup again. The analytics event is logged on every call, whatever the outcome.
        this.suggestionEmail.setValue(suggestionEmail);
        getAnalytics().logEvent(AnalyticsEvent.SUGGEST_MY_CLINIC);
    }

    public final void updateEmail(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        // Only updates the form field; no lookup starts until suggestMyClinic is called.
        getEmail().setValue(email);
    }

    @Override // se.selnedor.asthmatuner.view.common.FormFieldViewModel
    public void checkIfAllFieldsAreValid() {
        // Overall form validity is set from the e-mail validity alone.
        getAllFieldsValid().set(getValidEmail());
    }
}
