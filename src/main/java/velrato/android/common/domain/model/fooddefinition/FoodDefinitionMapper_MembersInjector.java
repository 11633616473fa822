/*
 * Fills the two injected fields of a FoodDefinitionMapper, foodPortionMapper and userDetails, from
 * providers given at construction. injectMembers calls each provider once per instance and assigns
 * the result directly. The static methods each set one field, for callers that already hold a
 * value.
 */
package velrato.android.common.domain.model.fooddefinition;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodDefinitionMapper_MembersInjector implements MembersInjector<FoodDefinitionMapper> {
  // The providers are only read in injectMembers, never at construction.
  private final Provider<FoodPortionMapper> foodPortionMapperProvider;
  private final Provider<UserDetails> userDetailsProvider;

  public FoodDefinitionMapper_MembersInjector(Provider<FoodPortionMapper> foodPortionMapperProvider, Provider<UserDetails> userDetailsProvider) {
    this.foodPortionMapperProvider = foodPortionMapperProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  public static MembersInjector<FoodDefinitionMapper> create(Provider<FoodPortionMapper> foodPortionMapperProvider, Provider<UserDetails> userDetailsProvider) {
    return new FoodDefinitionMapper_MembersInjector(foodPortionMapperProvider, userDetailsProvider);
  }

  @Override
  public void injectMembers(FoodDefinitionMapper instance) {
    // Sets the portion mapper first, then the user details. get runs for every instance, so an
    // unscoped provider hands each mapper a new object.
    injectFoodPortionMapper(instance, foodPortionMapperProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
  }

  // The annotation names the exact field that this method writes.
  @InjectedFieldSignature("velrato.android.common.domain.model.fooddefinition.FoodDefinitionMapper.foodPortionMapper")
  public static void injectFoodPortionMapper(FoodDefinitionMapper instance, FoodPortionMapper foodPortionMapper) {
    instance.foodPortionMapper = foodPortionMapper;
  }

  @InjectedFieldSignature("velrato.android.common.domain.model.fooddefinition.FoodDefinitionMapper.userDetails")
  public static void injectUserDetails(FoodDefinitionMapper instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }
}
