/*
 * Attaches each plan's activities, grouped into days, to a list of plan definitions and returns
 * the plans in their input order. For every plan, a Single loads its activities by local id and
 * maps them through AddActivitiesToPlan, which stores the days on the plan and appends the plan to
 * the shared mPlanDefinitions list. Single.zip waits for all of these Singles. SortPlans then
 * ignores the zipped values and sorts mPlanDefinitions back into the input order, because plans
 * are appended in the order their queries finish.
 */
package velrato.android.common.structure.domain.db.plandefinition;

import android.support.annotation.NonNull;

import velrato.android.common.structure.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.domain.model.activity.Activity;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import rx.Single;
import rx.functions.Func1;
import rx.functions.FuncN;

class AddActivitiesToPlans implements Func1<List<PlanDefinition>, Single<List<PlanDefinition>>> {

    private ActivityRepository mActivityRepository;
    /**
     * Filled only by AddActivitiesToPlan as each query completes, and read and sorted by SortPlans
     * once all queries are done.
     */
    private List<PlanDefinition> mPlanDefinitions = new ArrayList<>();

    public AddActivitiesToPlans(ActivityRepository activityRepository) {
        mActivityRepository = activityRepository;
    }

    @Override
    public Single<List<PlanDefinition>> call(List<PlanDefinition> planDefinitions) {
        // An empty list is returned as it is, and no queries are made.
        return planDefinitions.isEmpty() ? Single.just(planDefinitions) : addActivitiesToPlans(planDefinitions);
    }

    @NonNull
    private Single<List<PlanDefinition>> addActivitiesToPlans(List<PlanDefinition> planDefinitions) {
        List<Single<PlanDefinition>> addPlanActivitiesSingles = createAddPlanActivitiesSingles(planDefinitions);
        // The list emitted is mPlanDefinitions, not the input list; it holds the same plan
        // objects, now with their activities set.
        return Single.zip(addPlanActivitiesSingles, new SortPlans(planDefinitions));
    }

    private List<Single<PlanDefinition>> createAddPlanActivitiesSingles(List<PlanDefinition> planDefinitions) {
        List<Single<PlanDefinition>> addPlanActivitiesSingles = new ArrayList<>();
        for (PlanDefinition planDefinition : planDefinitions) {
            long planDefinitionLocalId = planDefinition.getLocalId();
            Single<PlanDefinition> addPlanActivitiesSingle =
                    mActivityRepository
                            .findByPlanDefinitionLocalId(planDefinitionLocalId)
                            .map(new AddActivitiesToPlan(planDefinition));

            addPlanActivitiesSingles.add(addPlanActivitiesSingle);
        }
        return addPlanActivitiesSingles;
    }

    class SortPlans implements FuncN<List<PlanDefinition>> {

        private List<PlanDefinition> mInitialList;

        public SortPlans(List<PlanDefinition> initialList) {
            mInitialList = initialList;
        }

        @Override
        public List<PlanDefinition> call(Object... args) {
            sortPlansOnInitialOrdering();
            // With input [A, B, C] and queries finishing in the order C, A, B, mPlanDefinitions
            // holds [C, A, B]; sorting on the input indices 2, 0, 1 gives [A, B, C].
            return mPlanDefinitions;
        }

        private void sortPlansOnInitialOrdering() {
            Collections.sort(mPlanDefinitions, new SortPlanDefinitions(mInitialList));
        }
    }

    class SortPlanDefinitions implements Comparator<PlanDefinition> {

        private List<PlanDefinition> mInitialList;

        public SortPlanDefinitions(List<PlanDefinition> initialList) {
            mInitialList = initialList;
        }

        @Override
        public int compare(PlanDefinition lhs, PlanDefinition rhs) {
            // indexOf finds plans by equals, so each plan takes the position of the first input
            // element equal to it; plans that are equal to each other sort as ties.
            int leftIndex = mInitialList.indexOf(lhs);
            int rightIndex = mInitialList.indexOf(rhs);
            int comparison;
            if (leftIndex < rightIndex) {
                comparison = -1;
            } else if (leftIndex == rightIndex) {
                comparison = 0;
            } else {
                comparison = 1;
            }
            return comparison;
        }
    }

    private class AddActivitiesToPlan implements Func1<List<Activity>, PlanDefinition> {

        private PlanDefinition mPlan;

        public AddActivitiesToPlan(PlanDefinition plan) {
            mPlan = plan;
        }

        @Override
        public PlanDefinition call(List<Activity> activities) {
            List<List<Activity>> daysWithActivities = mapActivitiesToDaysWithActivities(activities);
            mPlan.setActivities(daysWithActivities);
            // Appending here, rather than in the zip function, is what lets SortPlans find every
            // plan once all Singles have succeeded.
            mPlanDefinitions.add(mPlan);
            return mPlan;
        }

        /**
         * Groups activities by day id. Days are then listed in ascending day id order. With ids
         * {0, 2}, the result is [day0, day2].
         */
        private List<List<Activity>> mapActivitiesToDaysWithActivities(List<Activity> activities) {
            HashMap<Integer, List<Activity>> days = new HashMap<>();
            for (int i = 0; i < activities.size(); i++) {
                Activity activity = activities.get(i);
                int activityDayId = activity.getDayId();
                // A fresh list is made for each activity but replaced by the day's existing list
                // when there is one, so activities keep their input order within a day.
                List<Activity> activitiesForDay = new ArrayList<>();
                if (days.containsKey(activityDayId)) {
                    activitiesForDay = days.get(activityDayId);
                }
                activitiesForDay.add(activity);
                days.put(activityDayId, activitiesForDay);
            }

            // Only days that have activities appear, so a list position equals the day id only
            // when no lower id is missing; ids {1, 3} put day 1 at position 0.
            List<Integer> dayIds = new ArrayList<>(days.keySet());
            Collections.sort(dayIds);
            List<List<Activity>> daysWithActivities = new ArrayList<>();
            for (int i = 0; i < dayIds.size(); i++) {
                List<Activity> day = days.get(dayIds.get(i));
                daysWithActivities.add(day);
            }
            return daysWithActivities;
        }
    }
}
