/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here: a plain chart
 * that lets the project's code run. Only the members the project calls (the v2 API of its older screens).
 */
package com.github.mikephil.charting.data;

/**
 * A value at a position on the x axis: the v2 form gives the value and an index, the v3 form x and y.
 */
public class Entry {
    private final float mX;
    private final float mY;

    public Entry(float val, int xIndex) {
        mY = val;
        mX = xIndex;
    }

    public Entry(float x, float y) {
        mX = x;
        mY = y;
    }

    public float getVal() {
        return mY;
    }

    public int getXIndex() {
        return (int) mX;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }
}
