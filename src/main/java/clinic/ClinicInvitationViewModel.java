/*
 * Holds the state of a clinic invitation screen, built from three repositories and filled once in
 * the constructor. Clinic options are a switchMap result that is recomputed whenever the trigger
 * gets a new value, and notifications come as paged data cached in the view-model scope. The
 * current clinic message sits in a StateFlow that starts null and is set only in the constructor.
 * User actions become new events or repository writes, and form validity rests on the inherited
 * email check.
 */
package clinic;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingSource;

import java.util.Objects;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import se.selnedor.asthmatuner.common.Event;
import se.selnedor.asthmatuner.common.InspectRelativePossibleUtilKt;
import se.selnedor.asthmatuner.common.UIUtilsKt;
import se.selnedor.asthmatuner.model.models.AnalyticsEvent;
import se.selnedor.asthmatuner.model.models.Email;
import se.selnedor.asthmatuner.model.models.Patient;
import se.selnedor.asthmatuner.model.models.PatientNotification;
import se.selnedor.asthmatuner.model.models.Profile;
import se.selnedor.asthmatuner.model.repository.InstructionsRepository;
import se.selnedor.asthmatuner.model.repository.OpenDataRepository;
import se.selnedor.asthmatuner.model.repository.UserRepository;
import se.selnedor.asthmatuner.view.common.FormFieldViewModel;

public final class ClinicInvitationViewModel extends FormFieldViewModel {
   private final UserRepository userRepository;
   private final InstructionsRepository instructionsRepository;
   private final OpenDataRepository openDataRepository;
   /**
    * Each new Event posted here makes clinicOptions fetch again through switchMap; the constructor
    * posts the first one, so options load as soon as the view model exists.
    */
   private final MutableLiveData<Event<Unit>> clinicOptionsTrigger;
   /**
    * Starts from the instructions repository's should-show answer; dismissClinicPopup only writes
    * to that repository, so this value keeps its constructor reading.
    */
   private final MutableLiveData<Boolean> clinicPopupShown;
   private final MutableLiveData<Event<String>> actionBarTitle;
   private final MutableLiveData<Email> suggestionEmail;
   private final LiveData<Patient> currentPatient;
   private final MutableLiveData<Boolean> primaryPatient;
   private final MutableStateFlow<ClinicMessage> notificationState;
   /**
    * Read-only view of notificationState; getNotificationFlow and getClinicMessage both return
    * this same object.
    */
   private final StateFlow<ClinicMessage> notificationFlow;
   private final MutableLiveData<Event<Unit>> signUpEvent;
   private final Flow notifications;
   private final LiveData clinicOptions;
   private final LiveData suggestedClinics;
   private final MutableLiveData<Event<Unit>> questionnaireCompleted;

   public ClinicInvitationViewModel(UserRepository userRepo, InstructionsRepository instructionsRepo, OpenDataRepository openDataRepo) {
      super();
      this.userRepository = userRepo;
      this.instructionsRepository = instructionsRepo;
      this.openDataRepository = openDataRepo;
      this.clinicOptionsTrigger = new MutableLiveData();
      this.clinicPopupShown = new MutableLiveData();
      this.actionBarTitle = new MutableLiveData();
      this.suggestionEmail = new MutableLiveData();
      this.currentPatient = userRepo.getCurrentPatient();
      this.primaryPatient = new MutableLiveData();
      this.notificationState = StateFlowKt.MutableStateFlow((ClinicMessage)null);
      this.notificationFlow = FlowKt.asStateFlow(this.notificationState);
      this.signUpEvent = new MutableLiveData();
      // Pages of 20 (prefetch 20, placeholders on, first load 20), at most 200 items kept
      this.notifications = CachedPagingDataKt.cachedIn(new Pager(new PagingConfig(20, 20, true, 20, 200), null, () -> createNotificationsPager(this)).getFlow(), ViewModelKt.getViewModelScope(this));
      // The trigger's content is ignored; each new trigger value swaps in a fresh repository
      // LiveData and drops the previous one.
      this.clinicOptions = Transformations.switchMap(this.clinicOptionsTrigger, trigger -> fetchClinicOptions(this, trigger));
      this.suggestedClinics = Transformations.switchMap(this.suggestionEmail, email -> suggestClinicForEmail(this, email));
      this.questionnaireCompleted = userRepo.questionnaireCompleted();
      // getValue reads synchronously, so only an event already stored when the view model is built
      // is consumed here; null means none was pending.
      Event pendingEvent = (Event)this.questionnaireCompleted.getValue();
      if (pendingEvent != null) {
         // Marks a pending completion event as handled
         pendingEvent.getContentIfNotHandled();
      }

      // setValue must be called on the main thread, so the view model has to be constructed there;
      // these values are snapshots taken once.
      this.primaryPatient.setValue(userRepo.isPrimaryPatient());
      this.clinicOptionsTrigger.setValue(new Event(Unit.INSTANCE));
      MutableLiveData email = this.getEmail();
      Patient patient = (Patient)this.currentPatient.getValue();
      // profileEmail stays null when there is no current patient or profile, and that null is
      // passed on to toStringOrEmpty.
      String profileEmail = null;
      if (patient != null) {
         Profile profile = patient.getCurrentProfile();
         if (profile != null) {
            profileEmail = profile.getEmail();
         }
      }

      email.setValue(UIUtilsKt.toStringOrEmpty(profileEmail));
      this.actionBarTitle.setValue(InspectRelativePossibleUtilKt.getPatientNameIfNotPrimary(userRepo));
      this.clinicPopupShown.setValue(instructionsRepo.shouldShowClinicPopup());
      Patient notifiedPatient = (Patient)this.currentPatient.getValue();
      if (notifiedPatient != null) {
         PatientNotification notification = notifiedPatient.getCurrentNotification();
         // A message is published only when the patient has a current notification and the user is
         // the primary patient at construction time; otherwise the flow stays null.
         if (notification != null && userRepo.isPrimaryPatient()) {
            this.notificationState.setValue(new ClinicMessage(notification, true));
         }
      }

   }

