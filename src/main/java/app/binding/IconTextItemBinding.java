/*
 * Concrete binding for an icon-and-label layout that binds no variables. Construction locates the
 * views and clears the root tag, and each rebind only clears the dirty flag. invalidateAll sets a
 * single bit and requests a rebind, and hasPendingBindings reports that bit until executeBindings
 * resets it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import se.selnedor.asthmatuner.R;

public class IconTextItemBinding extends IconLabelBinding4 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    private final RelativeLayout rootLayout;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Both views are found by ID, at indices 1 and 2; index 0 is the root, hence the array
        // size 3 passed to mapBindings.
        viewsWithIds.put(R.id.text_label, 1);
        viewsWithIds.put(R.id.image_icon, 2);
    }

    public IconTextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private IconTextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, matching an onFieldChange that handles nothing.
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[2], (TextView) bindings[1]
        );
        dirtyFlags = -1L;
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object fieldValue, int changeKey) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Reports any variable id as handled while storing nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
