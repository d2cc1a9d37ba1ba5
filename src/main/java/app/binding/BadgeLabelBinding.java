/*
 * Abstract data binding base for a badge layout that keeps one image view and one text view as
 * public final fields, which a subclass constructor assigns once.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BadgeLabelBinding extends ViewDataBinding {
  public final ImageView badgeImage;

  public final TextView badgeText;

  protected BadgeLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgeImage, TextView badgeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeImage = badgeImage;
    this.badgeText = badgeText;
  }
}
