/*
 * Abstract data-binding holder for a card layout with a title, subtitle, icon, two text lines and
 * one button, each kept as a public final view reference. It declares no binding variables, so a
 * concrete subclass passes in the views and supplies all binding logic.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionCardBinding extends ViewDataBinding {

  public final TextView titleView;

  public final Button actionButton;

  public final TextView subtitleView;

  public final ImageView iconView;

  public final TextView primaryText;

  public final TextView secondaryText;

  /**
   * Two pairs of parameters share a type (TextView), so a subclass must pass views in exactly this
   * order; a swap still compiles but wires the wrong view to a field.
   */
  protected ActionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, Button actionButton, TextView subtitleView, ImageView iconView,
      TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.actionButton = actionButton;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
