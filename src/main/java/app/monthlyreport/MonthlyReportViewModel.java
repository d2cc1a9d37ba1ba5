/*
 * Builds a two-month report by fetching the monthly trend for a chosen month and for the month
 * before, then publishing both together. setPrimaryMonth works out both dates and posts the first
 * request on requestTrigger; a switchMap turns each request into repository LiveData, which a
 * permanent observer watches. That observer mirrors loading and error states into reportState. It
 * stores the first successful trend in compareMonth and requests the second date; on the next
 * success it publishes a MonthlyReport and a success state. The class also exposes the patient's
 * first name, read once at construction, and a tip for the current date.
 */
package app.monthlyreport;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.TemporalAdjusters;

import se.selnedor.asthmatuner.common.TrendUtilKt;
import se.selnedor.asthmatuner.common.UIUtilsKt;
import se.selnedor.asthmatuner.model.models.Filter;
import se.selnedor.asthmatuner.model.models.MonthlyReport;
import se.selnedor.asthmatuner.model.models.Patient;
import se.selnedor.asthmatuner.model.models.Profile;
import se.selnedor.asthmatuner.model.models.SingleMonth;
import se.selnedor.asthmatuner.model.models.Trend;
import se.selnedor.asthmatuner.model.models.TrendRequest;
import se.selnedor.asthmatuner.model.repository.AsthmaRepository;
import se.selnedor.asthmatuner.model.repository.InstructionsRepository;
import se.selnedor.asthmatuner.model.repository.UserRepository;
import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.view.common.ObservableViewModel;

public final class MonthlyReportViewModel extends ObservableViewModel {
    private final AsthmaRepository asthmaRepository;
    private final InstructionsRepository instructionsRepository;

    /**
     * Set only by setPrimaryMonth; the observer reads it to send the second request, so it must be
     * set before any first success arrives.
     */
    private LocalDate compareDate;
    private LocalDate primaryDate;
    private SingleMonth compareMonth;
    /**
     * compareMonth also marks the phase: while it is null, the next success is treated as the
     * first of the pair.
     */
    private SingleMonth primaryMonth;

    /**
     * Each TrendRequest set here makes the switchMap drop the previous repository LiveData and
     * follow the new one, so responses from the earlier source stop reaching the observer.
     */
    private final MutableLiveData requestTrigger = new MutableLiveData();
    private final MutableLiveData monthlyReportTip = new MutableLiveData();

    /**
     * Zero-padded year-month-day; both requests are sent in this form.
     */
    private final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    private final MutableLiveData patientName = new MutableLiveData();

    private final LiveData monthlyReportSource;
    private final MutableLiveData monthlyReportResult;
    private final MutableLiveData reportState;

    private final Observer reportObserver;

