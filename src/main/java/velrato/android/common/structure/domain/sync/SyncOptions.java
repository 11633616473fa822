/*
 * A marker type for values published as a finished sync; it has no methods.
 */
package velrato.android.common.structure.domain.sync;

public interface SyncOptions {
}
