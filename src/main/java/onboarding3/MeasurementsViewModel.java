/*
 * Exposes the repository's diagnosis weeks as LiveData, requested once per view model. The
 * constructor sets one Event on the trigger, and the switchMap calls getMeasurements once the
 * result has an active observer; nothing in this class observes it.
 */
package onboarding3;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import kotlin.Unit;

import se.selnedor.asthmatuner.common.Event;
import java.util.List;
import se.selnedor.asthmatuner.model.models.DiagnosisWeek;
import se.selnedor.asthmatuner.model.repository.DiagnosisRepository;
import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.view.common.ObservableViewModel;

public final class MeasurementsViewModel extends ObservableViewModel {
    private final DiagnosisRepository diagnosisRepository;
    private final MutableLiveData fetchTrigger;
    private final LiveData measurements;

    public MeasurementsViewModel(DiagnosisRepository diagnosisRepo) {
        this.diagnosisRepository = diagnosisRepo;
        this.fetchTrigger = new MutableLiveData();
        this.measurements = Transformations.switchMap(fetchTrigger, event -> diagnosisRepository.getMeasurements());
        fetchTrigger.setValue(new Event<>(Unit.INSTANCE));
    }

    public final LiveData getMeasurements() {
        return measurements;
    }

    /**
     * Returns the same object as getMeasurements, only with its element type spelled out.
     */
    public final LiveData<OldResource<List<DiagnosisWeek>>> getDiagnosisWeeks() {
        return measurements;
    }
}
