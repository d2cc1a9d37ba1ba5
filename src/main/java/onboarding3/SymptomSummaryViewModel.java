/*
 * Builds a symptom summary from the repository's diagnosis weeks: how many measurements report
 * each of four symptoms, sorted highest count first, and the highest and lowest best PEF as text.
 * The constructor sets a one-shot fetch trigger, maps it through a switchMap to getMeasurements,
 * and observes the result forever, so summarize runs on every successful load with data. onCleared
 * detaches that observer.
 */
package onboarding3;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import se.selnedor.asthmatuner.common.Event;
import se.selnedor.asthmatuner.model.models.DiagnosisDay;
import se.selnedor.asthmatuner.model.models.DiagnosisMeasurement;
import se.selnedor.asthmatuner.model.models.DiagnosisSymptom;
import se.selnedor.asthmatuner.model.models.DiagnosisWeek;
import se.selnedor.asthmatuner.model.repository.DiagnosisRepository;
import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.view.common.ObservableViewModel;

public final class SymptomSummaryViewModel extends ObservableViewModel {
    private final DiagnosisRepository diagnosisRepository;
    private final MutableLiveData maxPefText;
    private final MutableLiveData minPefText;
    private final MutableLiveData symptomCounts;
    private final Observer observer;
    private final MutableLiveData fetchTrigger;
    private final LiveData measurements;

    public SymptomSummaryViewModel(DiagnosisRepository diagnosisRepo) {
        this.diagnosisRepository = diagnosisRepo;
        this.maxPefText = new MutableLiveData();
        this.minPefText = new MutableLiveData();
        this.symptomCounts = new MutableLiveData();
        // Results with any other status, and a success with null data, are ignored, so the
        // previous summary stays published.
        this.observer = value -> {
            OldResource resource = (OldResource) value;
            if (resource.getStatus() == OldResource.Status.SUCCESS) {
                List data = (List) resource.getData();
                if (data != null) {
                    summarize(data);
                }
            }
        };
        this.fetchTrigger = new MutableLiveData();
        this.measurements = Transformations.switchMap(fetchTrigger, event -> obtainMeasurements(diagnosisRepository));
        fetchTrigger.setValue(new Event<>(Unit.INSTANCE));
        // Observing after the trigger is set still works, since the switchMap reads the trigger's
        // latest value once it becomes active.
        measurements.observeForever(observer);
    }

    // Counts each symptom over all measurements and finds the PEF range
    private void summarize(List<DiagnosisWeek> weeks) {
        // With no measurements, these start values are published as the texts "1" and "10000".
        int maxPefInt = 1;
        int minPefInt = 10000;
        // Seeding every symptom at 0 keeps MapsKt.getValue from throwing on a missing key. It also
        // puts all four symptoms in the result even when none were reported.
        HashMap counts = MapsKt.hashMapOf(new Pair[] {
                TuplesKt.to(DiagnosisSymptom.COUGH, 0),
                TuplesKt.to(DiagnosisSymptom.SHORTNESS_OF_BREATH, 0),
                TuplesKt.to(DiagnosisSymptom.WHEEZING, 0),
                TuplesKt.to(DiagnosisSymptom.CHEST_TIGHTNESS, 0) });
        for (DiagnosisWeek week : weeks) {
            for (DiagnosisDay day : week.getDays()) {
                for (DiagnosisMeasurement measurement : day.getMeasurements()) {
                    if (measurement.bestPEFasInt() > maxPefInt) {
                        maxPefInt = measurement.bestPEFasInt();
                    }
                    if (measurement.bestPEFasInt() < minPefInt) {
                        minPefInt = measurement.bestPEFasInt();
                    }
                    // The checks are independent, so one measurement can raise several counts. For
                    // example, three readings, two with cough and one with wheeze, give COUGH 2,
                    // WHEEZING 1 and 0 for the other two.
                    if (measurement.getExperiencingCough()) {
                        counts.put(DiagnosisSymptom.COUGH, (Integer) MapsKt.getValue(counts, DiagnosisSymptom.COUGH) + 1);
                    }
                    if (measurement.getExperiencingRespiratoryDistress()) {
                        counts.put(DiagnosisSymptom.SHORTNESS_OF_BREATH, (Integer) MapsKt.getValue(counts, DiagnosisSymptom.SHORTNESS_OF_BREATH) + 1);
                    }
                    if (measurement.getExperiencingChestWheeze()) {
                        counts.put(DiagnosisSymptom.WHEEZING, (Integer) MapsKt.getValue(counts, DiagnosisSymptom.WHEEZING) + 1);
                    }
                    if (measurement.getExperiencingChestPressure()) {
                        counts.put(DiagnosisSymptom.CHEST_TIGHTNESS, (Integer) MapsKt.getValue(counts, DiagnosisSymptom.CHEST_TIGHTNESS) + 1);
                    }
                }
            }
        }
        // Entries with equal counts keep HashMap iteration order, which is not fixed.
        symptomCounts.setValue(CollectionsKt.sortedWith(counts.entrySet(), new SymptomCountComparator()));
        maxPefText.setValue(String.valueOf(maxPefInt));
        minPefText.setValue(String.valueOf(minPefInt));
    }

    /**
     * Plain delegate used by the switchMap lambda; it is called again for each new trigger value.
     */
    private static LiveData obtainMeasurements(DiagnosisRepository repo) {
        return repo.getMeasurements();
    }

    public final MutableLiveData getMaxPefText() {
        return maxPefText;
    }

    public final MutableLiveData getMinPefText() {
        return minPefText;
    }

    public final LiveData getMeasurements() {
        return measurements;
    }

    public final MutableLiveData getSymptomCounts() {
        return symptomCounts;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        measurements.removeObserver(observer);
    }
}
