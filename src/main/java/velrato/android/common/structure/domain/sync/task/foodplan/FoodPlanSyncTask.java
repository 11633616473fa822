/*
 * Runs the food plan sync as one reactive task: sync returns a Single whose subscription first
 * uploads locally changed plans and then downloads the remote ones. Both steps are injected
 * Single.OnSubscribe objects joined with Single.concat, so the download is subscribed only after
 * the upload finishes, and an upload error ends the chain before it. The work is subscribed and
 * observed on the io scheduler, and the outer subscriber hears back through a shared error helper
 * and a logging completion helper.
 */
package velrato.android.common.structure.domain.sync.task.foodplan;

import android.util.Log;

import velrato.android.common.structure.domain.sync.OnSuccessLogTime;
import velrato.android.common.structure.domain.sync.OnSyncError;
import velrato.android.common.structure.domain.sync.task.SyncTask;

import javax.inject.Inject;

import rx.Observable;
import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public class FoodPlanSyncTask extends SyncTask {

    @Inject
    DownloadFoodPlans mDownloadFoodPlans;
    @Inject
    SendUnSyncedFoodPlans mSendUnSyncedFoodPlans;

    @Inject
    public FoodPlanSyncTask() {
    }

    @Override
    public Single<Long> sync() {
        Log.d("SyncTask", "Run food plan sync task");
        return Single.create(new SyncFoodPlans());
    }

    private class SyncFoodPlans implements Single.OnSubscribe<Long> {
        @Override
        public void call(SingleSubscriber<? super Long> singleSubscriber) {
            // Send local changes first, then download the remote food plans
            Observable<? extends Number> result = Single.concat(
                    Single.create(mSendUnSyncedFoodPlans),
                    Single.create(mDownloadFoodPlans)
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io());

            // The numbers emitted by each step are ignored; only completion or an error is passed
            // on to the outer subscriber.
            Action1<Number> onNext = Actions.empty();
            Action1<Throwable> onError = new OnSyncError(singleSubscriber);
            OnSuccessLogTime onCompleted = new OnSuccessLogTime<>(singleSubscriber, "food plan sync task finished");

            result.subscribe(onNext, onError, onCompleted);
        }
    }
}
