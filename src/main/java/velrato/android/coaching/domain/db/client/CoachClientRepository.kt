/*
 * Reads coach client rows from the local "coach_client" table and turns each cursor row into a
 * CoachClient through the injected mapper. Lookups by local id, user id or club build a
 * SqlQueryBuilder query and run it either as an Rx Single or inside a coroutine on
 * Dispatchers.Default. The selected client is found through member ids kept in app preferences.
 * Club search joins a name filter, an optional prefix ranking and a chosen sort order, adds
 * birthday columns when needed, then applies limit and offset.
 */
package velrato.android.coaching.domain.db.client

import android.database.Cursor
import velrato.android.coaching.domain.model.client.CoachClient
import velrato.android.coaching.domain.model.client.CoachClientMapper
import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.data.db.MapCursorToEntitiesFunction
import velrato.android.common.structure.data.db.Repository
import velrato.android.common.structure.data.db.SqlQueryBuilder
import velrato.android.common.structure.data.db.operation.AsyncDatabaseOperation
import velrato.android.common.structure.data.db.operation.SelectDatabaseOperation
import fenterix.android.common.utils.DatabaseUtils
import velrato.android.common.extensions.executeQuery
import velrato.android.common.extensions.mapToEntities
import velrato.android.logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rx.Single
import javax.inject.Inject

class CoachClientRepository @Inject constructor() : Repository<Any>() {

    /**
     * Must be injected before any query runs, since every lookup maps its cursor rows with it.
     */
    @Inject lateinit var coachClientMapper: CoachClientMapper

    /**
     * The getter reads preferences on each access, so it always shows the current selection; with
     * nothing stored it yields 0.
     */
    val selectedLocalMemberId get() = VelratoAppBase.prefs.getInt("selected_coach_client.local_member_id", 0).toLong()

    /**
     * In the code shown, this is read only for logging in findSelected.
     */
    val selectedRemoteMemberId get() = VelratoAppBase.prefs.getInt("selected_coach_client.member_id", 0).toLong()

    /**
     * Rx counterpart of the coroutine lookups: the cursor from the select operation is mapped to
     * entities inside the Single.
     */
    private fun selectClients(query: SqlQueryBuilder.SqlQuery): Single<List<CoachClient>> =
        SelectDatabaseOperation(query).get().map(MapCursorToEntitiesFunction(coachClientMapper))

    suspend fun findByLocalMemberId(localMemberId: Long) = withContext(Dispatchers.Default) {
        val query = SqlQueryBuilder().select().from("coach_client").where("_id").isEqualTo(localMemberId).build()
        query.executeQuery().mapToEntities(coachClientMapper).firstOrNull()
    }

    /**
     * Find the currently selected coach client
     */
    fun findSelected(): Single<CoachClient?> {
        Logger.logMessage("Find selected coach client : local member id : $selectedLocalMemberId", null)
        Logger.logMessage("Find selected coach client : remote member id: $selectedRemoteMemberId", null)

        // The preference is read again here, so with no stored selection the query looks for _id 0
        // and the Single emits null when no row matches.
        return selectClients(SqlQueryBuilder().select().from("coach_client").where("_id").isEqualTo(selectedLocalMemberId).build())
            .map { it.firstOrNull() }
    }

    /**
     * Coroutine form of findSelected; it reuses the local-id lookup.
     */
    suspend fun findSelectedAsync(): CoachClient? = withContext(Dispatchers.Default) {
        findByLocalMemberId(selectedLocalMemberId)
    }

    suspend fun findAllForClub(clubId: Long): List<CoachClient> = withContext(Dispatchers.Default) {
        val query = SqlQueryBuilder().select().from("coach_client").where("club_id").isEqualTo(clubId).build()
        query.executeQuery().mapToEntities(coachClientMapper)
    }

    /**
     * If several rows share a user_id, only the first row returned is used.
     */
    suspend fun findByLocalUserId(userId: Long): CoachClient? = withContext(Dispatchers.Default) {
        val query = SqlQueryBuilder().select().from("coach_client").where("user_id").isEqualTo(userId).build()
        query.executeQuery().mapToEntities(coachClientMapper).firstOrNull()
    }

    /**
     * Searches and returns a list of [CoachClient] depending on the sort criteria [sortOption]
     *
     * @param searchQuery [String] The search query to filter the results by. If it is null, then no filter is applied
     * @param sortOption [String] The sort option for the results
     * @param clubId [Long] The club id to filter the result by the coach clients associated with that club
     * @param limit [Int] The maximum number of elements returned
     * @param offset [Int] The offset from the first element
     */
    suspend fun findByQueryForClubAsync(
        searchQuery: String?,
        sortOption: String,
        clubId: Long,
        limit: Int,
        offset: Int
    ): List<CoachClient> = withContext(Dispatchers.Default) {
        // A null search becomes empty text, so neither the name filter nor the search ranking is
        // applied.
        val query = searchQuery ?: ""
        val escapedQuery = DatabaseUtils.escapeString(query)

        var selectQuery = SqlQueryBuilder().select()
            .appendColumns(
                if (sortOption == "birthday") {
                    // The birthday sort orders by the days_until_birthday alias, so these columns
                    // are added only for that option. They begin with a comma so they follow the
                    // selected columns.
                    birthdayColumns()
                } else {
                    ""
                }
            )
            .from("coach_client").where("club_id").isEqualTo(clubId)

        if (escapedQuery.isNotEmpty()) {
            // Splitting on single spaces and dropping empty pieces means repeated spaces add no
            // tokens, and an all-space query adds no filter.
            val tokens = escapedQuery.split(" ").filter { it.isNotEmpty() }
            if (tokens.isNotEmpty()) {
                // Each token must appear somewhere in the first or last name. For "ann smi" the
                // clause is "(firstname LIKE '%ann%' OR lastname LIKE '%ann%') AND (firstname LIKE
                // '%smi%' OR lastname LIKE '%smi%')".
                val searchCondition = tokens.joinToString(" AND ") { token ->
                    "(firstname LIKE '%$token%' OR lastname LIKE '%$token%')"
                }
                selectQuery = selectQuery.and("($searchCondition)")
            }
        }

        val sortOrder = when {
            escapedQuery.isNotEmpty() -> {
                // Ranking is built from the raw query, which searchOrderFor quotes itself, and the
                // chosen sort breaks ties within each rank.
                val searchOrder = searchOrderFor(searchQuery)
                if (searchOrder.isNotEmpty()) {
                    "$searchOrder, ${sortOrderFor(sortOption)}"
                } else {
                    sortOrderFor(sortOption)
                }
            }
            else -> sortOrderFor(sortOption)
        }
        // Limit and offset come after ordering, so each page is a slice of the sorted result.
        val builtQuery = selectQuery.orderBy(sortOrder)
            .limit(limit).offset(offset)
            .build()
        builtQuery.executeQuery().mapToEntities(coachClientMapper)
    }

