/*
 * Sets the three package-private injected fields of a FacebookAccessRequester from providers,
 * which is why this class sits in the same package as its target. The order is Facebook wrapper,
 * then user requester, then access requester, matching the parameter order of both the constructor
 * and create. Each injection calls get() once on every provider.
 */
package velrato.android.common.structure.domain.access.facebook;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.access.requester.IAccessRequester;
import velrato.android.common.structure.domain.api.user.requester.UserRequester;

import javax.inject.Provider;

public final class FacebookAccessRequester_MembersInjector implements MembersInjector<FacebookAccessRequester> {
  private final Provider<FacebookAccessWrapper> mAuthenticatorProvider;
  private final Provider<UserRequester> mUserRequesterProvider;
  private final Provider<IAccessRequester> mAccessRequesterProvider;

  public FacebookAccessRequester_MembersInjector(
      Provider<FacebookAccessWrapper> mAuthenticatorProvider,
      Provider<UserRequester> mUserRequesterProvider,
      Provider<IAccessRequester> mAccessRequesterProvider) {
    // Null providers are caught here only when assertions are enabled; otherwise the failure shows
    // up during injectMembers.
    assert mAuthenticatorProvider != null;
    this.mAuthenticatorProvider = mAuthenticatorProvider;
    assert mUserRequesterProvider != null;
    this.mUserRequesterProvider = mUserRequesterProvider;
    assert mAccessRequesterProvider != null;
    this.mAccessRequesterProvider = mAccessRequesterProvider;
  }

  @Override
  public void injectMembers(FacebookAccessRequester instance) {
    // Rejects a null target before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAuthenticator = mAuthenticatorProvider.get();
    instance.mUserRequester = mUserRequesterProvider.get();
    instance.mAccessRequester = mAccessRequesterProvider.get();
  }

  public static MembersInjector<FacebookAccessRequester> create(
      Provider<FacebookAccessWrapper> mAuthenticatorProvider,
      Provider<UserRequester> mUserRequesterProvider,
      Provider<IAccessRequester> mAccessRequesterProvider) {
    return new FacebookAccessRequester_MembersInjector(mAuthenticatorProvider, mUserRequesterProvider, mAccessRequesterProvider);
  }
}
