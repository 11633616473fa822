/*
 * Builds Rx functions that, after an activity write, recompute and store the duration of each plan
 * definition the written activities belong to. get wraps the activities in a Function. Its call
 * collects the distinct plan definition local ids, asks the injected duration calculator for each
 * plan's duration, and writes that duration through one UpdatePlanDefinition per plan. The
 * resulting Singles are combined with ZipSinglesAction. The calculator field must be injected
 * before call runs.
 */
package velrato.android.common.structure.domain.db.activity;

import android.content.ContentValues;
import android.support.annotation.NonNull;

import velrato.android.common.structure.data.ZipSinglesAction;
import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.domain.conversion.Duration;
import velrato.android.common.structure.domain.db.plandefinition.PlanDefinitionDurationCalculator;
import velrato.android.common.structure.domain.db.plandefinition.operation.UpdatePlanDefinition;
import velrato.android.common.structure.domain.model.activity.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import rx.Single;
import rx.functions.Func1;

class UpdatePlanIfPartOf {

    @Inject
    PlanDefinitionDurationCalculator mPlanDefinitionDurationCalculator;

    @Inject
    public UpdatePlanIfPartOf() {
    }

    /**
     * A null activity becomes a one-element list holding null, which getUniqueLocalPlanIds then
     * skips.
     */
    public Func1<Integer, Single<Integer>> get(Activity activity) {
        return get(Arrays.asList(activity));
    }

    public Func1<Integer, Single<Integer>> get(List<Activity> activities) {
        return new Function(activities);
    }

    class Function implements Func1<Integer, Single<Integer>> {

        private List<Activity> mActivities = new ArrayList<>();

        /**
         * A null list is replaced by the empty default, so call treats it like "no activities".
         */
        public Function(List<Activity> activities) {
            if (activities != null) {
                mActivities = activities;
            }
        }

        @Override
        public Single<Integer> call(Integer changedItems) {
            // With no activities the incoming count passes through unchanged. Otherwise the
            // incoming count is not used, and the result comes from the zipped plan updates.
            return mActivities.isEmpty() ? Single.just(changedItems) : updateForMultiple(mActivities);
        }

        private Single<Integer> updateForMultiple(List<Activity> activities) {
            // The HashSet removes duplicates, so activities in plans 4, 4 and 7 cause two updates,
            // not three.
            Set<Long> parts = getUniqueLocalPlanIds(activities);
            List<Single<Integer>> singles = new ArrayList<>();
            for (Long localId : parts) {
                singles.add(updateSingle(localId));
            }
            return Single.create(new ZipSinglesAction<>(singles));
        }

        @NonNull
        private Set<Long> getUniqueLocalPlanIds(List<Activity> activities) {
            Set<Long> planLocalIds = new HashSet<>();
            for (Activity activity : activities) {
                // Null entries and activities outside a plan definition contribute no id.
                if (activity != null && activity.isPartOfAPlanDefinition()) {
                    planLocalIds.add(activity.getPlanDefinitionLocalId());
                }
            }
            return planLocalIds;
        }

        private Single<Integer> updateSingle(Long localId) {
            // The duration is computed first, and flatMap then chains the write for the same plan
            // id onto it.
            return mPlanDefinitionDurationCalculator
                    .calculate(localId)
                    .flatMap(new UpdatePlan(localId));
        }

        private class UpdatePlan implements Func1<Duration, Single<Integer>> {
            private Long mLocalId;

            public UpdatePlan(Long localId) {
                mLocalId = localId;
            }

            @Override
            public Single<Integer> call(Duration duration) {
                ContentValues cv = new ContentValues();
                // Column names come from ActivityTable ("duration", "modified", "dirty"), so the
                // plan definition row is written under these same names. The duration is stored in
                // seconds.
                cv.put(ActivityTable.DURATION, duration.getInSeconds());
                cv.put(ActivityTable.MODIFIED, Timestamp.now().getMillis());
                cv.put(ActivityTable.DIRTY, 1);
                // Selects the plan definition row whose _id equals the local id bound in
                // whereArgs.
                String where = "_id = ?";
                String[] whereArgs = {String.valueOf(mLocalId)};
                return new UpdatePlanDefinition(cv, where, whereArgs).get();
            }
        }
    }
}
