// Stand-in for MPAndroidChart (see charts/Chart): the chart's legend (shown or not).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
