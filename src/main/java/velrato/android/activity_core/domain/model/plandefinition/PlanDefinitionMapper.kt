/*
 * Converts plan definitions between four forms: database cursor rows, server JSON models,
 * ContentValues for writing rows, and request bodies for sending. Both read paths look up the
 * stored goal number through DefaultGoalOption, using resources from resourceRetriever. An unknown
 * goal raises UnknownPlanDefinitionGoal, which is rethrown as InvalidCursorException or
 * InvalidJsonModelException depending on the source. The injected lateinit fields must be set
 * before fromCursor or fromJsonModel runs. Cursor reads return no activities, while JSON reads
 * build activity days through activityMapper.
 */
package velrato.android.activity_core.domain.model.plandefinition

import android.content.ContentValues
import android.database.Cursor
import velrato.android.activity_core.domain.api.plandefinition.jsonmodel.PlanDefinitionJsonModel
import velrato.android.activity_core.domain.api.plandefinition.requestbody.PlanDefinitionJsonRequestBody
import velrato.android.activity_core.domain.db.plandefinition.PlanDefinitionTable
import velrato.android.activity_core.domain.model.activity.Activity
import velrato.android.activity_core.domain.model.activity.ActivityMapper
import velrato.android.common.structure.data.Mapper
import velrato.android.common.data.api.jsonModel.InvalidJsonModelException
import velrato.android.common.data.api.jsonModel.JsonModel
import velrato.android.common.structure.data.db.CursorHelper
import velrato.android.common.structure.data.db.InvalidCursorException
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.model.activitydefinition.Difficulty
import velrato.android.common.domain.model.goal.DefaultGoalOption
import velrato.android.common.structure.domain.model.plandefinition.Goal
import velrato.android.common.extensions.putNullable
import velrato.android.common.presentation.resource.ResourceRetriever
import javax.inject.Inject

class PlanDefinitionMapper @Inject constructor() : Mapper(), Mapper.CursorMapper<PlanDefinition>, Mapper.JsonModelMapper, Mapper.JsonRequestBodyMapper<PlanDefinitionJsonRequestBody, PlanDefinition>, Mapper.ContentValuesMapper<PlanDefinition> {

    /**
     * Used only by mapActivityDays, which converts each nested activity JSON model.
     */
    @Inject lateinit var activityMapper: ActivityMapper
    /**
     * Supplies the resources that DefaultGoalOption needs, both in readGoal and in fromJsonModel.
     */
    @Inject lateinit var resourceRetriever: ResourceRetriever
    /**
     * Its user id is compared with the JSON user_id to decide isOwnedByUser.
     */
    @Inject lateinit var userDetails: UserDetails

    /**
     * Carries the unmatched goal number. It is thrown and caught only inside this mapper, then
     * rethrown wrapped in the exception type for the source being read.
     */
    class UnknownPlanDefinitionGoal(number: Long) : Exception("PlanDefinition unknown goal : $number")

