/*
 * Sets the foodInstanceListItemMapper field of a FoodInstanceListItemRepository;
 * FoodInstanceListItemRepository_Factory calls this after construction.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FoodInstanceListItemRepository_MembersInjector implements MembersInjector<FoodInstanceListItemRepository> {
    @Override // dagger.MembersInjector
    public void injectMembers(FoodInstanceListItemRepository foodInstanceListItemRepository) {
        // Members are injected through the static method below.
    }

    /**
     * Both types are in this package, so no import is needed. The value is assigned as given,
     * including null, and replaces any earlier mapper.
     */
    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodInstanceListItemRepository.foodInstanceListItemMapper")
    public static void injectFoodInstanceListItemMapper(FoodInstanceListItemRepository foodInstanceListItemRepository, FoodInstanceListItemMapper foodInstanceListItemMapper) {
        foodInstanceListItemRepository.foodInstanceListItemMapper = foodInstanceListItemMapper;
    }
}
