package velrato.virtuagym.foodtracker.domain.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Rejects an entire insertion if it holds even one digit, rather than removing just the digits.
 */
class DigitBlockingInputFilter implements InputFilter {

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

		// Abort as soon as we find a digit
		for( int i = start; i < end; i++) {
			if( Character.isDigit(source.charAt(i))) {
				// An empty result discards the whole inserted range, so a paste of "ab1" inserts
				// nothing.
				return "";
			}
		}
		
		// No digits found - accept the source
		return null;
	}
}
