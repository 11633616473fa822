/*
 * Sets the three injected fields of a TrainingSessionsFitpointsSync that already exists: its API
 * client, user details and sync permission interactor. injectMembers draws a value from each
 * stored provider and routes it through the matching static setter.
 * TrainingSessionsFitpointsSync_Factory calls those same setters right after construction, so an
 * object built by the factory and one injected later get the same assignments. The
 * InjectedFieldSignature annotations name the target field on the injected class.
 */
package velrato.android.activity_core.trainingsessions.sync;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.api.RetrofitApiClient;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.sync.permissions.SyncPermissionInteractor;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TrainingSessionsFitpointsSync_MembersInjector implements MembersInjector<TrainingSessionsFitpointsSync> {
  private Provider<RetrofitApiClient> retrofitApiClientProvider;

  private Provider<UserDetails> userDetailsProvider;

  private Provider<SyncPermissionInteractor> syncPermissionInteractorProvider;

  public TrainingSessionsFitpointsSync_MembersInjector(Provider<RetrofitApiClient> retrofitApiClientProvider,
    Provider<UserDetails> userDetailsProvider,
    Provider<SyncPermissionInteractor> syncPermissionInteractorProvider) {
    this.retrofitApiClientProvider = retrofitApiClientProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.syncPermissionInteractorProvider = syncPermissionInteractorProvider;
  }

  @Override
  public void injectMembers(TrainingSessionsFitpointsSync instance) {
    // Runs in declaration order. A provider that throws leaves every later field unset, while
    // earlier fields keep their new values.
    injectRetrofitApiClient(instance, retrofitApiClientProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
    injectSyncPermissionInteractor(instance, syncPermissionInteractorProvider.get());
  }

  @InjectedFieldSignature("velrato.android.activity_core.trainingsessions.sync.TrainingSessionsFitpointsSync.apiClient")
  public static void injectRetrofitApiClient(TrainingSessionsFitpointsSync instance,
      RetrofitApiClient apiClient) {
    // The method name keeps the RetrofitApiClient type name, but the value lands in the field
    // apiClient.
    instance.apiClient = apiClient;
  }

  @InjectedFieldSignature("velrato.android.activity_core.trainingsessions.sync.TrainingSessionsFitpointsSync.userDetails")
  public static void injectUserDetails(TrainingSessionsFitpointsSync instance,
      UserDetails userDetails) {
    instance.userDetails = userDetails;
  }

  @InjectedFieldSignature("velrato.android.activity_core.trainingsessions.sync.TrainingSessionsFitpointsSync.syncPermissionInteractor")
  public static void injectSyncPermissionInteractor(TrainingSessionsFitpointsSync instance,
      SyncPermissionInteractor syncPermissionInteractor) {
    // Each setter overwrites any earlier value, so a second injectMembers call replaces all three
    // fields with fresh provider values.
    instance.syncPermissionInteractor = syncPermissionInteractor;
  }
}
