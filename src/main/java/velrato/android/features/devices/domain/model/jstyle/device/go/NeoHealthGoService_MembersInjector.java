package velrato.android.features.devices.domain.model.jstyle.device.go;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Field injector for NeoHealthGoService, which has only the neoHealthGo dependency; it is assigned
 * without a check.
 */
@DaggerGenerated
@QualifierMetadata
public final class NeoHealthGoService_MembersInjector implements MembersInjector<NeoHealthGoService> {
  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGoService.neoHealthGo")
  public static void injectNeoHealthGo(NeoHealthGoService instance, NeoHealthGo neoHealthGo) {
    instance.neoHealthGo = neoHealthGo;
  }
}
