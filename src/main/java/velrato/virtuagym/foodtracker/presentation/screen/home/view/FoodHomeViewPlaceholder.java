/*
 * Declares an empty final class with no fields or methods, only the implicit constructor.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.view;

public final class FoodHomeViewPlaceholder {
}
