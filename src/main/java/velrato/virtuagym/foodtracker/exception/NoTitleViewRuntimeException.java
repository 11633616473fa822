/*
 * An unchecked exception whose fixed message states that no title view was found.
 */
package velrato.virtuagym.foodtracker.exception;

public class NoTitleViewRuntimeException extends RuntimeException {
    public NoTitleViewRuntimeException() {
        super("No title View found. Are you sure it exists?");
    }
}
