/*
 * Reads rows of the medical_info table and maps each to a MedicalInfo through the injected mapper.
 * There are two kinds of query: per-type lookups limited to the client that coachClientRepository
 * reports as selected, and sync-state queries (deleted, updated, unsynced, by guid) that have no
 * client filter. Every query is built with SqlQueryBuilder and run inside
 * withContext(Dispatchers.IO), so callers can suspend from any dispatcher. The client-scoped
 * lookups share buildTypeQuery, which reads the selected ids each time it runs, so a result
 * reflects whichever client is selected at call time.
 */
package velrato.android.coaching.domain.db.medical

import velrato.android.coaching.domain.db.client.CoachClientRepository
import velrato.android.coaching.domain.model.medicalinfo.MedicalInfo
import velrato.android.coaching.domain.model.medicalinfo.MedicalInfoMapper
import velrato.android.coaching.domain.model.medicalinfo.MedicalInfoType
import velrato.android.common.structure.data.db.Repository
import velrato.android.common.structure.data.db.SqlQueryBuilder
import velrato.android.common.structure.data.db.operation.SelectDatabaseOperation
import velrato.android.common.extensions.await
import velrato.android.common.extensions.executeSelect
import velrato.android.common.extensions.extractObjectFromCursor
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MedicalInfoRepository
@Inject constructor() : Repository<MedicalInfo>() {

    // Turns each cursor row into a MedicalInfo. As a lateinit field, reading it before injection
    // throws UninitializedPropertyAccessException.
    @Inject
    lateinit var mapper: MedicalInfoMapper

    // Supplies the selected client's local and remote member ids that buildTypeQuery embeds into
    // its WHERE clause.
    @Inject
    lateinit var coachClientRepository: CoachClientRepository

    // Non-deleted medical info of the given type that belongs to the selected client.
    private fun buildTypeQuery(type: MedicalInfoType): SqlQueryBuilder {
        // A row matches when either its local_member_id or its member_id equals the selected
        // client's matching id. The parentheses keep this OR grouped apart from the ANDs appended
        // below. The ids are concatenated into the SQL text, so an id rendered as null gives "=
        // null", which matches no row in SQL.
        val whereMemberIdIsSelectedLocalOrRemote = "(local_member_id = " + coachClientRepository.selectedLocalMemberId + " OR member_id = " + coachClientRepository.selectedRemoteMemberId + ")"
        return SqlQueryBuilder()
                .selectAll()
                .from("medical_info")
                .where(whereMemberIdIsSelectedLocalOrRemote)
                .and("type").isEqualTo(type.technicalValue)
                .and("deleted").isEqualTo(0)
    }

    // Returns every non-deleted disease row for the client in no set order, or an empty list when
    // there are none.
    suspend fun findChronicDiseasesForSelectedClient(): List<MedicalInfo> =
            withContext(Dispatchers.IO) {
                val queryBuilder = buildTypeQuery(MedicalInfoType.DISEASE)
                val select = SelectDatabaseOperation(queryBuilder.build())
                select.await().extractObjectFromCursor(mapper)
            }

    suspend fun findChronicDiseaseDescriptionForSelectedClient(): MedicalInfo? =
            withContext(Dispatchers.IO) {
                // limit(1) has no orderBy here, so when several rows of this type exist, the
                // database decides which one comes back. The same holds for the other single-row
                // lookups without an orderBy.
                val queryBuilder = buildTypeQuery(MedicalInfoType.DISEASE_EXTRA_INFO).limit(1)
                val select = SelectDatabaseOperation(queryBuilder.build())
                select.await().extractObjectFromCursor(mapper).firstOrNull()
            }

    suspend fun findEmergencyContactForSelectedClient(): MedicalInfo? =
            withContext(Dispatchers.IO) {
                val queryBuilder = buildTypeQuery(MedicalInfoType.EMERGENCY_CONTACT_NAME)
                        .limit(1)
                val select = SelectDatabaseOperation(queryBuilder.build())
                select.await().extractObjectFromCursor(mapper).firstOrNull()
            }

    suspend fun findEmergencyContactPhoneForSelectedClient(): MedicalInfo? =
            withContext(Dispatchers.IO) {
                val queryBuilder = buildTypeQuery(MedicalInfoType.EMERGENCY_PHONE_NUMBER)
                        .limit(1)
                val select = SelectDatabaseOperation(queryBuilder.build())
                select.await().extractObjectFromCursor(mapper).firstOrNull()
            }

    suspend fun findInjuriesDescriptionForSelectedClient(): MedicalInfo? =
            withContext(Dispatchers.IO) {
                val queryBuilder = buildTypeQuery(MedicalInfoType.INJURY_EXTRA_INFO).limit(1)
                val select = SelectDatabaseOperation(queryBuilder.build())
                select.await().extractObjectFromCursor(mapper).firstOrNull()
            }

    suspend fun findMainGoalForSelectedClient(): MedicalInfo? =
            withContext(Dispatchers.IO) {
                // Sorting by timestamp_created descending before limit(1) makes this return the
                // most recently created main goal rather than an arbitrary one.
                val queryBuilder = buildTypeQuery(MedicalInfoType.MAIN_GOAL)
                        .orderBy("timestamp_created DESC")
                        .limit(1)

                val select = SelectDatabaseOperation(queryBuilder.build())
                select.await().extractObjectFromCursor(mapper).firstOrNull()
            }

    suspend fun findMainGoalDescriptionForSelectedClient(): MedicalInfo? =
            withContext(Dispatchers.IO) {
                val queryBuilder = buildTypeQuery(MedicalInfoType.MAIN_GOAL_EXTRA_INFO)
                        .limit(1)
                val select = SelectDatabaseOperation(queryBuilder.build())
                select.await().extractObjectFromCursor(mapper).firstOrNull()
            }

    suspend fun findMandatoryIntakeForSelectedClient(): MedicalInfo? =
            withContext(Dispatchers.IO) {
                // Unlike the main goal, this picks the row with the latest timestamp_edit, so a
                // recently edited older entry wins over a newer untouched one.
                val queryBuilder = buildTypeQuery(MedicalInfoType.MANDATORY_INTAKE)
                        .orderBy("timestamp_edit DESC")
                        .limit(1)
                val select = SelectDatabaseOperation(queryBuilder.build())
                select.await().extractObjectFromCursor(mapper).firstOrNull()
            }

    suspend fun findInjuriesForSelectedClient(): List<MedicalInfo> =
            withContext(Dispatchers.IO) {
                val queryBuilder = buildTypeQuery(MedicalInfoType.INJURY)
                val select = SelectDatabaseOperation(queryBuilder.build())
                select.await().extractObjectFromCursor(mapper)
            }

    // Matches rows that have a guid and are flagged both dirty and deleted. It is not restricted
    // to the selected client.
    suspend fun findDeleted(): List<MedicalInfo> =
            withContext(Dispatchers.IO) {
                val queryBuilder = SqlQueryBuilder()
                        .selectAll()
                        .from("medical_info")
                        .where("guid").isNotNull()
                        .and("dirty").isEqualTo(1)
                        .and("deleted").isEqualTo(1)
                // executeSelect runs the built query directly instead of through
                // SelectDatabaseOperation.await. Both paths hand a cursor to
                // extractObjectFromCursor.
                queryBuilder.build().executeSelect().extractObjectFromCursor(mapper)
            }

    // The mirror of findDeleted, with deleted = 0: rows that have a guid, are dirty and still
    // live.
    suspend fun findUpdated(): List<MedicalInfo> =
            withContext(Dispatchers.IO) {
                val queryBuilder = SqlQueryBuilder()
                        .selectAll()
                        .from("medical_info")
                        .where("guid").isNotNull()
                        .and("dirty").isEqualTo(1)
                        .and("deleted").isEqualTo(0)
                queryBuilder.build().executeSelect().extractObjectFromCursor(mapper)
            }

    // Matches every live row with no guid, whatever its dirty flag is.
    suspend fun findUnsynced(): List<MedicalInfo> =
            withContext(Dispatchers.IO) {
                val queryBuilder = SqlQueryBuilder()
                        .selectAll()
                        .from("medical_info")
                        .where("guid").isNull()
                        .and("deleted").isEqualTo(0)
                queryBuilder.build().executeSelect().extractObjectFromCursor(mapper)
            }

    // There is no deleted filter, so a row flagged deleted can be returned. The method returns
    // null when no row has this guid.
    suspend fun findByGuid(guid: String): MedicalInfo? =
            withContext(Dispatchers.IO) {
                val queryBuilder = SqlQueryBuilder()
                        .selectAll()
                        .from("medical_info")
                        .where("guid").isEqualTo(guid)
                        .limit(1)
                queryBuilder.build().executeSelect().extractObjectFromCursor(mapper).firstOrNull()
            }

}
