/*
 * Binds a chart layout whose only live view update is the progress bar. setResource stores a
 * resource, sets a dirty bit and requests a rebind. executeBindings later reads the resource's
 * status and passes whether it equals LOADING to showHide for the progress bar. Dirty state lives
 * in one bit field guarded by the object's lock: setters and change callbacks only set bits, and
 * executeBindings snapshots and clears them before touching views. The chart model is stored and
 * has a change callback for slot 0, but binding never reads it.
 */
package app.binding;

import se.selnedor.asthmatuner.BR;
import se.selnedor.asthmatuner.R;

public class ChartBindingImpl extends ChartBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their index in the bindings array that mapBindings fills; index 0
     * (the root) and index 1 (the progress bar) are not in this table.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageButton_expand, 2);
        sViewsWithIds.put(R.id.textView_pef, 3);
        sViewsWithIds.put(R.id.graph_mask, 4);
        sViewsWithIds.put(R.id.pef_chart, 5);
    }

    // views
    private final android.widget.RelativeLayout rootLayout;

    public ChartBindingImpl(androidx.databinding.DataBindingComponent bIndingComponent, android.view.View root) {
        // Six slots cover indexes 0 through 5, which the private constructor casts and hands to
        // the base class.
        this(bIndingComponent, root, mapBindings(bIndingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observable slots; only slot 0, routed to onChangeChartPresenter,
        // is handled in onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.ImageButton) bindings[3]
                , (android.widget.FrameLayout) bindings[2]
                , (com.github.mikephil.charting.charts.LineChart) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ProgressBar) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets the progress bar even if
        // no resource is ever set; with a null resource it passes false to showHide.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: it replaces any pending bits with the invalidate
            // bit alone, which still passes the 0x6 check in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 149 or 82 returns false and stores nothing; a non-null value of the
        // wrong type makes the cast throw ClassCastException.
        if (149 == variableId) {
            setChartModel((onboarding3.MeasurementsViewModel) variable);
        } else if (82 == variableId) {
            setResource((se.selnedor.asthmatuner.network.OldResource) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResource(se.selnedor.asthmatuner.network.OldResource Resource) {
        this.mResource = Resource;
        synchronized (this) {
            // Bit 0x2 is one of the two bits tested with 0x6 in executeBindings, so every new
            // resource re-evaluates the progress bar on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setChartModel(onboarding3.MeasurementsViewModel ChartModel) {
        this.mChartModel = ChartModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeChartPresenter((onboarding3.MeasurementsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeChartPresenter(onboarding3.MeasurementsViewModel chartPresenter, int fieldId) {
        // Only whole-object notifications mark the model dirty; a change reported under any other
        // field id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing the flags under the lock means a setter that runs during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        se.selnedor.asthmatuner.network.OldResource.Status resourceStatus = null;
        boolean statusNullableTypeSafetygetStatusLOADING = false;
        se.selnedor.asthmatuner.network.OldResource resource = this.mResource;

        if ((dirtyFlags & 0x6L) != 0) {



                // read resource != null
                // read resource == null ? null : resource.getStatus()
            resourceStatus = ((resource == null) ? (null) : (resource.getStatus()));

            // With a null resource the flag stays false; a resource whose status is LOADING yields
            // true, and any other status yields false.
            if (resource != null) {
                // read (resource == null ? null : resource.getStatus()) == Status.LOADING
                statusNullableTypeSafetygetStatusLOADING = (se.selnedor.asthmatuner.network.OldResource.Status.LOADING == resourceStatus);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            se.selnedor.asthmatuner.common.BindingUtilKt.showHide(this.progressBar, statusNullableTypeSafetygetStatusLOADING);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chartModel
        flag 1 (0x2L): resource
        flag 2 (0x4L): set by invalidateAll
    flag mapping end*/
}
