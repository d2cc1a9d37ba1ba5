/*
 * Abstract view binding that exposes a primary button and two text views as public final fields
 * and holds a Boolean value; subclasses implement setValue, while getValue returns mValue, which
 * is null until something assigns it.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public abstract class ActionButtonsBinding extends androidx.databinding.ViewDataBinding {
  public final Button primaryButton;

  public final TextView subtitleText;

  public final TextView titleText;

  protected Boolean mValue;

  protected ActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public abstract void setValue(Boolean value);

  public Boolean getValue() {
    return mValue;
  }
}
