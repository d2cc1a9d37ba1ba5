/*
 * Holds five icons and four labels for a status row, plus three nullable Boolean flags. The
 * constructor only stores the views. Subclasses implement the flag setters that decide how the
 * views react, and only the third flag has a public getter.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatusIconsBinding extends ViewDataBinding {
  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final TextView labelOne;

  public final ImageView iconThree;

  public final TextView labelTwo;

  public final ImageView iconFour;

  public final TextView labelThree;

  public final ImageView iconFive;

  public final TextView labelFour;

  /**
   * These are boxed Booleans, so each flag can be null as well as true or false, and the subclass
   * decides how null is shown.
   */
  protected Boolean firstFlag;

  protected Boolean secondFlag;

  protected Boolean thirdFlag;

  protected StatusIconsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconOne, ImageView iconTwo, TextView labelOne, ImageView iconThree, TextView labelTwo,
      ImageView iconFour, TextView labelThree, ImageView iconFive, TextView labelFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.labelOne = labelOne;
    this.iconThree = iconThree;
    this.labelTwo = labelTwo;
    this.iconFour = iconFour;
    this.labelThree = labelThree;
    this.iconFive = iconFive;
    this.labelFour = labelFour;
  }

  public abstract void setFirstFlag(Boolean firstFlag);

  public abstract void setSecondFlag(Boolean secondFlag);

  public abstract void setThirdFlag(Boolean thirdFlag);

  public Boolean getThirdFlag() {
    return thirdFlag;
  }
}
