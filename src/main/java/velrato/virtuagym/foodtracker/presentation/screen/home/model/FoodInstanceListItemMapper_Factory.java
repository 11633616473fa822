/*
 * Creates FoodInstanceListItemMapper objects. get() builds the mapper with its no-argument
 * constructor and then sets its resource retriever and food definition mapper from the two
 * Providers. FoodInstanceListItemRepository_Factory takes this mapper type through a Provider of
 * its own.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.domain.model.fooddefinition.FoodDefinitionMapper;
import velrato.android.common.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class FoodInstanceListItemMapper_Factory implements Factory<FoodInstanceListItemMapper> {
    private Provider<FoodDefinitionMapper> foodDefinitionMapper;
    private Provider<ResourceRetriever> resourceRetriever;

    public FoodInstanceListItemMapper_Factory(Provider<FoodDefinitionMapper> foodDefinitionMapper,
            Provider<ResourceRetriever> resourceRetriever) {
        this.foodDefinitionMapper = foodDefinitionMapper;
        this.resourceRetriever = resourceRetriever;
    }

    @Override // javax.inject.Provider
    public FoodInstanceListItemMapper get() {
        FoodInstanceListItemMapper instance = newInstance();
        // The resource retriever is set before the definition mapper. Because each call writes a
        // separate field, this order matters only when a Provider's get() has side effects or
        // throws.
        FoodInstanceListItemMapper_MembersInjector.injectResourceRetriever(instance, this.resourceRetriever.get());
        FoodInstanceListItemMapper_MembersInjector.injectFoodDefinitionMapper(instance, this.foodDefinitionMapper.get());
        return instance;
    }

    public static FoodInstanceListItemMapper newInstance() {
        return new FoodInstanceListItemMapper();
    }
}
