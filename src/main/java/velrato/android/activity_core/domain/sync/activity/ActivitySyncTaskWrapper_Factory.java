/*
 * Produces ActivitySyncTaskWrapper objects by constructing each with the no-argument constructor
 * and then setting its task field. The value comes from the stored ActivitySyncTask provider and
 * is written through the members injector's static injectTask.
 */
package velrato.android.activity_core.domain.sync.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ActivitySyncTaskWrapper_Factory implements Factory<ActivitySyncTaskWrapper> {

  /**
   * Called once per get. Whether wrappers share a task depends on the provider's binding.
   */
  private Provider<ActivitySyncTask> activitySyncTaskProvider;

  public ActivitySyncTaskWrapper_Factory(Provider<ActivitySyncTask> activitySyncTaskProvider) {
    this.activitySyncTaskProvider = activitySyncTaskProvider;
  }

  public static ActivitySyncTaskWrapper_Factory create(
      Provider<ActivitySyncTask> activitySyncTaskProvider) {
    return new ActivitySyncTaskWrapper_Factory(activitySyncTaskProvider);
  }

  /**
   * The wrapper returned here has no task until get, or some other caller, injects one.
   */
  public static ActivitySyncTaskWrapper newInstance() {
    return new ActivitySyncTaskWrapper();
  }

  @Override
  public ActivitySyncTaskWrapper get() {
    ActivitySyncTaskWrapper instance = newInstance();
    // A failure inside the provider's get stops here, and no wrapper is returned.
    ActivitySyncTaskWrapper_MembersInjector.injectTask(instance, activitySyncTaskProvider.get());
    return instance;
  }
}
