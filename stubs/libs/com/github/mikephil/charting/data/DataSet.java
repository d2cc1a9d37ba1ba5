// Stand-in for MPAndroidChart (see charts/Chart): a labelled list of entries kept in x order, with
// their range and the look they are drawn with.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    protected List<T> mEntries;
    private final String mLabel;
    private List<Integer> mColors = new ArrayList<>();
    private boolean mVisible = true;
    private boolean mHighlightEnabled = true;
    private boolean mDrawValues = true;
    private float mValueTextSize = 17f;
    private MPPointF mIconsOffset = new MPPointF(0f, 0f);
    private float mYMin = Float.MAX_VALUE;
    private float mYMax = -Float.MAX_VALUE;
    private float mXMin = Float.MAX_VALUE;
    private float mXMax = -Float.MAX_VALUE;

    public DataSet(List<T> entries, String label) {
        mEntries = entries != null ? entries : new ArrayList<>();
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
        calcMinMax();
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    public List<T> getEntries() {
        return mEntries;
    }

    @Override
    public int getEntryCount() {
        return mEntries.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    @Override
    public List<T> getEntriesForXValue(float xValue) {
        List<T> found = new ArrayList<>();
        for (T entry : mEntries) {
            if (entry.getX() == xValue) {
                found.add(entry);
            }
        }
        return found;
    }

    @Override
    public boolean addEntry(T entry) {
        if (entry == null) {
            return false;
        }
        mEntries.add(entry);
        calcMinMax(entry);
        return true;
    }

    /** Adds the entry after every entry whose x is not greater than its own. */
    public void addEntryOrdered(T entry) {
        if (entry == null) {
            return;
        }
        int index = mEntries.size();
        while (index > 0 && mEntries.get(index - 1).getX() > entry.getX()) {
            index--;
        }
        mEntries.add(index, entry);
        calcMinMax(entry);
    }

    @Override
    public void calcMinMax() {
        // Resets the bounds even when there are no entries, unlike MPAndroidChart, which returns
        // at once then and keeps the old range.
        mYMin = Float.MAX_VALUE;
        mYMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        for (T entry : mEntries) {
            calcMinMax(entry);
        }
    }

    private void calcMinMax(T entry) {
        mYMin = Math.min(mYMin, entry.getY());
        mYMax = Math.max(mYMax, entry.getY());
        mXMin = Math.min(mXMin, entry.getX());
        mXMax = Math.max(mXMax, entry.getX());
    }

    @Override
    public float getYMin() {
        return mYMin;
    }

    @Override
    public float getYMax() {
        return mYMax;
    }

    @Override
    public float getXMin() {
        return mXMin;
    }

    @Override
    public float getXMax() {
        return mXMax;
    }

    @Override
    public boolean isVisible() {
        return mVisible;
    }

    @Override
    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    @Override
    public boolean isHighlightEnabled() {
        return mHighlightEnabled;
    }

    @Override
    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    @Override
    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public float getValueTextSize() {
        return mValueTextSize;
    }

    public void setValueTextSize(float size) {
        // Keeps the size as given, unlike MPAndroidChart, which converts it from dp to pixels.
        mValueTextSize = size;
    }

    public MPPointF getIconsOffset() {
        return mIconsOffset;
    }

    public void setIconsOffset(MPPointF offset) {
        // Keeps the given point object itself, unlike MPAndroidChart, which copies its x and y
        // into the set's own point.
        mIconsOffset = offset;
    }

    @Override
    public int getColor() {
        return mColors.get(0);
    }

    /** The colour of the entry at index; the list repeats when it is shorter than the entries. */
    @Override
    public int getColor(int index) {
        return mColors.get(index % mColors.size());
    }

    @Override
    public List<Integer> getColors() {
        return mColors;
    }

    public void setColor(int color) {
        mColors = new ArrayList<>();
        mColors.add(color);
    }

    public void setColors(List<Integer> colors) {
        // Copies the list, unlike MPAndroidChart, which keeps the caller's list, so later changes
        // to that list do not show here.
        mColors = new ArrayList<>(colors);
    }
}
