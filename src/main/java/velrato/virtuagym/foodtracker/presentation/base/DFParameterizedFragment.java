/*
 * Declares an empty marker interface that types can implement without adding methods.
 */
package velrato.virtuagym.foodtracker.presentation.base;

public interface DFParameterizedFragment {
}
