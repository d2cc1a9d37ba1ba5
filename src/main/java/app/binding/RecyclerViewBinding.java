/*
 * Abstract data binding base that holds the views of a list screen and one boolean state,
 * enabledFlag, which getEnabled reads back and whose setter a subclass supplies. The constructor
 * stores every view the subclass passes exactly once, except the RecyclerView, which it stores
 * under two names.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import se.selnedor.asthmatuner.common.BindingUtilKt;

/**
 * The reminders list (fragment_reminders_list): the list, the empty view, the tip texts, the hint
 * banner and the notifications sheet's compose view.
 */
public abstract class RecyclerViewBinding extends androidx.databinding.ViewDataBinding {
    public final ComposeView composeView;
    public final ImageView emptyImage;
    public final TextView popupTipText;
    public final TextView popupTipTitle;
    public final RecyclerView disabledView;
    /** The reminders list: disabledView, under the name the reminders screen reads. */
    public final RecyclerView recyclerView;
    public final RelativeLayout enabledView;
    public final TextView hintBanner;
    /**
     * Nothing in this class writes it, so it stays false until a subclass stores a value;
     * getEnabled reports only this field.
     */
    protected boolean enabledFlag;

    protected RecyclerViewBinding(Object bindingComponent, View root, int localFieldCount
            , ComposeView composeView
            , ImageView emptyImage
            , TextView popupTipText
            , TextView popupTipTitle
            , RecyclerView disabledView
            , RelativeLayout enabledView
            , TextView hintBanner) {
        super(bindingComponent, root, localFieldCount);
        this.composeView = composeView;
        this.emptyImage = emptyImage;
        this.popupTipText = popupTipText;
        this.popupTipTitle = popupTipTitle;
        this.disabledView = disabledView;
        // Same object as disabledView, so an adapter or layout manager set through either name
        // acts on the one view.
        this.recyclerView = disabledView;
        this.enabledView = enabledView;
        this.hintBanner = hintBanner;
    }

    public abstract void setEnabled(boolean enabled);

    public boolean getEnabled() {
        return enabledFlag;
    }
}
