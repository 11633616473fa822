/*
 * Fills the two injected fields of an EmailAccessRequester from their providers, calling get() on
 * each provider once per injection. Whether instances are shared therefore depends on the
 * providers passed in. The constructor and create take the providers in the same order: access
 * requester first, then user requester.
 */
package velrato.android.common.structure.domain.access.email;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.access.requester.IAccessRequester;
import velrato.android.common.structure.domain.api.user.requester.UserRequester;

import javax.inject.Provider;

public final class EmailAccessRequester_MembersInjector implements MembersInjector<EmailAccessRequester> {
  private final Provider<IAccessRequester> mAccessRequesterProvider;
  private final Provider<UserRequester> mUserRequesterProvider;

  public EmailAccessRequester_MembersInjector(Provider<IAccessRequester> mAccessRequesterProvider,
      Provider<UserRequester> mUserRequesterProvider) {
    assert mAccessRequesterProvider != null;
    this.mAccessRequesterProvider = mAccessRequesterProvider;
    assert mUserRequesterProvider != null;
    this.mUserRequesterProvider = mUserRequesterProvider;
  }

  @Override
  public void injectMembers(EmailAccessRequester instance) {
    // Rejects a null target with an explicit message before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAccessRequester = mAccessRequesterProvider.get();
    instance.mUserRequester = mUserRequesterProvider.get();
  }

  public static MembersInjector<EmailAccessRequester> create(
      Provider<IAccessRequester> mAccessRequesterProvider,
      Provider<UserRequester> mUserRequesterProvider) {
    return new EmailAccessRequester_MembersInjector(mAccessRequesterProvider, mUserRequesterProvider);
  }
}
