/*
 * Injects the NeoHealthGo device model into a NeoHealthGoService instance that was created
 * elsewhere, fetching one value from the provider and writing the field directly.
 */
package velrato.android.features.devices.domain.model.jstyle.device.go;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class NeoHealthGoService_MembersInjector implements MembersInjector<NeoHealthGoService> {
  private final Provider<NeoHealthGo> neoHealthGoProvider;

  public NeoHealthGoService_MembersInjector(Provider<NeoHealthGo> neoHealthGoProvider) {
    this.neoHealthGoProvider = neoHealthGoProvider;
  }

  public static MembersInjector<NeoHealthGoService> create(Provider<NeoHealthGo> neoHealthGoProvider) {
    return new NeoHealthGoService_MembersInjector(neoHealthGoProvider);
  }

  @Override
  public void injectMembers(NeoHealthGoService instance) {
    // Runs after the service object exists, so the neoHealthGo field is unset until this line
    // runs.
    injectNeoHealthGo(instance, neoHealthGoProvider.get());
  }

  /**
   * The field is assigned from outside its class, so it must stay non-private.
   */
  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGoService.neoHealthGo")
  public static void injectNeoHealthGo(NeoHealthGoService instance, NeoHealthGo neoHealthGo) {
    instance.neoHealthGo = neoHealthGo;
  }
}
