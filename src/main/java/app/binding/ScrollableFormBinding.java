/*
 * Base binding for a scrolling layout with eleven views: seven text views, two buttons, a
 * NestedScrollView and a RecyclerView, each stored in a public final field by the constructor. It
 * declares four variables, a BaseZalsarenViewModel and three Boolean values, whose setters are
 * abstract, so a concrete subclass decides how each value is stored and bound.
 */
package app.binding;

import android.view.View;

public abstract class ScrollableFormBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final android.widget.TextView titleView;
    public final android.widget.TextView descriptionView;
    public final android.widget.Button primaryButton;
    public final android.widget.Button secondaryButton;
    public final android.widget.TextView emptyText;
    public final android.widget.TextView errorText;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final androidx.recyclerview.widget.RecyclerView itemList;
    public final android.widget.TextView headerText;
    public final android.widget.TextView footerText;
    public final android.widget.TextView hintText;
    // variables
    protected se.selnedor.asthmatuner.view.common.BaseZalsarenViewModel section;
    /**
     * The Boolean variables are boxed and start as null, so binding code has to handle null as a
     * case apart from false.
     */
    protected java.lang.Boolean visible;
    protected java.lang.Boolean loading;
    protected java.lang.Boolean expanded;

    protected ScrollableFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
        , android.widget.TextView descriptionView
        , android.widget.Button primaryButton
        , android.widget.Button secondaryButton
        , android.widget.TextView emptyText
        , android.widget.TextView errorText
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.recyclerview.widget.RecyclerView itemList
        , android.widget.TextView headerText
        , android.widget.TextView footerText
        , android.widget.TextView hintText
    ) {
        // Subclasses must pass the views in parameter order; fields of the same type, such as the
        // seven TextViews, are matched only by position.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.emptyText = emptyText;
        this.errorText = errorText;
        this.scrollView = scrollView;
        this.itemList = itemList;
        this.headerText = headerText;
        this.footerText = footerText;
        this.hintText = hintText;
    }
    public abstract void setSection(se.selnedor.asthmatuner.view.common.BaseZalsarenViewModel section);
    public abstract void setExpanded(java.lang.Boolean expanded);
    public abstract void setVisible(java.lang.Boolean visible);
    public abstract void setLoading(java.lang.Boolean loading);
}
