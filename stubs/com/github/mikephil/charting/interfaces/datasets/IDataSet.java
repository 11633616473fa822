/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here: a plain chart
 * that lets the project's code run. Only the members the project calls (the v3 line chart of the progress detail).
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

/** The entries of one line or set and how they are shown. */
public interface IDataSet<T extends Entry> {
    boolean isVisible();

    int getEntryCount();

    T getEntryForIndex(int index);

    YAxis.AxisDependency getAxisDependency();
}
