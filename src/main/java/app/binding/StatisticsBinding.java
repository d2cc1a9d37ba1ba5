/*
 * Binds a statistics screen with month and year filtering to a TrendViewModel2, an OldResource and
 * a loading flag. The three setters and the observer callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings then snapshots and clears those bits under the lock, reads
 * only the inputs whose bits are set, re-registers five of the view model's LiveData under local
 * ids 0 to 4, and writes the results to the views. Clicks arrive through four numbered
 * OnClickListener callbacks in onClick, which forward to the view model read at click time.
 */
package app.binding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.PieChart;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import se.selnedor.asthmatuner.generated.callback.OnClickListener;
import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.common.views.PercentCircle;
import se.selnedor.asthmatuner.model.models.Filter;
import se.selnedor.asthmatuner.network.OldResource;
import app.monthlyreport.TrendViewModel2;

public class StatisticsBinding extends ZalsarenLayoutBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout ids to binding slots 16 to 37 so mapBindings can find those views by id. The
     * remaining slots are filled from binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedView, 16);
        sViewsWithIds.put(R.id.alarm_container, 17);
        sViewsWithIds.put(R.id.pefIndicator, 18);
        sViewsWithIds.put(R.id.pef_progress_chart, 19);
        sViewsWithIds.put(R.id.action_panel, 20);
        sViewsWithIds.put(R.id.actionLayout, 21);
        sViewsWithIds.put(R.id.qualityIndicator, 22);
        sViewsWithIds.put(R.id.qualityText, 23);
        sViewsWithIds.put(R.id.progressChart, 24);
        sViewsWithIds.put(R.id.percentText, 25);
        sViewsWithIds.put(R.id.action_detail, 26);
        sViewsWithIds.put(R.id.actionSummaryText, 27);
        sViewsWithIds.put(R.id.weekLayout, 28);
        sViewsWithIds.put(R.id.weekText, 29);
        sViewsWithIds.put(R.id.weeklyChart, 30);
        sViewsWithIds.put(R.id.journalText, 31);
        sViewsWithIds.put(R.id.statsText, 32);
        sViewsWithIds.put(R.id.medication_chart, 33);
        sViewsWithIds.put(R.id.medication_container, 34);
        sViewsWithIds.put(R.id.rescue_chart, 35);
        sViewsWithIds.put(R.id.table, 36);
        sViewsWithIds.put(R.id.placeholderView, 37);
    }

    /**
     * Root layout from slot 0. Only its tag is cleared; no value is ever written to it.
     */
    private final RelativeLayout mboundView0;
    /**
     * Each callback carries the number that onClick switches on. They are created once, so every
     * executeBindings pass attaches the same instances.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback4;

    /**
     * The local field count of 6 gives one slot per observed object handled in onFieldChange: ids
     * 0 to 4 for view model LiveData and 5 for the view model itself. After mapping, binding tags
     * are cleared from the root and the fifteen views this class writes to, and invalidateAll
     * schedules the first full bind.
     */
    private StatisticsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 6, (PercentCircle) bindings[26], (TextView) bindings[32], (TextView) bindings[27],
                (Button) bindings[10], (ImageView) bindings[20], (TextView) bindings[21], (MaterialCalendarView) bindings[7],
                (TextView) bindings[37], (RelativeLayout) bindings[13], (RecyclerView) bindings[36], (TextView) bindings[4],
                (Button) bindings[9], (RelativeLayout) bindings[17], (PercentCircle) bindings[28],
                (TextView) bindings[29], (PercentCircle) bindings[24], (TextView) bindings[25],
                (RelativeLayout) bindings[23], (TextView) bindings[22], (TextView) bindings[1],
                (TextView) bindings[5], (TextView) bindings[35], (TextView) bindings[3],
                (ProgressBar) bindings[15], (Button) bindings[8], (NestedScrollView) bindings[16],
                (TextView) bindings[14], (LinearLayout) bindings[18], (PieChart) bindings[31],
                (RelativeLayout) bindings[30], (TextView) bindings[34], (LinearLayout) bindings[12],
                (TextView) bindings[11], (PieChart) bindings[33], (RelativeLayout) bindings[19],
                (ViewPager) bindings[6], (TextView) bindings[2]);
        this.actionButton.setTag(null);
        this.calendarView.setTag(null);
        this.calendarLayout.setTag(null);
        this.graphTitle.setTag(null);
        this.retryButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tooLittleMinutesText.setTag(null);
        this.statusText.setTag(null);
        this.optimalText2.setTag(null);
        this.progressBar.setTag(null);
        this.openChartButton.setTag(null);
        this.chartTitle.setTag(null);
        this.secondDetailsContainer.setTag(null);
        this.secondDetailsTitle.setTag(null);
        this.viewPager.setTag(null);
        this.pagerTitle.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback3 = new OnClickListener(this, 3);
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback4 = new OnClickListener(this, 4);
        invalidateAll();
    }

    /**
     * mapBindings walks root and fills 38 slots, which the private constructor casts into the
     * superclass fields.
     */
    public StatisticsBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    /**
     * Routes a change from a registered observable to its handler by the local id it was
     * registered under. A handler sets one dirty bit and returns true, which makes the base class
     * request a rebind. An unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int
            fieldId) {
        switch (localFieldId) {
            case 0:
                return onFilterChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onTitleChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 2:
                return onEnabledChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 3:
                return onSubtitleChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 4:
                return onNoteChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 5:
                return onViewModelChanged((TrendViewModel2) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the whole-object change, marks the view model dirty with 0x20. A change
     * reported for a single property returns false and triggers no rebind.
     */
    private boolean onViewModelChanged(final TrendViewModel2 ViewModel,
                                       final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 0 is registered to the view model's filter LiveData. Bit 0x1 appears only in mask
     * 0x121 and the 0x13f guard, so it refreshes the filter-driven views.
     */
    private boolean onFilterChanged(final androidx.lifecycle.LiveData object,
                                    final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 1 is registered to the title LiveData. Bit 0x2 reaches the graphTitle update
     * through mask 0x122.
     */
    private boolean onTitleChanged(final androidx.lifecycle.LiveData object,
                                   final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 3 is registered to the nextLabel LiveData in executeBindings. Bit 0x8 refreshes
     * statusText through mask 0x128.
     */
    private boolean onSubtitleChanged(final androidx.lifecycle.LiveData object,
                                      final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 4 is registered to the previousLabel LiveData. Bit 0x10 refreshes optimalText2
     * through mask 0x130.
     */
    private boolean onNoteChanged(final androidx.lifecycle.LiveData object,
                                  final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 2 is registered to the expanded LiveData. Bit 0x4 drives the show/hide and drawable
     * updates under mask 0x124.
     */
    private boolean onEnabledChanged(final androidx.lifecycle.LiveData object,
                                     final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id; each id matches the one its setter passes to
     * notifyPropertyChanged. Returns false for unknown ids, so callers can tell the variable does
     * not belong to this layout.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (82 == variableId) {
            setResource((OldResource) variable);
        } else if (23 == variableId) {
            setLoading((Boolean) variable);
        } else if (149 == variableId) {
            setSessionViewModel((TrendViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x80 feeds masks 0x180 and 0x1c0. A loading change therefore recomputes the start button
     * tint and enabled state, but not the progress bar, which uses mask 0x140.
     */
    @Override
    public void setLoading(final Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Bit 0x40 feeds the status read under 0x1c0 and the progress bar under 0x140.
     */
    @Override
    public void setResource(final OldResource resource) {
        this.resource = resource;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * updateRegistration moves observation to the new view model under local id 5 before the field
     * is replaced. Its LiveData are re-registered only during the next executeBindings; that works
     * because 0x20 is part of every LiveData mask there.
     */
    @Override
    public void setSessionViewModel(final TrendViewModel2 sessionViewModel) {
        updateRegistration(5, sessionViewModel);
        this.sessionViewModel = sessionViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    /**
     * Called by the four OnClickListener instances with their own number as sourceId. An unknown
     * id falls through the switch and does nothing.
     */
    @Override
    public final void onClick(final int sourceId, final View callbackArg_0) {
        // Callback 1 is attached to tooLittleMinutesText, 2 to pagerTitle, 3 to optimalText2 and 4 to statusText.
        // With no view model, every click is dropped.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                final TrendViewModel2 sessionViewModel = this.sessionViewModel;
                final boolean hasSessionViewModel = sessionViewModel != null;
                if (hasSessionViewModel) {
                    sessionViewModel.selectMonth(-1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                final TrendViewModel2 sessionViewModel = this.sessionViewModel;
                final boolean hasSessionViewModel = sessionViewModel != null;
                if (hasSessionViewModel) {
                    sessionViewModel.previousPeriod();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                final TrendViewModel2 sessionViewModel = this.sessionViewModel;
                final boolean hasSessionViewModel = sessionViewModel != null;
                if (hasSessionViewModel) {
                    sessionViewModel.selectYear(0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                final TrendViewModel2 sessionViewModel = this.sessionViewModel;
                final boolean hasSessionViewModel = sessionViewModel != null;
                if (hasSessionViewModel) {
                    sessionViewModel.nextPeriod();
                }
                break;
            }
        }
    }

    /**
     * Copies and clears the dirty bits under the lock, so changes that arrive during the bind set
     * fresh bits and cause another pass. Bits above 0x100 are only added to the local copy while
     * deciding branches. The masked checks decide which inputs are read and which views are
     * written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The fields are read once into locals, so a single pass works from one consistent set of
        // inputs.
        final OldResource resource = this.resource;
        final Boolean loading = this.loading;
        final TrendViewModel2 sessionViewModel = this.sessionViewModel;
        // 0x1c0 means the resource, loading or a full rebind is dirty. Any of them needs the
        // resource status for the enabled state.
        long resourceDirty = dirtyFlags & 0x1c0L;
        String previousLabelValue = null;
        boolean resourceSucceeded;
        boolean resourceLoading;
        if (resourceDirty != 0L) {
            // read resource?.status
            OldResource.Status status;
            if (resource != null) {
                status = resource.getStatus();
            } else {
                status = null;
            }
            // A null resource yields a null status, so resourceSucceeded is false.
            resourceSucceeded = status == OldResource.Status.SUCCESS;
            if (resourceDirty != 0L) {
                if (resourceSucceeded) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            // LOADING counts only when the resource or a full rebind is dirty. A loading-only
            // change (0x80) leaves this false, and the progress bar is not rewritten in that case.
            resourceLoading = (dirtyFlags & 0x140L) != 0L && status == OldResource.Status.LOADING;
        } else {
            resourceLoading = false;
            resourceSucceeded = false;
        }

        long loadingDirty = dirtyFlags & 0x180L;
        int startButtonTint;
        boolean loadingValue;
        if (loadingDirty != 0L) {
            // safeUnbox turns a null loading into false.
            loadingValue = ViewDataBinding.safeUnbox(loading);
            if (loadingDirty != 0L) {
                if (loadingValue) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // The tint is one of two color resources, chosen by the loading flag and resolved
            // against openChartButton's context.
            if (loadingValue) {
                startButtonTint = ViewDataBinding.getColorFromResource(openChartButton, 2131099930);
            } else {
                startButtonTint = ViewDataBinding.getColorFromResource(openChartButton, 2131099771);
            }
        } else {
            // This zero tint is never applied, because the tint write at the end also requires
            // 0x180.
            startButtonTint = 0;
            loadingValue = false;
        }

        boolean monthSelected;
        boolean yearSelected;
        int valueTextColor;
        int pagerTitleColor;
        int pagerTitleTint;
        Drawable detailCaptionDrawable;
        String titleValue;
        int valueTextTint;
        String nextLabelValue;
        boolean expandedValue;
        // 0x13f covers the five LiveData ids, the view model and a full rebind. Without any of
        // these, every derived value keeps its default and no LiveData registration is touched.
        if ((0x13fL & dirtyFlags) != 0L) {
            // 0x121 means the filter LiveData, the view model or a full rebind is dirty.
            long filterDirty = dirtyFlags & 0x121L;
            if (filterDirty != 0L) {
                LiveData filter;
                if (sessionViewModel != null) {
                    // read sessionViewModel.filter
                    filter = sessionViewModel.getFilter();
                } else {
                    filter = null;
                }
                // Registering under id 0 routes later filter changes to onFilterChanged. Passing
                // null when there is no view model drops the previous registration.
                updateLiveDataRegistration(0, filter);
                Filter selectedFilter;
                if (filter != null) {
                    // read sessionViewModel.filter.value
                    selectedFilter = (Filter) filter.getValue();
                } else {
                    selectedFilter = null;
                }
                // Enum identity checks: a null filter value leaves both flags false, so every
                // filter-driven call below receives false and the unselected colors.
                monthSelected = selectedFilter == Filter.MONTH;
                yearSelected = selectedFilter == Filter.YEAR;
                if (filterDirty != 0L) {
                    dirtyFlags |= monthSelected ? 69632L : 34816L;
                }
                if ((dirtyFlags & 0x121L) != 0L) {
                    dirtyFlags |= yearSelected ? 5242880L : 2621440L;
                }
                // The text color of tooLittleMinutesText follows the month selection, while its
                // background tint follows the year selection. For pagerTitle it is the reverse:
                // tint by month, text color by year.
                valueTextColor = monthSelected ? ViewDataBinding.getColorFromResource(tooLittleMinutesText, 2131099929) : ViewDataBinding.getColorFromResource(tooLittleMinutesText, 2131099930);
                if (monthSelected) {
                    pagerTitleTint = ViewDataBinding.getColorFromResource(pagerTitle, 2131099929);
                } else {
                    pagerTitleTint = ViewDataBinding.getColorFromResource(pagerTitle, 2131099930);
                }
                if (yearSelected) {
                    valueTextTint = ViewDataBinding.getColorFromResource(tooLittleMinutesText, 2131099929);
                } else {
                    valueTextTint = ViewDataBinding.getColorFromResource(tooLittleMinutesText, 2131099930);
                }
                pagerTitleColor = yearSelected ? ViewDataBinding.getColorFromResource(pagerTitle, 2131099929) : ViewDataBinding.getColorFromResource(pagerTitle, 2131099930);
            } else {
                pagerTitleTint = 0;
                valueTextTint = 0;
                monthSelected = false;
                pagerTitleColor = 0;
                yearSelected = false;
                valueTextColor = 0;
            }

            if ((dirtyFlags & 0x122L) != 0L) {
                LiveData title;
                if (sessionViewModel != null) {
                    // read sessionViewModel.title
                    title = sessionViewModel.getTitle();
                } else {
                    title = null;
                }
                updateLiveDataRegistration(1, title);
                if (title != null) {
                    // An unset LiveData returns null, and setText then shows an empty text.
                    titleValue = (String) title.getValue();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }

            long expandedDirty = dirtyFlags & 0x124L;
            if (expandedDirty != 0L) {
                LiveData expanded;
                if (sessionViewModel != null) {
                    // read sessionViewModel.expanded
                    expanded = sessionViewModel.getExpanded();
                } else {
                    expanded = null;
                }
                updateLiveDataRegistration(2, expanded);
                // A missing LiveData and a null value both unbox to false.
                expandedValue = ViewDataBinding.safeUnbox(expanded != null ? (Boolean) expanded.getValue() : null);
                if (expandedDirty != 0L) {
                    dirtyFlags |= expandedValue ? 1024L : 512L;
                }
                // One of two drawables is chosen for secondDetailsTitle by the expanded state.
                detailCaptionDrawable = AppCompatResources.getDrawable(secondDetailsTitle.getContext(), expandedValue ? 2131231335 : 2131231336);
            } else {
                detailCaptionDrawable = null;
                expandedValue = false;
            }

            if ((dirtyFlags & 0x128L) != 0L) {
                LiveData nextLabel;
                if (sessionViewModel != null) {
                    // read sessionViewModel.nextLabel
                    nextLabel = sessionViewModel.getNextLabel();
                } else {
                    nextLabel = null;
                }
                updateLiveDataRegistration(3, nextLabel);
                if (nextLabel != null) {
                    nextLabelValue = (String) nextLabel.getValue();
                } else {
                    nextLabelValue = null;
                }
            } else {
                nextLabelValue = null;
            }

            if ((dirtyFlags & 0x130L) != 0L) {
                LiveData previousLabel;
                if (sessionViewModel != null) {
                    // read sessionViewModel.previousLabel
                    previousLabel = sessionViewModel.getPreviousLabel();
                } else {
                    previousLabel = null;
                }
                updateLiveDataRegistration(4, previousLabel);
                // With no LiveData, previousLabelValue keeps the null it was initialised with.
                if (previousLabel != null) {
                    previousLabelValue = (String) previousLabel.getValue();
                }
            }
        } else {
            detailCaptionDrawable = null;
            previousLabelValue = null;
            titleValue = null;
            expandedValue = false;
            valueTextTint = 0;
            monthSelected = false;
            pagerTitleColor = 0;
            yearSelected = false;
            valueTextColor = 0;
            pagerTitleTint = 0;
            nextLabelValue = null;
        }

        // Reached whenever the resource succeeded, this re-reads loading so the enabled state is
        // right even when only the resource changed. Example: setResource with SUCCESS leaves
        // loadingDirty at 0 and loadingValue false above, then sets 0x40000. Here loadingValue
        // becomes the real flag, and enabledDirty is 0x40, so the button's enabled state is
        // written from it.
        if ((dirtyFlags & 0x40000L) != 0L) {
            loadingValue = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x180L) != 0L) {
                if (loadingValue) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }

        // Traced cases: status SUCCESS with loading TRUE gives true; SUCCESS with loading FALSE or
        // null gives false; any other status gives false. When enabledDirty is 0 the value goes
        // unused, because the write at the end is skipped.
        long enabledDirty = dirtyFlags & 0x1c0L;
        // the start button is only enabled once the resource has loaded successfully
        boolean startEnabled = enabledDirty == 0L || !resourceSucceeded ? false : loadingValue;

        // Example: with filter MONTH, calendarView gets fadeLayout(true), retryButton and
        // openChartButton get showHideInvisible(true), actionButton and viewPager get false,
        // pagerTitle becomes clickable and tooLittleMinutesText does not. YEAR flips each of
        // these.
        if ((dirtyFlags & 0x121L) != 0L) {
            BindingUtilKt.showHideInvisible(actionButton, yearSelected);
            BindingUtilKt.fadeLayout(calendarView, monthSelected);
            BindingUtilKt.showHideInvisible(retryButton, monthSelected);
            tooLittleMinutesText.setTextColor(valueTextColor);
            // setClickListener also sets clickable from its last argument. The listener stays
            // attached, but it is clickable only while yearSelected is true.
            ViewBindingAdapter.setClickListener(tooLittleMinutesText, mCallback1, yearSelected);
            BindingUtilKt.showHideInvisible(openChartButton, monthSelected);
            BindingUtilKt.fadeLayout(viewPager, yearSelected);
            pagerTitle.setTextColor(pagerTitleColor);
            ViewBindingAdapter.setClickListener(pagerTitle, mCallback2, monthSelected);
            // setBackgroundTintList exists only from API 21, so on older devices both background
            // tints stay unchanged.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                tooLittleMinutesText.setBackgroundTintList(Converters.convertColorToColorStateList(valueTextTint));
                pagerTitle.setBackgroundTintList(Converters.convertColorToColorStateList(pagerTitleTint));
            }
        }

        // calendarLayout and secondDetailsContainer always receive the same expanded value.
        if ((dirtyFlags & 0x124L) != 0L) {
            BindingUtilKt.showHide(calendarLayout, expandedValue);
            BindingUtilKt.showHide(secondDetailsContainer, expandedValue);
            TextViewBindingAdapter.setDrawableStart(secondDetailsTitle, detailCaptionDrawable);
        }

        if ((dirtyFlags & 0x122L) != 0L) {
            TextViewBindingAdapter.setText(graphTitle, titleValue);
        }

        // Only a full rebind reaches this block. The two listeners and the underline depend on no
        // input, so they are applied once after invalidateAll.
        if ((0x100L & dirtyFlags) != 0L) {
            statusText.setOnClickListener(mCallback4);
            optimalText2.setOnClickListener(mCallback3);
            BindingUtilKt.underlineText(chartTitle, true);
        }

        if ((dirtyFlags & 0x128L) != 0L) {
            TextViewBindingAdapter.setText(statusText, nextLabelValue);
        }

        if ((dirtyFlags & 0x130L) != 0L) {
            TextViewBindingAdapter.setText(optimalText2, previousLabelValue);
        }

        if ((0x140L & dirtyFlags) != 0L) {
            BindingUtilKt.showHide(progressBar, resourceLoading);
        }

        // The tint is written only when loading or a full rebind is dirty, and only on API 21 or
        // later.
        if ((dirtyFlags & 0x180L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            openChartButton.setBackgroundTintList(Converters.convertColorToColorStateList(startButtonTint));
        }

        // enabledDirty includes 0x80, so toggling loading alone re-evaluates whether
        // openChartButton is enabled.
        if (enabledDirty != 0L) {
            openChartButton.setEnabled(startEnabled);
        }
    }

    /**
     * Any nonzero bit, including one set by a LiveData callback, means executeBindings still has
     * work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites rather than ORs. 0x100 is inside every mask checked in executeBindings, so this
     * bit alone forces every view group to refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
