/*
 * Assigns FoodBrowserItemMapper's three injected fields, each through its own static setter that
 * writes the argument directly. FoodBrowserItemMapper_Factory.get() calls them in declaration
 * order.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodlist.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.model.foodportion.factory.FoodPortionFactory;
import velrato.android.common.presentation.resource.ResourceRetriever;

@DaggerGenerated
@QualifierMetadata
public final class FoodBrowserItemMapper_MembersInjector implements MembersInjector<FoodBrowserItemMapper> {
  @Override
  public void injectMembers(FoodBrowserItemMapper instance) {
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserItemMapper.resourceRetriever")
  public static void setResourceRetriever(FoodBrowserItemMapper instance,
      ResourceRetriever resourceRetriever) {
    // A null resourceRetriever is stored as is; this setter performs no check.
    instance.resourceRetriever = resourceRetriever;
  }

  /**
   * The signature string and the assignment must name the same field; renaming userDetails in the
   * mapper needs both updated.
   */
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserItemMapper.userDetails")
  public static void setUserDetails(FoodBrowserItemMapper instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserItemMapper.foodPortionFactory")
  public static void setFoodPortionFactory(FoodBrowserItemMapper instance,
      FoodPortionFactory foodPortionFactory) {
    // FoodPortionFactory is also set on FoodEditActivity; the two receive independent arguments
    // through their own setters.
    instance.foodPortionFactory = foodPortionFactory;
  }
}
