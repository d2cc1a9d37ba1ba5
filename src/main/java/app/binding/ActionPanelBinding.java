/*
 * Declares the views and the view model slot for an action panel layout bound to an
 * ExertionTestViewModel. A subclass supplies the constructor arguments and implements
 * setViewModel, while getViewModel returns whatever that subclass has stored in mViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import exertion.ExertionTestViewModel;

public abstract class ActionPanelBinding extends ViewDataBinding {

    public final Button primaryButton;
    public final TextView messageView;
    public final Button secondaryButton;
    public final TextView detailView;
    public final Button tertiaryButton;
    public final TextView statusView;
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final Button actionButton;
    public final TextView footerView;

    protected ExertionTestViewModel mViewModel;

    /**
     * Stores the ten views as final references in the order given. The first three parameters go
     * unchanged to ViewDataBinding.
     */
    protected ActionPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, Button primaryButton, TextView messageView, Button secondaryButton, TextView detailView, Button tertiaryButton, TextView statusView, ImageView iconLeft, ImageView iconRight, Button actionButton, TextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.messageView = messageView;
        this.secondaryButton = secondaryButton;
        this.detailView = detailView;
        this.tertiaryButton = tertiaryButton;
        this.statusView = statusView;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.actionButton = actionButton;
        this.footerView = footerView;
    }

    /**
     * Implementations assign mViewModel. Until one does, the field keeps its default null and
     * getViewModel returns null.
     */
    public abstract void setViewModel(ExertionTestViewModel viewModel);

    public ExertionTestViewModel getViewModel() {
        return mViewModel;
    }

}
