/*
 * Defines the bodymetricdef table's column names and builds its schema. onCreate delegates to
 * createTable, which chains column definitions on a DatabaseUtils builder and then creates the
 * table. onUpgrade does nothing, so an upgrade leaves this table as it is. The column constants
 * are shared with the query code, such as the repository's TYPE filter and ORDER sort.
 */
package velrato.android.common.structure.domain.db.bodymetricdefinition;

import android.database.sqlite.SQLiteDatabase;

import fenterix.android.common.utils.DatabaseUtils;
import velrato.android.common.domain.db.DatabaseTable;

public class BodyMetricDefinitionTable implements DatabaseTable {

	public static final String TABLE = "bodymetricdef";
    public static final String TYPE = "type";
    public static final String NAME = "name";
    public static final String READONLY = "read_only";
    public static final String PRO_ONLY = "pro_only";
    public static final String UNIT_METRIC = "unit_metric";
    public static final String UNIT_IMPERIAL = "unit_imperial";
    public static final String UNIT_TYPE = "unit_type";
    public static final String DEFAULT_VALUE = "default_value";
    public static final String MIN = "min";
    public static final String MAX = "max";
    public static final String INCREMENT = "increment";
    /**
     * The column is named "ord" and is the column the repository sorts definitions by.
     */
    public static final String ORDER = "ord";
    public static final String LAST_USED = "lastused";

    /**
     * The preference key under which the last sync of the definitions is kept.
     */
    public static String getLastSyncedKey() {
        // Yields "last_synced_bodymetricdef", so the key follows any change to TABLE.
        return "last_synced_" + TABLE;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int toVersion) {
    }

	public static void createTable(SQLiteDatabase database) {
        // TYPE is declared NOT NULL and UNIQUE, so two definitions can never share a type, which
        // is what findByType's single-row lookup relies on.
        DatabaseUtils.table(database, TABLE)
                .addIdColumn()
                .addColumn(TYPE, DatabaseUtils.TYPE.TEXT,
                        DatabaseUtils.CONSTRAINT.NOTNULL,
                        DatabaseUtils.CONSTRAINT.UNIQUE).indexed()
                .addColumn(NAME, DatabaseUtils.TYPE.TEXT, DatabaseUtils.CONSTRAINT.NOTNULL).indexed()
                .addColumn(READONLY, DatabaseUtils.TYPE.INTEGER)
                .addColumn(PRO_ONLY, DatabaseUtils.TYPE.INTEGER)
                .addColumn(UNIT_METRIC, DatabaseUtils.TYPE.TEXT)
                .addColumn(UNIT_IMPERIAL, DatabaseUtils.TYPE.TEXT)
                .addColumn(UNIT_TYPE, DatabaseUtils.TYPE.INTEGER)
                .addColumn(DEFAULT_VALUE, DatabaseUtils.TYPE.REAL)
                .addColumn(MIN, DatabaseUtils.TYPE.REAL)
                .addColumn(MAX, DatabaseUtils.TYPE.REAL)
                .addColumn(INCREMENT, DatabaseUtils.TYPE.REAL)
                .addColumn(ORDER, DatabaseUtils.TYPE.INTEGER)
                .addColumn(LAST_USED, DatabaseUtils.TYPE.INTEGER).indexed()
                .create();
	}

}
