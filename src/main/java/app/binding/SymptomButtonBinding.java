/*
 * Holds a symptom button's container, icon and two texts, together with four bindable inputs:
 * state, selection, icon drawable and text. A subclass applies these inputs through abstract
 * setters, and the constructor only stores the view references.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.common.SymptomButtonState;

public abstract class SymptomButtonBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final ImageView icon;

  public final TextView title;

  public final TextView subtitle;

  protected SymptomButtonState symptomState;

  /**
   * This is a boxed Boolean, so an unset selection stays distinct from false.
   */
  protected Boolean isSelected;

  protected Drawable symptomIcon;

  protected String symptomText;

  protected SymptomButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView icon, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }

  public abstract void setSymptomState(SymptomButtonState symptomState);

  public abstract void setSelected(Boolean isSelected);

  public abstract void setSymptomIcon(Drawable symptomIcon);

  public abstract void setSymptomText(String symptomText);
}
