/*
 * Binds a layout whose root RelativeLayout wraps one included caregiver_message layout, and hands
 * all real binding to that nested CaregiverMessageBinding. Its own dirty flags only track full
 * invalidation and changes reported by the nested binding. executeBindings clears those flags and
 * runs the nested binding, and hasPendingBindings checks the nested binding as well as its own
 * flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

public class CaregiverMessageBinding2 extends WrapperBinding {
  private static final IncludedLayouts sIncludes = new IncludedLayouts(2);
  static {
    // Slot 0, the root, includes the caregiver_message layout, and that layout's binding lands in
    // slot 1 of the mapped bindings array.
    sIncludes.setIncludes(0,
        new String[] {"caregiver_message"},
        new int[] {1},
        new int[] {2131558478});
  }
  private static final SparseIntArray sViewsWithIds = null;

  private final RelativeLayout rootLayout;

  public CaregiverMessageBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CaregiverMessageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The included binding is handed to the superclass first, so that setContainedBinding can
    // register it with this binding as its container.
    super(bindingComponent, root, 1
        , (CaregiverMessageBinding) bindings[1]
        );
    setContainedBinding(this.contentBinding);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full rebind; the nested binding is invalidated too, so both refresh on
        // the next pass.
        mDirtyFlags = 0x2L;
    }
    contentBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (contentBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeContentBinding(((CaregiverMessageBinding) object), fieldId);
    }
    return false;
  }
  private boolean onChangeContentBinding(CaregiverMessageBinding binding, int fieldId) {
    // Only field id 0 marks this binding dirty with bit 0x1; any other field id is ignored and
    // reported as unhandled.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(contentBinding);
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
