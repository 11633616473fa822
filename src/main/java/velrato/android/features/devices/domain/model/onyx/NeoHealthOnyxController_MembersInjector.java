/*
 * Sets the four dependency fields of an existing NeoHealthOnyxController: the user-profile packet
 * factory, the measurement bus, the onyx device and the application Context. create builds an
 * injector around four providers. injectMembers reads each provider once and passes the value to a
 * static setter that writes one field. The controller factory calls those same static setters
 * directly, so any change to a setter's name or parameters affects both paths.
 */
package velrato.android.features.devices.domain.model.onyx;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.injection.qualifier.Application;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyx;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxMeasurementBus;
import velrato.android.features.devices.domain.model.onyx.request.write.NeoHealthOnyxUserProfilePacketFactory;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class NeoHealthOnyxController_MembersInjector implements MembersInjector<NeoHealthOnyxController> {
  /**
   * Held as providers so that values are requested at injection time, not when the injector is
   * built.
   */
  private final Provider<NeoHealthOnyxUserProfilePacketFactory> neoHealthOnyxUserProfilePacketFactoryProvider;
  private final Provider<NeoHealthOnyxMeasurementBus> neoHealthOnyxMeasurementBusProvider;
  private final Provider<NeoHealthOnyx> neoHealthOnyxProvider;
  private final Provider<Context> contextProvider;

  public NeoHealthOnyxController_MembersInjector(Provider<NeoHealthOnyxUserProfilePacketFactory> neoHealthOnyxUserProfilePacketFactoryProvider, Provider<NeoHealthOnyxMeasurementBus> neoHealthOnyxMeasurementBusProvider, Provider<NeoHealthOnyx> neoHealthOnyxProvider, Provider<Context> contextProvider) {
    this.neoHealthOnyxUserProfilePacketFactoryProvider = neoHealthOnyxUserProfilePacketFactoryProvider;
    this.neoHealthOnyxMeasurementBusProvider = neoHealthOnyxMeasurementBusProvider;
    this.neoHealthOnyxProvider = neoHealthOnyxProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Returns a new injector each call; the packet-factory provider comes first, matching the
   * constructor's order.
   */
  public static MembersInjector<NeoHealthOnyxController> create(Provider<NeoHealthOnyxUserProfilePacketFactory> neoHealthOnyxUserProfilePacketFactoryProvider, Provider<NeoHealthOnyxMeasurementBus> neoHealthOnyxMeasurementBusProvider, Provider<NeoHealthOnyx> neoHealthOnyxProvider, Provider<Context> contextProvider) {
    return new NeoHealthOnyxController_MembersInjector(neoHealthOnyxUserProfilePacketFactoryProvider, neoHealthOnyxMeasurementBusProvider, neoHealthOnyxProvider, contextProvider);
  }

  /**
   * Calls the providers in this fixed order: packet factory, bus, onyx, context. If one throws,
   * the fields already written stay written and the rest keep their previous values.
   */
  @Override
  public void injectMembers(NeoHealthOnyxController instance) {
    injectUserProfilePacketFactory(instance, neoHealthOnyxUserProfilePacketFactoryProvider.get());
    injectMeasurementBus(instance, neoHealthOnyxMeasurementBusProvider.get());
    injectOnyx(instance, neoHealthOnyxProvider.get());
    injectContext(instance, contextProvider.get());
  }

    /**
     * Direct assignment with no check; a null packet factory is stored as null.
     */
    @InjectedFieldSignature("velrato.android.features.devices.domain.model.onyx.NeoHealthOnyxController.userProfilePacketFactory")
    public static void injectUserProfilePacketFactory(NeoHealthOnyxController instance, NeoHealthOnyxUserProfilePacketFactory neoHealthOnyxUserProfilePacketFactory) {
        instance.userProfilePacketFactory = neoHealthOnyxUserProfilePacketFactory;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.model.onyx.NeoHealthOnyxController.measurementBus")
    public static void injectMeasurementBus(NeoHealthOnyxController instance, NeoHealthOnyxMeasurementBus neoHealthOnyxMeasurementBus) {
        instance.measurementBus = neoHealthOnyxMeasurementBus;
    }

    /**
     * Writes the controller's onyx field; the field must not be private, because this class sets
     * it from outside.
     */
    @InjectedFieldSignature("velrato.android.features.devices.domain.model.onyx.NeoHealthOnyxController.onyx")
    public static void injectOnyx(NeoHealthOnyxController instance, NeoHealthOnyx neoHealthOnyx) {
        instance.onyx = neoHealthOnyx;
    }

    /**
     * The Application qualifier matches the controller's context field, so the Context passed in
     * is the one bound under that qualifier.
     */
    @Application
    @InjectedFieldSignature("velrato.android.features.devices.domain.model.onyx.NeoHealthOnyxController.context")
    public static void injectContext(NeoHealthOnyxController instance, Context context) {
        instance.context = context;
    }
}
