package exertion;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import kotlin.Unit;

import se.selnedor.asthmatuner.common.SymptomButtonState;
import se.selnedor.asthmatuner.model.data.MemoryCache;
import se.selnedor.asthmatuner.model.repository.ExertionRepository;
import se.selnedor.asthmatuner.model.repository.InstructionsRepository;
import se.selnedor.asthmatuner.view.common.ObservableViewModel;

/**
 * The exertion list and its onboarding: the patient's exertion sessions, and the two yes/no
 * answers of the new test popup (SymptomButtonsBinding), which lets the test start only when both
 * are no.
 */
public final class SymptomViewModel extends ObservableViewModel {
    private final MutableLiveData sessionsRequest = new MutableLiveData();
    private final LiveData sessions;
    private final MutableLiveData submitState = new MutableLiveData();
    private final MutableLiveData recordState = new MutableLiveData();
    private final MemoryCache memoryCache;
    private final InstructionsRepository instructionsRepo;

    public SymptomViewModel(ExertionRepository exertionRepo, MemoryCache memoryCache,
                            InstructionsRepository instructionsRepo) {
        this.memoryCache = memoryCache;
        this.instructionsRepo = instructionsRepo;
        // Each refresh loads the sessions again.
        this.sessions = Transformations.switchMap(sessionsRequest, request ->
                exertionRepo.getExertionSessions());
    }

    public final LiveData getSessions() {
        return sessions;
    }

    public final void refresh() {
        sessionsRequest.setValue(Unit.INSTANCE);
    }

    public final boolean hasPatient() {
        return memoryCache.getCurrentPatient().getValue() != null;
    }

    public final LiveData getSubmitState() {
        return submitState;
    }

    public final void setSubmitState(SymptomButtonState state) {
        submitState.setValue(state);
    }

    public final LiveData getRecordState() {
        return recordState;
    }

    public final void setRecordState(SymptomButtonState state) {
        recordState.setValue(state);
    }

    public final boolean isComplete() {
        return instructionsRepo.hasShownExertionOnBoarding();
    }

    /**
     * Leaving the onboarding for the overview: the onboarding counts as shown and the popup's
     * answers start over.
     */
    public final void reset() {
        instructionsRepo.setExertionOnBoardingShown();
        submitState.setValue(null);
        recordState.setValue(null);
    }
}
