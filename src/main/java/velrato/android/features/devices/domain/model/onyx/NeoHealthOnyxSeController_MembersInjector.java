/*
 * Sets four fields on an existing NeoHealthOnyxSeController: the measurement bus, the user
 * details, the SE device and the application Context. create holds four providers in one injector,
 * and injectMembers reads each once and passes the value to a static setter that writes one field.
 * The controller factory calls the same setters directly, so both paths depend on their
 * signatures.
 */
package velrato.android.features.devices.domain.model.onyx;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.injection.qualifier.Application;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxMeasurementBus;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxSe;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class NeoHealthOnyxSeController_MembersInjector implements MembersInjector<NeoHealthOnyxSeController> {
  /**
   * Providers are stored, not values, so nothing is requested until injectMembers runs.
   */
  private final Provider<NeoHealthOnyxMeasurementBus> neoHealthOnyxMeasurementBusProvider;
  private final Provider<UserDetails> userDetailsProvider;
  private final Provider<NeoHealthOnyxSe> neoHealthOnyxSeProvider;
  private final Provider<Context> contextProvider;

  public NeoHealthOnyxSeController_MembersInjector(Provider<NeoHealthOnyxMeasurementBus> neoHealthOnyxMeasurementBusProvider, Provider<UserDetails> userDetailsProvider, Provider<NeoHealthOnyxSe> neoHealthOnyxSeProvider, Provider<Context> contextProvider) {
    this.neoHealthOnyxMeasurementBusProvider = neoHealthOnyxMeasurementBusProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.neoHealthOnyxSeProvider = neoHealthOnyxSeProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * A new injector per call; the bus provider comes first, matching the constructor.
   */
  public static MembersInjector<NeoHealthOnyxSeController> create(Provider<NeoHealthOnyxMeasurementBus> neoHealthOnyxMeasurementBusProvider, Provider<UserDetails> userDetailsProvider, Provider<NeoHealthOnyxSe> neoHealthOnyxSeProvider, Provider<Context> contextProvider) {
    return new NeoHealthOnyxSeController_MembersInjector(neoHealthOnyxMeasurementBusProvider, userDetailsProvider, neoHealthOnyxSeProvider, contextProvider);
  }

  /**
   * Fixed order: bus, user details, SE device, context. A provider that throws leaves the earlier
   * fields set and the later ones unchanged.
   */
  @Override
  public void injectMembers(NeoHealthOnyxSeController instance) {
    injectMeasurementBus(instance, neoHealthOnyxMeasurementBusProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
    injectSe(instance, neoHealthOnyxSeProvider.get());
    injectContext(instance, contextProvider.get());
  }

    @InjectedFieldSignature("velrato.android.features.devices.domain.model.onyx.NeoHealthOnyxSeController.measurementBus")
    public static void injectMeasurementBus(NeoHealthOnyxSeController instance, NeoHealthOnyxMeasurementBus neoHealthOnyxMeasurementBus) {
        instance.measurementBus = neoHealthOnyxMeasurementBus;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.model.onyx.NeoHealthOnyxSeController.userDetails")
    public static void injectUserDetails(NeoHealthOnyxSeController instance, UserDetails userDetails) {
        instance.userDetails = userDetails;
    }

    /**
     * The field written is onyxSe, as the signature string records; the setter is named injectSe.
     */
    @InjectedFieldSignature("velrato.android.features.devices.domain.model.onyx.NeoHealthOnyxSeController.onyxSe")
    public static void injectSe(NeoHealthOnyxSeController instance, NeoHealthOnyxSe neoHealthOnyxSe) {
        instance.onyxSe = neoHealthOnyxSe;
    }

    /**
     * The Application qualifier matches the controller's context field, so the Context handed in
     * is the one bound under that qualifier.
     */
    @Application
    @InjectedFieldSignature("velrato.android.features.devices.domain.model.onyx.NeoHealthOnyxSeController.context")
    public static void injectContext(NeoHealthOnyxSeController instance, Context context) {
        instance.context = context;
    }
}
