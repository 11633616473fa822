/*
 * Creates PacketReceiver instances wired with two decoders, one for day summaries and one for
 * detailed day records, plus the JStyleServiceBus. get() constructs the receiver with no
 * arguments, then sets the three fields through the static methods of
 * PacketReceiver_MembersInjector. Each call asks every provider again, so whether receivers share
 * the decoders or bus depends on their bindings.
 */
package velrato.android.features.devices.domain.model.jstyle.common.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.features.devices.domain.model.jstyle.common.response.decoder.ActivityForDayDecoder;
import velrato.android.features.devices.domain.model.jstyle.common.response.decoder.DetailedActivityForDayDecoder;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PacketReceiver_Factory implements Factory<PacketReceiver> {
  private final Provider<ActivityForDayDecoder> activityForDayDecoderProvider;

  private final Provider<DetailedActivityForDayDecoder> detailedActivityForDayDecoderProvider;

  private final Provider<JStyleServiceBus> jStyleServiceBusProvider;

  public PacketReceiver_Factory(Provider<ActivityForDayDecoder> activityForDayDecoderProvider,
      Provider<DetailedActivityForDayDecoder> detailedActivityForDayDecoderProvider,
      Provider<JStyleServiceBus> jStyleServiceBusProvider) {
    this.activityForDayDecoderProvider = activityForDayDecoderProvider;
    this.detailedActivityForDayDecoderProvider = detailedActivityForDayDecoderProvider;
    this.jStyleServiceBusProvider = jStyleServiceBusProvider;
  }

  @Override
  public PacketReceiver get() {
    // The receiver's fields are null until the three inject calls below run. Its queue is not part
    // of injection and is set later through setQueue, as JStyleService.onCreate does.
    PacketReceiver instance = newInstance();
    PacketReceiver_MembersInjector.injectActivityForDayDecoder(instance, activityForDayDecoderProvider.get());
    PacketReceiver_MembersInjector.injectDetailedActivityForDayDecoder(instance, detailedActivityForDayDecoderProvider.get());
    PacketReceiver_MembersInjector.injectJStyleServiceBus(instance, jStyleServiceBusProvider.get());
    return instance;
  }

  public static PacketReceiver newInstance() {
    return new PacketReceiver();
  }
}
