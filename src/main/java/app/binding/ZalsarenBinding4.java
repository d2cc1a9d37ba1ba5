/*
 * Seven views are assigned once in the constructor as public final fields, and three abstract
 * setters receive the config, running and finished values. No getters are declared, so the stored
 * values are read only from subclasses or this package.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.model.models.ZalsarenConfig;

/**
 * Base for the zalsaren status row, holding its views and the config and run state that
 * subclasses bind.
 */
public abstract class ZalsarenBinding4 extends ViewDataBinding {
  public final ImageView statusIcon;

  public final TextView titleText;

  public final TextView valueText;

  public final Button startButton;

  public final ProgressBar progressBar;

  public final TextView percentText;

  public final ImageView resultIcon;

  protected ZalsarenConfig mConfig;

  /**
   * Primitive, so it defaults to false and cannot be null, unlike mFinished.
   */
  protected boolean mRunning;

  /**
   * Boxed, so it is null until a subclass sets it.
   */
  protected Boolean mFinished;

  protected ZalsarenBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView statusIcon, TextView titleText, TextView valueText, Button startButton,
      ProgressBar progressBar, TextView percentText, ImageView resultIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = statusIcon;
    this.titleText = titleText;
    this.valueText = valueText;
    this.startButton = startButton;
    this.progressBar = progressBar;
    this.percentText = percentText;
    this.resultIcon = resultIcon;
  }

  public abstract void setConfig(ZalsarenConfig config);

  /**
   * Takes a primitive, so callers cannot pass null here, unlike setFinished.
   */
  public abstract void setRunning(boolean running);

  public abstract void setFinished(Boolean finished);
}
