/*
 * Shared view of every response keyed on data; the list is nullable, so readers must handle its
 * absence.
 */
package velrato.android.networking.api.response

/** A response of the newer endpoints, whose items are in "data". */
interface GetResponseWithDataList<T> {
    val data: List<T>?
}
