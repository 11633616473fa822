/*
 * Fetches every club member device record page by page from the coach API on the IO dispatcher and
 * collects them into one list. Each pass turns the previous page's next_page value into a single
 * query parameter and requests up to PAGE_LIMIT items. It then uses results_remaining and
 * next_page to decide whether to continue. Any failed response or thrown error ends the loop and
 * is rethrown. coachApiClient must be injected before the call.
 */
package velrato.android.coaching.domain.api.clubmemberdevice.requester

import velrato.android.coaching.domain.api.CoachApiClient
import velrato.android.coaching.domain.api.clubmemberdevice.jsonmodel.ClubMemberDeviceJsonModel
import velrato.android.common.data.api.requester.ApiRequester
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import javax.inject.Inject

class ClubMemberDeviceRequester @Inject constructor() : ApiRequester() {

    @Inject
    lateinit var coachApiClient: CoachApiClient

    /**
     * Get all ant+ devices, following the pagination until the last page.
     */
    suspend fun getAllByPagination(userId: Long): List<ClubMemberDeviceJsonModel> = withContext(Dispatchers.IO) {
        val results = arrayListOf<ClubMemberDeviceJsonModel>()
        var errorMessage: String? = null
        var nextPage: String? = null
        var isLastPage = false

        // The loop stops after the last page or at the first failure; setting errorMessage is how
        // a failure leaves the loop.
        while (!isLastPage && errorMessage == null) {
            try {
                val queries = nextPage?.let {
                    // next_page must be exactly one key=value pair: "page=3" becomes mapOf("page"
                    // to "3"), while "a=b=c" or "page" throws. On the first request nextPage is
                    // null, so queries is empty.
                    val queryParts = it.split("=")
                    if (queryParts.size != 2) throw Throwable("Invalid next page parameter : $nextPage")
                    mapOf(queryParts[0] to queryParts[1])
                }.orEmpty()

                val response = coachApiClient.clubMemberDeviceApiClient.getAntPlusDevices(
                    token = userId,
                    limit = PAGE_LIMIT.toLong(),
                    clubId = userId,
                    queries = queries,
                )

                if (response.isSuccessful && response.body() != null) {
                    val body = response.body()!!

                    results.addAll(body.result.orEmpty())

                    // A missing or zero results_remaining, or an empty next_page, ends the loop;
                    // for example, 120 remaining with next_page "page=2" requests another page.
                    val resultsRemaining = body.status.results_remaining ?: 0
                    val nextPageValue = body.status.next_page
                    if (resultsRemaining > 0 && !nextPageValue.isNullOrEmpty()) nextPage =
                        nextPageValue
                    else isLastPage = true
                } else errorMessage = response.message()
                    ?: "Pagination Error - ${ClubMemberDeviceJsonModel::class.simpleName}"
            } catch (e: Throwable) {
                // Catching Throwable also covers the malformed next_page error thrown above and
                // any exception from the request, ending the loop with its message.
                errorMessage = e.message ?: "Pagination Error - ${ClubMemberDeviceJsonModel::class.simpleName}"
            }
        }

        // If any page failed, the pages already collected are dropped and only the message is
        // thrown.
        errorMessage?.let { throw Throwable(it) }
        results
    }

    companion object {
        private const val PAGE_LIMIT = 500
    }

}
