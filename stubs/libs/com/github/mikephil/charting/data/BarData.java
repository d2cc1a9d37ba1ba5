// Stand-in for MPAndroidChart (see charts/Chart).
package com.github.mikephil.charting.data;

import java.util.List;

public class BarData extends ChartData<BarDataSet> {
    private float mBarWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }

    public BarData(List<BarDataSet> dataSets) {
        super(dataSets);
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    /** The share of each x slot a bar fills. */
    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }
}
