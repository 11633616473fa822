/*
 * Holds a club's data as public fields that LoganSquare reads and writes through
 * ClubV1JsonModel$$JsonObjectMapper, with each camelCase field matching a snake_case key, such as
 * clubId and club_id. The nested location, services and opening periods are models with mappers of
 * their own.
 */
package velrato.android.common.structure.domain.api.club.jsonmodel;

import androidx.annotation.Nullable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.data.api.jsonModel.JsonModel;
import velrato.android.common.domain.api.club.jsonmodel.ClubLocationJsonModel;
import velrato.android.common.domain.api.club.jsonmodel.ClubOpeningPeriodJsonModel;
import velrato.android.common.domain.api.club.jsonmodel.ClubServiceJsonModel;

import java.util.List;

/**
 * The mapper creates instances with the no-argument constructor and assigns fields directly, so
 * the fields must stay non-final and accessible from this package.
 */
@JsonObject
public class ClubV1JsonModel implements JsonModel {
    /**
     * Stays 0 when the key is absent, and is always written back.
     */
    @JsonField
    public int clubId;
    @Nullable
    @JsonField
    public String clubInfoCoverImage;
    @Nullable
    @JsonField
    public String clubInfoLink;
    @Nullable
    @JsonField
    public String classesLink;
    @Nullable
    @JsonField
    public String logo;
    @Nullable
    @JsonField
    public String printLogo;
    @JsonField
    public ClubLocationJsonModel gpsLocation;
    @Nullable
    @JsonField
    public String color;
    @Nullable
    @JsonField
    public String background;
    @Nullable
    @JsonField
    public String accentColor;
    @Nullable
    @JsonField
    public String gradientDark;
    @Nullable
    @JsonField
    public String gradientLight;
    @Nullable
    @JsonField
    public String description;
    @Nullable
    @JsonField
    public String phone;
    @Nullable
    @JsonField
    public String website;
    @Nullable
    @JsonField
    public String email;
    @JsonField
    public String lang;
    @JsonField
    public String streetName;
    @Nullable
    @JsonField
    public String zipcode;
    @Nullable
    @JsonField
    public String city;
    @JsonField
    public String countryCode;
    @Nullable
    @JsonField
    public String fbPage;
    @Nullable
    @JsonField
    public String proLink;
    @JsonField
    public int portalGroupId;
    @Nullable
    @JsonField
    public List<ClubServiceJsonModel> services;
    /**
     * Null when the key is missing or its value is not an array. Entries may be null where array
     * elements were not objects.
     */
    @Nullable
    @JsonField
    public List<ClubOpeningPeriodJsonModel> openingPeriods;
    @Nullable
    @JsonField
    public String openingNotes;
    @JsonField
    public String name;
    @JsonField
    public String androidApplicationId;
    @JsonField
    public String iosAppId;
    @JsonField
    public String domain;
    @JsonField
    public String urlId;
    @JsonField
    public String formattedAddress;
    /**
     * Parsed as a long, so values past the int range fit. It is 0 when the key is absent.
     */
    @JsonField
    public long timestampEdit;
}
