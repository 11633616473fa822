/*
 * Converts clubs between three shapes: the API JSON model, the domain Club and a database row.
 * fromJsonModel copies the JSON fields into a Club, joins the coordinates into one "lat,lng"
 * string, and attaches features built by the injected ClubFeatureMapper. toContentValues flattens
 * a Club into named columns, turning hex color strings into ints and the lists into JSON text.
 * fromCursor reverses that: it parses the JSON text back into lists and turns the color ints into
 * six-digit hex strings without a hash. The column names used by toContentValues and fromCursor
 * must match, and mClubFeatureMapper must be injected before fromJsonModel is called.
 */
package velrato.android.common.structure.domain.model.club;

import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Color;
import android.text.TextUtils;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.structure.data.Mapper;
import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.domain.api.club.jsonmodel.ClubOpeningPeriodJsonModel;
import velrato.android.common.domain.api.club.jsonmodel.ClubServiceJsonModel;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV0JsonModel;
import velrato.android.common.structure.domain.model.club.feature.ClubFeature;
import velrato.android.common.structure.domain.model.club.feature.ClubFeatureMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The Mapper class that transforms objects from the data layer into Clubs and vice versa.
 */
public class ClubMapper extends Mapper implements Mapper.JsonModelMapper<ClubV0JsonModel, Club>, Mapper.CursorMapper<Club> {

    /**
     * Set by the members injector after construction, not by the constructor, so it stays null on
     * an instance built with new ClubMapper() alone; fromJsonModel needs it.
     */
    @Inject ClubFeatureMapper mClubFeatureMapper;

    /**
     * Empty so the dependency injector can build the instance first and fill the injected field
     * afterwards.
     */
    @Inject
    public ClubMapper() {
    }

    @Override
    public List<Club> fromJsonModels(List<ClubV0JsonModel> jsonModels) {
        // Maps each element in order through fromJsonModel, so the result has the same size and
        // order as the input; an empty input gives an empty list.
        List<Club> clubs = new ArrayList<>();
        for (int i = 0; i < jsonModels.size(); i++) {
            Club club = fromJsonModel(jsonModels.get(i));
            clubs.add(club);
        }
        return clubs;
    }

    @Override
    public Club fromJsonModel(ClubV0JsonModel jsonModel) {
        // Stays null when the JSON has no coordinates, so the Club, and later the location column,
        // hold null rather than a partial string.
        String gpsLocation = null;
        if (jsonModel.gpsLocation != null) {
            // Latitude comes first, then longitude, joined by a comma with no space; for example,
            // lat 52.5 and lng 13.4 give "52.5,13.4". fromCursor hands this text back unchanged
            // from the location column.
            gpsLocation = jsonModel.gpsLocation.lat + "," + jsonModel.gpsLocation.lng;
        }

        // The arguments are positional, so their order must match the Club constructor; fromCursor
        // passes the same fields from the database in the same order.
        Club club = new Club(
            jsonModel.clubId,
            jsonModel.superclubId,
            jsonModel.urlId,
            jsonModel.name,
            jsonModel.fbPage,
            jsonModel.proLink,
            jsonModel.description,
            jsonModel.logo,
            jsonModel.printLogo,
            jsonModel.domain,
            jsonModel.background,
            jsonModel.color,
            jsonModel.gradientLight,
            jsonModel.gradientDark,
            jsonModel.clubInfoLink,
            jsonModel.classesLink,
            jsonModel.androidApplicationId,
            jsonModel.iosAppId,
            jsonModel.openingPeriods,
            jsonModel.openingNotes,
            jsonModel.countryCode,
            jsonModel.streetName,
            jsonModel.zipcode,
            jsonModel.city,
            jsonModel.website,
            jsonModel.email,
            jsonModel.phone,
            gpsLocation,
            jsonModel.accentColor,
            jsonModel.formattedAddress,
            jsonModel.lang,
            jsonModel.clubInfoCoverImage,
            jsonModel.portalGroupId,
            jsonModel.services,
            jsonModel.affiliateShopLink
        );

        // Features are built from the whole JSON model rather than from one field and are set
        // after construction. toContentValues writes no feature column, and fromCursor sets no
        // features.
        List<ClubFeature> clubFeatures = mClubFeatureMapper.fromJsonModel(jsonModel);
        club.setFeatures(clubFeatures);

        return club;
    }

