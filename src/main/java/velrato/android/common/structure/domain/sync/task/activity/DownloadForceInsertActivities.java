/*
 * Downloads all activities from the server and inserts every one not marked deleted, without
 * checking the local database for existing rows. It acts as a Single source, and ActivitySyncTask
 * runs it after deleting all planned activities when no activity sync time is recorded yet.
 * Success goes through CommonOnSuccessUpdateSyncTimestamp with the ACTIVITY option, and errors go
 * through OnSyncError.
 */
package velrato.android.common.structure.domain.sync.task.activity;

import android.support.annotation.NonNull;

import velrato.android.common.structure.domain.api.activity.requester.ActivityRequester;
import velrato.android.common.structure.domain.db.activity.ActivityDataMapper;
import velrato.android.common.structure.domain.model.activity.Activity;
import velrato.android.common.structure.domain.sync.CommonOnSuccessUpdateSyncTimestamp;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;
import velrato.android.common.structure.domain.sync.OnSyncError;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;
import rx.functions.Func1;

public class DownloadForceInsertActivities implements Single.OnSubscribe<Long> {
    @Inject
    ActivityDataMapper mDataMapper;
    @Inject
    ActivityRequester mRequester;

    @Inject
    public DownloadForceInsertActivities() {
    }

    @Override
    public void call(SingleSubscriber<? super Long> singleSubscriber) {
        Action1<Integer> onSuccess = getOnSuccess(singleSubscriber);
        Action1<Throwable> onError = new OnSyncError(singleSubscriber);
        getAllByPagination()
                .flatMap(new ForceInsertActivities())
                .subscribe(onSuccess, onError);
    }

    /**
     * Receives the Integer emitted by the batch insert.
     */
    @NonNull
    protected Action1<Integer> getOnSuccess(SingleSubscriber<? super Long> singleSubscriber) {
        return new CommonOnSuccessUpdateSyncTimestamp(
                singleSubscriber,
                getProcessOnSuccessMessage(),
                CommonSyncTimestampTracker.Options.ACTIVITY
        );
    }

    /**
     * Overriding this changes which server list is force-inserted.
     */
    protected Single<List<Activity>> getAllByPagination() {
        return mRequester.getAllByPagination();
    }

    @NonNull
    protected String getProcessOnSuccessMessage() {
        return "activities force inserted";
    }

    private class ForceInsertActivities implements Func1<List<Activity>, Single<Integer>> {
        @Override
        public Single<Integer> call(List<Activity> activities) {
            Single<Integer> processSync;
            // An empty download succeeds with 0 and skips the insert.
            if (activities.isEmpty()) {
                processSync = Single.just(0);
            } else {
                List<Activity> activitiesToBeInserted = new ArrayList<>();
                for (int i = 0; i < activities.size(); i++) {
                    Activity activity = activities.get(i);
                    // Deleted server records are simply dropped. If every record is deleted, the
                    // insert still runs, with an empty list.
                    if (!activity.isDeleted()) {
                        activitiesToBeInserted.add(activity);
                    }
                }
                // A single batch insert; the Integer it emits is what the success action receives.
                processSync = mDataMapper.insert(activitiesToBeInserted);
            }
            return processSync;
        }
    }
}
