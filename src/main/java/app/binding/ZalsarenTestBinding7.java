/*
 * Binds one ZalsarenTest to a row: a title built from the test's order, a value text with its FEV1
 * and unit, and the visibility of the value and date views. setZalsarenTest stores the test and
 * requests a rebind, and executeBindings derives every output from that single reference. A null
 * test still gets a title, formatted with order 0, puts a placeholder resource in the value text
 * and passes false to the show/hide helpers for both views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.common.UIUtilsKt;
import se.selnedor.asthmatuner.model.models.ZalsarenTest;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Dirty bits: 0x1 is set when a zalsaren test is assigned and 0x2 on a full rebind from z(). For
 * the current pass only, k() adds 0x4 when the test is non-null and 0x8 when it is null.
 */
public class ZalsarenTestBinding7 extends ZalsarenTestBinding6 {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because all four slots hold bound views found by mapBindings, none located by id alone.
   */
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * All bits are set until the constructor's invalidateAll assigns 0x2.
   */
  private long mDirtyFlags = -1;

  public ZalsarenTestBinding7(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ZalsarenTestBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields: the test is stored without registration, so onFieldChange always returns
    // false and edits inside a test show only after it is set again.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.valueText.setTag(null);
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.dateText.setTag(null);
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
    // 129 is the only accepted id; any other returns false and changes nothing.
    if (129 == variableId) {
      setZalsarenTest((se.selnedor.asthmatuner.model.models.ZalsarenTest) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setZalsarenTest(se.selnedor.asthmatuner.model.models.ZalsarenTest zalsarenTest) {
    this.mZalsarenTest = zalsarenTest;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(129);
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
    ZalsarenTest zalsarenTest = this.mZalsarenTest;
    // These defaults stay in place when neither 0x1 nor 0x2 is set; the view writes below test the
    // same mask, so they are not written then.
    boolean isNull = false;
    boolean isNotNull = false;
    int order = 0;
    String orderString = null;
    String fev1WithUnit = null;
    String fev1String = null;

    if ((dirtyFlags & 0x3L) != 0) {
      isNull = zalsarenTest == null;
      isNotNull = zalsarenTest != null;
      if (isNull) {
        dirtyFlags |= 0x8L;
      }
      else {
        dirtyFlags |= 0x4L;
      }
      if (zalsarenTest != null) {
        // Example: a test with order 3 formats the title resource with 3; with no test the title
        // is still formatted, using 0.
        order = zalsarenTest.getOrder();
      }
      orderString = this.titleText.getResources().getString(2131953315, Integer.valueOf(order));
    }
    // the measured value is only formatted when a test is present
    if ((dirtyFlags & 0x4L) != 0) {
      // Example: for a FEV1 of 2.5 the text is UIUtilsKt.toLocaleString(2.5F), a space, then the
      // unit resource.
      fev1WithUnit = UIUtilsKt.toLocaleString(zalsarenTest != null ? zalsarenTest.getFev1() : 0.0F) + " "
          + this.valueText.getResources().getString(2131952564);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // A null test shows the placeholder resource; otherwise the text built above is used.
      fev1String = isNull ? this.valueText.getResources().getString(2131952034) : fev1WithUnit;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Both helpers get the same non-null flag, so the value and date views are shown or hidden
      // together with each rebind.
      BindingUtilKt.showHideInvisible(this.valueText, isNotNull);
      TextViewBindingAdapter.setText(this.valueText, fev1String);
      TextViewBindingAdapter.setText(this.titleText, orderString);
      BindingUtilKt.showHide(this.dateText, isNotNull);
    }
  }
}
