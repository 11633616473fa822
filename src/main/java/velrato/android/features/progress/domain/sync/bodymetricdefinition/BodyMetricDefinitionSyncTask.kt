/*
 * Downloads the full list of body metric definitions in one request, maps the JSON models to
 * domain objects and inserts them through the data mapper. The inherited SyncTask drives the work
 * by calling getRemoteChanges. The interactor supplies the stored timestamp, and the server
 * timestamp from the response is passed back through updateLastRequestTimestamp.
 */
package velrato.android.features.progress.domain.sync.bodymetricdefinition

import velrato.android.common.domain.sync.movetolibrary.SyncTask
import velrato.android.common.domain.sync.permissions.SyncPermissionInteractor
import retrofit2.HttpException
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.features.progress.domain.api.bodymetricdefinition.requester.BodyMetricDefinitionRequester
import velrato.android.features.progress.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinition
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper
import javax.inject.Inject

class BodyMetricDefinitionSyncTask @Inject constructor() : SyncTask<BodyMetricDefinition>() {

    @Inject
    override lateinit var interactor: BodyMetricDefinitionSyncInteractor

    @Inject
    lateinit var syncPermissionInteractor: SyncPermissionInteractor

    @Inject
    lateinit var requester: BodyMetricDefinitionRequester

    @Inject
    lateinit var dataMapper: BodyMetricDefinitionDataMapper

    @Inject
    lateinit var mapper: BodyMetricDefinitionMapper

    override val weeklyRestricted = true

    override fun usesBatchRequests(): Boolean = false

    /**
     * The page argument is unused because the definitions arrive in a single response.
     */
    override suspend fun getRemoteChanges(page: Int) {
        // The download is skipped only when neither user sync nor coach sync is allowed. Either
        // permission on its own is enough to proceed.
        if (!syncPermissionInteractor.isUserSyncAllowed() && !syncPermissionInteractor.isCoachSyncAllowed()) {
            return
        }

        downloadBodyMetricDefinitions()
    }

    private suspend fun downloadBodyMetricDefinitions() {
        val bodyMetricDefinitionResponse = requester.fetchDefinitions()
        // A response that is not successful is thrown as HttpException before anything is written,
        // so the stored definitions and the timestamp stay unchanged.
        if (!bodyMetricDefinitionResponse.isSuccessful) throw HttpException(bodyMetricDefinitionResponse)
        // A missing body or a null result becomes an empty list, and the insert still runs with
        // it.
        val bodyMetricDefinitions =
                mapper.fromJsonModels(bodyMetricDefinitionResponse.body()?.result.orEmpty())
        // After the insert, the server timestamp is given in seconds. It is turned into
        // milliseconds and recorded only when it is present and positive. For example, 1,700 s
        // becomes 1,700,000 ms.
        dataMapper.insertBodyMetricDefinitions(bodyMetricDefinitions)

        //keep track of when we downloaded the page
        bodyMetricDefinitionResponse.body()?.timestamp?.takeIf { it > 0 }?.let { Timestamp.fromSeconds(it).getMillis() }?.let { timestamp ->
            updateLastRequestTimestamp(timestamp)
        }
    }
}
