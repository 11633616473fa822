package velrato.android.common.structure.domain.api.user.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.user.jsonmodel.UserJsonModel;

import java.util.Collections;
import java.util.List;

/**
 * The response of the current-user call: its result is the signed-in user, a single object.
 */
@JsonObject
public class UserCurrentApiResponse extends BaseApiResponse<UserJsonModel> {

    @JsonField(name = "result")
    public UserJsonModel user;

    @Override
    public List<UserJsonModel> getResult() {
        return user == null ? Collections.<UserJsonModel>emptyList() : Collections.singletonList(user);
    }
}
