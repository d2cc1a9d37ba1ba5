/*
 * Turns a chosen period into trend data. setPeriod or setDateRange writes a DateRange to
 * dateRange. A forever observer converts each range into a TrendWithIntervalRequest with
 * year-month-day strings, and switchMap loads that request from AsthmaRepository into trend. Every
 * setDateRange call posts a refresh event, and so does refresh. The forever observer is registered
 * in the constructor and removed in onCleared.
 */
package app.monthlyreport;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import kotlin.Unit;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.TemporalAdjusters;

import se.selnedor.asthmatuner.common.Event;
import se.selnedor.asthmatuner.model.models.DateRange;
import se.selnedor.asthmatuner.model.models.Filter;
import se.selnedor.asthmatuner.model.models.TrendWithIntervalRequest;
import se.selnedor.asthmatuner.model.repository.AsthmaRepository;
import se.selnedor.asthmatuner.view.common.ObservableViewModel;

public final class TrendViewModel extends ObservableViewModel {
    private final AsthmaRepository asthmaRepository;
    private final MutableLiveData dateRange;
    private final Observer dateRangeObserver;
    private final MutableLiveData refreshEvent;
    private final LiveData trend;
    private final MutableLiveData trendRequest;

    private static final LiveData loadTrend(TrendViewModel trendViewModel, TrendWithIntervalRequest request) {
        AsthmaRepository asthmaRepository = trendViewModel.asthmaRepository;
        Intrinsics.checkNotNull(request);
        return asthmaRepository.getTrendWithInterval(request);
    }

    public TrendViewModel(AsthmaRepository asthmaRepo) {
        Intrinsics.checkNotNullParameter(asthmaRepo, "asthmaRepo");
        this.asthmaRepository = asthmaRepo;
        // The observer is only attached at the end of the constructor, after trendRequest and
        // trend are assigned, so a callback never finds them unset.
        this.dateRangeObserver = range -> onDateRangeChanged(this, (DateRange) range);
        this.trendRequest = new MutableLiveData();
        this.dateRange = new MutableLiveData();
        // Each new request switches trend to a fresh repository call, and results from older
        // requests stop reaching observers.
        this.trend = Transformations.switchMap(this.trendRequest, request -> loadTrend(this, (TrendWithIntervalRequest) request));
        this.refreshEvent = new MutableLiveData();
        this.dateRange.observeForever(this.dateRangeObserver);
    }

    private static final void onDateRangeChanged(TrendViewModel trendViewModel, DateRange date) {
        Intrinsics.checkNotNullParameter(date, "date");
        // A new formatter is built on each call. Both ends use the same zero-padded year-month-day
        // pattern.
        String startDate = date.getStart().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        Intrinsics.checkNotNullExpressionValue(startDate, "format(...)");
        String endDate = date.getEnd().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        Intrinsics.checkNotNullExpressionValue(endDate, "format(...)");
        trendViewModel.setTrendRequest(startDate, endDate);
    }

    private final void setTrendRequest(String startDate, String endDate) {
        this.trendRequest.setValue(new TrendWithIntervalRequest(startDate, endDate));
    }

    public final void refresh() {
        this.refreshEvent.setValue(new Event(Unit.INSTANCE));
    }

    public final MutableLiveData getRefreshEvent() {
        return this.refreshEvent;
    }

    public final MutableLiveData<DateRange> getDateRange() {
        return this.dateRange;
    }

    public final LiveData<se.selnedor.asthmatuner.network.OldResource<se.selnedor.asthmatuner.model.models.Trend>> getTrend() {
        return this.trend;
    }

    public final void setDateRange(LocalDate thisMonthFirstDay, LocalDate thisMonthLastDay) {
        // A null start leaves dateRange unchanged but still posts the refresh event. The start is
        // moved to the first of its month. If the end is null, the unmoved start is used instead,
        // so passing only the 15th gives the range from the 1st to the 15th.
        if (thisMonthFirstDay != null) {
            LocalDate firstDayOfMonth = thisMonthFirstDay.with(TemporalAdjusters.firstDayOfMonth());
            Intrinsics.checkNotNullExpressionValue(firstDayOfMonth, "with(...)");
            this.dateRange.setValue(thisMonthLastDay != null ? new DateRange(firstDayOfMonth, thisMonthLastDay) : new DateRange(firstDayOfMonth, thisMonthFirstDay));
        }
        this.refreshEvent.setValue(new Event(Unit.INSTANCE));
    }

    public final void setPeriod(String start, String filter) {
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(filter, "filter");
        // start must be an ISO local date, or LocalDate.parse throws. Filter.valueOf throws for
        // any name not in Filter.
        LocalDate date = LocalDate.parse(start);
        LocalDate firstDay = date.with(TemporalAdjusters.firstDayOfMonth());
        LocalDate lastDay = date.with(TemporalAdjusters.lastDayOfMonth());
        // Only YEAR widens the range to the whole year. Every other filter keeps the first through
        // last day of the month that contains start.
        switch (Filter.valueOf(filter)) {
            case YEAR:
                firstDay = date.with(TemporalAdjusters.firstDayOfYear());
                lastDay = date.with(TemporalAdjusters.lastDayOfYear());
                break;
            default:
                break;
        }
        setDateRange(firstDay, lastDay);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Removes the observer added with observeForever in the constructor, since no lifecycle
        // owner would remove it.
        this.dateRange.removeObserver(this.dateRangeObserver);
    }
}
