/*
 * Injects the one Context field of an existing VgHealthConnectClient; injectMembers and
 * VgHealthConnectClient_Factory both go through the static injectContext.
 */
package velrato.android.features.connections.domain.model.healthconnect;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.injection.qualifier.Application;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class VgHealthConnectClient_MembersInjector implements MembersInjector<VgHealthConnectClient> {
  private Provider<Context> contextProvider;

  public VgHealthConnectClient_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(VgHealthConnectClient instance) {
    injectContext(instance, contextProvider.get());
  }

  @Application
  @InjectedFieldSignature("velrato.android.features.connections.domain.model.healthconnect.VgHealthConnectClient.applicationContext")
  public static void injectContext(VgHealthConnectClient instance,
      Context applicationContext) {
    instance.applicationContext = applicationContext;
  }
}
