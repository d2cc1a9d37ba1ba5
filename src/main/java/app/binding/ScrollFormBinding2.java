/*
 * Abstract binding for a scrolling form. It stores twelve views as final fields and holds three
 * variables (a completed flag, a name and a continue flag) in protected fields whose abstract
 * setters a subclass implements, as ScrollFormBindingImpl does.
 */
package app.binding;

import android.view.View;

public abstract class ScrollFormBinding2 extends androidx.databinding.ViewDataBinding {

    public final android.widget.ScrollView scrollView;
    public final android.widget.Button primaryButton;
    public final android.widget.ImageView headerIcon;
    public final android.widget.TextView labelOne;
    public final android.widget.TextView labelTwo;
    public final android.widget.RelativeLayout cardLayout;
    public final android.widget.Button secondaryButton;
    public final android.widget.ImageView footerIcon;
    public final android.widget.RelativeLayout footerLayout;
    public final android.widget.TextView valueOne;
    public final android.widget.TextView valueTwo;
    public final android.widget.TextView valueThree;
    /**
     * Boxed, so null is a valid state. ScrollFormBindingImpl treats null as false through
     * safeUnbox.
     */
    protected Boolean completedFlag;
    public abstract void setCompletedFlag(Boolean CompletedFlag);
    /**
     * The setter for this field is named setName, and ScrollFormBindingImpl routes variable id 66
     * to it.
     */
    protected String nameText;
    public abstract void setName(String Name);
    /**
     * Also boxed. In ScrollFormBindingImpl it decides what showHide receives for the scroll view.
     */
    protected Boolean continueFlag;
    public abstract void setContinueFlag(Boolean ContinueFlag);
    protected ScrollFormBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ScrollView scrollView
        , android.widget.Button primaryButton
        , android.widget.ImageView headerIcon
        , android.widget.TextView labelOne
        , android.widget.TextView labelTwo
        , android.widget.RelativeLayout cardLayout
        , android.widget.Button secondaryButton
        , android.widget.ImageView footerIcon
        , android.widget.RelativeLayout footerLayout
        , android.widget.TextView valueOne
        , android.widget.TextView valueTwo
        , android.widget.TextView valueThree
    ) {
        // Fields are stored after the base constructor. The parameter order must match the casts
        // in ScrollFormBindingImpl's constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.primaryButton = primaryButton;
        this.headerIcon = headerIcon;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.cardLayout = cardLayout;
        this.secondaryButton = secondaryButton;
        this.footerIcon = footerIcon;
        this.footerLayout = footerLayout;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
    }
}
