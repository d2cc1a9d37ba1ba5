/*
 * Binds an icon, a caption and a selected flag onto a RelativeLayout row. Each setter stores its
 * value, sets one dirty bit and requests a rebind. executeBindings later copies and clears the
 * bits under the instance lock and updates only the views whose inputs changed. The selected flag
 * drives both the row background and the icon alpha, so those two always change together.
 * invalidateAll runs once from the constructor and sets the rebind-all bit, so the first pass
 * binds every view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.content.res.AppCompatResources;

public class IconToggleBinding extends DrawableTextBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private final ImageView iconView;

  public IconToggleBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings gathers the three tagged views into a three-slot array: 0 is the root container,
    // 1 the icon and 2 the caption. The private constructor unpacks that array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private IconToggleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[2]
        );
    this.container.setTag(null);
    this.iconView = (ImageView) bindings[1];
    this.iconView.setTag(null);
    this.caption.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the rebind-all bit and overlaps every mask checked in executeBindings (0xc, 0x9
        // and 0xa), so all three views are refreshed on the next pass.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The flags are read under the same lock the setters and executeBindings use, so a bit set
    // from another thread is seen here.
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
    // Ids this layout does not know return false, which tells the caller the variable was not set.
    if (44 == variableId) {
      setIcon((android.graphics.drawable.Drawable) variable);
    }
    else if (128 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (90 == variableId) {
      // A null Boolean is accepted here; safeUnbox in executeBindings later treats it as false.
      setSelected((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIcon(android.graphics.drawable.Drawable Icon) {
    this.mIcon = Icon;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }
  @Override
  public void setSelected(java.lang.Boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(90);
    super.requestRebind();
  }
  @Override
  public void setTitle(java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(128);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.graphics.drawable.Drawable icon = mIcon;
    java.lang.String title = mTitle;
    java.lang.Boolean selected = mSelected;
    float selectedAlpha = 0f;
    boolean selectedValue = false;
    android.graphics.drawable.Drawable selectedBackground = null;

    // 0xc covers the selected bit 0x4 and the rebind-all bit 0x8. A selected value of true gives
    // alpha 1.0 and the first background. false or null gives alpha 0.45 and the second.
    if ((dirtyFlags & 0xcL) != 0) {
      selectedValue = ViewDataBinding.safeUnbox(selected);
        if((dirtyFlags & 0xcL) != 0) {
          dirtyFlags |= selectedValue ? 0xa0L : 0x50L;
        }
      selectedAlpha = selectedValue ? 1.0f : 0.45f;
      selectedBackground = selectedValue ? AppCompatResources.getDrawable(container.getContext(), 2131230833) : AppCompatResources.getDrawable(container.getContext(), 2131231469);
    }

    if ((dirtyFlags & 0xcL) != 0) {
      ViewBindingAdapter.setBackground(this.container, selectedBackground);
      // View.setAlpha only exists from API 11 onward, so the call is guarded by a runtime SDK
      // check.
      if (ViewDataBinding.getBuildSdkInt() >= 11) {
        this.iconView.setAlpha(selectedAlpha);
      }
    }
    // 0x9 is the icon bit 0x1 plus rebind-all 0x8. For example, after only setTitle the flags are
    // 0x2, so this branch and the selected branch are both skipped.
    if ((dirtyFlags & 0x9L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.caption, title);
    }
  }
  // dirty flags: 0x1 icon, 0x2 title, 0x4 selected, 0x8 rebind all
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
