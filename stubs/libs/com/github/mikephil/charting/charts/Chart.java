// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves: a plain
// View that holds the data, axes, legend and description it is given, with the members the app
// calls. It draws the data through its renderer, if it has one.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected Description mDescription = new Description();
    protected Legend mLegend = new Legend();
    protected XAxis mXAxis = new XAxis();
    protected String mNoDataText = "No chart data available.";
    protected boolean mTouchEnabled = true;
    protected boolean mHighlightPerTapEnabled = true;
    protected float mMaxHighlightDistance = 500f;
    protected float[] mExtraOffsets = new float[4];
    protected Highlight mHighlighted;
    protected OnChartValueSelectedListener mSelectionListener;
    protected int mAnimationDuration;
    protected Easing.EasingFunction mAnimationEasing;
    protected ChartAnimator mAnimator = new ChartAnimator(animation -> postInvalidate());
    protected ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected DataRenderer mRenderer;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(T data) {
        mData = data;
        mHighlighted = null;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    /** Recomputes the data's and the axes' ranges after entries changed. */
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        mData.notifyDataChanged();
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        invalidate();
    }

    public void clear() {
        mData = null;
        mHighlighted = null;
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    public void animateX(int durationMillis) {
        animateX(durationMillis, Easing.Linear);
    }

    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        mAnimationDuration = durationMillis;
        mAnimationEasing = easing;
        mAnimator.animateX(durationMillis, easing);
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    public float getMaxHighlightDistance() {
        return mMaxHighlightDistance;
    }

    public void setMaxHighlightDistance(float distance) {
        mMaxHighlightDistance = distance;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        // Keeps the offsets as given, unlike MPAndroidChart, which converts each one from dp to
        // pixels.
        mExtraOffsets = new float[] {left, top, right, bottom};
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    /** Marks the given value (null clears the mark); the listener is not told. */
    public void highlightValue(Highlight highlight) {
        mHighlighted = highlight;
        invalidate();
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public DataRenderer getRenderer() {
        return mRenderer;
    }

    public void setRenderer(DataRenderer renderer) {
        mRenderer = renderer;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Passes on any size, including zero, unlike MPAndroidChart, which skips sizes outside 1
        // to 9999 and then recomputes the data through notifyDataSetChanged.
        mViewPortHandler.setChartDimens(w, h);
    }

    /** Draws the data through the renderer, if the chart has both. */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without data nothing is drawn, not even mNoDataText, unlike MPAndroidChart, whose
        // Chart.onDraw writes that text in the middle of the view.
        if (mData != null && mRenderer != null) {
            mRenderer.drawData(canvas);
        }
    }
}
