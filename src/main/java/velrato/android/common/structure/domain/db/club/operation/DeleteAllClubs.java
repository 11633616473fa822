/*
 * Deletes every row of the club table, since a null where clause and null arguments match all
 * rows, and returns the deleted count; related tables are not touched.
 */
package velrato.android.common.structure.domain.db.club.operation;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction;

public class DeleteAllClubs extends AsyncDatabaseTransaction {

    public DeleteAllClubs() {
        super();
    }

    @Override
    protected int executeTransaction() {
        return deleteAllClubs();
    }

    private int deleteAllClubs() {
        return getDatabase().delete("club", null, null);
    }
}
