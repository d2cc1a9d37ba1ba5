/*
 * Declares a binding with a container and a caption view, plus three variables (selected, icon and
 * title) that a subclass stores through the abstract setters.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DrawableTextBinding2 extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RelativeLayout container;
  @NonNull
  public final TextView caption;

  /**
   * No getters are declared, so these fields are read only by subclasses and stay null until the
   * matching setter runs.
   */
  protected Boolean mSelected;
  protected Drawable mIcon;
  protected String mTitle;

  protected DrawableTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout container,
      TextView caption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.caption = caption;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  public abstract void setTitle(@Nullable String title);

  public abstract void setSelected(@Nullable Boolean selected);

}
