/*
 * Converts lengths between inches and centimetres, weights between pounds and kilograms, and
 * kilometres to miles. It also formats numbers for the default locale. convertValue picks a
 * direction from the sign of the input and the two flags. Every helper except kilometersToMiles
 * takes the absolute value, so its result is never negative.
 */
package velrato.android.common;

import java.text.NumberFormat;

public class ConversionUtils {
	
	/** inches to centimeters */
	public static final float INCHES_TO_CM = 2.54f;
	public static final float MILES_TO_KILOMETERS = 1.60934f;
	public static final float	POUNDS_TO_KG = 0.45359236f;

	public static final float kilometersToMiles(float kilometers) {
		return kilometers / MILES_TO_KILOMETERS;
	}
	
	public static final float lengthMetricToImperial(float metricLength) {
		// Dividing by 2.54 turns 2.54 cm into 1 inch, and the sign of the input is ignored.
		return Math.abs(metricLength) * 1 / INCHES_TO_CM;
	}

	public static final float weightImperialToMetric(float pounds) {
		return Math.abs(pounds) * POUNDS_TO_KG;
	}
	
	public static final float weightMetricToImperial(float kg) {
		return Math.abs(kg)* 1/POUNDS_TO_KG;
	}
	
	/**
	 * A negative input is an imperial value; a non-negative input is a metric value.
	 * The value is converted to the unit system given by the flags.
	 */
	public static float convertValue(boolean isLength, 
			boolean isWeight, float input, boolean convertFromImperialToMetricLength, boolean convertFromImperialToMetricWeight) {
		// Trace: (-7, length, flag true) gives 7 * 2.54 = 17.78. (7, length, flag true) reaches
		// the final else and returns 7 unchanged.
		float convertedValue = 0;
		if (input < 0) {
			if (isLength && convertFromImperialToMetricLength) {
				convertedValue = lengthImperialToMetric(input);
			} else if (isWeight && convertFromImperialToMetricWeight) {
				convertedValue = weightImperialToMetric(input);
			} else {
				// The value needs no conversion, so only its negative marker is removed.
				convertedValue = -input;
			}
		} else {
			if (isLength && !convertFromImperialToMetricLength) {
				convertedValue = lengthMetricToImperial(input);
			} else if (isWeight && !convertFromImperialToMetricWeight) {
				convertedValue = weightMetricToImperial(input);
			} else {
				convertedValue = input;
			}
		}
		return convertedValue;
	}
	
	public static String formatNumber (float number, boolean isInteger) {
		String output;
		if (isInteger) {
			// The integer format rounds half-even, so 2.5 prints as "2" and 3.5 as "4". Both
			// formats group digits by locale.
			output = NumberFormat.getIntegerInstance().format(number);
		} else {
			output = NumberFormat.getInstance().format(number);
		}
		return output;
	}
	
	public static float lengthImperialToMetric(float imperialLength) {
		return Math.abs(imperialLength) * INCHES_TO_CM;
	}

	/**
	 * Prints sample conversions, including cases where the flags leave the value unconverted.
	 */
	public static void main(String[] args) {
		System.out.println(" 7 inch=" + convertValue(true, false, -7, true, true) + "cm");
		System.out.println(" 7 cm=" + convertValue(true, false, 7, true, true) + "cm");
		System.out.println(" 17.77999 inch=" + convertValue(false, false, -7, true, true) + "inch");
		System.out.println(" 32 inch=" + convertValue(false, false, 7, true, true) + "inch");
	}
}
