/*
 * Holds the state of a trend screen that browses data by month or by year: the selected date, the
 * filter, a title and labels for the neighbouring periods, and the trend result. selectDate is the
 * only method here that changes the selected date: it stores it, rebuilds the title and labels,
 * then posts a TrendRequest, which a switchMap turns into a repository call exposed through
 * getTrend. The navigation methods (selectMonth, selectYear, nextPeriod and previousPeriod) leave
 * the date unchanged; they set the filter and emit a one-time Event carrying the target date or
 * year for the screen to act on.
 */
package app.monthlyreport;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import org.threeten.bp.LocalDate;

import se.selnedor.asthmatuner.common.DateUtilsKt;
import se.selnedor.asthmatuner.common.Event;
import se.selnedor.asthmatuner.common.InspectRelativePossibleUtilKt;
import se.selnedor.asthmatuner.model.models.Filter;
import se.selnedor.asthmatuner.model.models.Trend;
import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.model.models.TrendRequest;
import se.selnedor.asthmatuner.model.repository.AsthmaRepository;
import se.selnedor.asthmatuner.model.repository.UserRepository;
import se.selnedor.asthmatuner.view.common.ObservableViewModel;

public final class TrendViewModel2 extends ObservableViewModel {
    private final AsthmaRepository asthmaRepository;
    private final MutableLiveData filter;
    private final MutableLiveData selectedDate;
    private final MutableLiveData monthChangeEvent;
    private final MutableLiveData yearChangeEvent;
    private final MutableLiveData titleText;
    private final MutableLiveData previousLabel;
    private final MutableLiveData nextLabel;
    /**
     * Read once at construction; the default date and the future-period limits all compare against
     * it.
     */
    private final LocalDate today;
    private final MutableLiveData trendRequest;

    private final MutableLiveData actionBarTitleText;

    private final MutableLiveData expanded;

    private final LiveData trendResult;

    public TrendViewModel2(AsthmaRepository asthmaRepo, UserRepository userRepo) {
        Intrinsics.checkNotNullParameter(asthmaRepo, "asthmaRepo");
        Intrinsics.checkNotNullParameter(userRepo, "userRepo");
        filter = new MutableLiveData();
        selectedDate = new MutableLiveData();
        monthChangeEvent = new MutableLiveData();
        yearChangeEvent = new MutableLiveData();
        titleText = new MutableLiveData();
        previousLabel = new MutableLiveData();
        nextLabel = new MutableLiveData();
        LocalDate now = LocalDate.now();
        today = now;
        trendRequest = new MutableLiveData();
        actionBarTitleText = new MutableLiveData();
        expanded = new MutableLiveData();
        asthmaRepository = asthmaRepo;
        // The repository is called only while getTrend has an active observer, and each new
        // request replaces the previous source.
        trendResult = Transformations.switchMap(trendRequest, request -> {
            AsthmaRepository repository = asthmaRepository;
            Intrinsics.checkNotNull(request);
            return repository.getTrend((TrendRequest) request);
        });
        MutableLiveData filterData = filter;
        Filter initialFilter = Filter.MONTH;
        // The filter is set before selectDate, so the first title, labels and request are built
        // for the month view.
        filterData.setValue(initialFilter);
        LocalDate startDate = today;
        Intrinsics.checkNotNullExpressionValue(startDate, "today");
        selectDate(startDate);
        expanded.setValue(false);
        actionBarTitleText.setValue(InspectRelativePossibleUtilKt.getPatientNameIfNotPrimary(userRepo));
    }

    public final MutableLiveData<Filter> getFilter() {
        return filter;
    }

    public final MutableLiveData<String> getTitle() {
        return titleText;
    }

    public final MutableLiveData getNextLabel() {
        return nextLabel;
    }

    public final MutableLiveData getPreviousLabel() {
        return previousLabel;
    }

    public final MutableLiveData<Event<LocalDate>> getMonthChangeEvent() {
        return monthChangeEvent;
    }

