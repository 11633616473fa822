/*
 * Builds one SQLite SELECT string over the activity definition table. The result type picks the
 * column list, and a set of mutable filter properties adds conditions. buildQuery appends the
 * column list, an optional last_used subquery and a fixed WHERE base, then each private
 * build*Filter fragment in turn; every fragment is either empty or starts with " AND". Filter
 * values are written into the SQL as literals, with single quotes doubled by quoteLiteral. Only
 * ACTIVITY_DEFINITION and GPS_TRACKABLES get ORDER BY and LIMIT/OFFSET, and the club rules read
 * primary club ids from app preferences each time a query is built.
 */
package velrato.android.activity_core.domain.db.activitydefinition

import velrato.android.activity_core.domain.db.activity.ActivityTable
import velrato.android.activity_core.domain.model.activitydefinition.ActivityCategory
import velrato.android.common.VelratoAppBase
import fenterix.android.common.utils.DatabaseUtils
import velrato.android.common.structure.domain.model.activitydefinition.Difficulty

/**
 * buildQuery reads every property fresh on each call and changes none, so one builder can be
 * adjusted, resultType included, and built again.
 */
class ActivityQueryBuilder(var resultType: ResultType) {

    /**
     * Callers set these before buildQuery; the defaults filter nothing beyond the result type and
     * the club rules.
     */
    var searchQuery: String? = null
    var muscleGroupKey: String? = null
    var equipmentKeysToFilter: Set<String> = emptySet()
    var difficulties: List<Difficulty> = emptyList()
    var onlyCardio: Boolean = false
    var onlyAdl: Boolean = false
    var onlyCardioWithDistance = false
    var includeLastUsed: Boolean = false
    var excludedClasses: Boolean = false
    /**
     * Page numbers start at 1; zero or negative counts as the first page, and LIMIT/OFFSET are
     * added only when both page and pageSize are set.
     */
    var page: Int? = null
    var pageSize: Int? = null
    /**
     * Appended verbatim after all built-in filters, so each entry must carry its own leading " AND
     * " and be complete SQL.
     */
    var extraConditions: List<String> = emptyList()
    var filterClubId: Long? = null
    var activityIds: List<Int> = emptyList()
    var restrict: Boolean = false
    var excludeAdl: Boolean = false

    enum class ResultType {
        COUNT,
        ACTIVITY_DEFINITION,
        GPS_TRACKABLES,
        EQUIPMENT_LIST_ACTIVITY_DEFINITION,
        VIDEO_WORKOUT,
        EQUIPMENT_LIST_VIDEO_WORKOUT
    }

    /**
     * Lets a value sit inside a '...' literal, e.g. O'Brien becomes O''Brien; % and _ in the value
     * keep their LIKE meaning.
     */
    private fun quoteLiteral(value: String): String {
        return value.replace("'", "''")
    }

    /**
     * An empty list adds no condition; [3, 7] gives " AND <id> IN (3, 7)" because joinToString
     * separates with ", ".
     */
    private fun buildIdFilter(activityIds: List<Int>): String {
        return if (activityIds.isNotEmpty()) {
            " AND ${ActivityDefinitionTable.idColumn} IN (${activityIds.joinToString { it.toString() }})"
        } else {
            ""
        }
    }

    /**
     * When set, keeps rows that are not classes plus class rows whose club id is NULL, 0 or 1, so
     * only class rows of other clubs are dropped.
     */
    private fun buildClassFilter(excludedClasses: Boolean): String {
        return if (excludedClasses) {
            " AND (${ActivityDefinitionTable.isClassColumn} = 0 OR " +
                    "(${ActivityDefinitionTable.clubIdColumn} IS NULL OR" +
                    " ${ActivityDefinitionTable.clubIdColumn} IN (0, 1))) "
        } else {
            ""
        }
    }

