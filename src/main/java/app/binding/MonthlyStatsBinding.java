/*
 * Holds the text, icon and layout views of a monthly statistics card, which a subclass constructor
 * passes in once, together with a MonthlyReportViewModel that only the subclass's setViewModel
 * stores.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.monthlyreport.MonthlyReportViewModel;

public abstract class MonthlyStatsBinding extends ViewDataBinding {
  // views
  public final android.widget.TextView titleText;
  public final android.widget.RelativeLayout contentLayout;
  public final android.widget.TextView averageText;
  public final android.widget.TextView valueText;
  /**
   * trendIcon is the only image view here. The others are text views plus two RelativeLayouts that
   * group them.
   */
  public final ImageView trendIcon;
  public final android.widget.RelativeLayout trendLayout;
  public final android.widget.TextView trendText;
  public final android.widget.TextView noteText;
  // variables
  protected MonthlyReportViewModel mViewModel;

  protected MonthlyStatsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.TextView titleText,
      android.widget.RelativeLayout contentLayout, android.widget.TextView averageText,
      android.widget.TextView valueText, ImageView trendIcon,
      android.widget.RelativeLayout trendLayout, android.widget.TextView trendText,
      android.widget.TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.averageText = averageText;
    this.valueText = valueText;
    this.trendIcon = trendIcon;
    this.trendLayout = trendLayout;
    this.trendText = trendText;
    this.noteText = noteText;
  }
  /**
   * The subclass decides how the model is stored and applied. getViewModel returns null until the
   * subclass writes mViewModel.
   */
  public abstract void setViewModel(MonthlyReportViewModel viewModel);
  public MonthlyReportViewModel getViewModel() {
    return mViewModel;
  }
}
