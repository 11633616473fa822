/*
 * Collects paged list endpoints into one list, and passes single requests to an injected
 * ApiClient. The V0 walk recurses over page numbers from 1 with a fixed page size and stops on a
 * short page. The V1 walk loops, following a key=value cursor from each response's status. V0
 * keeps what it has when the first page fails, while V1 throws on any failure and drops partial
 * results.
 */
package velrato.android.common.data.api.requester

import velrato.android.common.data.ZipSinglesAction
import velrato.android.common.structure.data.api.ApiClient
import velrato.android.common.data.api.jsonModel.JsonModel
import velrato.android.common.structure.data.api.request.ApiRequest
import velrato.android.common.structure.data.api.response.ApiResponse
import velrato.android.logging.Logger
import velrato.android.networking.api.response.BaseApiGetResponseV0
import velrato.android.networking.api.response.BaseApiGetResponseV1
import retrofit2.Response
import rx.Single
import java.util.concurrent.CancellationException
import javax.inject.Inject

@Deprecated("This is only here because Sqoop Activities still use this stuff, when they are gone we should delete this")
open class ApiRequester @Inject constructor() {

    /**
     * Field-injected, so it must be set before either request method runs; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var apiClient: ApiClient

    @JvmOverloads
    protected fun executeApiRequest(request: ApiRequest, shouldDeny4xxResponse: Boolean = true): Single<ApiResponse> {
        return apiClient.executeApiRequest(request, shouldDeny4xxResponse)
    }

    fun executeMultipleRequests(singles: List<Single<Int>>): Single<Number> {
        return Single.create(ZipSinglesAction(singles))
    }

    suspend fun <T : JsonModel, V: BaseApiGetResponseV0<T>> getAllByPaginationV0(
            maxPerPage: Int,
            request: suspend (page: Int, numberOfItemsPerPage: Int) -> Response<V>
    ): List<T> {
        val items = ArrayList<T>()
        val initialPagePosition = 1
        return getNextPageV0(items, request, initialPagePosition, maxPerPage)
    }

    private suspend fun <T : Any, V : BaseApiGetResponseV0<T>> getNextPageV0(
            totalItems: MutableList<T>,
            request: suspend (Int, Int) -> Response<V>,
            page: Int,
            numberOfItemsPerPage: Int
    ): MutableList<T> {
        // A failure before any items are gathered is logged and ends the walk with an empty list;
        // a failure once items have been gathered, or a cancellation, is thrown to the caller.
        try {
            val response = request(page, numberOfItemsPerPage)

            if (response.isSuccessful) {
                val result = response.body()
                if (result != null) {
                    totalItems.addAll(result.result ?: listOf())
                    // A full page is taken to mean more may follow: with a size of 50, pages
                    // reporting 50, 50 and 20 give three requests and 120 items. The check uses
                    // the reported result_count, not the length of the result list.
                    if (result.result_count == numberOfItemsPerPage.toLong()) {
                        return getNextPageV0(totalItems, request, page + 1, numberOfItemsPerPage)
                    }
                }
            } else if (totalItems.isNotEmpty()) {
                // This throw is caught below and rethrown because items exist; with no items
                // gathered, a failed status returns the empty list without logging.
                throw Throwable("Pagination Error - page $page: ${response.code()}")
            }

            return totalItems

        } catch (e: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine does not look like an empty
            // result.
            if (e is CancellationException || totalItems.isNotEmpty()) {
                throw e
            }
            Logger.logException(e)
            return totalItems
        }
    }

    @Throws(Throwable::class)
    inline fun <reified T : JsonModel, V : BaseApiGetResponseV1<T>> getAllByPaginationV1(
            request: (Map<String, String>) -> Response<V>
    ): List<T> {
        val items = ArrayList<T>()
        var done = false
        var errorMessage: String? = null
        var nextPageValues: String? = null
        while (!done && errorMessage == null) {
            try {
                // The first request sends no parameters; after that, "page=3" becomes mapOf("page"
                // to "3"). A value with no "=" or with two of them ends the walk with an error.
                val parameters = if (nextPageValues != null) {
                    val keyValue = nextPageValues.split("=")
                    if (keyValue.size != 2) {
                        throw Throwable("Invalid next page parameter : $nextPageValues")
                    }
                    mapOf(keyValue[0] to keyValue[1])
                } else {
                    mapOf()
                }
                val response = request(parameters)
                if (response.isSuccessful && response.body() != null) {
                    response.body()?.let {
                        items.addAll(it.result ?: listOf())
                        // A missing results_remaining counts as zero, so the walk ends after this
                        // page even if next_page is set.
                        val resultsRemaining: Int = it.status.results_remaining ?: 0
                        if (resultsRemaining > 0 && !it.status.next_page.isNullOrEmpty()) {
                            nextPageValues = it.status.next_page
                        } else {
                            done = true
                        }
                    }
                } else {
                    errorMessage = response.message() ?: "Pagination Error - ${T::class.simpleName}"
                }
            } catch(e: Throwable) {
                errorMessage = e.message ?: "Pagination Error - ${T::class.simpleName}"
            }
        }
        // Any error discards the items gathered so far, and the caller gets only a Throwable
        // carrying the message.
        errorMessage?.let {
            throw Throwable(it)
        }
        return items
    }
}
