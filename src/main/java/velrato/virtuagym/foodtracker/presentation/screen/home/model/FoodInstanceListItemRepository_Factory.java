/*
 * Builds FoodInstanceListItemRepository objects by constructing one with no arguments and
 * injecting its single FoodInstanceListItemMapper, obtained from the stored Provider.
 * FoodDiaryDayInteractor_Factory in turn injects the resulting repository into its interactor.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class FoodInstanceListItemRepository_Factory implements Factory<FoodInstanceListItemRepository> {
    private Provider<FoodInstanceListItemMapper> foodInstanceListItemMapper;

    public FoodInstanceListItemRepository_Factory(
            Provider<FoodInstanceListItemMapper> foodInstanceListItemMapper) {
        this.foodInstanceListItemMapper = foodInstanceListItemMapper;
    }

    @Override // javax.inject.Provider
    public FoodInstanceListItemRepository get() {
        // The mapper stays unset until the next line runs, so the repository's constructor cannot
        // use it.
        FoodInstanceListItemRepository instance = newInstance();
        FoodInstanceListItemRepository_MembersInjector.injectFoodInstanceListItemMapper(instance, this.foodInstanceListItemMapper.get());
        return instance;
    }

    public static FoodInstanceListItemRepository newInstance() {
        return new FoodInstanceListItemRepository();
    }
}
