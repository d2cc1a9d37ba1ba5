/*
 * Drives a close button and a progress bar from a load status. setStatus stores the status and
 * sets bit 0x2, and invalidateAll sets 0x4. executeBindings shows the progress bar only while
 * loading and enables the button only when the status is neither loading nor success. One
 * observable local field slot, index 0, takes the view model, and its change callback sets bit
 * 0x1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.view.zalsaren.ZalsarenInfoViewModel;

public class ZalsarenInfoBinding2 extends ZalsarenInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view resource ids to slots 3 to 5; slots 0 to 2 hold the root, the button and the
        // progress bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363209, 3);
        sViewsWithIds.put(2131363143, 4);
        sViewsWithIds.put(2131362499, 5);
    }

    public ZalsarenInfoBinding2(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    private ZalsarenInfoBinding2(DataBindingComponent component, View root, Object[] objects) {
        // The 1 reserves one observable local field, which onFieldChange handles as index 0.
        super(component, root, 1
                , (ImageView) objects[5]
                , (TextView) objects[4]
                , (TextView) objects[3]
                , (Button) objects[1]
        );
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        // The progress bar in slot 2 is kept in this class, not in the parent.
        this.progressBar = (ProgressBar) objects[2];
        this.progressBar.setTag(null);
        this.closeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;
    private final ProgressBar progressBar;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ZalsarenInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ZalsarenInfoViewModel ViewModel, int fieldId) {
        // Only field id 0 marks bit 0x1 and reports a change; any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object variableValue) {
            // Handles ids 149 and 83; any other id returns false.
            boolean variableSet = true;
        if (149 == variable) {
            setViewModel((ZalsarenInfoViewModel) variableValue);
        }
        else if (83 == variable) {
            setStatus((OldResource.Status) variableValue);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x2, notifies id 83 and requests a rebind.
     */
    @Override
    public void setStatus(@Nullable OldResource.Status Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    /**
     * Stores the view model only. It sets no dirty bit and requests no rebind, so no view changes
     * until some other change triggers a pass.
     */
    public void setViewModel(@Nullable ZalsarenInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Copies and clears the bits under the lock, then works from the status, which is read once.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OldResource.Status status = this.mStatus;
        long statusFlags = dirtyFlags & 0x6L;
        boolean notSuccess = true;
        boolean buttonEnabled = false;
        boolean notLoading;
        boolean loading;
        String buttonText;
        if (statusFlags != 0L) {
            OldResource.Status loadingStatus = OldResource.Status.LOADING;
            // A null status counts as not loading.
            notLoading = status != loadingStatus;
            loading = status == loadingStatus;
            if (statusFlags != 0L) {
                if (notLoading) {
                    // 0x40 records not-loading and guards the success test below; 0x20, 16 and 8
                    // record the other branch results.
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0L) {
                dirtyFlags |= loading ? 16L : 8L;
            }
            // Loading picks the first string for the button, and any other status picks the
            // second.
            buttonText = this.closeButton.getResources().getString(loading ? 2131952139 : 2131953224);
        } else {
            buttonText = null;
            loading = false;
            notLoading = false;
        }
        // Example: a null status sets 0x40 and is not SUCCESS, so notSuccess stays true and the
        // button is enabled; SUCCESS gives false and a disabled button.
        if ((0x40L & dirtyFlags) == 0L || status == OldResource.Status.SUCCESS) {
            notSuccess = false;
        }
        long bindFlags = dirtyFlags & 0x6L;
        // the button is only enabled while neither loading nor succeeded
        if (bindFlags != 0L && notLoading) {
            buttonEnabled = notSuccess;
        }
        if (bindFlags != 0L) {
            // Visibility, enabled state and text are written in the same block, so the button and
            // the progress bar always reflect the same status.
            BindingUtilKt.showHide(this.progressBar, loading);
            this.closeButton.setEnabled(buttonEnabled);
            TextViewBindingAdapter.setText(this.closeButton, buttonText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x4, which the 0x6 mask covers, so the first pass applies the status
            // even if setStatus was never called.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
