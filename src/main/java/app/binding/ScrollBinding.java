/*
 * Binds an ImageHeaderBinding layout rooted in a ScrollView; the binding has no variables and
 * observes nothing, so its only work is locating views once. The constructor maps eight slots from
 * the root, passes slots 1 to 7 to the parent and keeps slot 0, and executeBindings just clears
 * the bit that invalidateAll set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.R;

public class ScrollBinding extends ImageHeaderBinding {
    /**
     * There are no included layouts; the seven listed ids fill slots 1 to 7 of the eight-slot
     * array, and slot 0 is the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.value_text, 1);
        sViewsWithIds.put(R.id.icon_tertiary, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.icon_secondary, 4);
        sViewsWithIds.put(R.id.subtitle_text, 5);
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.unit_text, 7);
    }

    @NonNull
    private final ScrollView scrollView;
    /**
     * Stays -1 until the constructor's invalidateAll sets it to 1; executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;

    public ScrollBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }

    private ScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[6],
                (ImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[7],
                (TextView) bindings[3], (TextView) bindings[1]);
        this.scrollView = (ScrollView) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.scrollView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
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
        // There is nothing to apply; clearing the bits makes hasPendingBindings report false until
        // the next invalidateAll.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
