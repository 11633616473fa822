/*
 * LoganSquare reads each field from the key matching its name. Nested memberships are parsed by
 * the mapper of UserClubMemberJsonModel, and lists the body lacks stay null rather than empty.
 */
package velrato.android.common.structure.domain.api.user.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.data.api.jsonModel.JsonModel;

import java.util.List;

/**
 * The signed-in user's profile in an api response; the fields carry the server's names.
 */
@JsonObject
public class UserJsonModel implements JsonModel {

    @JsonField
    public long id;

    @JsonField
    public String username;

    @JsonField
    public String username_url;

    @JsonField
    public String firstname;

    @JsonField
    public String lastname;

    @JsonField
    public String gender;

    @JsonField
    public String user_avatar;

    @JsonField
    public String cover_photo;

    @JsonField
    public String birthday;

    /**
     * pro and activated arrive as ints, not booleans; a missing key leaves 0.
     */
    @JsonField
    public int pro;

    @JsonField
    public int activated;

    @JsonField
    public String email;

    @JsonField
    public String language;

    @JsonField
    public String content_language;

    /**
     * length and weight are floats, and their units come as strings in length_unit and
     * weight_unit.
     */
    @JsonField
    public float length;

    @JsonField
    public String length_unit;

    @JsonField
    public float weight;

    @JsonField
    public String weight_unit;

    @JsonField
    public long timestamp_edit;

    /**
     * The totals are longs; a missing key leaves 0.
     */
    @JsonField
    public long total_kcal;

    @JsonField
    public long total_min;

    @JsonField
    public long total_km;

    @JsonField
    public long fitness_points;

    @JsonField
    public String country;

    @JsonField
    public String city;

    @JsonField
    public String timezone;

    /**
     * The four club id lists hold Integer values, while id and the ids inside member_ids are
     * longs.
     */
    @JsonField
    public List<Integer> club_ids;

    @JsonField
    public List<Integer> coach_club_ids;

    @JsonField
    public List<Integer> admin_club_ids;

    @JsonField
    public List<Integer> employee_club_ids;

    @JsonField
    public List<UserClubMemberJsonModel> member_ids;

    @JsonField
    public List<String> selected_bodymetrics;

    /**
     * False when the key is missing.
     */
    @JsonField
    public boolean has_coach;

    @JsonField
    public int nr_likes;

    @JsonField
    public int nr_followers;

    @JsonField
    public int nr_following;
}
