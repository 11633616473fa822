/*
 * Response type for one user profile, bound from the JSON "result" object into the public profile
 * field.
 */
package velrato.android.common.structure.domain.api.userprofile.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.domain.api.userprofile.jsonmodel.UserProfileJsonModel;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@JsonObject
public class UserProfileApiResponse extends BaseApiResponse<UserProfileJsonModel> {
    @JsonField(name = "result")
    public UserProfileJsonModel profile;

    @NotNull
    @Override
    public List<UserProfileJsonModel> getResults() {
        // The result is a list of exactly one element, which holds the profile field as it stands,
        // and the list cannot be changed.
        return Collections.singletonList(profile);
    }
}
