/*
 * Binds a grid of twelve identical month cell layouts, included inside a LinearLayout, plus a
 * title TextView, and hands one TrendViewModel2 to every cell. All pending work lives in the
 * dirtyFlags bit set. Observer callbacks and setters set bits under the object lock, and
 * requestRebind schedules executeBindings. That pass snapshots and clears the bits, pushes fixed
 * counts, titles and the view model into the cells, then runs each cell's own pending bindings.
 * The constructor ends with invalidateAll because that call sets the only bit that triggers the
 * fixed count and title assignment.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.monthlyreport.TrendViewModel2;
import se.selnedor.asthmatuner.R;

public class AsthmaMonthDistributionBinding extends CellGridBinding {

    /**
     * Declares that view index 1 hosts twelve included listitem_month_asthma_distribution layouts,
     * mapped to binding indices 2 through 13; mapBindings uses it to build their child bindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view IDs to binding indices for views found by ID rather than by binding tag; only the
     * title text at index 14 is located this way.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Holds one bit per change source. Observable slot n sets bit 1 << n for n from 0 to 12, so
     * 0x400 is the view model in slot 10, and 0x2000 is the full-refresh bit set by invalidateAll.
     * Every read and write happens inside synchronized (this).
     */
    private long dirtyFlags;
    private final RelativeLayout rootLayout;

    static {
        // 15 is the total size of the binding array: the root at 0, the container at 1, the cells
        // at 2 to 13 and the title at 14.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        includedLayouts.setIncludes(1, new String[]{
                "listitem_month_asthma_distribution", "listitem_month_asthma_distribution",
                "listitem_month_asthma_distribution", "listitem_month_asthma_distribution",
                "listitem_month_asthma_distribution", "listitem_month_asthma_distribution",
                "listitem_month_asthma_distribution", "listitem_month_asthma_distribution",
                "listitem_month_asthma_distribution", "listitem_month_asthma_distribution",
                "listitem_month_asthma_distribution", "listitem_month_asthma_distribution"
            },
            new int[]{
                2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13
            },
            new int[]{
                R.layout.listitem_month_asthma_distribution,
                R.layout.listitem_month_asthma_distribution,
                R.layout.listitem_month_asthma_distribution,
                R.layout.listitem_month_asthma_distribution,
                R.layout.listitem_month_asthma_distribution,
                R.layout.listitem_month_asthma_distribution,
                R.layout.listitem_month_asthma_distribution,
                R.layout.listitem_month_asthma_distribution,
                R.layout.listitem_month_asthma_distribution,
                R.layout.listitem_month_asthma_distribution,
                R.layout.listitem_month_asthma_distribution,
                R.layout.listitem_month_asthma_distribution
            });
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.text_title, 14);
    }

    public AsthmaMonthDistributionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns an array of 15 entries, indexed as set
        // up in the static block, which the private constructor unpacks.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewsWithIds));
    }

    private AsthmaMonthDistributionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots, matching onFieldChange cases 0 to 12; each
        // bindings entry from 2 to 13 is the child binding built for one included cell.
        super(bindingComponent, root, 13,
                (MonthSummaryBinding) bindings[5], (MonthSummaryBinding) bindings[9],
                (MonthSummaryBinding) bindings[13], (MonthSummaryBinding) bindings[3],
                (MonthSummaryBinding) bindings[2], (MonthSummaryBinding) bindings[8],
                (MonthSummaryBinding) bindings[7], (LinearLayout) bindings[1],
                (MonthSummaryBinding) bindings[4], (MonthSummaryBinding) bindings[6],
                (MonthSummaryBinding) bindings[12], (MonthSummaryBinding) bindings[11],
                (MonthSummaryBinding) bindings[10], (TextView) bindings[14]
        );
        // Provisional all-dirty value; the closing invalidateAll replaces it with 0x2000.
        dirtyFlags = -1L;
        // Registers each cell as a child binding so that the cell's rebind requests are routed
        // through this binding.
        setContainedBinding(cellOne);
        setContainedBinding(cellTwo);
        setContainedBinding(cellThree);
        setContainedBinding(cellFour);
        setContainedBinding(cellFive);
        setContainedBinding(cellSix);
        setContainedBinding(cellSeven);
        // Clears the tag that mapBindings used to find this view.
        container.setTag(null);
        setContainedBinding(cellEight);
        setContainedBinding(cellNine);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setContainedBinding(cellTen);
        setContainedBinding(cellEleven);
        setContainedBinding(cellTwelve);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Each onChange handler reacts only to change key 0, the all-properties notification. It sets
     * the bit for its slot and returns true; any other key returns false and leaves the flags
     * untouched. A set bit makes hasPendingBindings report true until the next executeBindings
     * clears it.
     */
    private boolean onChangeHeaderItem(MonthSummaryBinding binding, int changeKey) {
        if (changeKey == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooterItem(MonthSummaryBinding binding, int changeKey) {
        if (changeKey == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSummaryItem(MonthSummaryBinding binding, int changeKey) {
        if (changeKey == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailItem(MonthSummaryBinding binding, int changeKey) {
        if (changeKey == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCountItem(MonthSummaryBinding binding, int changeKey) {
        if (changeKey == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleItem(MonthSummaryBinding binding, int changeKey) {
        if (changeKey == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitleItem(MonthSummaryBinding binding, int changeKey) {
        if (changeKey == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoteItem(MonthSummaryBinding binding, int changeKey) {
        if (changeKey == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLegendItem(MonthSummaryBinding binding, int changeKey) {
        if (changeKey == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChartItem(MonthSummaryBinding binding, int changeKey) {
        if (changeKey == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAxisItem(MonthSummaryBinding binding, int changeKey) {
        if (changeKey == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBadgeItem(MonthSummaryBinding binding, int changeKey) {
        if (changeKey == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x400 is the same bit setViewModel sets, so a full change notification from the view model
     * makes the next pass hand it to all twelve cells again.
     */
    private boolean onChangeViewModel(TrendViewModel2 viewModel, int changeKey) {
        if (changeKey == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object fieldValue, int changeKey) {
        // Dispatches by observable slot number; slot 10 is registered in setViewModel. Example:
        // fieldId 3 reaches onChangeCountItem and sets 0x8, which is 1 << 3. Unknown ids return
        // false.
        switch (fieldId) {
            case 0:
                return onChangeHeaderItem((MonthSummaryBinding) fieldValue, changeKey);
            case 1:
                return onChangeSummaryItem((MonthSummaryBinding) fieldValue, changeKey);
            case 2:
                return onChangeChartItem((MonthSummaryBinding) fieldValue, changeKey);
            case 3:
                return onChangeCountItem((MonthSummaryBinding) fieldValue, changeKey);
            case 4:
                return onChangeFooterItem((MonthSummaryBinding) fieldValue, changeKey);
            case 5:
                return onChangeLegendItem((MonthSummaryBinding) fieldValue, changeKey);
            case 6:
                return onChangeDetailItem((MonthSummaryBinding) fieldValue, changeKey);
            case 7:
                return onChangeTitleItem((MonthSummaryBinding) fieldValue, changeKey);
            case 8:
                return onChangeSubtitleItem((MonthSummaryBinding) fieldValue, changeKey);
            case 9:
                return onChangeAxisItem((MonthSummaryBinding) fieldValue, changeKey);
            case 10:
                return onChangeViewModel((TrendViewModel2) fieldValue, changeKey);
            case 11:
                return onChangeNoteItem((MonthSummaryBinding) fieldValue, changeKey);
            case 12:
                return onChangeBadgeItem((MonthSummaryBinding) fieldValue, changeKey);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner, null included, to all twelve cells so that LiveData they observe
        // follows one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        cellFive.setLifecycleOwner(lifecycleOwner);
        cellFour.setLifecycleOwner(lifecycleOwner);
        cellEight.setLifecycleOwner(lifecycleOwner);
        cellOne.setLifecycleOwner(lifecycleOwner);
        cellNine.setLifecycleOwner(lifecycleOwner);
        cellSeven.setLifecycleOwner(lifecycleOwner);
        cellSix.setLifecycleOwner(lifecycleOwner);
        cellTwo.setLifecycleOwner(lifecycleOwner);
        cellTwelve.setLifecycleOwner(lifecycleOwner);
        cellEleven.setLifecycleOwner(lifecycleOwner);
        cellTen.setLifecycleOwner(lifecycleOwner);
        cellThree.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // 149 is the only variable id accepted here, and it is also the id setViewModel notifies
        // with. A value of another type makes the cast throw ClassCastException; any other id
        // returns false and changes nothing.
        if (149 == variableId) {
            setViewModel((TrendViewModel2) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(TrendViewModel2 value) {
        // Moves the slot 10 observer to the new model before storing the field, so notifications
        // from the replaced model stop marking this binding dirty.
        updateRegistration(10, value);
        this.viewModel = value;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(149);
        // Schedules executeBindings. With only 0x400 set, the next pass hands the model to the
        // cells but skips the fixed titles and counts.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TrendViewModel2 viewModel = this.viewModel;

        // Assigns each cell a fixed count and title, only after invalidateAll. Each count from 1
        // to 12 goes to exactly one cell, and each title string is read by resource ID through the
        // root view's Resources.
        if ((dirtyFlags & 0x2000L) != 0L) {
            cellOne.setCount(4);
            cellOne.setTitle(getRoot().getResources().getString(2131951720));
            cellTwo.setCount(8);
            cellTwo.setTitle(getRoot().getResources().getString(2131951753));
            cellThree.setCount(12);
            cellThree.setTitle(getRoot().getResources().getString(2131952048));
            cellFour.setCount(2);
            cellFour.setTitle(getRoot().getResources().getString(2131952265));
            cellFive.setCount(1);
            cellFive.setTitle(getRoot().getResources().getString(2131952516));
            cellSix.setCount(7);
            cellSix.setTitle(getRoot().getResources().getString(2131952518));
            cellSeven.setCount(6);
            cellSeven.setTitle(getRoot().getResources().getString(2131952520));
            cellEight.setCount(3);
            cellEight.setTitle(getRoot().getResources().getString(2131952654));
            cellNine.setCount(5);
            cellNine.setTitle(getRoot().getResources().getString(2131952678));
            cellTen.setCount(11);
            cellTen.setTitle(getRoot().getResources().getString(2131952868));
            cellEleven.setCount(10);
            cellEleven.setTitle(getRoot().getResources().getString(2131952879));
            cellTwelve.setCount(9);
            cellTwelve.setTitle(getRoot().getResources().getString(2131953142));
        }
        // Mask 0x2400 covers both the view model bit 0x400 and the full-refresh bit 0x2000, so
        // setViewModel and invalidateAll each push the current model, possibly null, into all
        // twelve cells.
        if ((dirtyFlags & 0x2400L) != 0L) {
            cellOne.setViewModel(viewModel);
            cellTwo.setViewModel(viewModel);
            cellThree.setViewModel(viewModel);
            cellFour.setViewModel(viewModel);
            cellFive.setViewModel(viewModel);
            cellSix.setViewModel(viewModel);
            cellSeven.setViewModel(viewModel);
            cellEight.setViewModel(viewModel);
            cellNine.setViewModel(viewModel);
            cellTen.setViewModel(viewModel);
            cellEleven.setViewModel(viewModel);
            cellTwelve.setViewModel(viewModel);
        }
        // Runs each cell's own pending bindings in this same pass, whatever the flags were, so
        // values just set on the cells reach their views now.
        androidx.databinding.ViewDataBinding.executeBindingsOn(cellFive);
        androidx.databinding.ViewDataBinding.executeBindingsOn(cellFour);
        androidx.databinding.ViewDataBinding.executeBindingsOn(cellEight);

        androidx.databinding.ViewDataBinding.executeBindingsOn(cellOne);
        androidx.databinding.ViewDataBinding.executeBindingsOn(cellNine);
        androidx.databinding.ViewDataBinding.executeBindingsOn(cellSeven);
        androidx.databinding.ViewDataBinding.executeBindingsOn(cellSix);
        androidx.databinding.ViewDataBinding.executeBindingsOn(cellTwo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(cellTwelve);
        androidx.databinding.ViewDataBinding.executeBindingsOn(cellEleven);
        androidx.databinding.ViewDataBinding.executeBindingsOn(cellTen);
        androidx.databinding.ViewDataBinding.executeBindingsOn(cellThree);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has any bit set; otherwise it asks the twelve cells in turn
        // and stops at the first one with pending work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (cellFive.hasPendingBindings()) {
            return true;
        }
        if (cellFour.hasPendingBindings()) {
            return true;
        }
        if (cellEight.hasPendingBindings()) {
            return true;
        }

        if (cellOne.hasPendingBindings()) {
            return true;
        }
        if (cellNine.hasPendingBindings()) {
            return true;
        }
        if (cellSeven.hasPendingBindings()) {
            return true;
        }
        if (cellSix.hasPendingBindings()) {
            return true;
        }
        if (cellTwo.hasPendingBindings()) {
            return true;
        }
        if (cellTwelve.hasPendingBindings()) {
            return true;
        }
        if (cellEleven.hasPendingBindings()) {
            return true;
        }
        if (cellTen.hasPendingBindings()) {
            return true;
        }
        if (cellThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the flags rather than OR-ing them, so any earlier bits are dropped. 0x2000
            // alone is enough because both checks in executeBindings include it.
            dirtyFlags = 0x2000L;
        }


        // Marks every cell fully dirty too, so the following pass rebinds them even if their own
        // state had not changed.
        cellFive.invalidateAll();
        cellFour.invalidateAll();
        cellEight.invalidateAll();

        cellOne.invalidateAll();
        cellNine.invalidateAll();
        cellSeven.invalidateAll();
        cellSix.invalidateAll();
        cellTwo.invalidateAll();
        cellTwelve.invalidateAll();
        cellEleven.invalidateAll();
        cellTen.invalidateAll();
        cellThree.invalidateAll();
        requestRebind();
    }

}
