/*
 * Reads and writes body metric rows in the local SQLite database. The two finders query the
 * bodymetrics table directly for one type among the active user's non-deleted rows, and turn at
 * most one row into a BodyMetric through the injected mapper. Each write hands its input to an
 * operation object whose get() returns a Single of an integer; the single-item overloads wrap
 * their argument and delegate to the list overload. The fields are filled by injection after
 * construction, so no method can be called until mDatabase, mMapper and mUserDetails are set.
 */
package velrato.android.common.structure.domain.db.bodymetric;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.Nullable;

import velrato.android.common.structure.data.db.DataMapper;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.db.bodymetric.operation.DeleteAllBodyMetrics;
import velrato.android.common.structure.domain.db.bodymetric.operation.DeleteBodyMetricsByLocalId;
import velrato.android.common.structure.domain.db.bodymetric.operation.DeleteBodyMetricsByRemoteId;
import velrato.android.common.structure.domain.db.bodymetric.operation.InsertBodyMetrics;
import velrato.android.common.structure.domain.db.bodymetric.operation.MarkBodyMetricsDeleted;
import velrato.android.common.structure.domain.db.bodymetricdefinition.operation.SetRemoteId;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.Single;

public class BodyMetricDataMapper extends DataMapper {
    @Inject
    UserDetails mUserDetails;

    @Inject
    SQLiteDatabase mDatabase;

    @Inject
    BodyMetricMapper mMapper;

    @Inject
    public BodyMetricDataMapper() {}

    @Nullable
    public BodyMetric findLatestByType(String type) {
        // The WHERE clause has two placeholders, filled in order with the type and the active user
        // id as a string, while deleted must be 0; descending timestamp order with a limit of "1"
        // returns only the most recent row.
        Cursor cursor = mDatabase.query(
                BodyMetricTable.TABLE,
                null,
                String.format("%s == ? AND %s = ? AND %s == 0", BodyMetricTable.TYPE, BodyMetricTable.USER_ID, BodyMetricTable.DELETED),
                new String[] {type, String.valueOf(mUserDetails.getActiveUserId())},
                null, null,
                String.format("%s DESC", BodyMetricTable.TIMESTAMP),
                "1");

        return mapCursorToBodyMetric(cursor);
    }

    @Nullable
    public BodyMetric findFirstByType(String type) {
        // Uses the same filter as findLatestByType, but ascending order with a limit of "1" picks
        // the row with the earliest timestamp instead.
        Cursor cursor = mDatabase.query(
                BodyMetricTable.TABLE,
                null,
                String.format("%s == ? AND %s = ? AND %s == 0", BodyMetricTable.TYPE, BodyMetricTable.USER_ID, BodyMetricTable.DELETED),
                new String[] {type, String.valueOf(mUserDetails.getActiveUserId())},
                null, null,
                String.format("%s ASC", BodyMetricTable.TIMESTAMP),
                "1");

        return mapCursorToBodyMetric(cursor);
    }

    /**
     * Returns null when the query matched nothing; the cursor is closed afterwards.
     */
    @Nullable
    private BodyMetric mapCursorToBodyMetric(Cursor cursor) {
        try {
            // A fresh cursor starts before the first row, so moveToFirst is what positions it on
            // the single row the mapper reads.
            return cursor.moveToFirst() ? mMapper.fromCursor(cursor) : null;
        } finally {
            // Closing in finally releases the cursor even when the mapper throws while reading the
            // row.
            cursor.close();
        }
    }

    public Single<Integer> insert(BodyMetric bodyMetric) {
        // Arrays.asList gives a fixed-size one-element list, so the single-item and list overloads
        // run through the same operation.
        return insert(Arrays.asList(bodyMetric));
    }

    public Single<Integer> insert(List<BodyMetric> bodyMetrics) {
        return new InsertBodyMetrics(bodyMetrics).get();
    }

    public Single<Integer> deleteByRemoteId(BodyMetric bodyMetric) {
        return deleteByRemoteId(Arrays.asList(bodyMetric));
    }

    public Single<Integer> deleteByRemoteId(List<BodyMetric> bodyMetrics) {
        return new DeleteBodyMetricsByRemoteId(bodyMetrics).get();
    }

    public Single<Integer> deleteByLocalId(BodyMetric bodyMetric) {
        return deleteByLocalId(Arrays.asList(bodyMetric));
    }

    public Single<Integer> deleteByLocalId(List<BodyMetric> bodyMetrics) {
        return new DeleteBodyMetricsByLocalId(bodyMetrics).get();
    }

    public Single<Integer> deleteAll() {
        return new DeleteAllBodyMetrics().get();
    }

    public Single<Integer> markDeleted(BodyMetric bodyMetric) {
        return markDeleted(Arrays.asList(bodyMetric));
    }

    public Single<Integer> markDeleted(List<BodyMetric> bodyMetrics) {
        // The row is handed to the MarkBodyMetricsDeleted operation rather than removed, unlike
        // the deleteByRemoteId and deleteByLocalId paths.
        return new MarkBodyMetricsDeleted(bodyMetrics).get();
    }

    public Single<Integer> setRemoteId(BodyMetric bodyMetric, long remoteBodyMetricId) {
        // Unlike the other writes, this takes one row plus the new remote id and uses the
        // SetRemoteId operation imported from the bodymetricdefinition package.
        return new SetRemoteId(bodyMetric, remoteBodyMetricId).get();
    }
}
