/*
 * Completes a FoodInstanceListItemMapper by first running the Mapper base-class injector and then
 * setting its ResourceRetriever from a provider. Inherited fields are therefore filled before the
 * subclass's own field.
 */
package velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model;

import dagger.MembersInjector;

import velrato.android.common.structure.data.Mapper;
import velrato.android.common.structure.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

public final class FoodInstanceListItemMapper_MembersInjector
    implements MembersInjector<FoodInstanceListItemMapper> {
  /**
   * This injector covers whatever the Mapper superclass needs injected, so this class only assigns
   * its own field.
   */
  private final MembersInjector<Mapper> supertypeInjector;

  private final Provider<ResourceRetriever> mResourceRetrieverProvider;

  public FoodInstanceListItemMapper_MembersInjector(
      MembersInjector<Mapper> supertypeInjector,
      Provider<ResourceRetriever> mResourceRetrieverProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mResourceRetrieverProvider != null;
    this.mResourceRetrieverProvider = mResourceRetrieverProvider;
  }

  @Override
  public void injectMembers(FoodInstanceListItemMapper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection runs first. A null instance is rejected above, before either step runs.
    supertypeInjector.injectMembers(instance);
    instance.mResourceRetriever = mResourceRetrieverProvider.get();
  }

  public static MembersInjector<FoodInstanceListItemMapper> create(
      MembersInjector<Mapper> supertypeInjector,
      Provider<ResourceRetriever> mResourceRetrieverProvider) {
    return new FoodInstanceListItemMapper_MembersInjector(
        supertypeInjector, mResourceRetrieverProvider);
  }
}
