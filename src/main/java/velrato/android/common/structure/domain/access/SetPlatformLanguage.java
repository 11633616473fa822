/*
 * Maps an access response to itself while, as a side effect, sending the device's language to the
 * server as the user's language. This happens only for a successful response, and not while the
 * developer setting to act as another user is on. The update is subscribed to but not awaited, so
 * the response passes on before the server answers, and any failure is only logged.
 */
package velrato.android.common.structure.domain.access;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.data.Language;
import velrato.android.common.structure.data.rxjava.OnErrorLogException;
import velrato.android.common.structure.domain.api.access.AccessResponse;
import velrato.android.common.structure.domain.api.user.requester.UserRequester;
import velrato.android.common.structure.domain.model.user.User;
import velrato.android.common.structure.domain.sync.OnSuccessLogTime;

import rx.functions.Action1;
import rx.functions.Func1;

public class SetPlatformLanguage implements Func1<AccessResponse, AccessResponse> {
    private UserRequester mUserRequester;

    public SetPlatformLanguage(UserRequester userRequester) {
        mUserRequester = userRequester;
    }

    @Override
    public AccessResponse call(AccessResponse response) {
        if (response.isSuccessful() && !actAsUser()) {
            User user = response.getUser();
            String deviceLanguage = Language.getSupportedDeviceLocale().getLanguage();
            user.changeLanguage(deviceLanguage);
            OnSuccessLogTime onSuccess = new OnSuccessLogTime<>("platform language sent");
            Action1<Throwable> onError = new OnErrorLogException();
            mUserRequester.putCurrent(user).subscribe(onSuccess, onError);
        }
        return response;
    }

    /**
     * Reads the developer flag, which counts as off when it was never set.
     */
    private boolean actAsUser() {
        return VelratoAppBase.prefs.getBool("dev.act_as_user", false);
    }
}
