package velrato.android.common.data.api

import androidx.compose.runtime.internal.StabilityInferred
import velrato.android.common.structure.data.Mapper
import velrato.android.common.data.api.jsonModel.JsonModel
import velrato.android.common.domain.api.ApiResult
import velrato.android.logging.Logger
import velrato.android.networking.api.response.GetResponseWithListResult
import velrato.android.networking.api.response.GetResponseWithResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.io.IOException

@StabilityInferred(parameters = 0)
abstract class ApiRepository<T : JsonModel, R : Any> {

    /*
    Maps the json model T to the model R
     */
    private var mapper: Mapper.JsonModelMapper<T, R>? = null

    /**
     * Subclasses override this to supply a mapper. If it returns null, executeAndMapList throws
     * IllegalStateException.
     */
    open fun getMapper(): Mapper.JsonModelMapper<T, R>? {
        return mapper
    }

    /**
     * Runs the call on the IO dispatcher. Any Exception the call throws, including failed !!
     * checks and VirtuagymApiException, is logged and returned as ApiResult.Error. The type
     * parameter R here shadows the class's R.
     */
    protected suspend fun <R> executeApiCall(call: suspend () -> R): ApiResult<R> {
        return withContext(Dispatchers.IO) {
            try {
                val result = call()
                ApiResult.Success(result)
            } catch (e: IOException) {
                Logger.logException(e)
                ApiResult.Error(e)
            } catch (e: Exception) {
                Logger.logException(e)
                ApiResult.Error(e)
            }
        }
    }

    /*
    Execute and map a list of T and return a List<R>
    Eg. execute and map a list of JsonWorkout and return a List<Workout>
     */
    suspend fun executeAndMapList(
        call: suspend () -> Response<GetResponseWithListResult<T>>,
    ): ApiResult<List<R>> {
        // The mapper is checked before the call runs and outside executeApiCall, so a missing
        // mapper throws to the caller instead of becoming ApiResult.Error.
        val mapper = getMapper() ?: throw IllegalStateException("Mapper is not provided")
        return executeApiCall {
            val response = call()
            if (response.isSuccessful) {
                // A null body or a null result throws NullPointerException, which is returned as
                // ApiResult.Error.
                mapper.fromJsonModels(response.body()!!.result!!)
            } else {
                throw VirtuagymApiException(response.message())
            }
        }
    }

    /*
    Execute and map a list of T and return the first element of that list
    Eg. execute and map a list of JsonWorkout and return the first Workout
     */
    protected suspend fun executeAndMapListToSingleResult(
        call: suspend () -> Response<GetResponseWithListResult<T>>,
        mapper: Mapper.JsonModelMapper<T, R>,
    ): ApiResult<R> {
        return executeApiCall {
            val response = call()
            if (response.isSuccessful) {
                // An empty result list makes first() throw NoSuchElementException, which is
                // returned as ApiResult.Error.
                mapper.fromJsonModels(response.body()!!.result!!).first()
            } else {
                throw VirtuagymApiException(response.message())
            }
        }
    }

    /*
    Execute and map a T and return a R
    Eg. execute and map a JsonWorkout and return a Workout
     */
    protected suspend fun executeAndMapSingleResult(
        call: suspend () -> Response<GetResponseWithResult<T>>,
        mapper: Mapper.JsonModelMapper<T, R>
    ): ApiResult<R> {
        return executeApiCall {
            val response = call()
            if (response.isSuccessful) {
                mapper.fromJsonModel(response.body()!!.result!!)
            } else {
                throw VirtuagymApiException(response.message())
            }
        }
    }

    /*
    Execute an API call that doesn't return a body, but returns an empty Response of Void
     */
    protected suspend fun executeApiCallVoid(
        block: suspend () -> Response<Void>
    ): ApiResult<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                val response = block()

                if (response.isSuccessful) {
                    ApiResult.Success(Unit)
                } else {
                    // Only this path passes the HTTP status code. The other error paths leave
                    // errorCode null.
                    throw VirtuagymApiException(response.message(), response.code())
                }
            } catch (e: IOException) {
                Logger.logException(e)
                ApiResult.Error(e)
            } catch (e: Exception) {
                Logger.logException(e)
                ApiResult.Error(e)
            }
        }
    }

    class VirtuagymApiException(
        private val errorMessage: String?,
        private val errorCode: Int? = null,
    ) : Exception() {
        /**
         * Returns the message given to the constructor, which may be null.
         */
        override val message: String?
            get() = errorMessage
    }
}
