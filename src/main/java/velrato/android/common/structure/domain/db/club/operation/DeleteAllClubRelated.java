/*
 * Removes each given club and the rows keyed to it by its remote id. For every club,
 * executeForItem clears that club's rows in the club feature, navigation item, activity definition
 * and plan tables, and then deletes the club row itself. All five deletes match the same id
 * through the inherited getWhereClauseById and getWhereArgsById helpers.
 */
package velrato.android.common.structure.domain.db.club.operation;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction;
import velrato.android.common.structure.domain.db.clubfeatures.ClubFeatureTable;
import velrato.android.common.structure.domain.model.club.Club;

import java.util.List;

/**
 * Deletes the given clubs together with their features, navigation items, activity definitions and plans.
 */
public class DeleteAllClubRelated extends AsyncDatabaseListTransaction<Club> {

    public DeleteAllClubRelated(List<Club> clubs) {
        super(clubs);
    }

    /**
     * Returns only the number of club rows removed: 1 for a stored club, or 0 when no row has that
     * id. The counts from the four related deletes are dropped.
     */
    @Override
    protected int executeForItem(Club club) {
        deleteClubFeatures(club);
        deleteClubNavigationItems(club);
        deleteClubActivityDefinitions(club);
        deleteClubPlanDefinitions(club);

        return deleteClub(club);
    }

    /**
     * Matches on the id column of the club table, while the related tables are matched on their
     * own club id columns.
     */
    private int deleteClub(Club club) {
        long clubId = club.getRemoteId();

        return getDatabase().delete("club", getWhereClauseById("id", clubId), getWhereArgsById(clubId));
    }

    private void deleteClubFeatures(Club club) {
        long clubId = club.getRemoteId();

        getDatabase().delete(ClubFeatureTable.TABLE, getWhereClauseById(ClubFeatureTable.CLUB_ID, clubId), getWhereArgsById(clubId));
    }

    private void deleteClubNavigationItems(Club club) {
        long clubId = club.getRemoteId();

        getDatabase().delete("navigation_item", getWhereClauseById("club_id", clubId), getWhereArgsById(clubId));
    }

    private void deleteClubActivityDefinitions(Club club) {
        long clubId = club.getRemoteId();

        getDatabase().delete("activitydef", getWhereClauseById("club_id", clubId), getWhereArgsById(clubId));
    }

    private void deleteClubPlanDefinitions(Club club) {
        long clubId = club.getRemoteId();

        getDatabase().delete("plan", getWhereClauseById("clubid", clubId), getWhereArgsById(clubId));
    }
}
