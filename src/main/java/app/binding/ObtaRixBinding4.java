/*
 * Holds typed references to one layout's views, a OneSecondBarAnimation, a title TextView and
 * three ComposeView hosts, plus the three variables that layout binds: a visibility flag, an
 * OldResource and an AapObtaRixViewModel. Subclasses implement the setters; this base only stores
 * the views and exposes the view model getter.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.view.blowanimations.OneSecondBarAnimation;
import se.selnedor.asthmatuner.view.obtarix.aap.AapObtaRixViewModel;

public abstract class ObtaRixBinding4 extends androidx.databinding.ViewDataBinding {

    protected boolean mVisible;
    protected OldResource mResource;
    protected AapObtaRixViewModel mAapState;

    public final OneSecondBarAnimation barAnimation;
    public final ComposeView composeMiddle;
    public final TextView titleText;
    public final ComposeView composeTop;

    public abstract void setAapState(AapObtaRixViewModel aapState);

    /**
     * Reads the protected field directly, so it returns only what a subclass setter has written
     * there.
     */
    public AapObtaRixViewModel getAapState() {
        return mAapState;
    }

    public abstract void setResource(OldResource resource);

    public final ComposeView composeBottom;

    public abstract void setVisible(boolean visible);

    /**
     * Hands the binding component, root and local field count to ViewDataBinding before storing
     * the five views in final fields.
     */
    protected ObtaRixBinding4(Object _bindingComponent, View _root, int _localFieldCount,
        OneSecondBarAnimation barAnimation, ComposeView composeMiddle, TextView titleText,
        ComposeView composeTop, ComposeView composeBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barAnimation = barAnimation;
        this.composeMiddle = composeMiddle;
        this.titleText = titleText;
        this.composeTop = composeTop;
        this.composeBottom = composeBottom;
    }

}
