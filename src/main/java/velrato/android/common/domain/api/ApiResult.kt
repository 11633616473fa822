/*
 * Because T is out, Error and Loading, typed Nothing, fit any ApiResult<T>. Error's code stays
 * null unless one is passed.
 */
package velrato.android.common.domain.api

/**
 * The outcome of an API call: its data, the exception it failed with (and the HTTP code when the server
 * answered), or, while a screen waits for it, loading.
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()
    data class Error(val exception: Exception, val code: Int? = null) : ApiResult<Nothing>()
    object Loading : ApiResult<Nothing>()
}
