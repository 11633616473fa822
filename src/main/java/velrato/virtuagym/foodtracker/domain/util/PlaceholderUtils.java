/*
 * Declares an empty final class with no members or behaviour.
 */
package velrato.virtuagym.foodtracker.domain.util;

public final class PlaceholderUtils {
}
