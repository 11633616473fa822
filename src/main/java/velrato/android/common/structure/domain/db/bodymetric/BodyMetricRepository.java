/*
 * Queries body metric rows and maps them into BodyMetric objects. Two methods run synchronous
 * SQLiteDatabase queries for the active user and read the whole cursor into a list. The others
 * describe their query with SqlQueryBuilder and run it through SelectDatabaseOperation, getting a
 * Single whose list is built by MapCursorToEntitiesFunction with the same injected mapper.
 * selectFirst narrows such a list to its first element. The injected fields must be set before any
 * method runs.
 */
package velrato.android.common.structure.domain.db.bodymetric;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.Nullable;

import velrato.android.common.structure.data.db.MapCursorToEntitiesFunction;
import velrato.android.common.structure.data.db.Repository;
import velrato.android.common.structure.data.db.SqlQueryBuilder;
import velrato.android.common.structure.data.db.operation.SelectDatabaseOperation;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.common.structure.presentation.progresstracker.model.graph.TimeFrame;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.functions.Func1;

public class BodyMetricRepository extends Repository {
    @Inject
    UserDetails mUserDetails;

    @Inject
    SQLiteDatabase mDatabase;

    @Inject
    BodyMetricMapper mMapper;

    @Inject
    public BodyMetricRepository() {}

    public List<BodyMetric> getByTypeWithinTimeFrame(String type, TimeFrame timeFrame) {
        int userId = mUserDetails.getActiveUserId();
        // Only the start of the time frame bounds the query; for example, a start of 1000 ms keeps
        // every matching row with a timestamp of 1000 or later, oldest first.
        long startOfTimeFrameInMillis = timeFrame.getStartTimestamp().getMillis();

        // The selection arguments follow the order of the ? marks: type, then start millis, then
        // user id.
        Cursor cursor = mDatabase.query(
                BodyMetricTable.TABLE,
                null,
                String.format("%s == ? AND %s = 0 AND %s >= ? AND %s = ?", BodyMetricTable.TYPE, BodyMetricTable.DELETED, BodyMetricTable.TIMESTAMP, BodyMetricTable.USER_ID),
                new String[] {
                        type,
                        String.valueOf(startOfTimeFrameInMillis),
                        String.valueOf(userId)
                },
                null, null,
                BodyMetricTable.TIMESTAMP + " " + Order.ASC);

        return mapCursorToBodyMetrics(cursor);
    }

    public List<BodyMetric> getByTypeTimestampDescending(String type) {
        int userId = mUserDetails.getActiveUserId();
        // Newest first and with no limit, so every matching row for the user is read into the
        // list.
        Cursor cursor = mDatabase.query(
                BodyMetricTable.TABLE,
                null,
                String.format("%s == ? AND %s = ? AND %s == 0", BodyMetricTable.TYPE, BodyMetricTable.USER_ID, BodyMetricTable.DELETED),
                new String[]{
                        type,
                        String.valueOf(userId)},
                null, null,
                BodyMetricTable.TIMESTAMP + " " + Order.DESC);
        return mapCursorToBodyMetrics(cursor);
    }

    /**
     * Reads from the cursor's current position to the end; an empty result gives an empty list,
     * and the cursor is closed afterwards.
     */
    private List<BodyMetric> mapCursorToBodyMetrics(Cursor cursor) {
        List<BodyMetric> bodyMetrics = new ArrayList<>();
        try {
            // A fresh query's cursor sits before the first row, so the first moveToNext lands on
            // row one and the loop ends after the last.
            while (cursor.moveToNext()) {
                bodyMetrics.add(mMapper.fromCursor(cursor));
            }
        } finally {
            cursor.close();
        }
        return bodyMetrics;
    }

    public Single<List<BodyMetric>> findDeleted() {
        // Matches rows flagged deleted that already have a remote id; rows with no remote id are
        // left out, and no user filter is applied.
        SqlQueryBuilder.SqlQuery query = new SqlQueryBuilder()
                .selectAll()
                .from(BodyMetricTable.TABLE)
                .where(BodyMetricTable.DELETED).eq(1)
                .and(BodyMetricTable.REMOTE_ID).isNotNull()
                .build();

        return select(query);
    }

    public Single<List<BodyMetric>> findUnSynced() {
        // Matches any row without a remote id, whatever its user or deleted flag.
        SqlQueryBuilder.SqlQuery query = new SqlQueryBuilder()
                .selectAll()
                .from(BodyMetricTable.TABLE)
                .where(BodyMetricTable.REMOTE_ID).isNull()
                .build();

        return select(query);
    }

    @Nullable
    public Single<BodyMetric> findLatestByType(String type) {
        int userId = mUserDetails.getActiveUserId();
        // Same criteria as BodyMetricDataMapper.findLatestByType, but the result arrives through a
        // Single instead of a direct return.
        SqlQueryBuilder.SqlQuery query = new SqlQueryBuilder()
                .selectAll()
                .from(BodyMetricTable.TABLE)
                .where(BodyMetricTable.TYPE).eq(type)
                .and(BodyMetricTable.USER_ID).eq(userId)
                .and(BodyMetricTable.DELETED).eq(0)
                .orderBy(BodyMetricTable.TIMESTAMP + " " + Order.DESC)
                .limit(1)
                .build();

        return selectFirst(query);
    }

    @Nullable
    private Single<BodyMetric> selectFirst(SqlQueryBuilder.SqlQuery query) {
        return select(query).map(new Func1<List<BodyMetric>, BodyMetric>() {
            @Override
            public BodyMetric call(List<BodyMetric> bodyMetrics) {
                // An empty list maps to null; with the limit of 1 used by findLatestByType, the
                // list holds at most one element.
                return bodyMetrics.isEmpty() ? null : bodyMetrics.get(0);
            }
        });
    }

    private Single<List<BodyMetric>> select(SqlQueryBuilder.SqlQuery query) {
        // The operation's result is turned into a list by MapCursorToEntitiesFunction with the
        // injected mapper, so both query paths share one row mapping.
        return new SelectDatabaseOperation(query).get().map(new MapCursorToEntitiesFunction<>(mMapper));
    }

    /**
     * The order-by strings concatenate these constants, whose default toString gives their names,
     * for example "timestamp DESC".
     */
    enum Order {
        ASC("ASC"), DESC("DESC");

        Order(String order) {
        }
    }
}
