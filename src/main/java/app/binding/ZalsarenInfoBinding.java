/*
 * Abstract data-binding holder whose concrete subclass passes in the four views and implements
 * setStatus. getStatus reads back the stored status, which stays null until it is set.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.view.zalsaren.ZalsarenInfoViewModel;

/**
 * Holds the views of the zalsaren info layout, plus a status variable and a view model variable.
 */
public abstract class ZalsarenInfoBinding extends ViewDataBinding {

  protected OldResource.Status mStatus;

  /**
   * Protected and without a setter in this class, so only a subclass can assign the view model.
   */
  protected ZalsarenInfoViewModel mViewModel;

  public final ImageView iconView;

  public final TextView titleView;

  public final TextView valueView;

  public final Button closeButton;

  protected ZalsarenInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleView, TextView valueView, Button closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.valueView = valueView;
    this.closeButton = closeButton;
  }

  public abstract void setStatus(OldResource.Status status);

    /**
     * Returns whatever setStatus last stored, or null before the first call.
     */
    public OldResource.Status getStatus() {
        return mStatus;
    }
}
