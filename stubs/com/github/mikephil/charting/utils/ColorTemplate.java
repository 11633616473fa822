/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here: a plain chart
 * that lets the project's code run. Only the members the project calls (the v3 line chart of the progress detail).
 */
package com.github.mikephil.charting.utils;

/** Colour helpers. */
public class ColorTemplate {
    /** The colour that means "none": a circle hole of this colour is left transparent. */
    public static final int COLOR_NONE = 0x00112233;

    /** The colour with the given alpha (0-255). */
    public static int colorWithAlpha(int color, int alpha) {
        return (color & 0xffffff) | ((alpha & 0xff) << 24);
    }
}