   private static final LiveData fetchClinicOptions(ClinicInvitationViewModel viewModel, Event trigger) {
      // Returns the repository's LiveData as is, so every trigger asks the repository again.
      return viewModel.openDataRepository.getClinicOptions();
   }

   private static final LiveData suggestClinicForEmail(ClinicInvitationViewModel viewModel, Email email) {
      OpenDataRepository repository = viewModel.openDataRepository;
      Objects.requireNonNull(email);
      return repository.suggestClinic(email);
   }

   private static final PagingSource createNotificationsPager(ClinicInvitationViewModel viewModel) {
      // The Pager calls this for each new paging generation, so it must hand back a fresh
      // PagingSource each time.
      return viewModel.userRepository.getNotificationsPage();
   }

   public final StateFlow<ClinicMessage> getNotificationFlow() {
      return this.notificationFlow;
   }

   /**
    * Returns the raw switchMap result under its element type; the cast is unchecked.
    */
   public final LiveData<se.selnedor.asthmatuner.network.OldResource<java.util.List<se.selnedor.asthmatuner.model.models.ClinicOption>>> getClinicOptions() {
      return this.clinicOptions;
   }

   public final Flow getNotifications() {
      return this.notifications;
   }

   public final MutableLiveData<Event<Unit>> getQuestionnaireCompleted() {
      return this.questionnaireCompleted;
   }

   public final MutableLiveData<Boolean> getClinicPopupShown() {
      return this.clinicPopupShown;
   }

   public final MutableLiveData<Event<Unit>> getSignUpEvent() {
      return this.signUpEvent;
   }

   public final void logClinicSignUp() {
      // Only logs the event; the sign-up event itself comes from triggerSignUp.
      this.getAnalytics().logEvent(AnalyticsEvent.GO_TO_CLINIC_SIGN_UP);
   }

   public final void dismissClinicPopup() {
      this.instructionsRepository.setClinicPopupShown();
   }

   public final void triggerSignUp() {
      // A fresh Event wrapper on each call gives every click its own event, even though the
      // payload is always Unit.
      this.signUpEvent.setValue(new Event(Unit.INSTANCE));
   }

   @Override
   public void checkIfAllFieldsAreValid() {
      // The email is the only field checked, so allFieldsValid follows getValidEmail.
      this.getAllFieldsValid().set(this.getValidEmail());
   }

   public final MutableLiveData<Event<String>> getActionBarTitle() {
      return this.actionBarTitle;
   }

   public final LiveData<Patient> getCurrentPatient() {
      return this.currentPatient;
   }

   public final MutableLiveData<Boolean> isPrimaryPatient() {
      return this.primaryPatient;
   }

   /** The clinic's current message, under the name the message view reads. */
   public final StateFlow<ClinicMessage> getClinicMessage() {
      // Same object as getNotificationFlow, so both names observe the same state.
      return this.notificationFlow;
   }

   /** The message card's button (its message says more are available): the sign-up event opens the messages list. */
   public final void onMessageButtonClicked() {
      // Posts the same sign-up event as triggerSignUp and logs no analytics.
      this.triggerSignUp();
   }
}
