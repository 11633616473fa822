/*
 * Sets the activityMapper field of an already constructed ActivityRepository, taking the mapper
 * from a Provider at injection time. injectActivityMapper does the assignment and can also be
 * called on its own with a given mapper.
 */
package velrato.android.activity_core.domain.db.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import velrato.android.activity_core.domain.model.activity.ActivityMapper;

@QualifierMetadata
@DaggerGenerated
public final class ActivityRepository_MembersInjector implements MembersInjector<ActivityRepository> {
  private final Provider<ActivityMapper> activityMapperProvider;

  public ActivityRepository_MembersInjector(Provider<ActivityMapper> activityMapperProvider) {
    this.activityMapperProvider = activityMapperProvider;
  }

  public static MembersInjector<ActivityRepository> create(Provider<ActivityMapper> activityMapperProvider) {
    return new ActivityRepository_MembersInjector(activityMapperProvider);
  }

  @Override
  public void injectMembers(ActivityRepository instance) {
    // The provider is asked on each injection, so each repository gets the instance the provider
    // hands out at that moment.
    injectActivityMapper(instance, activityMapperProvider.get());
  }

  @InjectedFieldSignature("velrato.android.activity_core.domain.db.activity.ActivityRepository.activityMapper")
  public static void injectActivityMapper(ActivityRepository instance, ActivityMapper activityMapper) {
    instance.activityMapper = activityMapper;
  }
}
