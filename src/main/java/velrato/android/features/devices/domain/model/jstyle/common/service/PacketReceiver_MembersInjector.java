/*
 * Fills the three dependency fields of an already constructed PacketReceiver: two day-activity
 * decoders and a service bus. Each injection asks its Provider once and writes the result straight
 * into the receiver's field, so those fields must stay non-private and visible from this package.
 * injectMembers runs the three static setters in a fixed order. Other injection code can also call
 * the static setters one at a time.
 */
package velrato.android.features.devices.domain.model.jstyle.common.service;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.features.devices.domain.model.jstyle.common.response.decoder.ActivityForDayDecoder;
import velrato.android.features.devices.domain.model.jstyle.common.response.decoder.DetailedActivityForDayDecoder;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PacketReceiver_MembersInjector implements MembersInjector<PacketReceiver> {
  private final Provider<ActivityForDayDecoder> activityForDayDecoderProvider;
  private final Provider<JStyleServiceBus> jStyleServiceBusProvider;
  private final Provider<DetailedActivityForDayDecoder> detailedActivityForDayDecoderProvider;

  public PacketReceiver_MembersInjector(Provider<ActivityForDayDecoder> activityForDayDecoderProvider, Provider<JStyleServiceBus> jStyleServiceBusProvider, Provider<DetailedActivityForDayDecoder> detailedActivityForDayDecoderProvider) {
    this.activityForDayDecoderProvider = activityForDayDecoderProvider;
    this.jStyleServiceBusProvider = jStyleServiceBusProvider;
    this.detailedActivityForDayDecoderProvider = detailedActivityForDayDecoderProvider;
  }

  /**
   * Static entry point that wraps the three providers without calling them, so nothing is resolved
   * until injectMembers runs.
   */
  public static MembersInjector<PacketReceiver> create(Provider<ActivityForDayDecoder> activityForDayDecoderProvider, Provider<JStyleServiceBus> jStyleServiceBusProvider, Provider<DetailedActivityForDayDecoder> detailedActivityForDayDecoderProvider) {
    return new PacketReceiver_MembersInjector(activityForDayDecoderProvider, jStyleServiceBusProvider, detailedActivityForDayDecoderProvider);
  }

  @Override
  public void injectMembers(PacketReceiver instance) {
    // The providers are asked here, at injection time, not when the injector is built. Whether
    // each get() returns a shared or a fresh decoder depends on how the binding is scoped.
    injectActivityForDayDecoder(instance, activityForDayDecoderProvider.get());
    injectJStyleServiceBus(instance, jStyleServiceBusProvider.get());
    injectDetailedActivityForDayDecoder(instance, detailedActivityForDayDecoderProvider.get());
  }

  /**
   * The annotation names the target field by its fully qualified name, and the assignment below
   * reaches that field directly.
   */
  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.common.service.PacketReceiver.activityForDayDecoder")
  public static void injectActivityForDayDecoder(
      PacketReceiver instance, ActivityForDayDecoder activityForDayDecoder) {
    instance.activityForDayDecoder = activityForDayDecoder;
  }

  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.common.service.PacketReceiver.jStyleServiceBus")
  public static void injectJStyleServiceBus(
      PacketReceiver instance, JStyleServiceBus jStyleServiceBus) {
    instance.jStyleServiceBus = jStyleServiceBus;
  }

  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.common.service.PacketReceiver.detailedActivityForDayDecoder")
  public static void injectDetailedActivityForDayDecoder(
      PacketReceiver instance, DetailedActivityForDayDecoder detailedActivityForDayDecoder) {
    instance.detailedActivityForDayDecoder = detailedActivityForDayDecoder;
  }
}
