/*
 * Abstract data-binding base that exposes five views of a button bar as final fields and declares
 * no variables, so a concrete subclass such as ControlPanelBinding only has to pass the views in
 * constructor order.
 */
package app.binding;

import android.view.View;

public abstract class ButtonBarBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView labelView;
    public final android.widget.ImageButton closeButton;
    public final android.widget.TextView valueView;
    public final android.widget.ImageButton leftButton;
    public final android.widget.ImageButton rightButton;
    /**
     * labelView and valueView are both TextViews and the three ImageButtons share a type, so
     * argument order alone decides which view each field gets.
     */
    protected ButtonBarBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView labelView
        , android.widget.ImageButton closeButton
        , android.widget.TextView valueView
        , android.widget.ImageButton leftButton
        , android.widget.ImageButton rightButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.labelView = labelView;
        this.closeButton = closeButton;
        this.valueView = valueView;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

}
