/*
 * Binds an image button to a URL variable and loads the image through
 * BindingUtilKt.setImageFromUrl, passing a drawable resource as the third argument. Variable id 7
 * goes through setVariable to setUrl, which stores the string, sets dirty bit 1, notifies
 * observers and requests a rebind. invalidateAll sets bit 2. executeBindings reloads the image
 * whenever either bit is set, so the first pass after construction loads whatever url is stored.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;
import se.selnedor.asthmatuner.common.BindingUtilKt;

public class ImageUrlButtonBinding extends ImageButtonUrlBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map is needed here; mapBindings still fills two slots, the root at 0 and the button at
     * 1.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final RelativeLayout mRootLayout;
    private long mDirtyFlags;

    public ImageUrlButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ImageUrlButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageButton)bindings[1]);
        this.mDirtyFlags = -1L;
        this.imageButton.setTag((Object)null);
        this.mRootLayout = (RelativeLayout)bindings[0];
        this.mRootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 7 returns false. A value that is not a String fails at the cast.
        if (7 == variableId) {
            this.setUrl((String)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // url is read after the bits are taken, so a setUrl that runs during this pass sets bit 1
        // again and gets a pass of its own.
        String url = this.url;
        if ((dirtyFlags & 3L) != 0L) {
            // The drawable is looked up from the button's context on every pass that reloads,
            // including when url is null.
            BindingUtilKt.setImageFromUrl(this.imageButton, url, AppCompatResources.getDrawable(this.imageButton.getContext(), 2131231097));
        }

    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            pending = this.mDirtyFlags != 0L;
        }

        return pending;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }
}
