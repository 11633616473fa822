/*
 * Converts PlanInstance to and from its other forms: ContentValues for writing a database row, a
 * Cursor row for reading one back, and the API's JSON model and request body. The database side
 * keeps timestamps in milliseconds and flags as 1 or 0, while the JSON side gives times in
 * seconds. JSON input is checked with PlanInstance.isValid. fromJsonModels drops and logs any
 * entry that fails rather than aborting the whole list.
 */
package velrato.android.common.structure.domain.model.planinstance;

import android.content.ContentValues;
import android.database.Cursor;

import velrato.android.common.structure.data.Mapper;
import velrato.android.common.data.api.jsonModel.InvalidJsonModelException;
import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.domain.api.planinstance.jsonmodel.PlanInstanceJsonModel;
import velrato.android.common.structure.domain.api.planinstance.requestbody.PlanInstanceJsonRequestBody;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PlanInstanceMapper implements Mapper.JsonRequestBodyMapper<PlanInstanceJsonRequestBody,
        PlanInstance>, Mapper.ContentValuesMapper<PlanInstance>, Mapper.CursorMapper<PlanInstance>, Mapper.JsonModelMapper<PlanInstanceJsonModel, PlanInstance> {

    @Inject
    public PlanInstanceMapper() {}

    @Override
    public ContentValues toContentValues(PlanInstance planInstance) {
        // The local id is not written here; fromCursor reads it back from the row's _id column.
        // Ids that PlanInstance turned into null are stored as SQL NULL.
        ContentValues values = new ContentValues();
        values.put("plan_inst_id", planInstance.getRemoteId());
        values.put("local_plan_definition_id", planInstance.getLocalPlanDefinitionId());
        values.put("remote_plan_definition_id",
                planInstance.getRemotePlanDefinitionId());
        values.put("start_date", planInstance.getStartDate().getMillis());
        values.put("end_date", planInstance.getEndDate().getMillis());
        values.put("user_id", planInstance.getUserId());
        // Booleans go in as 1 or 0, and fromCursor reads them back with CursorHelper.getBoolean.
        values.put("deleted", planInstance.isDeleted() ? 1 : 0);
        values.put("dirty", planInstance.isDirty() ? 1 : 0);

        return values;
    }

    @Override
    public PlanInstance fromCursor(Cursor cursor) throws InvalidCursorException {
        // Each id goes back through the PlanInstance constructor, so a stored 0 or negative id
        // comes back as null.
        Long localId = CursorHelper.getLong(cursor, "_id");
        Long remoteId = CursorHelper.getLong(cursor, "plan_inst_id");
        Long localPlanDefinitionId = CursorHelper.getLong(cursor, "local_plan_definition_id");
        Long remotePlanDefinitionId = CursorHelper.getLong(cursor, "remote_plan_definition_id");
        Timestamp startDate = Timestamp.fromMillis(CursorHelper.getLong(cursor, "start_date"));
        Timestamp endDate = Timestamp.fromMillis(CursorHelper.getLong(cursor, "end_date"));
        int userId = CursorHelper.getInt(cursor, "user_id");
        boolean deleted = CursorHelper.getBoolean(cursor, "deleted");
        boolean dirty = CursorHelper.getBoolean(cursor, "dirty");

        return new PlanInstance(localId, remoteId, localPlanDefinitionId, remotePlanDefinitionId, startDate,
                endDate, userId, deleted, dirty);
    }

    @Override
    public List<PlanInstance> fromJsonModels(List<PlanInstanceJsonModel> jsons) {
        List<PlanInstance> result = new ArrayList<>();

        // The input order is kept. An invalid entry is logged and skipped, so three models where
        // one has user id 0 give a two-element list.
        for (int i = 0; i < jsons.size(); i++) {
            try {
                PlanInstance planInstance = fromJsonModel(jsons.get(i));
                result.add(planInstance);
            } catch (InvalidJsonModelException ex) {
                Logger.e(ex);
            }
        }

        return result;
    }

    @Override
    public PlanInstance fromJsonModel(PlanInstanceJsonModel json) throws InvalidJsonModelException {
        // The JSON gives seconds, so fromSeconds is used here, whereas the cursor path uses
        // fromMillis.
        Timestamp startDate = Timestamp.fromSeconds(json.startDate);
        Timestamp endDate = Timestamp.fromSeconds(json.endDate);

        // A record from the API has no local ids, so both are null, and dirty starts as false.
        PlanInstance planInstance = new PlanInstance(null, json.planInstanceId, null, json.planId, startDate,
                endDate, json.userId, json.deleted, false);

        // Example: a user id of 0 fails isValid and raises InvalidJsonModelException, whose
        // message names the plan instance id.
        if (!planInstance.isValid()) {
            throw new InvalidJsonModelException(new Exception("Invalid Plan Instance : " + json.planInstanceId));
        }

        return planInstance;
    }

    @Override
    public PlanInstanceJsonRequestBody toJsonRequestBody(PlanInstance planInstance) {
        return new PlanInstanceJsonRequestBody(planInstance);
    }

}
