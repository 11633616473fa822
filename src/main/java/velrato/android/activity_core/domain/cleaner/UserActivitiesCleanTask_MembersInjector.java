/*
 * Sets the one injected field of a UserActivitiesCleanTask that already exists, for example one
 * built with the no-argument constructor. injectMembers takes a new value from the provider on
 * each call. The static setter is the same one that UserActivitiesCleanTask_Factory uses right
 * after construction.
 */
package velrato.android.activity_core.domain.cleaner;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.activity_core.domain.db.activity.ActivityDataMapper;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserActivitiesCleanTask_MembersInjector implements MembersInjector<UserActivitiesCleanTask> {
  private final Provider<ActivityDataMapper> activityDataMapperProvider;

  public UserActivitiesCleanTask_MembersInjector(Provider<ActivityDataMapper> activityDataMapperProvider) {
    this.activityDataMapperProvider = activityDataMapperProvider;
  }

  public static MembersInjector<UserActivitiesCleanTask> create(Provider<ActivityDataMapper> activityDataMapperProvider) {
    return new UserActivitiesCleanTask_MembersInjector(activityDataMapperProvider);
  }

  @Override
  public void injectMembers(UserActivitiesCleanTask instance) {
    injectActivityDataMapper(instance, activityDataMapperProvider.get());
  }

  @InjectedFieldSignature("velrato.android.activity_core.domain.cleaner.UserActivitiesCleanTask.activityDataMapper")
  public static void injectActivityDataMapper(UserActivitiesCleanTask instance, ActivityDataMapper activityDataMapper) {
    // A plain assignment with no null check: a null mapper is stored as given.
    instance.activityDataMapper = activityDataMapper;
  }
}
