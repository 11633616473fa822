/*
 * Query access to body metric definitions. Every public method queries bodymetricdef ordered by
 * ord ascending, maps each row through the injected mapper into a list and closes the cursor.
 * getTracked reads the selected types from the app's preferences, while getByTypes takes them as
 * an argument. Both run an IN query with one bound placeholder per type. Both fields are injected
 * after the empty constructor, so queries need an injected instance.
 */
package velrato.android.common.structure.domain.db.bodymetricdefinition;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BodyMetricDefinitionRepository {

    @Inject
    SQLiteDatabase mDatabase;
    @Inject
    BodyMetricDefinitionMapper mMapper;

    @Inject
    public BodyMetricDefinitionRepository() {
    }

    public List<BodyMetricDefinition> getAll() {
        Cursor cursor = mDatabase.query(
                BodyMetricDefinitionTable.TABLE, null, null, null, null, null, getOrderBy()
                );
        return mapCursorToDefinitions(cursor);
    }

    public List<BodyMetricDefinition> getTracked() {
        // The selected types come from the static preferences held by VelratoAppBase, not from an
        // argument.
        String[] metrics = VelratoAppBase.prefs.getSelectedMetricsArray();
        return getBodyMetricDefinitionsByTypes(metrics);
    }

    public List<BodyMetricDefinition> getByTypes(String[] metrics) {
        return getBodyMetricDefinitionsByTypes(metrics);
    }

    private List<BodyMetricDefinition> getBodyMetricDefinitionsByTypes(String[] metrics) {
        // An empty array returns a new empty list without querying; makePlaceholders(0) would
        // otherwise ask for a capacity of -1 and throw. A null array throws here.
        if (metrics.length == 0) {
            return new ArrayList<BodyMetricDefinition>();
        }
        // The type strings themselves are the bound arguments, matching the placeholders one to
        // one.
        Cursor cursor = mDatabase.query(
                BodyMetricDefinitionTable.TABLE, null,
                String.format("%s IN (%s)", BodyMetricDefinitionTable.TYPE, makePlaceholders(metrics.length)),
                metrics, null, null, getOrderBy()
                );
        return mapCursorToDefinitions(cursor);
    }

    private String getOrderBy() {
        return String.format("%s ASC", BodyMetricDefinitionTable.ORDER);
    }

    // Builds "?,?,...,?" with one placeholder per bound argument.
    private String makePlaceholders(int amount) {
        // The capacity is exact: for 3 types, 3 * 2 - 1 = 5 characters, "?,?,?".
        StringBuilder sb = new StringBuilder(amount * 2 - 1);
        sb.append("?");
        for (int i = 1; i < amount; i++) {
            sb.append(",?");
        }
        return sb.toString();
    }

    private List<BodyMetricDefinition> mapCursorToDefinitions(Cursor cursor) {
        List<BodyMetricDefinition> definitions = new ArrayList<BodyMetricDefinition>();
        try {
            // The cursor starts before the first row, so moveToNext visits every row in order.
            while (cursor.moveToNext()) {
                try {
                    definitions.add(mMapper.fromCursor(cursor));
                } catch (InvalidCursorException e) {
                    e.printStackTrace();
                }
            }
        } finally {
            // The cursor is closed even if mapping throws something other than
            // InvalidCursorException.
            cursor.close();
        }
        return definitions;
    }

}
