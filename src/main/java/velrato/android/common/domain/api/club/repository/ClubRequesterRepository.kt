/*
 * Fetches and adds clubs through the club API client, and turns the JSON models it receives into
 * Club objects with the mapper that getMapper gives the V0ApiRepository base. Read calls go
 * through the base's executeAndMapList or executeAndMapSingleResult wrappers. addClub uses
 * executeApiCall and returns the raw response, wrapped but not mapped. The three injected fields
 * serve every request and must be set by injection before any call, since reading a lateinit field
 * earlier throws.
 */
package velrato.android.common.domain.api.club.repository

import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import velrato.android.common.structure.data.Mapper
import velrato.android.common.data.api.RetrofitApiClient
import velrato.android.common.data.api.V0ApiRepository
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.domain.api.ApiResult
import velrato.android.common.domain.api.club.IClubRequester
import velrato.android.common.domain.api.club.jsonmodel.ClubV0JsonModel
import velrato.android.common.domain.api.club.response.AddClubBodyClass
import velrato.android.common.structure.domain.model.club.Club
import velrato.android.common.structure.domain.model.club.ClubMapper
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

@StabilityInferred(parameters = 0)
class ClubRequesterRepository @Inject constructor() : V0ApiRepository<ClubV0JsonModel, Club>(),
    IClubRequester {
    /**
     * Supplies the user ID that addClub sends in its request body.
     */
    @Inject
    lateinit var userDetails: UserDetails

    @Inject
    lateinit var clubMapper: ClubMapper

    @Inject
    lateinit var retrofitApiClient: RetrofitApiClient

    /**
     * Sends the stored CLUB sync time as whole seconds in a string, so the request is tied to that
     * timestamp.
     */
    override suspend fun getAllForLoggedInUser() = executeAndMapList {
        val lastSynced = CommonSyncTimestampTracker
            .getLastSyncFor(CommonSyncTimestampTracker.Options.CLUB)
        retrofitApiClient.clubApiRequestClient()
            .getClub(lastSynced.seconds.toString())
    }

    /**
     * Returns a club.
     *
     * @param clubId The ID of the club to fetch.
     */
    suspend fun getClub(clubId: Long) = executeAndMapSingleResult {
        retrofitApiClient.clubApiRequestClient().getSpecificClub(clubId)
    }

    /**
     * Returns the injected ClubMapper as the mapper from ClubV0JsonModel to Club.
     */
    override fun getMapper(): Mapper.JsonModelMapper<ClubV0JsonModel, Club> {
        return clubMapper
    }

    /**
     * Runs on the IO dispatcher and pairs the given club ID with the ID from userDetails.
     */
    suspend fun addClub(clubId: Long): ApiResult<Response<Void>> = withContext(Dispatchers.IO) {
        executeApiCall {
            val addClubBodyClass = AddClubBodyClass(clubId, userDetails.userId())
            retrofitApiClient.clubApiRequestClient().addClub(addClubBodyClass)
        }
    }

    /**
     * Returns the CMA clubs.
     *
     * @param cmaClubId The CMA club id
     */
    suspend fun getCmaClubs(cmaClubId: Int) = withContext(Dispatchers.IO) {
        // Club 24831 is requested as club 24544.
        val translatedId = when (cmaClubId) {
            24831 -> 24544
            else -> cmaClubId
        }
        // Any other ID passes through unchanged, and both the path and the ID are sent as text.
        executeAndMapList {
            retrofitApiClient
                .clubApiRequestClient()
                .getCmaClub(Uri.parse("v0/club").toString(), translatedId.toString())
        }
    }
}
