/*
 * Builds TrainingSessionSyncTask objects for Dagger. get() first creates the task through the
 * no-argument newInstance() and then sets its trainingSessionsSync field through the members
 * injector's static setter. The field is therefore unset until get() returns.
 */
package velrato.android.activity_core.trainingsessions.sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrainingSessionSyncTask_Factory implements Factory<TrainingSessionSyncTask> {
  private Provider<TrainingSessionsSync> trainingSessionsSyncProvider;

  public TrainingSessionSyncTask_Factory(Provider<TrainingSessionsSync> trainingSessionsSyncProvider) {
    this.trainingSessionsSyncProvider = trainingSessionsSyncProvider;
  }

  @Override
  public TrainingSessionSyncTask get() {
    TrainingSessionSyncTask instance = newInstance();
    // The provider is queried once per get() call, so whether tasks share one TrainingSessionsSync
    // depends on how the provider is bound.
    TrainingSessionSyncTask_MembersInjector.injectTrainingSessionsSync(instance, trainingSessionsSyncProvider.get());
    return instance;
  }

  public static TrainingSessionSyncTask_Factory create(
      Provider<TrainingSessionsSync> trainingSessionsSyncProvider) {
    return new TrainingSessionSyncTask_Factory(trainingSessionsSyncProvider);
  }

  /**
   * Returns a task whose trainingSessionsSync field is still null; get() fills it in afterwards.
   */
  public static TrainingSessionSyncTask newInstance() {
    return new TrainingSessionSyncTask();
  }
}
