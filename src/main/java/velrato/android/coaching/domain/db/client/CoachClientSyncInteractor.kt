/*
 * Supplies the sync layer with coach_client rows for the current club member, read with the
 * club_id column compared against userDetails' club member id. findUnsynced returns rows whose
 * member_id is still null, and findUpdated returns rows that have a member_id and a dirty flag of
 * 1. Both run the built query and map every cursor row through the injected mapper.
 */
package velrato.android.coaching.domain.db.client

import velrato.android.coaching.domain.model.client.CoachClient
import velrato.android.coaching.domain.model.client.CoachClientMapper
import velrato.android.common.structure.data.db.SqlQueryBuilder
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.domain.sync.movetolibrary.SyncableObjectInteractor
import velrato.android.common.extensions.execute
import velrato.android.common.extensions.exhaust

import javax.inject.Inject

class CoachClientSyncInteractor @Inject constructor() : SyncableObjectInteractor<CoachClient>() {
    @Inject lateinit var userDetails: UserDetails
    @Inject lateinit var mapper: CoachClientMapper

    override suspend fun findUnsynced(): List<CoachClient> {
        val memberId = userDetails.getClubMemberId()
        val query = SqlQueryBuilder().select().from("coach_client").where("member_id").isNull().and("club_id").equalTo(memberId).build()
        val cursor = query.execute()

        return cursor.exhaust(mapper)
    }

    override suspend fun findUpdated(): List<CoachClient> {
        val memberId = userDetails.getClubMemberId()
        val query = SqlQueryBuilder().select().from("coach_client").where("member_id").isNotNull().and("club_id").equalTo(memberId).and("dirty").equalTo(1).build()
        val cursor = query.execute()

        return cursor.exhaust(mapper)
    }

    /**
     * Always returns 0 whatever member id is passed, and the setter below discards its value, so
     * no sync time is kept for coach clients.
     */
    override fun getLastSyncedTimestamp(forCoachAppMemberId: Long?): Long {
        return 0
    }

    override fun setLastSyncedTimestamp(newValue: Long, forCoachAppMemberId: Long?) {}
}
