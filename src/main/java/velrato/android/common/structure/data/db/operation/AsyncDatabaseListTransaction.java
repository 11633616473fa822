package velrato.android.common.structure.data.db.operation;

import java.util.ArrayList;
import java.util.List;

/**
 * This is an AsyncDatabase transaction that repeats the same transaction for each element in a list.
 */
public abstract class AsyncDatabaseListTransaction<ListType> extends AsyncDatabaseTransaction {

    /**
     * Defaults to an empty list so that a null argument leaves executeTransaction() with nothing to
     * do rather than throwing.
     */
    private List<ListType> mList = new ArrayList<>();

    /**
     * @param list given so that this AsyncDatabaseTransaction can execute transaction each item.
     */
    public AsyncDatabaseListTransaction(List<ListType> list) {
        if (list != null) {
            mList = list;
        }
    }

    @Override
    protected int executeTransaction() {
        int amountAffected = 0;
        for (ListType item : mList) {
            // Null items are skipped.
            if (item != null) {
                // The total is the sum of each item's count. Three items affecting 1, 0 and 2 rows
                // give 3.
                amountAffected += executeForItem(item);
            }
        }

        return amountAffected;
    }

    /**
     * Operation for the item on a database
     * @param item item to be used
     * @return The amount of objects affected
     */
    protected abstract int executeForItem(ListType item);
}
