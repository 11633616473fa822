/*
 * Creates ActivityBatchInteractor objects for Dagger. Each get call constructs a new interactor
 * with its no-argument constructor and then sets its activity requester and data mapper from the
 * two stored providers. The setters used are the static ones on
 * ActivityBatchInteractor_MembersInjector. Requester comes before mapper, matching the injector's
 * own injectMembers.
 */
package velrato.android.activity_core.domain.sync.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.activity_core.domain.api.activity.requester.ActivityRequester;
import velrato.android.activity_core.domain.db.activity.ActivityDataMapper;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ActivityBatchInteractor_Factory implements Factory<ActivityBatchInteractor> {

  /**
   * Asked once per get. Whether interactors share one requester therefore depends on how the
   * provider is bound.
   */
  private Provider<ActivityRequester> activityRequesterProvider;

  private Provider<ActivityDataMapper> activityDataMapperProvider;

  /**
   * The two parameters have different Provider types, so swapping them fails to compile. Neither
   * is checked for null.
   */
  public ActivityBatchInteractor_Factory(Provider<ActivityRequester> activityRequesterProvider,
      Provider<ActivityDataMapper> activityDataMapperProvider) {
    this.activityRequesterProvider = activityRequesterProvider;
    this.activityDataMapperProvider = activityDataMapperProvider;
  }

  public static ActivityBatchInteractor_Factory create(
      Provider<ActivityRequester> activityRequesterProvider,
      Provider<ActivityDataMapper> activityDataMapperProvider) {
    return new ActivityBatchInteractor_Factory(activityRequesterProvider, activityDataMapperProvider);
  }

  /**
   * The interactor returned here has neither field set. get fills them; direct callers must do so
   * themselves.
   */
  public static ActivityBatchInteractor newInstance() {
    return new ActivityBatchInteractor();
  }

  @Override
  public ActivityBatchInteractor get() {
    // If either provider throws, the interactor held in this local is dropped and the exception
    // reaches the caller.
    ActivityBatchInteractor instance = newInstance();
    ActivityBatchInteractor_MembersInjector.injectRequester(instance, activityRequesterProvider.get());
    ActivityBatchInteractor_MembersInjector.injectDataMapper(instance, activityDataMapperProvider.get());
    return instance;
  }
}
