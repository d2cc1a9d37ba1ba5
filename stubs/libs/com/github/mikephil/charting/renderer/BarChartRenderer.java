// Stand-in for MPAndroidChart (see charts/Chart): draws each data set's bars, one slot per x value
// over the data's x range, scaled to the left axis' range, each bar in its data set's colour. Bars whose
// slot lies beyond the animator's x phase are not drawn yet.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
    protected final BarChart mChart;
    protected final RectF mBarRect = new RectF();

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas canvas) {
        BarData data = mChart.getData();
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.getDataSetCount(); i++) {
            BarDataSet set = data.getDataSetByIndex(i);
            if (set.isVisible()) {
                drawDataSet(canvas, set, i);
            }
        }
    }

    protected void drawDataSet(Canvas canvas, BarDataSet set, int index) {
        BarData data = mChart.getData();
        float xMin = data.getXMin() - 0.5f;
        float slots = data.getXMax() + 0.5f - xMin;
        float yMin = mChart.getAxisLeft().getAxisMinimum();
        float yRange = mChart.getAxisLeft().getAxisMaximum() - yMin;
        float slotWidth = mViewPortHandler.contentWidth() / slots;
        float drawnUpTo = xMin + slots * mAnimator.getPhaseX();
        // As the library: one colour paints every bar, a list of colours one bar each.
        boolean singleColor = set.getColors().size() == 1;
        if (singleColor) {
            mRenderPaint.setColor(set.getColor());
        }
        for (int j = 0; j < set.getEntryCount(); j++) {
            BarEntry e = set.getEntryForIndex(j);
            if (!singleColor) {
                mRenderPaint.setColor(set.getColor(j));
            }
            if (e.getX() > drawnUpTo || yRange <= 0f) {
                continue;
            }
            float centre = mViewPortHandler.contentLeft() + (e.getX() - xMin) * slotWidth;
            float half = slotWidth * data.getBarWidth() / 2f;
            float height = Math.min(1f, (e.getY() - yMin) / yRange) * mAnimator.getPhaseY() * mViewPortHandler.contentHeight();
            mBarRect.set(centre - half, mViewPortHandler.contentBottom() - height, centre + half,
                    mViewPortHandler.contentBottom());
            drawBar(canvas, mBarRect, mRenderPaint);
        }
    }

    protected void drawBar(Canvas canvas, RectF bar, Paint paint) {
        canvas.drawRect(bar, paint);
    }
}