    /**
     * Reads the cursor's current row. Only an unknown goal is converted to InvalidCursorException;
     * any other failure, such as the null assertions below, propagates unchanged.
     */
    override fun fromCursor(cursor: Cursor): PlanDefinition {
        try {
            val timestamp = Timestamp.fromEpochMillis(CursorHelper.getLong(cursor, PlanDefinitionTable.timestamp))
            val difficulty = Difficulty.fromTechnicalValue(CursorHelper.getInt(cursor, PlanDefinitionTable.difficulty))
            val privacy = Privacy.fromTechnicalValue(CursorHelper.getInt(cursor, PlanDefinitionTable.privacy))
            val goal = readGoal(cursor)

            val id = CursorHelper.getLong(cursor, PlanDefinitionTable.id)
            val serverId = CursorHelper.getNullableLong(cursor, PlanDefinitionTable.serverId)
            // The name column must not be null; a null value throws here, and the catch below does
            // not convert it.
            val name = CursorHelper.getString(cursor, PlanDefinitionTable.name)!!
            val order = CursorHelper.getLong(cursor, PlanDefinitionTable.order)
            val thumb = CursorHelper.getString(cursor, PlanDefinitionTable.thumb)
            val description = CursorHelper.getString(cursor, PlanDefinitionTable.description)!!
            val duration = CursorHelper.getLong(cursor, PlanDefinitionTable.duration)
            val equipment = CursorHelper.getString(cursor, PlanDefinitionTable.equipment)
            val equipmentKeys = CursorHelper.getStringList(cursor, PlanDefinitionTable.equipmentKeys)
            // A null stored value becomes a list with one empty string, not an empty list.
            val dayNames = parseStringList(cursor)
            val containsDoubleActivities = CursorHelper.getBoolean(cursor, PlanDefinitionTable.containsDoubleActivities)
            val repeatNr = CursorHelper.getInt(cursor, PlanDefinitionTable.repeatNr)
            val isPro = CursorHelper.getBoolean(cursor, PlanDefinitionTable.isPro)
            val daysPerWeek = CursorHelper.getInt(cursor, PlanDefinitionTable.daysPerWeek)
            val isCustom = CursorHelper.getBoolean(cursor, PlanDefinitionTable.isCustom)
            val isPublic = CursorHelper.getBoolean(cursor, PlanDefinitionTable.isPublic)
            val isOwnedByUser = CursorHelper.getBoolean(cursor, PlanDefinitionTable.isOwnedByUser)
            val isCircuitTraining = CursorHelper.getBoolean(cursor, PlanDefinitionTable.isCircuitTraining)
            val clubId = CursorHelper.getNullableLong(cursor, PlanDefinitionTable.clubId)
            val isDeleted = CursorHelper.getBoolean(cursor, PlanDefinitionTable.isDeleted)
            // Only the cursor path reads this flag; fromJsonModel passes isLocked = false in the
            // same argument position.
            val violatesCurrentLicensePlan = CursorHelper.getBoolean(cursor, PlanDefinitionTable.violatesCurrentLicensePlan)

            // toContentValues writes no activities to this row, so the result starts with an empty
            // mutable list.
            return PlanDefinition(
                    id,
                    serverId,
                    name,
                    timestamp,
                    order,
                    thumb,
                    description,
                    difficulty,
                    duration,
                    goal,
                    privacy,
                    equipment,
                    equipmentKeys,
                    dayNames,
                    containsDoubleActivities,
                    repeatNr,
                    isPro,
                    daysPerWeek,
                    isCustom,
                    isPublic,
                    isOwnedByUser,
                    isCircuitTraining,
                    clubId,
                    isDeleted,
                    violatesCurrentLicensePlan,
                    activities = mutableListOf()
            )
        } catch (exception : UnknownPlanDefinitionGoal) {
            // Reports the unknown goal as a malformed row, so callers of cursor mapping handle a
            // single exception type.
            throw InvalidCursorException(exception)
        }
    }

    /**
     * Reverses listToJsonFormattedString from toContentValues. If the helper returns null, the
     * result is listOf(""); fromJsonModel uses emptyList() in that case instead.
     */
    private fun parseStringList(cursor: Cursor): List<String> =
            jsonFormattedStringToList(CursorHelper.getString(cursor, PlanDefinitionTable.dayNames)) ?: listOf("")

    /**
     * Throws rather than returning null, so fromCursor has a single catch point for bad goals.
     */
    @Throws(UnknownPlanDefinitionGoal::class)
    private fun readGoal(cursor: Cursor): Goal {
        // The goal column holds the numeric value that toContentValues wrote from goal.id.
        val goalId = CursorHelper.getLong(cursor, PlanDefinitionTable.goal)
        return DefaultGoalOption.fromTechnicalValue(goalId, resourceRetriever.getResources())
                ?: throw UnknownPlanDefinitionGoal(goalId)
    }

