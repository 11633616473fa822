/*
 * Implements Dagger's members injector for FoodApiClient, but injectMembers assigns nothing, so
 * calling it leaves the instance unchanged.
 */
package velrato.virtuagym.foodtracker.domain.api;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class FoodApiClient_MembersInjector implements MembersInjector<FoodApiClient> {
  @Override
  public void injectMembers(FoodApiClient instance) {
  }
}
