/*
 * Binds an action row that has no variables. The constructor maps four view slots, clears the tags
 * on the root layout and secondaryText, and calls invalidateAll, whose 0x1 bit makes the next
 * executeBindings underline secondaryText once.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.BindingUtilKt;

public class UnderlinedButtonBinding extends ActionRowBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Only bottomDivider (slot 2) and action (slot 3) are found by id; slots 0 and 1 are the root
     * RelativeLayout and secondaryText, which the constructor casts by position.
     */
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(R.id.bottomDivider, 2);
        viewIdToIndex.put(R.id.action, 3);
    }
    private final RelativeLayout rootLayout;

    public UnderlinedButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdToIndex));
    }
    private UnderlinedButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[3]
            );
        // The root layout is kept by this subclass rather than passed to the parent constructor.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single flag this binding uses; nothing else sets it, so underlining repeats only
     * when invalidateAll is called again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Skipped when an earlier pass has already taken the mask, so underlineText runs once per
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

                BindingUtilKt.underlineText(this.secondaryText, true);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
