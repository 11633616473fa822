package velrato.android.features.devices.domain.model.jstyle.device.go;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.injection.qualifier.Application;

/**
 * Field injector for NeoHealthGoHeartRateController, which holds a NeoHealthGo and the application
 * Context.
 */
@DaggerGenerated
@QualifierMetadata
public final class NeoHealthGoHeartRateController_MembersInjector implements MembersInjector<NeoHealthGoHeartRateController> {
  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGoHeartRateController.neoHealthGo")
  public static void injectNeoHealthGo(NeoHealthGoHeartRateController instance,
      NeoHealthGo neoHealthGo) {
    instance.neoHealthGo = neoHealthGo;
  }

  @Application
  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGoHeartRateController.applicationContext")
  public static void injectApplicationContext(NeoHealthGoHeartRateController instance,
      Context applicationContext) {
    // Keeping the application context rather than an Activity avoids holding on to a short-lived
    // UI context.
    instance.applicationContext = applicationContext;
  }
}
