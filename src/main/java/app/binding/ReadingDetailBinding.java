/*
 * Binds a 13-view reading layout with no variables. Its only binding work is one call to
 * BindingUtilKt.underlineText on labelView, made whenever a full invalidation is pending. Slots 0
 * and 1 are found by binding tags and slots 2 to 12 by the ids in sViewsWithIds. The array is
 * handed to ReadingLayoutBinding in the order of its constructor parameters.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import se.selnedor.asthmatuner.common.BindingUtilKt;

public class ReadingDetailBinding extends ReadingLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1;

    public ReadingDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ReadingDetailBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slot 1 fills the labelView parameter, the view whose tag is cleared below and which
        // executeBindings underlines.
        super(bindingComponent, root, 0, (Guideline) objects[11], (TextView) objects[6], (RelativeLayout) objects[5], (LottieAnimationView) objects[12], (TextView) objects[4], (ImageView) objects[8], (TextView) objects[9], (Button) objects[10], (ScrollView) objects[2], (TextView) objects[1], (TextView) objects[7], (TextView) objects[3]);
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag((Object) null);
        this.labelView.setTag((Object) null);
        setRootTag(root);
        // Sets bit 1, the only dirty bit used, so the first pass underlines labelView.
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
        // Any id is reported as set; the value is ignored and nothing is marked dirty.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll sets bit 1. So underlineText runs on the first pass and after each
        // later invalidateAll, and never because of setVariable.
        if ((dirtyFlags2 & 1) != 0) {
            BindingUtilKt.underlineText(this.labelView, true);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362985, 2);
        sViewsWithIds.put(2131363289, 3);
        sViewsWithIds.put(2131362176, 4);
        sViewsWithIds.put(2131362066, 5);
        sViewsWithIds.put(2131362065, 6);
        sViewsWithIds.put(2131363215, 7);
        sViewsWithIds.put(2131362483, 8);
        sViewsWithIds.put(2131362584, 9);
        sViewsWithIds.put(2131362877, 10);
        sViewsWithIds.put(2131362025, 11);
        sViewsWithIds.put(2131362110, 12);
    }
}
