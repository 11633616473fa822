/*
 * Holds the privacy settings body. The field name and the key differ, so the key is named on the
 * annotation, and a body without that key leaves userPrivacySettings null.
 */
package velrato.android.common.structure.domain.api.userprivacy.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.userprivacy.jsonmodel.UserPrivacyJsonModel;

/**
 * Response body of the user's privacy settings, under "user_privacy_settings".
 */
@JsonObject
public class UserPrivacyApiResponse extends BaseApiResponse<UserPrivacyJsonModel> {

    @JsonField(name = "user_privacy_settings")
    public UserPrivacyJsonModel userPrivacySettings;
}
