/*
 * Builds NeoHealthGoCommandFactory objects: every get() call creates a new instance through the
 * no-argument constructor, then sets its context field from the provider.
 */
package velrato.android.features.devices.domain.model.jstyle.device.go;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NeoHealthGoCommandFactory_Factory implements Factory<NeoHealthGoCommandFactory> {
  private Provider<Context> contextProvider;

  public NeoHealthGoCommandFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NeoHealthGoCommandFactory get() {
    // Construction comes first and injection second, so the context field is still unset while the
    // constructor runs.
    NeoHealthGoCommandFactory instance = newInstance();
    NeoHealthGoCommandFactory_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static NeoHealthGoCommandFactory newInstance() {
    return new NeoHealthGoCommandFactory();
  }
}
