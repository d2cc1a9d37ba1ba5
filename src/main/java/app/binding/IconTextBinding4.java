/*
 * Holds an icon and a text view that a subclass constructor passes in once; it declares no
 * variables, so nothing in this class fills them.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding4 extends ViewDataBinding {
  // views
  public final AppCompatImageView icon;
  public final android.widget.TextView text;

  protected IconTextBinding4(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icon, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text = text;
  }
}
