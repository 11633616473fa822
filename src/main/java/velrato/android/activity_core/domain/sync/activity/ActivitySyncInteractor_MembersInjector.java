/*
 * Sets the single activityMapper field of an ActivitySyncInteractor that has already been
 * constructed. injectMembers takes a value from the stored provider on each call. The static
 * injectMapper is shared with the matching factory.
 */
package velrato.android.activity_core.domain.sync.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.activity_core.domain.model.activity.ActivityMapper;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ActivitySyncInteractor_MembersInjector
    implements MembersInjector<ActivitySyncInteractor> {
  /**
   * Final; the injector always draws from the provider it was created with.
   */
  private final Provider<ActivityMapper> activityMapperProvider;

  public ActivitySyncInteractor_MembersInjector(Provider<ActivityMapper> activityMapperProvider) {
    this.activityMapperProvider = activityMapperProvider;
  }

  public static MembersInjector<ActivitySyncInteractor> create(Provider<ActivityMapper> activityMapperProvider) {
    return new ActivitySyncInteractor_MembersInjector(activityMapperProvider);
  }

  @Override
  public void injectMembers(ActivitySyncInteractor instance) {
    // Replaces any mapper already in the field.
    injectMapper(instance, activityMapperProvider.get());
  }


  /**
   * The annotation names the target field, which must stay visible from this package for the
   * direct write below. Null is stored without a check.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.sync.activity.ActivitySyncInteractor.activityMapper")
  public static void injectMapper(ActivitySyncInteractor instance, ActivityMapper activityMapper) {
    instance.activityMapper = activityMapper;
  }
}