    suspend fun sumCoachClientsForClub(clubId: Long): Int = withContext(Dispatchers.Default) {
        val query = SqlQueryBuilder().select().from("coach_client").where("club_id").isEqualTo(clubId).build()
        val operation: AsyncDatabaseOperation<Cursor> = SelectDatabaseOperation(query)
        // The count is read from the cursor of a full select, and use closes that cursor.
        val cursor = operation.execute()
        cursor.use { it.count }
    }

    // Extra columns with each client's next birthday and the number of days until it
    private fun birthdayColumns() =
        ", CASE \n" +
            "   WHEN birthday IS NULL THEN NULL \n" +
            "   WHEN date(substr(date('now'), 1, 4) || '-' || substr(birthday, 4, 2) || '-' || substr(birthday, 1, 2)) >= date('now')\n" +
            "   THEN date(substr(date('now'), 1, 4) || '-' || substr(birthday, 4, 2) || '-' || substr(birthday, 1, 2))\n" +
            "   ELSE date((substr(date('now'), 1, 4) + 1) || '-' || substr(birthday, 4, 2) || '-' || substr(birthday, 1, 2))\n" +
            "END AS next_birthday, CASE " +
            "   WHEN birthday IS NULL THEN 400 " +
            "   ELSE CASE\n" +
            "       WHEN julianday(date(substr(date('now'), 1, 4) || '-' || substr(birthday, 4, 2) || '-' || substr(birthday, 1, 2))) = julianday('now') THEN -1 \n" +
            "       WHEN julianday('now') - julianday(date(substr(date('now'), 1, 4) || '-' || substr(birthday, 4, 2) || '-' || substr(birthday, 1, 2))) BETWEEN 1 AND 7 THEN julianday('now') - julianday(date(substr(date('now'), 1, 4) || '-' || substr(birthday, 4, 2) || '-' || substr(birthday, 1, 2))) \n" +
            "       ELSE julianday(CASE\n" +
            "           WHEN date(substr(date('now'), 1, 4) || '-' || substr(birthday, 4, 2) || '-' || substr(birthday, 1, 2)) >= date('now')\n" +
            "           THEN date(substr(date('now'), 1, 4) || '-' || substr(birthday, 4, 2) || '-' || substr(birthday, 1, 2))\n" +
            "           ELSE date((substr(date('now'), 1, 4) + 1) || '-' || substr(birthday, 4, 2) || '-' || substr(birthday, 1, 2))\n" +
            "       END) - julianday('now') \n" +
            "   END END AS days_until_birthday"

    // Ranks clients higher when their first or last name starts with one of the search tokens
    private fun searchOrderFor(searchQuery: String?): String {
        // Empty ranking makes the caller fall back to the plain sort order.
        if (searchQuery.isNullOrBlank()) {
            return ""
        }
        val searchTokens = searchQuery.split(" ").filter { it.isNotEmpty() }
        if (searchTokens.isEmpty()) {
            return ""
        }
        val orderBuilder = StringBuilder()
        orderBuilder.append("CASE ")
        searchTokens.forEachIndexed { index, token ->
            val escapedToken = token.replace("'", "''")
            // For "ann smi", a first name starting with ann ranks 2, a last name with ann 0, a
            // first name with smi 1 and a last name with smi -1. Rows matching no prefix get NULL,
            // which SQLite sorts last under DESC.
            orderBuilder.append("WHEN firstname LIKE '$escapedToken%' THEN ${searchTokens.size - index} ")
            orderBuilder.append("WHEN lastname LIKE '$escapedToken%' THEN ${searchTokens.size - index - searchTokens.size} ")
        }
        orderBuilder.append("END DESC")
        return orderBuilder.toString()
    }

    /**
     * Any unknown option falls back to first name, and NOCASE makes name order ignore letter case.
     */
    private fun sortOrderFor(sortOption: String) = when (sortOption) {
        "first_name" -> "firstname COLLATE NOCASE ASC"
        "last_name" -> "lastname COLLATE NOCASE ASC, firstname COLLATE NOCASE ASC"
        "birthday" -> "days_until_birthday ASC"
        "last_online" -> "last_online DESC"
        else -> "firstname COLLATE NOCASE ASC"
    }
}
