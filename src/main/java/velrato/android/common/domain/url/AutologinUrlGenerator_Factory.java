/*
 * Creates a new AutologinUrlGenerator on each get() call by running its no-argument constructor.
 * It then writes the Android Context and the UserDetails into it through the members injector's
 * static methods, with each value fetched from its own provider at that moment.
 */
package velrato.android.common.domain.url;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutologinUrlGenerator_Factory implements Factory<AutologinUrlGenerator> {
  private Provider<Context> contextProvider;

  private Provider<UserDetails> userDetailsProvider;

  public AutologinUrlGenerator_Factory(Provider<Context> contextProvider,
      Provider<UserDetails> userDetailsProvider) {
    this.contextProvider = contextProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  public static AutologinUrlGenerator newInstance() {
    return new AutologinUrlGenerator();
  }

  @Override
  public AutologinUrlGenerator get() {
    AutologinUrlGenerator instance = newInstance();
    // The two writes touch separate fields, so either order works. Both happen before the return,
    // so a caller never receives the object before this factory has set them.
    AutologinUrlGenerator_MembersInjector.injectContext(instance, contextProvider.get());
    AutologinUrlGenerator_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    return instance;
  }
}
