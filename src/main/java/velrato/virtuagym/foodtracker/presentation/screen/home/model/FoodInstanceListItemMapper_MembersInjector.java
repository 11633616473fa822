/*
 * Assigns the two dependencies of a FoodInstanceListItemMapper, with one static method per field.
 * FoodInstanceListItemMapper_Factory uses them right after construction. Neither method checks for
 * null or reads the other field.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.domain.model.fooddefinition.FoodDefinitionMapper;
import velrato.android.common.presentation.resource.ResourceRetriever;

@QualifierMetadata
@DaggerGenerated
public final class FoodInstanceListItemMapper_MembersInjector implements MembersInjector<FoodInstanceListItemMapper> {
    @Override // dagger.MembersInjector
    public void injectMembers(FoodInstanceListItemMapper foodInstanceListItemMapper) {
        // Members are injected through the static methods below.
    }

    /**
     * The signature string names the field assigned below; keep it equal to that field if the
     * field is renamed.
     */
    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodInstanceListItemMapper.foodDefinitionMapper")
    public static void injectFoodDefinitionMapper(FoodInstanceListItemMapper foodInstanceListItemMapper, FoodDefinitionMapper foodDefinitionMapper) {
        foodInstanceListItemMapper.foodDefinitionMapper = foodDefinitionMapper;
    }

    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodInstanceListItemMapper.resourceRetriever")
    public static void injectResourceRetriever(FoodInstanceListItemMapper foodInstanceListItemMapper, ResourceRetriever resourceRetriever) {
        // This compiles only while resourceRetriever is visible from this class, which shares the
        // mapper's package.
        foodInstanceListItemMapper.resourceRetriever = resourceRetriever;
    }
}
