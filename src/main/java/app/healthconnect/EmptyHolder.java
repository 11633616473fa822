/*
 * Declares a final class with no fields, methods or explicit constructors.
 */
package app.healthconnect;

public final class EmptyHolder {
}
