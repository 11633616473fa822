/*
 * Feeds rows of a database Cursor to a RecyclerView, keeping an empty one-column cursor in place
 * of null so counts and ids need no null checks. swapCursor replaces the cursor, looks up the
 * "_id" column once and redraws the list. getItemId then reads that column so ids stay stable
 * across refreshes. getItem moves the cursor to a row and fills a fresh instance of the requested
 * class through DbParser.
 */
package velrato.android.common.ui.adapter;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.support.v7.widget.RecyclerView;

import velrato.android.common.db.DbClass;
import velrato.android.common.db.DbParser;

public abstract class CursorAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Has only an "_id" column and no rows, so getItemCount returns 0 and swapCursor finds the id
     * column at index 0.
     */
    protected static final Cursor EMPTY_CURSOR = new MatrixCursor(new String[]{"_id"});

    protected Cursor mCursor = EMPTY_CURSOR;
    /**
     * Column index of "_id" in mCursor, or -1 when getColumnIndex cannot find it; in that case
     * getItemId returns positions instead.
     */
    protected int mIdIndex = 0;

    public CursorAdapter() {
        // Stable ids let RecyclerView match rows across notifyDataSetChanged calls; getItemId
        // supplies them.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return mCursor.getCount();
    }

    public <T extends DbClass> T getItem(Class<T> clz, int location) {
        // Returns null when location is outside the cursor, or when the class cannot be
        // instantiated through an accessible no-argument constructor.
        if (mCursor.moveToPosition(location)) {
            try {
                Generic<T> gen = new Generic<>(clz);

                return (T) DbParser.parse(gen.buildOne(), mCursor);
            } catch (InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    @Override
    public long getItemId(int position) {
        long itemId;

        // Example: with a cursor lacking "_id", rows 0, 1 and 2 get ids 0, 1 and 2.
        if (mIdIndex == -1) {
            itemId =  position;
        } else {
            mCursor.moveToPosition(position);
            itemId = mCursor.getLong(mIdIndex);
        }

        return itemId;
    }

    public void swapCursor(Cursor c) {
        // Null falls back to EMPTY_CURSOR so later calls never dereference null; closing the
        // previous cursor is left to the caller.
        mCursor = (c == null) ? EMPTY_CURSOR : c;
        mIdIndex = mCursor.getColumnIndex("_id");

        notifyDataSetChanged();
    }

    /**
     * Wraps a Class so that buildOne creates an instance through its no-argument constructor;
     * getItem uses it to get an object for DbParser to fill.
     */
    public class Generic<T> {
        private Class<T> clazz;

        public Generic(Class<T> c) {
            clazz = c;
        }

        public T buildOne() throws InstantiationException, IllegalAccessException {
            return clazz.newInstance();
        }
    }
}
