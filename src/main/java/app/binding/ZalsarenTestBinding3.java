/*
 * Declares the views and Boolean state fields of a test screen, and getters that read that state
 * back.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import se.selnedor.asthmatuner.model.models.ZalsarenTest;
import se.selnedor.asthmatuner.view.blowanimations.DemoRollercoaster;

/**
 * Base for the zalsaren test screen with its list, progress, empty text and animation. The view
 * fields are set once, and subclasses implement the state setters.
 */
public abstract class ZalsarenTestBinding3 extends androidx.databinding.ViewDataBinding {
    public final TextView titleText;
    public final ImageButton backButton;
    protected Boolean mIsLoading;
    protected Boolean mIsEmpty;
    public final AppCompatImageView iconView;
    /**
     * mTest has no getter or setter here, and each state field stays null until a subclass assigns
     * it.
     */
    protected ZalsarenTest mTest;
    public final DemoRollercoaster animationView;
    public final RelativeLayout leftPanel;
    public final RelativeLayout rightPanel;
    protected Boolean mIsWaiting;
    public final ProgressBar progressBar;
    public final TextView emptyText;
    public final RelativeLayout footer;
    public final RecyclerView listView;

    protected ZalsarenTestBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, ImageButton backButton, AppCompatImageView iconView,
        DemoRollercoaster animationView, RelativeLayout leftPanel, RelativeLayout rightPanel,
        ProgressBar progressBar, TextView emptyText, RelativeLayout footer, RecyclerView listView) {
        // The constructor passes only the root and local field count up and stores each view; it
        // reads no state.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.backButton = backButton;
        this.iconView = iconView;
        this.animationView = animationView;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.progressBar = progressBar;
        this.emptyText = emptyText;
        this.footer = footer;
        this.listView = listView;
    }
    /**
     * setLoading, setShowEmpty and setRunning pair with getLoading, getShowEmpty and getRunning by
     * name, not by field name.
     */
    public abstract void setLoading(Boolean loading);

    public abstract void setShowEmpty(Boolean empty);

    public abstract void setRunning(Boolean running);

    /**
     * Each getter reads a differently named field: getLoading reads mIsLoading, getShowEmpty reads
     * mIsEmpty and getRunning reads mIsWaiting. getRunning therefore reports whatever was last
     * stored in mIsWaiting.
     */
    public Boolean getLoading() {
        return mIsLoading;
    }

    public Boolean getShowEmpty() {
        return mIsEmpty;
    }

    public Boolean getRunning() {
        return mIsWaiting;
    }
}
