/*
 * Binds a configuration item layout to two inputs, a ZalsarenConfig and a loading flag, with each
 * setter marking its own dirty bit and requesting a rebind. executeBindings fades the root layout
 * by the loading flag, makes valueText INVISIBLE unless the config asks for the continue button,
 * and on a full rebind installs double-click guards on valueText and actionButton and underlines
 * valueText. Neither input is observed, so a change inside a config shows only after it is
 * assigned again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.model.models.ZalsarenConfig;

public class ZalsarenConfigBinding6 extends ZalsarenConfigItemBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 3–5 come from these ids; slots 0–2 are the root layout, actionButton and valueText,
   * found by mapBindings as bound views.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.zalsaren_show_more_details_text, 3);
    sViewsWithIds.put(R.id.zalsaren_continue, 4);
    sViewsWithIds.put(R.id.zalsaren_finish, 5);
  }

  private final RelativeLayout mboundView0;

  /**
   * Bits: 0x1 loading flag changed, 0x2 config changed, 0x4 full rebind; all bits are set until
   * the constructor's invalidateAll assigns 0x4.
   */
  private long mDirtyFlags = -1;

  public ZalsarenConfigBinding6(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ZalsarenConfigBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.Button) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.valueText.setTag(null);
    this.actionButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (28 == variableId) {
      // The cast result is unboxed into a boolean parameter, so a null value for id 28 throws
      // NullPointerException.
      setShowLoading((Boolean) variable);
    }
    else if (17 == variableId) {
      setConfig((se.selnedor.asthmatuner.model.models.ZalsarenConfig) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setConfig(se.selnedor.asthmatuner.model.models.ZalsarenConfig config) {
    this.mConfig = config;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }
  @Override
  public void setShowLoading(boolean showLoading) {
    this.mShowLoading = showLoading;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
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
    // Both inputs are read into locals once, so the whole pass works from one pair of values.
    boolean showLoading = this.mShowLoading;
    ZalsarenConfig config = this.mConfig;
    // 0 is View.VISIBLE, kept when the config bits are clear or the config asks for the continue
    // button.
    int linkVisibility = 0;

    if ((dirtyFlags & 0x6L) != 0) {
        // A null config counts as no continue button, so valueText becomes INVISIBLE and keeps its
        // layout space.
        boolean showContinueButton = config != null ? config.getShowContinueButton() : false;

        if ((dirtyFlags & 0x6L) != 0) {
          if (showContinueButton) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }

        if (!showContinueButton) {
          linkVisibility = View.INVISIBLE;
        }
    }
    // Mask 0x5: the fade runs when the loading flag changes or on a full rebind, never on a config
    // change alone.
    if ((dirtyFlags & 0x5L) != 0) {
        BindingUtilKt.fadeLayout(this.mboundView0, showLoading);
    }
    // 0x4 is only set by z(), so the click guards and underline are applied on a full rebind
    if ((dirtyFlags & 0x4L) != 0) {
        BindingUtilKt.preventDoubleClick(this.valueText, true);
        BindingUtilKt.underlineText(this.valueText, true);
        BindingUtilKt.preventDoubleClick(this.actionButton, true);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // Only config or full-rebind passes set visibility; a loading change alone leaves it as it
        // was.
        this.valueText.setVisibility(linkVisibility);
    }
  }
}
