/*
 * Sets FoodBrowserItemRepository's two injected fields with direct assignments;
 * FoodBrowserItemRepository_Factory.get() calls the mapper setter first, then the user-details
 * one.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodlist.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;

@DaggerGenerated
@QualifierMetadata
public final class FoodBrowserItemRepository_MembersInjector implements MembersInjector<FoodBrowserItemRepository> {
  @Override
  public void injectMembers(FoodBrowserItemRepository instance) {
  }

  /**
   * The setter is named for FoodBrowserItemMapper, but the field it writes is mapper; the
   * signature string follows the field, so a rename must change the string and the assignment
   * together.
   */
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserItemRepository.mapper")
  public static void setFoodBrowserItemMapper(FoodBrowserItemRepository instance,
      FoodBrowserItemMapper mapper) {
    instance.mapper = mapper;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserItemRepository.userDetails")
  public static void setUserDetails(FoodBrowserItemRepository instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }
}
