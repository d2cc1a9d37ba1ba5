/*
 * Abstract data binding base for a resource detail layout. Its eight views are public final fields
 * fixed by the constructor, and a resource, a collapsed flag and a ToggleViewModel are stored
 * through abstract setters that subclasses implement. The getters return those protected fields,
 * which stay null until set.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.network.OldResource;
import viewmodel.ToggleViewModel;

public abstract class ResourceDetailBinding extends ViewDataBinding {
  public final TextView titleText;

  public final Button actionButton;

  public final TextView subtitleText;

  public final AppCompatCheckBox checkBox;

  public final TextView statusText;

  public final ImageView iconImage;

  public final TextView detailText;

  public final WebView webView;

  protected OldResource mResource;

  /**
   * Boxed, so getCollapsed can return null, and callers must check before unboxing.
   */
  protected Boolean mCollapsed;

  protected ToggleViewModel mViewModel;

  /**
   * The parameter order fixes which view goes to which field, and ResourceActionBinding relies on
   * it when unpacking its array.
   */
  protected ResourceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Button actionButton, TextView subtitleText, AppCompatCheckBox checkBox,
      TextView statusText, ImageView iconImage, TextView detailText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
    this.checkBox = checkBox;
    this.statusText = statusText;
    this.iconImage = iconImage;
    this.detailText = detailText;
    this.webView = webView;
  }

  public OldResource getResource() {
    return mResource;
  }

  public Boolean getCollapsed() {
    return mCollapsed;
  }

  public ToggleViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setResource(OldResource resource);

  public abstract void setCollapsed(Boolean collapsed);

  public abstract void setViewModel(ToggleViewModel viewModel);
}
