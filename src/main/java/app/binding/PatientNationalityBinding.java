/*
 * Abstract data-binding holder for a patient nationality layout. It keeps public references to a
 * title and subtitle, a container, a button, flag, arrow and icon images, a list layout, four text
 * fields and a ViewPager. It also keeps one PatientNationality variable. A concrete subclass
 * implements setNationality to store and apply the value, and getNationality reads the stored
 * value back.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import se.selnedor.asthmatuner.common.PatientNationality;

public abstract class PatientNationalityBinding extends ViewDataBinding {

  /**
   * Null until a subclass's setNationality stores a value, so getNationality can return null.
   */
  protected PatientNationality mNationality;

  public final TextView titleView;

  public final TextView subtitleView;

  public final RelativeLayout containerLayout;

  public final Button actionButton;

  public final ImageView flagImage;

  public final LinearLayout listLayout;

  public final ImageView arrowImage;

  public final TextView nameView;

  public final TextView codeView;

  public final TextView countryView;

  public final TextView regionView;

  public final ImageView iconImage;

  public final ViewPager pager;

  /**
   * Many parameters share a type, such as the TextViews and ImageViews, so a subclass must pass
   * views in exactly this order; a swapped pair still compiles but binds the wrong view to each
   * field.
   */
  protected PatientNationalityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView, RelativeLayout containerLayout, Button actionButton,
      ImageView flagImage, LinearLayout listLayout, ImageView arrowImage, TextView nameView,
      TextView codeView, TextView countryView, TextView regionView, ImageView iconImage,
      ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.containerLayout = containerLayout;
    this.actionButton = actionButton;
    this.flagImage = flagImage;
    this.listLayout = listLayout;
    this.arrowImage = arrowImage;
    this.nameView = nameView;
    this.codeView = codeView;
    this.countryView = countryView;
    this.regionView = regionView;
    this.iconImage = iconImage;
    this.pager = pager;
  }

  public PatientNationality getNationality() {
    return mNationality;
  }

  public abstract void setNationality(PatientNationality nationality);
}
