/*
 * Abstract data binding base for a title and message layout with a value text and an action
 * button. Title, message and an enabled flag are stored by subclass setters and read back through
 * the getters below.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleMessageBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView messageText;

  public final TextView valueText;

  public final Button actionButton;

  protected String mTitle;

  /**
   * Boxed, so isEnabled can return null, and unboxing it directly throws.
   */
  protected Boolean mEnabled;

  protected String mMessage;

  /**
   * Subclasses must pass the four views in this order.
   */
  protected TitleMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView messageText, TextView valueText, Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.messageText = messageText;
    this.valueText = valueText;
    this.actionButton = actionButton;
  }

  public abstract void setTitle(String title);

  public abstract void setEnabled(Boolean enabled);

  public abstract void setMessage(String message);

  public String getTitle() {
    return mTitle;
  }

  public Boolean isEnabled() {
    return mEnabled;
  }

  public String getMessage() {
    return mMessage;
  }
}
