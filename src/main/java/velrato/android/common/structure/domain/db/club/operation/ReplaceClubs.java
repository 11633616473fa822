/*
 * Rewrites stored clubs one at a time: each club's row is found by its remote id, deleted, and
 * inserted again from the mapper's content values.
 */
package velrato.android.common.structure.domain.db.club.operation;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.model.club.ClubMapper;
import velrato.android.common.structure.injection.CommonInjector;
import velrato.android.common.structure.injection.component.DaggerDatabaseComponent;
import velrato.android.common.structure.injection.component.DatabaseComponent;

import java.util.List;

import javax.inject.Inject;

/**
 * Replaces each given club in the database: the stored row with the same id is deleted
 * and the club is inserted again.
 */
public class ReplaceClubs extends AsyncDatabaseListTransaction<Club> {

    @Inject ClubMapper mClubMapper;

    /**
     * Injection runs inside the constructor, so mClubMapper is set before any item is executed; a
     * new component is built for every instance.
     */
    public ReplaceClubs(List<Club> clubs) {
        super(clubs);

        DatabaseComponent databaseComponent = DaggerDatabaseComponent.builder()
                .applicationComponent(CommonInjector.getApplicationComponent())
                .build();

        databaseComponent.inject(this);
    }

    /**
     * Turns the insert's row id into a count: a positive id such as 42 gives 1, and a non-positive
     * id such as -1 gives 0.
     */
    @Override
    protected int executeForItem(Club club) {
        return replaceClub(club) > 0 ? 1 : 0;
    }

    private long replaceClub(Club club) {
        long clubId = club.getRemoteId();

        // Runs before the insert, and its count is not used, so the result depends only on the
        // insert.
        getDatabase().delete("club", getWhereClauseById("id", clubId), getWhereArgsById(clubId));

        return getDatabase().insert("club", null, mClubMapper.toContentValues(club));
    }
}
