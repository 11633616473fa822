/*
 * Loads body metric definitions from a bundled preload stream into the local database and records
 * the timestamp that came with them. preload drives the flow: readJsonModels parses the stream
 * and, as a side effect, stores the response timestamp in a field. The models are then mapped and
 * inserted, and that timestamp is handed to the sync tracker. The stored timestamp gives later
 * syncs their starting point.
 */
package velrato.android.features.progress.domain.preloader

import android.content.Context
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.domain.preloader.EntityPreloader
import velrato.android.common.domain.preloader.PreloadOptions
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker
import velrato.android.common.structure.injection.qualifier.Application
import velrato.android.features.progress.domain.api.bodymetricdefinition.jsonmodel.BodyMetricDefinitionJsonModel
import velrato.android.features.progress.domain.api.bodymetricdefinition.response.BodyMetricDefinitionGetResponse
import velrato.android.features.progress.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper
import velrato.android.logging.Logger
import okio.buffer
import okio.source
import java.io.IOException
import javax.inject.Inject

class BodyMetricDefinitionPreloader @Inject constructor(
    @Application context: Context
) : EntityPreloader(context) {

    @Inject lateinit var dataMapper: BodyMetricDefinitionDataMapper
    @Inject lateinit var mapper: BodyMetricDefinitionMapper

    /**
     * Starts at zero millis; when no response is read, this is the value preload passes to the
     * tracker.
     */
    private var timestamp = Timestamp.fromMillis(0L)

    private fun readJsonModels(): List<BodyMetricDefinitionJsonModel> {
        var models = emptyList<BodyMetricDefinitionJsonModel>()
        // A null stream skips parsing entirely, so the method returns an empty list.
        val inputStream = getStream(PreloadOptions.BODYMETRIC_DEFINITIONS)
        if (inputStream != null) {
            try {
                val moshi = Moshi.Builder().build()
                val jsonAdapter = moshi.adapter(BodyMetricDefinitionGetResponse::class.java)
                val jsonReader = JsonReader.of(inputStream.source().buffer())
                jsonReader.use {
                    // A null response leaves both timestamp and models unchanged, and a null
                    // result list becomes an empty list.
                    jsonAdapter.fromJson(jsonReader)?.let { response ->
                        timestamp = Timestamp.fromServerTimeStamp(response.timestamp)
                        models = response.result ?: emptyList()
                    }
                    jsonReader.close()
                }
            } catch (e: IOException) {
                // Read failures are only logged, and preload still goes on to insert the empty
                // list and set the timestamp.
                Logger.logException(e)
            }
        }
        return models
    }

    suspend fun preload() {
        val startTime = System.currentTimeMillis()
        val models = readJsonModels()
        val bodyMetricDefinitions = mapper.fromJsonModels(models)
        dataMapper.insertBodyMetricDefinitions(bodyMetricDefinitions)
        // Must run after readJsonModels, because that call is what assigns timestamp.
        CommonSyncTimestampTracker.setTimestamp(CommonSyncTimestampTracker.Options.BODYMETRIC_DEFINITION, timestamp)
        Logger.d("Preloader execution time bodymetric definitions: " + (System.currentTimeMillis() - startTime) + "ms")
    }
}
