/*
 * Holds one club record as public fields that ClubV0JsonModel$$JsonObjectMapper fills from JSON
 * and writes back, each field under one snake_case key. The three primitive number fields default
 * to 0 and are always serialized. Every other field is a reference that stays null when its key is
 * missing, whatever its @Nullable marking, and is then left out of the output.
 */
package velrato.android.common.structure.domain.api.club.jsonmodel;

import androidx.annotation.Nullable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.data.api.jsonModel.JsonModel;
import velrato.android.common.domain.api.club.jsonmodel.ClubFeatureJsonModel;
import velrato.android.common.domain.api.club.jsonmodel.ClubLocationJsonModel;
import velrato.android.common.domain.api.club.jsonmodel.ClubOpeningPeriodJsonModel;
import velrato.android.common.domain.api.club.jsonmodel.ClubServiceJsonModel;
import velrato.android.common.domain.api.club.jsonmodel.ClubSubscribedContentJsonModel;
import velrato.android.common.domain.api.club.jsonmodel.CoachMembershipJsonModel;

import java.util.List;

@JsonObject
public class ClubV0JsonModel implements JsonModel {

    /**
     * Read from and written to the JSON key "id". A missing key leaves 0, which is still written
     * out as "id": 0.
     */
    @JsonField
    public int clubId;

    @JsonField
    public long timestampEdit;

    @JsonField
    public String lang;

    @JsonField
    public String name;

    @JsonField
    public String urlId;

    @JsonField
    public String streetName;

    @JsonField
    public String countryCode;

    @JsonField
    public String domain;

    @JsonField
    public int portalGroupId;

    @JsonField
    public String formattedAddress;

    @JsonField
    public ClubLocationJsonModel gpsLocation;

    @JsonField
    public String androidApplicationId;

    @JsonField
    public String iosAppId;

    @JsonField
    public ClubFeatureJsonModel features;

    @JsonField
    @Nullable
    public List<ClubServiceJsonModel> services;

    @JsonField
    @Nullable
    public String accentColor;

    @JsonField
    @Nullable
    public String logo;

    @JsonField
    @Nullable
    public String printLogo;

    @JsonField
    @Nullable
    public String phone;

    @JsonField
    @Nullable
    public String email;

    @JsonField
    @Nullable
    public String website;

    @JsonField
    @Nullable
    public String clubInfoCoverImage;

    @JsonField
    @Nullable
    public String fbPage;

    @JsonField
    @Nullable
    public String proLink;

    @JsonField
    @Nullable
    public String description;

    @JsonField
    @Nullable
    public String classesLink;

    @JsonField
    @Nullable
    public String zipcode;

    @JsonField
    @Nullable
    public String city;

    @JsonField
    @Nullable
    public String background;

    @JsonField
    @Nullable
    public String color;

    @JsonField
    @Nullable
    public String gradientDark;

    @JsonField
    @Nullable
    public String gradientLight;

    @JsonField
    @Nullable
    public String clubInfoLink;

    @JsonField
    @Nullable
    public List<ClubOpeningPeriodJsonModel> openingPeriods;

    @JsonField
    @Nullable
    public String openingNotes;

    @JsonField
    @Nullable
    public String affiliateShopLink;

    @JsonField
    @Nullable
    public String currencySign;

    @JsonField
    @Nullable
    public List<ClubSubscribedContentJsonModel> subscribedContent;

    /**
     * Boxed so that a JSON null or a missing key stays distinct from an explicit 0. Only a
     * non-null value is written back.
     */
    @JsonField
    @Nullable
    public Long superclubId;

    @JsonField
    @Nullable
    public Boolean isNonfitness;

    @JsonField
    @Nullable
    public Boolean isFreemiumCoaching;

    /**
     * Null after parsing any value that is not an array. On output, null elements are dropped, so
     * ["a", null] is written as ["a"].
     */
    @JsonField
    @Nullable
    public List<String> enabledDevices;

    @JsonField
    @Nullable
    public CoachMembershipJsonModel coachAppMembership;
}
