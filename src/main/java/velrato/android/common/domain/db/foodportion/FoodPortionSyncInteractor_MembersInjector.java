/*
 * Supplies the static injectMapper step that FoodPortionSyncInteractor_Factory.get runs right
 * after constructing a FoodPortionSyncInteractor.
 */
package velrato.android.common.domain.db.foodportion;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper;

@QualifierMetadata
@DaggerGenerated
public final class FoodPortionSyncInteractor_MembersInjector implements MembersInjector<FoodPortionSyncInteractor> {
  @Override
  public void injectMembers(FoodPortionSyncInteractor instance) {
    // Fields are set through the static inject method.
  }

  @InjectedFieldSignature("velrato.android.common.domain.db.foodportion.FoodPortionSyncInteractor.a")
  public static void injectMapper(FoodPortionSyncInteractor instance, FoodPortionMapper mapper) {
    // This is a direct assignment, so repeated calls overwrite the field and a null mapper is
    // stored unchecked.
    instance.foodPortionMapper = mapper;
  }
}
