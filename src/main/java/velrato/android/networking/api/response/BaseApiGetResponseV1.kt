/*
 * Adds one nested status object of pagination type to the inherited result list.
 */
package velrato.android.networking.api.response

/** A v1 list response: the status, with the next page, nested under "status". */
interface BaseApiGetResponseV1<T> : GetResponseWithListResult<T> {
    var status: PaginationStatusJsonModel
}
