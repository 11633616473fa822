/*
 * Sets the requester and data mapper fields of an ActivityBatchInteractor that has already been
 * constructed. injectMembers takes one fresh value from each stored provider per call. The static
 * injectRequester and injectDataMapper are also called by the matching factory, so field writes
 * happen in one place for both paths. Each call replaces whatever value the fields held before.
 */
package velrato.android.activity_core.domain.sync.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.activity_core.domain.api.activity.requester.ActivityRequester;
import velrato.android.activity_core.domain.db.activity.ActivityDataMapper;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ActivityBatchInteractor_MembersInjector
    implements MembersInjector<ActivityBatchInteractor> {
  /**
   * Both providers are final and fixed at construction, so one injector always draws from the same
   * pair.
   */
  private final Provider<ActivityRequester> activityRequesterProvider;
  private final Provider<ActivityDataMapper> activityDataMapperProvider;

  public ActivityBatchInteractor_MembersInjector(Provider<ActivityRequester> activityRequesterProvider, Provider<ActivityDataMapper> activityDataMapperProvider) {
    this.activityRequesterProvider = activityRequesterProvider;
    this.activityDataMapperProvider = activityDataMapperProvider;
  }

  /**
   * Builds a new injector per call, without caching.
   */
  public static MembersInjector<ActivityBatchInteractor> create(Provider<ActivityRequester> activityRequesterProvider, Provider<ActivityDataMapper> activityDataMapperProvider) {
    return new ActivityBatchInteractor_MembersInjector(activityRequesterProvider, activityDataMapperProvider);
  }

  @Override
  public void injectMembers(ActivityBatchInteractor instance) {
    // If the requester provider throws, injectDataMapper is never reached, and the mapper field
    // keeps its earlier value.
    injectRequester(instance, activityRequesterProvider.get());
    injectDataMapper(instance, activityDataMapperProvider.get());
  }


  /**
   * The annotation string records the activityRequester field of ActivityBatchInteractor and must
   * be updated if that field is renamed. The direct assignment needs the field visible from this
   * package. A null argument is stored unchanged.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.sync.activity.ActivityBatchInteractor.activityRequester")
  public static void injectRequester(ActivityBatchInteractor instance,
      ActivityRequester activityRequester) {
    instance.activityRequester = activityRequester;
  }

  /**
   * Writes activityDataMapper the same way. The method name says DataMapper while the field is
   * activityDataMapper, so search by the annotation string when tracing uses.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.sync.activity.ActivityBatchInteractor.activityDataMapper")
  public static void injectDataMapper(ActivityBatchInteractor instance,
      ActivityDataMapper activityDataMapper) {
    instance.activityDataMapper = activityDataMapper;
  }
}
