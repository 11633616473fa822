/*
 * Provides the static injectMapper step that FoodInstanceSyncInteractor_Factory calls to store a
 * FoodInstanceMapper in an already constructed FoodInstanceSyncInteractor.
 */
package velrato.android.common.domain.db.foodinstance.sync;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper;

@QualifierMetadata
@DaggerGenerated
public final class FoodInstanceSyncInteractor_MembersInjector implements MembersInjector<FoodInstanceSyncInteractor> {
  @Override
  public void injectMembers(FoodInstanceSyncInteractor instance) {
    // Fields are set through the static inject method.
  }

  @InjectedFieldSignature("velrato.android.common.domain.db.foodinstance.sync.FoodInstanceSyncInteractor.a")
  public static void injectMapper(FoodInstanceSyncInteractor instance, FoodInstanceMapper mapper) {
    // This is a plain assignment, so a second call replaces the first mapper and a null argument
    // is kept as is.
    instance.foodInstanceMapper = mapper;
  }
}
