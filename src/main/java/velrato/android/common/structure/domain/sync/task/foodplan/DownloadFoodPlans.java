/*
 * Downloads food plans from the server and stores them locally as a single-value reactive task.
 * When subscribed, call fetches the list from the injected requester and hands it to the data
 * mapper's insert. The outcome goes to the subscriber through shared success and error helpers,
 * and the success helper also receives the FOOD_PLAN option of the sync timestamp tracker and a
 * log message.
 */
package velrato.android.common.structure.domain.sync.task.foodplan;

import velrato.android.common.structure.domain.api.foodplan.requester.FoodPlanRequester;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanDataMapper;
import velrato.android.common.structure.domain.model.foodplan.FoodPlan;
import velrato.android.common.structure.domain.sync.CommonOnSuccessUpdateSyncTimestamp;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;
import velrato.android.common.structure.domain.sync.OnSyncError;

import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;
import rx.functions.Func1;

public class DownloadFoodPlans implements Single.OnSubscribe<Long> {

    @Inject
    FoodPlanRequester mFoodPlanRequester;
    @Inject
    FoodPlanDataMapper mFoodPlanDataMapper;

    @Inject
    public DownloadFoodPlans() {
    }

    @Override
    public void call(final SingleSubscriber<? super Long> singleSubscriber) {
        CommonOnSuccessUpdateSyncTimestamp onSuccess = new CommonOnSuccessUpdateSyncTimestamp(singleSubscriber, "food plans downloaded : sync task finished", CommonSyncTimestampTracker.Options.FOOD_PLAN);
        Action1<Throwable> onError = new OnSyncError(singleSubscriber);

        // flatMap runs the insert only after the download succeeds, so nothing is written on a
        // failed request, and an error from either step reaches onError.
        mFoodPlanRequester.get().flatMap(
                new Func1<List<FoodPlan>, Single<Integer>>() {
                    @Override
                    public Single<Integer> call(List<FoodPlan> foodPlans) {
                        return mFoodPlanDataMapper.insert(foodPlans);
                    }
                }
        ).subscribe(onSuccess, onError);
    }
}
