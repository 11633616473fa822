/*
 * Reads the club features stored for one club. findByClubId builds a select-all query on the club
 * feature table filtered by club id, and select runs it through SelectDatabaseOperation and maps
 * each cursor row to a ClubFeature with the injected mapper.
 */
package velrato.android.common.structure.domain.db.clubfeatures;

import velrato.android.common.structure.data.db.MapCursorToEntitiesFunction;
import velrato.android.common.structure.data.db.SqlQueryBuilder;
import velrato.android.common.structure.data.db.operation.SelectDatabaseOperation;
import velrato.android.common.structure.domain.model.club.feature.ClubFeature;
import velrato.android.common.structure.domain.model.club.feature.ClubFeatureMapper;

import java.util.List;

import javax.inject.Inject;

import rx.Single;

public class ClubFeatureRepository {
    /**
     * Must be injected before select runs, because the constructor leaves it null.
     */
    @Inject ClubFeatureMapper mClubFeatureMapper;

    @Inject
    public ClubFeatureRepository() {
        /* Required empty public constructor */
    }

    /**
     * For id 7, the query selects all columns of the club_feature rows whose club_id equals 7.
     */
    public Single<List<ClubFeature>> findByClubId(long id) {
        SqlQueryBuilder.SqlQuery sqlQuery = new SqlQueryBuilder()
                .selectAll()
                .from(ClubFeatureTable.TABLE)
                .where(ClubFeatureTable.CLUB_ID).eq(id)
                .build();

        return select(sqlQuery);
    }

    private Single<List<ClubFeature>> select(SqlQueryBuilder.SqlQuery sqlQuery) {
        return new SelectDatabaseOperation(sqlQuery).get().map(new MapCursorToEntitiesFunction<>(mClubFeatureMapper));
    }
}
