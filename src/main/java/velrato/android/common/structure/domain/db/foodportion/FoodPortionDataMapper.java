/*
 * Writes food portions to the database. Each method wraps one database operation object and
 * exposes it as an RxJava Single that emits the affected row count. setRemoteId also chains to the
 * food instance mapper, so the remote portion id reaches the instances that refer to the portion.
 */
package velrato.android.common.structure.domain.db.foodportion;

import velrato.android.common.structure.data.db.DataMapper;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper;
import velrato.android.common.structure.domain.db.foodportion.operation.DeleteAllFoodPortions;
import velrato.android.common.structure.domain.db.foodportion.operation.DeleteFoodPortion;
import velrato.android.common.structure.domain.db.foodportion.operation.InsertFoodPortions;
import velrato.android.common.structure.domain.db.foodportion.operation.SetRemoteId;
import velrato.android.common.structure.domain.model.foodportion.FoodPortion;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.functions.Func1;

public class FoodPortionDataMapper extends DataMapper {

    @Inject FoodInstanceDataMapper mFoodInstanceDataMapper;

    @Inject public FoodPortionDataMapper() {}

    /**
     * The Single emits the count from the food instance update, not from the portion update,
     * because flatMap ignores the first count. If the portion update errors, the instance update
     * never runs.
     */
    public Single<Integer> setRemoteId(final FoodPortion portion, final long remotePortionId) {
        // Store the remote id on the portion first, then pass it on to the food instances
        return new SetRemoteId(portion, remotePortionId).get().flatMap(new Func1<Integer, Single<? extends Integer>>() {
            @Override
            public Single<? extends Integer> call(Integer integer) {
                return mFoodInstanceDataMapper.setRemoteFoodPortionId(portion, remotePortionId);
            }
        });
    }

    public Single<Integer> deletePortion(FoodPortion foodPortion) {
        return new DeleteFoodPortion(foodPortion).get();
    }

    public Single<Integer> insert(FoodPortion foodPortion, long localFoodId) {
        // Arrays.asList gives a fixed-size list of one element, so inserting a single portion
        // reuses the list transaction.
        return insert(Arrays.asList(foodPortion), localFoodId);
    }

    public Single<Integer> insert(List<FoodPortion> foodPortions, long localFoodId) {
        return new InsertFoodPortions(foodPortions, localFoodId).get();
    }

    public Single<Integer> deleteAll() {
        return new DeleteAllFoodPortions().get();
    }
}