    /**
     * Builds a plan with a null local id, because it has not been stored yet; the JSON id becomes
     * serverId. Only an unknown goal is wrapped as InvalidJsonModelException, while a missing name
     * or description throws from the null assertions.
     */
    fun fromJsonModel(jsonModel: PlanDefinitionJsonModel) : PlanDefinition {
        try {
            // The JSON edit time goes through fromEpochSeconds, whereas the cursor column is read
            // with fromEpochMillis.
            val timestamp = Timestamp.fromEpochSeconds(jsonModel.timestamp_edit)
            val activityDays = mapActivityDays(jsonModel)
            val dayNames = jsonModel.day_names ?: emptyList()

            val difficulty: Difficulty = Difficulty.fromTechnicalValue(jsonModel.difficulty)
            val privacy = Privacy.fromTechnicalValue(jsonModel.privacy_setting)
            val goal = DefaultGoalOption.fromTechnicalValue(jsonModel.goal, resourceRetriever.getResources())
                    ?: throw UnknownPlanDefinitionGoal(jsonModel.goal)
            val serverId = jsonModel.id
            val name = jsonModel.name!!
            // A missing order or duration becomes 0.
            val order = jsonModel.order?.toLong() ?: 0
            val thumb = jsonModel.thumb
            val description = jsonModel.description!!
            val duration = jsonModel.duration?.toLong() ?: 0
            val equipment = jsonModel.equipment
            val equipmentKeys = jsonModel.equipment_keys
            // True only when day_act_inst_ids is present and non-empty; a null list or an empty
            // one gives false.
            val containsDoubleActivities = jsonModel.day_act_inst_ids?.isNotEmpty() ?: false
            val repeatNr = jsonModel.repeat_nr
            // These integer flags count as true only for exactly 1. Both 0 and any other value,
            // for example 2, give false.
            val isPro = jsonModel.pro == 1
            val daysPerWeek = jsonModel.days_per_week
            val isCustom = jsonModel.is_custom == 1
            val isPublic = jsonModel.is_public == 1
            val userId = jsonModel.user_id
            val isOwnedByUser = userId == userDetails.getUserId()
            val isCircuitTraining = jsonModel.is_circuit_training == 1
            val clubId = jsonModel.club_id
            val isDeleted = jsonModel.deleted == 1
            // Fixed at false for JSON-derived plans. It fills the argument position that
            // fromCursor fills with violatesCurrentLicensePlan.
            val isLocked = false

            return PlanDefinition(
                    null,
                    serverId,
                    name,
                    timestamp,
                    order,
                    thumb,
                    description,
                    difficulty,
                    duration,
                    goal,
                    privacy,
                    equipment,
                    equipmentKeys,
                    dayNames,
                    containsDoubleActivities,
                    repeatNr,
                    isPro,
                    daysPerWeek,
                    isCustom,
                    isPublic,
                    isOwnedByUser,
                    isCircuitTraining,
                    clubId,
                    isDeleted,
                    isLocked,
                    activityDays
            )

        } catch (exception : UnknownPlanDefinitionGoal) {
            // Lets fromJsonModels catch this mapping failure and skip the model.
            throw InvalidJsonModelException(exception)
        }

    }

    /**
     * The cast throws ClassCastException for any other JsonModel subtype.
     */
    override fun fromJsonModel(jsonModel: JsonModel): PlanDefinition = fromJsonModel(jsonModel as PlanDefinitionJsonModel)

    /**
     * Keeps input order and drops only models whose goal is unknown. For example, with three
     * models where the second has an unmatched goal, two plans come back. A wrong model type or a
     * null name still throws out of the whole call.
     */
    override fun fromJsonModels(jsonModels: List<JsonModel>): List<PlanDefinition> {
        val planDefinitions = mutableListOf<PlanDefinition>()
        // Models that cannot be mapped are skipped
        jsonModels.forEach {
            val planDefinition = try {
                fromJsonModel(it as PlanDefinitionJsonModel)
            } catch (exception : InvalidJsonModelException) {
                exception.printStackTrace()
                null
            }
            if (planDefinition != null) {
                planDefinitions.add(planDefinition)
            }
        }
        return planDefinitions
    }


