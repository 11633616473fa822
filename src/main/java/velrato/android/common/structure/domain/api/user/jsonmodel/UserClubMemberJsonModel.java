/*
 * The naming policy maps each camelCase field to a snake_case key, so clubId reads club_id and
 * memberPro reads member_pro. Every field is boxed, so a missing key stays null.
 */
package velrato.android.common.structure.domain.api.user.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * One of the user's club memberships in an api response.
 */
@JsonObject(fieldNamingPolicy = JsonObject.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
public class UserClubMemberJsonModel {

    @JsonField
    public Long clubId;

    @JsonField
    public Long superClubId;

    @JsonField
    public Long memberId;

    @JsonField
    public String externalMemberId;

    @JsonField
    public String ownMemberId;

    @JsonField
    public Boolean memberPro;
}
