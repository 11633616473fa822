/*
 * Sets the three lateinit fields of an existing FoodPlanSyncTask. injectMembers reads each
 * provider once and passes the value to a static setter that assigns the field directly.
 * FoodPlanSyncTask_Factory reuses the same setters after it constructs a task, so both routes fill
 * syncInteractor, requester and dataMapper in that order.
 */
package velrato.android.common.domain.sync.task.foodplan;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.api.foodplan.requester.FoodPlanRequester;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanDataMapper;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodPlanSyncTask_MembersInjector implements MembersInjector<FoodPlanSyncTask> {
  // Kept for the injector's lifetime and asked again on every injectMembers call, so earlier
  // values are never reused.
  private final Provider<FoodPlanSyncInteractor> syncInteractorProvider;
  private final Provider<FoodPlanRequester> requesterProvider;
  private final Provider<FoodPlanDataMapper> dataMapperProvider;

  public FoodPlanSyncTask_MembersInjector(Provider<FoodPlanSyncInteractor> syncInteractorProvider, Provider<FoodPlanRequester> requesterProvider, Provider<FoodPlanDataMapper> dataMapperProvider) {
    this.syncInteractorProvider = syncInteractorProvider;
    this.requesterProvider = requesterProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  public static MembersInjector<FoodPlanSyncTask> create(Provider<FoodPlanSyncInteractor> syncInteractorProvider, Provider<FoodPlanRequester> requesterProvider, Provider<FoodPlanDataMapper> dataMapperProvider) {
    return new FoodPlanSyncTask_MembersInjector(syncInteractorProvider, requesterProvider, dataMapperProvider);
  }

  // A second call on the same task overwrites all three fields with the providers' current values.
  @Override
  public void injectMembers(FoodPlanSyncTask instance) {
    injectSyncInteractor(instance, syncInteractorProvider.get());
    injectRequester(instance, requesterProvider.get());
    injectDataMapper(instance, dataMapperProvider.get());
  }

  // The annotation records the full name of the field written. A lateinit property's backing field
  // has the property's visibility, which lets this class assign it directly; a private property
  // would make this fail to compile.
  @InjectedFieldSignature("velrato.android.common.domain.sync.task.foodplan.FoodPlanSyncTask.syncInteractor")
  public static void injectSyncInteractor(FoodPlanSyncTask instance, FoodPlanSyncInteractor syncInteractor) {
    instance.syncInteractor = syncInteractor;
  }

  @InjectedFieldSignature("velrato.android.common.domain.sync.task.foodplan.FoodPlanSyncTask.requester")
  public static void injectRequester(FoodPlanSyncTask instance, FoodPlanRequester requester) {
    instance.requester = requester;
  }

  @InjectedFieldSignature("velrato.android.common.domain.sync.task.foodplan.FoodPlanSyncTask.dataMapper")
  public static void injectDataMapper(FoodPlanSyncTask instance, FoodPlanDataMapper dataMapper) {
    instance.dataMapper = dataMapper;
  }
}
