/*
 * Fetches and saves the current user through the user-current API client, always switching to the
 * IO dispatcher. Read calls send the last user sync time and the app id and version, which are
 * sent as null when the dev act-as-user flag is on. Both user reads pass their ApiResult to
 * processUserResponse, which throws on a non-2xx reply, stores the device-server clock offset and
 * maps the first result to a User. Writes serialize a User through the mapper and return the
 * ApiResult from executeApiCallVoid.
 */
package velrato.android.common.domain.api.user.requester

import android.os.Build
import android.provider.Settings
import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.data.AppPackage
import velrato.android.common.data.api.RetrofitApiClient
import velrato.android.common.data.api.V0ApiRepository
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.domain.api.ApiResult
import velrato.android.common.domain.api.user.jsonmodel.UserCurrentUsedFreeTrialJsonModel
import velrato.android.common.domain.api.user.jsonmodel.UserJsonModel
import velrato.android.common.domain.api.user.response.UserCurrentApiResponse
import velrato.android.common.domain.model.user.User
import velrato.android.common.domain.model.user.UserMapper
import velrato.android.common.domain.prefs.InstallIdPrefsInteractor
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker
import velrato.android.logging.Logger
import velrato.android.networking.api.extension.has4XXError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import javax.inject.Inject

open class UserRequesterRepository @Inject constructor() :  V0ApiRepository<UserJsonModel, User>(), IUserRequester {

    @Inject
    lateinit var appPackage: AppPackage

    @Inject
    lateinit var retrofitApiClient: RetrofitApiClient

    @Inject
    lateinit var userMapper: UserMapper

    /**
     * Built directly rather than injected; its install id is sent only with the club user request.
     */
    private var installIdPrefsInteractor: InstallIdPrefsInteractor = InstallIdPrefsInteractor()

    /**
     * Reads a dev preference that defaults to false; when true, appId and appVersion both return
     * null.
     */
    protected fun actAsUser(): Boolean {
        return VelratoAppBase.prefs.getBool("dev.act_as_user", false)
    }

    private fun appId(): String? {
        return if (!actAsUser()) appPackage.getAppId() else null
    }

    private fun appVersion(): String? {
        return if (!actAsUser()) VelratoAppBase.instance.getVersionName() else null
    }

    private fun createJsonRequestBody(jsonRequestBody: JSONObject): RequestBody {
        return jsonRequestBody.toString().toRequestBody(MEDIA_TYPE_JSON)
    }

    /**
     * Uses the secure setting "bluetooth_name" when it is non-empty, otherwise Build.MODEL; any
     * exception while reading also falls back to Build.MODEL.
     */
    private fun getDeviceName(): String {
        try {
            val name = Settings.Secure.getString(
                VelratoAppBase.instance.getContentResolver(), "bluetooth_name");
            return if (!name.isNullOrEmpty()) name else Build.MODEL
        } catch (e: Exception) {
            return Build.MODEL
        }
    }

    /**
     * Fetches the current user for the given club
     * deviceGuidToDeactivate - device id to deactivate
     */
    suspend fun getCMAUserCurrent(cmaClubId: Int, deviceGuidToDeactivate: String? = null): User? = withContext(
        Dispatchers.IO) {

        var finalCmaClubId = cmaClubId
        // Club id 24831 is sent as 24544.
        if (cmaClubId == 24831) {
            finalCmaClubId = 24544
        }

        // Unlike getCurrent, this request also carries the club id as a string, the install id,
        // the device name and the optional device guid to deactivate.
        val userCurrentApiResponse = executeApiCall {
            retrofitApiClient.getUserCurrentApiClient().getCMAUserCurrent(
                lastTimeSynced(),
                appId(),
                appVersion(),
                finalCmaClubId.toString(),
                installIdPrefsInteractor.getInstallId(),
                getDeviceName(),
                deviceGuidToDeactivate
            )
        }

        // Error and Loading results give null, while a completed but unsuccessful HTTP reply
        // throws from processUserResponse.
        processUserResponse(userCurrentApiResponse)
    }

    override suspend fun getCurrent(): User? = withContext(Dispatchers.IO) {
        val userCurrentApiResponse = executeApiCall {
            retrofitApiClient.getUserCurrentApiClient().getUserCurrent(lastTimeSynced(), appId(), appVersion())
        }
        processUserResponse(userCurrentApiResponse)
    }

