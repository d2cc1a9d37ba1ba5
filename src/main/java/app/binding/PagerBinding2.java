/*
 * Abstract binding base for a pager screen. It holds two side icons, two buttons, title, subtitle
 * and footer texts, a container and a ViewPager, with four inputs that control the sides. The show
 * flags are primitive booleans that default to false. The enabled flags are boxed and start null.
 * The getters return the last value a subclass setter stored.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class PagerBinding2 extends ViewDataBinding {
  public final ImageView leftIcon;
  public final ImageView rightIcon;
  public final AppCompatButton firstButton;
  public final AppCompatButton secondButton;
  public final TextView titleText;
  public final LinearLayout container;
  public final TextView subtitleText;
  public final TextView footerText;
  public final ViewPager pager;
  /**
   * Both show flags stay false until their setters are called.
   */
  protected boolean mShowLeft;
  protected boolean mShowRight;
  /**
   * The enabled flags are boxed, so null means the value was never set. Unboxing a result of
   * getLeftEnabled or getRightEnabled straight into a boolean throws NullPointerException in that
   * case.
   */
  protected java.lang.Boolean mLeftEnabled;
  protected java.lang.Boolean mRightEnabled;

  protected PagerBinding2(Object bindingComponent, View root, int localFieldCount
    , ImageView leftIcon
    , ImageView rightIcon
    , AppCompatButton firstButton
    , AppCompatButton secondButton
    , TextView titleText
    , LinearLayout container
    , TextView subtitleText
    , TextView footerText
    , ViewPager pager
    ) {
    // Views are stored in the order the subclass passes them. Swapping two arguments of the same
    // type would bind the wrong view without any error.
    super(bindingComponent, root, localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.titleText = titleText;
    this.container = container;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.pager = pager;
  }
  public java.lang.Boolean getLeftEnabled() {
    return mLeftEnabled;
  }
  public java.lang.Boolean getRightEnabled() {
    return mRightEnabled;
  }
  public boolean getShowLeft() {
    return mShowLeft;
  }
  public boolean getShowRight() {
    return mShowRight;
  }
  public abstract void setLeftEnabled(java.lang.Boolean LeftEnabled);
  public abstract void setRightEnabled(java.lang.Boolean RightEnabled);
  public abstract void setShowLeft(boolean ShowLeft);
  public abstract void setShowRight(boolean ShowRight);
}
