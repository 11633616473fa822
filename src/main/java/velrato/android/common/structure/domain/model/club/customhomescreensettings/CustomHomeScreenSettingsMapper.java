/*
 * Converts CustomHomeScreenSettings between a database row, ContentValues for writing, and the API
 * JSON model. fromCursor and toContentValues use the same column names, so a row written by one
 * reads back through the other. The text shadow flag is stored as the integer 1 or 0. The JSON
 * model's fields used here carry no club id, so the caller supplies it to fromJsonModel.
 */
package velrato.android.common.structure.domain.model.club.customhomescreensettings;

import android.content.ContentValues;
import android.database.Cursor;

import velrato.android.common.structure.data.Mapper;
import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.domain.api.clubsettings.jsonmodel.CustomHomeScreenSettingsJsonModel;

import javax.inject.Inject;

public class CustomHomeScreenSettingsMapper extends Mapper
        implements Mapper.CursorMapper<CustomHomeScreenSettings>,
        Mapper.ContentValuesMapper<CustomHomeScreenSettings> {

    @Inject
    public CustomHomeScreenSettingsMapper() {

    }

    @Override
    public CustomHomeScreenSettings fromCursor(Cursor cursor) throws InvalidCursorException {
        return new CustomHomeScreenSettings(
                CursorHelper.getLong(cursor, "club_id"),
                CursorHelper.getString(cursor, "background_color"),
                CursorHelper.getInt(cursor, "items_per_row"),
                CursorHelper.getString(cursor, "horizontal_text_alignment"),
                CursorHelper.getInt(cursor, "text_shadow_enabled") == 1,
                CursorHelper.getString(cursor, "shape"));
    }

    @Override
    public ContentValues toContentValues(CustomHomeScreenSettings customHomeScreenSettings) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("club_id", customHomeScreenSettings.getClubId());
        contentValues.put("background_color", customHomeScreenSettings.getBackgroundColor());
        contentValues.put("items_per_row", customHomeScreenSettings.getItemsPerRow());
        contentValues.put("horizontal_text_alignment", customHomeScreenSettings.getHorizontalTextAlignment());
        // Writes 1 or 0 to match the == 1 test in fromCursor, so true stores 1 and reads back as
        // true.
        contentValues.put("text_shadow_enabled", customHomeScreenSettings.isTextShadowEnabled() ? 1 : 0);
        // The item shape goes to the column named shape, which is the name fromCursor reads.
        contentValues.put("shape", customHomeScreenSettings.getHomeScreenItemsShape());
        return contentValues;
    }

    /**
     * Copies the JSON fields as they are, with no checks, and stamps them with the caller's
     * clubId.
     */
    public CustomHomeScreenSettings fromJsonModel(CustomHomeScreenSettingsJsonModel jsonModel, long clubId) {
        return new CustomHomeScreenSettings(
                clubId,
                jsonModel.backgroundColor,
                jsonModel.itemsPerRow,
                jsonModel.horizontalTextAlignment,
                jsonModel.textShadowEnabled,
                jsonModel.homescreenItemsShape);
    }
}
