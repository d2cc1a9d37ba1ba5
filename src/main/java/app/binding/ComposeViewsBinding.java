package app.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

/**
 * Base for activity_zalsaren_list (ComposeCardBinding): the two compose hosts of the zalsaren
 * list screen, the alarm permission sheet and the session details sheet.
 */
public abstract class ComposeViewsBinding extends androidx.databinding.ViewDataBinding {

    public final ComposeView primaryCompose;
    public final ComposeView secondaryCompose;

    protected ComposeViewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ComposeView primaryCompose
        , ComposeView secondaryCompose
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryCompose = primaryCompose;
        this.secondaryCompose = secondaryCompose;
    }
}
