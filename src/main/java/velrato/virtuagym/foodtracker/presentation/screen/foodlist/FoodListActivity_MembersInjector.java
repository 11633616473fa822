/*
 * Fills the six dependency fields of FoodListActivity, one static setter per field, each assigning
 * its argument directly. The framework creates the activity, so these setters are the only route
 * in this class for its dependencies. Each setter can be called independently and in any order.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodlist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.analytics.AnalyticsInteractor;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.presentation.image.loader.ImageLoader;
import velrato.android.common.presentation.widget.dialog.becomepro.BecomeProController;
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator;
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserInteractor;

@DaggerGenerated
@QualifierMetadata
public final class FoodListActivity_MembersInjector implements MembersInjector<FoodListActivity> {
  @Override
  public void injectMembers(FoodListActivity instance) {
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.foodlist.FoodListActivity.imageLoader")
  public static void setImageLoader(FoodListActivity instance, ImageLoader imageLoader) {
    // ImageLoader is also set on FoodEditActivity by a setter of the same shape; the two
    // activities receive whatever their own caller passes.
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.foodlist.FoodListActivity.navigator")
  public static void setNavigator(FoodListActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.foodlist.FoodListActivity.foodBrowserInteractor")
  public static void setFoodBrowserInteractor(FoodListActivity instance,
      FoodBrowserInteractor foodBrowserInteractor) {
    // When the value comes from FoodBrowserInteractor_Factory.get(), its eight fields are already
    // filled before this setter stores it.
    instance.foodBrowserInteractor = foodBrowserInteractor;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.foodlist.FoodListActivity.userDetails")
  public static void setUserDetails(FoodListActivity instance, UserDetails userDetails) {
    // UserDetails is injected here and, separately, into FoodBrowserInteractor,
    // FoodBrowserItemMapper and FoodBrowserItemRepository; whether they share one object depends
    // on the providers, not on this setter.
    instance.userDetails = userDetails;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.foodlist.FoodListActivity.becomeProController")
  public static void setBecomeProController(FoodListActivity instance,
      BecomeProController becomeProController) {
    instance.becomeProController = becomeProController;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.foodlist.FoodListActivity.analyticsInteractor")
  public static void setAnalyticsInteractor(FoodListActivity instance,
      AnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }
}
