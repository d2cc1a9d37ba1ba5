/*
 * Holds a toolbar's image button, two RelativeLayout containers and three text views as final
 * fields of a ViewDataBinding. The views are wired once at construction and never reassigned.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
  public final ImageButton imageButton;
  
  public final RelativeLayout firstRelativeLayout;
  
  public final TextView firstTextView;
  
  public final RelativeLayout secondRelativeLayout;
  
  public final TextView secondTextView;
  
  public final TextView thirdTextView;
  
  /**
   * Two RelativeLayout and three TextView parameters share types, so the subclass must pass them
   * in exactly this order. A swapped pair would compile but bind the wrong view.
   */
  protected ToolbarBinding(Object bindingComponent, View root, int localFieldCount, ImageButton imageButton, RelativeLayout firstRelativeLayout, TextView firstTextView, RelativeLayout secondRelativeLayout, TextView secondTextView, TextView thirdTextView) {
    super(bindingComponent, root, localFieldCount);
    this.imageButton = imageButton;
    this.firstRelativeLayout = firstRelativeLayout;
    this.firstTextView = firstTextView;
    this.secondRelativeLayout = secondRelativeLayout;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }
}
