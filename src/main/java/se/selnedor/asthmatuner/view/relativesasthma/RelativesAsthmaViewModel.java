/*
 * Backs the relatives' asthma screen. It loads the selected patient, turns a successful result
 * into the list of sections to show, tracks diagnosis-period progress, and exposes one-shot
 * navigation and popup events. Setting a patient id feeds a switchMap that loads that patient, and
 * the view model observes the result itself from construction until onCleared. Publishing a
 * calendar section also fires the calendar trigger, whose switchMap requests a month trend for the
 * current date.
 */
package se.selnedor.asthmatuner.view.relativesasthma;

import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

import se.selnedor.asthmatuner.common.Event;
import se.selnedor.asthmatuner.model.models.DiagnosisPeriod;
import se.selnedor.asthmatuner.model.models.Filter;
import se.selnedor.asthmatuner.model.models.Patient;
import se.selnedor.asthmatuner.model.models.TrendRequest;
import se.selnedor.asthmatuner.model.repository.AsthmaRepository;
import se.selnedor.asthmatuner.model.repository.InstructionsRepository;
import se.selnedor.asthmatuner.model.repository.UserRepository;
import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.model.models.Trend;
import se.selnedor.asthmatuner.view.common.ObservableViewModel;

public final class RelativesAsthmaViewModel extends ObservableViewModel {

    private final UserRepository userRepository;
    private final InstructionsRepository instructionsRepository;
    /**
     * Set once in the constructor when the instructions repository reports that the parent-mode
     * popup should be shown.
     */
    private final MutableLiveData showParentModePopup;
    private final MutableLiveData treatmentNavigation;
    private final MutableLiveData parentModePopupDismissed;
    private final MutableLiveData sections;
    /**
     * These three progress values are written only by updateDiagnosisProgress, after a successful
     * patient load.
     */
    private final ObservableInt completedDays;
    private final ObservableInt remainingDays;
    private final ObservableFloat completionPercent;
    private final LiveData selectedRelative;
    /**
     * Kept as a field so onCleared can remove the exact observer instance the constructor added.
     */
    private final Observer patientObserver;
    private final MutableLiveData patientId;
    /**
     * Reloads through the user repository each time patientId is set, including when refresh
     * re-sets the same id.
     */
    private final LiveData patient;
    private final MutableLiveData _calendarTrigger;
    /**
     * Fed only by _calendarTrigger; like any switchMap result, it loads only while something
     * observes it.
     */
    private final LiveData trend;

    public RelativesAsthmaViewModel(UserRepository userRepo, InstructionsRepository instructionsRepo, AsthmaRepository asthmaRepo) {
        Intrinsics.checkNotNullParameter(userRepo, "userRepo");
        Intrinsics.checkNotNullParameter(instructionsRepo, "instructionsRepo");
        Intrinsics.checkNotNullParameter(asthmaRepo, "asthmaRepo");
        this.userRepository = userRepo;
        this.instructionsRepository = instructionsRepo;
        this.showParentModePopup = new MutableLiveData();
        this.treatmentNavigation = new MutableLiveData();
        this.parentModePopupDismissed = new MutableLiveData();
        this.sections = new MutableLiveData();
        this.completedDays = new ObservableInt();
        this.remainingDays = new ObservableInt();
        this.completionPercent = new ObservableFloat();
        this.selectedRelative = userRepo.selectedRelative();
        this.patientObserver = resource -> onPatientResource(this, (OldResource) resource);
        this.patientId = new MutableLiveData();
        this.patient = Transformations.switchMap(this.patientId, (Function1) id -> loadPatient(this, (String) id));
        this._calendarTrigger = new MutableLiveData();
        this.trend = Transformations.switchMap(this._calendarTrigger, (Function1) event -> loadTrend(asthmaRepo, (Event) event));
        // observeForever keeps the patient pipeline active without a lifecycle owner, so sections
        // and progress update even when no view observes patient.
        this.patient.observeForever(this.patientObserver);
        if (instructionsRepo.shouldShowParentModePopup()) {
            this.showParentModePopup.setValue(new Event<>(Unit.INSTANCE));
        }
    }

    private static final LiveData loadPatient(RelativesAsthmaViewModel viewModel, String patientId) {
        return viewModel.userRepository.loadPatient(patientId);
    }

    private static final void onPatientResource(RelativesAsthmaViewModel viewModel, OldResource res) {
        Intrinsics.checkNotNullParameter(res, "res");
        // Loading and error resources, and success with null data, leave sections and progress
        // untouched.
        if (res.getStatus() == OldResource.Status.SUCCESS) {
            Patient patient = (Patient) res.getData();
            if (patient != null) {
                viewModel.publishSections(patient);
                // Progress is updated only for patients whose evaluation is active and allowed and
                // who have a current diagnosis period.
                if (patient.evaluationActiveAndAllowed()) {
                    DiagnosisPeriod currentDiagnosisPeriod = patient.getCurrentDiagnosisPeriod();
                    if (currentDiagnosisPeriod != null) {
                        viewModel.updateDiagnosisProgress(currentDiagnosisPeriod);
                    }
                }
            }
        }
    }

