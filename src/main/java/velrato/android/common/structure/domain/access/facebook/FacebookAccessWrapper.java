/*
 * Starts a Facebook login with read permissions and adapts the SDK's FacebookCallback to the
 * narrower Listener interface. authenticate registers a callback with the injected CallbackManager
 * and then launches the login from the injected Activity. Login results come back through that
 * CallbackManager, so the Activity has to forward its activity results to it.
 */
package velrato.android.common.structure.domain.access.facebook;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

class FacebookAccessWrapper {
    /**
     * Read permissions requested at every login.
     */
    public static final List<String> PERMISSIONS = Arrays.asList("email", "user_birthday", "user_location");

    @Inject
    CallbackManager mCallbackManager;

    @Inject
    Activity mActivity;

    @Inject
    public FacebookAccessWrapper() {
    }

    /**
     * The callback is registered before the login is launched, so the result already has a
     * receiver.
     */
    public void authenticate(Listener listener) {
        CallbackWrapper callback = new CallbackWrapper(listener);
        registerCallback(callback);
        login();
    }

    private void registerCallback(CallbackWrapper callback) {
        LoginManager.getInstance().registerCallback(mCallbackManager, callback);
    }

    private void login() {
        LoginManager.getInstance().logInWithReadPermissions(mActivity, PERMISSIONS);
    }

    class CallbackWrapper implements FacebookCallback<LoginResult> {
        private Listener mListener;

        public CallbackWrapper(Listener listener) {
            mListener = listener;
        }

        @Override
        public void onSuccess(LoginResult loginResult) {
            mListener.onSuccess();
        }

        @Override
        public void onCancel() {
            mListener.onCancel();
        }

        @Override
        public void onError(FacebookException error) {
            // Only the cause of the FacebookException is passed on, not the exception itself.
            mListener.onError(error.getCause());
        }
    }

    public interface Listener {
        void onSuccess();

        void onCancel();

        void onError(Throwable cause);
    }
}
