/*
 * Binds a layout whose root is a relative layout holding two compose hosts, which it passes to
 * ComposeViewsBinding's constructor as primaryCompose and secondaryCompose. Construction maps the
 * three views, clears the root layout's binding tag and asks for one first pass. That pass has
 * nothing to write, since no view value depends on binding data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.R;

/**
 * Holds no variables and observes no fields, so binding only clears the dirty flag.
 */
public class ComposeCardBinding extends ComposeViewsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces that with 1, the only bit
     * this binding uses.
     */
    private long dirtyFlags = -1;

    public ComposeCardBinding(DataBindingComponent bindingComponent, View root) {
        // Maps three slots: 0 is the tagged root layout, and 1 and 2 are the compose hosts found
        // through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ComposeCardBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Zero local fields, so nothing is registered for observation.
        super(bindingComponent, root, 0, (ComposeView) objects[1], (ComposeView) objects[2]);
        this.rootLayout = (RelativeLayout) objects[0];
        // Clears the binding tag the layout put on the root layout, as is done with each tagged
        // view once it is mapped.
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        // Index 0 is kept for the root layout; these ids put the two compose hosts at slots 1 and
        // 2, matching the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.primaryCompose, 1);
        sViewsWithIds.put(R.id.secondaryCompose, 2);
    }
}
