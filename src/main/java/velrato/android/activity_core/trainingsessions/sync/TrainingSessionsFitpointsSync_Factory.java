/*
 * Produces TrainingSessionsFitpointsSync instances for Dagger by constructing one with no
 * arguments and then setting three fields: apiClient, userDetails and syncPermissionInteractor.
 * Each get() pulls one value from each stored provider and hands it to the matching static setter
 * on TrainingSessionsFitpointsSync_MembersInjector. create() is a static shortcut for the
 * constructor.
 */
package velrato.android.activity_core.trainingsessions.sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.data.api.RetrofitApiClient;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.sync.permissions.SyncPermissionInteractor;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrainingSessionsFitpointsSync_Factory implements Factory<TrainingSessionsFitpointsSync> {
  /**
   * Holds one of three providers; the order in which get() reads them fixes the injection order.
   */
  private Provider<RetrofitApiClient> retrofitApiClientProvider;

  private Provider<UserDetails> userDetailsProvider;

  private Provider<SyncPermissionInteractor> syncPermissionInteractorProvider;

  public TrainingSessionsFitpointsSync_Factory(Provider<RetrofitApiClient> retrofitApiClientProvider,
      Provider<UserDetails> userDetailsProvider,
      Provider<SyncPermissionInteractor> syncPermissionInteractorProvider) {
    this.retrofitApiClientProvider = retrofitApiClientProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.syncPermissionInteractorProvider = syncPermissionInteractorProvider;
  }

  @Override
  public TrainingSessionsFitpointsSync get() {
    TrainingSessionsFitpointsSync instance = newInstance();
    // Fields are set in the order api client, user details, permission interactor. If a provider's
    // get() throws, the partly filled instance is dropped and the exception reaches the caller.
    TrainingSessionsFitpointsSync_MembersInjector.injectRetrofitApiClient(instance, retrofitApiClientProvider.get());
    TrainingSessionsFitpointsSync_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    TrainingSessionsFitpointsSync_MembersInjector.injectSyncPermissionInteractor(instance, syncPermissionInteractorProvider.get());
    return instance;
  }

  public static TrainingSessionsFitpointsSync_Factory create(
      Provider<RetrofitApiClient> retrofitApiClientProvider,
      Provider<UserDetails> userDetailsProvider,
      Provider<SyncPermissionInteractor> syncPermissionInteractorProvider) {
    return new TrainingSessionsFitpointsSync_Factory(retrofitApiClientProvider, userDetailsProvider, syncPermissionInteractorProvider);
  }

  /**
   * The returned object has all three injected fields at their defaults; get() sets them
   * afterwards.
   */
  public static TrainingSessionsFitpointsSync newInstance() {
    return new TrainingSessionsFitpointsSync();
  }
}
