/*
 * Abstract data binding base for a clinic detail screen. It exposes the layout's views as public
 * final fields, assigned once in the constructor: logo, name, address, contact rows for phone,
 * mail, web, fax and map, opening hours, a nested toolbar binding and a Compose host. Clinic info
 * and a care instruction come in through abstract setters that subclasses implement. The getters
 * return the protected fields as they were last stored.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import clinic.ClinicInvitationViewModel;
import se.selnedor.asthmatuner.model.models.CareInstruction;
import se.selnedor.asthmatuner.model.models.ClinicInfo;

public abstract class ClinicDetailBinding extends ViewDataBinding {
  public final ImageView logoImage;

  public final TextView nameText;

  public final RelativeLayout headerLayout;

  public final ImageView chevronImage;

  public final TextView addressText;

  /**
   * An included layout's binding rather than a view, so its views are reached through that
   * binding's own fields.
   */
  public final CaregiverMessageBinding toolbar;

  /**
   * Hosts Compose content inside this view-based layout.
   */
  public final ComposeView composeView;

  public final ImageView phoneIcon;

  public final TextView phoneText;

  public final ImageView mailIcon;

  public final TextView mailText;

  public final ImageView webIcon;

  public final TextView webText;

  public final ImageView faxIcon;

  public final TextView faxText;

  public final TextView hoursText;

  public final NestedScrollView scrollView;

  public final ImageView mapIcon;

  public final TextView mapText;

  /**
   * No setter or getter for the view model is declared here, so it is read or written only by
   * subclasses or by code in this package.
   */
  protected ClinicInvitationViewModel mViewModel;

  protected ClinicInfo mClinicInfo;

  protected CareInstruction mCareInstruction;

  protected ClinicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, TextView nameText, RelativeLayout headerLayout, ImageView chevronImage,
      TextView addressText, CaregiverMessageBinding toolbar, ComposeView composeView,
      ImageView phoneIcon, TextView phoneText, ImageView mailIcon, TextView mailText,
      ImageView webIcon, TextView webText, ImageView faxIcon, TextView faxText,
      TextView hoursText, NestedScrollView scrollView, ImageView mapIcon, TextView mapText) {
    // The parent is built first, receiving the observable slot count that the concrete subclass
    // passes.
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.nameText = nameText;
    this.headerLayout = headerLayout;
    this.chevronImage = chevronImage;
    this.addressText = addressText;
    this.toolbar = toolbar;
    this.composeView = composeView;
    this.phoneIcon = phoneIcon;
    this.phoneText = phoneText;
    this.mailIcon = mailIcon;
    this.mailText = mailText;
    this.webIcon = webIcon;
    this.webText = webText;
    this.faxIcon = faxIcon;
    this.faxText = faxText;
    this.hoursText = hoursText;
    this.scrollView = scrollView;
    this.mapIcon = mapIcon;
    this.mapText = mapText;
  }

  public abstract void setClinicInfo(ClinicInfo clinicInfo);

  public abstract void setCareInstruction(CareInstruction careInstruction);

  /**
   * Both getters return the protected fields unchanged and give null before a subclass stores a
   * value.
   */
  public ClinicInfo getClinicInfo() {
    return mClinicInfo;
  }

  public CareInstruction getCareInstruction() {
    return mCareInstruction;
  }
}
