/*
 * Fills the trainingSessionsSync field of a TrainingSessionSyncTask that already exists.
 * injectMembers reads the stored provider and passes the value to the static
 * injectTrainingSessionsSync. The matching factory calls that same setter right after
 * construction, so both paths set the field the same way.
 */
package velrato.android.activity_core.trainingsessions.sync;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TrainingSessionSyncTask_MembersInjector implements MembersInjector<TrainingSessionSyncTask> {
  private Provider<TrainingSessionsSync> trainingSessionsSyncProvider;

  public TrainingSessionSyncTask_MembersInjector(
      Provider<TrainingSessionsSync> trainingSessionsSyncProvider) {
    this.trainingSessionsSyncProvider = trainingSessionsSyncProvider;
  }

  @Override
  public void injectMembers(TrainingSessionSyncTask instance) {
    injectTrainingSessionsSync(instance, trainingSessionsSyncProvider.get());
  }

  @InjectedFieldSignature("velrato.android.activity_core.trainingsessions.sync.TrainingSessionSyncTask.trainingSessionsSync")
  public static void injectTrainingSessionsSync(TrainingSessionSyncTask instance,
      TrainingSessionsSync trainingSessionsSync) {
    // Writes the field directly, so the field cannot be private; a null argument is stored as
    // given.
    instance.trainingSessionsSync = trainingSessionsSync;
  }
}
