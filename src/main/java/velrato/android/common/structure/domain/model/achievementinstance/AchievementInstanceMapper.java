/*
 * Converts achievement instances between API JSON models, ContentValues for writes and cursor rows
 * for reads. The achieved time arrives in seconds from JSON but is stored and read back in
 * milliseconds. The viewed flag never comes from JSON and is written only when set. fromJsonModels
 * maps each element in order.
 */
package velrato.android.common.structure.domain.model.achievementinstance;

import android.content.ContentValues;
import android.database.Cursor;

import velrato.android.common.structure.data.Mapper;
import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.domain.api.achievementinstance.jsonmodel.AchievementInstanceJsonModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AchievementInstanceMapper extends Mapper implements Mapper.JsonModelMapper<AchievementInstanceJsonModel, AchievementInstance>, Mapper.ContentValuesMapper<AchievementInstance>, Mapper.CursorMapper<AchievementInstance> {

    @Inject
    public AchievementInstanceMapper() {
    }

    @Override
    public List<AchievementInstance> fromJsonModels(List<AchievementInstanceJsonModel> jsonModels) {
        // An empty input gives an empty list, and any null result would be skipped.
        List<AchievementInstance> achievementInstances = new ArrayList<>();
        for (int i = 0; i < jsonModels.size(); i++) {
            AchievementInstance achievementInstance = fromJsonModel(jsonModels.get(i));
            if (achievementInstance != null) {
                achievementInstances.add(achievementInstance);
            }
        }

        return achievementInstances;
    }

    @Override
    public AchievementInstance fromJsonModel(AchievementInstanceJsonModel jsonModel) {
        // The JSON time is read as seconds, while toContentValues and fromCursor both use
        // milliseconds.
        Timestamp timestamp = Timestamp.fromSeconds(jsonModel.timestampAchieved);
        // The JSON model carries no viewed flag, so every instance built from API data starts
        // unviewed.
        boolean viewed = false;
        return new AchievementInstance(jsonModel.achId, jsonModel.progress, jsonModel.deleted == 1, timestamp, viewed);
    }

    @Override
    public ContentValues toContentValues(AchievementInstance achievementInstance) {
        ContentValues values = new ContentValues();
        Timestamp timestamp = achievementInstance.getTimestampAchieved();

        values.put("ach_id", achievementInstance.getDefinitionId());
        values.put("progress", achievementInstance.getProgress());
        // Deleted is stored as 1 or 0 and read back with CursorHelper.getBoolean.
        values.put("deleted", achievementInstance.isDeleted() ? 1 : 0);
        values.put("timestamp_achieved", timestamp.getMillis());
        // The key is left out when the flag is false. An update built from these values therefore
        // leaves an existing stored viewed flag unchanged.
        if (achievementInstance.isViewed()) {
            values.put("viewed", 1);
        }

        return values;
    }

    @Override
    public AchievementInstance fromCursor(Cursor cursor) throws InvalidCursorException {
        // The stored value is read as milliseconds to match what toContentValues writes.
        Timestamp timestamp = Timestamp.fromMillis(CursorHelper.getLong(cursor, "timestamp_achieved"));
        return new AchievementInstance(CursorHelper.getLong(cursor, "ach_id"), CursorHelper.getInt(cursor, "progress"), CursorHelper.getBoolean(cursor, "deleted"), timestamp, CursorHelper.getBoolean(cursor, "viewed"));
    }
}
