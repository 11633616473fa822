/*
 * Fetches all coach clients for a club and user by following server pagination, gathering raw JSON
 * models page by page and mapping them to domain models only after the last page. Any failure ends
 * the fetch, drops pages already gathered and surfaces as a Throwable carrying the message.
 */
package velrato.android.coaching.domain.api.client.requester

import velrato.android.coaching.domain.api.CoachApiClient
import velrato.android.coaching.domain.api.client.jsonmodel.CoachClientJsonModel
import velrato.android.coaching.domain.model.client.CoachClient
import velrato.android.coaching.domain.model.client.CoachClientMapper
import velrato.android.common.data.api.requester.ApiRequester
import velrato.android.common.extensions.toModel
import javax.inject.Inject

class CoachClientRequester @Inject constructor() : ApiRequester() {

    @Inject
    lateinit var mapper: CoachClientMapper

    @Inject
    lateinit var coachApiClient: CoachApiClient

    suspend fun getAllByPagination(
        clubId: Long,
        userId: Int,
    ): List<CoachClient> {
        val result = mutableListOf<CoachClientJsonModel>()
        var nextPageParam: String? = null
        var error: String? = null
        var isApiFinished = false
        try {
            while (!isApiFinished && error == null) {
                val param = if (nextPageParam != null) {
                    // A next_page such as "page=3" becomes mapOf("page" to "3"); a value with no
                    // "=" or with more than one splits into a size other than 2 and throws, which
                    // the catch below turns into the error message.
                    nextPageParam.split("=").let {
                        if (it.size == 2)
                            mapOf(it[0] to it[1])
                        else
                            throw Throwable("Invalid next page parameter : $nextPageParam")
                    }
                } else mapOf()
                val response = coachApiClient.coachClientApiClient.get(
                    clubId,
                    userId,
                    500L,
                    clubId,
                    param,
                )
                if (!response.isSuccessful || response.body() == null) {
                    error = response.message() ?: "Pagination Error - ${CoachClientJsonModel::class.simpleName}"
                } else {
                    response.body()!!.result?.let { result.addAll(it) }
                    // Stops when results_remaining is absent, zero or negative, or when next_page
                    // is null or empty; otherwise the loop keeps requesting pages until one of
                    // these holds.
                    if ((response.body()!!.status.results_remaining ?: 0) <= 0 ||
                        response.body()!!.status.next_page.isNullOrEmpty()
                    ) {
                        isApiFinished = true
                    } else {
                        nextPageParam = response.body()!!.status.next_page
                    }
                }
            }
        } catch (e: Throwable) {
            error = e.message ?: "Pagination Error - ${CoachClientJsonModel::class.simpleName}"
        }

        if (error != null) {
            throw Throwable(error)
        }

        return result.toModel(mapper)
    }

    companion object
}
