/*
 * Sends locally modified activities to the server as put requests and marks each one clean locally
 * after its request succeeds. On subscription, call reads the dirty activities, builds a put
 * request chained to a markClean step for each one, and lets the requester fold the list into one
 * Single<Number>. The result goes to OnSuccessLogTime, and any error goes to OnSyncError; both
 * wrap the caller's subscriber. Injection must fill the three fields before call runs.
 */
package velrato.android.common.structure.domain.sync.task.activity;

import android.support.annotation.NonNull;

import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.domain.api.activity.requester.ActivityRequester;
import velrato.android.common.structure.domain.db.activity.ActivityDataMapper;
import velrato.android.common.structure.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.domain.model.activity.Activity;
import velrato.android.common.structure.domain.sync.OnSuccessLogTime;
import velrato.android.common.structure.domain.sync.OnSyncError;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;
import rx.functions.Func1;

class SendUpdatedActivities implements Single.OnSubscribe<Long> {

    /**
     * Injected after construction by the members injector, so these fields are null until then.
     */
    @Inject
    ActivityRequester mRequester;
    @Inject
    ActivityDataMapper mDataMapper;
    @Inject
    ActivityRepository mRepository;

    @Inject
    public SendUpdatedActivities() {
        // No-op
    }

    @Override
    public void call(SingleSubscriber<? super Long> singleSubscriber) {
        OnSuccessLogTime onSuccess = new OnSuccessLogTime<>(singleSubscriber, "updated activities updated");
        Action1<Throwable> onError = new OnSyncError(singleSubscriber);

        // findDirty is expected to emit the list once. Errors from the query or from the combined
        // requests go to onError.
        mRepository.findDirty()
                .flatMap(new SendActivitiesAsPutRequests())
                .subscribe(onSuccess, onError);
    }

    private class SendActivitiesAsPutRequests implements Func1<List<Activity>, Single<Number>> {
        @Override
        public Single<Number> call(List<Activity> activities) {
            List<Single<Integer>> singles = createRequestSingles(activities);
            return mRequester.executeMultipleRequests(singles);
        }

        @NonNull
        private List<Single<Integer>> createRequestSingles(List<Activity> activities) {
            List<Single<Integer>> requestSingles = new ArrayList<>();
            // One request per activity, in list order. An empty list yields an empty request list.
            for (int i = 0; i < activities.size(); i++) {
                Activity activity = activities.get(i);
                requestSingles.add(createRequestSingle(activity));
            }
            return requestSingles;
        }

        private Single<Integer> createRequestSingle(Activity activity) {
            // markClean runs only after the put emits a response. Unlike the unsynced task, there
            // is no error fallback here, so a failed put is passed as an error into the combined
            // request and the activity is not marked clean.
            return mRequester
                    .put(activity)
                    .flatMap(new MarkClean(activity));
        }

        /**
         * Keeps the activity so it can be marked clean once the server accepts the put. The
         * response body is ignored.
         */
        private class MarkClean implements Func1<ApiResponse, Single<Integer>> {
            private Activity mActivity;

            public MarkClean(Activity activity) {
                mActivity = activity;
            }

            @Override
            public Single<Integer> call(ApiResponse apiResponse) {
                return mDataMapper.markClean(mActivity);
            }
        }
    }
}
