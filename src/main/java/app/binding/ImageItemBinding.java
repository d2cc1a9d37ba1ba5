/*
 * Binds a RelativeLayout item holding an image and a text view, with no data variables. The public
 * constructor maps the inflated views into a three-slot array and hands two of them to
 * ImageTextBinding, and the dirty-flag methods only track whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageItemBinding extends ImageTextBinding
{
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Maps each of two view ids to its slot in the bindings array; slot 0 is the root layout, read
   * back as bindings[0].
   */
  private static final SparseIntArray indexByViewId = new SparseIntArray();

  static
  {
    indexByViewId.put(2131363235, 1);
    indexByViewId.put(2131362029, 2);
  }

  private long dirtyFlags = -1L;

  private final RelativeLayout rootLayout;

  public ImageItemBinding(DataBindingComponent bindingComponent, View viewRoot)
  {
    this(
        bindingComponent,
        viewRoot, ViewDataBinding.mapBindings(
            bindingComponent,
            viewRoot,
            3,
            includedLayouts,
            indexByViewId
        )
    );
  }
  private ImageItemBinding(
      DataBindingComponent bindingComponent,
      View viewRoot,
      Object[] bindings
  )
  {
    // Slot 2 is cast to AppCompatImageView and slot 1 to TextView, and a view of another type
    // under those ids throws ClassCastException. A local field count of 0 means no observable is
    // watched, so onFieldChange returns false.
    super(
        bindingComponent,
        viewRoot, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[2], (TextView) bindings[1]
    );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(viewRoot);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(
      final int index,
      final Object mutableObject,
      final int integer
  )
  {
    return false;
  }

  @Override
  public boolean setVariable(
      final int variableId,
      final Object object
  )
  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings()
  {
    synchronized(this)
    {
      // No variables are bound, so executing bindings just clears the pending flag that
      // invalidateAll set.
      dirtyFlags = 0;
    }
  }


  @Override
  public boolean hasPendingBindings()
  {
    synchronized(this)
    {
      if (dirtyFlags != 0)
      {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll()
  {
    synchronized(this)
    {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
