/*
 * Binds a login-style layout to one boolean, keepMeLoggedIn. Setting it marks a dirty bit and asks
 * for a rebind. executeBindings later picks one of two color resources for loginButton's text and
 * passes the flag to BindingUtilKt.fadeLayout for underlinedText. Dirty bits are kept in one long
 * under the instance lock: bit 1 means the flag changed and bit 2 means a full refresh.
 * executeBindings copies and clears the bits before it touches any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.common.BindingUtilKt;

public class ColoredTextBinding extends LoginBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1;

    public ColoredTextBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the layout's 5 views into an array: slots 3 and 4 are found by the
        // ids in sViewsWithIds, and the other slots by their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ColoredTextBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (ImageView) objects[3], (TextView) objects[1], (ImageView) objects[2], (RelativeLayout) objects[0], (View) objects[4]);
        // These three views were found by binding tag, and the tags are no longer needed once the
        // views are held in fields.
        this.loginButton.setTag((Object) null);
        this.underlinedText.setTag((Object) null);
        this.headerLayout.setTag((Object) null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings applies the text color and fade
        // even if setKeepMeLoggedIn is never called.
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 90 is accepted. A value that is not a Boolean throws
        // ClassCastException, and null throws NullPointerException when unboxed.
        if (90 != variableId) {
            variableSet = false;
        } else {
            setKeepMeLoggedIn(((Boolean) variable).booleanValue());
        }
        return variableSet;
    }

    @Override
    public void setKeepMeLoggedIn(boolean keepMeLoggedIn) {
        this.mKeepMeLoggedIn = keepMeLoggedIn;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        int loginButtonTextColorColor;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean keepMeLoggedIn = this.mKeepMeLoggedIn;
        // Mask 3 covers bits 1 and 2, so either a setter call or a full refresh recomputes the
        // color.
        long keepMeLoggedInDirty = 3 & dirtyFlags2;
        if (keepMeLoggedInDirty != 0) {
            if (keepMeLoggedInDirty != 0) {
                if (keepMeLoggedIn) {
                    dirtyFlags2 |= 8;
                } else {
                    dirtyFlags2 |= 4;
                }
            }
            // For example, true picks the first resource id and false the second. When neither bit
            // is set, the color stays 0 and the check below skips applying it.
            loginButtonTextColorColor = ViewDataBinding.getColorFromResource(this.loginButton, keepMeLoggedIn ? 2131099930 : 2131099771);
        } else {
            loginButtonTextColorColor = 0;
        }
        if ((dirtyFlags2 & 3) != 0) {
            this.loginButton.setTextColor(loginButtonTextColorColor);
            BindingUtilKt.fadeLayout((View) this.underlinedText, keepMeLoggedIn);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362388, 3);
        sViewsWithIds.put(2131363014, 4);
    }
}
