/*
 * Empties the whole banner table as one database operation; a null where clause and null arguments
 * make delete match every row.
 */
package velrato.android.common.structure.domain.db.banner.operation;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction;
import velrato.android.common.structure.domain.db.banner.BannerTable;

public class DeleteAllBanners extends AsyncDatabaseTransaction {

    @Override
    protected int executeTransaction() {
        return deleteAllBanners();
    }

    private int deleteAllBanners() {
        return getDatabase().delete(BannerTable.TABLE, null, null);
    }

}
