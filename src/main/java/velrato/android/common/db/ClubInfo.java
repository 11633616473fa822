/*
 * Turns a club JSON object from the API into ContentValues for a database row, and reads such a
 * row back from a Cursor into public fields that the have* methods test for text.
 * jsonToContentValues is static and fills a ContentValues the caller supplies, while setFromCursor
 * reads back a subset of the same column names, so the names written and read must stay matched.
 * Colours are stored as ints through parseHexColor, and the GPS position is stored as one
 * "lat,lng" string.
 */
package velrato.android.common.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Color;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ClubInfo {

    public String openinghours;
    public String openingHoursNotes;

    public String email;
    public String website;
    public String address;
    public String phone;
    public String location;
    public String domain;
    public String clubname;
    public String classesLink;
    public String facebookPage;
    public String coverImg;
    public int clubPortalGroupId;
    public String services;

    /**
     * The keys id, url_id, name and domain are read with get* and throw JSONException when absent.
     * Every other key is read with opt*, which yields an empty string or 0 when missing, so those
     * columns are overwritten with empty values rather than left as they were.
     */
    public static void jsonToContentValues(final JSONObject club, final ContentValues contentValues) throws JSONException {
        contentValues.put("id", club.getLong("id"));
        contentValues.put("url_id", club.getString("url_id"));
        contentValues.put("name", club.getString("name"));
        contentValues.put("domain", club.getString("domain"));
        contentValues.put("description", club.optString("description"));
        contentValues.put("logo", club.optString("logo"));

        final String printLogo = club.optString("print_logo");
        if (!TextUtils.isEmpty(printLogo)) {
            // only override the print logo when we're returning an actual value from the api
            contentValues.put("print_logo", printLogo);
        }

        contentValues.put("logobg", club.optString("background"));
        contentValues.put("classes_link", club.optString("classes_link"));
        contentValues.put("info_link", club.optString("club_info_link"));
        contentValues.put("hours", club.optString("opening_periods"));
        contentValues.put("hours_notes", club.optString("opening_notes"));
        contentValues.put("facebook_page", club.optString("fb_page"));
        contentValues.put("pro_link", club.optString("pro_link"));
        contentValues.put("website", club.optString("website"));
        contentValues.put("email", club.optString("email"));
        contentValues.put("club_info_cover_image", club.optString("club_info_cover_image"));
        // When gps_location is present it must hold both lat and lng, or getString throws; for
        // example lat 52.1 and lng 4.3 are stored as "52.1,4.3".
        final JSONObject jsonLocation = club.optJSONObject("gps_location");
        if (jsonLocation != null) {
            contentValues.put("location", jsonLocation.getString("lat") +
                    "," +
                    jsonLocation.getString("lng"));
        } else {
            // Without a GPS object the column is set to SQL NULL instead of an empty string.
            contentValues.putNull("location");
        }
        contentValues.put("formatted_address", club.optString("formatted_address"));
        contentValues.put("street_name", club.optString("street_name"));
        contentValues.put("street_nr", club.optString("street_nr"));
        contentValues.put("city", club.optString("city"));
        contentValues.put("zipcode", club.optString("zipcode"));
        contentValues.put("country_code", club.optString("country_code"));
        contentValues.put("phone", club.optString("phone"));
        contentValues.put("lang", club.optString("lang"));
        contentValues.put("android_application_id", club.optString("android_application_id"));
        contentValues.put("ios_app_id", club.optString("ios_app_id"));
        // optInt yields 0 when portal_group_id is missing or not numeric.
        contentValues.put("portal_group_id", club.optInt("portal_group_id"));
        contentValues.put("services", club.optString("services"));

        // get raw color values from api
        final String colourValue = club.optString("color", null);
        // The null fallback lets a missing colour reach parseHexColor as null, which it maps to
        // black.
        final String gradientStartValue = club.optString("gradient_light", null);
        final String gradientEndValue = club.optString("gradient_dark", null);
        final String accentColourValue = club.optString("accent_color", null);

        // convert to colour int's
        contentValues.put("colour", parseHexColor(colourValue));
        contentValues.put("gradient_start", parseHexColor(gradientStartValue));
        contentValues.put("gradient_end", parseHexColor(gradientEndValue));
        contentValues.put("accent_color", parseHexColor(accentColourValue));
    }

    /**
     * Empty or null input gives Color.BLACK. A value without a leading '#' gets one added, so
     * "ff0000" becomes "#ff0000" and parses to opaque red. Color.parseColor throws
     * IllegalArgumentException on text it can't read, and nothing here catches it.
     */
    private static int parseHexColor(String hexValue) {
        if (TextUtils.isEmpty(hexValue)) {
            return Color.BLACK;
        }
        if (!hexValue.startsWith("#")) {
            hexValue = "#" + hexValue;
        }

        return Color.parseColor(hexValue);
    }

    public String getClubName() {
        return clubname;
    }

    public boolean haveAddress() {
        return fenterix.android.common.utils.TextUtils.hasText(address);
    }

    public boolean havePhoneNumber() {
        return fenterix.android.common.utils.TextUtils.hasText(phone);
    }

    public boolean haveLocation() {
        return fenterix.android.common.utils.TextUtils.hasText(location);
    }

    public boolean haveWebsite() {
        return fenterix.android.common.utils.TextUtils.hasText(website);
    }

    public boolean haveEmail() {
        return fenterix.android.common.utils.TextUtils.hasText(email);
    }

    /**
     * The website, classes link and Facebook page are not counted as contact info here.
     */
    public boolean haveContactInfo() {
        return (haveAddress() || haveEmail() || havePhoneNumber() || haveLocation());
    }

    public boolean haveClubClasses() {
        return fenterix.android.common.utils.TextUtils.hasText(classesLink);
    }

    public String getDomain() {
        return domain;
    }

    public boolean haveOpeningHours() {
        return fenterix.android.common.utils.TextUtils.hasText(openinghours);
    }

    public boolean hasServices() {
        return fenterix.android.common.utils.TextUtils.hasText(services);
    }

    public boolean haveOpeningHoursNotes() {
        return fenterix.android.common.utils.TextUtils.hasText(openingHoursNotes);
    }

    public boolean haveFacebookPage() {
        return fenterix.android.common.utils.TextUtils.hasText(facebookPage);
    }

    /**
     * The cursor must already be on a row, and each named column must be in its projection.
     * Colours, logos and id are not read back.
     */
    public void setFromCursor(Cursor club) {
        clubname = club.getString(club.getColumnIndex("name"));
        email = club.getString(club.getColumnIndex("email"));
        website = club.getString(club.getColumnIndex("website"));
        openinghours = club.getString(club.getColumnIndex("hours"));
        openingHoursNotes = club.getString(club.getColumnIndex("hours_notes"));
        location = club.getString(club.getColumnIndex("location"));
        domain = club.getString(club.getColumnIndex("domain"));
        phone = club.getString(club.getColumnIndex("phone"));
        address = club.getString(club.getColumnIndex("formatted_address"));
        classesLink = club.getString(club.getColumnIndex("classes_link"));
        facebookPage = club.getString(club.getColumnIndex("facebook_page"));
        coverImg = club.getString(club.getColumnIndex("club_info_cover_image"));
        clubPortalGroupId = club.getInt(club.getColumnIndex("portal_group_id"));
        services = club.getString(club.getColumnIndex("services"));
    }

}
