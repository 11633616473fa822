/*
 * Downloads the base list of food definitions for the user's content language and stores it, as an
 * OnSubscribe that reports to a SingleSubscriber. call picks one of two insert paths from the
 * FOOD_DEFINITION sync timestamp: a plain insert through FoodDefinitionDataMapper when it reads
 * zero seconds, or InsertFoodDefinitionsIfNewer otherwise. Both paths fetch through getBase and
 * flatMap the list into the chosen insert. Success goes to OnSuccess, which sets the
 * "base_foods_synced" preference before delegating, and failure goes to OnSyncError; both wrap the
 * same subscriber.
 */
package velrato.android.common.structure.domain.sync.task.fooddefinition;

import android.support.annotation.Nullable;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.api.fooddefinition.requester.FoodDefinitionRequester;
import velrato.android.common.structure.domain.db.fooddefinition.FoodDefinitionDataMapper;
import velrato.android.common.structure.domain.db.fooddefinition.operation.InsertFoodDefinitionsIfNewer;
import velrato.android.common.structure.domain.model.fooddefinition.FoodDefinition;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;
import velrato.android.common.structure.domain.sync.OnSuccessLogTime;
import velrato.android.common.structure.domain.sync.OnSyncError;

import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;
import rx.functions.Func1;

public class DownloadFoodDefinitionsBase implements Single.OnSubscribe<Long> {

    @Inject
    FoodDefinitionRequester mFoodDefinitionRequester;
    @Inject
    FoodDefinitionDataMapper mFoodDefinitionDataMapper;
    @Inject
    InsertFoodDefinitionsIfNewer mInsertFoodDefinitionsIfNewer;
    @Inject
    UserDetails mUserDetails;

    @Inject
    public DownloadFoodDefinitionsBase() { }

    @Override
    public void call(final SingleSubscriber<? super Long> singleSubscriber) {
        OnSuccess insertSingleSubscriber = new OnSuccess(singleSubscriber, "food definitions base " +
                "downloaded");
        Action1 syncErrorAction = new OnSyncError(singleSubscriber);
        final CommonSyncTimestampTracker.Options option = CommonSyncTimestampTracker.Options.FOOD_DEFINITION;
        // The timestamp is read once, when the Single is chosen, not when the download finishes. A
        // value of 0 seconds selects forceInsertDefinitions, and any other value selects
        // insertDefinitionsIfNewer.
        Single<Integer> insertDefinitionSingle = CommonSyncTimestampTracker.getLastSyncFor(option).getSeconds() == 0
                ? forceInsertDefinitions()
                : insertDefinitionsIfNewer();
        insertDefinitionSingle.subscribe(insertSingleSubscriber, syncErrorAction);
    }

    private Single<Integer> insertDefinitionsIfNewer() {
        return getBase().flatMap(new Func1<List<FoodDefinition>, Single<Integer>>() {
            @Override
            public Single<Integer> call(List<FoodDefinition> foodDefinitions) {
                return mInsertFoodDefinitionsIfNewer.call(foodDefinitions);
            }
        });
    }

    private Single<Integer> forceInsertDefinitions() {
        return getBase().flatMap(new Func1<List<FoodDefinition>, Single<Integer>>() {
            @Override
            public Single<Integer> call(List<FoodDefinition> foodDefinitions) {
                return mFoodDefinitionDataMapper.insert(foodDefinitions);
            }
        });
    }

    private Single<List<FoodDefinition>> getBase() {
        // The content language is read each time a Single is built, so a language change applies
        // from the next call on.
        return mFoodDefinitionRequester.getBase(mUserDetails.getContentLanguage());
    }

    class OnSuccess extends OnSuccessLogTime {

        public OnSuccess(@Nullable SingleSubscriber singleSubscriber, String processName) {
            super(singleSubscriber, processName);
        }

        /**
         * The flag is stored before super.call, so it is already set when the parent success
         * handling runs.
         */
        @Override
        public void call() {
            VelratoAppBase.prefs.setBool("base_foods_synced", true);
            super.call();
        }
    }
}
