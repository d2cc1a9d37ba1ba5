/*
 * Holds a result panel's views, a root RelativeLayout, a FrameLayout, a FragmentContainerView, an
 * action button and three Compose hosts, plus a loading flag and a resource. Only the resource has
 * a setter and a getter.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;

import se.selnedor.asthmatuner.network.OldResource;

public abstract class ResultPanelBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Has no setter or getter in this class, so only subclasses can read or write it.
     */
    protected boolean mLoading;
    protected OldResource mResource;

    public final Button actionButton;
    public final ComposeView composeFirst;
    public final ComposeView composeSecond;
    public final ComposeView composeThird;
    public final FragmentContainerView fragmentContainer;
    public final FrameLayout frameContainer;
    public final RelativeLayout rootLayout;

    public abstract void setResource(OldResource resource);

    /**
     * Passes the root and local field count to ViewDataBinding before assigning the seven views.
     */
    protected ResultPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rootLayout, FrameLayout frameContainer,
        FragmentContainerView fragmentContainer, ComposeView composeFirst, Button actionButton,
        ComposeView composeSecond, ComposeView composeThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.frameContainer = frameContainer;
        this.fragmentContainer = fragmentContainer;
        this.composeFirst = composeFirst;
        this.actionButton = actionButton;
        this.composeSecond = composeSecond;
        this.composeThird = composeThird;
    }


    public OldResource getResource() {
        return mResource;
    }
}
