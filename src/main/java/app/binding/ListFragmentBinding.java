/*
 * Binds a list screen of two image buttons, a title and a RecyclerView onto ListScreenBinding, and
 * accepts a measurement list view model and a resource as data variables. setVariable routes
 * variable ids to the two setters, onFieldChange routes change notices for observable slot 0 to
 * onChangeViewModel, and all changes meet in one dirty-flag word guarded by the instance lock.
 * executeBindings clears that word without writing to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.recyclerview.widget.RecyclerView;

import onboarding3.MeasurementListViewModel;
import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.network.OldResource;

public class ListFragmentBinding extends ListScreenBinding
{
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray indexByViewId = new SparseIntArray();

  static
  {
    // The four view ids fill slots 1 to 4 in the order the super constructor reads them: left
    // button, right button, title text, list.
    indexByViewId.put(R.id.leftButton, 1);
    indexByViewId.put(R.id.rightButton, 2);
    indexByViewId.put(R.id.listTitleText, 3);
    indexByViewId.put(R.id.listView, 4);
  }
  private long dirtyFlags = -1L;
  private final RelativeLayout rootLayout;

  public ListFragmentBinding(DataBindingComponent bindingComponent, View viewRoot)
  {
    this(
        bindingComponent,
        viewRoot, ViewDataBinding.mapBindings(
            bindingComponent,
            viewRoot,
            5,
            includedLayouts,
            indexByViewId
        )
    );
  }
  private ListFragmentBinding(
      DataBindingComponent bindingComponent,
      View viewRoot,
      Object[] bindings
  )
  {
    // A local field count of 1 reserves one observable slot, index 0, which onFieldChange treats
    // as the view model.
    super(
        bindingComponent,
        viewRoot, 1, (ImageButton) bindings[1], (ImageButton) bindings[2], (TextView) bindings[3], (RecyclerView) bindings[4]
    );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(viewRoot);
    invalidateAll();
  }

  private boolean onChangeViewModel(
      MeasurementListViewModel oldValue,
      int fieldId
  )
  {
    // Only a whole-object change (BR._all) sets bit 0x1 and returns true to ask for a rebind; a
    // change reported for any single property id returns false and leaves the flags alone.
    if (fieldId == BR._all)
    {
      synchronized(this)
      {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(
      final int index,
      final Object mutableObject,
      final int integer
  )
  {
    switch(index)
    {
      case 0:
      {
        return onChangeViewModel(
            (MeasurementListViewModel) mutableObject,
            integer
        );
      }
      default:
        return false;
    }
  }

  @Override
  public boolean setVariable(
      final int variableId,
      final Object object
  )
  {
    boolean variableSet = true;
    // Id 149 is cast to MeasurementListViewModel and id 82 to OldResource, so an object of the
    // wrong type throws ClassCastException; any other id returns false.
    if (149 == variableId)
    {
      setViewModel(
          (MeasurementListViewModel) object
      );
    }
    else if (82 == variableId)
    {
      setResource(
          (OldResource) object
      );
    }
    else
    {
      variableSet = false;
    }
    return variableSet;
  }

  public void setResource(OldResource resource_)
  {
    this.resource = resource_;
  }
  public void setViewModel(
      MeasurementListViewModel viewModel_
  )
  {
    this.viewModel = viewModel_;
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
      // Bit 0x4 marks a full invalidation, separate from the 0x1 bit that onChangeViewModel sets.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
