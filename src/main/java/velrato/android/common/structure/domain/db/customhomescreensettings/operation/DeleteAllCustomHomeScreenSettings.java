/*
 * Clears every row of the custom home screen settings table inside an AsyncDatabaseTransaction,
 * and returns the number of deleted rows as the transaction result.
 */
package velrato.android.common.structure.domain.db.customhomescreensettings.operation;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction;
import velrato.android.common.structure.domain.db.customhomescreensettings.CustomHomeScreenSettingsTable;

public class DeleteAllCustomHomeScreenSettings extends AsyncDatabaseTransaction {

    @Override
    protected int executeTransaction() {
        return deleteAllCustomHomeScreenSettings();
    }

    private int deleteAllCustomHomeScreenSettings() {
        // With null for both the where clause and its arguments, SQLiteDatabase.delete removes all
        // rows and returns how many it removed.
        return getDatabase().delete(
                CustomHomeScreenSettingsTable.TABLE,
                null,
                null);
    }
}
