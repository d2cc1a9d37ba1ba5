/*
 * Binds a message, a title and a nullable enabled flag onto a small layout with a title, message,
 * value text and action button. Setters set dirty bits (message 0x1, enabled 0x2, title 0x4) and
 * schedule a rebind. executeBindings takes the bits and formats the message and title through
 * resource strings before setting them. Underlining and double-click guarding are applied only on
 * a full invalidation.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FeedbackBinding extends TitleMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Bit 0x1 is tested by mask 0x9, so only the message text is reformatted on the next pass.
     */
    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    public FeedbackBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,  @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }
    /**
     * Four views are handed to the base class by slot; the root RelativeLayout at slot 0 is kept
     * only here.
     */
    private FeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x8 alone satisfies masks 0x9, 0xa and 0xc and also the one-time 0x8 block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Ids 71, 37 and 35 dispatch to message, enabled and title; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (71 == variableId) {
            setMessage((String) variable);
        }
        else if (37 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (35 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    /**
     * Bit 0x4 feeds mask 0xc, which reformats the title text only.
     */
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Bit 0x2 feeds mask 0xa, which only shows or hides the title.
     */
    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits in one locked step, so a setter running during the pass
     * sets bits for the following pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String message = this.mMessage;
        java.lang.Boolean enabled = this.mEnabled;
        java.lang.String title = this.mTitle;
        java.lang.String messageJavaLangStringPiJavaLangStringS = null;
        java.lang.String tvTitleGetResourcesGetStringRStringTitleTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnabled = false;

        // The message becomes the format argument of a resource string, and a null message is
        // still passed as that argument.
        if ((dirtyFlags & 0x9L) != 0) {



                    // read android.content.res.Resources.getString(android.content.res.Resources, int, java.lang.Object)
                    messageJavaLangStringPiJavaLangStringS = ((messageText.getResources().getString(2131952849, message)));
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean)
                androidxDatabindingViewDataBindingSafeUnboxEnabled = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
        }
        // The title is likewise inserted into its own resource string and set on titleText under
        // mask 0xc.
        if ((dirtyFlags & 0xcL) != 0) {



                    // read android.content.res.Resources.getString(android.content.res.Resources, int, java.lang.Object)
                    tvTitleGetResourcesGetStringRStringTitleTitle = ((titleText.getResources().getString(2131952470, title)));
        }
        // Only the full-invalidation pass underlines the action button and puts the double-click
        // guard on the value text.
        if ((dirtyFlags & 0x8L) != 0) {

            se.selnedor.asthmatuner.common.BindingUtilKt.underlineText(this.actionButton, true);
            se.selnedor.asthmatuner.common.BindingUtilKt.preventDoubleClick(this.valueText,true);
        }
        // A null enabled flag counts as false here. It controls only the title's visibility, while
        // the title's text is updated separately under mask 0xc.
        if ((dirtyFlags & 0xaL) != 0) {

            se.selnedor.asthmatuner.common.BindingUtilKt.showHide(this.titleText, androidxDatabindingViewDataBindingSafeUnboxEnabled);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, tvTitleGetResourcesGetStringRStringTitleTitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, messageJavaLangStringPiJavaLangStringS);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): enabled
        flag 2 (0x4L): title
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
