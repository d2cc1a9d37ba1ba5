/*
 * Abstract data binding base that exposes an icon view and a label text as public final fields
 * fixed by the subclass constructor; SimpleIconRowBinding is one subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBindingBase extends ViewDataBinding {
  public final AppCompatImageView iconImage;

  public final TextView labelText;

  protected IconLabelBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.labelText = labelText;
  }
}
