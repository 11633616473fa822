/*
 * Fetches user settings from the requester and stores them through the prefs data mapper, as a
 * Single.OnSubscribe whose call runs on each subscription. The fetched value flows through
 * InsertUserSettings in a map step. It then goes either to a success handler tied to the
 * user-settings sync timestamp or to the error handler, and both handlers are built around the
 * caller's subscriber.
 */
package velrato.android.common.structure.domain.sync.task.usersettings;

import velrato.android.common.structure.domain.api.usersettings.requester.UserSettingsRequester;
import velrato.android.common.structure.domain.model.usersettings.UserSettings;
import velrato.android.common.structure.domain.prefs.UserSettingsPrefsDataMapper;
import velrato.android.common.structure.domain.sync.CommonOnSuccessUpdateSyncTimestamp;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;
import velrato.android.common.structure.domain.sync.OnSyncError;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;
import rx.functions.Func1;

public class DownloadUserSettings implements Single.OnSubscribe<Long> {

    @Inject
    UserSettingsRequester mUserSettingsRequester;
    @Inject
    UserSettingsPrefsDataMapper mUserSettingsPrefsDataMapper;

    @Inject
    public DownloadUserSettings() {
    }

    @Override
    public void call(SingleSubscriber<? super Long> subscriber) {
        CommonOnSuccessUpdateSyncTimestamp onSuccess = new CommonOnSuccessUpdateSyncTimestamp(subscriber, "user settings downloaded : sync task finished", CommonSyncTimestampTracker.Options.USER_SETTINGS);
        Action1 onError = new OnSyncError(subscriber);
        mUserSettingsRequester.get()
                .map(new InsertUserSettings())
                .subscribe(onSuccess, onError);
    }

    /**
     * Runs inside map, so the insert completes before onSuccess receives a value; the constant 1
     * is that value and carries no count.
     */
    private class InsertUserSettings implements Func1<UserSettings, Integer> {

        @Override
        public Integer call(UserSettings userSettings) {
            mUserSettingsPrefsDataMapper.insert(userSettings);
            return 1;
        }
    }

}
