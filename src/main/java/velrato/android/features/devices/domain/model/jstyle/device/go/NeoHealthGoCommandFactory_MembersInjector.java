/*
 * Sets the single context field of an existing NeoHealthGoCommandFactory. The factory in this
 * package calls the static injectContext directly rather than going through injectMembers.
 */
package velrato.android.features.devices.domain.model.jstyle.device.go;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class NeoHealthGoCommandFactory_MembersInjector implements MembersInjector<NeoHealthGoCommandFactory> {
  private final Provider<Context> contextProvider;

  public NeoHealthGoCommandFactory_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<NeoHealthGoCommandFactory> create(Provider<Context> contextProvider) {
    return new NeoHealthGoCommandFactory_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(NeoHealthGoCommandFactory instance) {
    // The provider is asked anew on each injectMembers call, so injecting twice can write a
    // different Context if the binding is unscoped.
    injectContext(instance, contextProvider.get());
  }

  /**
   * Direct field write, so the context field must be reachable from this package.
   */
  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGoCommandFactory.context")
  public static void injectContext(NeoHealthGoCommandFactory instance, Context context) {
    instance.context = context;
  }
}
