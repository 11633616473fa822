/*
 * Lets a caller put a FoodInstanceMapper into an InsertOrUpdateFoodInstances object through the
 * static injectMapper. The caller must build the object first and then hand it here together with
 * the mapper.
 */
package velrato.android.common.domain.db.foodinstance.operation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper;

@QualifierMetadata
@DaggerGenerated
public final class InsertOrUpdateFoodInstances_MembersInjector implements MembersInjector<InsertOrUpdateFoodInstances> {
  @Override
  public void injectMembers(InsertOrUpdateFoodInstances instance) {
    // Fields are set through the static inject method.
  }

  @InjectedFieldSignature("velrato.android.common.domain.db.foodinstance.operation.InsertOrUpdateFoodInstances.c")
  public static void injectMapper(InsertOrUpdateFoodInstances instance, FoodInstanceMapper mapper) {
    // This is a plain assignment: a later call replaces an earlier mapper, and a null mapper is
    // stored without any check.
    instance.foodInstanceMapper = mapper;
  }
}
