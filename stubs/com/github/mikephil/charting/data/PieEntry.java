/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here: a plain chart
 * that lets the project's code run. Only the members the project calls (the v3 pie chart of the body composition).
 */
package com.github.mikephil.charting.data;

/** One slice value of a pie chart. */
public class PieEntry extends Entry {
    public PieEntry(float value) {
        super(value, 0);
    }
}
