/*
 * Converts achievement definitions between three forms: JSON models from the API, ContentValues
 * for database writes, and cursor rows for database reads. The column names used in
 * toContentValues match those read in fromCursor, so a definition written and read back keeps the
 * same values. fromJsonModels applies fromJsonModel to each element and collects the results.
 */
package velrato.android.common.structure.domain.model.achievementdefinition;

import android.content.ContentValues;
import android.database.Cursor;

import velrato.android.common.structure.data.Mapper;
import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.domain.api.achievementdefinition.jsonmodel.AchievementDefinitionJsonModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AchievementDefinitionMapper extends Mapper
        implements Mapper.ContentValuesMapper<AchievementDefinition>,
        Mapper.JsonModelMapper<AchievementDefinitionJsonModel, AchievementDefinition>,
        Mapper.CursorMapper<AchievementDefinition> {

    @Inject
    public AchievementDefinitionMapper() {
    }

    @Override
    public List<AchievementDefinition> fromJsonModels(List<AchievementDefinitionJsonModel> jsonModels) {
        // Results keep the input order, and any null result is left out; an empty input gives an
        // empty list.
        List<AchievementDefinition> achievementDefinitions = new ArrayList<>();
        for (int i = 0; i < jsonModels.size(); i++) {
            AchievementDefinition achievementDefinition = fromJsonModel(jsonModels.get(i));
            if (achievementDefinition != null) {
                achievementDefinitions.add(achievementDefinition);
            }
        }

        return achievementDefinitions;
    }

    @Override
    public AchievementDefinition fromJsonModel(AchievementDefinitionJsonModel jsonModel) {
        // Long.parseLong throws NumberFormatException if the id is not a decimal number. Only a
        // hidden value of exactly 1 counts as hidden, so 0 or 2 both give false.
        return new AchievementDefinition(Long.parseLong(jsonModel.id), jsonModel.name, jsonModel.url_id, jsonModel.thumb, jsonModel.hidden == 1, jsonModel.points, jsonModel.type, jsonModel.achieved_message, jsonModel.hint);
    }

    @Override
    public ContentValues toContentValues(AchievementDefinition achievementDefinition) {
        ContentValues values = new ContentValues();
        // Keys must stay in step with the column names read in fromCursor. Hidden is written as 1
        // or 0 and read back through CursorHelper.getBoolean.
        values.put("ach_id", achievementDefinition.getRemoteId());
        values.put("achieved_message", achievementDefinition.getAchievedMessage());
        values.put("hidden", achievementDefinition.isHidden() ? 1 : 0);
        values.put("name", achievementDefinition.getName());
        values.put("url_id", achievementDefinition.getUrlId());
        values.put("thumb", achievementDefinition.getThumb());
        values.put("points", achievementDefinition.getPoints());
        values.put("type", achievementDefinition.getType());
        values.put("hint", achievementDefinition.getHint());

        return values;
    }

    @Override
    public AchievementDefinition fromCursor(Cursor cursor) throws InvalidCursorException {
        // Reads every column by name, one CursorHelper call per field. This declares
        // InvalidCursorException, so callers must handle a row that cannot be read.
        return new AchievementDefinition(
                CursorHelper.getLong(cursor, "ach_id"),
                CursorHelper.getString(cursor, "name"),
                CursorHelper.getString(cursor, "url_id"),
                CursorHelper.getString(cursor, "thumb"),
                CursorHelper.getBoolean(cursor, "hidden"),
                CursorHelper.getInt(cursor, "points"),
                CursorHelper.getString(cursor, "type"),
                CursorHelper.getString(cursor, "achieved_message"),
                CursorHelper.getString(cursor, "hint"));
    }
}
