/*
 * Pushes local food instances marked as deleted to the server, and removes each one from the local
 * store once its delete request answers. Subscribing runs call, which loads the deleted instances,
 * turns each into a delete request chained to a local delete, and hands the whole list to the
 * requester to run. The outcome reaches the caller's subscriber through the success and error
 * handlers.
 */
package velrato.android.common.structure.domain.sync.task.foodinstance;

import android.support.annotation.NonNull;

import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.domain.api.foodinstance.requester.FoodInstanceRequester;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceRepository;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstance;
import velrato.android.common.structure.domain.sync.OnSuccessLogTime;
import velrato.android.common.structure.domain.sync.OnSyncError;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;
import rx.functions.Func1;

public class SendDeletedFoodInstances implements Single.OnSubscribe<Long> {

    @Inject
    FoodInstanceRequester mRequester;
    @Inject
    FoodInstanceRepository mRepository;
    @Inject
    FoodInstanceDataMapper mDataMapper;

    @Inject
    public SendDeletedFoodInstances() {
    }

    @Override
    public void call(final SingleSubscriber<? super Long> singleSubscriber) {
        OnSuccessLogTime onSuccess = new OnSuccessLogTime<>(singleSubscriber, "deleted food instances deleted");
        Action1 onError = new OnSyncError(singleSubscriber);

        // A failure while loading the list, or from the combined requests, goes to onError;
        // success passes the combined result to onSuccess.
        mRepository.findDeleted()
                .flatMap(new SendFoodInstancesAsDeleteRequests())
                .subscribe(onSuccess, onError);
    }

    private class SendFoodInstancesAsDeleteRequests implements Func1<List<FoodInstance>, Single<Number>> {

        @Override
        public Single<Number> call(List<FoodInstance> foodInstances) {
            List<Single<Integer>> singles = createDeleteRequestSingles(foodInstances);
            return mRequester.executeMultipleRequests(singles);
        }

        @NonNull
        private List<Single<Integer>> createDeleteRequestSingles(List<FoodInstance> foodInstances) {
            List<Single<Integer>> singles = new ArrayList<>();
            for (int i = 0; i < foodInstances.size(); i++) {
                FoodInstance foodInstance = foodInstances.get(i);
                Single<Integer> single = createDeleteRequestSingle(foodInstance);
                singles.add(single);
            }

            return singles;
        }

        public Single<Integer> createDeleteRequestSingle(FoodInstance foodInstance) {
            // The local delete is chained with flatMap, so it runs only after the server delete
            // emits a response. If that request fails, the local row is not deleted here.
            return mRequester
                    .delete(foodInstance)
                    .flatMap(new DeleteLocalFoodInstance(foodInstance));
        }

    }

    private class DeleteLocalFoodInstance implements Func1<ApiResponse, Single<Integer>> {

        private FoodInstance mFoodInstance;

        /**
         * Keeps the instance so the local delete can match it by remote id; the response itself is
         * not read.
         */
        public DeleteLocalFoodInstance(FoodInstance foodInstance) {
            mFoodInstance = foodInstance;
        }

        @Override
        public Single<Integer> call(ApiResponse apiResponse) {
            return mDataMapper.deleteByRemoteId(mFoodInstance);
        }

    }

}