    /**
     * Flattens a Club into one row. Several column names differ from the getter names: the remote
     * id goes to id, background to logobg, and gradient light and dark to gradient_start and
     * gradient_end. fromCursor reads exactly these names, so renaming one side alone breaks the
     * round trip.
     */
    public ContentValues toContentValues(Club club) {
        ContentValues cv = new ContentValues();
        cv.put("id", club.getRemoteId());
        cv.put("superclub_id", club.getSuperclubId());
        cv.put("url_id", club.getUrlId());
        cv.put("name", club.getName());
        cv.put("domain", club.getDomain());
        cv.put("description", club.getDescription());
        cv.put("logo", club.getLogo());
        cv.put("print_logo", club.getPrintLogo());
        cv.put("logobg", club.getBackground());
        cv.put("classes_link", club.getClassesLink());
        cv.put("info_link", club.getClubInfoLink());
        // Opening hours and services are stored as JSON text; fromCursor parses them back with
        // LoganSquare as lists of the JSON model types.
        cv.put("hours", club.getOpeningHoursJsonString());
        cv.put("hours_notes", club.getOpeningNotes());
        cv.put("facebook_page", club.getFacebookPage());
        cv.put("pro_link", club.getProLink());
        cv.put("website", club.getWebsite());
        cv.put("email", club.getEmail());
        cv.put("club_info_cover_image", club.getClubInfoCoverImage());
        cv.put("location", club.getGpsLocation());
        cv.put("formatted_address", club.getFormattedAddress());
        cv.put("street_name", club.getStreetName());
        cv.put("city", club.getCity());
        cv.put("zipcode", club.getZipCode());
        cv.put("country_code", club.getCountryCode());
        cv.put("phone", club.getPhone());
        cv.put("lang", club.getLang());
        cv.put("android_application_id", club.getAndroidAppId());
        cv.put("ios_app_id", club.getIosAppId());
        cv.put("portal_group_id", club.getPortalGroupId());
        cv.put("services", club.getServicesJsonString());
        // Colors are stored as ARGB ints, and an absent or unparseable value is stored as black;
        // for example, "1A2B3C" is stored as 0xFF1A2B3C and fromCursor reads it back as "1A2B3C".
        cv.put("colour", parseHexColor(club.getColor()));
        cv.put("gradient_start", parseHexColor(club.getGradientLight()));
        cv.put("gradient_end", parseHexColor(club.getGradientDark()));
        cv.put("accent_color", parseHexColor(club.getAccentColor()));
        cv.put("affiliate_shop_link", club.getAffiliateShopLink());

        return cv;
    }

    /**
     * Turns a hex color string, with or without a leading hash, into an ARGB int through
     * Color.parseColor. Any failure is swallowed and black is returned, so the caller always gets
     * a value; this includes a null string, whose length call throws, and text that parseColor
     * rejects.
     */
    private int parseHexColor(String hexColor) {
        // Returned when any step below throws.
        int color = Color.BLACK;

        try {
            // A three-character value is expanded to six characters, e.g. "F0A" becomes "FF00AA".
            // Each digit is doubled.
            if (hexColor.length() == 3) {
                hexColor = new String(new char[]{hexColor.charAt(0), hexColor.charAt(0),
                    hexColor.charAt(1), hexColor.charAt(1), hexColor.charAt(2), hexColor.charAt(2)});
            }

            // Color.parseColor needs a leading hash; "1A2B3C" becomes "#1A2B3C", while "#1A2B3C"
            // is left as it is.
            if (!hexColor.startsWith("#")) {
                hexColor = "#" + hexColor;
            }

            // Six digits give an opaque color with alpha 0xFF, while eight digits keep their own
            // alpha, which intToHashLessHexColor later drops.
            color = Color.parseColor(hexColor);
        } catch (Exception ignored) {
        }

        return color;
    }