    private fun buildClubFilter(resultType: ResultType, filterClubId: Long?): String {

        val primaryClubId: Long = VelratoAppBase.prefs.primaryClubId
        val superclubId = VelratoAppBase.prefs.getLong("primary_club.superclub_id", 0L)
        val hasPrimaryClub = primaryClubId > 0
        val hasSuperclub = superclubId > 0

        val rules = mutableListOf<String>()
        // Shared definitions (club id NULL or 0) are included unless a primary club exists and the
        // result is a video type; then only club content is offered.
        if ((hasPrimaryClub == false) || resultType !in listOf(ResultType.VIDEO_WORKOUT, ResultType.EQUIPMENT_LIST_VIDEO_WORKOUT)) {
            rules.add("${ActivityDefinitionTable.clubIdColumn} IS NULL")
            rules.add("${ActivityDefinitionTable.clubIdColumn} = 0")
        }

        // An explicit filterClubId wins over the primary club, and the superclub is added only on
        // the primary club path. Example: no filterClubId, primary 5, superclub 9,
        // ACTIVITY_DEFINITION gives " AND (club IS NULL OR club = 0 OR club = 5 OR club = 9) ".
        if (filterClubId != null && filterClubId > 0) {
            // A certain clubID is required.
            rules.add("${ActivityDefinitionTable.clubIdColumn} = $filterClubId")
        } else if (hasPrimaryClub) {
            // Get workouts of my primary club
            rules.add("${ActivityDefinitionTable.clubIdColumn} = $primaryClubId")
            if (hasSuperclub) {
                rules.add("${ActivityDefinitionTable.clubIdColumn} = $superclubId")
            }
        }

        return if (rules.isNotEmpty()) {
            " AND (${rules.joinToString(" OR ")}) "
        } else {
            ""
        }
    }

    /**
     * Selected difficulties are ORed by their id, so a row matching any one of them passes; an
     * empty list filters nothing.
     */
    private fun buildDifficultyFilter(difficulties: List<Difficulty>): String {
        return if (difficulties.isNotEmpty()) {
            var isFilterd = " AND ("
            for ((i, difficulty) in difficulties.withIndex()) {
                if (i > 0) {
                    isFilterd += " OR "
                }
                isFilterd += "${ActivityDefinitionTable.difficultyColumn} = ${difficulty.id}"
            }
            isFilterd += ")"
            isFilterd
        } else {
            ""
        }
    }

    private fun buildEquipmentFilter(equipmentKeysToFilter: Set<String>): String {
        return if (equipmentKeysToFilter.isNotEmpty()) {
            // "all_equipment" anywhere in the set switches the equipment filter off, even when
            // other keys are also set.
            if (!equipmentKeysToFilter.contains("all_equipment")) {
                val equipmentFilter = StringBuilder()
                equipmentFilter.append(" AND (")
                // Keys are ORed, so a row passes if it has at least one requested piece of
                // equipment.
                for ((i, equipmentKey) in equipmentKeysToFilter.withIndex()) {
                    if (i > 0) {
                        equipmentFilter.append(" OR ")
                    }

                    // "without_equipment" matches rows whose equipment keys column is NULL.
                    if ("without_equipment" == equipmentKey) {
                        equipmentFilter.append(ActivityDefinitionTable.equipmentKeysColumn).append(" IS NULL")
                    } else {
                        // Wrapping the column in commas makes each key a whole item: for
                        // "barbell,mat", ",barbell,mat," does not match '%,bar,%', but it does
                        // match '%,barbell,%'.
                        equipmentFilter
                            .append("(',' || ")
                            .append(ActivityDefinitionTable.equipmentKeysColumn)
                            .append(" || ',') LIKE '%,")
                            .append(quoteLiteral(equipmentKey))
                            .append(",%'") // This pattern prevents matching substrings of multiple keys.
                    }
                }
                equipmentFilter.append(") ")
                equipmentFilter.toString()
            } else {
                ""
            }
        } else {
            ""
        }
    }

    private fun buildMuscleGroupFilter(muscleGroupKey: String?): String {
        return if (!muscleGroupKey.isNullOrEmpty()) {
            // fullbody_all is always included, so full-body exercises pass any muscle group
            // filter.
            val muscleGroups = mutableListOf(muscleGroupKey, "fullbody_all")

            if (muscleGroupKey.contains("_")) {
                // The root keeps everything up to and including the last underscore, e.g.
                // "legs_quads" gives "legs_" and so "legs_all"; "a_b_c" gives "a_b_all".
                val muscleGroupRoot = muscleGroupKey.substring(0, muscleGroupKey.lastIndexOf("_") + 1)
                val wildcard = muscleGroupRoot + "all"
                muscleGroups.add(wildcard)
            }

            // Next are exceptions for special search queries.
            if (muscleGroupKey.contains("shoulders_")) {
                // Add deltoidsmiddle for shoulder filters.
                muscleGroups.add("shoulders_deltoidsmiddle")
            }

            val muscleGroupFilter = StringBuilder()
            muscleGroupFilter.append(" AND (")
            for ((i, muscleGroup) in muscleGroups.withIndex()) {
                if (i > 0) {
                    muscleGroupFilter.append(" OR ")
                }

                // fullbody_all must equal the whole column, while the other keys match as
                // substrings anywhere in the column's key list.
                if (muscleGroup == "fullbody_all") {
                    muscleGroupFilter.append(ActivityDefinitionTable.muscPrimKeysColumn)
                        .append(" = '")
                        .append(quoteLiteral(muscleGroup))
                        .append("'")
                } else {
                    muscleGroupFilter.append(ActivityDefinitionTable.muscPrimKeysColumn)
                        .append(" LIKE '%")
                        .append(quoteLiteral(muscleGroup))
                        .append("%'")
                }
            }
            muscleGroupFilter.append(") ")
            muscleGroupFilter.toString()
        } else {
            ""
        }
    }

