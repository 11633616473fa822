/*
 * Holds the response's "result" list. The mapper sets the public field directly, and getResults
 * returns it as the BaseApiResponse list.
 */
package velrato.android.common.structure.domain.api.activity.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.activity.jsonmodel.ActivityJsonModel;

import java.util.List;

@JsonObject
public class ActivityApiResponse extends BaseApiResponse<ActivityJsonModel> {

    @JsonField(name = "result")
    public List<ActivityJsonModel> results;

    @Override
    public List<ActivityJsonModel> getResults() {
        return results;
    }
}
