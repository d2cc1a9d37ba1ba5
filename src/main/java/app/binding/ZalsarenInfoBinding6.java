/*
 * Binds an info row to a showInfo flag and a resource status, and decides whether titleText is
 * clickable and infoButton enabled. The showInfo and status setters set bits 2 and 4 under the
 * instance lock and ask for a rebind. invalidateAll sets bit 8, and a viewModel field change sets
 * bit 1. executeBindings copies and clears the bits and records its choices in bits 16 to 128 of
 * the copy. It then applies only the updates whose masks match.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.view.zalsaren.ZalsarenInfoViewModel;

public class ZalsarenInfoBinding6 extends ZalsarenInfoBinding5 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public ZalsarenInfoBinding6(DataBindingComponent bindingComponent, View root) {
        // Five views: slots 0 to 2 come from binding tags, which the constructor clears, and slots
        // 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ZalsarenInfoBinding6(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 1, (TextView) objects[2], (TextView) objects[4], (Button) objects[1], (TextView) objects[3]);
        this.titleText.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag((Object) null);
        this.infoButton.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 58, 149 and 83 select the three setters, and other ids return false. A value of the
        // wrong type throws ClassCastException.
        if (58 == variableId) {
            setShowInfo((Boolean) variable);
        } else if (149 == variableId) {
            setViewModel((ZalsarenInfoViewModel) variable);
        } else if (83 != variableId) {
            return false;
        } else {
            setStatus((OldResource.Status) variable);
        }
        return true;
    }

    @Override
    public void setShowInfo(Boolean showInfo2) {
        this.showInfo = showInfo2;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setStatus(OldResource.Status status2) {
        this.status = status2;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    /**
     * Stores the reference only; no bit is set and no rebind is requested.
     */
    public void setViewModel(ZalsarenInfoViewModel viewModel2) {
        this.viewModel = viewModel2;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with property id 0 returns true, after setting bit 1, which lets the
        // base class request a rebind.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((ZalsarenInfoViewModel) object, fieldId);
    }

    private boolean onChangeViewModel(ZalsarenInfoViewModel zalsarenInfoViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        int notLoading;
        boolean hideInfo;
        boolean enabled;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean showInfo2 = this.showInfo;
        OldResource.Status status2 = this.status;
        // Mask 14 covers bits 2, 4 and 8: a showInfo change, a status change or a full refresh.
        long statusDirty = dirtyFlags2 & 14;
        if (statusDirty != 0) {
            if (status2 != OldResource.Status.LOADING) {
                notLoading = 1;
            } else {
                notLoading = 0;
            }
            if (statusDirty != 0) {
                if (notLoading != 0) {
                    dirtyFlags2 |= 128;
                } else {
                    dirtyFlags2 |= 64;
                }
            }
        } else {
            notLoading = 0;
        }
        // True only when the status is neither LOADING nor SUCCESS. A null status also yields
        // true, since it equals neither constant.
        if ((dirtyFlags2 & 128) != 0 && status2 != OldResource.Status.SUCCESS) {
            hideInfo = true;
        } else {
            hideInfo = false;
        }
        long statusDirty2 = dirtyFlags2 & 14;
        if (statusDirty2 != 0) {
            if (notLoading == 0) {
                hideInfo = false;
            }
            if (statusDirty2 != 0) {
                if (hideInfo) {
                    dirtyFlags2 |= 32;
                } else {
                    dirtyFlags2 |= 16;
                }
            }
        } else {
            hideInfo = false;
        }
        if ((32 & dirtyFlags2) == 0) {
            enabled = false;
        } else {
            // safeUnbox maps a null showInfo to false, so the button is enabled when showInfo is
            // null or false.
            enabled = !ViewDataBinding.safeUnbox(showInfo2);
        }
        long statusDirty3 = 14 & dirtyFlags2;
        // Example: if status is neither LOADING nor SUCCESS and showInfo is false, titleText
        // becomes clickable and infoButton enabled. Setting showInfo to true then disables only
        // the button. LOADING or SUCCESS makes both false.
        if (statusDirty3 == 0 || !hideInfo) {
            enabled = false;
        }
        // Bit 8 only, so underlining and the double-click setup run once per invalidateAll.
        if ((dirtyFlags2 & 8) != 0) {
            BindingUtilKt.underlineText((TextView) this.titleText, true);
            BindingUtilKt.preventDoubleClick(this.infoButton, true);
        }
        // Mask 12 leaves out bit 2, so a showInfo change alone does not update clickability, which
        // depends only on status.
        if ((dirtyFlags2 & 12) != 0) {
            this.titleText.setClickable(hideInfo);
        }
        if (statusDirty3 != 0) {
            this.infoButton.setEnabled(enabled);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363436, 3);
        sViewsWithIds.put(2131362494, 4);
    }
}
