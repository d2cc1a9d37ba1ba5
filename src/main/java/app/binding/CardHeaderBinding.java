/*
 * Gives typed, final references to a card header's three text views, image and button on top of
 * ViewDataBinding, so callers skip id lookups; a concrete subclass supplies the binding behaviour.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardHeaderBinding extends ViewDataBinding {
  public final TextView firstTextView;
  
  public final ImageView imageView;
  
  public final Button button;
  
  public final TextView secondTextView;
  
  public final TextView thirdTextView;
  
  /**
   * Hands the binding component, root view and observed-field count to ViewDataBinding, then
   * stores each view once.
   */
  protected CardHeaderBinding(Object bindingComponent, View root, int localFieldCount, TextView firstTextView, ImageView imageView, Button button, TextView secondTextView, TextView thirdTextView) {
    super(bindingComponent, root, localFieldCount);
    this.firstTextView = firstTextView;
    this.imageView = imageView;
    this.button = button;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }
}
