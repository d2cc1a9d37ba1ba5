/*
 * Stores five views that a subclass constructor passes in, and declares the two variable setters
 * that subclass must implement; neither variable has a getter.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.model.models.ZalsarenConfig;

/**
 * Base binding for one configuration entry, driven by a ZalsarenConfig and a loading flag.
 */
public abstract class ZalsarenConfigItemBinding extends ViewDataBinding {
  // views
  public final android.widget.TextView titleText;
  public final ImageView icon;
  public final android.widget.TextView subtitleText;
  public final android.widget.TextView valueText;
  public final android.widget.Button actionButton;
  // variables
  protected ZalsarenConfig mConfig;
  /**
   * This is a primitive, so it reads false until a subclass setter writes it, whereas mConfig
   * starts as null.
   */
  protected boolean mShowLoading;

  /**
   * The views are stored as given, and the local field count goes straight to ViewDataBinding.
   */
  protected ZalsarenConfigItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.TextView titleText,
      ImageView icon, android.widget.TextView subtitleText,
      android.widget.TextView valueText, android.widget.Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.icon = icon;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.actionButton = actionButton;
  }
  public abstract void setConfig(ZalsarenConfig config);
  public abstract void setShowLoading(boolean showLoading);
}
