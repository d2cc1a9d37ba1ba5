/*
 * Underlines an action card's subtitle view on the first binding pass after construction and after
 * each invalidateAll. The layout depends on no variable, so the dirty state is a single bit and
 * executeBindings has no other work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.common.BindingUtilKt;

public class UnderlineTextBinding extends ActionCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view resource ids to slots 2 to 6; slots 0 and 1 are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363289, 2);
        sViewsWithIds.put(2131363235, 3);
        sViewsWithIds.put(2131362923, 4);
        sViewsWithIds.put(2131362025, 5);
        sViewsWithIds.put(2131362214, 6);
    }

    public UnderlineTextBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    private UnderlineTextBinding(DataBindingComponent component, View root, Object[] objects) {
        // Passes six slot views to the parent in its parameter order; the root is kept separately
        // below.
        super(component, root, 0
                , (TextView) objects[5]
                , (Button) objects[6]
                , (TextView) objects[1]
                , (ImageView) objects[4]
                , (TextView) objects[3]
                , (TextView) objects[2]
        );
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every id and stores nothing. No binding reads a variable, so the value has
     * no effect.
     */
    @Override
    public boolean setVariable(int variable, @Nullable Object variableValue) { 
        return true;
    }

    /**
     * Calls underlineText only when bit 0x1 is set, so a pass without a preceding invalidateAll
     * leaves the text as it is.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            BindingUtilKt.underlineText(this.subtitleView, true);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only bit executeBindings checks. The constructor's call here replaces
            // the -1 starting value.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
