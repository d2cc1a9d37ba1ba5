/*
 * Binds an info layout holding a line chart, an image button, a progress bar and a linear layout,
 * with one observable field slot for its view model. Four variables come in through setVariable,
 * but only setResource marks a dirty bit and requests a rebind. The other three setters just store
 * their value, and executeBindings never reads them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.LineChart;

import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.view.zalsaren.ZalsarenInfoViewModel;

/**
 * Binds the zalsaren info layout. The only view state it writes is the progress bar's
 * visibility, which follows the resource status.
 */
public class ZalsarenInfoBinding7 extends ZalsarenBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // The chart, button and layout map to slots 4, 2 and 3. Slot 0 is the root and slot 1, the
        // progress bar, is found by its tag and cleared with setTag(null).
        viewsWithIds.put(2131362039, 4);
        viewsWithIds.put(2131362086, 2);
        viewsWithIds.put(2131363300, 3);
    }
    private final ConstraintLayout rootLayout;

    public ZalsarenInfoBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    private ZalsarenInfoBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, id 0, which onFieldChange routes
        // to onModelChanged.
        super(bindingComponent, root, 1
            , (LineChart) bindings[4]
            , (ImageButton) bindings[2]
            , (ProgressBar) bindings[1]
            , (LinearLayout) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-rebind flag; 0x8 marks the resource and 0x1 a view model
                // change.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (116 == variableId) {
            setHasData((Boolean) variable);
        }
        else if (30 == variableId) {
            setEnabledFlag((Boolean) variable);
        }
        else if (149 == variableId) {
            setViewModel((ZalsarenInfoViewModel) variable);
        }
        else if (82 == variableId) {
            setResource((OldResource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabledFlag(Boolean EnabledFlag) {
        this.enabledFlag = EnabledFlag;
    }
    public void setHasData(Boolean HasData) {
        this.fadeFlag = HasData;
    }
    public void setViewModel(ZalsarenInfoViewModel ViewModel) {
        this.viewModel = ViewModel;
    }
    public void setResource(OldResource Resource) {
        this.statusResource = Resource;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((ZalsarenInfoViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true for field id 0 makes the framework schedule a rebind; any other field id
     * returns false.
     */
    private boolean onModelChanged(ZalsarenInfoViewModel model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 0x18 matches a resource change or a full rebind. A null resource leaves the status
        // null, so the progress bar is hidden; a resource whose status is LOADING passes true to
        // showHide.
        OldResource resource = this.statusResource;
        boolean androidxDatabindingViewDataBindingSafeUnboxResourceStatusEqualsSeSelnedorAsthmatunerNetworkOldResourceStatusLOADING = false;
        OldResource.Status resourceStatus = null;

        if ((dirtyFlags & 0x18L) != 0) {

                if (resource != null) {
                    resourceStatus = resource.getStatus();
                }

                // The progress bar is shown only while the resource is loading
                androidxDatabindingViewDataBindingSafeUnboxResourceStatusEqualsSeSelnedorAsthmatunerNetworkOldResourceStatusLOADING = resourceStatus == OldResource.Status.LOADING;
        }
        if ((dirtyFlags & 0x18L) != 0) {

            BindingUtilKt.showHide(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxResourceStatusEqualsSeSelnedorAsthmatunerNetworkOldResourceStatusLOADING);
        }
    }
    /**
     * Starts as all ones until invalidateAll in the constructor sets it to 0x10.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
}
