/*
 * Exposes write operations on the food definition table as Rx Singles of Integer, each built from
 * a one-shot operation object. Inserts and updates both go through InsertOrUpdateFoodDefinitions,
 * and deletes go through DeleteFoodDefinitions. setRemoteIdAndClean chains two writes: it first
 * stores the remote id on the definition, then passes that id to the food instances through the
 * injected FoodInstanceDataMapper. The inner function reads that injected field, so injection must
 * be finished before any Single from setRemoteIdAndClean is subscribed.
 */
package velrato.android.common.structure.domain.db.fooddefinition;

import velrato.android.common.structure.data.db.DataMapper;
import velrato.android.common.structure.domain.db.fooddefinition.operation.DeleteAllFoodDefinitions;
import velrato.android.common.structure.domain.db.fooddefinition.operation.DeleteFoodDefinitions;
import velrato.android.common.structure.domain.db.fooddefinition.operation.InsertOrUpdateFoodDefinitions;
import velrato.android.common.structure.domain.db.fooddefinition.operation.SetRemoteDefinitionId;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper;
import velrato.android.common.structure.domain.model.fooddefinition.FoodDefinition;
import velrato.android.common.structure.domain.model.fooddefinition.FoodDefinitionMapper;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.functions.Func1;

public class FoodDefinitionDataMapper extends DataMapper {

    @Inject
    FoodDefinitionMapper mFoodDefinitionMapper;

    /**
     * Read only by SetInstancesDefinitionRemoteId to update the food instances that belong to a
     * definition.
     */
    @Inject
    FoodInstanceDataMapper mFoodInstanceDataMapper;

    @Inject
    public FoodDefinitionDataMapper() {
    }

    public Single<Integer> insert(FoodDefinition foodDefinition) {
        return insert(Arrays.asList(foodDefinition));
    }

    public Single<Integer> insert(List<FoodDefinition> foodDefinitions) {
        // Single-item inserts also arrive here, through a one-element list.
        return new InsertOrUpdateFoodDefinitions(foodDefinitions).get();
    }

    public Single<Integer> updateByLocalId(FoodDefinition foodDefinition, Long localFoodIdToUpdate) {
        // Uses the same operation class as insert, but with a target local row id to update.
        return new InsertOrUpdateFoodDefinitions(foodDefinition, localFoodIdToUpdate).get();
    }

    public Single<Integer> setRemoteIdAndClean(FoodDefinition foodDefinition, String remoteFoodDefinitionId, String urlId) {
        // flatMap starts the food instance update only after this Single succeeds. An error here
        // skips that update and is passed on to the subscriber.
        return new SetRemoteDefinitionId(foodDefinition, remoteFoodDefinitionId, urlId)
                .get()
                .flatMap(new SetInstancesDefinitionRemoteId(foodDefinition, remoteFoodDefinitionId));
    }

    public Single<Integer> delete(FoodDefinition foodDefinition) {
        return delete(Arrays.asList(foodDefinition));
    }

    public Single<Integer> delete(List<FoodDefinition> foodDefinitions) {
        // Single-item deletes also arrive here, through a one-element list.
        return new DeleteFoodDefinitions(foodDefinitions).get();
    }

    public Single<Integer> deleteAll() {
        return new DeleteAllFoodDefinitions().get();
    }

    /**
     * Used to propagate the FoodDefinition remote id to the FoodInstances
     */
    class SetInstancesDefinitionRemoteId implements Func1<Integer, Single<Integer>> {
        /**
         * Both values are fixed at construction, so each setRemoteIdAndClean call builds its own
         * function.
         */
        private FoodDefinition mFoodDefinition;
        private String mFoodDefinitionRemoteId;

        public SetInstancesDefinitionRemoteId(FoodDefinition foodDefinition, String foodDefinitionRemoteId) {
            mFoodDefinition = foodDefinition;
            mFoodDefinitionRemoteId = foodDefinitionRemoteId;
        }

        /**
         * The count from the previous step is ignored. Being an inner class, this function reaches
         * the enclosing mapper's mFoodInstanceDataMapper.
         */
        @Override
        public Single<Integer> call(Integer integer) {
            return mFoodInstanceDataMapper.setRemoteFoodDefinitionId(mFoodDefinition, mFoodDefinitionRemoteId);
        }
    }
}
