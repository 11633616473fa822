/*
 * Runs Retrofit calls for subclasses and turns them into ApiResult values on the IO dispatcher.
 * The execute helpers check whether the response succeeded, take the body's result and, for R
 * results, pass it through the subclass mapper. A failed response becomes a VirtuagymApiException
 * whose message comes from the error body's "statusmessage" field or else from the HTTP message.
 * executeApiCall logs that exception, or any other thrown while the call runs, and returns
 * ApiResult.Error. The pagination helpers fetch numbered pages recursively and return a plain
 * list, not an ApiResult.
 */
package velrato.android.common.data.api

import velrato.android.common.structure.data.Mapper
import velrato.android.common.data.api.jsonModel.JsonModel
import velrato.android.common.domain.api.ApiResult
import velrato.android.logging.Logger
import velrato.android.networking.api.response.BaseApiGetResponseV0
import velrato.android.networking.api.response.GetResponseWithListResult
import velrato.android.networking.api.response.GetResponseWithResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response
import java.io.IOException

/**
 * Provides functions to conveniently execute common API calls (e.g. API GET calls with a result object)
 */
@Suppress("TooManyFunctions")
abstract class V0ApiRepository<T : JsonModel, R> {

    /**
     * Holds the server status message and, when given, the HTTP code, which executeApiCall copies
     * into ApiResult.Error.
     */
    class VirtuagymApiException(override val message: String?, val code: Int? = null) : Exception()

    /**
     * Returns null unless a subclass overrides it, which makes the R-mapping helpers below throw.
     */
    open fun getMapper(): Mapper.JsonModelMapper<T, R>? = null

    suspend fun executeAndMapJsonModelList(call: suspend () -> Response<out GetResponseWithListResult<T>>): ApiResult<List<T>> {
        return executeApiCall {
            val response = call()

            if (response.isSuccessful) {
                // A successful response with no body or no result throws NullPointerException,
                // which executeApiCall returns as ApiResult.Error with no code.
                response.body()?.result!!
            } else {
                throw VirtuagymApiException(
                    extractStatusMessage(response.errorBody()) ?: response.message(),
                    response.code()
                )
            }
        }
    }

    suspend fun executeAndMapList(call: suspend () -> Response<out GetResponseWithListResult<T>>): ApiResult<List<R>> {
        // This throw happens before executeApiCall, so it reaches the caller as an exception
        // rather than as ApiResult.Error.
        val mapper = getMapper() ?: throw IllegalStateException("Mapper is not provided")
        return executeApiCall {
            val response = call()

            if (response.isSuccessful) {
                mapper.fromJsonModels(response.body()?.result!!)
            } else {
                // No HTTP code is passed here, so the resulting ApiResult.Error has a null code,
                // unlike executeAndMapJsonModelList.
                throw VirtuagymApiException(extractStatusMessage(response.errorBody()) ?: response.message())
            }
        }
    }

    suspend fun executeAndMapListToSingleResult(call: suspend () -> Response<out GetResponseWithListResult<T>>): ApiResult<R> {
        val mapper = getMapper() ?: throw IllegalStateException("Mapper is not provided")
        return executeApiCall {
            val response = call()

            if (response.isSuccessful) {
                // single() throws when the mapped list has zero or several items, and that also
                // becomes ApiResult.Error.
                mapper.fromJsonModels(response.body()?.result!!).single()
            } else {
                throw VirtuagymApiException(extractStatusMessage(response.errorBody()) ?: response.message())
            }
        }
    }

    suspend fun executeAndMapSingleResult(call: suspend () -> Response<out GetResponseWithResult<T>>): ApiResult<R> {
        val mapper = getMapper() ?: throw IllegalStateException("Mapper is not provided")
        return executeApiCall {
            val response = call()

            if (response.isSuccessful) {
                mapper.fromJsonModel(response.body()?.result!!)
            } else {
                throw VirtuagymApiException(extractStatusMessage(response.errorBody()) ?: response.message())
            }
        }
    }

    /**
     * Executes the API call and wraps the result into ApiResult object
     */
    suspend fun <R> executeApiCall(call: suspend () -> R): ApiResult<R> {
        // Catch order matters: IOException comes first, then VirtuagymApiException so that its
        // code is kept, then every other exception.
        return withContext(Dispatchers.IO) {
            try {
                ApiResult.Success(call())
            } catch (exception: IOException) {
                Logger.logException(exception)
                ApiResult.Error(exception)
            } catch (exception: VirtuagymApiException) {
                Logger.logException(exception)
                ApiResult.Error(exception, exception.code)
            } catch (exception: Exception) {
                Logger.logException(exception)
                ApiResult.Error(exception)
            }
        }
    }

    /**
     * The exception thrown for a failed response is caught by the general Exception branch, which
     * builds ApiResult.Error without passing the exception's code on.
     */
    protected suspend fun executeApiCallVoid(call: suspend () -> Response<Void>): ApiResult<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                val response = call()

                if (response.isSuccessful) {
                    ApiResult.Success(Unit)
                } else {
                    throw VirtuagymApiException(
                        extractStatusMessage(response.errorBody()) ?: response.message(),
                        response.code()
                    )
                }
            } catch (exception: IOException) {
                Logger.logException(exception)
                ApiResult.Error(exception)
            } catch (exception: Exception) {
                Logger.logException(exception)
                ApiResult.Error(exception)
            }
        }
    }

    /**
     * Requests pages starting at page 1 and collects their results, until a page returns a result count
     * other than [maxPerPage].
     */
    suspend fun <T : JsonModel, R : BaseApiGetResponseV0<T>> getAllByPaginationV0(maxPerPage: Int, request: suspend (Int, Int) -> Response<R>): List<T> {
        // Not wrapped in executeApiCall, so errors thrown by request or by a failed later page
        // reach the caller. For example, with maxPerPage 50 and pages returning counts 50, 50 and
        // 12, it makes three requests and returns 112 items.
        return getNextPageV0(mutableListOf(), request, 1, maxPerPage)
    }

    private suspend fun <T, R : BaseApiGetResponseV0<T>> getNextPageV0(currentResults: MutableList<T>, request: suspend (Int, Int) -> Response<R>, page: Int, maxItemsPerPage: Int): List<T> {
        val response = request(page, maxItemsPerPage)

        // A body-less page, or a failed first page, ends paging and returns whatever was collected
        // so far; a failed page after items were collected is thrown to the caller.
        if (response.isSuccessful) {
            response.body()?.apply {
                currentResults.addAll(this.result ?: listOf())
                // Uses the server's result_count rather than the list size. A final page holding
                // exactly maxItemsPerPage items still triggers one more request.
                if (result_count == maxItemsPerPage.toLong()) {
                    return getNextPageV0(currentResults, request, page + 1, maxItemsPerPage)
                }
            }
        } else if (currentResults.isNotEmpty()) {
            throw VirtuagymApiException(response.message(), response.code())
        }

        return currentResults
    }

    private fun extractStatusMessage(errorResponse: ResponseBody?): String? {
        return try {
            // The error body can be read only once. A body that is not JSON, or that has no
            // "statusmessage" key, gives null, so the caller falls back to response.message().
            errorResponse?.string()?.let { JSONObject(it).getString("statusmessage") }
        } catch (exception: JSONException) {
            Logger.logException(exception)
            null
        } catch (exception: IOException) {
            Logger.logException(exception)
            null
        }
    }
}
