/*
 * Pages past treatment checks out of COPDRepository into a flow cached in viewModelScope, and
 * navigates to the treatment check screen.
 */
package app.copd.pastchecks;

import androidx.lifecycle.ViewModelKt;
import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingSource;

import app.copd.CopdTreatmentCheckRoute;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;

import se.selnedor.asthmatuner.model.models.NavTarget;
import se.selnedor.asthmatuner.model.repository.COPDRepository;
import se.selnedor.asthmatuner.view.newview.BaseViewModel;

/**
 * ViewModel that loads checks
 */
public final class CopdPastChecksViewModel extends BaseViewModel {
   private final Flow pastChecks;

   public CopdPastChecksViewModel(COPDRepository copdRepository) {
      super(true);
      // The positional PagingConfig arguments are page size 20, prefetch 20, placeholders on,
      // initial load 20 and max size 200. The library requires a max size of at least 20 + 2 × 20
      // = 60, which 200 meets.
      Flow flow = CachedPagingDataKt.cachedIn(new Pager(new PagingConfig(20, 20, true, 20, 200), null, new Function0() {
         // Pager calls this factory for each new generation, and an invalidated PagingSource
         // cannot be reused, so the repository must return a fresh one on each call.
         public final PagingSource invoke() {
            return CopdPastChecksViewModel.pastChecksPagingSource(copdRepository);
         }
      }).getFlow(), ViewModelKt.getViewModelScope(this));
      this.pastChecks = flow;
   }

   public final Flow getPastChecks() {
      return this.pastChecks;
   }

   public final void navigateToNextScreen() {
      this.getNavigator().navigate(new NavTarget(CopdTreatmentCheckRoute.INSTANCE.getRoute(), null, true, false, false, null));
   }

   /** The empty state's button: a new check. */
   public final void onEmptyStateButtonClicked() {
      this.navigateToNextScreen();
   }

   private static final PagingSource pastChecksPagingSource(COPDRepository $copdRepository) {
      return $copdRepository.getPastTreatmentChecks();
   }
}
