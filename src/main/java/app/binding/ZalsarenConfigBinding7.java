/*
 * Abstract binding base that holds eight views of a config row and three variables: an enabled
 * Boolean, a ZalsarenConfig and a primitive flag. Subclasses implement the three setters and so
 * control how each change reaches the views.
 */
package app.binding;

import android.view.View;

import se.selnedor.asthmatuner.model.models.ZalsarenConfig;

public abstract class ZalsarenConfigBinding7 extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView iconView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView valueView;
    public final android.widget.Button actionButton;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.ImageView statusIcon;
    public final android.widget.TextView footerView;
    public final android.widget.ImageView arrowIcon;
    protected Boolean mEnabled;
    protected ZalsarenConfig mConfig;
    /**
     * Being a primitive boolean, mFlag starts false and cannot hold null, unlike mEnabled.
     */
    protected boolean mFlag;
    /**
     * Arguments bind by position. The three ImageViews and the two TextViews share types, so a
     * swap still compiles.
     */
    protected ZalsarenConfigBinding7(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView iconView
        , android.widget.TextView titleView
        , android.widget.TextView valueView
        , android.widget.Button actionButton
        , android.widget.ProgressBar progressBar
        , android.widget.ImageView statusIcon
        , android.widget.TextView footerView
        , android.widget.ImageView arrowIcon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.valueView = valueView;
        this.actionButton = actionButton;
        this.progressBar = progressBar;
        this.statusIcon = statusIcon;
        this.footerView = footerView;
        this.arrowIcon = arrowIcon;
    }
    public abstract void setEnabled(Boolean Enabled);
    public abstract void setConfig(ZalsarenConfig Config);
    public abstract void setFlag(boolean Flag);
}
