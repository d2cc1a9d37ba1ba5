/*
 * Binds a 13-view layout that declares no variables. It only captures the views, clears the root's
 * binding tag and tracks whether a first pass is still pending. Slots 1 to 12 are found by the ids
 * in sViewsWithIds and handed to the superclass in the order its constructor takes them. Slot 0 is
 * the root, which is found by its binding tag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageListBinding extends StepperBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root view from slot 0; its binding tag is cleared in the constructor.
     */
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1;

    public ImageListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ImageListBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (ImageView) objects[10], (ConstraintLayout) objects[9], (ImageView) objects[1], (ImageView) objects[6], (ConstraintLayout) objects[5], (ImageView) objects[8], (ConstraintLayout) objects[7], (ImageView) objects[4], (ConstraintLayout) objects[3], (ImageView) objects[12], (ConstraintLayout) objects[11], (TextView) objects[2]);
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        // Sets bit 1, so hasPendingBindings reports true until the first executeBindings runs.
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
        // Every variable id is reported as set, and the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is bound. The pass only clears the dirty bits, and hasPendingBindings then
        // returns false until invalidateAll runs again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362086, 1);
        sViewsWithIds.put(2131363289, 2);
        sViewsWithIds.put(2131362922, 3);
        sViewsWithIds.put(2131362921, 4);
        sViewsWithIds.put(2131362178, 5);
        sViewsWithIds.put(2131362177, 6);
        sViewsWithIds.put(2131362727, 7);
        sViewsWithIds.put(2131362726, 8);
        sViewsWithIds.put(2131361876, 9);
        sViewsWithIds.put(2131361875, 10);
        sViewsWithIds.put(2131363276, 11);
        sViewsWithIds.put(2131363275, 12);
    }
}
