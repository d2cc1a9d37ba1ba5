/*
 * Exposes three text views and two buttons as final fields, plus an OldResource layout variable
 * with an abstract setter. The static inflate builds the view through DataBindingUtil instead of
 * calling this constructor directly.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.network.OldResource;

public abstract class ResourceActionsBinding extends ViewDataBinding {
  public final TextView firstTextView;
  
  public final TextView secondTextView;
  
  public final Button firstButton;
  
  public final Button secondButton;
  
  public final TextView thirdTextView;
  
  /**
   * Protected so the subclass implementing setResource can read it; this constructor leaves it
   * null.
   */
  protected OldResource mResource;
  
  protected ResourceActionsBinding(Object bindingComponent, View root, int localFieldCount, TextView firstTextView, TextView secondTextView, Button firstButton, Button secondButton, TextView thirdTextView) {
    super(bindingComponent, root, localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdTextView = thirdTextView;
  }
  
  /**
   * Callers supply a new resource here rather than writing mResource directly.
   */
  public abstract void setResource(OldResource resource);

    /** Inflates new_pb_big_difference_popup, the mapper's layout for this binding, as generated bindings do. */
    public static ResourceActionsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate is generic, so the binding it returns is typed as
        // ResourceActionsBinding by inference. If the layout produced a different binding class,
        // the mismatch would only appear at run time as a ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, se.selnedor.asthmatuner.R.layout.new_pb_big_difference_popup, root, attachToRoot);
    }
}
