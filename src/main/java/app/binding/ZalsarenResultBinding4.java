/*
 * Binds one ZalsarenTest onto a card with a status icon, a value text, a best-in-session arrow, an
 * order text in dateText and a duration text. setZalsarenTest sets bit 0x1 and invalidateAll sets
 * 0x2, and executeBindings handles both through the 0x3 mask. Two derived local bits make sure
 * FEV1 and the best-in-session flag are read only when a test exists. All six views are updated in
 * the same final block.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.common.UIUtilsKt;
import se.selnedor.asthmatuner.model.models.ZalsarenTest;

/**
 * Binds one zalsaren test. A null test shows a fixed string in place of the value, and the
 * detail views are hidden.
 */
public class ZalsarenResultBinding4 extends ZalsarenTestBinding5 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  public ZalsarenResultBinding4(DataBindingComponent bindingComponent, View root) {
    // Six tagged views fill indices 0 to 5, and there are no id-only views, so both static tables
    // are null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ZalsarenResultBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (TextView) bindings[2]
        , (ImageView) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        );
    this.statusIcon.setTag(null);
    this.valueText.setTag(null);
    this.arrowIcon.setTag(null);
    this.cardLayout.setTag(null);
    this.dateText.setTag(null);
    this.durationText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 falls inside the 0x3 mask, so the first pass formats and shows every view even
        // before any test is set.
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
    if (129 == variableId) {
      setZalsarenTest((ZalsarenTest) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setZalsarenTest(ZalsarenTest ZalsarenTest) {
    this.mZalsarenTest = ZalsarenTest;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(129);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ZalsarenTest zalsarenTest = mZalsarenTest;
    java.lang.String dateTextOrder = null;
    int zalsarenTestOrder = 0;
    boolean zalsarenTestPresent = false;
    java.lang.String valueTextFev1 = null;
    boolean zalsarenTestBestInSession = false;
    boolean zalsarenTestMissing = false;
    float zalsarenTestFev1 = 0f;

    if ((dirtyFlags & 0x3L) != 0) {
      if (zalsarenTest != null) {
        // A null test keeps the order at 0, so the order text is still formatted, using 0.
        zalsarenTestOrder = zalsarenTest.getOrder();
      }

      zalsarenTestPresent = zalsarenTest != null;
      zalsarenTestMissing = zalsarenTest == null;
      if((dirtyFlags & 0x3L) != 0) {
        // Bit 0x8 marks a present test and 0x4 a missing one. The next step sets 0x20 for missing
        // and 0x10 for present. These bits live only in the local copy and are never written back
        // to mDirtyFlags.
        dirtyFlags |= zalsarenTestPresent ? 0x8L : 0x4L;
      }
      if((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= zalsarenTestMissing ? 0x20L : 0x10L;
      }

      dateTextOrder = dateText.getResources().getString(2131953315, zalsarenTestOrder);
    }
    // For example, a non-null test sets 0x10, so its FEV1 is read here. A null test sets 0x20
    // instead, so FEV1 stays 0 and is never formatted.
    if (((dirtyFlags & 0x10L) != 0) && (zalsarenTest != null)) {
      zalsarenTestFev1 = zalsarenTest.getFev1();
    }
    if (((dirtyFlags & 0x8L) != 0) && (zalsarenTest != null)) {
      zalsarenTestBestInSession = zalsarenTest.isBestInSession();
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // "<fev1> <unit>"
      valueTextFev1 = UIUtilsKt.toLocaleString(zalsarenTestFev1);
      valueTextFev1 = (valueTextFev1) + (" ");
      valueTextFev1 = (valueTextFev1) + (valueText.getResources().getString(2131952564));
    }
    boolean showBestInSession = false;
    java.lang.String boundValueText = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // The arrow shows only for a test that is present and flagged best in session, so a null
      // test never shows it.
      showBestInSession = zalsarenTestPresent && zalsarenTestBestInSession;
      boundValueText = zalsarenTestMissing ? valueText.getResources().getString(2131952034) : valueTextFev1;
    }

    if ((dirtyFlags & 0x3L) != 0) {
      BindingUtilKt.showHide(this.statusIcon, zalsarenTestPresent);
      // The value text is always passed true, so its visibility does not depend on whether a test
      // is set. Only its text changes.
      BindingUtilKt.showHideInvisible(this.valueText, true);
      TextViewBindingAdapter.setText(this.valueText, boundValueText);
      BindingUtilKt.showHide(this.arrowIcon, showBestInSession);
      // The order text is set even when the test is missing, using the text formatted with order 0
      // above.
      BindingUtilKt.showHideInvisible(this.dateText, zalsarenTestPresent);
      TextViewBindingAdapter.setText(this.dateText, dateTextOrder);
      BindingUtilKt.showHide(this.durationText, zalsarenTestPresent);
    }
  }
  // dirty flags: 0x1 zalsarenTest, 0x2 rebind all
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
