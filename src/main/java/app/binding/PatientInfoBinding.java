/*
 * Base binding that exposes twelve views of a layout, among them a scroll view, a content layout,
 * a button and several text views, and declares three variables that concrete subclasses must set
 * through abstract setters. The constructor only hands the component, root and field count to the
 * parent and stores each view; no value is bound here.
 */
package app.binding;

import android.view.View;

public abstract class PatientInfoBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final android.widget.TextView titleView;
    public final android.widget.TextView valueView;
    public final android.widget.ScrollView scrollView;
    public final android.widget.ImageView flagIcon;
    public final android.widget.RelativeLayout contentLayout;
    public final android.widget.Button actionButton;
    public final android.widget.TextView statusText;
    public final android.widget.ImageView chevron;
    public final android.widget.TextView dateText;
    public final android.widget.TextView timeText;
    public final android.widget.TextView unitText;
    public final android.widget.TextView noteText;
    // variables
    protected se.selnedor.asthmatuner.common.PatientNationality nationality;
    protected java.lang.String subtitle;
    protected java.lang.Boolean enabled;

    protected PatientInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
        , android.widget.TextView valueView
        , android.widget.ScrollView scrollView
        , android.widget.ImageView flagIcon
        , android.widget.RelativeLayout contentLayout
        , android.widget.Button actionButton
        , android.widget.TextView statusText
        , android.widget.ImageView chevron
        , android.widget.TextView dateText
        , android.widget.TextView timeText
        , android.widget.TextView unitText
        , android.widget.TextView noteText
    ) {
        // The parent binding is set up first; the views are then matched to fields purely by
        // parameter position, so several TextViews of the same type must be passed in order.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.valueView = valueView;
        this.scrollView = scrollView;
        this.flagIcon = flagIcon;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.statusText = statusText;
        this.chevron = chevron;
        this.dateText = dateText;
        this.timeText = timeText;
        this.unitText = unitText;
        this.noteText = noteText;
    }
    public abstract void setSubtitle(java.lang.String subtitle);
    /**
     * Each setter is abstract, so storing the value and scheduling a rebind is left to the
     * subclass.
     */
    public abstract void setEnabledFlag(java.lang.Boolean enabledFlag);
    public abstract void setNationality(se.selnedor.asthmatuner.common.PatientNationality nationality);
}
