/*
 * Injects the Activity and the CallbackManager into a FacebookAccessWrapper from two providers,
 * calling get() on each once per injection. The constructor and create take the Activity provider
 * first.
 */
package velrato.android.common.structure.domain.access.facebook;

import android.app.Activity;

import com.facebook.CallbackManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FacebookAccessWrapper_MembersInjector implements MembersInjector<FacebookAccessWrapper> {
  private final Provider<Activity> mActivityProvider;
  private final Provider<CallbackManager> mCallbackManagerProvider;

  public FacebookAccessWrapper_MembersInjector(Provider<Activity> mActivityProvider,
      Provider<CallbackManager> mCallbackManagerProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mCallbackManagerProvider != null;
    this.mCallbackManagerProvider = mCallbackManagerProvider;
  }

  @Override
  public void injectMembers(FacebookAccessWrapper instance) {
    // Rejects a null target before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mActivity = mActivityProvider.get();
    instance.mCallbackManager = mCallbackManagerProvider.get();
  }

  public static MembersInjector<FacebookAccessWrapper> create(
      Provider<Activity> mActivityProvider,
      Provider<CallbackManager> mCallbackManagerProvider) {
    return new FacebookAccessWrapper_MembersInjector(mActivityProvider, mCallbackManagerProvider);
  }
}
