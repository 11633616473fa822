/*
 * On each subscription of the Single that sync() returns, chooses between uploading local
 * user-settings edits and downloading the server's copy. SyncUserSettings bases that choice on a
 * stored last-modified value. It runs the chosen injected task on the io scheduler and reports
 * through handlers built around the subscriber.
 */
package velrato.android.common.structure.domain.sync.task.usersettings;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.domain.sync.OnSuccessLogTime;
import velrato.android.common.structure.domain.sync.OnSyncError;
import velrato.android.common.structure.domain.sync.task.SyncTask;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class UserSettingsSyncTask extends SyncTask {

    @Inject
    DownloadUserSettings mDownloadUserSettings;
    @Inject
    SendUserSettings mSendUserSettings;

    @Inject
    public UserSettingsSyncTask() {
    }

    @Override
    public Single<Long> sync() {
        // Single.create defers the work, so nothing is decided or sent until the returned Single
        // is subscribed.
        return Single.create(new SyncUserSettings());
    }

    private class SyncUserSettings implements Single.OnSubscribe<Long> {
        @Override
        public void call(SingleSubscriber<? super Long> subscriber) {
            OnSuccessLogTime onSuccess = new OnSuccessLogTime(subscriber, "user settings sync task finished");
            Action1 onError = new OnSyncError(subscriber);

            // Local edits are sent to the server; otherwise the server's settings are downloaded
            Single<Long> action;
            if (areUserSettingsModified()) {
                action = Single.create(mSendUserSettings);
            } else {
                action = Single.create(mDownloadUserSettings);
            }

            action.subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(onSuccess, onError);
        }

        private boolean areUserSettingsModified() {
            // A missing key reads as 0, which chooses download, while a value such as 1500 chooses
            // send; any value at or below 0 counts as unmodified.
            return VelratoAppBase.prefs.getLong("usersettings.lastmodified", 0L) > 0L;
        }
    }

}
