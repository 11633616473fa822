/*
 * Reads achievements from the database: findAll builds a raw SQL query, and select runs it through
 * a SelectDatabaseOperation and maps the resulting cursor rows into Achievement objects with the
 * injected mapper.
 */
package velrato.android.common.structure.domain.db.achievement;

import velrato.android.common.structure.data.db.MapCursorToEntitiesFunction;
import velrato.android.common.structure.data.db.Repository;
import velrato.android.common.structure.data.db.SqlQueryBuilder;
import velrato.android.common.structure.data.db.operation.SelectDatabaseOperation;
import velrato.android.common.structure.domain.model.achievement.Achievement;
import velrato.android.common.structure.domain.model.achievement.AchievementMapper;

import java.util.List;

import javax.inject.Inject;

import rx.Single;

public class AchievementRepository extends Repository {

    @Inject AchievementMapper mMapper;

    @Inject
    public AchievementRepository() {
        // No-op
    }

    public Single<List<Achievement>> findAll() {
        // Each row joins an achievement instance to its definition by ach_id, skips instances
        // flagged deleted, and lists the most recently achieved first.
        String query = "SELECT d.*, i.* FROM achievement_instance i " +
                "INNER JOIN achievement_definition d " +
                "ON i.ach_id = d.ach_id " +
                "WHERE i.deleted = 0 " +
                "ORDER BY i.timestamp_achieved DESC";

        SqlQueryBuilder.SqlQuery sqlQuery = new SqlQueryBuilder()
                .rawQuery(query)
                .build();

        return select(sqlQuery);
    }

    private Single<List<Achievement>> select(SqlQueryBuilder.SqlQuery sqlQuery) {
        // The injected mapper is handed to the cursor mapping function here, so it must be set
        // before findAll is called.
        return new SelectDatabaseOperation(sqlQuery)
                .get()
                .map(new MapCursorToEntitiesFunction<>(mMapper));
    }
}
