/*
 * Binds a test screen to four variables. hasResult and running drive fades of the root, the graph
 * layout and the start button, while viewModel and resource are only stored. Setters set dirty
 * bits under the instance lock and ask for a rebind. executeBindings copies and clears the bits,
 * then runs only the updates whose masks match. Bit 1 marks a viewModel field change, 2 hasResult,
 * 4 running and 16 a full refresh.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import onboarding3.PefTestViewModel;
import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.view.blowanimations.OneSecondBarAnimation;

public class ResultLayoutBinding extends ZalsarenTestBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public ResultLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ResultLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The local field count of 1 reserves one observed field, id 0, which onFieldChange treats
        // as the PefTestViewModel.
        super(bindingComponent, root, 1, (TextView) objects[3], (OneSecondBarAnimation) objects[4], (TextView) objects[9], (RelativeLayout) objects[2], (Button) objects[1], (TextView) objects[10], (RelativeLayout) objects[6], (Button) objects[5], (TextView) objects[8], (TextView) objects[7]);
        this.graphLayout.setTag((Object) null);
        this.startButton.setTag((Object) null);
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag((Object) null);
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
            // The masks 18, 20 and 16 in executeBindings all include bit 16, so a full refresh
            // reapplies every view update.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 28, 94, 82 and 151 select the four setters, and any other id returns false. A value
        // of the wrong type throws ClassCastException. A null for id 94 throws
        // NullPointerException when it is unboxed for setRunning.
        if (28 == variableId) {
            setHasResult((Boolean) variable);
        } else if (94 == variableId) {
            setRunning((Boolean) variable);
        } else if (82 == variableId) {
            setResource((OldResource) variable);
        } else if (151 != variableId) {
            return false;
        } else {
            setViewModel((PefTestViewModel) variable);
        }
        return true;
    }

    @Override
    public void setHasResult(Boolean hasResult2) {
        this.hasResult = hasResult2;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setRunning(boolean running2) {
        this.running = running2;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    /**
     * Stores the reference only: no dirty bit is set and no rebind is requested; setResource below
     * does the same.
     */
    public void setViewModel(PefTestViewModel viewModel) {
        this.testViewModel = viewModel;
    }

    @Override
    public void setResource(OldResource resource2) {
        this.resource = resource2;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with property id 0 is handled. Returning true after setting bit 1
        // lets the base class request a rebind.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((PefTestViewModel) object, fieldId);
    }

    private boolean onChangeViewModel(PefTestViewModel pefTestViewModel, int fieldId) {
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
        boolean hasResultAndRunning;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean hasResult2 = this.hasResult;
        boolean running2 = this.running;
        // Mask 18 covers bits 2 and 16: a hasResult change or a full refresh.
        long hasResultDirty = 18 & dirtyFlags2;
        if (hasResultDirty != 0) {
            // safeUnbox turns a null hasResult into false, so the root layout is passed false
            // until a non-null true arrives.
            hasResultAndRunning = ViewDataBinding.safeUnbox(hasResult2);
        } else {
            hasResultAndRunning = false;
        }
        // Mask 20 covers bits 4 and 16. Example: setRunning(true) sets bit 4. 4 & 20 is 4, so both
        // fades run. 4 & 18 and 4 & 16 are both 0, so the root layout and the click guard are left
        // alone.
        if ((dirtyFlags2 & 20) != 0) {
            BindingUtilKt.fadeLayout((View) this.graphLayout, running2);
            BindingUtilKt.fadeLayoutInvisible((View) this.startButton, running2);
        }
        if ((16 & dirtyFlags2) != 0) {
            // Runs only on a full refresh, so the start button is set up once per invalidateAll.
            BindingUtilKt.preventDoubleClickSafe((View) this.startButton, true);
        }
        if (hasResultDirty != 0) {
            BindingUtilKt.fadeLayout((View) this.rootLayout, hasResultAndRunning);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361814, 3);
        sViewsWithIds.put(2131361914, 4);
        sViewsWithIds.put(2131362724, 5);
        sViewsWithIds.put(2131362590, 6);
        sViewsWithIds.put(2131362832, 7);
        sViewsWithIds.put(2131362826, 8);
        sViewsWithIds.put(2131361965, 9);
        sViewsWithIds.put(2131362497, 10);
    }
}
