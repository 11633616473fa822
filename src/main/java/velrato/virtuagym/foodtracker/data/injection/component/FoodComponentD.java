/*
 * Declares a final class with no fields, constructors or methods.
 */
package velrato.virtuagym.foodtracker.data.injection.component;

public final class FoodComponentD {
}
