package fenterix.android.common.ui;

/**
 * Turns a flat list of x,y,z control points into points along cubic Bezier curves, evaluating
 * nParts_ points per curve.
 */
class BezierSpline extends Spline {
	
	/** (p_(3i), p_(3i+1), p_(3i+2))   A Bezier curve segment. Each quadruple is a segment.*/
	
	BezierSpline(double[] controlPoints, int nParts) {
		controlPoints_ = controlPoints;
		nParts_ = nParts;
	}
	
	double[] generate() {
		double[] result;
		
		// Fewer than 12 doubles (four points) is returned as an unchanged copy, as evaluate reads
		// four points.
		if(controlPoints_.length < /*one Bezier Curve's points*/12) {
			result = new double[controlPoints_.length];
			System.arraycopy(controlPoints_, 0, result, 0, controlPoints_.length);	
			return result;
		}
		
		int nPoints = controlPoints_.length / 3;	// 1 point is x,y,z
		int nCurves = (nPoints-1) / 3;	// 4 points make a curve, the next 3 points each one more
		result = new double[ (nCurves * nParts_ + 1) * 3];
		
		int resultIdx = 0;

		// The first point
		evaluate(/*idxStart*/0, /*u*/0, controlPoints_, result, resultIdx);
		resultIdx += 3;
		
		for(int idxStart = 0; idxStart < nCurves * 9; idxStart += 9) {	// a curve starts every 3 points
			for(int i = 1; i <= nParts_; ++i, resultIdx += 3) {
				// The cast avoids integer division, which would give 0 for every i below nParts_.
				// Example: 4 points and nParts_ 10 give u = 0.1 to 1.0 and 11 points, which is 33
				// doubles.
				double u = (double)i / nParts_;
				evaluate(idxStart, u, controlPoints_, result, resultIdx);
			}
		}
		return result;
	}
	
	// Cubic Bernstein basis polynomials
	private double blend(int i, double u) {
		return (i==0 ? (1-u)*(1-u)*(1-u)
			: (i == 1 ? 3*u*(1-u)*(1-u)
			: (i == 2 ? 3*u*u*(1-u)
			: u*u*u )));
	}
	
	/**
	 * Reads four consecutive x,y,z triples (12 doubles) starting at array index idxStart. The
	 * weights sum to 1, so u=0 gives the first triple and u=1 the fourth.
	 */
	private void evaluate(int idxStart, double u, double[] controlPoints, double[] result, int resultIdx) {
		double x=0.0D, y=0.0D, z=0.0D;
		int idx = idxStart;
		for(int i = 0; i<=3; ++i) {
			double blend = blend(i, u);		// 3 simultaneous blendings.
			x += controlPoints[idx++] * blend;
			y += controlPoints[idx++] * blend;
			z += controlPoints[idx++] * blend;
		}
		result[resultIdx+0] = x;
		result[resultIdx+1] = y;
		result[resultIdx+2] = z;
	}
}
