/*
 * Fetches the used food definitions from the requester and writes them to the local database in
 * batches of at most 200, then reports the outcome to one subscriber. FoodDefinitionSyncTask runs
 * it as the last step of its first-time chain. The batch insert Singles are combined with
 * ZipSinglesAction. Success goes through CommonOnSuccessUpdateSyncTimestamp for FOOD_DEFINITION,
 * and errors from either the fetch or the inserts go through OnSyncError.
 */
package velrato.android.common.structure.domain.sync.task.fooddefinition;

import velrato.android.common.structure.data.ZipSinglesAction;
import velrato.android.common.structure.domain.api.fooddefinition.requester.FoodDefinitionRequester;
import velrato.android.common.structure.domain.db.fooddefinition.FoodDefinitionDataMapper;
import velrato.android.common.structure.domain.model.fooddefinition.FoodDefinition;
import velrato.android.common.structure.domain.sync.CommonOnSuccessUpdateSyncTimestamp;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;
import velrato.android.common.structure.domain.sync.OnSyncError;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;

public class ForceInsertFoodDefinitionsUsed implements Single.OnSubscribe<Long> {

    @Inject
    FoodDefinitionRequester mFoodDefinitionRequester;

    @Inject
    FoodDefinitionDataMapper mFoodDefinitionDataMapper;

    @Inject
    public ForceInsertFoodDefinitionsUsed() {
        // Empty default constructor, needed for Dagger2
    }

    @Override
    public void call(SingleSubscriber<? super Long> singleSubscriber) {
        final CommonOnSuccessUpdateSyncTimestamp onSuccess = new CommonOnSuccessUpdateSyncTimestamp(
                singleSubscriber,
                "food definitions used force inserted",
                CommonSyncTimestampTracker.Options.FOOD_DEFINITION);
        final Action1 onError = new OnSyncError(singleSubscriber);

        // Errors from getUsed reach onError through the second argument, so in that case no insert
        // is built.
        mFoodDefinitionRequester.getUsed().subscribe(new Action1<List<FoodDefinition>>() {
            @Override
            public void call(List<FoodDefinition> foodDefinitionList) {

                final int numberOfInserts = 200;
                List<Single<Integer>> inserts = new ArrayList<>();
                // Example: 450 definitions give the batches [0,200), [200,400) and [400,450), and
                // an empty list gives no batches at all.
                for (int i = 0; i < foodDefinitionList.size(); i += numberOfInserts) {
                    int beginIndex = i;
                    // Same as min(i + 200, size), which keeps the last, shorter batch inside the
                    // list.
                    int endIndex = i + numberOfInserts < foodDefinitionList.size() ? i + numberOfInserts : foodDefinitionList.size();
                    // subList returns a view backed by foodDefinitionList, not a copy, so the list
                    // must not be structurally changed while the batches are in use.
                    List<FoodDefinition> foodDefinitionSublist = foodDefinitionList.subList(beginIndex, endIndex);
                    inserts.add(mFoodDefinitionDataMapper.insert(foodDefinitionSublist));
                }
                // Success is reported only after every batch has been inserted; a failed insert
                // reports the error instead.
                Single.create(new ZipSinglesAction<Integer>(inserts)).subscribe(onSuccess, onError);
            }
        }, onError);
    }
}
