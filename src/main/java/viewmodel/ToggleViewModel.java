/*
 * Holds the terms screen's state. termsRequest and approval are trigger LiveData, each
 * switch-mapped in the constructor to a repository call. Setting one starts a request, and
 * observers of termsData or acceptData follow the newest call's result. termsRequest starts with a
 * value, so the terms load once termsData is observed, and retry sets it again to reload. The
 * checkbox is an ObservableBoolean for data binding.
 */
package viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import kotlin.Unit;

import se.selnedor.asthmatuner.model.models.TermsAndConditions;
import se.selnedor.asthmatuner.model.models.UserApprovesTerms;
import se.selnedor.asthmatuner.model.repository.AuthenticationRepository;
import se.selnedor.asthmatuner.model.repository.InstructionsRepository;
import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.view.common.ObservableViewModel;

/**
 * Backs the terms screen: the latest terms, the "I have read" checkbox that enables accepting, the
 * approval sent to the server and the accepted flag reported when the screen closes.
 */
public final class ToggleViewModel extends ObservableViewModel {
    private final ObservableBoolean checked = new ObservableBoolean();
    private final MutableLiveData termsRequest = new MutableLiveData(Unit.INSTANCE);
    private final MutableLiveData approval = new MutableLiveData();
    private final LiveData<OldResource<TermsAndConditions>> termsData;
    private final LiveData<OldResource<Unit>> acceptData;
    private final InstructionsRepository instructionsRepo;

    public ToggleViewModel(AuthenticationRepository authRepo, InstructionsRepository instructionsRepo) {
        this.instructionsRepo = instructionsRepo;
        // The request value is ignored; each load asks for the latest terms.
        this.termsData = Transformations.switchMap(termsRequest, request -> authRepo.oldGetLatestTerms());
        this.acceptData = Transformations.switchMap(approval, terms ->
                authRepo.approveTermsAndConditions((UserApprovesTerms) terms));
    }

    public final ObservableBoolean getChecked() {
        return checked;
    }

    public final LiveData<OldResource<TermsAndConditions>> getTermsData() {
        return termsData;
    }

    public final LiveData<OldResource<Unit>> getAcceptData() {
        return acceptData;
    }

    /**
     * Each call sets approval again, so acceptData switches to the result of a new approval call.
     */
    public final void approveTerms(UserApprovesTerms terms) {
        approval.setValue(terms);
    }

    public final void retry() {
        termsRequest.setValue(Unit.INSTANCE);
    }

    /**
     * Reports the flag to the instructions repository; this is the only use of instructionsRepo.
     */
    public final void setAccepted(boolean accepted) {
        instructionsRepo.triggerTermsAccepted(accepted);
    }
}
