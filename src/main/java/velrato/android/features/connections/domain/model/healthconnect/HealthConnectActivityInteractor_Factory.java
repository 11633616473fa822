/*
 * Assembles a HealthConnectActivityInteractor from ten dependencies: VgHealthConnectClient,
 * HealthConnect, the activity mapper, data mapper, repository and factory, user details, the
 * permission interactor, and the heart-rate and GPS cardio session interactors. get() calls the
 * no-argument constructor through newInstance(), then sets every field in declaration order
 * through the static methods of HealthConnectActivityInteractor_MembersInjector. The providers are
 * only stored at construction and first asked for values inside get(), so each call resolves all
 * ten afresh. The mapper, permission interactor, client and HealthConnect types have their own
 * factories in this package.
 */
package velrato.android.features.connections.domain.model.healthconnect;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.activity_core.domain.db.activity.ActivityDataMapper;
import velrato.android.activity_core.domain.db.activity.ActivityRepository;
import velrato.android.activity_core.domain.model.activity.ActivityFactory;
import velrato.android.activity_core.trainingsessions.domain.GpsCardioSessionInteractor;
import velrato.android.activity_core.trainingsessions.domain.HeartRateCardioSessionInteractor;
import velrato.android.common.structure.domain.UserDetails;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HealthConnectActivityInteractor_Factory implements Factory<HealthConnectActivityInteractor> {
  /**
   * Held as providers rather than values, so nothing is resolved until get().
   * VgHealthConnectClient and HealthConnect also reach the permission interactor through its own
   * injection, and whether both paths see the same objects depends on the providers supplied.
   */
  private Provider<VgHealthConnectClient> vgHealthConnectClientProvider;

  private Provider<HealthConnect> healthConnectProvider;

  private Provider<HealthConnectActivityMapper> activityMapperProvider;

  private Provider<ActivityDataMapper> activityDataMapperProvider;

  private Provider<UserDetails> userDetailsProvider;

  private Provider<ActivityRepository> activityRepositoryProvider;

  private Provider<ActivityFactory> activityFactoryProvider;

  private Provider<HealthConnectPermissionInteractor> permissionInteractorProvider;

  private Provider<HeartRateCardioSessionInteractor> heartRateSessionInteractorProvider;

  private Provider<GpsCardioSessionInteractor> gpsSessionInteractorProvider;

  public HealthConnectActivityInteractor_Factory(
      Provider<VgHealthConnectClient> vgHealthConnectClientProvider,
      Provider<HealthConnect> healthConnectProvider,
      Provider<HealthConnectActivityMapper> activityMapperProvider,
      Provider<ActivityDataMapper> activityDataMapperProvider,
      Provider<UserDetails> userDetailsProvider,
      Provider<ActivityRepository> activityRepositoryProvider,
      Provider<ActivityFactory> activityFactoryProvider,
      Provider<HealthConnectPermissionInteractor> permissionInteractorProvider,
      Provider<HeartRateCardioSessionInteractor> heartRateSessionInteractorProvider,
      Provider<GpsCardioSessionInteractor> gpsSessionInteractorProvider) {
    this.vgHealthConnectClientProvider = vgHealthConnectClientProvider;
    this.healthConnectProvider = healthConnectProvider;
    this.activityMapperProvider = activityMapperProvider;
    this.activityDataMapperProvider = activityDataMapperProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.activityRepositoryProvider = activityRepositoryProvider;
    this.activityFactoryProvider = activityFactoryProvider;
    this.permissionInteractorProvider = permissionInteractorProvider;
    this.heartRateSessionInteractorProvider = heartRateSessionInteractorProvider;
    this.gpsSessionInteractorProvider = gpsSessionInteractorProvider;
  }

  @Override
  public HealthConnectActivityInteractor get() {
    // No field is set while the constructor runs, so HealthConnectActivityInteractor must not
    // touch its dependencies there. A provider that throws aborts get(), and the half-built object
    // is never returned.
    HealthConnectActivityInteractor instance = newInstance();
    // The calls follow the field declarations; each setter writes a separate field, so the order
    // only decides which provider is asked first.
    HealthConnectActivityInteractor_MembersInjector.injectVgHealthConnectClient(instance, vgHealthConnectClientProvider.get());
    HealthConnectActivityInteractor_MembersInjector.injectHealthConnect(instance, healthConnectProvider.get());
    HealthConnectActivityInteractor_MembersInjector.injectActivityMapper(instance, activityMapperProvider.get());
    HealthConnectActivityInteractor_MembersInjector.injectActivityDataMapper(instance, activityDataMapperProvider.get());
    HealthConnectActivityInteractor_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    HealthConnectActivityInteractor_MembersInjector.injectActivityRepository(instance, activityRepositoryProvider.get());
    HealthConnectActivityInteractor_MembersInjector.injectActivityFactory(instance, activityFactoryProvider.get());
    HealthConnectActivityInteractor_MembersInjector.injectPermissionInteractor(instance, permissionInteractorProvider.get());
    HealthConnectActivityInteractor_MembersInjector.injectHeartRateSessionInteractor(instance, heartRateSessionInteractorProvider.get());
    HealthConnectActivityInteractor_MembersInjector.injectGpsSessionInteractor(instance, gpsSessionInteractorProvider.get());
    return instance;
  }

  /**
   * Only runs the plain constructor. Callers that use newInstance() directly must inject the ten
   * fields themselves, for example through
   * HealthConnectActivityInteractor_MembersInjector.injectMembers.
   */
  public static HealthConnectActivityInteractor newInstance() {
    return new HealthConnectActivityInteractor();
  }
}
