/*
 * Gives final references to one ImageView and one TextView on top of ViewDataBinding; the subclass
 * passes both in at construction.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding2 extends ViewDataBinding {
  public final ImageView imageView;
  
  public final TextView textView;
  
  protected IconTextBinding2(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView textView) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }
}