    public final MutableLiveData<Event<String>> getActionBarTitle() {
        return actionBarTitleText;
    }

    public final MutableLiveData<Boolean> getExpanded() {
        return expanded;
    }

    public final MutableLiveData<Event<Integer>> getYearChangeEvent() {
        return yearChangeEvent;
    }

    public final MutableLiveData<LocalDate> getSelectedDate() {
        return selectedDate;
    }

    public final LiveData<OldResource<Trend>> getTrend() {
        return trendResult;
    }

    /**
     * Order matters: the labels and the request both read selectedDate, so the new value is stored
     * first.
     */
    public final void selectDate(LocalDate date) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.selectedDate.setValue(date);
        this.updateLabels();
        this.updateRequest();
    }

    public final void selectMonth(int month) {
        LocalDate current = (LocalDate) this.selectedDate.getValue();
        // Blocks moving past today's month within the current year. For example, with today in
        // month 6, selectMonth(7) or higher does nothing; month 13 from December of this year is
        // blocked too, while -1 and 0 always pass.
        if (current != null && current.getYear() == today.getYear() && month > today.getMonthValue()) {
            return;
        }

        // The filter switches to month before the event is posted, so an observer reading it sees
        // the month view.
        this.filter.setValue(Filter.MONTH);
        MutableLiveData eventData = this.monthChangeEvent;
        Object event;
        LocalDate date;
        switch (month) {
            // -1 jumps to today.
            case -1:
                event = new Event(today);
                break;
            // 0 comes from previousPeriod in January and means December of the year before.
            case 0:
                date = (LocalDate) this.selectedDate.getValue();
                event = date != null ? new Event(date.minusYears(1L).withMonth(12)) : null;
                break;
            default:
                // 1 to 12 keep the selected year. withMonth keeps the day but clamps it to the
                // month's length, so day 31 moved to month 4 becomes day 30. Other values outside
                // 1 to 12 make withMonth throw.
                if (month != 13) {
                    date = (LocalDate) this.selectedDate.getValue();
                    event = date != null ? new Event(date.withMonth(month)) : null;
                    break;
                }

                // 13 comes from nextPeriod in December and means January of the year after.
                LocalDate baseDate = (LocalDate) this.selectedDate.getValue();
                event = baseDate != null ? new Event(baseDate.plusYears(1L).withMonth(1)) : null;
        }

        // When no date is selected, a null event is posted.
        eventData.setValue(event);
    }

    /**
     * Moves one period forward under the current filter, and does nothing when the date or filter
     * is unset. Month steps go through selectMonth and so obey its future check; year steps call
     * selectYear, which has no such check.
     */
    public final void nextPeriod() {
        LocalDate current = (LocalDate) this.selectedDate.getValue();
        if (current != null) {
            Filter currentFilter = (Filter) this.filter.getValue();
            if (currentFilter != null) {
                Filter activeFilter = currentFilter;
                switch (activeFilter) {
                    case MONTH:
                        this.selectMonth(current.getMonthValue() + 1);
                        break;
                    case YEAR:
                        this.selectYear(current.getYear() + 1);
                }

            }
        }
    }

    /**
     * Mirrors nextPeriod: in January the month value 1 becomes 0, which selectMonth maps to
     * December of the year before.
     */
    public final void previousPeriod() {
        LocalDate current = (LocalDate) this.selectedDate.getValue();
        if (current != null) {
            Filter currentFilter = (Filter) this.filter.getValue();
            if (currentFilter != null) {
                Filter activeFilter = currentFilter;
                switch (activeFilter) {
                    case MONTH:
                        this.selectMonth(current.getMonthValue() - 1);
                        break;
                    case YEAR:
                        this.selectYear(current.getYear() - 1);
                }

            }
        }
    }

    public final void selectYear(int year) {
        filter.setValue(Filter.YEAR);
        MutableLiveData eventData = yearChangeEvent;
        Event event;
        // 0 means the selected date's year, falling back to today's year when nothing is selected;
        // any other value, including a future year, is used as given.
        if (year != 0) {
            event = new Event(year);
        } else {
            LocalDate current = (LocalDate) selectedDate.getValue();
            if (current == null) {
                current = today;
            }

            event = new Event(current.getYear());
        }

        eventData.setValue(event);
    }

    public final void toggleExpanded() {
        MutableLiveData expandedData = this.expanded;
        Boolean current = (Boolean) this.expanded.getValue();
        // A missing value counts as true, so the first toggle would give false; the constructor
        // sets false first, so the value alternates from there.
        expandedData.setValue(!(current != null ? current : true));
    }

    /**
     * Builds the title and both neighbour labels from the filter (month when unset) and the
     * selected date (today when unset). A label is left empty when there is no period to move to.
     */
    private final void updateLabels() {
        Filter titleFilter = (Filter) filter.getValue();
        if (titleFilter == null) {
            titleFilter = Filter.MONTH;
        }

        LocalDate storedDate = (LocalDate) selectedDate.getValue();
        LocalDate filterDate = storedDate != null ? storedDate : today;

        String titleString = "";
        switch (titleFilter) {
            case MONTH:
                Intrinsics.checkNotNull(filterDate);
                titleString = DateUtilsKt.getShortMonthYear(filterDate);
                break;
            case YEAR:
                titleString = String.valueOf(filterDate.getYear());
                break;
            default:
                break;
        }

        titleText.setValue(titleString);

        MutableLiveData labelData = previousLabel;
        Filter labelFilter = (Filter) filter.getValue();
        if (labelFilter == null) {
            labelFilter = Filter.MONTH;
        }

        Filter activeFilter = labelFilter;
        String label = "";
        switch (activeFilter) {
            case MONTH:
                // No previous month before January 2018
                if (filterDate.getYear() != 2018 || filterDate.getMonthValue() != 1) {
                    // minusMonths from January lands in December of the year before, so the label
                    // wraps.
                    label = DateUtilsKt.getShortMonth(filterDate.minusMonths(1));
                }

                break;
            case YEAR:
                // No previous year before 2018
                if (filterDate.getYear() > 2018) {
                    label = String.valueOf(filterDate.minusYears(1).getYear());
                }

                break;
        }

        labelData.setValue(label);
        labelData = nextLabel;
        labelFilter = (Filter) filter.getValue();
        if (labelFilter == null) {
            labelFilter = Filter.MONTH;
        }

        activeFilter = labelFilter;
        label = "";
        switch (activeFilter) {
            case MONTH:
                // Check if next month would be in the future
                if (filterDate.plusMonths(1).withDayOfMonth(1).isBefore(today.withDayOfMonth(2))) {
                    label = DateUtilsKt.getShortMonth(filterDate.plusMonths(1));
                }
                break;
            case YEAR:
                // Check if next year would be in the future
                if (filterDate.plusYears(1).withMonth(1).isBefore(today.withMonth(2))) {
                    label = String.valueOf(filterDate.plusYears(1).getYear());
                }
                break;
        }

        labelData.setValue(label);
    }

    /**
     * Sends the filter's name and the selected date in LocalDate's ISO text form, using month and
     * today when they are unset; setting trendRequest triggers the switchMap.
     */
    private final void updateRequest() {
        Filter currentFilter = (Filter) filter.getValue();
        if (currentFilter == null) {
            currentFilter = Filter.MONTH;
        }

        String filterName = currentFilter.getFilter();
        if (filterName == null) {
            filterName = Filter.MONTH.getFilter();
        }
        LocalDate current = (LocalDate) selectedDate.getValue();
        String dateString;
        if (current == null || (dateString = current.toString()) == null) {
            dateString = today.toString();
            Intrinsics.checkNotNullExpressionValue(dateString, "toString(...)");
        }

        trendRequest.setValue(new TrendRequest(filterName, dateString));
    }
}
