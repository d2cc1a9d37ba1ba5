/*
 * Wraps a RelativeLayout table of three rows, each made of an icon and two texts, with no bound
 * expressions. Every view is found through the id table and handed to the superclass. The dirty
 * flag only records whether a rebind is pending: invalidateAll sets it and executeBindings clears
 * it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ZalsarenTableBinding extends ResultRowBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a fixed index from 1 to 9, and index 0 is the root. The constructor passes
    // these nine views to the superclass in that class's parameter order, not in index order.
    sViewsWithIds.put(2131362022, 1);
    sViewsWithIds.put(2131362023, 2);
    sViewsWithIds.put(2131362021, 3);
    sViewsWithIds.put(2131363022, 4);
    sViewsWithIds.put(2131363023, 5);
    sViewsWithIds.put(2131363021, 6);
    sViewsWithIds.put(2131362417, 7);
    sViewsWithIds.put(2131362418, 8);
    sViewsWithIds.put(2131362416, 9);
  }
  private final RelativeLayout rootLayout;

  public ZalsarenTableBinding(DataBindingComponent bindingComponent, View root) {
    // There are ten slots: the root at 0 plus the nine id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ZalsarenTableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[9]
        , (ImageView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (ImageView) bindings[4]
        , (TextView) bindings[5]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings return true until executeBindings next runs.
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    // layout has no bound expressions; only clear the dirty state
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * The all-ones starting value is replaced by 0x1 when the constructor calls invalidateAll.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
