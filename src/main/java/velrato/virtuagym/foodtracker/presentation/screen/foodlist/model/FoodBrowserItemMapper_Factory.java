/*
 * Builds FoodBrowserItemMapper objects. Each get() constructs a new mapper and fills its three
 * fields via FoodBrowserItemMapper_MembersInjector: resource retriever, user details and portion
 * factory, in that order. The mapper's constructor therefore runs with all three unset.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodlist.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.model.foodportion.factory.FoodPortionFactory;
import velrato.android.common.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodBrowserItemMapper_Factory implements Factory<FoodBrowserItemMapper> {
  private Provider<ResourceRetriever> resourceRetrieverProvider;

  private Provider<UserDetails> userDetailsProvider;

  private Provider<FoodPortionFactory> foodPortionFactoryProvider;

  public FoodBrowserItemMapper_Factory(Provider<ResourceRetriever> resourceRetrieverProvider,
      Provider<UserDetails> userDetailsProvider,
      Provider<FoodPortionFactory> foodPortionFactoryProvider) {
    this.resourceRetrieverProvider = resourceRetrieverProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.foodPortionFactoryProvider = foodPortionFactoryProvider;
  }

  @Override
  public FoodBrowserItemMapper get() {
    // Every get() returns a new mapper, so two callers of this factory never receive the same one.
    FoodBrowserItemMapper instance = newInstance();
    FoodBrowserItemMapper_MembersInjector.setResourceRetriever(instance, resourceRetrieverProvider.get());
    FoodBrowserItemMapper_MembersInjector.setUserDetails(instance, userDetailsProvider.get());
    FoodBrowserItemMapper_MembersInjector.setFoodPortionFactory(instance, foodPortionFactoryProvider.get());
    return instance;
  }

  /**
   * Returns a mapper with none of its three fields set.
   */
  public static FoodBrowserItemMapper newInstance() {
    return new FoodBrowserItemMapper();
  }
}
