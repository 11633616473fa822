/*
 * Sets the injected ActivityMapper field of an ActivityDataMapper after construction, taking a new
 * value from the provider on each injectMembers call. The static setter does the single assignment
 * and can be called without a provider.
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
public final class ActivityDataMapper_MembersInjector implements MembersInjector<ActivityDataMapper> {
  private final Provider<ActivityMapper> activityMapperProvider;

  public ActivityDataMapper_MembersInjector(Provider<ActivityMapper> activityMapperProvider) {
    this.activityMapperProvider = activityMapperProvider;
  }

  public static MembersInjector<ActivityDataMapper> create(Provider<ActivityMapper> activityMapperProvider) {
    return new ActivityDataMapper_MembersInjector(activityMapperProvider);
  }

  @Override
  public void injectMembers(ActivityDataMapper instance) {
    // The provider is asked here rather than in the constructor, so each injected object gets
    // whatever the binding yields at that moment.
    injectActivityMapper(instance, activityMapperProvider.get());
  }

  @InjectedFieldSignature("velrato.android.activity_core.domain.db.activity.ActivityDataMapper.activityMapper")
  public static void injectActivityMapper(ActivityDataMapper instance, ActivityMapper activityMapper) {
    instance.activityMapper = activityMapper;
  }
}
