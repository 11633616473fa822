/*
 * Converts food plans between the API JSON model, the JSON request body, database ContentValues
 * and Cursor rows. Both reading paths build a FoodPlan through the same constructor, and writing
 * goes out through toContentValues or the request body. The preferred weight is a bare number in
 * JSON and in the database. getPrefWeight attaches a unit taken from the app-wide weight
 * preference at the moment of mapping, so the same stored number reads back in a different unit
 * after that preference changes. Dates travel as whole seconds and become Timestamp objects on the
 * way in.
 */
package velrato.android.common.structure.domain.model.foodplan;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.data.Mapper;
import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.data.unit.Weight;
import velrato.android.common.structure.data.unit.WeightUnit;
import velrato.android.common.structure.domain.api.foodplan.jsonmodel.FoodPlanJsonModel;
import velrato.android.common.structure.domain.api.foodplan.requestbody.FoodPlanJsonRequestBody;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FoodPlanMapper extends Mapper implements
        Mapper.JsonModelMapper<FoodPlanJsonModel, FoodPlan>,
        Mapper.JsonRequestBodyMapper<FoodPlanJsonRequestBody, FoodPlan>,
        Mapper.ContentValuesMapper<FoodPlan>,
        Mapper.CursorMapper<FoodPlan> {

    /**
     * Takes no dependencies; the annotation lets the injector build it.
     */
    @Inject
    public FoodPlanMapper() {
    }

    @Override
    public List<FoodPlan> fromJsonModels(List<FoodPlanJsonModel> jsonModels) {
        // Builds one FoodPlan per model, in the list's order; an empty list gives an empty list.
        List<FoodPlan> objects = new ArrayList<>();
        for (int i = 0; i < jsonModels.size(); i++) {
            objects.add(fromJsonModel(jsonModels.get(i)));
        }

        return objects;
    }

    @Override
    public FoodPlan fromJsonModel(FoodPlanJsonModel jsonModel) {
        // A plan read from the API has no local row id, so the first argument is null, and its
        // dirty flag is set to false. diet_id is resolved through Diet.fromDietId, and the four
        // dates arrive as seconds.
        return new FoodPlan(
                null,
                jsonModel.id,
                Diet.fromDietId(jsonModel.diet_id),
                getPrefWeight(jsonModel.pref_weight),
                jsonModel.calories,
                jsonModel.protein,
                jsonModel.fats,
                jsonModel.carbs,
                jsonModel.daily_need,
                Timestamp.fromSeconds(jsonModel.start_date),
                Timestamp.fromSeconds(jsonModel.end_date),
                jsonModel.workhours,
                jsonModel.workdays,
                jsonModel.sleeptime,
                jsonModel.active_type,
                jsonModel.work_type,
                false,
                Timestamp.fromSeconds(jsonModel.timestamp_created),
                Timestamp.fromSeconds(jsonModel.timestamp_edit)
        );
    }

    @Override
    public FoodPlanJsonRequestBody toJsonRequestBody(FoodPlan foodPlan) {
        // The request body is built from the whole plan; which fields it sends is decided by
        // FoodPlanJsonRequestBody.
        return new FoodPlanJsonRequestBody(foodPlan);
    }

    @Override
    public ContentValues toContentValues(FoodPlan foodPlan) {
        // Column names here must match those fromCursor reads. The local "_id" is not among the
        // values; only the remote id goes in "id".
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", foodPlan.getRemoteId());
        contentValues.put("diet_id", foodPlan.getDiet().getId());
        // Only the number is stored and the unit is dropped; fromCursor restores the unit from the
        // current preference.
        contentValues.put("pref_weight", foodPlan.getPrefWeight().getValue());
        contentValues.put("calories", foodPlan.getCalories());
        contentValues.put("protein", foodPlan.getProtein());
        contentValues.put("fats", foodPlan.getFats());
        contentValues.put("carbs", foodPlan.getCarbs());
        contentValues.put("daily_need", foodPlan.getDailyNeed());
        // Dates are stored as whole seconds, the same unit fromCursor passes to
        // Timestamp.fromSeconds.
        contentValues.put("start_date", foodPlan.getStartDate().getSeconds());
        contentValues.put("end_date", foodPlan.getEndDate().getSeconds());
        contentValues.put("workdays", foodPlan.getWorkDays());
        contentValues.put("workhours", foodPlan.getWorkHours());
        contentValues.put("sleeptime", foodPlan.getSleepTime());
        contentValues.put("active_type", foodPlan.getActiveType());
        contentValues.put("work_type", foodPlan.getWorkType());
        // The boolean is stored as 1 or 0.
        contentValues.put("dirty", foodPlan.getDirty() ? 1 : 0);
        contentValues.put("timestamp_created", foodPlan.getTimestampCreated().getSeconds());
        contentValues.put("timestamp_edit", foodPlan.getTimestampEdit().getSeconds());

        return contentValues;
    }

    @Override
    public FoodPlan fromCursor(Cursor cursor) throws InvalidCursorException {
        // Unlike the JSON path, this path keeps the local row id from "_id" and the stored dirty
        // flag.
        Diet diet = Diet.fromDietId(CursorHelper.getString(cursor, "diet_id"));
        Weight prefWeight = getPrefWeight(CursorHelper.getFloat(cursor, "pref_weight"));

        return new FoodPlan(
                CursorHelper.getLong(cursor, "_id"),
                CursorHelper.getLong(cursor, "id"),
                diet,
                prefWeight,
                CursorHelper.getInt(cursor, "calories"),
                CursorHelper.getInt(cursor, "protein"),
                CursorHelper.getInt(cursor, "fats"),
                CursorHelper.getInt(cursor, "carbs"),
                CursorHelper.getInt(cursor, "daily_need"),
                Timestamp.fromSeconds(CursorHelper.getInt(cursor, "start_date")),
                Timestamp.fromSeconds(CursorHelper.getInt(cursor, "end_date")),
                CursorHelper.getInt(cursor, "workhours"),
                CursorHelper.getInt(cursor, "workdays"),
                CursorHelper.getInt(cursor, "sleeptime"),
                CursorHelper.getInt(cursor, "active_type"),
                CursorHelper.getInt(cursor, "work_type"),
                CursorHelper.getBoolean(cursor, "dirty"),
                Timestamp.fromSeconds(CursorHelper.getInt(cursor, "timestamp_created")),
                Timestamp.fromSeconds(CursorHelper.getInt(cursor, "timestamp_edit"))
        );
    }

    @NonNull
    private Weight getPrefWeight(float weight) {
        // Example: a stored 70.0 becomes 70.0 KG when the preference is metric, otherwise 70.0
        // LBS; the number itself is never converted.
        return new Weight(weight, VelratoAppBase.prefs.usesMetricForWeight() ? WeightUnit.KG : WeightUnit.LBS);
    }
}
