package velrato.android.common.extensions

import retrofit2.Response
import velrato.android.common.data.api.response.BaseApiResponse
import velrato.android.common.structure.data.unit.Timestamp

/** An error response other than 409 Conflict. */
val Response<*>.isErrorButNotConflict: Boolean
    get() = !isSuccessful && code() != 409

/** [transform] of the body of a successful response, or null. */
fun <T, R> Response<T>.mapBodyOrNull(transform: (T) -> R): R? =
    if (isSuccessful) body()?.let(transform) else null

/** The server's time of the response, which the API sends in seconds. */
fun Response<out BaseApiResponse<*>>.getServerTimestamp(): Timestamp? =
    mapBodyOrNull { it.timestamp }?.takeIf { it > 0 }?.let { Timestamp.fromSeconds(it) }
