package velrato.android.networking.api.extension

import retrofit2.Response

/** True when the server refused the request (a 4xx status). */
fun Response<*>.has4XXError(): Boolean = code() in 400..499
