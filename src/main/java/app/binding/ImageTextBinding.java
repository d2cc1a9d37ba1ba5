/*
 * Pairs an AppCompatImageView with a TextView under ViewDataBinding; apart from that image type,
 * the structure matches the icon-and-text binding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public final TextView textView;

  protected ImageTextBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView, TextView textView) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }
}
