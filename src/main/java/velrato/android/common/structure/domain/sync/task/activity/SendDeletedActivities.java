/*
 * Pushes activities that were deleted locally to the server as delete requests, and removes each
 * activity's local row once its request succeeds. On subscription, call reads the deleted
 * activities from the repository and turns each one into a delete request chained to a local
 * delete. It hands that list to the requester, which folds it into one Single<Number>. Success and
 * failure are reported through OnSuccessLogTime and OnSyncError, both of which wrap the caller's
 * subscriber. The three injected fields must be set before call runs.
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

class SendDeletedActivities implements Single.OnSubscribe<Long> {

    /**
     * Set by the members injector after the no-argument constructor runs, so these fields stay
     * null until injection is done.
     */
    @Inject
    ActivityRequester mRequester;
    @Inject
    ActivityDataMapper mDataMapper;
    @Inject
    ActivityRepository mRepository;

    @Inject
    public SendDeletedActivities() {
        // No-op
    }

    @Override
    public void call(SingleSubscriber<? super Long> singleSubscriber) {
        OnSuccessLogTime onSuccess = new OnSuccessLogTime<>(singleSubscriber, "deleted activities deleted");
        Action1<Throwable> onError = new OnSyncError(singleSubscriber);

        // findDeleted is expected to emit the whole list at once. An error from the query, from
        // any request or from a local delete ends at onError instead of onSuccess.
        mRepository
                .findDeleted()
                .flatMap(new SendActivitiesAsDeleteRequests())
                .subscribe(onSuccess, onError);
    }

    /**
     * Maps the list of deleted activities to one combined Single. The combining and the Number it
     * emits are left to executeMultipleRequests.
     */
    class SendActivitiesAsDeleteRequests implements Func1<List<Activity>, Single<Number>> {
        @Override
        public Single<Number> call(List<Activity> activities) {
            List<Single<Integer>> singles = createDeleteRequestSingles(activities);
            return mRequester.executeMultipleRequests(singles);
        }

        @NonNull
        private List<Single<Integer>> createDeleteRequestSingles(List<Activity> activities) {
            List<Single<Integer>> singles = new ArrayList<>();
            // Index order is kept, so the n-th Single belongs to the n-th activity. An empty list
            // yields an empty request list.
            for (int i = 0; i < activities.size(); i++) {
                Activity activity = activities.get(i);
                singles.add(createDeleteRequestSingle(activity));
            }
            return singles;
        }

        public Single<Integer> createDeleteRequestSingle(Activity activity) {
            // The local delete is chained with flatMap, so it runs only after the server delete
            // emits a response. If the request fails, the local row is not removed.
            return mRequester
                    .delete(activity)
                    .flatMap(new DeleteLocalActivity(activity));
        }
    }

    /**
     * Captures one activity so its local row can be deleted after the server answers. The response
     * content is not read.
     */
    class DeleteLocalActivity implements Func1<ApiResponse, Single<Integer>> {
        private Activity mActivity;

        public DeleteLocalActivity(Activity activity) {
            mActivity = activity;
        }

        @Override
        public Single<Integer> call(ApiResponse apiResponse) {
            // The Integer emitted by the data mapper becomes this request's entry in the combined
            // result.
            return mDataMapper.deleteByLocalId(mActivity);
        }
    }
}
