/*
 * Uploads the locally stored user settings and, after a successful upload, resets the local edited
 * timestamp kept by the prefs data mapper. On each subscription, the mapper turns preferences into
 * the payload and the requester's put sends it. The result goes to OnSuccess or to the error
 * handler, and both are built around the caller's subscriber.
 */
package velrato.android.common.structure.domain.sync.task.usersettings;

import android.support.annotation.Nullable;

import velrato.android.common.structure.domain.api.usersettings.requester.UserSettingsRequester;
import velrato.android.common.structure.domain.model.usersettings.UserSettingsMapper;
import velrato.android.common.structure.domain.prefs.UserSettingsPrefsDataMapper;
import velrato.android.common.structure.domain.sync.OnSuccessLogTime;
import velrato.android.common.structure.domain.sync.OnSyncError;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;

public class SendUserSettings implements Single.OnSubscribe<Long> {

    @Inject
    UserSettingsRequester mUserSettingsRequester;
    @Inject
    UserSettingsMapper mUserSettingsMapper;
    @Inject
    UserSettingsPrefsDataMapper mUserSettingsPrefsDataMapper;

    @Inject
    public SendUserSettings() {
    }

    @Override
    public void call(SingleSubscriber<? super Long> subscriber) {
        OnSuccess onSuccess = new OnSuccess(subscriber, "User settings sent");
        Action1 onError = new OnSyncError(subscriber);
        mUserSettingsRequester.put(mUserSettingsMapper.fromPreferences())
                .subscribe(onSuccess, onError);
    }

    class OnSuccess extends OnSuccessLogTime {

        public OnSuccess(@Nullable SingleSubscriber subscriber, String processName) {
            super(subscriber, processName);
        }

        @Override
        public void call() {
            // The reset runs only on success and before the inherited handling, so a failed upload
            // never reaches this reset.
            mUserSettingsPrefsDataMapper.resetLocalTimestampUserSettingsEdited();
            super.call();
        }
    }

}
