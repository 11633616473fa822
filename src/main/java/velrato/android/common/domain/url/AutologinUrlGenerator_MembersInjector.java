/*
 * Sets the context and userDetails fields of an existing AutologinUrlGenerator. injectMembers
 * reads both providers and assigns the results. The static inject methods do one write each and
 * serve callers that already hold the value, such as the factory beside this class.
 */
package velrato.android.common.domain.url;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AutologinUrlGenerator_MembersInjector implements MembersInjector<AutologinUrlGenerator> {
  private Provider<Context> _contextProvider;

  private Provider<UserDetails> _userDetailsProvider;

  public AutologinUrlGenerator_MembersInjector(Provider<Context> _contextProvider,
      Provider<UserDetails> _userDetailsProvider) {
    this._contextProvider = _contextProvider;
    this._userDetailsProvider = _userDetailsProvider;
  }

  @Override
  public void injectMembers(AutologinUrlGenerator instance) {
    // Context is fetched and written before userDetails. If the second provider throws, the
    // generator keeps its new context but its previous userDetails.
    instance.context = _contextProvider.get();
    instance.userDetails = _userDetailsProvider.get();
  }

  @InjectedFieldSignature("velrato.android.common.domain.url.AutologinUrlGenerator.context")
  public static void injectContext(AutologinUrlGenerator instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("velrato.android.common.domain.url.AutologinUrlGenerator.userDetails")
  public static void injectUserDetails(AutologinUrlGenerator instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }
}
