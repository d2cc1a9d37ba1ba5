/*
 * Holds the views and bindable variables of a triggers screen. The constructor stores an input
 * field, two texts, a submit button, a scroll view and a nested answer binding. The resource and
 * the view model go through abstract setters that a subclass implements, and they are read back
 * through plain getters.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.model.models.TriggersAnswer;
import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.view.obtarix.ObtaRixViewModel;

public abstract class ObtaRixTriggersBinding extends ViewDataBinding {
  protected TriggersAnswer triggersAnswer;

  /**
   * mResource has a getter and a setter. result and triggersAnswer have neither here, so only
   * subclasses reach them.
   */
  protected OldResource mResource;

  protected OldResource result;

  public final EditText input;

  public final TextView title;

  public final Button submitButton;

  public final TextView subtitle;

  /**
   * This is a nested binding rather than a view, so its own variables can be set from the outer
   * screen.
   */
  public final TriggerAnswerBinding headerBinding;

  public final ScrollView scrollView;

  protected ObtaRixViewModel mViewModel;

  protected ObtaRixTriggersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText input, TextView title, Button submitButton, TextView subtitle,
      TriggerAnswerBinding headerBinding, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.title = title;
    this.submitButton = submitButton;
    this.subtitle = subtitle;
    this.headerBinding = headerBinding;
    this.scrollView = scrollView;
  }

  public abstract void setResource(OldResource resource);

  public OldResource getResource() {
    return mResource;
  }

  public abstract void setViewModel(ObtaRixViewModel viewModel);

  public ObtaRixViewModel getViewModel() {
    return mViewModel;
  }
}
