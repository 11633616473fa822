package velrato.android.common.structure.domain.db.fooddefinition.operation;

import velrato.android.common.structure.data.ZipSinglesAction;
import velrato.android.common.structure.domain.db.fooddefinition.FoodDefinitionDataMapper;
import velrato.android.common.structure.domain.db.fooddefinition.FoodDefinitionRepository;
import velrato.android.common.structure.domain.model.fooddefinition.FoodDefinition;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.functions.Func1;

/**
 * 1. for each definition, look up the local definition with the same remote ID.
 * 2. for each result, if the result is either :
 * >> no result, meaning the definition is new and needs to be inserted, or ...
 * >> an existing definition, where we need to check if the remote version of the definition is newer than the local one
 * >>>> for each existing definition, decide if update it with the remote definition based on the date that the definition was last modified/edited
 */
public class InsertFoodDefinitionsIfNewer implements Func1<List<FoodDefinition>, Single<Integer>> {
    @Inject FoodDefinitionRepository mFoodDefinitionRepository;
    @Inject FoodDefinitionDataMapper mFoodDefinitionDataMapper;

    @Inject
    public InsertFoodDefinitionsIfNewer() {
        // Empty constructor for Dagger 2
    }

    @Override
    public Single<Integer> call(List<FoodDefinition> foodDefinitions) {
        // All per-definition Singles are zipped into a single Single. An empty input list gives an
        // empty list of Singles.
        return Single.create(new ZipSinglesAction<>(insertDefinitions(foodDefinitions)));
    }

    private List<Single<Integer>> insertDefinitions(List<FoodDefinition> foodDefinitions) {
        List<Single<Integer>> singles = new ArrayList<>();

        for (int i = 0; i < foodDefinitions.size(); i++) {
            FoodDefinition foodDefinition = foodDefinitions.get(i);
            // Every lookup is chained to its own InsertIfNewer, which holds the incoming
            // definition. This keeps each result paired with the definition that triggered it.
            Single<Integer> single = mFoodDefinitionRepository.findByRemoteId(foodDefinition.getRemoteId()).flatMap(new InsertIfNewer(foodDefinition));
            singles.add(single);
        }
        return singles;
    }

    private class InsertIfNewer implements Func1<FoodDefinition, Single<Integer>> {
        private FoodDefinition mFoodDefinition;

        public InsertIfNewer(FoodDefinition foodDefinition) {
            mFoodDefinition = foodDefinition;
        }

        @Override
        public Single<Integer> call(FoodDefinition localFoodDefinition) {
            // A null from findByRemoteId means no local row has this remote ID, so the definition
            // is new.
            Boolean local = localFoodDefinition == null;
            Boolean updated = false;
            if (local) {
                updated = true;
            } else {
                long timestampRemote = mFoodDefinition.getTimestampEdit().getMillis();
                long timestampLocal = localFoodDefinition.getTimestampEdit().getMillis();
                // The remote copy wins only when it is strictly newer. With equal timestamps, for
                // example 1000 ms on both sides, the local row stays and the result is 0.
                if (timestampRemote > timestampLocal) {
                    updated = true;
                }
            }

            // New definitions are inserted. Newer ones overwrite the existing row, keeping its
            // local ID. Anything else emits 0 without touching the database.
            return updated ? local ? mFoodDefinitionDataMapper.insert(mFoodDefinition) : mFoodDefinitionDataMapper.updateByLocalId(mFoodDefinition, localFoodDefinition.getLocalId()) : Single.just(0);
        }
    }
}
