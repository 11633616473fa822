/*
 * Deletes only the navigation_item rows whose club_id equals the club id given at construction,
 * inside an asynchronous transaction, and returns how many rows were removed.
 */
package velrato.android.common.structure.domain.db.navigationitem.operation;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction;
import velrato.android.common.structure.domain.db.navigationitem.NavigationItemTable;

public class DeleteAllNavigationItemsForClub extends AsyncDatabaseTransaction {

    private long mClubId;

    public DeleteAllNavigationItemsForClub(long clubId) {
        mClubId = clubId;
    }

    @Override
    protected int executeTransaction() {
        return deleteAllNavigationItemsForClub();
    }

    private int deleteAllNavigationItemsForClub() {
        // When the club has no items, nothing matches and 0 is returned.
        return getDatabase().delete(NavigationItemTable.TABLE, getWhereClauseById(NavigationItemTable.CLUB_ID, mClubId), getWhereArgsById(mClubId));
    }

}