    suspend fun getUserUserFreeTrial(): UserCurrentUsedFreeTrialJsonModel? {
        return withContext(Dispatchers.IO) {
            // The HTTP status is not checked here: a Success with no body, an Error or Loading all
            // give null.
            when (val result = executeApiCall {
                retrofitApiClient.getUserCurrentApiClient().getUserUsedFreeTrial()
            }) {
                is ApiResult.Success -> {
                    val userFreeTrialResponse = result.data.body()

                    return@withContext if (userFreeTrialResponse != null) {
                        userFreeTrialResponse.result
                    } else {
                        null
                    }
                }

                is ApiResult.Error, ApiResult.Loading -> null
            }
        }
    }

    /**
     * Callers of getCurrent and getCMAUserCurrent must handle the exception thrown below for
     * non-2xx replies.
     */
    private fun processUserResponse(userCurrentApiResponse: ApiResult<Response<UserCurrentApiResponse>>): User? {
        var user: User? = null
        when (userCurrentApiResponse) {
            is ApiResult.Success -> {
                if (!userCurrentApiResponse.data.isSuccessful) {
                    // Only 4xx replies set the "acount_error" flag; other failures are logged and
                    // thrown without it.
                    if (userCurrentApiResponse.data.has4XXError()) {
                        VelratoAppBase.prefs.setBool("acount_error", true)
                    }
                    Logger.logException(Throwable("message: ${userCurrentApiResponse.data.message()} statusCode: ${userCurrentApiResponse.data.code()}"))
                    throw V0ApiRepository.VirtuagymApiException(userCurrentApiResponse.data.message(), userCurrentApiResponse.data.code())
                }
                // The offset is stored before mapping, so it is saved even when the reply maps to
                // no user.
                storeDeviceServerTimeOffset(userCurrentApiResponse.data)
                val userJsonResponse = userCurrentApiResponse.data.body()!!
                val userJsonModels = userJsonResponse.results
                // Only the first mapped user is kept; an empty result list yields null.
                user = userMapper.fromJsonModels(userJsonModels).firstOrNull()
            }
            is ApiResult.Error, ApiResult.Loading -> {
                //NO-OP
            }
        }
        return user
    }

    /**
     * Returns the last sync time of the user, as tracked for {@link CommonSyncTimestampTracker.Options.USER}
     */
    private fun lastTimeSynced(): String {
        // Sent as the decimal string of the tracker's stored millis for USER.
        return CommonSyncTimestampTracker.getLastSyncFor(CommonSyncTimestampTracker.Options.USER).millis.toString()
    }

    private fun storeDeviceServerTimeOffset(response: Response<UserCurrentApiResponse>) {
        val userResponse = response.body()
        // A zero or negative server timestamp leaves the previously stored offset unchanged.
        if (userResponse!!.timestamp > 0) {
            saveTimeOffsetToPrefs(userResponse.timestamp)
        }
    }

    private fun saveTimeOffsetToPrefs(serverTimestamp: Long) {
        // Offset is device time minus server time in seconds, e.g. device 1,000,500 and
        // server 1,000,000 give 500; positive means the device clock is ahead.
        val timeOffSet = (Timestamp.now().seconds - serverTimestamp)
        VelratoAppBase.prefs.setLong("device_server_time_offset_seconds", timeOffSet)
    }

    //-------------WRITE--------------------------------//
    /**
     * Saves the user on the server
     */
    override suspend fun putCurrent(user: User): ApiResult<Unit> {
        return withContext(Dispatchers.IO) {

            // The mapper output is passed to createJsonRequestBody as a JSONObject and sent as
            // UTF-8 JSON text.
            val putUserCurrentRequest = createJsonRequestBody(userMapper.toJsonModel(user))
            executeApiCallVoid {
                retrofitApiClient.getUserCurrentApiClient().putUserCurrent(putUserCurrentRequest)
            }
        }
    }

    /**
     * Updates the email address of user
     */
    suspend fun putEmail(remoteUser: User): ApiResult<Unit> {
        return withContext(Dispatchers.IO) {

            // The whole mapped user is sent, not just the email field, but to the email endpoint.
            val putUserEmailCurrentRequest = createJsonRequestBody(userMapper.toJsonModel(remoteUser))
            executeApiCallVoid {
                retrofitApiClient.getUserCurrentApiClient().putUserCurrentEmail(putUserEmailCurrentRequest)
            }
        }

    }

    companion object {
        /**
         * Parsed once for every request body; this fixed string is a valid media type, so it is
         * not null.
         */
        private val MEDIA_TYPE_JSON = "application/json; charset=utf-8".toMediaTypeOrNull()
    }
}
