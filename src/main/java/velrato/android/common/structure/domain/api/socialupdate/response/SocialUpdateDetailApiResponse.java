/*
 * Holds a response carrying one social update under "result" and presents it through getItems as a
 * list of zero or one entries.
 */
package velrato.android.common.structure.domain.api.socialupdate.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.domain.api.socialupdate.jsonmodel.SocialUpdateJsonModel;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@JsonObject
public class SocialUpdateDetailApiResponse extends BaseApiResponse<SocialUpdateJsonModel> {

    /**
     * Null when "result" is missing or when the nested mapper returns null for it.
     */
    @JsonField(name = "result")
    public SocialUpdateJsonModel update;

    /**
     * Both returned lists are immutable, so a caller that adds or removes entries gets an
     * UnsupportedOperationException.
     */
    @Override
    @NotNull
    public List<SocialUpdateJsonModel> getItems() {
        // An empty list when "result" is absent.
        return update != null ? Collections.singletonList(update) : Collections.<SocialUpdateJsonModel>emptyList();
    }
}
