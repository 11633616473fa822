/*
 * A checked exception that carries only its cause; the cause's toString() becomes the message.
 */
package velrato.android.common.data.api.jsonModel;

/**
 * Thrown by a mapper when a json model from the api can't be turned into an entity.
 */
public class InvalidJsonModelException extends Exception {

    public InvalidJsonModelException(Throwable cause) {
        super(cause);
    }
}
