package fenterix.android.common.ui;

/**
 * Subclasses set both fields in their constructor; generate() reads them.
 */
abstract class Spline {
	abstract double[]  generate();
	
	protected double[] controlPoints_;	// x0,y0,z0, x1,y1,z1, ...

	protected int nParts_;	// Number of points evaluated per curve segment.
}
