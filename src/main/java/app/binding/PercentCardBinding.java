/*
 * Binds a subtitle and a loading flag onto a ConstraintLayout card whose circles, guidelines,
 * icons and texts are created by the superclass. While loading, the primary circle, value and
 * label fade to 0.4 alpha, the percent text is shown and the primary icon swaps its drawable. When
 * not loading, those views return to full alpha. The subtitle fills the label text, which is shown
 * only when the subtitle is non-null. Setters mark bits 0x1 and 0x2, invalidateAll marks 0x4, and
 * executeBindings consumes them together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.constraintlayout.widget.Placeholder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.content.res.AppCompatResources;
import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.common.views.PercentCircle;

public class PercentCardBinding extends ZalsarenResultBinding3 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ten views found only by id take indices 7 through 16. The views reached through binding tags
    // take indices 0 through 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363193, 7);
    sViewsWithIds.put(2131363183, 8);
    sViewsWithIds.put(2131363179, 9);
    sViewsWithIds.put(2131363188, 10);
    sViewsWithIds.put(2131363189, 11);
    sViewsWithIds.put(2131363190, 12);
    sViewsWithIds.put(2131363191, 13);
    sViewsWithIds.put(2131362030, 14);
    sViewsWithIds.put(2131362031, 15);
    sViewsWithIds.put(2131362028, 16);
  }
  private final ConstraintLayout rootLayout;
  private final TextView labelText;
  private final TextView percentText;

  public PercentCardBinding(DataBindingComponent bindingComponent, View root) {
    // The array has 17 slots, indices 0 to 16, filled from the tags and the id table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private PercentCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass constructor takes views in its own parameter order, so the indices here are
    // not sequential. Each index must hold the type its cast expects, or the cast throws
    // ClassCastException at runtime.
    super(bindingComponent, root, 0
        , (Guideline) bindings[16]
        , (Guideline) bindings[14]
        , (Placeholder) bindings[15]
        , (PercentCircle) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        , (ImageView) bindings[6]
        , (TextView) bindings[9]
        , (PercentCircle) bindings[8]
        , (ImageView) bindings[10]
        , (ImageView) bindings[11]
        , (ImageView) bindings[12]
        , (ImageView) bindings[13]
        , (TextView) bindings[7]
        );
    this.primaryCircle.setTag(null);
    this.primaryValue.setTag(null);
    this.primaryLabel.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.percentText = (TextView) bindings[2];
    this.percentText.setTag(null);
    this.labelText = (TextView) bindings[3];
    this.labelText.setTag(null);
    this.primaryIcon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 overlaps both the 0x5 mask and the 0x6 mask, so the first pass binds the label and
        // all loading-driven views together.
        mDirtyFlags = 0x4L;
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
    if (135 == variableId) {
      setSubtitle((java.lang.String) variable);
    }
    else if (61 == variableId) {
      // A null Boolean is allowed here; safeUnbox later treats it as false, meaning not loading.
      setLoading((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoading(java.lang.Boolean Loading) {
    this.mLoading = Loading;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(61);
    super.requestRebind();
  }
  @Override
  public void setSubtitle(java.lang.String Subtitle) {
    this.mSubtitle = Subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(135);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String subtitle = mSubtitle;
    java.lang.Boolean loading = mLoading;
    float loadingAlpha = 0f;
    android.graphics.drawable.Drawable primaryIconDrawable = null;
    boolean labelTextSubtitleNull = false;
    boolean loadingValue = false;

    if ((dirtyFlags & 0x5L) != 0) {
      // This value is true when a subtitle is present, so a null subtitle hides the label text
      // while still setting its text to null.
      labelTextSubtitleNull = (subtitle) != (null);
    }
    // 0x6 is the loading bit 0x2 plus rebind-all 0x4. For example, setLoading(true) gives alpha
    // 0.4 and the first icon drawable. setLoading(false) or setLoading(null) gives alpha 1.0 and
    // the second drawable.
    if ((dirtyFlags & 0x6L) != 0) {
      loadingValue = ViewDataBinding.safeUnbox(loading);
        if((dirtyFlags & 0x6L) != 0) {
          dirtyFlags |= loadingValue ? 0x50L : 0x28L;
        }
      primaryIconDrawable = loadingValue ? AppCompatResources.getDrawable(primaryIcon.getContext(), 2131231219) : AppCompatResources.getDrawable(primaryIcon.getContext(), 2131231218);
      loadingAlpha = loadingValue ? 0.4f : 1.0f;
    }

    if ((dirtyFlags & 0x5L) != 0) {
      BindingUtilKt.showHide(this.labelText, labelTextSubtitleNull);
      TextViewBindingAdapter.setText(this.labelText, subtitle);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // View.setAlpha needs API 11 or later, hence the runtime SDK check around all three alpha
      // calls.
      if (ViewDataBinding.getBuildSdkInt() >= 11) {
        this.primaryCircle.setAlpha(loadingAlpha);
        this.primaryValue.setAlpha(loadingAlpha);
        this.primaryLabel.setAlpha(loadingAlpha);
      }
      // The percent text is visible only while loading is true. Any other value, including null,
      // hides it.
      BindingUtilKt.showHide(this.percentText, loadingValue);
      ImageViewBindingAdapter.setImageDrawable(this.primaryIcon, primaryIconDrawable);
    }
  }
  // dirty flags: 0x1 subtitle, 0x2 loading, 0x4 rebind all
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
