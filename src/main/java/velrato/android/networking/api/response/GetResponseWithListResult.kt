/*
 * Base of both versioned list responses; the list is mutable and nullable, so readers must handle
 * null.
 */
package velrato.android.networking.api.response

/** A GET response whose "result" holds a list of items. */
interface GetResponseWithListResult<T> {
    var result: List<T>?
}
