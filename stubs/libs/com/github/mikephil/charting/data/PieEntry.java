// Stand-in for MPAndroidChart (see charts/Chart): one slice; its value is the entry's y.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class PieEntry extends Entry {
    public PieEntry(float value) {
        super(0f, value);
    }

    public PieEntry(float value, Drawable icon) {
        super(0f, value, icon);
    }

    public float getValue() {
        return getY();
    }
}
