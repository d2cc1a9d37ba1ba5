/*
 * Abstract data-binding holder for an expandable item, with arrow and check icons, a content
 * container, and title and subtitle text. It has one Boolean expanded variable, which a concrete
 * subclass stores and applies through setExpanded.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ExpandableItemBinding extends ViewDataBinding {

  /**
   * Boxed, so it stays null until setExpanded is first called.
   */
  protected Boolean mExpanded;

  public final ImageView arrowIcon;

  public final ImageView checkIcon;

  public final LinearLayout contentLayout;

  public final TextView titleView;

  public final TextView subtitleView;

  protected ExpandableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIcon, ImageView checkIcon, LinearLayout contentLayout, TextView titleView,
      TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.checkIcon = checkIcon;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setExpanded(Boolean expanded);
}
