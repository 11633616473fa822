/*
 * Signs a user in, or registers a new user, with an email and password. Each public method calls
 * the injected access requester on the IO scheduler. On a successful response it marks basic auth
 * as the profile auth type, saves the credentials to VelratoAppBase.prefs and
 * VelratoAppBase.vitalence, and clears the "acount_error" key. The response is then delivered on
 * the Android main thread. Only the sign-in path also runs SetPlatformLanguage. Both injected
 * fields must be set by the members injector before either method is called.
 */
package velrato.android.common.structure.domain.access.email;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.data.session.AuthType;
import velrato.android.common.structure.domain.access.SetPlatformLanguage;
import velrato.android.common.structure.domain.api.access.AccessResponse;
import velrato.android.common.structure.domain.api.access.requester.IAccessRequester;
import velrato.android.common.structure.domain.api.user.requester.UserRequester;

import javax.inject.Inject;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class EmailAccessRequester {
    @Inject
    IAccessRequester mAccessRequester;

    @Inject
    UserRequester mUserRequester;

    @Inject
    public EmailAccessRequester() {
    }

    /**
     * subscribeOn puts the remote call and both map steps on the IO scheduler, and observeOn moves
     * only the final emission to the main thread. StoreSession runs before SetPlatformLanguage, so
     * the session is written before the language step sees the response.
     */
    public Single<AccessResponse> requestAccess(String email, String password) {
        return mAccessRequester.getUserCurrentWithBasicAuth(email, password)
                .map(new StoreSession(email, password))
                .map(new SetPlatformLanguage(mUserRequester))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same chain as requestAccess, but it uses putUserWithBasicAuth and has no language step.
     */
    public Single<AccessResponse> requestAccessNewUser(final String email, String password) {
        return mAccessRequester.putUserWithBasicAuth(email, password)
                .map(new StoreSession(email, password))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Passes the response through unchanged and has side effects only when isSuccessful() is true.
     * A failed response leaves the stored credentials and the error key as they were. An exception
     * thrown here reaches the subscriber as an error.
     */
    private class StoreSession implements Func1<AccessResponse, AccessResponse> {
        private final String mEmail;
        private final String mPassword;

        public StoreSession(String email, String password) {
            mEmail = email;
            mPassword = password;
        }

        @Override
        public AccessResponse call(AccessResponse accessResponse) {
            if (accessResponse.isSuccessful()) {
                setEmailAsAuthType();
                setCredentials(mEmail, mPassword);
                VelratoAppBase.prefs.remove("acount_error");
            }
            return accessResponse;
        }

        private void setEmailAsAuthType() {
            VelratoAppBase.prefs.setString("profile.authtype", AuthType.AUTH_TYPE_BASIC_AUTH.toString());
        }

        private void setCredentials(String email, String password) {
            VelratoAppBase.prefs.setEmail(email);
            VelratoAppBase.prefs.setPassword(password);
            VelratoAppBase.vitalence.setCredentials(email, password);
        }

    }
}
