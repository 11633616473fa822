/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here: a plain chart
 * that lets the project's code run. Only the members the project calls (the v2 API of its older screens and the
 * v3 API of the progress detail).
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.Arrays;
import java.util.List;

/**
 * The lines of a chart: in the v2 form one line over x axis labels (one an index), in the v3 form lines over x values.
 */
public class LineData {
    private final List<String> mXVals;
    private final List<ILineDataSet> mDataSets;

    public LineData(List<String> xVals, LineDataSet dataSet) {
        mXVals = xVals;
        mDataSets = Arrays.<ILineDataSet>asList(dataSet);
    }

    public LineData(ILineDataSet... dataSets) {
        mXVals = null;
        mDataSets = Arrays.asList(dataSets);
    }

    public List<String> getXVals() {
        return mXVals;
    }

    /** The number of x labels (v2); data of the v3 form has none. */
    public int getXValCount() {
        return mXVals == null ? 0 : mXVals.size();
    }

    public boolean hasXVals() {
        return mXVals != null;
    }

    public List<ILineDataSet> getDataSets() {
        return mDataSets;
    }

    public LineDataSet getDataSet() {
        return mDataSets.isEmpty() ? null : (LineDataSet) mDataSets.get(0);
    }
}
