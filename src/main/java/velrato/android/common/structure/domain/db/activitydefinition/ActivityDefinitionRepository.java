/*
 * Reads activity definitions from the database. Each finder builds a SqlQuery with SqlQueryBuilder
 * and hands it to select. select runs the query through SelectDatabaseOperation and turns the
 * cursor rows into entities with the injected mMapper. selectOne narrows that list to its first
 * element. mMapper must be injected before any finder runs, because select passes it to the
 * mapping function.
 */
package velrato.android.common.structure.domain.db.activitydefinition;

import velrato.android.common.structure.data.db.MapCursorToEntitiesFunction;
import velrato.android.common.structure.data.db.Repository;
import velrato.android.common.structure.data.db.SqlQueryBuilder;
import velrato.android.common.structure.data.db.SqlQueryBuilder.SqlQuery;
import velrato.android.common.structure.data.db.operation.SelectDatabaseOperation;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapper;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.functions.Func1;

public class ActivityDefinitionRepository extends Repository {

    /**
     * Set by the members injector after construction, not by the constructor.
     */
    @Inject ActivityDefinitionMapper mMapper;

    @Inject
    public ActivityDefinitionRepository() {
    }

    /**
     * Calendar.add with a negative MONTH value keeps the time of day and clamps the day of the
     * month. For example, May 31 minus three months gives the last day of February.
     */
    public Single<List<ActivityDefinition>> findUsedInLastThreeMonths() {
        Calendar threeMonthsAgo = Calendar.getInstance();
        threeMonthsAgo.add(Calendar.MONTH, -3);
        long three_months_ago = threeMonthsAgo.getTimeInMillis();

        // With TABLE "activitydef" and REMOTE_ID "actdefid", this yields "activitydef.actdefid =
        // actinst.actdefid", which links each definition to its instance rows.
        String joinOn = String.format("%s.%s = %s.%s", ActivityDefinitionTable.TABLE, ActivityDefinitionTable.REMOTE_ID,
                "actinst", "actdefid");
        // Grouping on the instance definition id gives one row per used definition. At most 50
        // rows are returned, ordered by instance timestamp with the newest first.
        SqlQuery query = new SqlQueryBuilder()
                .selectAll()
                .from(ActivityDefinitionTable.TABLE)
                .leftJoin("actinst")
                .on(joinOn)
                .where("timestamp").greaterOrEquals(three_months_ago)
                .groupBy("actinst.actdefid")
                .orderBy("actinst.timestamp DESC")
                .limit(50)
                .build();

        return select(query);
    }

    /**
     * REMOTE_ID is declared UNIQUE in ActivityDefinitionTable, so at most one row can match. If
     * none matches, the result value is null.
     */
    public Single<ActivityDefinition> findByRemoteId(long definitionRemoteId) {
        SqlQuery query = new SqlQueryBuilder()
                .selectAll()
                .from(ActivityDefinitionTable.TABLE)
                .where(ActivityDefinitionTable.REMOTE_ID).eq(definitionRemoteId)
                .build();

        return selectOne(query);
    }

    /**
     * This filter (CLUB_ID IS NULL) and the one in findAllFromClubs (IS NOT NULL) split the table
     * with no overlap, so together they cover every row once.
     */
    public Single<List<ActivityDefinition>> findAllFromPlatform() {
        SqlQuery query = new SqlQueryBuilder()
                .selectAll()
                .from(ActivityDefinitionTable.TABLE)
                .where(ActivityDefinitionTable.CLUB_ID).isNull()
                .build();

        return select(query);
    }

    public Single<List<ActivityDefinition>> findAllFromClubs() {
        SqlQuery query = new SqlQueryBuilder()
                .selectAll()
                .from(ActivityDefinitionTable.TABLE)
                .where(ActivityDefinitionTable.CLUB_ID).isNotNull()
                .build();

        return select(query);
    }

    private Single<ActivityDefinition> selectOne(SqlQuery query) {
        Func1<List<ActivityDefinition>, ActivityDefinition> getFirst = new Func1<List<ActivityDefinition>, ActivityDefinition>() {
            @Override
            public ActivityDefinition call(List<ActivityDefinition> activityDefinitions) {
                // An empty result becomes a null value rather than an error, so callers must check
                // for null.
                return activityDefinitions.isEmpty() ? null : activityDefinitions.get(0);
            }
        };

        return select(query).map(getFirst);
    }

    private Single<List<ActivityDefinition>> select(SqlQuery query) {
        // Each call creates a new operation and a new mapping function bound to the current
        // mMapper.
        return new SelectDatabaseOperation(query)
                .get()
                .map(new MapCursorToEntitiesFunction<>(mMapper));
    }
}
