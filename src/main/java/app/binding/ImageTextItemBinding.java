/*
 * Binds an item layout of an image and a text inside a RelativeLayout to the IconTextBinding2
 * base, with no data variables to apply. The public constructor resolves the views through
 * mapBindings, and the flag methods only record that a binding pass is due.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageTextItemBinding extends IconTextBinding2
{
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray indexByViewId = new SparseIntArray();

  /**
   * Two view ids get slots 1 and 2 of the three-slot array; slot 0 holds the root RelativeLayout.
   */
  static
  {
    indexByViewId.put(2131362086, 1);
    indexByViewId.put(2131363289, 2);
  }

  private long dirtyFlags = -1L;

  private final RelativeLayout rootLayout;

  public ImageTextItemBinding(DataBindingComponent bindingComponent, View viewRoot)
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

  private ImageTextItemBinding(
      DataBindingComponent bindingComponent,
      View viewRoot,
      Object[] bindings
  )
  {
    // Unlike ImageItemBinding, slot 1 is the ImageView and slot 2 the TextView, so the id-to-slot
    // entries above and these casts must change together.
    super(
        bindingComponent,
        viewRoot, 0, (ImageView) bindings[1], (TextView) bindings[2]
    );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(viewRoot);
    // invalidateAll sets the flag to 0x1 and requests a rebind, so hasPendingBindings returns true
    // until executeBindings sets it back to 0.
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
