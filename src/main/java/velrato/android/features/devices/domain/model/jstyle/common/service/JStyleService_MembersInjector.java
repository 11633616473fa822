/*
 * Assigns the nine @Inject fields of a JStyleService: packet receiver, user details, the two day
 * mappers, the body metric data mapper, the activity interactor, the service bus, the analytics
 * interactor and the application context. The constructor stores one provider per field.
 * injectMembers reads each provider once and passes the value to a static setter that writes the
 * field directly. Whatever performs the service's injection must set these fields before the rest
 * of onCreate runs, since setUpBluetooth builds the Bluetooth interactor from context and onCreate
 * then uses packetReceiver and bus. The packetScheduler and bluetoothDeviceInteractor fields are
 * not set here.
 */
package velrato.android.features.devices.domain.model.jstyle.common.service;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.analytics.AnalyticsInteractor;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.injection.qualifier.Application;
import velrato.android.features.devices.domain.model.jstyle.common.response.model.ActivityForDayMapper;
import velrato.android.features.devices.domain.model.jstyle.common.response.model.DetailedActivityForDayMapper;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class JStyleService_MembersInjector implements MembersInjector<JStyleService> {
  /**
   * Held unresolved; the receiver is obtained only when injectMembers runs.
   */
  private final Provider<PacketReceiver> packetReceiverProvider;

  private final Provider<UserDetails> userDetailsProvider;

  private final Provider<ActivityForDayMapper> activityForDayMapperProvider;

  private final Provider<BodyMetricDataMapper> bodyMetricDataMapperProvider;

  private final Provider<DetailedActivityForDayMapper> detailedActivityForDayMapperProvider;

  private final Provider<JStyleActivityInteractor> jStyleActivityInteractorProvider;

  private final Provider<JStyleServiceBus> busProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private final Provider<Context> contextProvider;

  public JStyleService_MembersInjector(Provider<PacketReceiver> packetReceiverProvider,
      Provider<UserDetails> userDetailsProvider,
      Provider<ActivityForDayMapper> activityForDayMapperProvider,
      Provider<BodyMetricDataMapper> bodyMetricDataMapperProvider,
      Provider<DetailedActivityForDayMapper> detailedActivityForDayMapperProvider,
      Provider<JStyleActivityInteractor> jStyleActivityInteractorProvider,
      Provider<JStyleServiceBus> busProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider, Provider<Context> contextProvider) {
    this.packetReceiverProvider = packetReceiverProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.activityForDayMapperProvider = activityForDayMapperProvider;
    this.bodyMetricDataMapperProvider = bodyMetricDataMapperProvider;
    this.detailedActivityForDayMapperProvider = detailedActivityForDayMapperProvider;
    this.jStyleActivityInteractorProvider = jStyleActivityInteractorProvider;
    this.busProvider = busProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(JStyleService instance) {
    // Values are fetched only now, in the order the providers are declared. A provider that throws
    // leaves every later field, including context, unset.
    injectPacketReceiver(instance, packetReceiverProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
    injectActivityForDayMapper(instance, activityForDayMapperProvider.get());
    injectBodyMetricDataMapper(instance, bodyMetricDataMapperProvider.get());
    injectDetailedActivityForDayMapper(instance, detailedActivityForDayMapperProvider.get());
    injectJStyleActivityInteractor(instance, jStyleActivityInteractorProvider.get());
    // The service subscribes to this bus in onCreate and later publishes sync and disconnect
    // events to it, so it must be set before those calls.
    injectBus(instance, busProvider.get());
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
    // Assigned last; setUpBluetooth reads context right after injection to build the Bluetooth
    // interactor.
    injectContext(instance, contextProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.common.service.JStyleService.u")
  public static void injectPacketReceiver(JStyleService instance, PacketReceiver packetReceiver) {
    // The service field is package-visible, which is what allows this direct assignment from
    // another class.
    instance.packetReceiver = packetReceiver;
  }

  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.common.service.JStyleService.v")
  public static void injectUserDetails(JStyleService instance, UserDetails userDetails) {
    // The user id from these details is attached to every sleep and steps activity the service
    // saves.
    instance.userDetails = userDetails;
  }

  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.common.service.JStyleService.w")
  public static void injectActivityForDayMapper(JStyleService instance,
      ActivityForDayMapper activityForDayMapper) {
    instance.activityForDayMapper = activityForDayMapper;
  }

  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.common.service.JStyleService.x")
  public static void injectBodyMetricDataMapper(JStyleService instance,
      BodyMetricDataMapper bodyMetricDataMapper) {
    // Supplies the mapper used for both the batched insert of daily metrics and the single inserts
    // of detailed sleep metrics.
    instance.bodyMetricDataMapper = bodyMetricDataMapper;
  }

  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.common.service.JStyleService.y")
  public static void injectDetailedActivityForDayMapper(JStyleService instance,
      DetailedActivityForDayMapper detailedActivityForDayMapper) {
    // The service uses the detailed mapper only for sleep metrics.
    instance.detailedActivityForDayMapper = detailedActivityForDayMapper;
  }

  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.common.service.JStyleService.z")
  public static void injectJStyleActivityInteractor(JStyleService instance,
      JStyleActivityInteractor jStyleActivityInteractor) {
    instance.jStyleActivityInteractor = jStyleActivityInteractor;
  }

  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.common.service.JStyleService.A")
  public static void injectBus(JStyleService instance, JStyleServiceBus bus) {
    instance.bus = bus;
  }

  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.common.service.JStyleService.B")
  public static void injectAnalyticsInteractor(JStyleService instance,
      AnalyticsInteractor analyticsInteractor) {
    // The analytics interactor receives one event per body metric the service records.
    instance.analyticsInteractor = analyticsInteractor;
  }

  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.common.service.JStyleService.C")
  @Application
  public static void injectContext(JStyleService instance, Context context) {
    instance.context = context;
  }
}