    public MonthlyReportViewModel(AsthmaRepository asthmaRepo, UserRepository userRepo, InstructionsRepository instructionsRepo) {
        monthlyReportResult = new MutableLiveData();
        reportState = new MutableLiveData();
        // Kept in a field so onCleared can detach this same instance.
        reportObserver = (Observer) (new Observer() {
            @Override
            public void onChanged(Object value) {
                // Passes the untyped callback on to the typed overload below.
                this.onChanged((OldResource) value);
            }

            public final void onChanged(OldResource trend) {
                Intrinsics.checkNotNullParameter(trend, "trend");
                switch (trend.getStatus()) {
                    case ERROR:
                        String message = trend.getMessage();
                        // A null error message becomes an empty string, so the error state always
                        // carries text.
                        reportState.setValue(OldResource.Companion.error(message == null ? "" : message, null));
                        break;
                    case LOADING:
                        // Both requests of a pair report loading, and no success is posted between
                        // them, so the state stays loading until the second response arrives.
                        reportState.setValue(OldResource.Companion.loading(Unit.INSTANCE));
                        break;
                    case SUCCESS:
                        Trend data = (Trend) trend.getData();
                        // A success without data is ignored and no follow-up request is sent, so
                        // the pair waits until setPrimaryMonth is called again.
                        if (data != null) {
                            // The first response is stored, then the second month is requested
                            if (compareMonth == null) {
                                applyCompareTrend(data);

                                LocalDate requestDate = compareDate;
                                if (requestDate == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("compareDate");
                                }

                                String formattedDate = requestDate.format(dateFormatter);
                                Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");
                                requestReport(formattedDate);
                            } else {
                                applyPrimaryTrend(data);
                            }
                        }
                        break;
                    default:
                        // Reached only for a status other than the three handled above.
                        throw new NoWhenBranchMatchedException();
                }
            }
        });
        Intrinsics.checkNotNullParameter(asthmaRepo, "asthmaRepo");
        Intrinsics.checkNotNullParameter(userRepo, "userRepo");
        Intrinsics.checkNotNullParameter(instructionsRepo, "instructionsRepo");

        asthmaRepository = asthmaRepo;
        instructionsRepository = instructionsRepo;
        monthlyReportSource = Transformations.switchMap(requestTrigger, request -> {
            AsthmaRepository repository = asthmaRepository;
            Intrinsics.checkNotNull(request);
            return repository.getMonthlyReport((TrendRequest) request);
        });
        // observeForever keeps the switchMap active even when no screen is observing, so each
        // request runs as soon as it is posted; onCleared undoes this.
        monthlyReportSource.observeForever(reportObserver);
        // The patient is read once through getValue. If there is no value yet, or the profile or
        // name is null, patientName stays unset, and later changes are not picked up.
        Patient patient = (Patient) userRepo.getCurrentPatient().getValue();
        if (patient != null) {
            Profile profile = patient.getCurrentProfile();
            if (profile != null) {
                String name = profile.getName();
                if (name != null) {
                    patientName.setValue(UIUtilsKt.getFirstName(name));
                }
            }
        }

    }

    public final MutableLiveData getMonthlyReportTip() {
        return monthlyReportTip;
    }

    public final MutableLiveData getMonthlyReport() {
        return this.monthlyReportResult;
    }

    public final MutableLiveData getReportState() {
        return this.reportState;
    }

    public final MutableLiveData getPatientName() {
        return this.patientName;
    }

    /**
     * Looks up the tip for today's date on each call and pushes it to monthlyReportTip.
     */
    public final void refreshTip() {
        MutableLiveData tipData = this.monthlyReportTip;
        InstructionsRepository repository = this.instructionsRepository;
        LocalDate now = LocalDate.now();
        Intrinsics.checkNotNullExpressionValue(now, "now(...)");
        tipData.setValue(repository.getMonthlyReportTipForDate(now));
    }

    public final void setPrimaryMonth(LocalDate primaryMonth) {
        Intrinsics.checkNotNullParameter(primaryMonth, "primaryMonth");
        // For example, any day in March gives primaryDate the last day of March and compareDate
        // the first day of February. minusMonths clamps the day to the shorter month, and the
        // adjusters then move it to the month's edge.
        primaryDate = primaryMonth.with(TemporalAdjusters.lastDayOfMonth());
        compareDate = primaryMonth.minusMonths(1L).with(TemporalAdjusters.firstDayOfMonth());
        // A month set again (a retry, a rebuilt screen) starts over, so its first response is
        // stored and the month before is requested again.
        compareMonth = null;
        LocalDate date = primaryDate;
        if (date == null) {
            Intrinsics.throwUninitializedPropertyAccessException("primaryDate");
            date = null;
        }

        String formattedDate = date.format(dateFormatter);
        Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");
        // Only the primary date is sent here; the compare date goes out from the observer once
        // this response succeeds.
        requestReport(formattedDate);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        monthlyReportSource.removeObserver(reportObserver);
    }

    private final void requestReport(String date) {
        // Both requests use the month filter, with the date string passed in.
        requestTrigger.setValue(new TrendRequest(Filter.MONTH.getFilter(), date));
    }

    private final void applyPrimaryTrend(Trend data) {
        // Publishes only when compareMonth is already set; the success state is posted before the
        // report value.
        primaryMonth = TrendUtilKt.parseTrend(data);
        SingleMonth compare = compareMonth;
        if (compare != null) {
            reportState.setValue(OldResource.Companion.success(Unit.INSTANCE));
            // MonthlyReport takes the compare month first, then the primary month.
            monthlyReportResult.setValue(new MonthlyReport(compare, primaryMonth));
        }

    }

    private final void applyCompareTrend(Trend data) {
        compareMonth = TrendUtilKt.parseTrend(data);
    }
}
