/*
 * Runs a subclass's query on AsyncTaskLoader's background thread and keeps the one cached cursor
 * consistent across the loader's start, stop, cancel and reset callbacks.
 */
package velrato.virtuagym.foodtracker.domain.db

import android.content.Context
import android.database.Cursor
import androidx.loader.content.AsyncTaskLoader

/**
 * A loader of the cursor that [loadInBackground] returns, read straight from the database (no
 * content provider): it keeps the last cursor, hands it on again when started, and closes a
 * cursor that is replaced or no longer wanted.
 */
abstract class SimpleCursorLoader(context: Context) : AsyncTaskLoader<Cursor>(context) {

    private var cursor: Cursor? = null

    abstract override fun loadInBackground(): Cursor?

    override fun deliverResult(data: Cursor?) {
        // After reset nobody owns the result, so it is closed rather than cached.
        if (isReset) {
            data?.close()
            return
        }
        val oldCursor = cursor
        cursor = data
        if (isStarted) {
            super.deliverResult(data)
        }
        // The old cursor is closed only after the new one is delivered, so the client never holds
        // a closed cursor; the identity check keeps a redelivered cursor open.
        if (oldCursor != null && oldCursor !== data && !oldCursor.isClosed) {
            oldCursor.close()
        }
    }

    override fun onStartLoading() {
        cursor?.let { deliverResult(it) }
        // A pending content change or an empty cache starts a fresh query.
        if (takeContentChanged() || cursor == null) {
            forceLoad()
        }
    }

    override fun onStopLoading() {
        cancelLoad()
    }

    override fun onCanceled(data: Cursor?) {
        if (data != null && !data.isClosed) {
            data.close()
        }
    }

    override fun onReset() {
        super.onReset()
        onStopLoading()
        cursor?.takeIf { !it.isClosed }?.close()
        cursor = null
    }
}
