/*
 * Fills the injectable fields of an already constructed data mapper. It first runs the injector
 * for the DataMapper superclass and then sets the food instance mapper from its provider. The
 * factory calls it right after construction.
 */
package velrato.android.common.structure.domain.db.foodinstance;

import dagger.MembersInjector;

import velrato.android.common.structure.data.db.DataMapper;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper;

import javax.inject.Provider;

public final class FoodInstanceDataMapper_MembersInjector
    implements MembersInjector<FoodInstanceDataMapper> {
  private final MembersInjector<DataMapper> supertypeInjector;
  private final Provider<FoodInstanceMapper> mFoodInstanceMapperProvider;

  public FoodInstanceDataMapper_MembersInjector(
      MembersInjector<DataMapper> supertypeInjector,
      Provider<FoodInstanceMapper> mFoodInstanceMapperProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mFoodInstanceMapperProvider != null;
    this.mFoodInstanceMapperProvider = mFoodInstanceMapperProvider;
  }

  @Override
  public void injectMembers(FoodInstanceDataMapper instance) {
    // A null target fails at once with NullPointerException, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields go first, so the base part is set up before this class's own field.
    supertypeInjector.injectMembers(instance);
    // The provider is asked once for each instance injected. Whether it hands out a shared mapper
    // is up to the provider.
    instance.mFoodInstanceMapper = mFoodInstanceMapperProvider.get();
  }

  public static MembersInjector<FoodInstanceDataMapper> create(
      MembersInjector<DataMapper> supertypeInjector,
      Provider<FoodInstanceMapper> mFoodInstanceMapperProvider) {
    return new FoodInstanceDataMapper_MembersInjector(
        supertypeInjector, mFoodInstanceMapperProvider);
  }
}
