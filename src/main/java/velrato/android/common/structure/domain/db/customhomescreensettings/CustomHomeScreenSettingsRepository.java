/*
 * Reads custom home screen settings for one club. findByClubId builds a select-all query filtered
 * on club_id, and select runs it through SelectDatabaseOperation. The cursor rows are then turned
 * into entities with the injected mapper, and selectOne keeps only the first. mMapper must be
 * injected before any query runs.
 */
package velrato.android.common.structure.domain.db.customhomescreensettings;

import android.support.annotation.Nullable;

import velrato.android.common.structure.data.db.MapCursorToEntitiesFunction;
import velrato.android.common.structure.data.db.SqlQueryBuilder;
import velrato.android.common.structure.data.db.SqlQueryBuilder.SqlQuery;
import velrato.android.common.structure.data.db.operation.SelectDatabaseOperation;
import velrato.android.common.structure.domain.model.club.customhomescreensettings.CustomHomeScreenSettings;
import velrato.android.common.structure.domain.model.club.customhomescreensettings.CustomHomeScreenSettingsMapper;

import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.functions.Func1;

public class CustomHomeScreenSettingsRepository {

    /**
     * Converts cursor rows into entities; it stays null until the members injector sets it.
     */
    @Inject
    CustomHomeScreenSettingsMapper mMapper;

    @Inject
    public CustomHomeScreenSettingsRepository() {
    }

    public Single<CustomHomeScreenSettings> findByClubId(long clubId) {
        SqlQuery query = new SqlQueryBuilder()
                .selectAll()
                .from(CustomHomeScreenSettingsTable.TABLE)
                .where(CustomHomeScreenSettingsTable.CLUB_ID).eq(clubId)
                .build();

        // club_id is declared UNIQUE in the table, so this query matches at most one row.
        return selectOne(query);
    }

    @Nullable
    private Single<CustomHomeScreenSettings> selectOne(SqlQuery query) {
        Func1<List<CustomHomeScreenSettings>, CustomHomeScreenSettings> getFirst =
                new Func1<List<CustomHomeScreenSettings>, CustomHomeScreenSettings>() {
                    @Override
                    public CustomHomeScreenSettings call(
                            List<CustomHomeScreenSettings> settings) {
                        // An empty result maps to null rather than to an error, so for a club with
                        // no stored settings the Single emits null, and callers must check for it.
                        return settings.isEmpty() ? null : settings.get(0);
                    }
                };

        return select(query).map(getFirst);
    }

    /**
     * Runs the query and turns the cursor into a list with one entity per row, using mMapper for
     * each row.
     */
    private Single<List<CustomHomeScreenSettings>> select(SqlQuery query) {
        return new SelectDatabaseOperation(query)
                .get()
                .map(new MapCursorToEntitiesFunction<>(mMapper));
    }
}
