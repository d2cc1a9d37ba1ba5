/*
 * Abstract binding that exposes one FragmentContainerView, which a subclass passes in once the
 * base ViewDataBinding is set up with the root view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentHostBinding extends ViewDataBinding
{
  public final androidx.fragment.app.FragmentContainerView fragmentContainer;

  protected FragmentHostBinding(
      Object bindingComponent,
      View viewRoot,
      int localFieldCount,
      androidx.fragment.app.FragmentContainerView viewContainer
  )
  {
    super(bindingComponent, viewRoot, localFieldCount);
    this.fragmentContainer = viewContainer;
  }
}
