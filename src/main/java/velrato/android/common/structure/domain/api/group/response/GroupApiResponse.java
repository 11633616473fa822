/*
 * Holds a group-list API response whose groups are filled from the JSON "result" array.
 */
package velrato.android.common.structure.domain.api.group.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.domain.api.group.jsonmodel.GroupJsonModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@JsonObject
public class GroupApiResponse extends BaseApiResponse<GroupJsonModel> {

    @JsonField
    public List<GroupJsonModel> groups;

    @NotNull
    @Override
    public List<GroupJsonModel> getResult() {
        // With no list, each call returns a new empty list, so the result is never null but
        // changes made to it are not stored.
        return groups != null ? groups : new ArrayList<GroupJsonModel>();
    }
}
