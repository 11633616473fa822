/*
 * Fills the two injected fields of a FitzoneSocketInteractor, the credentials provider and the
 * Context. It does this either from the Providers held here through injectMembers, or directly
 * through the static setters that FitzoneSocketInteractor_Factory calls. The setters write the
 * target's fields directly, so those fields must stay reachable from this package and keep the
 * names given in the InjectedFieldSignature annotations.
 */
package velrato.android.features.devices.domain.api.fitzone.socket;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.api.UserCredentialsProvider;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FitzoneSocketInteractor_MembersInjector implements MembersInjector<FitzoneSocketInteractor> {
  private final Provider<UserCredentialsProvider> userCredentialsProviderProvider;
  private final Provider<Context> contextProvider;

  public FitzoneSocketInteractor_MembersInjector(Provider<UserCredentialsProvider> userCredentialsProviderProvider, Provider<Context> contextProvider) {
    this.userCredentialsProviderProvider = userCredentialsProviderProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Static entry point that does the same as the constructor and returns the result typed as a
   * MembersInjector.
   */
  public static MembersInjector<FitzoneSocketInteractor> create(Provider<UserCredentialsProvider> userCredentialsProviderProvider, Provider<Context> contextProvider) {
    return new FitzoneSocketInteractor_MembersInjector(userCredentialsProviderProvider, contextProvider);
  }

  @Override
  public void injectMembers(FitzoneSocketInteractor instance) {
    // Credentials are set before the Context, the same order the factory uses. Each provider is
    // queried once per call.
    injectUserCredentialsProvider(instance, userCredentialsProviderProvider.get());
    injectContext(instance, contextProvider.get());
  }

    @InjectedFieldSignature(
            "velrato.android.features.devices.domain.api.fitzone.socket.FitzoneSocketInteractor.userCredentialsProvider"
    )
    public static void injectUserCredentialsProvider(FitzoneSocketInteractor instance,
            UserCredentialsProvider userCredentialsProvider) {
        // Stores the value as given, with no null check, and replaces any earlier value.
        instance.userCredentialsProvider = userCredentialsProvider;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.api.fitzone.socket.FitzoneSocketInteractor.context")
    public static void injectContext(FitzoneSocketInteractor instance, Context context) {
        // Runs after construction, like every setter here, so the target's constructor never sees
        // this Context.
        instance.context = context;
    }
}