    private fun buildSearchFilter(searchQuery: String?): String {
        return StringBuilder().apply {
            if (!searchQuery.isNullOrEmpty()) {
                val searchQueryString = DatabaseUtils.prepareForSearch(searchQuery)
                // Each whitespace-separated word must match (AND) in at least one of the name,
                // search, equipment or primary muscle columns (OR).
                val queryParts = searchQueryString.split("\\s+".toRegex())
                if (queryParts.isEmpty()) return@apply
                append(" AND (")
                queryParts.forEachIndexed { index, part ->
                    val s = quoteLiteral(part)
                    if (index > 0) append(" AND ")
                    append("(")
                    append(ActivityDefinitionTable.nameSafeColumn + " LIKE '%$s%'")
                    append(" OR ")
                    append(ActivityDefinitionTable.searchColumn + " LIKE '%$s%'")
                    append(" OR ")
                    append(ActivityDefinitionTable.equipmentColumn + " LIKE '%$s%'")
                    append(" OR ")
                    append(ActivityDefinitionTable.muscPrimColumn + " LIKE '%$s%'")
                    append(")")
                }
                append(") ")
            }
        }.toString()
    }

    /**
     * Combined with onlyAdl, this filter and that one contradict each other and the query returns
     * no rows.
     */
    private fun buildExcludeAdlFilter(excludeAdl: Boolean): String {
        return if (excludeAdl) {
            " AND ${ActivityDefinitionTable.categoryColumn} != '${ActivityCategory.ADL.id}' "
        } else {
            ""
        }
    }

    /**
     * Every query fixes the content type: 1 for the two video types and 0 for all others, so one
     * result never mixes videos and plain definitions.
     */
    private fun buildVideoWorkoutFilter(resultType: ResultType): String {
        val videoWorkoutFilter = when (resultType) {
            ResultType.VIDEO_WORKOUT, ResultType.EQUIPMENT_LIST_VIDEO_WORKOUT -> "1"
            else -> "0"
        }
        return " AND ${ActivityDefinitionTable.contentTypeColumn} = $videoWorkoutFilter"
    }

    /**
     * GPS results need a gps value of 1 or 2 and activity type 0.
     */
    private fun buildGpsFilter(resultType: ResultType): String {
        return if (resultType == ResultType.GPS_TRACKABLES) {
            " AND ${ActivityDefinitionTable.gpsColumn} IN (1, 2) AND ${ActivityDefinitionTable.activityTypeColumn} = 0"
        } else {
            ""
        }
    }

    private fun buildOnlyAdlFilter(onlyAdl: Boolean): String {
        return if (onlyAdl) {
            " AND ${ActivityDefinitionTable.categoryColumn} = '${ActivityCategory.ADL.id}' "
        } else {
            ""
        }
    }

    private fun buildCardioFilter(onlyCardio: Boolean): String {
        return if (onlyCardio) {
            " AND ${ActivityDefinitionTable.activityTypeColumn} = 0 "
        } else {
            ""
        }
    }

    /**
     * Requires both activity type 0 and a distance flag of 1.
     */
    private fun buildCardioDistanceFilter(onlyCardioWithDistance: Boolean): String {
        return if (onlyCardioWithDistance) {
            " AND (${ActivityDefinitionTable.activityTypeColumn} = 0" +
                    " AND ${ActivityDefinitionTable.hasDistanceColumn} = 1) "
        } else {
            ""
        }
    }

