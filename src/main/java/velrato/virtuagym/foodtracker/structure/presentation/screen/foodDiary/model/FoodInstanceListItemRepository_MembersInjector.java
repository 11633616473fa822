/*
 * Sets the repository's mapper field from a provider each time injectMembers runs. A null target
 * throws NullPointerException before the provider is touched.
 */
package velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoodInstanceListItemRepository_MembersInjector
    implements MembersInjector<FoodInstanceListItemRepository> {
  private final Provider<FoodInstanceListItemMapper> mMapperProvider;

  public FoodInstanceListItemRepository_MembersInjector(
      Provider<FoodInstanceListItemMapper> mMapperProvider) {
    assert mMapperProvider != null;
    this.mMapperProvider = mMapperProvider;
  }

  @Override
  public void injectMembers(FoodInstanceListItemRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider decides whether repositories share one mapper or each get their own.
    instance.mMapper = mMapperProvider.get();
  }

  public static MembersInjector<FoodInstanceListItemRepository> create(
      Provider<FoodInstanceListItemMapper> mMapperProvider) {
    return new FoodInstanceListItemRepository_MembersInjector(mMapperProvider);
  }
}
