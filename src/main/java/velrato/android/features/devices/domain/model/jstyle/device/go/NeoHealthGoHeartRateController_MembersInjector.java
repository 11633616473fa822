/*
 * Injects the NeoHealthGo device model and an application-qualified Context into an existing
 * NeoHealthGoHeartRateController. injectMembers asks each of the two providers once and passes the
 * values to static setters that assign the controller's fields directly. The factory in this
 * package reuses those setters.
 */
package velrato.android.features.devices.domain.model.jstyle.device.go;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.injection.qualifier.Application;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class NeoHealthGoHeartRateController_MembersInjector implements MembersInjector<NeoHealthGoHeartRateController> {
  private final Provider<NeoHealthGo> neoHealthGoProvider;
  private final Provider<Context> applicationContextProvider;

  public NeoHealthGoHeartRateController_MembersInjector(Provider<NeoHealthGo> neoHealthGoProvider, Provider<Context> applicationContextProvider) {
    this.neoHealthGoProvider = neoHealthGoProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  public static MembersInjector<NeoHealthGoHeartRateController> create(Provider<NeoHealthGo> neoHealthGoProvider, Provider<Context> applicationContextProvider) {
    return new NeoHealthGoHeartRateController_MembersInjector(neoHealthGoProvider, applicationContextProvider);
  }

  @Override
  public void injectMembers(NeoHealthGoHeartRateController instance) {
    // Device first, then context; the two writes are independent.
    injectNeoHealthGo(instance, neoHealthGoProvider.get());
    injectApplicationContext(instance, applicationContextProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGoHeartRateController.neoHealthGo")
  public static void injectNeoHealthGo(NeoHealthGoHeartRateController instance,
      NeoHealthGo neoHealthGo) {
    instance.neoHealthGo = neoHealthGo;
  }

  @Application
  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGoHeartRateController.context")
  public static void injectApplicationContext(NeoHealthGoHeartRateController instance,
      Context applicationContext) {
    instance.context = applicationContext;
  }
}
