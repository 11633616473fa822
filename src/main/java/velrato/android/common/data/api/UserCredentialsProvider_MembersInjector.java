/*
 * Sets the lateinit prefs field of a UserCredentialsProvider from its Provider when injectMembers
 * runs. credentials can't be read before that, since its getter reads prefs and an unset lateinit
 * property throws. The static injectPrefs sets the field directly for callers that already hold a
 * VelratoPrefs.
 */
package velrato.android.common.data.api;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.VelratoPrefs;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserCredentialsProvider_MembersInjector implements MembersInjector<UserCredentialsProvider> {
  private final Provider<VelratoPrefs> prefsProvider;

  public UserCredentialsProvider_MembersInjector(Provider<VelratoPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<UserCredentialsProvider> create(Provider<VelratoPrefs> prefsProvider) {
    return new UserCredentialsProvider_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(UserCredentialsProvider instance) {
    // The provider is asked on each injection, not once in the constructor.
    injectPrefs(instance, prefsProvider.get());
  }

  @InjectedFieldSignature("velrato.android.common.data.api.UserCredentialsProvider.prefs")
  public static void injectPrefs(UserCredentialsProvider instance, VelratoPrefs prefs) {
    instance.prefs = prefs;
  }
}
