/*
 * Binds a resource's loading state to a progress bar and a button label. setResource stores the
 * resource and sets a dirty bit, invalidateAll sets a full-refresh bit, and executeBindings takes
 * and clears the flags under the instance lock. It then works out whether the status is LOADING
 * and pushes that result to the progress bar and the button text, doing the same view updates for
 * either bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.network.OldResource;

public class LoadingStateBinding extends ResourceActionsBinding
{
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  private static final SparseIntArray indexByViewId = new SparseIntArray();

  static
  {
    // Four view ids fill slots 3 to 6 of the seven-slot array; slots 0 to 2 are located through
    // view tags instead.
    indexByViewId.put(2131362451, 3);
    indexByViewId.put(2131362822, 4);
    indexByViewId.put(2131362025, 5);
    indexByViewId.put(2131362820, 6);
  }
  private long dirtyFlags = -1L;
  private final RelativeLayout rootLayout;

  private final ProgressBar progressBar;

  public LoadingStateBinding(DataBindingComponent bindingComponent, View viewRoot)
  {
    this(
        bindingComponent,
        viewRoot, ViewDataBinding.mapBindings(
            bindingComponent,
            viewRoot,
            7,
            includedLayouts,
            indexByViewId
        )
    );
  }
  private LoadingStateBinding(
      DataBindingComponent bindingComponent,
      View viewRoot,
      Object[] bindings
  )
  {
    super(
        bindingComponent,
        viewRoot, 0, (TextView) bindings[5], (TextView) bindings[3], (Button) bindings[6], (Button) bindings[1], (TextView) bindings[4]
    );
    this.rootLayout = (RelativeLayout) bindings[0];
    // The tags that marked the root, the progress bar and the second button for mapping are
    // cleared once the views are held in fields.
    this.rootLayout.setTag(null);
    this.progressBar = (ProgressBar) bindings[2];
    this.progressBar.setTag(null);
    this.secondButton.setTag(null);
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
    if (82 == variableId)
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

  @Override
  public void setResource(OldResource resource_)
  {
    // Bit 0x1 records a resource change; notifyPropertyChanged(82) informs listeners on this
    // binding, and requestRebind schedules executeBindings.
    this.mResource = resource_;
    synchronized(this)
    {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(82);
    super.requestRebind();
  }

  @Override
  protected void executeBindings()
  {
    long dirtyFlags;
    synchronized(this)
    {
      // Reading and zeroing the flags in one synchronized block means a setResource that arrives
      // during the pass sets a fresh bit and gets its own rebind instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    OldResource resource_ = mResource;
    // Mask 0x3 covers the resource bit 0x1 and the invalidateAll bit 0x2.
    long ageLevel = dirtyFlags & 0x3L;
    Object status = null;
    java.lang.String buttonText_Title = null;
    java.lang.String buttonText = null;
    boolean statusEqualsLoadingJavaLangObjectStatusL = false;
    if ((ageLevel) != 0)
    {


      // With no resource, status stays null, which never equals LOADING, so the views get the
      // not-loading state.
      if (resource_ != null)
      {
        status = resource_.getStatus();
      }
      statusEqualsLoadingJavaLangObjectStatusL = (status) == (OldResource.Status.LOADING);
      if ((ageLevel) != 0)
      {
        if (statusEqualsLoadingJavaLangObjectStatusL)
        {
          dirtyFlags |= 0x8L;
        }
        else
        {
          dirtyFlags |= 0x4L;
        }
      }



      // Example: a resource with status LOADING makes the flag true, so the button gets the first
      // string and showHide receives true; any other status, or none, gives the second string and
      // false.
      buttonText_Title = (statusEqualsLoadingJavaLangObjectStatusL) ?
          secondButton.getResources()
              .getString(2131952139)

          :
          secondButton.getResources()
              .getString(2131953111);
      buttonText = buttonText_Title;
    }
    // Same mask as above, so views are touched only when the resource changed or everything was
    // invalidated.
    if (( dirtyFlags & 0x3L ) != 0)
    {
      BindingUtilKt.showHide(
          this.progressBar,
          statusEqualsLoadingJavaLangObjectStatusL
      );
      TextViewBindingAdapter.setText(
          this.secondButton,
          buttonText
      );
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
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
