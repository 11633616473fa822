/*
 * Adds the v0 root fields (status code, message, result count and timestamp) to the inherited
 * result list.
 */
package velrato.android.networking.api.response

/** A v0 list response: the status fields at the root beside the "result" list. */
interface BaseApiGetResponseV0<T> : GetResponseWithListResult<T> {
    var statuscode: Int
    var statusmessage: String
    var result_count: Long
    var timestamp: Long
}
