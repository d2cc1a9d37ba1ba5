/*
 * Abstract binding that exposes three image views and four text views of one layout as final
 * public fields, each filled once from the views a subclass passes in. It declares no bound
 * variables, so all content is set from outside through these fields.
 */
package app.binding;

import android.view.View;

public abstract class IconsBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView iconOne;
    public final android.widget.ImageView iconTwo;
    public final android.widget.ImageView iconThree;
    public final android.widget.TextView labelOne;
    public final android.widget.TextView labelTwo;
    public final android.widget.TextView labelThree;
    public final android.widget.TextView labelFour;
    protected IconsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconOne
        , android.widget.ImageView iconTwo
        , android.widget.ImageView iconThree
        , android.widget.TextView labelOne
        , android.widget.TextView labelTwo
        , android.widget.TextView labelThree
        , android.widget.TextView labelFour
    ) {
        // Arguments are stored in parameter order. Swapping two arguments of the same type would
        // still compile but would point the fields at the wrong views.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }
}
