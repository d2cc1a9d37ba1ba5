/*
 * Binds a scroll view whose inner relative layout holds an included treatment-level binding,
 * beside a button, an image and a text view. The included binding is registered as contained, and
 * lifecycle owner, invalidation, pending checks and execution are all forwarded to it. Changes
 * reported for observed slots 0 and 1 set dirty bits 0x1 and 0x2, but executeBindings reads only
 * the full-rebind bit 0x4, using it to show both the top and bottom of the included plan. Variable
 * id 149 reaches setAapItem, which only stores the view model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import se.selnedor.asthmatuner.view.obtarix.aap.AapObtaRixViewModel;

public class TreatmentScrollBinding extends AapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 6 slots in all. The include goes into slot 2, nested under the view at slot 1
        // (layout).
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include named "treatment_layout" hangs under the view at slot 1, and mapBindings
        // binds it into slot 2 from the given layout resource.
        sIncludes.setIncludes(1, new String[]{"treatment_layout"},
                new int[]{2},
                new int[]{2131558796});
        sViewsWithIds = new SparseIntArray();
        // These three ids fill slots 3 to 5, which the constructor passes on as the text view,
        // image and button.
        sViewsWithIds.put(2131362734, 3);
        sViewsWithIds.put(2131362733, 4);
        sViewsWithIds.put(2131362470, 5);
    }

    // views
    @NonNull
    private final ScrollView mRoot;
    // 0x1: included treatment layout changed, 0x2: view model changed, 0x4: full rebind pending
    private long mDirtyFlags;

    public TreatmentScrollBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    private TreatmentScrollBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        // The 2 reserves two observed-field slots in the base class, matching the local ids 0 and
        // 1 handled in onFieldChange.
        super(bindingComponent, root, 2, (Button) bindings[5],
                (ImageView) bindings[4], (TextView) bindings[3],
                (RelativeLayout) bindings[1],
                (TreatmentLevelBinding3) bindings[2]);
        this.mDirtyFlags = -1L;
        this.mRoot = (ScrollView) bindings[0];
        this.mRoot.setTag(null);
        this.layout.setTag(null);
        // Links the included binding to this one so that it is bound as part of this binding's
        // passes.
        setContainedBinding(this.treatmentPlanView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            @Nullable Object object,
            int fieldId
    ) {
        // Any local id other than 0 or 1 returns false, which tells the library no rebind is
        // needed.
        switch (localFieldId) {
            case 0:
                return onTreatmentChanged((TreatmentLevelBinding3) object, fieldId);
            case 1:
                return onAapChanged((AapObtaRixViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onTreatmentChanged(TreatmentLevelBinding3 ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 is taken as a change of the whole object; any other field id returns
            // false and sets no bit.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onAapChanged(AapObtaRixViewModel viewmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so its observations follow the same lifecycle.
        this.treatmentPlanView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id, so callers can tell the variable does not belong to this
        // layout.
        if (149 == variableId) {
            setAapItem((AapObtaRixViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAapItem(@Nullable AapObtaRixViewModel AapItem) {
        // Only the reference is stored; no dirty bit is set and no rebind is requested here.
        this.mAapItem = AapItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a bit set while the views are being updated
        // stays for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after invalidateAll the copy is 0x4, so both setters run; a pass caused
        // only by onTreatmentChanged carries 0x1 and skips them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.treatmentPlanView.setShowTop(true);
            this.treatmentPlanView.setShowBottom(true);
        }
        // The included binding runs its own pending work in this pass, whatever bits were set
        // here.
        ViewDataBinding.executeBindingsOn(this.treatmentPlanView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (treatmentPlanView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The included binding is reset too, so its full pass runs alongside this one.
        treatmentPlanView.invalidateAll();
        requestRebind();
    }
}
