/*
 * Binds a row layout whose only dynamic step is underlining its title text. There are no variables
 * and no observed fields, so the sole dirty bit is the one invalidateAll sets. The constructor
 * calls invalidateAll, so the first executeBindings pass applies the underline, and later passes
 * do nothing until invalidateAll is called again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.common.BindingUtilKt;

public class UnderlinedButtonBinding2 extends ActionRowBinding2 {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    
    // Dirty bits: 1 full rebind
    private long mDirtyFlags;
    private final RelativeLayout rootLayout;
    public UnderlinedButtonBinding2(DataBindingComponent bindingComponent, View v) {
        // 6 slots: root 0, title 1, and slots 2 to 5, which are found through the ids in
        // sViewsWithIds.
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 6, sIncludes, sViewsWithIds));
    }
    
    private UnderlinedButtonBinding2(DataBindingComponent bindingComponent, View v, Object[] objects) {
        // 0 observed-field slots; the parent receives the button, the image and three text views.
        super(bindingComponent, v, 0,
                (Button) objects[5], (ImageView) objects[4], (TextView) objects[1],
                (TextView) objects[3], (TextView) objects[2]);
        this.mDirtyFlags = -1;
        this.titleView.setTag(null);
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(v);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs only on the bit invalidateAll sets; nothing else sets bits, so this underline is
        // the only work the binding does.
        if ( (j & 1) != 0) {
            BindingUtilKt.underlineText(titleView, true);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int bindingComponent) {
        // With no registered fields there is nothing to handle.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }
    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363289, 2);
        sparseIntArray.put(2131362346, 3);
        sparseIntArray.put(2131361930, 4);
        sparseIntArray.put(2131361813, 5);
    }
}
