/*
 * Binds a header row made of a title, a spacing view and an add button, and its only binding work
 * is underlining the title. Only invalidateAll sets bit 1 of dirtyFlags, so the underline is
 * reapplied once per full invalidation. The binding observes no objects, so no field change ever
 * schedules a pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.BindingUtilKt;

public class HeaderBinding extends TitleButtonBinding {
    private static final ViewDataBinding.IncludedLayouts NO_INCLUDES = null;
    /**
     * Slots 2 and 3 come from these ids; slot 0 is the root layout and slot 1 is the title text.
     */
    private static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();
    private final RelativeLayout rootLayout;
    private long dirtyFlags;

        static {
        VIEWS_BY_ID.put(R.id.my_file_header_spacing, 2);
        VIEWS_BY_ID.put(R.id.my_file_header_add_button, 3);
    }

    public HeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, NO_INCLUDES, VIEWS_BY_ID));
    }

    private HeaderBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // localFieldCount is 0 because nothing is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0, (TextView) objects[1], (TextView)objects[2], (Button)objects[3]);
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so an invalidateAll that runs
            // concurrently is either seen in this pass or left for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 comes only from invalidateAll, so the underline is not reapplied between full
        // invalidations.
        if ((dirtyFlags & 1) != 0) {
            BindingUtilKt.underlineText(this.titleText, true);
        }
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
}
