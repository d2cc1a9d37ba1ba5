/*
 * Abstract, variable-free base that holds eight views: a back ImageButton, a description text and
 * two RelativeLayout panels, each with a title and a description. It declares no setters or state,
 * so clicks and content are handled by code using the public fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Base for fragment_choose_create_account (ImageButtonBarBinding): a back button and two choice
 * panels, each with a title and a description.
 */
public abstract class ToolbarRowBinding extends androidx.databinding.ViewDataBinding {

    public final ImageButton backButton;
    public final TextView descriptionText;
    public final RelativeLayout primaryButton;
    public final TextView primaryDescription;
    public final TextView primaryTitle;
    public final TextView secondaryDescription;
    public final RelativeLayout secondaryButton;
    public final TextView secondaryTitle;

    /**
     * The parameters are not grouped by panel (secondaryDescription comes before secondaryButton),
     * and the fields are assigned by name, so a subclass must pass views in exactly this order.
     */
    protected ToolbarRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton backButton
        , TextView descriptionText
        , RelativeLayout primaryButton
        , TextView primaryDescription
        , TextView primaryTitle
        , TextView secondaryDescription
        , RelativeLayout secondaryButton
        , TextView secondaryTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.descriptionText = descriptionText;
        this.primaryButton = primaryButton;
        this.primaryDescription = primaryDescription;
        this.primaryTitle = primaryTitle;
        this.secondaryDescription = secondaryDescription;
        this.secondaryButton = secondaryButton;
        this.secondaryTitle = secondaryTitle;
    }
}
