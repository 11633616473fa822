/*
 * Holds the current user body. LoganSquare writes the result key into user, and getResults wraps
 * that user for callers that expect a list.
 */
package velrato.android.common.structure.domain.api.user.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.user.jsonmodel.UserJsonModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The current user's api response: a single user under "result", handed on as a list of one.
 */
@JsonObject
public class UserCurrentApiResponse extends BaseApiResponse<UserJsonModel> {

    @JsonField(name = "result")
    public UserJsonModel user;

    /**
     * Builds a new list on every call. It is empty when no user was parsed and otherwise holds
     * just that user, so changes to the list never reach the field.
     */
    @Override
    public List<UserJsonModel> getResults() {
        List<UserJsonModel> results = new ArrayList<>();
        if (user != null) {
            results.add(user);
        }
        return results;
    }
}
