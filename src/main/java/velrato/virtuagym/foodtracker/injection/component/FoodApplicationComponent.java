/*
 * Declares the food-application Dagger component under @FoodScope. It combines
 * FoodApplicationModule with an ApplicationComponent dependency to inject the food session
 * handler, sync prioritizer and cleaner. A binding marked @FoodScope is created once per instance
 * of this component.
 */
package velrato.virtuagym.foodtracker.injection.component;

import dagger.Component;

import velrato.android.common.structure.injection.component.ApplicationComponent;
import velrato.virtuagym.foodtracker.injection.module.FoodApplicationModule;
import velrato.virtuagym.foodtracker.injection.scope.FoodScope;
import velrato.virtuagym.foodtracker.structure.domain.cleaner.FoodCleaner;
import velrato.virtuagym.foodtracker.structure.domain.session.FoodSessionHandler;
import velrato.virtuagym.foodtracker.structure.domain.sync.FoodSyncPrioritizer;

@FoodScope
@Component(
        modules = FoodApplicationModule.class,
        dependencies = ApplicationComponent.class
)
public interface FoodApplicationComponent {

    void inject(FoodSessionHandler sessionHandler);
    void inject(FoodSyncPrioritizer syncPrioritizer);
    void inject(FoodCleaner foodCleaner);
}
