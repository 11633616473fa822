/*
 * Sets the ten injected fields of a BluetoothDeviceBondInteractor: eight device controllers, an
 * analytics interactor and an Application-qualified Context. injectMembers reads one value from
 * each stored Provider and passes it to the matching static setter.
 * BluetoothDeviceBondInteractor_Factory calls the same setters after constructing the object.
 * Every setter assigns a field of the target directly, so those fields must stay non-private under
 * the names recorded in the InjectedFieldSignature annotations.
 */
package velrato.android.features.devices.domain.model;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.analytics.AnalyticsInteractor;
import velrato.android.common.structure.injection.qualifier.Application;
import velrato.android.features.devices.domain.model.accuniq.AccuniqController;
import velrato.android.features.devices.domain.model.inbody.InbodyClassicController;
import velrato.android.features.devices.domain.model.inbody.InbodyController;
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGoController;
import velrato.android.features.devices.domain.model.onyx.NeoHealthOnyxController;
import velrato.android.features.devices.domain.model.onyx.NeoHealthOnyxSeController;
import velrato.android.features.devices.domain.model.pulse.NeoHealthPulseController;
import velrato.android.features.devices.domain.model.tanita.TanitaController;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BluetoothDeviceBondInteractor_MembersInjector implements MembersInjector<BluetoothDeviceBondInteractor> {
  /**
   * Final Provider fields set once; one injector can fill many interactors.
   */
  private final Provider<NeoHealthOnyxController> neoHealthOnyxControllerProvider;
  private final Provider<NeoHealthOnyxSeController> neoHealthOnyxSeControllerProvider;
  private final Provider<NeoHealthGoController> neoHealthGoControllerProvider;
  private final Provider<NeoHealthPulseController> neoHealthPulseControllerProvider;
  private final Provider<InbodyController> inbodyControllerProvider;
  private final Provider<InbodyClassicController> inbodyClassicControllerProvider;
  private final Provider<AccuniqController> accuniqControllerProvider;
  private final Provider<TanitaController> tanitaControllerProvider;
  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;
  private final Provider<Context> contextProvider;

  /**
   * Stores the Providers in the order injectMembers uses them.
   */
  public BluetoothDeviceBondInteractor_MembersInjector(Provider<NeoHealthOnyxController> neoHealthOnyxControllerProvider, Provider<NeoHealthOnyxSeController> neoHealthOnyxSeControllerProvider, Provider<NeoHealthGoController> neoHealthGoControllerProvider, Provider<NeoHealthPulseController> neoHealthPulseControllerProvider, Provider<InbodyController> inbodyControllerProvider, Provider<InbodyClassicController> inbodyClassicControllerProvider, Provider<AccuniqController> accuniqControllerProvider, Provider<TanitaController> tanitaControllerProvider, Provider<AnalyticsInteractor> analyticsInteractorProvider, Provider<Context> contextProvider) {
    this.neoHealthOnyxControllerProvider = neoHealthOnyxControllerProvider;
    this.neoHealthOnyxSeControllerProvider = neoHealthOnyxSeControllerProvider;
    this.neoHealthGoControllerProvider = neoHealthGoControllerProvider;
    this.neoHealthPulseControllerProvider = neoHealthPulseControllerProvider;
    this.inbodyControllerProvider = inbodyControllerProvider;
    this.inbodyClassicControllerProvider = inbodyClassicControllerProvider;
    this.accuniqControllerProvider = accuniqControllerProvider;
    this.tanitaControllerProvider = tanitaControllerProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Static shortcut that builds the injector and returns it typed as a MembersInjector.
   */
  public static MembersInjector<BluetoothDeviceBondInteractor> create(Provider<NeoHealthOnyxController> neoHealthOnyxControllerProvider, Provider<NeoHealthOnyxSeController> neoHealthOnyxSeControllerProvider, Provider<NeoHealthGoController> neoHealthGoControllerProvider, Provider<NeoHealthPulseController> neoHealthPulseControllerProvider, Provider<InbodyController> inbodyControllerProvider, Provider<InbodyClassicController> inbodyClassicControllerProvider, Provider<AccuniqController> accuniqControllerProvider, Provider<TanitaController> tanitaControllerProvider, Provider<AnalyticsInteractor> analyticsInteractorProvider, Provider<Context> contextProvider) {
    return new BluetoothDeviceBondInteractor_MembersInjector(neoHealthOnyxControllerProvider, neoHealthOnyxSeControllerProvider, neoHealthGoControllerProvider, neoHealthPulseControllerProvider, inbodyControllerProvider, inbodyClassicControllerProvider, accuniqControllerProvider, tanitaControllerProvider, analyticsInteractorProvider, contextProvider);
  }

  @Override
  public void injectMembers(BluetoothDeviceBondInteractor instance) {
    // Each provider is asked once per target, from the Onyx controller down to the Context. A
    // throwing provider stops the sequence and leaves later fields unchanged.
    injectNeoHealthOnyxController(instance, neoHealthOnyxControllerProvider.get());
    injectNeoHealthOnyxSeController(instance, neoHealthOnyxSeControllerProvider.get());
    injectNeoHealthGoController(instance, neoHealthGoControllerProvider.get());
    injectNeoHealthPulseController(instance, neoHealthPulseControllerProvider.get());
    injectInbodyController(instance, inbodyControllerProvider.get());
    injectInbodyClassicController(instance, inbodyClassicControllerProvider.get());
    injectAccuniqController(instance, accuniqControllerProvider.get());
    injectTanitaController(instance, tanitaControllerProvider.get());
    // Analytics is set after all controllers and before the Context.
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
    injectContext(instance, contextProvider.get());
  }

    @InjectedFieldSignature("velrato.android.features.devices.domain.model.BluetoothDeviceBondInteractor.neoHealthOnyxController")
    public static void injectNeoHealthOnyxController(BluetoothDeviceBondInteractor instance,
            NeoHealthOnyxController neoHealthOnyxController) {
        // Stores the Onyx controller with no null check, overwriting any earlier value.
        instance.neoHealthOnyxController = neoHealthOnyxController;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.model.BluetoothDeviceBondInteractor.neoHealthOnyxSeController")
    public static void injectNeoHealthOnyxSeController(BluetoothDeviceBondInteractor instance,
            NeoHealthOnyxSeController neoHealthOnyxSeController) {
        // Assigns the Onyx SE controller, the second field written.
        instance.neoHealthOnyxSeController = neoHealthOnyxSeController;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.model.BluetoothDeviceBondInteractor.neoHealthGoController")
    public static void injectNeoHealthGoController(BluetoothDeviceBondInteractor instance,
            NeoHealthGoController neoHealthGoController) {
        // Writes the NeoHealthGo controller directly into the interactor.
        instance.neoHealthGoController = neoHealthGoController;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.model.BluetoothDeviceBondInteractor.neoHealthPulseController")
    public static void injectNeoHealthPulseController(BluetoothDeviceBondInteractor instance,
            NeoHealthPulseController neoHealthPulseController) {
        // Writes the Pulse controller; like the other controller setters, it only assigns.
        instance.neoHealthPulseController = neoHealthPulseController;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.model.BluetoothDeviceBondInteractor.inbodyController")
    public static void injectInbodyController(BluetoothDeviceBondInteractor instance,
            InbodyController inbodyController) {
        // Stores the InBody controller.
        instance.inbodyController = inbodyController;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.model.BluetoothDeviceBondInteractor.inbodyClassicController")
    public static void injectInbodyClassicController(BluetoothDeviceBondInteractor instance,
            InbodyClassicController inbodyClassicController) {
        // Stores the InBody classic controller, kept in a separate field from the one above.
        instance.inbodyClassicController = inbodyClassicController;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.model.BluetoothDeviceBondInteractor.accuniqController")
    public static void injectAccuniqController(BluetoothDeviceBondInteractor instance,
            AccuniqController accuniqController) {
        // Writes the Accuniq controller field.
        instance.accuniqController = accuniqController;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.model.BluetoothDeviceBondInteractor.tanitaController")
    public static void injectTanitaController(BluetoothDeviceBondInteractor instance,
            TanitaController tanitaController) {
        // Writes the Tanita controller, the last of the eight device controllers.
        instance.tanitaController = tanitaController;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.model.BluetoothDeviceBondInteractor.analyticsInteractor")
    public static void injectAnalyticsInteractor(BluetoothDeviceBondInteractor instance,
            AnalyticsInteractor analyticsInteractor) {
        // Assigns the analytics interactor that the bond interactor holds.
        instance.analyticsInteractor = analyticsInteractor;
    }

    /**
     * The Application qualifier tells Dagger which Context binding feeds this field. Removing it
     * would change the requested binding key.
     */
    @Application
    @InjectedFieldSignature("velrato.android.features.devices.domain.model.BluetoothDeviceBondInteractor.context")
    public static void injectContext(BluetoothDeviceBondInteractor instance, Context context) {
        instance.context = context;
    }
}
