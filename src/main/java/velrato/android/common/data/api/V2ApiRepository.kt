/*
 * Runs a suspend Retrofit call whose response wraps a list of JSON models, maps that list to
 * domain values with the subclass's mapper, and returns the outcome as an ApiResult. Both public
 * methods check for a mapper first, then hand the call to executeApiCall. That method moves the
 * work onto the IO dispatcher and turns any thrown exception into a logged ApiResult.Error.
 * Subclasses must override mapper before calling either public method.
 */
package velrato.android.common.data.api

import velrato.android.common.structure.data.Mapper
import velrato.android.common.data.api.jsonModel.JsonModel
import velrato.android.common.domain.api.ApiResult
import velrato.android.logging.Logger
import velrato.android.networking.api.response.GetResponseWithDataList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.io.IOException

abstract class V2ApiRepository<T : JsonModel, R> {
    open val mapper: Mapper.JsonModelMapper<T, R>? = null

    suspend fun executeAndMapList(call: suspend () -> Response<out GetResponseWithDataList<T>>): ApiResult<List<R>> {
        // A missing mapper throws here, before executeApiCall runs, so the caller gets the
        // exception itself rather than an ApiResult.Error.
        val mapper = mapper ?: throw IllegalStateException("Mapper is not provided")
        return executeApiCall {
            val response = call()
            if (response.isSuccessful) {
                // A null body or null data throws NullPointerException, which executeApiCall
                // returns as an Error.
                val jsonModels = response.body()!!.data!!
                mapper.fromJsonModels(jsonModels)
            } else {
                // A non-2xx response is thrown so that it comes back as an Error carrying the HTTP
                // status message.
                throw V0ApiRepository.VirtuagymApiException(response.message())
            }
        }
    }

    suspend fun executeAndMapListToSingleResult(call: suspend () -> Response<out GetResponseWithDataList<T>>): ApiResult<R> {
        val mapper = mapper ?: throw IllegalStateException("Mapper is not provided")
        return executeApiCall {
            val response = call()
            if (response.isSuccessful) {
                val jsonModels = response.body()!!.data!!
                val mapped = mapper.fromJsonModels(jsonModels)
                // Only the first mapped item is kept, so three models give one result; an empty
                // list throws NoSuchElementException, which becomes an Error.
                mapped.first()
            } else {
                throw V0ApiRepository.VirtuagymApiException(response.message())
            }
        }
    }

    /**
     * Both catch branches log the exception and wrap it in Error.
     */
    protected suspend fun <R> executeApiCall(call: suspend () -> R): ApiResult<R> {
        return withContext(Dispatchers.IO) {
            try {
                ApiResult.Success(call())
            } catch (httpException: IOException) {
                Logger.logException(httpException)
                ApiResult.Error(httpException)
            } catch (exception: Exception) {
                Logger.logException(exception)
                ApiResult.Error(exception)
            }
        }
    }
}
