/*
 * Builds ActivityInfo objects, each an activity paired with its definition and that definition's
 * instructions, by zipping three asynchronous repository lookups. find1RMCalculated builds on
 * findByActivityLocalId and passes the result to Apply1RMToActivityInfo when the activity is
 * weighted but has no weights yet. getWorkoutTotals runs the single-argument lookup for a list of
 * activities and sums calorie and duration figures from ActivityCalorieCalculator. All lookups
 * subscribe on the io scheduler. Only find1RMCalculated delivers its result on the Android main
 * thread.
 */
package velrato.android.common.structure.domain.model.activityinfo;

import android.support.annotation.Nullable;

import velrato.android.common.structure.data.ZipSinglesAction;
import velrato.android.common.structure.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRepository;
import velrato.android.common.structure.domain.db.activityinstruction.ActivityInstructionRepository;
import velrato.android.common.structure.domain.model.activity.Activity;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.common.structure.domain.model.activityinstruction.ActivityInstruction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Func3;
import rx.schedulers.Schedulers;

/**
 * Repository that contains all the methods for getting ActivityInfo.
 */
public class ActivityInfoRepository {
    /**
     * Populated by field injection after the no-argument constructor runs, so none of these fields
     * can be used inside the constructor.
     */
    @Inject
    ActivityRepository mActivityRepository;
    @Inject
    ActivityDefinitionRepository mActivityDefinitionRepository;
    @Inject
    ActivityInstructionRepository mActivityInstructionRepository;
    @Inject
    Apply1RMToActivityInfo mApply1RMToActivityInfo;
    @Inject
    ActivityCalorieCalculator mActivityCalorieCalculator;

    @Inject
    public ActivityInfoRepository() {
    }

    /**
     * This method returns the specified activity with a 1RM calculated set.
     * This 1RM calculated set is only added if the activity uses weights, and it doesn't have weights
     * filled in yet. It will then try to find a recent activity with weights of the same activity
     * definition, to use as a guideline for calculating the 1RM.
     */
    public Single<ActivityInfo> find1RMCalculated(final long activityLocalId, long activityDefinitionRemoteId) {
        return findByActivityLocalId(activityLocalId, activityDefinitionRemoteId).flatMap(new Func1<ActivityInfo, Single<ActivityInfo>>() {
            @Override
            public Single<ActivityInfo> call(ActivityInfo activityInfo) {
                // A null info is passed through as a null result rather than raised as an error.
                if (activityInfo == null) {
                    return Single.just(null);
                }

                // A weighted activity with no weights yet, such as sets that have reps only, gets
                // estimated weights. An activity that already has weights, or uses none, is
                // returned untouched.
                if (activityInfo.usesWeights() && !activityInfo.hasWeights()) {
                    return mApply1RMToActivityInfo.apply(activityInfo);
                }
                return Single.just(activityInfo);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The three lookups run as independent Singles. The caller must supply the definition id that
     * belongs to the activity, because this form never reads the activity's own definition id.
     */
    public Single<ActivityInfo> findByActivityLocalId(final long activityLocalId, final long activityDefinitionRemoteId) {
        return Single.zip(mActivityRepository.findByLocalId(activityLocalId), mActivityDefinitionRepository.findByRemoteId(activityDefinitionRemoteId), mActivityInstructionRepository.findByActivityDefinition(activityDefinitionRemoteId), new ZipIntoActivityInfo()).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

    /**
     * Unlike the two-argument form, this form reads the definition id from the loaded activity, so
     * the definition and instruction lookups start only after the activity arrives.
     */
    public Single<ActivityInfo> findByActivityLocalId(final long activityLocalId) {
        return mActivityRepository.findByLocalId(activityLocalId).flatMap(new FindDefinitionAndConstructActivityInfo()).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

    private class ZipIntoActivityInfo implements Func3<Activity, ActivityDefinition, List<ActivityInstruction>, ActivityInfo> {
        @Override
        public ActivityInfo call(Activity activity, ActivityDefinition activityDefinition, List<ActivityInstruction> activityInstructions) {
            // Mutates the loaded definition in place by attaching its instructions before wrapping
            // it.
            activityDefinition.setInstructions(activityInstructions);
            return new ActivityInfo(activity, activityDefinition);
        }
    }

    class FindDefinitionAndConstructActivityInfo implements Func1<Activity, Single<ActivityInfo>> {
        @Override
        @Nullable
        public Single<ActivityInfo> call(Activity activity) {
            long definitionId = activity.getDefinitionRemoteId();
            return Single.zip(Single.just(activity), mActivityDefinitionRepository.findByRemoteId(definitionId), mActivityInstructionRepository.findByActivityDefinition(definitionId), new ZipIntoActivityInfo());
        }
    }

    public Single<List<Integer>> getWorkoutTotals(final List<Long> allActivities) {
        // Index 0 accumulates calories and index 1 accumulates duration. The array is created
        // fresh per call and shared by every per-activity map. The maps may run on different io
        // threads, hence the synchronized blocks.
        final int[] totals = {0, 0};

        List<Single<ActivityInfo>> infoSingles = new ArrayList<>();
        for (Long activityRecordId : allActivities) {
            Single<ActivityInfo> single = findByActivityLocalId(activityRecordId).map(new Func1<ActivityInfo, ActivityInfo>() {
                @Override
                public ActivityInfo call(ActivityInfo activityInfo) {
                    // A null info adds nothing to the totals.
                    if (activityInfo == null) {
                        return null;
                    }
                    int calories = mActivityCalorieCalculator.calculateCalories(activityInfo);
                    int duration = mActivityCalorieCalculator.calculateDuration(activityInfo);
                    synchronized (totals) {
                        totals[0] += calories;
                        totals[1] += duration;
                    }
                    return activityInfo;
                }
            });
            infoSingles.add(single);
        }

        // The zipped result itself is ignored; only the accumulated totals are read, returned as
        // [calories, duration].
        return Single.create(new ZipSinglesAction<ActivityInfo>(infoSingles)).map(new Func1<Object, List<Integer>>() {
            @Override
            public List<Integer> call(Object singleUselessObject) {
                synchronized (totals) {
                    return Arrays.asList(totals[0], totals[1]);
                }
            }
        });
    }
}
