/*
 * Single-item counterpart of GetResponseWithListResult; the item may be null.
 */
package velrato.android.networking.api.response

/** A GET response whose "result" holds one item. */
interface GetResponseWithResult<T> {
    var result: T?
}
