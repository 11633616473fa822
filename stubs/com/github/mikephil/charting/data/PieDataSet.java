/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here: a plain chart
 * that lets the project's code run. Only the members the project calls (the v3 pie chart of the body composition).
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/** The slices of a pie chart with their colours. */
public class PieDataSet {
    private final List<PieEntry> mEntries;
    private final String mLabel;
    private final List<Integer> mColors = new ArrayList<>();
    private float mSliceSpace;
    private float mSelectionShift = 18f;
    private int mValueTextColor = Color.BLACK;

    public PieDataSet(List<PieEntry> entries, String label) {
        // The entries are copied, so later changes to the caller's list are not seen;
        // MPAndroidChart's DataSet keeps the list it is given.
        mEntries = new ArrayList<>(entries);
        mLabel = label;
        mColors.add(Color.GRAY);
    }

    public List<PieEntry> getEntries() {
        return mEntries;
    }

    public String getLabel() {
        return mLabel;
    }

    public float getValueSum() {
        float sum = 0f;
        for (PieEntry entry : mEntries) {
            sum += entry.getVal();
        }
        return sum;
    }

    public void setColors(List<Integer> colors) {
        mColors.clear();
        mColors.addAll(colors);
    }

    public int getColor(int index) {
        return mColors.get(index % mColors.size());
    }

    public float getSliceSpace() {
        return mSliceSpace;
    }

    public void setSliceSpace(float sliceSpace) {
        mSliceSpace = sliceSpace;
    }

    public float getSelectionShift() {
        return mSelectionShift;
    }

    public void setSelectionShift(float selectionShift) {
        mSelectionShift = selectionShift;
    }

    public int getValueTextColor() {
        return mValueTextColor;
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }
}
