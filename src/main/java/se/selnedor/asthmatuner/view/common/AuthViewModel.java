/*
 * Exposes authentication state to views by turning trigger events into repository queries. logout
 * and refresh put an Event into loginTrigger, which switchMap turns into a fresh
 * authorization-check LiveData from the repository. requestRefresh posts into refreshTrigger,
 * which in the same way yields a new token-refresh result. The current patient and the
 * unauthorized-request stream pass straight through from the repositories.
 */
package se.selnedor.asthmatuner.view.common;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import kotlin.Unit;

import se.selnedor.asthmatuner.common.Event;
import se.selnedor.asthmatuner.model.models.AnalyticsEvent;
import se.selnedor.asthmatuner.model.models.Patient;
import se.selnedor.asthmatuner.model.models.Token;
import se.selnedor.asthmatuner.model.repository.AuthenticationRepository;
import se.selnedor.asthmatuner.model.repository.UserRepository;
import se.selnedor.asthmatuner.network.OldResource;

public final class AuthViewModel extends ObservableViewModel {

   private final AuthenticationRepository authRepository;
   private final MutableLiveData<Event<Unit>> loginTrigger = new MutableLiveData<>();
   private final LiveData<Boolean> loginState;
   private final LiveData<Patient> currentPatient;
   private final MutableLiveData<Event<Unit>> refreshTrigger = new MutableLiveData<>();
   private final LiveData<OldResource<Token>> refreshResult;
   private final LiveData<Event<Unit>> unauthorizedRequests;

   public AuthViewModel(
           AuthenticationRepository authRepo,
           UserRepository userRepo
   ) {
       super();

       this.authRepository = authRepo;
       // switchMap calls refreshToken only while refreshResult has an active observer, and each
       // new trigger event replaces the previous repository LiveData with a new one.
       this.refreshResult = Transformations.switchMap(refreshTrigger, given -> refreshToken(this, given));

       this.loginState = Transformations.switchMap(loginTrigger, notification -> isAuthorized(this, notification));
       this.currentPatient = userRepo.getCurrentPatient();
       this.unauthorizedRequests = authRepo.oldUnAuthorizedRequestMade();
   }

    /**
     * The event payload is ignored; the trigger only signals that the authorization state must be
     * queried again.
     */
    private static final LiveData<Boolean> isAuthorized(AuthViewModel viewModel, Event notification) {
        return viewModel.authRepository.oldIsAuthorizedUser();
    }

    private static final LiveData<OldResource<Token>> refreshToken(AuthViewModel viewModel, Event given) {
        return viewModel.authRepository.oldRefreshToken();
    }

   public final LiveData<OldResource<Token>> getRefreshResult() {
       return this.refreshResult;
   }

   public final LiveData<Event<Unit>> getUnauthorizedRequests() {
       return this.unauthorizedRequests;
   }

   /**
    * Uses postValue, so it may be called off the main thread, but the event is delivered later,
    * unlike the immediate setValue calls in logout and refresh.
    */
   public final void requestRefresh() {
       this.refreshTrigger.postValue(new Event(Unit.INSTANCE));
   }

   public final LiveData<Patient> getCurrentPatient() {
       return this.currentPatient;
   }

   public final LiveData<Boolean> getLogin() {
       return this.loginState;
   }

   public final void logout() {
       getAnalytics().logEvent(AnalyticsEvent.LOGOUT);
       // The repository logs out before the trigger fires, so the re-queried authorization state
       // already reflects the logout.
       this.authRepository.logout();
       this.loginTrigger.setValue(new Event(Unit.INSTANCE));
   }

   public final void refresh() {
       // A token refresh starts only when the repository asks for one, while the authorization
       // check below runs on every call; because requestRefresh posts, that check starts before
       // the refresh event is delivered.
       if (this.authRepository.shouldRefreshToken()) {
           requestRefresh();
       }
       this.loginTrigger.setValue(new Event(Unit.INSTANCE));
   }
}
