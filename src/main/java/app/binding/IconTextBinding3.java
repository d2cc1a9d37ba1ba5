/*
 * Holds an icon view and a text label for a binding that has no variables; the constructor stores
 * both views once and they never change.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class IconTextBinding3 extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView icon;
  @NonNull
  public final android.widget.TextView label;

  protected IconTextBinding3(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView icon, android.widget.TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

}