    /**
     * Requires both activity type 1 and the restrict flag set.
     */
    private fun buildRestrictFilter(restrict: Boolean): String {
        return if (restrict) {
            " AND (${ActivityDefinitionTable.activityTypeColumn} = 1" +
                    " AND ${ActivityDefinitionTable.restrictColumn} = 1)"
        } else {
            ""
        }
    }

    /**
     * Builds a CASE expression for the ORDER BY clause that ranks activities matching the exact muscle group
     * highest, followed by related groups such as the wildcard of the same body part.
     *
     * @return a CASE statement ordered descending by muscle group priority.
     */
    private fun buildMuscleGroupOrder(muscleGroupKey: String?): String {
        // No muscle group means no CASE term, and ORDER BY continues with the next sort key.
        if (muscleGroupKey.isNullOrEmpty()) {
            return ""
        }

        val muscleGroups = mutableListOf<String>()
        if (muscleGroupKey.contains("_")) {
            // We have a muscle group in the form of body_part. So the second highest priority is the wildcard for this body_part.
            val muscleGroupRoot = muscleGroupKey.substring(0, muscleGroupKey.lastIndexOf("_") + 1)
            val wildcard = muscleGroupRoot + "all"
            muscleGroups.add(wildcard)
        }
        // Next are exceptions for special order queries.
        if (muscleGroupKey.contains("shoulders_")) {
            // Add deltoidsmiddle for shoulder filters.
            muscleGroups.add("shoulders_deltoidsmiddle")
        }

        // The exact key is added last, so it gets the highest number and sorts first under DESC.
        muscleGroups.add(muscleGroupKey)

        val muscleGroupOrder = StringBuilder()
        muscleGroupOrder.append(" CASE")
        // CASE uses the first WHEN that matches, so a row is ranked by the first listed key it
        // contains. For "shoulders_front" the order is shoulders_all=1,
        // shoulders_deltoidsmiddle=2, shoulders_front=3. Rows matching none get NULL, which SQLite
        // sorts last in DESC.
        for ((i, muscleGroup) in muscleGroups.withIndex()) {
            val priority = i + 1
            muscleGroupOrder.append(" WHEN")
                .append(" def." + ActivityDefinitionTable.muscPrimKeysColumn)
                .append(" LIKE '%")
                .append(quoteLiteral(muscleGroup))
                .append("%'")
                .append(" THEN " + priority) // This number sets the order of priority for muscle group order.
        }
        // The trailing comma expects a further ORDER BY term, which buildQuery always supplies
        // with the name column.
        muscleGroupOrder.append(" END DESC, ")
        return muscleGroupOrder.toString()
    }

    private fun buildSearchOrder(searchQuery: String?): String {
        // Only null skips this term; an empty string still adds a CASE. The raw query is compared
        // here, not the prepareForSearch form used in filtering.
        return if (searchQuery == null) {
            ""
        } else {
            // Double quotes are doubled so the query stays a single quoted value.
            "(CASE WHEN UPPER(" + ActivityDefinitionTable.nameSafeColumn + ") = UPPER(\"" + searchQuery.replace("\"", "\"\"") + "\") THEN 1 ELSE 2 END), "
        }
    }

