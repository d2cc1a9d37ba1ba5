/*
 * Static binding helpers fill monthly report views from a MonthlyReport. Two of them compare the
 * primary month's average with the compare month's average, one for FEV1 and one for symptoms, and
 * set a localized sentence. The third passes the primary month's symptom counts and average to
 * TrendUtilKt.updateSymptomsChart. Each helper accepts a null report: the text helpers fall back
 * to an unavailable message, and the chart helper leaves the chart untouched.
 */
package app.monthlyreport;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;

import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.TrendUtilKt;
import se.selnedor.asthmatuner.model.models.MonthlyReport;
import se.selnedor.asthmatuner.model.models.SingleMonth;
import se.selnedor.asthmatuner.model.models.SymptomsCount;

public abstract class MonthlyReportBindingsKt {
    public static final void setFev1Text(TextView textView, MonthlyReport monthlyReport) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Context context = textView.getContext();
        SingleMonth primaryMonth;
        float primaryMonthAvgFev1;
        // A missing report or primary month gives 0.0 here. If a compare month is still present,
        // for example with an average of 2.5, the text becomes the low-change string rather than
        // the unavailable one.
        if (monthlyReport != null && (primaryMonth = monthlyReport.getPrimaryMonth()) != null) {
            primaryMonthAvgFev1 = primaryMonth.getAvgFev1();
        } else {
            primaryMonthAvgFev1 = 0.0f;
        }
        SingleMonth compareMonth;
        Float compareMonthAvgFev1;
        if (monthlyReport != null && (compareMonth = monthlyReport.getCompareMonth()) != null) {
            compareMonthAvgFev1 = compareMonth.getAvgFev1();
        } else {
            compareMonthAvgFev1 = null;
        }
        // A null compare value is checked first and shows the unavailable string. The last
        // unavailable branch runs only when greater, less and equal all fail, for example when
        // exactly one side is NaN.
        textView.setText(compareMonthAvgFev1 == null ? context.getString(R.string.change_fev1_unavailable) : primaryMonthAvgFev1 > compareMonthAvgFev1.floatValue() ? context.getString(R.string.change_fev1_high) : primaryMonthAvgFev1 < compareMonthAvgFev1.floatValue() ? context.getString(R.string.change_fev1_low) : Intrinsics.areEqual(primaryMonthAvgFev1, compareMonthAvgFev1) ? context.getString(R.string.change_fev1_same) : context.getString(R.string.change_fev1_unavailable));
    }

    public static final void setSymptomsText(TextView textView, MonthlyReport monthlyReport) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Context context = textView.getContext();
        SingleMonth primaryMonth;
        float averageSymptomsCount;
        if (monthlyReport != null && (primaryMonth = monthlyReport.getPrimaryMonth()) != null) {
            averageSymptomsCount = primaryMonth.getAverageSymptomsCount();
        } else {
            averageSymptomsCount = 0.0f;
        }
        SingleMonth compareMonth;
        Float compareAverageSymptomsCount;
        if (monthlyReport != null && (compareMonth = monthlyReport.getCompareMonth()) != null) {
            compareAverageSymptomsCount = compareMonth.getAverageSymptomsCount();
        } else {
            compareAverageSymptomsCount = null;
        }
        // The branch order is the reverse of the FEV1 case. A primary average below the compare
        // average, such as 1.2 against 3.0, selects the less-symptoms string.
        textView.setText(compareAverageSymptomsCount == null ? context.getString(R.string.change_symptoms_unavailable) : averageSymptomsCount < compareAverageSymptomsCount.floatValue() ? context.getString(R.string.change_symptoms_less) : averageSymptomsCount > compareAverageSymptomsCount.floatValue() ? context.getString(R.string.change_symptoms_more) : Intrinsics.areEqual(averageSymptomsCount, compareAverageSymptomsCount) ? context.getString(R.string.change_symptoms_same) : context.getString(R.string.change_symptoms_unavailable));
    }

    public static final void setSymptomsChart(PieChart symptomsChart, TextView textView, MonthlyReport monthlyReport) {
        Intrinsics.checkNotNullParameter(symptomsChart, "symptomsChart");
        Intrinsics.checkNotNullParameter(textView, "textView");
        if (monthlyReport != null) {
            SingleMonth primaryMonth = monthlyReport.getPrimaryMonth();
            if (primaryMonth != null) {
                SymptomsCount symptomsCount = primaryMonth.getSymptomsCount();
                if (symptomsCount != null) {
                    // The primary month is read again through the getter, but the null checks
                    // above already cover it. The chart updates only when the report, the primary
                    // month and its symptom count are all present.
                    float averageSymptomsCount = monthlyReport.getPrimaryMonth().getAverageSymptomsCount();
                    Context context = symptomsChart.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    TrendUtilKt.updateSymptomsChart(context, symptomsChart, textView, symptomsCount, averageSymptomsCount);
                }
            }
        }
    }
}
