/*
 * Gives FoodApiClient an empty members injector; its inherited networking factories are set by
 * FoodApiClient_Factory.get() instead.
 */
package velrato.virtuagym.foodtracker.domain.api.brandedapp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FoodApiClient_MembersInjector implements MembersInjector<FoodApiClient> {
  @Override
  public void injectMembers(FoodApiClient instance) {
  }
}
