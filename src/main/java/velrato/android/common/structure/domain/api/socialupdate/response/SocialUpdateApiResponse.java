/*
 * Holds a list response whose entries arrive under "result" and exposes them through getItems,
 * which never returns null.
 */
package velrato.android.common.structure.domain.api.socialupdate.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.domain.api.socialupdate.jsonmodel.SocialUpdateJsonModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@JsonObject
public class SocialUpdateApiResponse extends BaseApiResponse<SocialUpdateJsonModel> {

    /**
     * Null when "result" is missing or is not an array; the elements themselves may be null.
     */
    @JsonField(name = "result")
    public List<SocialUpdateJsonModel> updates;

    /**
     * While updates is null, each call creates a new empty ArrayList, so entries a caller adds to
     * it are not kept.
     */
    @Override
    @NotNull
    public List<SocialUpdateJsonModel> getItems() {
        // An empty list when "result" is absent or not an array.
        return updates != null ? updates : new ArrayList<SocialUpdateJsonModel>();
    }
}
