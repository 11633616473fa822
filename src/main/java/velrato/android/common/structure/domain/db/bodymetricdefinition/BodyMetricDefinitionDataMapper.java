/*
 * Reads and writes body metric definitions. findByType runs a one-row select built with
 * SqlQueryBuilder against the database taken from the application component and maps the first row
 * through the injected mapper. Inserts and delete-all are handed to transaction objects that
 * return a Single count. The database is fetched in the constructor, while mMapper is set
 * afterwards by the members injector, so an instance is usable only after injection completes.
 */
package velrato.android.common.structure.domain.db.bodymetricdefinition;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.Nullable;

import velrato.android.common.structure.data.db.DataMapper;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.db.SqlQueryBuilder;
import velrato.android.common.structure.domain.db.bodymetricdefinition.operation.DeleteAllBodyMetricDefinitions;
import velrato.android.common.structure.domain.db.bodymetricdefinition.operation.InsertBodyMetricDefinitions;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;
import velrato.android.common.structure.injection.CommonInjector;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.Single;

public class BodyMetricDefinitionDataMapper extends DataMapper {

    @Inject
    BodyMetricDefinitionMapper mMapper;

    private SQLiteDatabase mDatabase;

    @Inject
    public BodyMetricDefinitionDataMapper() {
        // The database is taken eagerly at construction, before field injection runs.
        mDatabase = CommonInjector.getApplicationComponent().database();
    }

    @Nullable
    public BodyMetricDefinition findByType(String type) throws InvalidCursorException {
        BodyMetricDefinition bodyMetricDefinition = null;
        SqlQueryBuilder.SqlQuery query = new SqlQueryBuilder()
                .selectAll()
                .from(BodyMetricDefinitionTable.TABLE)
                .where(BodyMetricDefinitionTable.TYPE).eq(type)
                .limit(1)
                .build();

        // The type value is bound as the query builder's argument.
        Cursor cursor = mDatabase.rawQuery(query.getQuery(), query.getArgs());
        // The finally block closes the cursor even when mapping throws.
        try {
            // With limit 1 at most one row comes back, and an empty result leaves the null default
            // in place.
            if (cursor.moveToFirst()) {
                bodyMetricDefinition = mMapper.fromCursor(cursor);
            }
        } finally {
            cursor.close();
        }
        return bodyMetricDefinition;
    }

    public Single<Integer> insert(BodyMetricDefinition bodyMetricDefinition) {
        // A single definition is wrapped in a one-element list so both insert paths share the list
        // transaction.
        return insert(Arrays.asList(bodyMetricDefinition));
    }

    public Single<Integer> insert(List<BodyMetricDefinition> bodyMetricDefinitions) {
        // Each call builds a new transaction object for the given list.
        return new InsertBodyMetricDefinitions(bodyMetricDefinitions).get();
    }

    public Single<Integer> deleteAll() {
        return new DeleteAllBodyMetricDefinitions().get();
    }

}
