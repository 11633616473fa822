/*
 * Fills the injectable fields of an InsertFoodInstances for Dagger. It first applies whatever the
 * AsyncDatabaseListTransaction supertype needs, then sets the FoodInstanceMapper taken from its
 * provider. Instances are made through the static create method, and both dependencies are
 * expected to be non-null.
 */
package velrato.android.common.structure.domain.db.foodinstance.operation;

import dagger.MembersInjector;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstance;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper;

import javax.inject.Provider;

public final class InsertFoodInstances_MembersInjector implements MembersInjector<InsertFoodInstances> {
  private final MembersInjector<AsyncDatabaseListTransaction<FoodInstance>> supertypeInjector;
  private final Provider<FoodInstanceMapper> mFoodInstanceMapperProvider;

  public InsertFoodInstances_MembersInjector(MembersInjector<AsyncDatabaseListTransaction<FoodInstance>> supertypeInjector, Provider<FoodInstanceMapper> mFoodInstanceMapperProvider) {  
    // These asserts only check when the JVM runs with assertions enabled; otherwise a null is
    // stored and fails later inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mFoodInstanceMapperProvider != null;
    this.mFoodInstanceMapperProvider = mFoodInstanceMapperProvider;
  }

  @Override
  public void injectMembers(InsertFoodInstances instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype goes first so base-class state is ready before the subclass field, and the
    // provider's mapper then overwrites the one the constructor stored.
    supertypeInjector.injectMembers(instance);
    instance.mFoodInstanceMapper = mFoodInstanceMapperProvider.get();  
  }

  public static MembersInjector<InsertFoodInstances> create(MembersInjector<AsyncDatabaseListTransaction<FoodInstance>> supertypeInjector, Provider<FoodInstanceMapper> mFoodInstanceMapperProvider) {  
      return new InsertFoodInstances_MembersInjector(supertypeInjector, mFoodInstanceMapperProvider);
  }
}
