/*
 * Abstract data binding base for a metric summary layout. It holds a title, an icon, a value with
 * its unit, a trend icon, min and max texts and an info row, all public final fields assigned once
 * in the constructor. It declares no binding variables, so any binding logic lives in subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MetricSummaryBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ImageView iconImage;

  public final TextView valueText;

  public final TextView unitText;

  public final ImageView trendIcon;

  public final TextView minText;

  public final TextView maxText;

  public final ImageView infoIcon;

  public final TextView infoText;

  /**
   * The nine views must be passed in this parameter order, because each one is assigned to the
   * field of the same name.
   */
  protected MetricSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconImage, TextView valueText, TextView unitText,
      ImageView trendIcon, TextView minText, TextView maxText, ImageView infoIcon,
      TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.valueText = valueText;
    this.unitText = unitText;
    this.trendIcon = trendIcon;
    this.minText = minText;
    this.maxText = maxText;
    this.infoIcon = infoIcon;
    this.infoText = infoText;
  }
}
