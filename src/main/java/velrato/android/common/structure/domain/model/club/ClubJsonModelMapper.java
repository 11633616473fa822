/*
 * Turns one club from the API model into a ContentValues row keyed by column name. Most fields are
 * copied as they are. Opening periods and services are stored as JSON text through LoganSquare,
 * the location as a "lat,lng" string, and colours as parsed ARGB ints. The mapper has no state, so
 * one instance can map any number of clubs.
 */
package velrato.android.common.structure.domain.model.club;

import android.content.ContentValues;
import android.graphics.Color;
import android.text.TextUtils;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.domain.api.club.jsonmodel.ClubOpeningPeriodJsonModel;
import velrato.android.common.domain.api.club.jsonmodel.ClubServiceJsonModel;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV1JsonModel;

import java.io.IOException;

import javax.inject.Inject;

public class ClubJsonModelMapper {
    @Inject
    public ClubJsonModelMapper() {
        // no-op
    }

    public ContentValues toContentValues(ClubV1JsonModel clubV1JsonModel) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", clubV1JsonModel.clubId);
        contentValues.put("url_id", clubV1JsonModel.urlId);
        contentValues.put("name", clubV1JsonModel.name);
        contentValues.put("domain", clubV1JsonModel.domain);
        contentValues.put("description", clubV1JsonModel.description);
        contentValues.put("logo", clubV1JsonModel.logo);
        contentValues.put("print_logo", clubV1JsonModel.printLogo);
        contentValues.put("logobg", clubV1JsonModel.background);
        contentValues.put("classes_link", clubV1JsonModel.classesLink);
        contentValues.put("info_link", clubV1JsonModel.clubInfoLink);
        // When openingPeriods is null, or serialization fails, the "hours" key is left out rather
        // than set to null. If these values are used for an update, that column keeps its old
        // value.
        if (clubV1JsonModel.openingPeriods != null) {
            try {
                contentValues.put("hours", LoganSquare.serialize(clubV1JsonModel.openingPeriods, ClubOpeningPeriodJsonModel.class));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        contentValues.put("hours_notes", clubV1JsonModel.openingNotes);
        contentValues.put("facebook_page", clubV1JsonModel.fbPage);
        contentValues.put("pro_link", clubV1JsonModel.proLink);
        contentValues.put("website", clubV1JsonModel.website);
        contentValues.put("email", clubV1JsonModel.email);
        contentValues.put("club_info_cover_image", clubV1JsonModel.clubInfoCoverImage);
        if (clubV1JsonModel.gpsLocation != null) {
            // Example: lat 52.1 and lng 4.3 are stored as "52.1,4.3".
            contentValues.put("location", clubV1JsonModel.gpsLocation.lat + "," + clubV1JsonModel.gpsLocation.lng);
        } else {
            // Unlike hours and services, a missing location writes an explicit null, which clears
            // the column.
            contentValues.putNull("location");
        }
        contentValues.put("formatted_address", clubV1JsonModel.formattedAddress);
        contentValues.put("street_name", clubV1JsonModel.streetName);
        contentValues.put("city", clubV1JsonModel.city);
        contentValues.put("zipcode", clubV1JsonModel.zipcode);
        contentValues.put("country_code", clubV1JsonModel.countryCode);
        contentValues.put("phone", clubV1JsonModel.phone);
        contentValues.put("lang", clubV1JsonModel.lang);
        contentValues.put("android_application_id", clubV1JsonModel.androidApplicationId);
        contentValues.put("ios_app_id", clubV1JsonModel.iosAppId);
        contentValues.put("portal_group_id", clubV1JsonModel.portalGroupId);
        // Same rule as hours: a null list or a failed serialization leaves the "services" key out
        // entirely.
        if (clubV1JsonModel.services != null) {
            try {
                contentValues.put("services", LoganSquare.serialize(clubV1JsonModel.services, ClubServiceJsonModel.class));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        contentValues.put("colour", parseHexColor(clubV1JsonModel.color));
        // The light gradient is stored as gradient_start and the dark one as gradient_end.
        contentValues.put("gradient_start", parseHexColor(clubV1JsonModel.gradientLight));
        contentValues.put("gradient_end", parseHexColor(clubV1JsonModel.gradientDark));
        contentValues.put("accent_color", parseHexColor(clubV1JsonModel.accentColor));
        return contentValues;
    }

    /**
     * Color.parseColor throws IllegalArgumentException for an unknown colour string, and nothing
     * here catches it, so it leaves toContentValues.
     */
    private int parseHexColor(String color) {
        if (TextUtils.isEmpty(color)) {
            // A null or empty colour becomes opaque black.
            return 0xFF000000;
        }
        // Adds "#" only when it is missing. For example, "ff0000" becomes "#ff0000" and parses to
        // 0xFFFF0000.
        return Color.parseColor(color.startsWith("#") ? color : "#" + color);
    }
}
