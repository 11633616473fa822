/*
 * Runs one full diary food sync in three passes inside a single suspending call, then records when
 * it began. Deleted entries go first and are removed locally only if the server deletion
 * succeeded. Entries never sent or changed are put next and get the server's instance id. Finally
 * every remote entry from the paginated fetch is deleted, inserted or updated locally. The start
 * time is taken before any request, so anything changed on the server during the run is fetched
 * again next time.
 */
package velrato.android.common.domain.sync.task.foodinstance

import velrato.android.common.domain.api.foodinstance.repository.FoodInstanceApiRepository
import velrato.android.common.extensions.awaitSingle
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceRepository
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker
import javax.inject.Inject

/**
 * Syncs the diary's food entries with the server, in the order of the older food instance task: the
 * deletions go out first, then the entries never sent or changed since, then the entries changed on the
 * server since the last sync come down; a downloaded entry replaces the local one only when it is newer.
 */
class FoodInstanceSyncTask @Inject constructor() {

    @Inject
    lateinit var apiRepository: FoodInstanceApiRepository

    @Inject
    lateinit var repository: FoodInstanceRepository

    @Inject
    lateinit var dataMapper: FoodInstanceDataMapper

    suspend fun sync() {
        val syncStarted = Timestamp.now()
        repository.findDeleted().awaitSingle().forEach {
            if (apiRepository.delete(it).isSuccessful) {
                dataMapper.deleteByLocalId(it).awaitSingle()
            }
        }
        repository.findUnSynced().awaitSingle().forEach {
            val response = apiRepository.put(it)
            val result = response.body()?.result
            if (response.isSuccessful && result != null) {
                // Only a successful response that carries a result stores the remote id; otherwise
                // the entry is left without one.
                dataMapper.setRemoteId(it, result.instId).awaitSingle()
            }
        }
        apiRepository.getAllByPagination().forEach { remote ->
            if (remote.isDeleted) {
                dataMapper.deleteByRemoteId(remote).awaitSingle()
            } else {
                val local = repository.findByRemoteId(remote.remoteId)!!.awaitSingle()
                // No local row with that remote id means the entry is new on this device, so it is
                // inserted.
                if (local == null) {
                    dataMapper.insert(remote).awaitSingle()
                } else if (remote.timestampEdit.millis > local.timestampEdit.millis) {
                    // Only a strictly newer remote edit overwrites; with local and remote both
                    // edited at 1000 ms, the local row stays.
                    dataMapper.updateByRemoteId(remote).awaitSingle()
                }
            }
        }
        // Stored only after all three passes finish; if any step throws partway, the earlier time
        // remains.
        CommonSyncTimestampTracker.setLastSyncFor(CommonSyncTimestampTracker.Options.FOOD_INSTANCE, syncStarted)
    }
}
