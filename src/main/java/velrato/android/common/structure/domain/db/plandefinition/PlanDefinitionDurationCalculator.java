/*
 * Estimates how long a plan takes, in seconds, from its activities stored in the database.
 * calculate runs two queries that join actinst with activitydef. Strength activities (activitytype
 * 1) are timed per row from their reps and rest periods, and cardio activities (activitytype 0) by
 * summing their duration column. Both queries keep only rows with the given local plan id, a null
 * timestamp and deleted set to 0. ZipDuration adds the two second counts and rounds any result
 * above 15 minutes up to a multiple of 5 minutes.
 */
package velrato.android.common.structure.domain.db.plandefinition;

import android.database.Cursor;
import android.support.annotation.NonNull;

import velrato.android.common.BitFiddling;
import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.data.db.SqlQueryBuilder;
import velrato.android.common.structure.data.db.operation.SelectDatabaseOperation;
import velrato.android.common.structure.domain.conversion.Duration;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Single;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * Calculates the duration of a Plan Definition. Your database needs to be filled up with the activities corresponding to this plan.
 */
public class PlanDefinitionDurationCalculator {

    // We guesstimate that reps are on average executed in 4 seconds by the user
    private static final int GUESSTIMATE_DURATION_PER_REP = 4;

    @Inject
    public PlanDefinitionDurationCalculator() {}

    public Single<Duration> calculate(Long localPlanId) {
        // A plan with no local id cannot be queried, so it yields Duration.EMPTY without touching
        // the database.
        if (localPlanId == null) {
            return Single.just(Duration.EMPTY);
        }

        Single<Integer> strengthDurationSingle = calculateStrengthDuration(localPlanId);
        Single<Integer> cardioDurationSingle = calculateCardioDuration(localPlanId);

        return Single.zip(
                strengthDurationSingle,
                cardioDurationSingle,
                new ZipDuration()
        );
    }

    private Single<Integer> calculateStrengthDuration(Long localPlanId) {
        // Join condition for the two tables in the from clause; without it the query would pair
        // each activity row with every definition row.
        String activityMatchesActivityDefinition = activityColumn("actdefid") + " = " + activityDefinitionColumn("actdefid");
        SqlQueryBuilder.SqlQuery getStrengthExercisesForPlan = new SqlQueryBuilder()
                .select("reps", "inst_rest_period", "inst_rest_after_exercise")
                .from("actinst", "activitydef")
                .where(activityMatchesActivityDefinition).and("activitytype").eq(1)
                .and("plan_definition_local_id").eq(localPlanId)
                .and("timestamp").isNull()
                .and("deleted").eq(0)
                .build();

        return select(getStrengthExercisesForPlan)
                .map(new GetSetsDuration());
    }

    private Single<Integer> calculateCardioDuration(Long localPlanId) {
        String matchingActivityDefinition = activityColumn("actdefid") + " = " + activityDefinitionColumn("actdefid");
        SqlQueryBuilder.SqlQuery getCardioExercisesForPlan = new SqlQueryBuilder()
                .selectSum("duration")
                .from("actinst", "activitydef")
                .where(matchingActivityDefinition).and("activitytype").eq(0)
                .and("plan_definition_local_id").eq(localPlanId)
                .and("timestamp").isNull()
                .and("deleted").eq(0)
                .build();

        return select(getCardioExercisesForPlan)
                .map(new GetSumDuration());
    }

    private String activityColumn(String column) {
        return "actinst." + column;
    }

    private String activityDefinitionColumn(String column) {
        return "activitydef." + column;
    }

    private Single<Cursor> select(SqlQueryBuilder.SqlQuery sqlQuery) {
        return new SelectDatabaseOperation(sqlQuery).get();
    }

    private class ZipDuration implements Func2<Integer, Integer, Duration> {
        @Override
        public Duration call(Integer strengthDuration, Integer cardioDuration) {
            // Both parts are counted in seconds: GetSetsDuration adds seconds per rep and per
            // rest, and the cardio sum is taken as seconds here.
            int totalDuration = strengthDuration + cardioDuration;
            Duration duration = new Duration(totalDuration, TimeUnit.SECONDS);
            return roundAbove15MinutesToNearest5(duration);
        }

        @NonNull
        private Duration roundAbove15MinutesToNearest5(Duration duration) {
            int minutes = duration.getMinutes();
            // Durations of 15 minutes or less are kept with their full second precision.
            if (minutes > 15) {
                int remainder = minutes % 5;
                // Rounds up to the next multiple of 5: 17 minutes gives remainder 2, so 17 - 2 + 5
                // = 20, while 20 stays 20. The new Duration drops any leftover seconds.
                minutes = minutes - remainder + ((remainder == 0) ? 0 : 5);
                duration = new Duration(minutes, TimeUnit.MINUTES);
            }
            return duration;
        }
    }

    private class GetSetsDuration implements Func1<Cursor, Integer> {
        @Override
        public Integer call(Cursor cursor) {
            int duration = 0;
            while (cursor.moveToNext()) {
                duration += calculateDurationForRow(cursor);
            }
            // The cursor is closed after its last row has been read.
            cursor.close();
            return duration;
        }

        private int calculateDurationForRow(Cursor cursor) {
            // Each array element is treated as the rep count of one set, so the array length is
            // the number of sets.
            int[] sets = BitFiddling.toIntArray(CursorHelper.getBlob(cursor, "reps"));
            int restPeriodBetweenSets = CursorHelper.getInt(cursor, "inst_rest_period");
            int restPeriodAfterExercise = CursorHelper.getInt(cursor, "inst_rest_after_exercise");
            int totalReps = 0;
            for (int reps : sets) {
                totalReps += reps;
            }
            int totalSets = sets.length;

            int timesRested;
            if (totalSets > 0) {
                // Rest is counted only between sets, one fewer time than there are sets, and the
                // rest after the exercise is added once. For sets [10, 8, 6], a rest of 60 and a
                // rest after of 90: 24 reps * 4 = 96 s, plus 60 * 2 + 90 = 210 s, gives 306 s.
                timesRested = totalSets - 1;
            } else {
                // With no sets, only the rest after the exercise is counted.
                timesRested = 0;
            }

            int totalRepsDuration = totalReps * GUESSTIMATE_DURATION_PER_REP;
            int totalRestDuration = restPeriodBetweenSets * timesRested + restPeriodAfterExercise;
            return totalRepsDuration + totalRestDuration;
        }
    }

    class GetSumDuration implements Func1<Cursor, Integer> {
        @Override
        public Integer call(Cursor cursor) {
            int duration = 0;
            if (cursor.moveToFirst()) {
                // Reads the aggregate column by its expression name, sum(duration); with no row,
                // the duration stays 0.
                duration = CursorHelper.getInt(cursor, String.format("sum(%s)", "duration"));
            }
            cursor.close();
            // One second is always added, so an empty result gives 1.
            return duration + 1;
        }
    }
}
