/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here: a plain chart
 * that lets the project's code run. Only the members the project calls (the v2 API of its older screens).
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
