/*
 * Moves coach client records between callers and storage. Updates and replacements go to
 * UpdateCoachClient and ReplaceCoachClients operations, each run on the IO dispatcher with the
 * injected CoachClientMapper. The selected client is kept separately as flat key-value entries in
 * the app preferences. Both replace methods pass saveSelectedCoachClient to the operation as a
 * callback, so the operation decides when the selected client is written.
 */
package velrato.android.coaching.domain.db.client

import velrato.android.coaching.domain.db.client.operation.ReplaceCoachClients
import velrato.android.coaching.domain.db.client.operation.UpdateCoachClient
import velrato.android.coaching.domain.model.client.CoachClient
import velrato.android.coaching.domain.model.client.CoachClientMapper
import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.data.db.DataMapper
import velrato.android.logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class CoachClientDataMapper @Inject constructor() : DataMapper() {

    /**
     * Field-injected, so it must be set before any suspend method runs; otherwise the lateinit
     * access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mapper: CoachClientMapper

    suspend fun updateByLocalIdAsync(coachClient: CoachClient): Int {
        // Runs the database operation off the caller's thread and returns whatever execute()
        // yields.
        return withContext(Dispatchers.IO) {
            UpdateCoachClient(coachClient, mapper).execute()
        }
    }

    // Stores the given client as the selected coach client in the preferences.
    fun saveSelectedCoachClient(coachClient: CoachClient): Unit = coachClient.run {
        Logger.d("Update selected coach client : local member id : $localMemberId")
        Logger.d("Update selected coach client : remote member id: $remoteMemberId")
        // A null id is stored as 0, and toInt keeps only the low 32 bits of a larger Long.
        VelratoAppBase.prefs.setInt("selected_coach_client.user_id", (userId ?: 0L).toInt())
        VelratoAppBase.prefs.setInt("selected_coach_client.local_member_id", (localMemberId ?: 0L).toInt())
        VelratoAppBase.prefs.setInt("selected_coach_client.member_id", (remoteMemberId ?: 0L).toInt())
        VelratoAppBase.prefs.setString("selected_coach_client.picture", picture)
        VelratoAppBase.prefs.setString("selected_coach_client.name", "$firstName $lastName")
        VelratoAppBase.prefs.setString("selected_coach_client.first_name", firstName)
        VelratoAppBase.prefs.setFloat("selected_coach_client.length", length)
        VelratoAppBase.prefs.setFloat("selected_coach_client.weight", weight)
        VelratoAppBase.prefs.setString("selected_coach_client.birthday", birthday)
        VelratoAppBase.prefs.setBool("selected_coach_client.is_pending", userActivationPending)
        VelratoAppBase.prefs.setBool("selected_coach_client.is_pro", isPro)
        VelratoAppBase.prefs.setInt("selected_coach_client.max_heart_rate", maxHeartRate ?: 0)
        // A null gender writes nothing, so any gender stored earlier stays in place.
        gender?.run { VelratoAppBase.prefs.setString("selected_coach_client.gender", initial) }
    }

    suspend fun replace(clients: List<CoachClient>): Int {
        return withContext(Dispatchers.IO) {
            ReplaceCoachClients(clients, mapper) { client -> saveSelectedCoachClient(client) }.execute()
        }
    }

    suspend fun replaceAsync(client: CoachClient): Int {
        return withContext(Dispatchers.IO) {
            // Wraps the single client in a list so it takes the same replacement path as
            // replace().
            ReplaceCoachClients(listOf(client), mapper) { c -> saveSelectedCoachClient(c) }.execute()
        }
    }

}
