/*
 * Holds the user settings body. LoganSquare writes the result key into the field of the same name,
 * and getResult hands that object on as a list.
 */
package velrato.android.common.structure.domain.api.usersettings.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.usersettings.jsonmodel.UserSettingsJsonModel;

import java.util.Collections;
import java.util.List;

/**
 * The answer of the user settings call: the user's one settings object under "result".
 */
@JsonObject
public class UserSettingsApiResponse extends BaseApiResponse<UserSettingsJsonModel> {

    @JsonField
    public UserSettingsJsonModel result;

    /**
     * Returns null when no result was parsed and otherwise an immutable list of one, so callers
     * must check for null rather than for empty.
     */
    @Override
    public List<UserSettingsJsonModel> getResult() {
        return result == null ? null : Collections.singletonList(result);
    }
}
