/*
 * Abstract binding base for a layout with a title, a value with its unit text, and two rows. Each
 * row has a panel of four text cells, and all of these are exposed as public final views. It holds
 * one MonthlyReportViewModel in mModel. Subclasses supply setModel, and getModel returns whatever
 * was last stored there. The field is null until a subclass writes it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.monthlyreport.MonthlyReportViewModel;

public abstract class ListBinding3 extends ViewDataBinding {
  /**
   * This field is written only through subclass implementations of setModel and is read back by
   * getModel. Callers of getModel must expect null before the first set.
   */
  protected MonthlyReportViewModel mModel;
  public final TextView titleText;
  public final TextView valueText;
  public final TextView unitText;
  public final LinearLayout row1;
  public final RelativeLayout panel1;
  public final TextView cell1Text;
  public final TextView cell2Text;
  public final TextView cell3Text;
  public final TextView cell4Text;
  public final LinearLayout row2;
  public final RelativeLayout panel2;
  public final TextView cell5Text;
  public final TextView cell6Text;
  public final TextView cell7Text;
  public final TextView cell8Text;

  protected ListBinding3(Object bindingComponent, View root, int localFieldCount
    , TextView titleText
    , TextView valueText
    , TextView unitText
    , LinearLayout row1
    , RelativeLayout panel1
    , TextView cell1Text
    , TextView cell2Text
    , TextView cell3Text
    , TextView cell4Text
    , LinearLayout row2
    , RelativeLayout panel2
    , TextView cell5Text
    , TextView cell6Text
    , TextView cell7Text
    , TextView cell8Text
    ) {
    // The root and the count of observed local fields go to the base class. The fifteen views are
    // then stored as passed, so a subclass must hand them over in exactly this parameter order.
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.row1 = row1;
    this.panel1 = panel1;
    this.cell1Text = cell1Text;
    this.cell2Text = cell2Text;
    this.cell3Text = cell3Text;
    this.cell4Text = cell4Text;
    this.row2 = row2;
    this.panel2 = panel2;
    this.cell5Text = cell5Text;
    this.cell6Text = cell6Text;
    this.cell7Text = cell7Text;
    this.cell8Text = cell8Text;
  }
  public abstract void setModel(MonthlyReportViewModel Model);
  public MonthlyReportViewModel getModel() {
    return mModel;
  }
}
