/*
 * Each of the three Boolean flag setters stores its value, sets one dirty bit and requests a
 * rebind. executeBindings then takes and clears the bits and touches only the views of the flags
 * that changed, while the ZalsarenTest value is stored but never bound. Bit 0x1 is loading, 0x2
 * showEmpty, 0x4 running and 0x10 a full invalidation, and each flag's mask pairs its own bit with
 * 0x10.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.model.models.ZalsarenTest;
import se.selnedor.asthmatuner.view.blowanimations.DemoRollercoaster;

/**
 * Binds a zalsaren screen. loading drives the progress bar, showEmpty fades the left panel and
 * empty text, and running fades the list.
 */
public class ZalsarenBinding2 extends ZalsarenTestBinding3  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id rather than by tag are mapped to slots 5 through 9 of the bindings
        // array.
        sViewsWithIds.put(2131362558, 5);
        sViewsWithIds.put(2131361949, 6);
        sViewsWithIds.put(2131361871, 7);
        sViewsWithIds.put(2131361970, 8);
        sViewsWithIds.put(2131362192, 9);
    }


    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x10.
     */
    private long mDirtyFlags = -1;

    public ZalsarenBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ZalsarenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed local fields, so onFieldChange has nothing to handle. Slots 0 to 4
        // are tagged views, whose tags are cleared below.
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (ImageButton) bindings[6]
                , (AppCompatImageView) bindings[8]
                , (DemoRollercoaster) bindings[9]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[5]
                , (ProgressBar) bindings[4]
                , (TextView) bindings[2]
                , (RelativeLayout) bindings[0]
                , (RecyclerView) bindings[1]
        );
        this.leftPanel.setTag(null);
        this.progressBar.setTag(null);
        this.emptyText.setTag(null);
        this.footer.setTag(null);
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Because 0x10 is in every mask, the first pass after construction applies all three
            // flags.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 57 maps to loading, 101 to showEmpty, 104 to running and 129 to the test, and other ids
        // return false.
        boolean variableSet = true;
        if (57 == variableId) {
            setLoading((Boolean) variable);
        } else if (101 == variableId) {
            setShowEmpty((Boolean) variable);
        } else if (104 == variableId) {
            setRunning((Boolean) variable);
        } else if (129 == variableId) {
            setZalsarenTest((ZalsarenTest) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(Boolean Loading) {
        this.mIsLoading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setShowEmpty(Boolean ShowEmpty) {
        this.mIsEmpty = ShowEmpty;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public void setRunning(Boolean Running) {
        // running is kept in mIsWaiting and read back from it in executeBindings.
        this.mIsWaiting = Running;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    public void setZalsarenTest(ZalsarenTest zalsarenTest) {
        // Only stores the test: no dirty bit is set, no rebind is requested and executeBindings
        // never reads mTest, so this call changes no view.
        this.mTest = zalsarenTest;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets a setter called during this pass
            // schedule a new pass rather than lose its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        java.lang.Boolean loading = this.mIsLoading;
        java.lang.Boolean showEmpty = this.mIsEmpty;
        java.lang.Boolean running = this.mIsWaiting;
        // values
        boolean loadingBoolean = false;
        boolean showEmptyBoolean = false;
        boolean runningBoolean = false;


        // A null Boolean unboxes to false, so an unset loading value hides the progress bar.
        if ((dirtyFlags & 0x11L) != 0) {
            // read loading
            loadingBoolean = ViewDataBinding.safeUnbox(loading);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // read showEmpty
            showEmptyBoolean = ViewDataBinding.safeUnbox(showEmpty);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // read running
            runningBoolean = ViewDataBinding.safeUnbox(running);
        }
        // For example, after setShowEmpty(true) alone the flags are 0x2, so only this block runs
        // and the progress bar and list keep their state. The left panel and empty text always
        // take the same value.
        if ((dirtyFlags & 0x12L) != 0) {

            BindingUtilKt.fadeLayoutInvisible(this.leftPanel, showEmptyBoolean);
            BindingUtilKt.fadeLayoutInvisible(this.emptyText, showEmptyBoolean);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            BindingUtilKt.showHide(this.progressBar, loadingBoolean);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            BindingUtilKt.fadeLayoutInvisible(this.listView, runningBoolean);
        }
    }
}
