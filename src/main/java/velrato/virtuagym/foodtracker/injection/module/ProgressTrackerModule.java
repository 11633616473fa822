/*
 * Empty Dagger module; it adds no bindings to any component.
 */
package velrato.virtuagym.foodtracker.injection.module;

@dagger.Module
public class ProgressTrackerModule {
}
