/*
 * Loads diagnosis weeks once, flattens them into a list of items, and tracks the lowest and
 * highest best PEF, exposing each result as LiveData. A fetch trigger feeds a switchMap over the
 * repository, and this view model observes that output itself until it is cleared. A second
 * trigger, set by updateComment, drives a switchMap to the repository's comment update, which runs
 * only while commentResult has an observer. The title and current patient are taken from the user
 * repository at construction.
 */
package onboarding3;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import se.selnedor.asthmatuner.common.Event;
import se.selnedor.asthmatuner.common.InspectRelativePossibleUtilKt;
import se.selnedor.asthmatuner.model.models.DiagnosisDay;
import se.selnedor.asthmatuner.model.models.DiagnosisMeasurement;
import se.selnedor.asthmatuner.model.models.DiagnosisWeek;
import se.selnedor.asthmatuner.model.models.EvaluationListItem;
import se.selnedor.asthmatuner.model.models.UpdateMeasurementComment;
import se.selnedor.asthmatuner.model.repository.DiagnosisRepository;
import se.selnedor.asthmatuner.model.repository.UserRepository;
import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.view.common.ObservableViewModel;

public final class MeasurementListViewModel extends ObservableViewModel {
    private final DiagnosisRepository diagnosisRepository;
    private final MutableLiveData actionBarTitle;
    private final UserRepository userRepository;
    private final MutableLiveData fetchTrigger;
    private final LiveData measurements;
    private final MutableLiveData commentTrigger;
    private final LiveData commentResult;
    private final MutableLiveData mutableItems;
    private final MutableLiveData maxPef;
    private final MutableLiveData hasData;
    private final Observer measurementsObserver;
    private final MutableLiveData minPef;
    private final LiveData currentPatient;
    private final LiveData items;
    private final LiveData hasDataLive;
    private final LiveData maxPefLive;
    private final LiveData minPefLive;

    public MeasurementListViewModel(DiagnosisRepository diagnosisRepo, UserRepository userRepo) {
        this.diagnosisRepository = diagnosisRepo;
        this.userRepository = userRepo;
        this.actionBarTitle = new MutableLiveData();
        this.currentPatient = userRepo.getCurrentPatient();
        this.mutableItems = new MutableLiveData();
        this.items = mutableItems;
        this.maxPef = new MutableLiveData(0);
        this.maxPefLive = maxPef;
        this.minPef = new MutableLiveData(0);
        this.minPefLive = minPef;
        this.hasData = new MutableLiveData(false);
        this.hasDataLive = hasData;
        // Flattens the loaded weeks into list items and tracks the PEF range
        this.measurementsObserver = value -> {
            OldResource resource = (OldResource) value;
            // Any other status leaves every published value as it was.
            if (resource.getStatus() == OldResource.Status.SUCCESS) {
                List newItems = new ArrayList();
                Collection loadedWeeks = (Collection) resource.getData();
                // A null list and an empty list both give false here. Both still fall through and
                // publish a list holding only the Header item, with max 1 and min 10000.
                boolean hasLoadedData = !(loadedWeeks == null || loadedWeeks.isEmpty());
                this.hasData.setValue(hasLoadedData);

                // These are starting bounds: readings 350 and 420 end the loop at max 420 and min
                // 350, while no readings publish 1 and 10000 unchanged.
                int maxPefValue = 1;
                int minPefValue = 10000;
                List<DiagnosisWeek> data = (List<DiagnosisWeek>) resource.getData();
                if (data != null) {
                    for (DiagnosisWeek week : data) {
                        for (DiagnosisDay day : week.getDays()) {
                            for (DiagnosisMeasurement measurement : day.getMeasurements()) {
                                newItems.add(new EvaluationListItem.Regular(measurement));
                                if (measurement.bestPEFasInt() > maxPefValue) {
                                    maxPefValue = measurement.bestPEFasInt();
                                }
                                if (measurement.bestPEFasInt() < minPefValue) {
                                    minPefValue = measurement.bestPEFasInt();
                                }
                            }
                            // Each day's Date item follows its measurements, and one Header ends
                            // the list. For example, a day with two readings yields Regular,
                            // Regular, Date, Header.
                            newItems.add(new EvaluationListItem.Date(day.getDate()));
                        }
                    }
                }
                newItems.add(new EvaluationListItem.Header());
                mutableItems.setValue(CollectionsKt.toList(newItems));
                maxPef.setValue(maxPefValue);
                minPef.setValue(minPefValue);
            }
        };
        this.fetchTrigger = new MutableLiveData();
        this.measurements = Transformations.switchMap(fetchTrigger, event -> diagnosisRepository.getMeasurements());
        this.commentTrigger = new MutableLiveData();
        // Each updateComment value replaces the previous update source.
        this.commentResult = Transformations.switchMap(commentTrigger, commentUpdates -> diagnosisRepository.updateComments((List<UpdateMeasurementComment>) commentUpdates));
        // observeForever keeps measurements active with no lifecycle owner, so data is requested
        // and the observer runs whether or not a screen is watching; onCleared removes it.
        measurements.observeForever(measurementsObserver);
        // A single Event sets off one getMeasurements call; each new trigger value would swap in a
        // fresh repository source.
        fetchTrigger.setValue(new Event<>(Unit.INSTANCE));
        // The title is computed once here; this class does not update it when the current patient
        // changes.
        actionBarTitle.setValue(InspectRelativePossibleUtilKt.getPatientNameIfNotPrimary(userRepo));
    }

    public final LiveData getItems() {
        return items;
    }

    public final LiveData getHasDataLive() {
        return hasDataLive;
    }

    public final LiveData getMaxPefLive() {
        return maxPefLive;
    }

    public final LiveData getMinPefLive() {
        return minPefLive;
    }

    public final LiveData getMeasurements() {
        return measurements;
    }

    public final LiveData getCommentResult() {
        return commentResult;
    }

    public final MutableLiveData getActionBarTitle() {
        return actionBarTitle;
    }

    public final LiveData getCurrentPatient() {
        return currentPatient;
    }

    /**
     * Asks the repository on every call instead of reading currentPatient.
     */
    public final boolean isPrimaryPatient() {
        return userRepository.isPrimaryPatient();
    }

    /**
     * Wraps the single change in a one-item list, since updateComments takes a list.
     */
    public final void updateComment(int measurementId, String comment) {
        commentTrigger.setValue(CollectionsKt.listOf(new UpdateMeasurementComment(measurementId, comment)));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        measurements.removeObserver(measurementsObserver);
    }
}
