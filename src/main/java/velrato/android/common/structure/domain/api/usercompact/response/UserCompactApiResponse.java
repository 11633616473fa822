/*
 * Response type for a list of compact users whose JSON "result" array is bound to the public
 * results field.
 */
package velrato.android.common.structure.domain.api.usercompact.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.domain.api.usercompact.jsonmodel.UserCompactJsonModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@JsonObject
public class UserCompactApiResponse extends BaseApiResponse<UserCompactJsonModel> {
    @JsonField(name = "result")
    public List<UserCompactJsonModel> results;

    /**
     * An empty list when "result" is missing or not an array.
     */
    @NotNull
    @Override
    public List<UserCompactJsonModel> getResults() {
        // A fresh list is built on each call when results is null, so adding to the returned list
        // in that case does not change the field.
        return results != null ? results : new ArrayList<UserCompactJsonModel>();
    }
}
