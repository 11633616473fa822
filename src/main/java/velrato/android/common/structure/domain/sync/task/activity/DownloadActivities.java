/*
 * Downloads all activities from the server and merges them into the local database, acting as a
 * Single source. call() fetches the full paged list and splits it into deleted and live records.
 * Deleted ones are removed by remote id, and each live one is inserted or updated only when the
 * server copy is newer than the local one. Success goes through CommonOnSuccessUpdateSyncTimestamp
 * with the ACTIVITY option, and errors go through OnSyncError, both bound to the caller's
 * subscriber.
 */
package velrato.android.common.structure.domain.sync.task.activity;

import android.support.annotation.NonNull;

import velrato.android.common.structure.data.ZipSinglesAction;
import velrato.android.common.structure.domain.api.activity.requester.ActivityRequester;
import velrato.android.common.structure.domain.db.activity.ActivityDataMapper;
import velrato.android.common.structure.domain.db.activity.ActivityRepository;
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

public class DownloadActivities implements Single.OnSubscribe<Long> {

    @Inject
    ActivityRequester mRequester;
    @Inject
    ActivityDataMapper mDataMapper;
    @Inject
    ActivityRepository mRepository;

    @Inject
    public DownloadActivities() {
    }

    @Override
    public void call(SingleSubscriber<? super Long> singleSubscriber) {
        Action1<Void> onSuccess = getOnSuccess(singleSubscriber);
        Action1<Throwable> onError = new OnSyncError(singleSubscriber);
        // The merge result is a Void, so the subscriber learns only that the merge finished, not
        // how many rows changed.
        getAllByPagination()
                .flatMap(new InsertOrDeleteActivities())
                .subscribe(onSuccess, onError);
    }

    @NonNull
    protected Action1<Void> getOnSuccess(SingleSubscriber<? super Long> singleSubscriber) {
        return new CommonOnSuccessUpdateSyncTimestamp(
                singleSubscriber,
                getProcessOnSuccessMessage(),
                CommonSyncTimestampTracker.Options.ACTIVITY
        );
    }

    @NonNull
    protected String getProcessOnSuccessMessage() {
        return "activities downloaded";
    }

    /**
     * Overriding this, or getProcessOnSuccessMessage, changes the source list or the success
     * message without touching the merge.
     */
    protected Single<List<Activity>> getAllByPagination() {
        return mRequester.getAllByPagination();
    }

    private class InsertOrDeleteActivities implements Func1<List<Activity>, Single<Void>> {
        @Override
        public Single<Void> call(List<Activity> activities) {
            Single<Void> processSync;
            // An empty download finishes with null at once and never touches the database.
            if (activities.isEmpty()) {
                processSync = Single.just(null);
            } else {
                List<Activity> activitiesToBeDeleted = new ArrayList<>();
                List<Activity> activitiesToBeInserted = new ArrayList<>();
                for (int i = 0; i < activities.size(); i++) {
                    Activity activity = activities.get(i);
                    if (activity.isDeleted()) {
                        activitiesToBeDeleted.add(activity);
                    } else {
                        activitiesToBeInserted.add(activity);
                    }
                }
                // The delete Single is always added, even when no activity is marked deleted, so
                // deleteByRemoteId can receive an empty list. For 3 downloaded activities with 1
                // deleted, this list ends up with 3 entries: one batch delete and two
                // lookup-then-write chains.
                List<Single<Integer>> singles = new ArrayList<>();
                singles.add(deleteActivities(activitiesToBeDeleted));
                singles.addAll(insertActivities(activitiesToBeInserted));

                // ZipSinglesAction combines the delete and every per-activity write, and the
                // zipped counts are discarded.
                processSync = Single.create(new ZipSinglesAction<>(singles)).map(zipped -> (Void) null);
            }
            return processSync;
        }

        private List<Single<Integer>> insertActivities(List<Activity> activities) {
            List<Single<Integer>> singles = new ArrayList<>();
            for (int i = 0; i < activities.size(); i++) {
                Activity activity = activities.get(i);
                Single<Integer> single = mRepository.findByRemoteId(activity.getRemoteId())
                        .flatMap(new InsertIfNewer(activity));
                singles.add(single);
            }
            return singles;
        }

        private Single<Integer> deleteActivities(List<Activity> activities) {
            return mDataMapper.deleteByRemoteId(activities);
        }

        private class InsertIfNewer implements Func1<Activity, Single<Integer>> {

            /**
             * The server copy; the lookup result passed to call() is the local copy with the same
             * remote id.
             */
            private Activity mActivity;

            public InsertIfNewer(Activity activity) {
                mActivity = activity;
            }

            @Override
            public Single<Integer> call(Activity activity) {
                Single<Integer> insert;
                // A null lookup result means there is no local record, so the server copy is
                // inserted.
                boolean noLocalActivity = activity == null;
                boolean remoteActivityIsNewer = noLocalActivity;

                if (!noLocalActivity) {
                    long remoteTimestampInMillis = mActivity.getModified().getMillis();
                    long localTimestampInMillis = activity.getModified().getMillis();
                    // Only a strictly later modified time wins. Remote 2000 ms against local 1500
                    // ms updates the row by remote id, while equal times such as 1500 against 1500
                    // leave it alone.
                    remoteActivityIsNewer = remoteTimestampInMillis > localTimestampInMillis;
                }

                if (remoteActivityIsNewer) {
                    insert = noLocalActivity ?
                            mDataMapper.insert(mActivity) :
                            mDataMapper.updateByRemoteId(mActivity);
                } else {
                    // Emits zero when nothing is written, so a skipped row still completes its
                    // step in the zip.
                    insert = Single.just(0);
                }
                return insert;
            }
        }
    }
}
