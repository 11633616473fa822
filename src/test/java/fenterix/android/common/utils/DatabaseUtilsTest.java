/*
 * Opens the app's FoodDatabase under Robolectric and checks the grocery_list column constraints
 * through SQLiteDatabase.insert. That method returns -1 instead of throwing when a row is
 * rejected.
 */
package fenterix.android.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import velrato.virtuagym.foodtracker.domain.db.FoodDatabase;

@RunWith(RobolectricTestRunner.class)
public class DatabaseUtilsTest {

    @Test
    public void foodDatabaseTablesAreBuiltWithTheirColumnConstraints() {
        SQLiteDatabase db = new FoodDatabase(ApplicationProvider.getApplicationContext()).getWritableDatabase();

        // The first row has guid a and modified 1; it is the only row that should be stored.
        assertTrue(db.insert("grocery_list", null, groceryList("a", 1L)) != -1);
        // guid is unique and the primary key; modified is not null
        assertEquals(-1, db.insert("grocery_list", null, groceryList("a", 2L)));
        assertEquals(-1, db.insert("grocery_list", null, groceryList("b", null)));
        // Both rejected inserts must have stored nothing, so exactly one row remains.
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "grocery_list"));
    }

    /**
     * Passing null for modified puts an SQL NULL into the column.
     */
    private static ContentValues groceryList(String guid, Long modified) {
        ContentValues values = new ContentValues();
        values.put("guid", guid);
        values.put("modified", modified);
        values.put("deleted", 0);
        values.put("dirty", 1);
        return values;
    }
}
