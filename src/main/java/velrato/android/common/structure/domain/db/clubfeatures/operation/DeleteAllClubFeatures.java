/*
 * Deletes every club feature row, since a null where clause and null arguments match all rows, and
 * returns the number of removed rows; club rows are left alone.
 */
package velrato.android.common.structure.domain.db.clubfeatures.operation;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction;
import velrato.android.common.structure.domain.db.clubfeatures.ClubFeatureTable;

public class DeleteAllClubFeatures extends AsyncDatabaseTransaction {

    @Override
    protected int executeTransaction() {
        return deleteAllClubFeatures();
    }

    private int deleteAllClubFeatures() {
        return getDatabase().delete(ClubFeatureTable.TABLE, null, null);
    }
}
