/*
 * Creates a VgHealthConnectClient by calling its no-argument constructor and then setting its
 * applicationContext field through VgHealthConnectClient_MembersInjector, asking the Context
 * provider anew on every get() call.
 */
package velrato.android.features.connections.domain.model.healthconnect;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VgHealthConnectClient_Factory implements Factory<VgHealthConnectClient> {
  private Provider<Context> contextProvider;

  public VgHealthConnectClient_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VgHealthConnectClient get() {
    // The context is still unset during construction, so the client cannot use it in its
    // constructor.
    VgHealthConnectClient instance = newInstance();
    VgHealthConnectClient_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static VgHealthConnectClient newInstance() {
    return new VgHealthConnectClient();
  }
}
