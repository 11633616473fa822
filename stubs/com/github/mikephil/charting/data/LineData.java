/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here: a plain chart
 * that lets the project's code run. Only the members the project calls (the v2 API of its older screens).
 */
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * The x axis labels (one an index) and the line drawn over them.
 */
public class LineData {
    private final List<String> mXVals;
    private final LineDataSet mDataSet;

    public LineData(List<String> xVals, LineDataSet dataSet) {
        mXVals = xVals;
        mDataSet = dataSet;
    }

    public List<String> getXVals() {
        return mXVals;
    }

    public int getXValCount() {
        return mXVals.size();
    }

    public LineDataSet getDataSet() {
        return mDataSet;
    }
}
