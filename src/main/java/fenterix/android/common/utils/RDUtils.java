/*
 * Converts Dutch RD grid coordinates to WGS84 latitude and longitude in microdegrees using fixed
 * polynomials; main prints one sample conversion.
 */
package fenterix.android.common.utils;

public class RDUtils {
	/**
	 * Converts RD (Rijksdriehoek) coordinates to latitude and longitude in
	 * microdegrees.
	 * 
	 * @return <code>{latE6, lonE6}</code>
	 */
	public static long[] rdToLatLon(int x, int y) {
		final double x0 = 155000;
		final double y0 = 463000;

		// 10E-6 equals 0.00001, so x=136013 gives dX = (136013-155000)*0.00001 = -0.18987, and
		// y=455723 gives dY = -0.07277.
		double dX = (x - x0) * 10E-6;
		double dY = (y - y0) * 10E-6;

		double SomN = (3235.65389 * dY) + (-32.58297 * dX * dY) + (-0.24750 * dY * dY) + (-0.84978 * dX * dY * dY) + (-0.06550 * dY * dY * dY) + (-0.01709 * dX * dX * dY * dY) + (-0.00738 * dX)
				+ (0.00530 * dX * dX * dX * dX) + (-0.00039 * dX * dX * dY * dY * dY) + (0.00033 * dX * dX * dX * dX * dY) + (-0.00012 * dX * dY);

		double SomE = (5260.52916 * dX) + (105.94684 * dX * dY) + (2.45656 * dX * dY * dY) + (-0.81885 * dX * dX * dX) + (0.05594 * dX * dY * dY * dY) + (-0.05607 * dX * dX * dX * dY)
				+ (0.01199 * dY) + (-0.00256 * dX * dX * dX * dY * dY) + (0.00128 * dX * dY * dY * dY * dY) + (0.00022 * dY * dY) + (-0.00022 * dX * dX) + (0.00026 * dX * dX * dX * dX * dX);

		// SomN and SomE are offsets in arc seconds, so dividing by 3600 gives degrees added to
		// this reference point.
		final double lat0 = 52.15517;

		// Calculate the latitude (WGS84)
		double lat = lat0 + (SomN / 3600);

		final double lon0 = 5.387206;

		// Calculate the longitude (WGS84)
		double lon = lon0 + (SomE / 3600);
		// Casting to long truncates toward zero, dropping any fraction of a microdegree.
		return new long[] { (long) (lat * 1000000), (long) (lon * 1000000) };
	}

	public static void main(String[] args) {
		long[] r = rdToLatLon(136013, 455723);

		System.out.println("lat=" + r[0]);
		System.out.println("lon=" + r[1]);
	}
}
