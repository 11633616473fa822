/*
 * Runs a Facebook sign-in as one Single. It first performs the Facebook login through the injected
 * wrapper. On success it asks the access requester for the current user with Facebook auth, stores
 * the session if the response is successful, and applies SetPlatformLanguage. The chain runs on
 * the IO scheduler and delivers on the Android main thread. A user cancel arrives as an error
 * whose message is CANCELLED, so callers can tell it apart from other failures.
 */
package velrato.android.common.structure.domain.access.facebook;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.data.session.AuthType;
import velrato.android.common.structure.domain.access.SetPlatformLanguage;
import velrato.android.common.structure.domain.api.access.AccessResponse;
import velrato.android.common.structure.domain.api.access.requester.IAccessRequester;
import velrato.android.common.structure.domain.api.user.requester.UserRequester;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class FacebookAccessRequester {
    /**
     * Message of the Throwable emitted when the user cancels the Facebook login; compare
     * getMessage() against it.
     */
    public static final String CANCELLED = "cancelled";

    @Inject
    FacebookAccessWrapper mAuthenticator;

    @Inject
    UserRequester mUserRequester;

    @Inject
    IAccessRequester mAccessRequester;

    @Inject
    public FacebookAccessRequester() {
    }

    /**
     * Nothing runs until the Single is subscribed, and each subscription starts a new Facebook
     * login.
     */
    public Single<AccessResponse> requestAccess() {
        return Single.create(new AuthenticateWithFacebook())
                .flatMap(new AuthenticateRemotely())
                .map(new StoreSession())
                .map(new SetPlatformLanguage(mUserRequester))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Bridges the listener callbacks into the Single: success emits true, while cancel and error
     * become onError. As a result, the flatMap that follows runs only after a successful login.
     */
    private class AuthenticateWithFacebook implements Single.OnSubscribe<Boolean> {
        @Override
        public void call(SingleSubscriber<? super Boolean> singleSubscriber) {
            mAuthenticator.authenticate(new Listener(singleSubscriber));
        }

        class Listener implements FacebookAccessWrapper.Listener {
            private SingleSubscriber<? super Boolean> mSingleSubscriber;

            public Listener(SingleSubscriber<? super Boolean> singleSubscriber) {
                mSingleSubscriber = singleSubscriber;
            }

            @Override
            public void onSuccess() {
                mSingleSubscriber.onSuccess(true);
            }

            @Override
            public void onCancel() {
                mSingleSubscriber.onError(new Throwable(CANCELLED));
            }

            @Override
            public void onError(Throwable cause) {
                mSingleSubscriber.onError(cause);
            }
        }
    }

    private class AuthenticateRemotely implements Func1<Boolean, Single<AccessResponse>> {
        /**
         * The Boolean is ignored. It is always true here, because failed logins never reach
         * flatMap.
         */
        @Override
        public Single<AccessResponse> call(Boolean success) {
            return mAccessRequester.getUserCurrentWithFacebookAuth();
        }
    }

    /**
     * Unlike the email variant, this stores no email or password; vitalence.setCredentials is
     * called with no arguments. The response itself is returned unchanged.
     */
    private class StoreSession implements Func1<AccessResponse, AccessResponse> {
        @Override
        public AccessResponse call(AccessResponse accessResponse) {
            if (accessResponse.isSuccessful()) {
                setFacebookAsAuthType();
                VelratoAppBase.prefs.remove("acount_error");
                VelratoAppBase.vitalence.setCredentials();
            }
            return accessResponse;
        }

        private void setFacebookAsAuthType() {
            VelratoAppBase.prefs.setString("profile.authtype", AuthType.AUTH_TYPE_FACEBOOK.toString());
        }

    }
}
