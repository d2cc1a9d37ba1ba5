/*
 * Binds an optional icon, a title and an optional subtitle onto four views under a LinearLayout.
 * Each setter stores its value, ORs one bit into mDirtyFlags under the object lock and requests a
 * rebind. executeBindings later takes a copy of the flags, clears them and refreshes only the
 * views whose bits are set. invalidateAll sets a separate bit that every mask in executeBindings
 * includes, so the first pass after construction writes all views.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.common.BindingUtilKt;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DrawableTextBinding extends BaseDrawableTextBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Starts at -1 so every bit counts as dirty; the constructor's invalidateAll replaces it with
     * 0x8 before the first bind. Bits: 0x1 icon, 0x2 title, 0x4 subtitle, 0x8 full refresh.
     */
    private long mDirtyFlags = -1L;

    public DrawableTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates the four bound views under root and returns them in slots 0 to 3;
        // this layout has no includes and no extra id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DrawableTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so pending setter bits are replaced; 0x8 alone matches
            // every mask in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including one from a setter whose rebind has not run yet, means the
            // views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than the three handled here return false, telling the caller the variable does
        // not belong to this layout.
        if (136 == variableId) {
            setTitle((String) variable);
        } else if (133 == variableId) {
            setSubtitle((String) variable);
        } else if (44 == variableId) {
            setIcon((Drawable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // Bit 0x2 falls only in mask 0xa, so a title change rewrites just the title TextView.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            // Bit 0x4 falls in mask 0xc, which refreshes both the subtitle text and its
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    public void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
        synchronized (this) {
            // Bit 0x1 falls in mask 0x9, which updates the icon drawable and its visibility
            // together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed to super is 0, so no observables are registered and nothing can
        // arrive here.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable icon = mIcon;
        String title = mTitle;
        String subtitle = mSubtitle;
        boolean iconJavaLangObjectNull = false;
        boolean subtitleJavaLangObjectNull = false;

        // Example: after setIcon(null) only 0x1 is set; 0x1 & 0x9 is nonzero, so the visibility
        // flag stays false and the null drawable is still applied below.
        if ((dirtyFlags & 0x9L) != 0) {
            // read icon != null
            iconJavaLangObjectNull = (icon) != (null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // read subtitle != null
            subtitleJavaLangObjectNull = (subtitle) != (null);
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // showHide receives whether an icon exists, before the drawable itself is set.
            BindingUtilKt.showHide(this.mboundView1, iconJavaLangObjectNull);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, icon);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingUtilKt.showHide(this.mboundView3, subtitleJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.mboundView3, subtitle);
        }
    }
}
