/*
 * Fills the injectable fields of an already constructed repository. It first runs the injector for
 * the Repository superclass, then sets the food instance mapper from its provider. The factory
 * calls it right after construction.
 */
package velrato.android.common.structure.domain.db.foodinstance;

import dagger.MembersInjector;

import velrato.android.common.structure.data.db.Repository;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper;

import javax.inject.Provider;

public final class FoodInstanceRepository_MembersInjector
    implements MembersInjector<FoodInstanceRepository> {
  private final MembersInjector<Repository> supertypeInjector;
  private final Provider<FoodInstanceMapper> mFoodInstanceMapperProvider;

  public FoodInstanceRepository_MembersInjector(
      MembersInjector<Repository> supertypeInjector,
      Provider<FoodInstanceMapper> mFoodInstanceMapperProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mFoodInstanceMapperProvider != null;
    this.mFoodInstanceMapperProvider = mFoodInstanceMapperProvider;
  }

  @Override
  public void injectMembers(FoodInstanceRepository instance) {
    // A null target fails at once with NullPointerException, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields go first, so the base part is ready before this class's own field is set.
    supertypeInjector.injectMembers(instance);
    // The provider is asked once for each instance injected. Whether the mapper is shared depends
    // on the provider.
    instance.mFoodInstanceMapper = mFoodInstanceMapperProvider.get();
  }

  public static MembersInjector<FoodInstanceRepository> create(
      MembersInjector<Repository> supertypeInjector,
      Provider<FoodInstanceMapper> mFoodInstanceMapperProvider) {
    return new FoodInstanceRepository_MembersInjector(
        supertypeInjector, mFoodInstanceMapperProvider);
  }
}
