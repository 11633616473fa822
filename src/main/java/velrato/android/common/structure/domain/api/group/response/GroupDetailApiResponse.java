/*
 * Holds one group read from the JSON "result" object and gives it to callers as a list.
 */
package velrato.android.common.structure.domain.api.group.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.domain.api.group.jsonmodel.GroupJsonModel;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@JsonObject
public class GroupDetailApiResponse extends BaseApiResponse<GroupJsonModel> {

    @JsonField
    public GroupJsonModel group;

    @NotNull
    @Override
    public List<GroupJsonModel> getResult() {
        // The list always has one element: a null group gives a list holding null, and
        // Collections.singletonList returns a list that cannot be modified.
        return Collections.singletonList(group);
    }
}
