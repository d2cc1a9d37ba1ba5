/*
 * Concrete binding for a two-view item with no variables. The constructor finds the root, text and
 * image views through mapBindings, passes the image and text to ImageLabelBinding4 and queues one
 * binding pass. That pass only clears the dirty flag, so the binding never writes to the views and
 * serves as typed access to them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import se.selnedor.asthmatuner.R;

public class ImageTextItemBinding2 extends ImageLabelBinding4  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_text, 1);
        sViewsWithIds.put(R.id.item_image, 2);
    }
    // views
    private final RelativeLayout mRootLayout;
    /**
     * Starts as all ones, so hasPendingBindings is true from construction.
     */
    private long mDirtyFlags = -1L;

    public ImageTextItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the array size: the root at slot 0 plus the two ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageTextItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Sets the single bit and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts any variable id without storing anything, since there is no variable to hold.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass, so hasPendingBindings turns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
