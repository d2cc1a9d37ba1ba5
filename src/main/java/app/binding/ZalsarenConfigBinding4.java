/*
 * Declares a binding with start and end buttons and a message view, plus a config and an expanded
 * flag that a subclass stores through the abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.selnedor.asthmatuner.model.models.ZalsarenConfig;

/**
 * Exposes a start button, a message and an end button alongside a ZalsarenConfig.
 */
public abstract class ZalsarenConfigBinding4 extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Button startButton;
  @NonNull
  public final TextView messageText;
  @NonNull
  public final Button endButton;

  /**
   * No getters are declared, so these fields are read only inside subclasses.
   */
  protected ZalsarenConfig mConfig;
  /**
   * This is a primitive, so it starts as false and can never be null, unlike the config.
   */
  protected boolean mExpanded;

  protected ZalsarenConfigBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      Button startButton, TextView messageText, Button endButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startButton = startButton;
    this.messageText = messageText;
    this.endButton = endButton;
  }

  public abstract void setConfig(@Nullable ZalsarenConfig config);

  public abstract void setExpanded(boolean expanded);

}
