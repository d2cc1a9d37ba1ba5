/*
 * Abstract binding base that holds an AppCompatImageView and a TextView as public final fields for
 * subclasses to bind. It carries no variables or setters of its own.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding4 extends ViewDataBinding {
  public final AppCompatImageView iconView;
  public final TextView titleView;

  protected ImageTextBinding4(Object bindingComponent, View root, int localFieldCount
    , AppCompatImageView iconView
    , TextView titleView
    ) {
    super(bindingComponent, root, localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
  }
}
