/*
 * Builds and stores per-club feature flags. fromJsonModel expands one club JSON model into a list
 * of ClubFeature entries. toContentValues and fromCursor move a single entry to and from a
 * database row, keyed by the option's string name. A row whose name matches no ClubFeatureOption
 * is logged and reported as InvalidCursorException.
 */
package velrato.android.common.structure.domain.model.club.feature;

import android.content.ContentValues;
import android.database.Cursor;

import velrato.android.common.structure.data.Mapper;
import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.domain.api.club.jsonmodel.ClubFeatureJsonModel;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV0JsonModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ClubFeatureMapper extends Mapper implements Mapper.CursorMapper<ClubFeature> {
    @Inject
    public ClubFeatureMapper() { }

    /**
     * Returns 16 entries in a fixed order: fourteen from the features object, then the two device
     * options. CUSTOM_GOALS gets no entry from this method.
     */
    public List<ClubFeature> fromJsonModel(ClubV0JsonModel clubJsonModel) {
        // The int club id widens to long when each ClubFeature is built.
        int clubId = clubJsonModel.clubId;
        ClubFeatureList featureList = new ClubFeatureList(clubId);

        // Precondition: features must be non-null, because its fields are read directly on the
        // following lines.
        ClubFeatureJsonModel jsonModelFeatures = clubJsonModel.features;
        featureList.addFeature(ClubFeatureOption.QR_CODES, jsonModelFeatures.enable_qrcodes);
        featureList.addFeature(ClubFeatureOption.COMMUNITY, jsonModelFeatures.enable_community);
        featureList.addFeature(ClubFeatureOption.CHALLENGES, jsonModelFeatures.enable_challenges);
        featureList.addFeature(ClubFeatureOption.PROGRESS_TRACKER, jsonModelFeatures.enable_progress_tracker);
        featureList.addFeature(ClubFeatureOption.ACTIVITY_CALENDAR, jsonModelFeatures.enable_activity_calendar);
        featureList.addFeature(ClubFeatureOption.TRAINING, jsonModelFeatures.enable_training);
        featureList.addFeature(ClubFeatureOption.CLUB_PLANS, jsonModelFeatures.enable_club_plans);
        featureList.addFeature(ClubFeatureOption.PLATFORM_PLANS, jsonModelFeatures.enable_platform_plans);
        featureList.addFeature(ClubFeatureOption.PLAN_CREATION, jsonModelFeatures.enable_plan_creation);
        featureList.addFeature(ClubFeatureOption.CUSTOM_HOME_SCREEN, jsonModelFeatures.enable_custom_homescreen);
        featureList.addFeature(ClubFeatureOption.COACHES_COACH_ALL, jsonModelFeatures.enable_coaches_coach_all);
        featureList.addFeature(ClubFeatureOption.NUTRITION, jsonModelFeatures.enable_nutrition);
        featureList.addFeature(ClubFeatureOption.EXTRA_CALORIES, jsonModelFeatures.enable_extra_calories);
        featureList.addFeature(ClubFeatureOption.CLUB_FINDER, jsonModelFeatures.enable_clubfinder);

        List<String> clubJsonModelEnabledDevices = clubJsonModel.enabledDevices;
        // A missing device list counts as no devices, so the list has the same 16 entries either
        // way. For example, a list holding only neo_health_one gives NEO_HEALTH_ONYX false and
        // NEO_HEALTH_ONE true.
        if (clubJsonModelEnabledDevices != null) {
            featureList.addFeature(ClubFeatureOption.NEO_HEALTH_ONYX, clubJsonModelEnabledDevices.contains("neo_health_onyx"));
            featureList.addFeature(ClubFeatureOption.NEO_HEALTH_ONE, clubJsonModelEnabledDevices.contains("neo_health_one"));
        } else {
            featureList.addFeature(ClubFeatureOption.NEO_HEALTH_ONYX, false);
            featureList.addFeature(ClubFeatureOption.NEO_HEALTH_ONE, false);
        }

        // The caller receives the ClubFeatureList as a plain List, and it stays a mutable
        // ArrayList.
        return featureList;
    }
    /**
     * Keys the row by the option's name, such as enable_qrcodes, which fromCursor turns back into
     * an option through ClubFeatureOption.fromString.
     */
    public ContentValues toContentValues(ClubFeature clubFeature) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", clubFeature.getFeatureOption().getName());
        contentValues.put("club_id", clubFeature.getClubId());
        contentValues.put("enabled", clubFeature.isEnabled());
        return contentValues;
    }

    @Override
    public ClubFeature fromCursor(Cursor cursor) throws InvalidCursorException {
        try {
            // An unmatched name throws UnknownClubFeatureOption. It is logged and wrapped, so
            // callers only ever see InvalidCursorException.
            ClubFeatureOption option = ClubFeatureOption.fromString(CursorHelper.getString(cursor, "name"));
            return new ClubFeature(option, CursorHelper.getLong(cursor, "club_id"), CursorHelper.getBoolean(cursor, "enabled"));
        } catch (ClubFeatureOption.UnknownClubFeatureOption e) {
            Logger.e(e);
            throw new InvalidCursorException(e);
        }
    }

    /**
     * ArrayList that stamps every feature added through addFeature with the club id given at
     * construction, so fromJsonModel does not repeat it on each call.
     */
    class ClubFeatureList extends ArrayList<ClubFeature> {
        private int mClubId;

        public ClubFeatureList(int clubId) {
            mClubId = clubId;
        }

        /**
         * Returns the result of ArrayList.add, which is always true, and fromJsonModel ignores it.
         */
        private boolean addFeature(ClubFeatureOption featureOption, boolean enabled) {
            return add(new ClubFeature(featureOption, mClubId, enabled));
        }
    }
}
