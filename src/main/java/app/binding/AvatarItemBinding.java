/*
 * Holds typed references to an avatar list item's views, including the nested binding of an
 * included status-icons layout, for a concrete subclass to fill in through the protected
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AvatarItemBinding extends ViewDataBinding
{
  public final ImageView avatarView;

  public final TextView subtitleText;

  public final TextView nameText;

  public final Button actionButton;

  public final StatusIconsBinding includedBinding;

  protected AvatarItemBinding(
      Object bindingComponent,
      View viewRoot,
      int localFieldCount,
      ImageView viewContainer,
      Button actionButton,
      StatusIconsBinding includedBinding_,
      TextView nameText,
      TextView subtitleText
  )
  {
    super(bindingComponent, viewRoot, localFieldCount);
    // Constructor parameters arrive in a different order from the fields; viewContainer becomes
    // avatarView and includedBinding_ becomes includedBinding, so callers must pass views in
    // parameter order.
    this.avatarView = viewContainer;
    this.actionButton = actionButton;
    this.includedBinding = includedBinding_;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
  }
}
