/*
 * Lets Dagger create UserActivitiesCleanTask. The task has only a no-argument constructor, so get
 * builds it with newInstance and then sets its field through the members injector. A fresh
 * ActivityDataMapper is pulled from the provider on every call.
 */
package velrato.android.activity_core.domain.cleaner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.activity_core.domain.db.activity.ActivityDataMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserActivitiesCleanTask_Factory implements Factory<UserActivitiesCleanTask> {
  private final Provider<ActivityDataMapper> activityDataMapperProvider;

  public UserActivitiesCleanTask_Factory(Provider<ActivityDataMapper> activityDataMapperProvider) {
    this.activityDataMapperProvider = activityDataMapperProvider;
  }

  @Override
  public UserActivitiesCleanTask get() {
    UserActivitiesCleanTask instance = newInstance();
    // newInstance alone leaves activityDataMapper unset; code that calls it directly must inject
    // the field itself.
    UserActivitiesCleanTask_MembersInjector.injectActivityDataMapper(instance, activityDataMapperProvider.get());
    return instance;
  }

  public static UserActivitiesCleanTask_Factory create(Provider<ActivityDataMapper> activityDataMapperProvider) {
    return new UserActivitiesCleanTask_Factory(activityDataMapperProvider);
  }

  public static UserActivitiesCleanTask newInstance() {
    return new UserActivitiesCleanTask();
  }
}
