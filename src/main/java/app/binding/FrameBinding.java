/*
 * Abstract binding base that keeps the one FrameLayout a subclass passes in and exposes it as a
 * public final field for the layout's code.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
  public final FrameLayout container;

  protected FrameBinding(Object bindingComponent, View root, int localFieldCount
    , FrameLayout container
    ) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
  }
}
