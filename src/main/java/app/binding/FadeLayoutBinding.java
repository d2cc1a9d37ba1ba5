/*
 * Binds a CoordinatorLayout screen whose parts are switched by a single expanded flag.
 * setExpanded, or setVariable with the expanded id, stores the value, sets dirty bit 0x1 and
 * schedules a rebind, while invalidateAll sets bit 0x2. executeBindings copies and clears the
 * flags under the lock. If either bit is set, it passes the inverse of expanded to fadeLayout for
 * the container and the content layout, and the flag itself for the content frame.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.BindingUtilKt;

public class FadeLayoutBinding extends ExpandableBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The fade_remove view has an id but no binding expression, so it only gets a fixed slot,
    // index 4, in the five-slot mapped array.
    sViewsWithIds.put(R.id.fade_remove, 4);
  }

  private final LinearLayout contentLayout;
  private final CoordinatorLayout rootLayout;

  public FadeLayoutBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FadeLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[1]
        , (ImageView) bindings[4]
        , (FrameLayout) bindings[3]
        );
    // Each expression-bound view carries a tag that mapBindings used to find it; the tag is
    // cleared once its slot has been read.
    this.container.setTag(null);
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (LinearLayout) bindings[2];
    this.contentLayout.setTag(null);
    this.contentFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 106 is the binding id of the expanded variable
    if (106 == variableId) {
      setExpanded((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setExpanded(boolean expanded) {
    this.mExpanded = expanded;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(106);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean expanded = this.mExpanded;
    boolean expandedFalse = false;

    // Example: with expanded true, the container and contentLayout get false and contentFrame gets
    // true. With expanded false the two sides swap.
    if ((dirtyFlags & 0x3L) != 0) {

        // read !expanded
        expandedFalse = !expanded;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        BindingUtilKt.fadeLayout(this.container, expandedFalse);
        BindingUtilKt.fadeLayout(this.contentLayout, expandedFalse);
        BindingUtilKt.fadeLayout(this.contentFrame, expanded);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
