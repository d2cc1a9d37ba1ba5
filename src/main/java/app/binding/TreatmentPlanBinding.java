/*
 * Abstract data-binding holder for a treatment plan screen. It exposes the screen's text views,
 * layouts, switch-on and switch-off buttons, progress widgets and images as public final
 * references. It also keeps six binding variables: a care instruction, a care message, a resource,
 * and diagnosis, treatment and action-plan mode flags. A concrete subclass implements the six
 * abstract setters for these variables, and this base class only holds the views and the protected
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.common.views.PercentBar;
import se.selnedor.asthmatuner.common.views.PercentCircle;
import se.selnedor.asthmatuner.model.models.CareInstruction;
import se.selnedor.asthmatuner.network.OldResource;

public abstract class TreatmentPlanBinding extends ViewDataBinding {

  /**
   * The three mode flags are boxed Booleans, so each is null until its setter runs rather than
   * false.
   */
  protected Boolean mDiagnosisModeActive;

  protected String mCareMessage;

  protected Boolean mTreatmentModeActive;

  protected Boolean mActionPlanModeActive;

  /**
   * Holds the OldResource given to setResource; it stays null until that setter runs.
   */
  protected OldResource mResource;

  protected CareInstruction mCareInstruction;

  public final TextView caregiverName;

  public final RelativeLayout contentLayout;

  public final TextView countView;

  public final RelativeLayout footerLayout;

  public final TextView footerView;

  public final TextView headerTitle;

  public final TextView inhalerName;

  public final TextView inhalerMedicine;

  public final ImageView imageView;

  public final PercentCircle circleProgress;

  public final TextView labelView;

  public final TextView messageTitle;

  public final Button switchOffButton;

  public final TextView patientValue;

  public final PercentBar progressBar;

  public final ProgressBar loadingBar;

  public final ImageView statusImage;

  public final Button switchOnButton;

  public final TextView testTimestamp;

  public final RelativeLayout headerLayout;

  public final TextView timestamp;

  public final TextView title;

  /**
   * Many parameters share a type, such as the TextViews, RelativeLayouts and Buttons, so a
   * subclass must pass views in exactly this order; a swapped pair still compiles but binds the
   * wrong view to each field.
   */
  protected TreatmentPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView caregiverName, RelativeLayout contentLayout, TextView countView,
      RelativeLayout footerLayout, TextView footerView, TextView headerTitle, TextView inhalerName,
      TextView inhalerMedicine, ImageView imageView, PercentCircle circleProgress,
      TextView labelView, TextView messageTitle, Button switchOffButton, TextView patientValue,
      PercentBar progressBar, ProgressBar loadingBar, ImageView statusImage, Button switchOnButton,
      TextView testTimestamp, RelativeLayout headerLayout, TextView timestamp, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caregiverName = caregiverName;
    this.contentLayout = contentLayout;
    this.countView = countView;
    this.footerLayout = footerLayout;
    this.footerView = footerView;
    this.headerTitle = headerTitle;
    this.inhalerName = inhalerName;
    this.inhalerMedicine = inhalerMedicine;
    this.imageView = imageView;
    this.circleProgress = circleProgress;
    this.labelView = labelView;
    this.messageTitle = messageTitle;
    this.switchOffButton = switchOffButton;
    this.patientValue = patientValue;
    this.progressBar = progressBar;
    this.loadingBar = loadingBar;
    this.statusImage = statusImage;
    this.switchOnButton = switchOnButton;
    this.testTimestamp = testTimestamp;
    this.headerLayout = headerLayout;
    this.timestamp = timestamp;
    this.title = title;
  }

  public abstract void setCareInstruction(CareInstruction careInstruction);

  public abstract void setCareMessage(String careMessage);

  public abstract void setDiagnosisModeActive(Boolean diagnosisModeActive);

  public abstract void setTreatmentModeActive(Boolean treatmentModeActive);

  public abstract void setResource(OldResource resource);

  public abstract void setActionPlanModeActive(Boolean actionPlanModeActive);
}
