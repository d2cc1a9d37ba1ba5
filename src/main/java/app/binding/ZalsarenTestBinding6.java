package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.model.models.ZalsarenTest;

/**
 * Base binding for a single ZalsarenTest entry with title, value and date texts. The views are
 * fixed at construction, and the test arrives through setZalsarenTest.
 */
public abstract class ZalsarenTestBinding6 extends ViewDataBinding {
  // views
  public final android.widget.TextView titleText;
  public final ConstraintLayout rootLayout;
  public final android.widget.TextView valueText;
  public final android.widget.TextView dateText;
  // variables
  protected ZalsarenTest mZalsarenTest;

  public ZalsarenTest getZalsarenTest() { return mZalsarenTest; }

  protected ZalsarenTestBinding6(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.TextView titleText,
      ConstraintLayout rootLayout, android.widget.TextView valueText,
      android.widget.TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.valueText = valueText;
    this.dateText = dateText;
  }
  public abstract void setZalsarenTest(ZalsarenTest zalsarenTest);
}
