package velrato.virtuagym.foodtracker.util;

/**
 * Exception thrown when Base64 input cannot be decoded.
 */
@SuppressWarnings("serial")
public class Base64DecoderException extends Exception {

	/**
	 * Carries no message or cause, so callers can't report what failed.
	 */
	public Base64DecoderException() {
		super();
	}

}
