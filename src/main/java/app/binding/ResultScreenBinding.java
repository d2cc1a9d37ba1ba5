/*
 * Holds the views of a result screen, which a subclass constructor passes in once. They include an
 * input field, several text views, a progress bar, an action button, a grid and a nested trigger
 * answer binding. Two variables, a PefTestViewModel and an OldResource, reach the subclass through
 * abstract setters, and only the resource can be read back.
 */
package app.binding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import onboarding3.PefTestViewModel;
import se.selnedor.asthmatuner.network.OldResource;

public abstract class ResultScreenBinding extends ViewDataBinding {
  // views
  public final android.widget.LinearLayout headerLayout;
  public final android.widget.TextView headerText;
  public final LinearLayout contentLayout;
  public final android.widget.TextView subtitleText;
  public final android.widget.TextView descriptionText;
  public final android.widget.EditText inputField;
  public final android.widget.TextView hintText;
  public final android.widget.TextView errorText;
  public final android.widget.LinearLayout buttonLayout;
  public final android.widget.TextView firstText;
  public final android.widget.TextView secondText;
  public final android.widget.ScrollView scrollView;
  public final android.widget.TextView thirdText;
  public final android.widget.TextView fourthText;
  public final android.widget.ProgressBar progressBar;
  public final android.widget.Button actionButton;
  public final android.widget.RelativeLayout footerLayout;
  public final GridLayout gridLayout;
  /**
   * This is a nested binding, not a view: it owns the views of an included layout and is driven
   * through its own binding.
   */
  public final TriggerAnswerBinding triggerAnswerLayout;
  public final TextView triggerText;
  // variables
  protected PefTestViewModel mWbItem;
  /**
   * Read back through getResource. mWbItem has no getter, so callers cannot read the test model
   * back from this class.
   */
  protected OldResource mResource;

  /**
   * Nineteen views and one nested binding arrive in declaration order and are stored unchanged.
   * The local field count goes straight to ViewDataBinding.
   */
  protected ResultScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.LinearLayout headerLayout,
      android.widget.TextView headerText, LinearLayout contentLayout,
      android.widget.TextView subtitleText,
      android.widget.TextView descriptionText, android.widget.EditText inputField,
      android.widget.TextView hintText, android.widget.TextView errorText,
      android.widget.LinearLayout buttonLayout, android.widget.TextView firstText,
      android.widget.TextView secondText, android.widget.ScrollView scrollView,
      android.widget.TextView thirdText, android.widget.TextView fourthText,
      android.widget.ProgressBar progressBar,
      android.widget.Button actionButton,
      android.widget.RelativeLayout footerLayout, GridLayout gridLayout,
      TriggerAnswerBinding triggerAnswerLayout, TextView triggerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.headerText = headerText;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.inputField = inputField;
    this.hintText = hintText;
    this.errorText = errorText;
    this.buttonLayout = buttonLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.scrollView = scrollView;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.progressBar = progressBar;
    this.actionButton = actionButton;
    this.footerLayout = footerLayout;
    this.gridLayout = gridLayout;
    this.triggerAnswerLayout = triggerAnswerLayout;
    this.triggerText = triggerText;
  }
  /**
   * The subclass decides how each value is stored and applied. getResource returns null until the
   * subclass writes mResource.
   */
  public abstract void setWbItem(PefTestViewModel wbItem);
  public abstract void setResource(OldResource resource);
  public OldResource getResource() {
    return mResource;
  }
}
