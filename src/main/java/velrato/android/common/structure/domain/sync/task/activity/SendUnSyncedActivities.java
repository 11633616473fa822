/*
 * Uploads activities the server has not yet seen and records the id the server gives back. On
 * subscription, call reads the unsynced activities, posts each one and chains a step that stores
 * the returned id. That step deletes the local row when no id can be read from the response.
 * Errors are routed to a fallback that deletes the row for fatal HTTP errors and otherwise emits
 * 0. The requester folds all per-activity Singles into one result, and OnSuccessLogTime or
 * OnSyncError reports it to the caller's subscriber.
 */
package velrato.android.common.structure.domain.sync.task.activity;

import velrato.android.common.structure.data.api.errorhandling.HttpError;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.structure.domain.api.activity.requester.ActivityRequester;
import velrato.android.common.structure.domain.db.activity.ActivityDataMapper;
import velrato.android.common.structure.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.domain.model.activity.Activity;
import velrato.android.common.structure.domain.sync.OnSuccessLogTime;
import velrato.android.common.structure.domain.sync.OnSyncError;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;
import rx.functions.Func1;

class SendUnSyncedActivities implements Single.OnSubscribe<Long> {

    /**
     * Filled by the members injector after construction, so these fields are null until injection
     * is done.
     */
    @Inject
    ActivityRequester mRequester;
    @Inject
    ActivityDataMapper mDataMapper;
    @Inject
    ActivityRepository mRepository;

    @Inject
    public SendUnSyncedActivities() {
        // No-op
    }

    @Override
    public void call(SingleSubscriber<? super Long> singleSubscriber) {
        OnSuccessLogTime onSuccess = new OnSuccessLogTime<>(singleSubscriber, "unsynced activities synced");
        Action1<Throwable> onError = new OnSyncError(singleSubscriber);

        // findUnSynced is expected to emit the full list once. Only errors that escape the
        // per-activity fallback reach onError.
        mRepository
                .findUnSynced()
                .flatMap(new SendActivitiesAsPostRequests())
                .subscribe(onSuccess, onError);
    }

    private class SendActivitiesAsPostRequests implements Func1<List<Activity>, Single<Number>> {
        @Override
        public Single<Number> call(List<Activity> activities) {
            List<Single<Integer>> singles = createRequestSingles(activities);
            return mRequester.executeMultipleRequests(singles);
        }

        private List<Single<Integer>> createRequestSingles(List<Activity> activities) {
            List<Single<Integer>> singles = new ArrayList<>();
            // Requests keep the list order. An empty list yields an empty request list.
            for (int i = 0; i < activities.size(); i++) {
                Activity activity = activities.get(i);
                singles.add(createRequestSingle(activity));
            }
            return singles;
        }

        private Single<Integer> createRequestSingle(Activity activity) {
            // onErrorResumeNext sits after flatMap, so it catches errors from the post and also
            // from the local update or delete. A failure in either step is resolved per activity
            // instead of failing the whole batch.
            return mRequester
                    .post(activity)
                    .flatMap(new UpdateLocalActivityWithRemoteId(activity))
                    .onErrorResumeNext(new DeleteLocalActivityIfFatal(activity));
        }
    }

    /**
     * Holds the activity whose post succeeded, so the server-side id can be written onto that same
     * local record.
     */
    private class UpdateLocalActivityWithRemoteId implements Func1<ApiResponse, Single<Integer>> {
        private Activity mActivity;

        public UpdateLocalActivityWithRemoteId(Activity activity) {
            mActivity = activity;
        }

        @Override
        public Single<Integer> call(ApiResponse response) {
            return updateLocalActivityWithRemoteId(response);
        }

        /**
         * A null id means the response could not be parsed, and the local row is then deleted. For
         * example, a body of {"result":{"act_inst_id":42}} gives 42, which is passed to
         * updateRemoteId.
         */
        protected Single<Integer> updateLocalActivityWithRemoteId(ApiResponse response) {
            Long remoteActivityId = getRemoteActivityId(response);
            if (remoteActivityId == null) {
                return mDataMapper.deleteByLocalId(mActivity);
            } else {
                return mDataMapper.updateRemoteId(mActivity, remoteActivityId);
            }
        }

        /**
         * Logs the request URL and the raw body before parsing. Any JSONException, such as a
         * missing result object or a missing act_inst_id key, is logged and turned into a null
         * return.
         */
        private Long getRemoteActivityId(ApiResponse response) {
            Long remoteActivityId = null;
            try {
                String responseBody = response.getResponseBody();
                Logger.logInfo("Request URL", response.getRequestUrl());
                Logger.logInfo("Response JSON", responseBody);
                JSONObject json = new JSONObject(responseBody);
                json = json.getJSONObject("result");
                remoteActivityId = json.getLong("act_inst_id");
            } catch (JSONException e) {
                Logger.e(e);
            }

            return remoteActivityId;
        }
    }

    private class DeleteLocalActivityIfFatal implements Func1<Throwable, Single<Integer>> {
        private Activity mActivity;

        public DeleteLocalActivityIfFatal(Activity activity) {
            mActivity = activity;
        }

        @Override
        public Single<Integer> call(Throwable throwable) {
            // The cast expects each error from the chain to be an HttpError.
            HttpError error = (HttpError) throwable;
            // Fatal errors remove the local row, so the activity is not posted again on later
            // passes.
            if (error.isFatalError()) {
                return mDataMapper.deleteByLocalId(mActivity);
            } else {
                // A non-fatal error emits 0 and leaves the record as it is. It stays unsynced and
                // will be picked up again on the next pass.
                return Single.just(0);
            }
        }
    }
}