    /**
     * Keeps the nesting: each outer entry is one day and holds that day's mapped activities. A
     * null act_days gives no days.
     */
    private fun mapActivityDays(planJsonModel: PlanDefinitionJsonModel): List<List<Activity>> {
        val actDays = planJsonModel.act_days ?: emptyList()
        return actDays.map { actDay -> actDay.map { activityJsonModel -> activityMapper.fromJsonModel(activityJsonModel) } }
    }

    /**
     * Writes neither the local id nor the activities, so inserting these values never sets the row
     * id. Booleans are stored as 1 or 0, which the CursorHelper.getBoolean reads in fromCursor
     * pair with.
     */
    override fun toContentValues(planDefinition: PlanDefinition): ContentValues {
        val values = ContentValues()

        // Stored comma-separated; fromCursor reads it back with CursorHelper.getStringList.
        val equipmentKeys = toCommaSeparatedString(planDefinition.equipmentKeys)
        // Stored JSON-formatted so that parseStringList can rebuild the list.
        val dayNames = listToJsonFormattedString(planDefinition.dayNames)

        // serverId is nullable for plans not yet on the server, so it goes through putNullable.
        values.putNullable(PlanDefinitionTable.serverId, planDefinition.serverId)
        values.put(PlanDefinitionTable.name, planDefinition.name)
        values.put(PlanDefinitionTable.clubId, planDefinition.clubId)
        values.put(PlanDefinitionTable.thumb, planDefinition.thumb)
        // Goal, difficulty and privacy are stored as numbers that fromCursor turns back into
        // values through fromTechnicalValue.
        values.put(PlanDefinitionTable.goal, planDefinition.goal.id)
        values.put(PlanDefinitionTable.duration, planDefinition.duration)
        values.put(PlanDefinitionTable.difficulty, planDefinition.difficulty.id)
        values.put(PlanDefinitionTable.description, planDefinition.description)
        values.put(PlanDefinitionTable.repeatNr, planDefinition.repeatNr)
        values.put(PlanDefinitionTable.isPro, if (planDefinition.isPro) 1 else 0)
        values.put(PlanDefinitionTable.daysPerWeek, planDefinition.daysPerWeek)
        values.put(PlanDefinitionTable.isCustom, if (planDefinition.isCustom) 1 else 0)
        values.put(PlanDefinitionTable.isPublic, if (planDefinition.isPublic) 1 else 0)
        values.put(PlanDefinitionTable.isOwnedByUser, if (planDefinition.isOwnedByUser) 1 else 0)
        values.put(PlanDefinitionTable.isCircuitTraining, if (planDefinition.isCircuitTraining) 1 else 0)
        values.put(PlanDefinitionTable.privacy, planDefinition.privacy.technicalValue)
        values.put(PlanDefinitionTable.equipment, planDefinition.equipment)
        values.put(PlanDefinitionTable.equipmentKeys, equipmentKeys)
        values.put(PlanDefinitionTable.dayNames, dayNames)
        values.put(PlanDefinitionTable.containsDoubleActivities, if (planDefinition.containsDoubleActivities) 1 else 0)
        values.put(PlanDefinitionTable.order, planDefinition.order)
        // fromCursor reads this column back with fromEpochMillis.
        values.put(PlanDefinitionTable.timestamp, planDefinition.timestamp.time)
        values.put(PlanDefinitionTable.violatesCurrentLicensePlan, if (planDefinition.violatesCurrentLicensePlan) 1 else 0)
        values.put(PlanDefinitionTable.isDeleted, if (planDefinition.isDeleted) 1 else 0)

        return values
    }

    /**
     * Sends only the editable content. Ids, flags, order and timestamp are not included, and the
     * goal, difficulty and privacy objects are passed as they are.
     */
    override fun toJsonRequestBody(planDefinition: PlanDefinition): PlanDefinitionJsonRequestBody =
            PlanDefinitionJsonRequestBody(
                    planDefinition.name,
                    planDefinition.goal,
                    planDefinition.difficulty,
                    planDefinition.privacy,
                    planDefinition.duration,
                    planDefinition.description,
                    planDefinition.equipmentKeys,
                    planDefinition.activities,
                    planDefinition.thumb,
                    planDefinition.dayNames,
                    planDefinition.clubId
            )

}
