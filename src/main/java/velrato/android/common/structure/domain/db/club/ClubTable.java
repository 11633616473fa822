/*
 * Holds the column names of the local club table and builds its schema with the DatabaseUtils
 * table builder. ClubRepository and ClubDataMapper build their SQL and inserts from these
 * constants. A renamed constant no longer matches tables already created under the old name.
 */
package velrato.android.common.structure.domain.db.club;

import android.database.sqlite.SQLiteDatabase;

import static fenterix.android.common.utils.DatabaseUtils.CONSTRAINT.NOTNULL;
import static fenterix.android.common.utils.DatabaseUtils.TYPE;
import static fenterix.android.common.utils.DatabaseUtils.table;

public class ClubTable {

    /**
     * ClubRepository also writes "club.*" as a literal in its join query, so renaming this table
     * breaks that query unless it is changed too.
     */
    public static final String TABLE = "club";
    /**
     * The server's club id is stored under the column name "id". findById and the primary-club
     * lookup match on it, and ClubDataMapper.insert uses it as the null column hack.
     */
    public static final String REMOTE_ID = "id";
    public static final String URL_ID = "url_id";
    public static final String NAME = "name";
    public static final String DESCRIPTION = "description";
    public static final String DOMAIN = "domain";
    public static final String LOGO = "logo";
    public static final String PRINT_LOGO = "print_logo";
    /**
     * Several constants differ from their column names, for example LOGO_BACKGROUND is "logobg",
     * STREET_NUMBER is "street_nr" and CLUB_INFO_LINK is "info_link". Raw SQL must use the column
     * strings.
     */
    public static final String LOGO_BACKGROUND = "logobg";
    /**
     * COLOUR, GRADIENT_START, GRADIENT_END and ACCENT_COLOR are declared INTEGER, so colours are
     * stored as numbers rather than text.
     */
    public static final String COLOUR = "colour";
    public static final String GRADIENT_START = "gradient_start";
    public static final String GRADIENT_END = "gradient_end";
    public static final String ACCENT_COLOR = "accent_color";
    public static final String CLASSES_LINK = "classes_link";
    public static final String FACEBOOK_PAGE = "facebook_page";
    public static final String PRO_LINK = "pro_link";
    public static final String CLUB_INFO_LINK = "info_link";
    public static final String WEBSITE = "website";
    public static final String HOURS = "hours";
    public static final String HOURS_NOTES = "hours_notes";
    public static final String EMAIL = "email";
    public static final String LOCATION = "location";
    public static final String STREET_NAME = "street_name";
    public static final String STREET_NUMBER = "street_nr";
    public static final String ZIP_CODE = "zipcode";
    public static final String FORMATTED_ADDRESS = "formatted_address";
    public static final String COUNTRY_CODE = "country_code";
    public static final String PHONE = "phone";
    public static final String MAPIMG = "mapimg";
    public static final String COVER_IMG = "club_info_cover_image";
    public static final String CITY = "city";
    public static final String LANG = "lang";
    /**
     * Both app ids are stored as TEXT.
     */
    public static final String ANDROID_APP_ID = "android_application_id";
    public static final String IOS_APP_ID = "ios_app_id";
    /**
     * PORTAL_GROUP_ID and SUPER_CLUB_ID are INTEGER columns, while SERVICES is TEXT.
     */
    public static final String PORTAL_GROUP_ID = "portal_group_id";
    public static final String SERVICES = "services";
    public static final String SUPER_CLUB_ID = "superclub_id";
    public static final String AFFILIATE_SHOP_LINK = "affiliate_shop_link";

    /**
     * Creates the club table with an id column first, then one column for each constant in a fixed
     * order. Only the remote id, name and domain are NOT NULL, and only the remote id is indexed,
     * which serves the lookups by remote id.
     */
    public static void createTableClub(SQLiteDatabase database) {
        // Any column written to the table must appear here. An insert that names a column missing
        // from this list, or leaves name or domain null, is rejected, and ClubDataMapper.insert
        // then returns false.
        table(database, TABLE)
                .addIdColumn()
                .addColumn(REMOTE_ID, TYPE.INTEGER, NOTNULL).indexed()
                .addColumn(URL_ID, TYPE.TEXT)
                .addColumn(NAME, TYPE.TEXT, NOTNULL)
                .addColumn(DESCRIPTION, TYPE.TEXT)
                .addColumn(DOMAIN, TYPE.TEXT, NOTNULL)
                .addColumn(LOGO, TYPE.TEXT)
                .addColumn(PRINT_LOGO, TYPE.TEXT)
                .addColumn(LOGO_BACKGROUND, TYPE.TEXT)
                .addColumn(COLOUR, TYPE.INTEGER)
                .addColumn(GRADIENT_START, TYPE.INTEGER)
                .addColumn(GRADIENT_END, TYPE.INTEGER)
                .addColumn(ACCENT_COLOR, TYPE.INTEGER)
                .addColumn(CLASSES_LINK, TYPE.TEXT)
                .addColumn(CLUB_INFO_LINK, TYPE.TEXT)
                .addColumn(FACEBOOK_PAGE, TYPE.TEXT)
                .addColumn(PRO_LINK, TYPE.TEXT)
                .addColumn(HOURS, TYPE.TEXT)
                .addColumn(HOURS_NOTES, TYPE.TEXT)
                .addColumn(WEBSITE, TYPE.TEXT)
                .addColumn(EMAIL, TYPE.TEXT)
                .addColumn(LOCATION, TYPE.TEXT)
                .addColumn(STREET_NAME, TYPE.TEXT)
                .addColumn(STREET_NUMBER, TYPE.TEXT)
                .addColumn(ZIP_CODE, TYPE.TEXT)
                .addColumn(FORMATTED_ADDRESS, TYPE.TEXT)
                .addColumn(COUNTRY_CODE, TYPE.TEXT)
                .addColumn(PHONE, TYPE.TEXT)
                .addColumn(MAPIMG, TYPE.TEXT)
                .addColumn(COVER_IMG, TYPE.TEXT)
                .addColumn(CITY, TYPE.TEXT)
                .addColumn(LANG, TYPE.TEXT)
                .addColumn(ANDROID_APP_ID, TYPE.TEXT)
                .addColumn(IOS_APP_ID, TYPE.TEXT)
                .addColumn(PORTAL_GROUP_ID, TYPE.INTEGER)
                .addColumn(SERVICES, TYPE.TEXT)
                .addColumn(SUPER_CLUB_ID, TYPE.INTEGER)
                .addColumn(AFFILIATE_SHOP_LINK, TYPE.TEXT)
                .create();
    }
}
