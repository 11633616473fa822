/*
 * Hands out ActivitySyncInteractor objects by calling the no-argument constructor and then setting
 * the mapper field from the stored ActivityMapper provider. The field is set through
 * ActivitySyncInteractor_MembersInjector.injectMapper. A new interactor is made on every get call.
 */
package velrato.android.activity_core.domain.sync.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.activity_core.domain.model.activity.ActivityMapper;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ActivitySyncInteractor_Factory implements Factory<ActivitySyncInteractor> {

  /**
   * Queried once per get call. Whether interactors share one mapper depends on the binding behind
   * this provider.
   */
  private Provider<ActivityMapper> activityMapperProvider;

  public ActivitySyncInteractor_Factory(Provider<ActivityMapper> activityMapperProvider) {
    this.activityMapperProvider = activityMapperProvider;
  }

  public static ActivitySyncInteractor_Factory create(
      Provider<ActivityMapper> activityMapperProvider) {
    return new ActivitySyncInteractor_Factory(activityMapperProvider);
  }

  /**
   * Leaves activityMapper unset. get fills it before returning.
   */
  public static ActivitySyncInteractor newInstance() {
    return new ActivitySyncInteractor();
  }

  @Override
  public ActivitySyncInteractor get() {
    ActivitySyncInteractor instance = newInstance();
    // If the provider throws, the new interactor is discarded and the exception reaches the
    // caller.
    ActivitySyncInteractor_MembersInjector.injectMapper(instance, activityMapperProvider.get());
    return instance;
  }
}
