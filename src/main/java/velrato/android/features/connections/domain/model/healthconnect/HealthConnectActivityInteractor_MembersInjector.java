/*
 * Fills the ten injected fields of a HealthConnectActivityInteractor. injectMembers serves an
 * object that was created elsewhere: it asks each provider for a value and passes it to a static
 * setter. HealthConnectActivityInteractor_Factory calls the same setters right after construction,
 * so both paths write the same fields in the same order. The setters write the target fields
 * directly, so those fields must be reachable from this package. Several setter names differ from
 * the fields they fill, so the annotation string, not the method name, identifies each field.
 */
package velrato.android.features.connections.domain.model.healthconnect;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.activity_core.domain.db.activity.ActivityDataMapper;
import velrato.android.activity_core.domain.db.activity.ActivityRepository;
import velrato.android.activity_core.domain.model.activity.ActivityFactory;
import velrato.android.activity_core.trainingsessions.domain.GpsCardioSessionInteractor;
import velrato.android.activity_core.trainingsessions.domain.HeartRateCardioSessionInteractor;
import velrato.android.common.structure.domain.UserDetails;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class HealthConnectActivityInteractor_MembersInjector implements MembersInjector<HealthConnectActivityInteractor> {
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

  /**
   * Only stores the providers. No dependency is requested until injectMembers runs, so a failing
   * binding shows up at injection time rather than here.
   */
  public HealthConnectActivityInteractor_MembersInjector(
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
  public void injectMembers(HealthConnectActivityInteractor instance) {
    // Each provider's get() is called in sequence. If one throws, the fields before it stay set on
    // the instance and the later fields keep their previous values.
    injectVgHealthConnectClient(instance, vgHealthConnectClientProvider.get());
    injectHealthConnect(instance, healthConnectProvider.get());
    injectActivityMapper(instance, activityMapperProvider.get());
    injectActivityDataMapper(instance, activityDataMapperProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
    injectActivityRepository(instance, activityRepositoryProvider.get());
    injectActivityFactory(instance, activityFactoryProvider.get());
    injectPermissionInteractor(instance, permissionInteractorProvider.get());
    injectHeartRateSessionInteractor(instance, heartRateSessionInteractorProvider.get());
    injectGpsSessionInteractor(instance, gpsSessionInteractorProvider.get());
  }

  /**
   * Assigns the argument as given, with no null check, and replaces any value the field already
   * held, so a second injection overwrites the first.
   */
  @InjectedFieldSignature("velrato.android.features.connections.domain.model.healthconnect.HealthConnectActivityInteractor.vgHealthConnectClient")
  public static void injectVgHealthConnectClient(HealthConnectActivityInteractor instance,
      VgHealthConnectClient vgHealthConnectClient) {
    instance.vgHealthConnectClient = vgHealthConnectClient;
  }

  @InjectedFieldSignature("velrato.android.features.connections.domain.model.healthconnect.HealthConnectActivityInteractor.healthConnect")
  public static void injectHealthConnect(HealthConnectActivityInteractor instance,
      HealthConnect healthConnect) {
    instance.healthConnect = healthConnect;
  }

  /**
   * The method is named for the activity mapper but writes healthConnectActivityMapper, as its
   * annotation records; renaming that field means updating the string and the assignment together.
   */
  @InjectedFieldSignature("velrato.android.features.connections.domain.model.healthconnect.HealthConnectActivityInteractor.healthConnectActivityMapper")
  public static void injectActivityMapper(HealthConnectActivityInteractor instance,
      HealthConnectActivityMapper healthConnectActivityMapper) {
    instance.healthConnectActivityMapper = healthConnectActivityMapper;
  }

  @InjectedFieldSignature("velrato.android.features.connections.domain.model.healthconnect.HealthConnectActivityInteractor.activityDataMapper")
  public static void injectActivityDataMapper(HealthConnectActivityInteractor instance,
      ActivityDataMapper activityDataMapper) {
    instance.activityDataMapper = activityDataMapper;
  }

  /**
   * HealthConnectActivityMapper receives the same UserDetails type through its own injector;
   * whether the two share one object depends on the providers supplied.
   */
  @InjectedFieldSignature("velrato.android.features.connections.domain.model.healthconnect.HealthConnectActivityInteractor.userDetails")
  public static void injectUserDetails(HealthConnectActivityInteractor instance,
      UserDetails userDetails) {
    instance.userDetails = userDetails;
  }

  /**
   * Like every setter here, it touches one field only. Reordering the calls in injectMembers would
   * therefore not change the finished object, unless a provider has side effects.
   */
  @InjectedFieldSignature("velrato.android.features.connections.domain.model.healthconnect.HealthConnectActivityInteractor.activityRepository")
  public static void injectActivityRepository(HealthConnectActivityInteractor instance,
      ActivityRepository activityRepository) {
    instance.activityRepository = activityRepository;
  }

  @InjectedFieldSignature("velrato.android.features.connections.domain.model.healthconnect.HealthConnectActivityInteractor.activityFactory")
  public static void injectActivityFactory(HealthConnectActivityInteractor instance,
      ActivityFactory activityFactory) {
    instance.activityFactory = activityFactory;
  }

  /**
   * Writes healthConnectPermissionInteractor, not a field named after the method. The permission
   * interactor it receives gets its own VgHealthConnectClient and HealthConnect through its own
   * injector.
   */
  @InjectedFieldSignature("velrato.android.features.connections.domain.model.healthconnect.HealthConnectActivityInteractor.healthConnectPermissionInteractor")
  public static void injectPermissionInteractor(HealthConnectActivityInteractor instance,
      HealthConnectPermissionInteractor healthConnectPermissionInteractor) {
    instance.healthConnectPermissionInteractor = healthConnectPermissionInteractor;
  }

  /**
   * Writes heartRateCardioSessionInteractor; the method name drops the word Cardio, which the
   * field and the HeartRateCardioSessionInteractor type keep.
   */
  @InjectedFieldSignature("velrato.android.features.connections.domain.model.healthconnect.HealthConnectActivityInteractor.heartRateCardioSessionInteractor")
  public static void injectHeartRateSessionInteractor(HealthConnectActivityInteractor instance,
      HeartRateCardioSessionInteractor heartRateCardioSessionInteractor) {
    instance.heartRateCardioSessionInteractor = heartRateCardioSessionInteractor;
  }

  /**
   * Stores a GpsCardioSessionInteractor in gpsSessionInteractor; this and the heart-rate setter
   * come last in the injection order.
   */
  @InjectedFieldSignature("velrato.android.features.connections.domain.model.healthconnect.HealthConnectActivityInteractor.gpsSessionInteractor")
  public static void injectGpsSessionInteractor(HealthConnectActivityInteractor instance,
      GpsCardioSessionInteractor gpsSessionInteractor) {
    instance.gpsSessionInteractor = gpsSessionInteractor;
  }
}