    /**
     * Builds a Club from the cursor's current row; the caller positions the cursor. Each JSON list
     * starts empty and stays empty when its column is empty or its text fails to parse.
     */
    @Override
    public Club fromCursor(Cursor cursor) {
        List<ClubOpeningPeriodJsonModel> openingPeriods = new ArrayList<>();
        List<ClubServiceJsonModel> services = new ArrayList<>();
        // The two parses sit in separate try blocks, so broken hours text does not stop the
        // services from being read.
        try {
            String serializedOpenings = CursorHelper.getString(cursor, "hours");
            if (!TextUtils.isEmpty(serializedOpenings)) {
                openingPeriods = LoganSquare.parseList(serializedOpenings, ClubOpeningPeriodJsonModel.class);
            }
        } catch (IOException e) {
            // The error is only printed, and openingPeriods keeps its empty list.
            e.printStackTrace();
        }

        try {
            String serializedServices = CursorHelper.getString(cursor, "services");
            if (!TextUtils.isEmpty(serializedServices)) {
                services = LoganSquare.parseList(serializedServices, ClubServiceJsonModel.class);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Each stored int becomes six uppercase hex digits without a hash, the shape parseHexColor
        // accepts; for example, 0xFF1A2B3C gives "1A2B3C", and a color saved as black after a
        // failed parse comes back as "000000".
        String color = intToHashLessHexColor(CursorHelper.getInt(cursor, "colour"));
        String gradientStart = intToHashLessHexColor(CursorHelper.getInt(cursor, "gradient_start"));
        String gradientEnd = intToHashLessHexColor(CursorHelper.getInt(cursor, "gradient_end"));
        String accentColor = intToHashLessHexColor(CursorHelper.getInt(cursor, "accent_color"));

        // The ids and the portal group id are read with numeric getters, and the argument order
        // mirrors the call in fromJsonModel.
        return new Club(
            CursorHelper.getLong(cursor, "id"),
            CursorHelper.getLong(cursor, "superclub_id"),
            CursorHelper.getString(cursor, "url_id"),
            CursorHelper.getString(cursor, "name"),
            CursorHelper.getString(cursor, "facebook_page"),
            CursorHelper.getString(cursor, "pro_link"),
            CursorHelper.getString(cursor, "description"),
            CursorHelper.getString(cursor, "logo"),
            CursorHelper.getString(cursor, "print_logo"),
            CursorHelper.getString(cursor, "domain"),
            CursorHelper.getString(cursor, "logobg"),
            color,
            gradientStart,
            gradientEnd,
            CursorHelper.getString(cursor, "info_link"),
            CursorHelper.getString(cursor, "classes_link"),
            CursorHelper.getString(cursor, "android_application_id"),
            CursorHelper.getString(cursor, "ios_app_id"),
            openingPeriods,
            CursorHelper.getString(cursor, "hours_notes"),
            CursorHelper.getString(cursor, "country_code"),
            CursorHelper.getString(cursor, "street_name"),
            CursorHelper.getString(cursor, "zipcode"),
            CursorHelper.getString(cursor, "city"),
            CursorHelper.getString(cursor, "website"),
            CursorHelper.getString(cursor, "email"),
            CursorHelper.getString(cursor, "phone"),
            CursorHelper.getString(cursor, "location"),
            accentColor,
            CursorHelper.getString(cursor, "formatted_address"),
            CursorHelper.getString(cursor, "lang"),
            CursorHelper.getString(cursor, "club_info_cover_image"),
            CursorHelper.getInt(cursor, "portal_group_id"),
            services,
            CursorHelper.getString(cursor, "affiliate_shop_link")
        );
    }

    /**
     * Masks off the alpha byte and formats the remaining 24 bits as zero-padded uppercase hex, so
     * the result is always six characters; for example, 0xFF00000F gives "00000F".
     */
    private String intToHashLessHexColor(int intColor) {
        return String.format("%06X", (0xFFFFFF & intColor));
    }
}
