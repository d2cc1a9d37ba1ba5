/*
 * Abstract binding base that holds a ConstraintLayout root and a title string. getTitle returns
 * the last title a subclass setter stored, and returns null before any set.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding2 extends ViewDataBinding {
  protected java.lang.String mTitle;

  public java.lang.String getTitle() { return mTitle; }
  public final ConstraintLayout rootLayout;

  protected TitleBinding2(Object bindingComponent, View root, int localFieldCount
    , ConstraintLayout rootLayout
    ) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
  }
  public abstract void setTitle(java.lang.String Title);
}
