/*
 * Takes a string through setText or setVariable, marks it dirty and schedules a rebind.
 * executeBindings then hands that string and a placeholder drawable to
 * BindingUtilKt.setImageFromUrl for the button. The three views come from the mapped array in slot
 * order 1, 0, 2, cast as the image button, root layout and title text. Only the text is bound; the
 * title view is cleared of its tag but gets no value here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.content.res.AppCompatResources;

import se.selnedor.asthmatuner.BR;
import se.selnedor.asthmatuner.common.BindingUtilKt;

/**
 * Binds nav_header_navigation, the layout ImageButtonBinding names: the bound text is the avatar's
 * URL, shown in the button (the avatar placeholder without one). Dirty bits: 0x1 text and 0x2 full
 * rebind.
 */
public class ImageButtonUrlBindingImpl extends ImageButtonBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits are set until the constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ImageButtonUrlBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ImageButtonUrlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the text is a plain variable, not an observable, so no change arrives
        // through onFieldChange.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[1]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[2]
        );
        this.button.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is enough, since executeBindings treats it like a text change and earlier
            // pending bits need not be kept.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.text == variableId) {
            setText((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setText(String value) {
        this.text = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setText arriving during the pass
            // sets its bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers text (0x1) and full rebind (0x2); after setText alone the flags are 0x1,
        // 0x1 & 0x3 = 1, so the image is loaded again.
        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder drawable is looked up from the button's context on each pass and
            // passed along with the URL, which may be null.
            BindingUtilKt.setImageFromUrl(this.button, text, AppCompatResources.getDrawable(this.button.getContext(), 2131231097));
        }
    }
}
