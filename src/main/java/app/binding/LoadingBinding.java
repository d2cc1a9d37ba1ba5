/*
 * Shows a progress bar while an OldResource is loading and hides it otherwise, inside a
 * RelativeLayout that also holds a ListView. setResource stores the resource and marks bit 0x1,
 * and invalidateAll marks 0x2. executeBindings copies and clears both bits under the lock. If
 * either bit was set, it recomputes the bar's visibility from the resource status.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.network.OldResource;

public class LoadingBinding extends ResourceListBinding3 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The ListView is located by its id rather than by a binding tag, so this table places it at
    // index 2. The root and the progress bar take indices 0 and 1.
    sViewsWithIds.put(2131362080, 2);
  }
  private final RelativeLayout rootLayout;
  private final ProgressBar progressBar;

  public LoadingBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ListView) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressBar = (ProgressBar) bindings[1];
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the rebind-all bit. It falls inside the 0x3 mask, so the first pass sets the
        // bar's visibility even if no resource was ever given.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only the resource variable's id is accepted; any other id returns false.
    if (82 == variableId) {
      setResource((OldResource) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setResource(OldResource Resource) {
    this.mResource = Resource;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(82);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OldResource resource = mResource;
    boolean resourceStatusLoading = false;
    OldResource.Status resourceStatus = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null resource leaves the status null. Null never equals LOADING, so the bar is hidden.
      if (resource != null) {
        resourceStatus = resource.getStatus();
      }
      // Enum constants are single instances, so comparing with == is correct here, and it does not
      // throw when the status is null.
      resourceStatusLoading = (resourceStatus) == (OldResource.Status.LOADING);
    }

    if ((dirtyFlags & 0x3L) != 0) {
      BindingUtilKt.showHide(this.progressBar, resourceStatusLoading);
    }
  }
  // dirty flags: 0x1 resource, 0x2 rebind all
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
