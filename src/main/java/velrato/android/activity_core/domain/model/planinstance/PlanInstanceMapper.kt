/*
 * Converts PlanInstance to and from database cursor rows, ContentValues, server JSON models and
 * JSON request bodies. Database columns hold dates in milliseconds, while JSON dates are read as
 * seconds. JSON input is checked with isValid: a single conversion throws on a bad model, and the
 * batch conversion logs and drops it.
 */
package velrato.android.activity_core.domain.model.planinstance

import android.content.ContentValues
import android.database.Cursor
import velrato.android.activity_core.domain.api.planinstance.jsonmodel.PlanInstanceJsonModel
import velrato.android.activity_core.domain.api.planinstance.requestbody.PlanInstanceJsonRequestBody
import velrato.android.common.structure.data.Mapper
import velrato.android.common.data.api.jsonModel.InvalidJsonModelException
import velrato.android.common.structure.data.db.CursorHelper
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.logging.Logger
import javax.inject.Inject

class PlanInstanceMapper @Inject constructor() :
    Mapper.JsonRequestBodyMapper<PlanInstanceJsonRequestBody, PlanInstance>,
    Mapper.ContentValuesMapper<PlanInstance>,
    Mapper.CursorMapper<PlanInstance>,
    Mapper.JsonModelMapper<PlanInstanceJsonModel, PlanInstance> {
    /**
     * "_id" is read with getLong, while the three id columns use getNullableLong, so NULL columns
     * stay null.
     */
    override fun fromCursor(cursor: Cursor): PlanInstance {
        with(CursorHelper) {
            return PlanInstance(
                localId = getLong(cursor, "_id"),
                remoteId = getNullableLong(cursor, "plan_inst_id"),
                localPlanDefinitionId = getNullableLong(cursor, "local_plan_definition_id"),
                remotePlanDefinitionId = getNullableLong(cursor, "remote_plan_definition_id"),
                startDate = Timestamp.Factory.fromMillis(getLong(cursor, "start_date")),
                endDate = Timestamp.Factory.fromMillis(getLong(cursor, "end_date")),
                userId = getLong(cursor, "user_id"),
                deleted = getBoolean(cursor, "deleted"),
                dirty = getBoolean(cursor, "dirty")
            )
        }
    }

    /**
     * Seconds become milliseconds, so 90 becomes 90000 ms. Local ids are left null and dirty is
     * false.
     */
    override fun fromJsonModel(jsonModel: PlanInstanceJsonModel): PlanInstance {
        val startDate = Timestamp.Factory.fromSeconds(jsonModel.start_date)
        val endDate = Timestamp.Factory.fromSeconds(jsonModel.end_date)
        val planInstance = PlanInstance(
            localId = null,
            remoteId = jsonModel.plan_instance_id,
            localPlanDefinitionId = null,
            remotePlanDefinitionId = jsonModel.plan_id,
            startDate = startDate,
            endDate = endDate,
            userId = jsonModel.user_id,
            deleted = jsonModel.deleted,
            dirty = false
        )
        // The wrapped exception's message carries the remote plan_instance_id to identify the bad
        // record.
        if (!planInstance.isValid()) {
            throw InvalidJsonModelException(Exception("Invalid Plan Instance : ${jsonModel.plan_instance_id}"))
        }
        return planInstance
    }

    /**
     * Valid models keep their input order, and an empty list gives an empty result. Only
     * InvalidJsonModelException is caught; any other exception still propagates.
     */
    override fun fromJsonModels(jsonModels: List<PlanInstanceJsonModel>): List<PlanInstance> {
        // Invalid models are logged and skipped.
        return jsonModels.mapNotNull { jsonModel ->
            try {
                fromJsonModel(jsonModel)
            } catch (e: InvalidJsonModelException) {
                Logger.logException(e)
                null
            }
        }
    }

    /**
     * No "_id" is put, so localId is never written. Flags become 1 or 0 and dates stay in
     * milliseconds, matching the columns fromCursor reads back.
     */
    override fun toContentValues(planInstance: PlanInstance): ContentValues {
        return ContentValues().apply {
            put("plan_inst_id", planInstance.remoteId)
            put("local_plan_definition_id", planInstance.localPlanDefinitionId)
            put("remote_plan_definition_id", planInstance.remotePlanDefinitionId)
            put("start_date", planInstance.startDate.getMillis())
            put("end_date", planInstance.endDate.getMillis())
            put("user_id", planInstance.userId)
            put("deleted", if (planInstance.deleted) 1 else 0)
            put("dirty", if (planInstance.dirty) 1 else 0)
        }
    }

    /**
     * The request body is built from the whole instance in one step, with no validation here.
     */
    override fun toJsonRequestBody(planInstance: PlanInstance) = PlanInstanceJsonRequestBody(planInstance)
}
