/*
 * Converts plans between four forms: database cursor rows, JSON models from the API, ContentValues
 * for writes and the JSON request body for uploads. Column names such as planid, descr, ord and
 * perweek must match between fromCursor and toContentValues, since one reads what the other
 * writes. Numeric difficulty and goal ids are resolved through their enums, and an unknown id
 * becomes the mapper's own invalid-input exception. Activity days are mapped only from JSON,
 * through the injected ActivityMapper; plans read from the cursor carry no activities.
 */
package velrato.android.common.structure.domain.model.plandefinition;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;

import velrato.android.common.structure.data.Mapper;
import velrato.android.common.data.api.jsonModel.InvalidJsonModelException;
import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.domain.api.activity.jsonmodel.ActivityJsonModel;
import velrato.android.common.structure.domain.api.plandefinition.jsonmodel.PlanDefinitionJsonModel;
import velrato.android.common.structure.domain.api.plandefinition.requestbody.PlanDefinitionJsonRequestBody;
import velrato.android.common.structure.domain.model.activity.Activity;
import velrato.android.common.structure.domain.model.activity.ActivityMapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PlanDefinitionMapper implements Mapper.CursorMapper<PlanDefinition>, Mapper.JsonModelMapper<PlanDefinitionJsonModel, PlanDefinition>, Mapper.JsonRequestBodyMapper<PlanDefinitionJsonRequestBody, PlanDefinition>, Mapper.ContentValuesMapper<PlanDefinition> {

    @Inject
    ActivityMapper mActivityMapper;

    @Inject
    public PlanDefinitionMapper(){
    }

    @Override
    public PlanDefinition fromCursor(Cursor cursor) throws InvalidCursorException {
        // The column holds milliseconds, the unit toContentValues writes; JSON supplies seconds
        // instead.
        Timestamp modified = Timestamp.fromMillis(CursorHelper.getLong(cursor, "modified"));

        // Both enum lookups sit inside the try, so either unknown id, e.g. a difficulty of 9, is
        // rethrown as InvalidCursorException.
        try {
            Difficulty difficulty = Difficulty.fromInt(CursorHelper.getInt(cursor, "difficulty"));
            Goal goal = Goal.fromInt(CursorHelper.getInt(cursor, "goal"));

            // Ids of 0 or less read from _id, planid or clubid become null through the entity's
            // setters; activities are passed as null, so the plan starts with no days.
            return new PlanDefinition(
                    CursorHelper.getLong(cursor, "_id"),
                    CursorHelper.getLong(cursor, "planid"),
                    CursorHelper.getString(cursor, "name"),
                    modified,
                    CursorHelper.getLong(cursor, "ord"),
                    CursorHelper.getString(cursor, "thumbnail"),
                    CursorHelper.getString(cursor, "descr"),
                    difficulty,
                    CursorHelper.getLong(cursor, "duration"),
                    goal,
                    CursorHelper.getString(cursor, "equipment"),
                    CursorHelper.getInt(cursor, "repeat"),
                    CursorHelper.getBoolean(cursor, "pro"),
                    CursorHelper.getInt(cursor, "perweek"),
                    CursorHelper.getBoolean(cursor, "is_custom"),
                    CursorHelper.getBoolean(cursor, "is_public"),
                    CursorHelper.getLong(cursor, "clubid"),
                    CursorHelper.getBoolean(cursor, "deleted"),
                    CursorHelper.getBoolean(cursor, "dirty"),
                    null);

        } catch(Difficulty.UnknownPlanDefinitionDifficulty | Goal.UnknownPlanDefinitionGoal e){
            throw new InvalidCursorException(e);
        }
    }

    @Override
    @NonNull
    public List<PlanDefinition> fromJsonModels(List<PlanDefinitionJsonModel> jsonModels) {
        List<PlanDefinition> planDefinitions = new ArrayList<>();
        // Invalid entries are skipped after printing the stack trace, so the result can be shorter
        // than the input: three models with one unknown goal give two plans.
        for (int i = 0; i < jsonModels.size(); i++) {
            try {
                PlanDefinition planDefinition = fromJsonModel(jsonModels.get(i));
                planDefinitions.add(planDefinition);

            } catch (InvalidJsonModelException e) {
                e.printStackTrace();
            }
        }

        return planDefinitions;
    }

    @Override
    @NonNull
    public PlanDefinition fromJsonModel(PlanDefinitionJsonModel jsonModel) throws InvalidJsonModelException {
        // Server timestamps arrive in seconds.
        Timestamp modified = Timestamp.fromSeconds(jsonModel.mTimestampEdit);
        // Activities are mapped before the try, so this runs even when the difficulty or goal then
        // turns out unknown.
        List<List<Activity>> activities = mapPlanActivities(jsonModel);

        try {
            Difficulty difficulty = Difficulty.fromInt(jsonModel.mDifficulty);
            Goal goal = Goal.fromInt(jsonModel.mGoal);

            // Integer flags count as true only when exactly 1, so 2 or -1 map to false; a plan
            // read from the API gets no local id and is not dirty.
            return new PlanDefinition(
                    null,
                    jsonModel.mId,
                    jsonModel.mName,
                    modified,
                    jsonModel.mPlanOrder,
                    jsonModel.mThumb,
                    jsonModel.mDescription,
                    difficulty,
                    jsonModel.mDuration,
                    goal,
                    jsonModel.mEquipment,
                    jsonModel.mRepeatNr,
                    jsonModel.mPro == 1,
                    jsonModel.mDaysPerWeek,
                    jsonModel.mIsCustom == 1,
                    jsonModel.mIsPublic == 1,
                    jsonModel.mClubId,
                    jsonModel.mDeleted == 1,
                    false,
                    activities);

        } catch (Difficulty.UnknownPlanDefinitionDifficulty | Goal.UnknownPlanDefinitionGoal e) {
            throw new InvalidJsonModelException(e);
        }
    }

    @NonNull
    private List<List<Activity>> mapPlanActivities(PlanDefinitionJsonModel planJsonModel) {
        List<List<Activity>> daysWithActivities = new ArrayList<>();
        List<List<ActivityJsonModel>> daysWithJsonModels = planJsonModel.mActDays;
        // A null day list yields no days; an empty inner list still adds an empty day, keeping day
        // positions aligned.
        for (int i = 0; daysWithJsonModels != null && i < daysWithJsonModels.size(); i++) {
            List<ActivityJsonModel> dayWithJsonModels = daysWithJsonModels.get(i);
            List<Activity> dayWithActivities = new ArrayList<>();

            for (int j = 0; j < dayWithJsonModels.size(); j++) {
                Activity activity = mActivityMapper.fromJsonModel(dayWithJsonModels.get(j));
                dayWithActivities.add(activity);
            }

            daysWithActivities.add(dayWithActivities);
        }
        return daysWithActivities;
    }

    @Override
    public ContentValues toContentValues(PlanDefinition planDefinition) {
        // Null ids, club id, thumbnail and equipment are stored as NULL, booleans as 1 or 0; the
        // local _id is not written.
        ContentValues planContentValues = new ContentValues();
        planContentValues.put("planid", planDefinition.getRemoteId());
        planContentValues.put("name", planDefinition.getName());
        planContentValues.put("clubid", planDefinition.getClubId());
        planContentValues.put("thumbnail", planDefinition.getThumbnail());
        planContentValues.put("goal", planDefinition.getGoal().getId());
        planContentValues.put("duration", planDefinition.getDuration());
        planContentValues.put("difficulty", planDefinition.getDifficulty().getId());
        planContentValues.put("descr", planDefinition.getDescription());
        planContentValues.put("repeat", planDefinition.getRepeat());
        planContentValues.put("pro", planDefinition.isProOnly() ? 1 : 0);
        planContentValues.put("perweek", planDefinition.getDaysPerWeek());
        planContentValues.put("is_custom", planDefinition.isCustom() ? 1 : 0);
        planContentValues.put("is_public", planDefinition.isPublic() ? 1 : 0);
        planContentValues.put("equipment", planDefinition.getEquipment());
        planContentValues.put("ord", planDefinition.getOrder());
        // Stored in milliseconds, the unit fromCursor reads back.
        planContentValues.put("modified", planDefinition.getModified().getMillis());
        planContentValues.put("dirty", planDefinition.isDirty() ? 1 : 0);
        planContentValues.put("deleted", planDefinition.isDeleted() ? 1 : 0);

        return planContentValues;
    }

    @Override
    public PlanDefinitionJsonRequestBody toJsonRequestBody(PlanDefinition planDefinition) {
        // Only name, goal, duration, description and the activity days are sent; ids, flags and
        // order are not part of the body.
        return new PlanDefinitionJsonRequestBody(planDefinition.getName(), planDefinition.getGoal(), planDefinition.getDuration(), planDefinition.getDescription(), planDefinition.getDaysWithActivities());
    }
}
