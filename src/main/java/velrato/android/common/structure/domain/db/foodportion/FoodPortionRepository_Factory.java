/*
 * Supplies FoodPortionRepository instances. get creates a new repository with its empty
 * constructor and passes it to the members injector, which sets mFoodPortionMapper before the
 * repository is returned.
 */
package velrato.android.common.structure.domain.db.foodportion;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodPortionRepository_Factory implements Factory<FoodPortionRepository> {
  private final MembersInjector<FoodPortionRepository> membersInjector;

  public FoodPortionRepository_Factory(MembersInjector<FoodPortionRepository> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FoodPortionRepository get() {  
    FoodPortionRepository instance = new FoodPortionRepository();
    // Until this call the repository's mapper is null, so its queries could not map any rows.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FoodPortionRepository> create(MembersInjector<FoodPortionRepository> membersInjector) {  
    return new FoodPortionRepository_Factory(membersInjector);
  }
}
