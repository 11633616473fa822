/*
 * Downloads food definitions from the requester's getUsed call and hands them to
 * InsertFoodDefinitionsIfNewer, reporting to a SingleSubscriber. InsertFoodDefinitionsIfNewer is
 * passed straight to flatMap, so it serves as the function from the downloaded list to an insert
 * Single. On success, CommonOnSuccessUpdateSyncTimestamp gets the FOOD_DEFINITION option, the same
 * one DownloadFoodDefinitionsBase reads to choose its insert path. Errors go to OnSyncError.
 */
package velrato.android.common.structure.domain.sync.task.fooddefinition;

import velrato.android.common.structure.domain.api.fooddefinition.requester.FoodDefinitionRequester;
import velrato.android.common.structure.domain.db.fooddefinition.operation.InsertFoodDefinitionsIfNewer;
import velrato.android.common.structure.domain.sync.CommonOnSuccessUpdateSyncTimestamp;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;
import velrato.android.common.structure.domain.sync.OnSyncError;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;

public class DownloadFoodDefinitionsUsed implements Single.OnSubscribe<Long> {

    @Inject
    FoodDefinitionRequester mFoodDefinitionRequester;
    @Inject
    InsertFoodDefinitionsIfNewer mInsertFoodDefinitionsIfNewer;

    @Inject
    public DownloadFoodDefinitionsUsed() { }

    @Override
    public void call(final SingleSubscriber<? super Long> singleSubscriber) {
        CommonOnSuccessUpdateSyncTimestamp insertSingleSubscriber = new CommonOnSuccessUpdateSyncTimestamp(singleSubscriber,
                "food definitions used downloaded", CommonSyncTimestampTracker.Options.FOOD_DEFINITION);
        Action1 syncErrorAction = new OnSyncError(singleSubscriber);

        // The insert starts only after getUsed emits, and a failure in either step reaches
        // syncErrorAction instead of the success handler.
        mFoodDefinitionRequester.getUsed()
                .flatMap(mInsertFoodDefinitionsIfNewer)
                .subscribe(insertSingleSubscriber, syncErrorAction);
    }
}