    fun buildQuery(): String {
        val query = StringBuilder()
        when (resultType) {
            ActivityQueryBuilder.ResultType.COUNT ->
                query.append("SELECT COUNT(0) AS count")
            ActivityQueryBuilder.ResultType.EQUIPMENT_LIST_ACTIVITY_DEFINITION, ActivityQueryBuilder.ResultType.EQUIPMENT_LIST_VIDEO_WORKOUT ->
                query.append("SELECT def." + ActivityDefinitionTable.equipmentColumn + ", def." + ActivityDefinitionTable.equipmentKeysColumn)
            ActivityQueryBuilder.ResultType.ACTIVITY_DEFINITION, ActivityQueryBuilder.ResultType.GPS_TRACKABLES ->
                query.append("SELECT def." + ActivityDefinitionTable.idColumn + ", def." + ActivityDefinitionTable.thumbnailColumn +
                        ", def." + ActivityDefinitionTable.thumbnailFemaleColumn + ", def." + ActivityDefinitionTable.activityTypeColumn +
                        ", def." + ActivityDefinitionTable.nameColumn + ", def." + ActivityDefinitionTable.muscPrimColumn +
                        ", def." + ActivityDefinitionTable.equipmentColumn + ", def." + ActivityDefinitionTable.proColumn)
            ActivityQueryBuilder.ResultType.VIDEO_WORKOUT ->
                query.append("SELECT def." + ActivityDefinitionTable.idColumn + ", def." + ActivityDefinitionTable.stillColumn +
                        ", def." + ActivityDefinitionTable.activityTypeColumn + ", def." + ActivityDefinitionTable.nameColumn +
                        ", def." + ActivityDefinitionTable.muscPrimColumn + ", def." + ActivityDefinitionTable.equipmentColumn +
                        ", def." + ActivityDefinitionTable.difficultyColumn + ", def." + ActivityDefinitionTable.metColumn +
                        ", def." + ActivityDefinitionTable.descriptionColumn + ", def." + ActivityDefinitionTable.proColumn +
                        ", def." + ActivityDefinitionTable.categoryColumn)
        }

        // The subquery gives the latest timestamp among non-deleted activities for each
        // definition, or NULL if there are none; the last_used alias is also used in ORDER BY.
        if ((resultType == ActivityQueryBuilder.ResultType.ACTIVITY_DEFINITION || resultType == ActivityQueryBuilder.ResultType.GPS_TRACKABLES) && includeLastUsed) {
            query.append(" ," +
                    "( SELECT MAX(i.${ActivityTable.timestampColumn}) " +
                    "FROM ${ActivityTable.tableName} AS i " +
                    "WHERE i.${ActivityTable.deletedColumn} = 0 AND i.${ActivityTable.activityDefinitionIdColumn} = def.${ActivityDefinitionTable.idColumn} " +
                    ") as last_used")
        }

        // These base conditions always exist, so every later fragment can start with " AND"
        // without checking whether it comes first.
        query.append(
            " FROM ${ActivityDefinitionTable.tableName} AS def" +
                    " WHERE def.${ActivityDefinitionTable.readonlyColumn} = 0" +
                    " AND def.${ActivityDefinitionTable.addableColumn} = 1" +
                    " AND def.${ActivityDefinitionTable.deletedColumn} = 0"
        )

        query.append(buildIdFilter(activityIds))
        query.append(buildClubFilter(resultType, filterClubId))
        query.append(buildSearchFilter(searchQuery))
        query.append(buildEquipmentFilter(equipmentKeysToFilter))
        query.append(buildMuscleGroupFilter(muscleGroupKey))
        query.append(buildDifficultyFilter(difficulties))
        query.append(buildExcludeAdlFilter(excludeAdl))
        query.append(buildCardioFilter(onlyCardio))
        query.append(buildOnlyAdlFilter(onlyAdl))
        query.append(buildCardioDistanceFilter(onlyCardioWithDistance))
        query.append(buildRestrictFilter(restrict))
        query.append(buildVideoWorkoutFilter(resultType))
        query.append(buildGpsFilter(resultType))
        query.append(buildClassFilter(excludedClasses))

        for (rule in extraConditions) {
            query.append(rule)
        }

        // Specify order and limit for Activity Definition and Gps Trackables only.
        if (resultType == ActivityQueryBuilder.ResultType.ACTIVITY_DEFINITION || resultType == ActivityQueryBuilder.ResultType.GPS_TRACKABLES) {
            // Sort keys in order: exact name match, muscle group priority, last used, the order
            // column, then name. Each optional key ends in ", " so that the fixed name key closes
            // the list.
            query.append(" ORDER BY ")
            query.append(buildSearchOrder(searchQuery))
            query.append(buildMuscleGroupOrder(muscleGroupKey))
            if (includeLastUsed) {
                query.append(" last_used DESC, ")
            }
            query.append(" def." + ActivityDefinitionTable.orderColumn + " DESC, ")
            // Additional order by name for activities with same muscle group order.
            query.append(" def." + ActivityDefinitionTable.nameColumn + " ASC ")

            val page = page
            val pageSize = pageSize
            if (page != null && pageSize != null) {
                // Page 1 gives offset 0, and page 3 with size 20 gives offset 40.
                val pageForLimitOffset = Math.max(0, page - 1)
                val offset = pageForLimitOffset * pageSize
                query.append(" LIMIT ${this@ActivityQueryBuilder.pageSize}")
                query.append(" OFFSET $offset")
            }
        }

        return query.toString()
    }

    /**
     * Printing or logging the builder therefore yields the current SQL, and it reads the
     * preferences again each time.
     */
    override fun toString(): String {
        return buildQuery()
    }

    companion object
}
