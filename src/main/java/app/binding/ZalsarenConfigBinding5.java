/*
 * Binds an expanded flag and a ZalsarenConfig onto a RelativeLayout with two buttons and a message
 * text. The expanded flag fades the whole layout, and the config decides whether the message text
 * is visible. The double-click guards and the underline are applied only on a rebind-all pass.
 * Setters set bits 0x1 and 0x2, and invalidateAll sets 0x4. executeBindings clears the flags under
 * the lock before applying only the affected parts.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.model.models.ZalsarenConfig;

public class ZalsarenConfigBinding5 extends ZalsarenConfigBinding4 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private final RelativeLayout rootLayout;

  public ZalsarenConfigBinding5(DataBindingComponent bindingComponent, View root) {
    // Four tagged views fill indices 0 to 3, and there are no id-only views, so both static tables
    // are null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ZalsarenConfigBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[2]
        , (TextView) bindings[3]
        , (Button) bindings[1]
        );
    this.startButton.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.messageText.setTag(null);
    this.endButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the rebind-all bit. It is the only bit that triggers the click-guard block, and
        // it also overlaps the 0x5 and 0x6 masks.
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
    if (28 == variableId) {
      // setExpanded takes a primitive boolean, so passing a null Boolean for this id throws
      // NullPointerException when it is unboxed.
      setExpanded((java.lang.Boolean) variable);
    }
    else if (17 == variableId) {
      setConfig((ZalsarenConfig) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setConfig(ZalsarenConfig Config) {
    this.mConfig = Config;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }
  @Override
  public void setExpanded(boolean Expanded) {
    this.mExpanded = Expanded;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean expanded = mExpanded;
    ZalsarenConfig config = mConfig;
    boolean configShowContinueButton = false;
    int messageTextAndroidVisibility = 0;

    if ((dirtyFlags & 0x6L) != 0) {
      // A null config leaves the flag false, so the message text becomes INVISIBLE.
      if (config != null) {
        configShowContinueButton = config.getShowContinueButton();
      }
        if((dirtyFlags & 0x6L) != 0) {
          dirtyFlags |= configShowContinueButton ? 0x10L : 0x8L;
        }

      // INVISIBLE, unlike GONE, keeps the message text's space in the layout while hiding it.
      messageTextAndroidVisibility = configShowContinueButton ? View.VISIBLE : View.INVISIBLE;
    }

    // Only the rebind-all bit reaches this block. The click guards and the underline are therefore
    // set after construction or after invalidateAll, not on each setter call.
    if ((dirtyFlags & 0x4L) != 0) {
      BindingUtilKt.preventDoubleClick(this.startButton, true);
      BindingUtilKt.preventDoubleClick(this.messageText, true);
      BindingUtilKt.underlineText(this.messageText, true);
      BindingUtilKt.preventDoubleClick(this.endButton, true);
    }
    // 0x5 is expanded 0x1 plus rebind-all 0x4. A config change alone (0x2) does not fade the
    // layout again.
    if ((dirtyFlags & 0x5L) != 0) {
      BindingUtilKt.fadeLayout(this.rootLayout, expanded);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.messageText.setVisibility(messageTextAndroidVisibility);
    }
  }
  // dirty flags: 0x1 expanded, 0x2 config, 0x4 rebind all
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
