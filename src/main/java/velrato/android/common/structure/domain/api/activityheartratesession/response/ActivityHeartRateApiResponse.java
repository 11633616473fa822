/*
 * Response body for activity heart-rate data: it holds the parsed list and returns it through
 * getResults, which the parent type requires.
 */
package velrato.android.common.structure.domain.api.activityheartratesession.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.activityheartratesession.jsonmodel.ActivityHeartRateJsonModel;

import java.util.List;

@JsonObject
class ActivityHeartRateApiResponse extends BaseApiResponse<ActivityHeartRateJsonModel> {

    /**
     * The key "result" matches what the paired mapper reads and writes; the field stays null when
     * the key is absent.
     */
    @JsonField(name = "result")
    public List<ActivityHeartRateJsonModel> results;

    @Override
    public List<ActivityHeartRateJsonModel> getResults() {
        return results;
    }
}
