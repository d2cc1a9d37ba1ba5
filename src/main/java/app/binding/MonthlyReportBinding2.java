/*
 * Binds a monthly report screen: the view model supplies a LiveData of the report, and each rebind
 * reads its primary and compare months into five text views. setViewModel registers the view model
 * as observed field 1, and every executeBindings pass registers the report LiveData again as field
 * 0, so a change to either arrives through onFieldChange, sets a dirty bit and schedules a rebind.
 * The dirty flags are shared between these entry points and executeBindings, and every method that
 * touches them does so under the binding's own lock. A missing compare month replaces both compare
 * texts with fixed resource strings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.monthlyreport.MonthlyReportBindingsKt;
import app.monthlyreport.MonthlyReportViewModel;
import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.UIUtilsKt;
import se.selnedor.asthmatuner.model.models.MonthlyReport;
import se.selnedor.asthmatuner.model.models.SingleMonth;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MonthlyReportBinding2 extends MonthlyStatsBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout ids to slots 6–10 of the bindings array; those views take no expressions here and
   * are only handed to the superclass, while slots 0–5 hold the bound views mapBindings finds in
   * the layout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.background_container, 6);
    sViewsWithIds.put(R.id.background_header, 7);
    sViewsWithIds.put(R.id.back_button, 8);
    sViewsWithIds.put(R.id.pdf_outlined_icon, 9);
    sViewsWithIds.put(R.id.new_pdf_icon, 10);
  }

  /**
   * Bound views kept only by this class: the scrolling root and the two text views that show the
   * primary and compare ObtaRix values.
   */
  private final ScrollView mboundView0;
  private final TextView mboundView3;
  private final TextView mboundView5;

  /**
   * Bit 0x1 marks a report LiveData change, 0x2 a view-model change and 0x4 a full rebind; the
   * field starts with all bits set until the constructor's invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1;

  public MonthlyReportBinding2(DataBindingComponent bindingComponent, View root) {
    // 11 is the size of the bindings array mapBindings builds, one slot per bound or id-mapped
    // view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private MonthlyReportBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed fields, matching local ids 0 (report LiveData) and 1 (view
    // model) in onFieldChange; the casts hand the slots to the superclass in the order its
    // constructor takes them.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        );
    this.titleText.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.valueText.setTag(null);
    this.noteText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x4 alone passes the 0x7 test in executeBindings and so
        // already covers every other input.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit counts as pending, including the all-ones starting value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 149 is the only variable id this binding accepts; any other id leaves state unchanged and
    // returns false.
    if (149 == variableId) {
      setViewModel((MonthlyReportViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(MonthlyReportViewModel viewModel) {
    // Registering under local id 1 routes later property changes of this view model to
    // onFieldChange case 1.
    updateRegistration(1, viewModel);
    this.mViewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(149);
    super.requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index given to updateLiveDataRegistration (0) or updateRegistration (1);
    // any other id causes no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeLiveData((androidx.lifecycle.LiveData) object, fieldId);
      case 1 :
        return onChangeViewModel((MonthlyReportViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLiveData(androidx.lifecycle.LiveData liveData, int fieldId) {
    // Only fieldId 0 marks the report dirty; returning true makes the base class schedule a
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(MonthlyReportViewModel viewModel, int fieldId) {
    // Same rule for the view model: a fieldId 0 notice sets 0x2, the bit setViewModel also sets.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags in one locked step means a change that arrives during this
    // pass sets fresh bits and leads to another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MonthlyReportViewModel viewModel = this.mViewModel;
    String compareFev1String = null;
    MonthlyReport monthlyReport;
    SingleMonth compareMonth;
    boolean compareMonthMissing;
    String primaryObtaRixString;
    String primaryFev1String;

    if ((dirtyFlags & 0x7L) != 0) {
        LiveData monthlyReportData;
        if (viewModel != null) {
          monthlyReportData = viewModel.getMonthlyReport();
        }
        else {
          monthlyReportData = null;
        }
        // Registered on every pass so the observer follows whichever LiveData the current view
        // model returns; a null view model passes null here.
        updateLiveDataRegistration(0, monthlyReportData);

        if (monthlyReportData != null) {
          monthlyReport = (MonthlyReport) monthlyReportData.getValue();
        }
        else {
          monthlyReport = null;
        }

        SingleMonth primaryMonth;
        // With no report, both months are null, the primary values fall back to 0 and 0.0F, and
        // the compare month counts as missing, so the screen shows zero primary values and the
        // missing-month strings.
        if (monthlyReport != null) {
          primaryMonth = monthlyReport.getPrimaryMonth();
          compareMonth = monthlyReport.getCompareMonth();
        }
        else {
          primaryMonth = null;
          compareMonth = null;
        }

        int primaryAverageObtaRix;
        float primaryAvgFev1;
        if (primaryMonth != null) {
          primaryAverageObtaRix = primaryMonth.getAverageObtaRix();
          primaryAvgFev1 = primaryMonth.getAvgFev1();
        }
        else {
          primaryAverageObtaRix = 0;
          primaryAvgFev1 = 0.0F;
        }

        compareMonthMissing = compareMonth == null;
        if ((dirtyFlags & 0x7L) != 0) {
          if (compareMonthMissing) {
                // 80 is 0x50 and leaves bits 0x8 and 0x20 clear, so neither compare format below
                // runs; 40 is 0x28 and sets exactly those two bits, enabling both.
                dirtyFlags |= 80L;
          }
          else {
                dirtyFlags |= 40L;
          }
        }

        // Example: a primary month with average ObtaRix 42 and FEV1 3.1 puts "42" into the first
        // format resource and UIUtilsKt.toLocaleString(3.1F) into the second.
        String primaryFev1Value = UIUtilsKt.toLocaleString(primaryAvgFev1);
        primaryObtaRixString = String.format(
          this.mboundView3.getResources().getString(2131952955),
          String.valueOf(primaryAverageObtaRix));
        primaryFev1String = String.format(
          this.valueText.getResources().getString(2131952587),
          primaryFev1Value);
    }
    else {
        // Without any of the three input bits these defaults are never written, since the final
        // block tests the same 0x7 mask.
        compareMonthMissing = false;
        monthlyReport = null;
        primaryObtaRixString = null;
        primaryFev1String = null;
        compareMonth = null;
    }

    String compareFev1Formatted;
    // Runs only when a compare month exists, so the formatted text always uses its real FEV1.
    if ((dirtyFlags & 0x8L) != 0) {
        compareFev1Formatted = String.format(
          this.titleText.getResources().getString(2131952587),
          UIUtilsKt.toLocaleString(compareMonth != null ? compareMonth.getAvgFev1() : 0.0F));
    }
    else {
        compareFev1Formatted = null;
    }

    String compareObtaRixFormatted;
    if ((dirtyFlags & 0x20L) != 0) {
        int compareAverageObtaRix = compareMonth != null ? compareMonth.getAverageObtaRix() : 0;
        compareObtaRixFormatted = String.format(
          this.mboundView5.getResources().getString(2131952955),
          Integer.valueOf(compareAverageObtaRix));
    }
    else {
        compareObtaRixFormatted = null;
    }

    String compareObtaRixString;
    if ((dirtyFlags & 0x7L) != 0) {
        // For a missing month both compare texts come straight from fixed resources, and the
        // formatted values, left null, are not used.
        compareFev1String = compareMonthMissing ? this.titleText.getResources().getString(2131952042) : compareFev1Formatted;
        compareObtaRixString = compareMonthMissing ? this.mboundView5.getResources().getString(2131952822) : compareObtaRixFormatted;
    }
    else {
        compareObtaRixString = null;
    }
    if ((dirtyFlags & 0x7L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, compareFev1String);
        TextViewBindingAdapter.setText(this.mboundView3, primaryObtaRixString);
        TextViewBindingAdapter.setText(this.mboundView5, compareObtaRixString);
        TextViewBindingAdapter.setText(this.valueText, primaryFev1String);
        // noteText is filled from the whole report, which is null when no view model or no loaded
        // value exists.
        MonthlyReportBindingsKt.setFev1Text(this.noteText, monthlyReport);
    }
  }
}
