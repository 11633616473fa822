/*
 * Builds FoodBrowserItemRepository objects. Each get() constructs a new repository, then sets its
 * mapper and its user details through FoodBrowserItemRepository_MembersInjector, the reverse of
 * the constructor's parameter order.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodlist.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodBrowserItemRepository_Factory implements Factory<FoodBrowserItemRepository> {
  private Provider<UserDetails> userDetailsProvider;

  /**
   * Each get() asks this provider for a mapper, so the repository's mapper is whatever that
   * provider returns at that moment.
   */
  private Provider<FoodBrowserItemMapper> foodBrowserItemMapperProvider;

  public FoodBrowserItemRepository_Factory(Provider<UserDetails> userDetailsProvider,
      Provider<FoodBrowserItemMapper> foodBrowserItemMapperProvider) {
    this.userDetailsProvider = userDetailsProvider;
    this.foodBrowserItemMapperProvider = foodBrowserItemMapperProvider;
  }

  @Override
  public FoodBrowserItemRepository get() {
    FoodBrowserItemRepository instance = newInstance();
    FoodBrowserItemRepository_MembersInjector.setFoodBrowserItemMapper(instance, foodBrowserItemMapperProvider.get());
    FoodBrowserItemRepository_MembersInjector.setUserDetails(instance, userDetailsProvider.get());
    return instance;
  }

  /**
   * Returns a repository whose mapper and userDetails are both unset.
   */
  public static FoodBrowserItemRepository newInstance() {
    return new FoodBrowserItemRepository();
  }
}
