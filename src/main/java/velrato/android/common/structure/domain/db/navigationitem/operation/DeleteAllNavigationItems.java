/*
 * Removes every row from the navigation_item table inside an asynchronous database transaction by
 * passing no where clause, and returns the number of deleted rows.
 */
package velrato.android.common.structure.domain.db.navigationitem.operation;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction;
import velrato.android.common.structure.domain.db.navigationitem.NavigationItemTable;

public class DeleteAllNavigationItems extends AsyncDatabaseTransaction {

    @Override
    protected int executeTransaction() {
        return deleteAllNavigationItems();
    }

    private int deleteAllNavigationItems() {
        return getDatabase().delete(NavigationItemTable.TABLE, null, null);
    }

}
