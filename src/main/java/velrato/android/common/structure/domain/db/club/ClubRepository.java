/*
 * Reads clubs from the local club table as RxJava Singles. Each query is built with
 * SqlQueryBuilder and run by SelectDatabaseOperation, and its cursor is mapped to Club objects
 * with the injected ClubMapper. Single-club lookups run the same list query and keep only its
 * first element.
 */
package velrato.android.common.structure.domain.db.club;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.data.db.MapCursorToEntitiesFunction;
import velrato.android.common.structure.data.db.SqlQueryBuilder;
import velrato.android.common.structure.data.db.operation.SelectDatabaseOperation;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.model.club.ClubMapper;
import velrato.android.common.structure.domain.model.club.feature.ClubFeatureOption;

import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.functions.Func1;

public class ClubRepository {

    /**
     * Every query uses this to turn cursor rows into Clubs, so it must be injected before any find
     * method is called.
     */
    @Inject ClubMapper mClubMapper;

    @Inject
    public ClubRepository() {
    }

    @NonNull
    public Single<List<Club>> findAll() {
        SqlQueryBuilder.SqlQuery sqlQuery = new SqlQueryBuilder()
                .selectAll()
                .from(ClubTable.TABLE)
                .build();

        return this.select(sqlQuery);
    }

    @NonNull
    public Single<List<Club>> findCHSEnabled() {
        // Builds the join condition "club.id = club_feature.club_id", matching on the club's
        // remote id.
        String aliasOnClause = String.format(
                "%s.%s = %s.%s",
                ClubTable.TABLE, ClubTable.REMOTE_ID,
                "club_feature", "club_id"
        );

        String whereNameColumn = "club_feature.name";
        String whereEnabledColumn = "club_feature.enabled";

        // Keeps only clubs whose custom-home-screen feature row has enabled = 1. The inner join
        // leaves out clubs that have no such feature row.
        SqlQueryBuilder.SqlQuery sqlQuery = new SqlQueryBuilder()
                .select("club.*")
                .from(ClubTable.TABLE)
                .innerJoin("club_feature")
                .on(aliasOnClause)
                .where(whereNameColumn).eq(ClubFeatureOption.CUSTOM_HOME_SCREEN)
                .and(whereEnabledColumn).eq(1)
                .build();

        return this.select(sqlQuery);
    }

    @Nullable
    public Single<Club> findPrimaryClub() {
        long clubId = VelratoAppBase.prefs.getPrimaryClubId();
        return findById(clubId);
    }

    @Nullable
    public Single<Club> findById(long id) {
        SqlQueryBuilder.SqlQuery sqlQuery = new SqlQueryBuilder()
                .selectAll()
                .from(ClubTable.TABLE).where(ClubTable.REMOTE_ID).eq(id)
                .build();

        return this.selectOne(sqlQuery);
    }

    @Nullable
    private Single<Club> selectOne(SqlQueryBuilder.SqlQuery sqlQuery) {
        Func1<List<Club>, Club> getFirst = new Func1<List<Club>, Club>() {
            @Override
            public Club call(List<Club> clubs) {
                // No matching row maps to null, so the Single emits null instead of failing.
                return clubs.isEmpty() ? null : clubs.get(0);
            }
        };

        return select(sqlQuery).map(getFirst);
    }

    private Single<List<Club>> select(SqlQueryBuilder.SqlQuery sqlQuery) {
        // MapCursorToEntitiesFunction turns the emitted cursor into a list of Clubs using
        // mClubMapper.
        return new SelectDatabaseOperation(sqlQuery).get()
                .map(new MapCursorToEntitiesFunction<>(mClubMapper));
    }
}
