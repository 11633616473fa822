/*
 * Column names shared across tables; as interface fields they are implicitly public static final
 * constants.
 */
package velrato.android.common.db;

public interface CommonColumns {
    String ID = "id";

    /**
     * Timestamps
     */
    String CREATED = "created";
    String MODIFIED = "modified";
    String DELETED = "deleted";
    String LASTUSED = "lastused";
    String TIMESTAMP = "timestamp";
    String ORDER = "ord";
    String DIRTY = "dirty";
}