    /**
     * Publishes in a fixed order: calendar, treatment plan, evaluation, zalsaren. An empty list
     * is still published when nothing is allowed.
     */
    private final void publishSections(Patient patient) {
        List sectionList = new ArrayList<>();
        // Example: treatment allowed and action plan not gives [CALENDAR, TREATMENTPLAN]; both
        // allowed gives [TREATMENTPLAN]. In the calendar case openCalendar also fires, so the
        // trend is requested again each time sections are published.
        if (patient.treatmentActiveAndAllowed() && !patient.actionPlanActiveAndAllowed()) {
            sectionList.add(Section.CALENDAR);
            openCalendar();
        }
        if (patient.treatmentActiveAndAllowed() || patient.actionPlanActiveAndAllowed()) {
            sectionList.add(Section.TREATMENTPLAN);
        }
        if (patient.evaluationActiveAndAllowed()) {
            sectionList.add(Section.EVALUATION);
        }
        if (patient.zalsarenActiveAndAllowed()) {
            sectionList.add(Section.ZALSAREN);
        }
        this.sections.setValue(new Event<>(sectionList));
    }

    private final void updateDiagnosisProgress(DiagnosisPeriod diagnosisPeriod) {
        this.completedDays.set(diagnosisPeriod.getCompletedDays());
        // Remaining days are clamped at zero. A 14-day period with 16 days completed gives 0,
        // while 7 days completed gives 7.
        int daysLeft = diagnosisPeriod.getDaysInPeriod() - diagnosisPeriod.getCompletedDays() < 0 ? 0
                : diagnosisPeriod.getDaysInPeriod() - diagnosisPeriod.getCompletedDays();
        this.remainingDays.set(daysLeft);
        // The float cast makes this a fractional division before scaling: 7 of 14 gives 50.0, and
        // 1 of 3 gives about 33.33. A zero-day period yields a non-finite float.
        this.completionPercent.set((float) diagnosisPeriod.getCompletedDays() / diagnosisPeriod.getDaysInPeriod() * 100);
    }

    private static final LiveData loadTrend(AsthmaRepository repository, Event event) {
        // The event's content is ignored. Every trigger requests the MONTH filter with today's
        // date as an ISO yyyy-MM-dd string.
        String filter = Filter.MONTH.getFilter();
        String date = LocalDate.now().toString();
        Intrinsics.checkNotNullExpressionValue(date, "toString(...)");
        return repository.getTrend(new TrendRequest(filter, date));
    }

    public final void dismissParentModePopup(boolean dismissedByAction) {
        // The popup is marked as shown in every case; only a dismissal made by the action also
        // emits parentModePopupDismissed.
        if (dismissedByAction) {
            this.parentModePopupDismissed.setValue(new Event<>(Unit.INSTANCE));
        }
        this.instructionsRepository.setParentModePopupShown();
    }

    public final ObservableInt getCompletedDays() {
        return this.completedDays;
    }

    public final ObservableInt getRemainingDays() {
        return this.remainingDays;
    }

    public final ObservableFloat getCompletionPercent() {
        return this.completionPercent;
    }

    public final MutableLiveData<Event<List<Section>>> getSections() {
        return this.sections;
    }

    public final MutableLiveData<Event<Unit>> getParentModePopupDismissed() {
        return this.parentModePopupDismissed;
    }

    public final LiveData<OldResource<Patient>> getPatient() {
        return this.patient;
    }

    public final LiveData<Event<se.selnedor.asthmatuner.model.models.Relation>> getSelectedRelative() {
        return this.selectedRelative;
    }

    public final MutableLiveData<Event<Unit>> getTreatmentNavigation() {
        return this.treatmentNavigation;
    }

    public final MutableLiveData<Event<Unit>> getShowParentModePopup() {
        return this.showParentModePopup;
    }

    public final LiveData<OldResource<Trend>> getTrend() {
        return this.trend;
    }

    @Override  // androidx.lifecycle.ViewModel
    protected void onCleared() {
        super.onCleared();
        // Pairs with observeForever in the constructor; without this call the observer would keep
        // receiving patient updates after the view model is cleared.
        this.patient.removeObserver(this.patientObserver);
    }

    public final void refresh() {
        MutableLiveData liveData = this.patientId;
        // Re-setting the current id makes switchMap call loadPatient again, so the same patient is
        // fetched anew. setValue must run on the main thread.
        liveData.setValue(liveData.getValue());
    }

    public final void openCalendar() {
        // Each call wraps a fresh Event, so the trend is requested again even when nothing else
        // has changed.
        this._calendarTrigger.setValue(new Event<>(Unit.INSTANCE));
    }

    public final void navigateToTreatment() {
        this.treatmentNavigation.setValue(new Event<>(Unit.INSTANCE));
    }

    public final void selectPatient(String patientId) {
        Intrinsics.checkNotNullParameter(patientId, "patientId");
        // postValue accepts calls from any thread but delivers later on the main thread, so a
        // refresh right after this call may still see the previous id.
        this.patientId.postValue(patientId);
    }

    /**
     * The order declared here is not the display order; publishSections decides the order of the
     * list.
     */
    public enum Section {
        EVALUATION,
        TREATMENTPLAN,
        ZALSAREN,
        CALENDAR;

        private static final EnumEntries allSections = EnumEntriesKt.enumEntries(values());
    }
}
