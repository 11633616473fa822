/*
 * Holds a club response whose "result" is a list of ClubV0JsonModel and returns it through
 * getItems.
 */
package velrato.android.common.structure.domain.api.club.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV0JsonModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@JsonObject
public class ClubV0ApiResponse extends BaseApiResponse<ClubV0JsonModel> {

    @JsonField
    public List<ClubV0JsonModel> result;

    /**
     * Returns result itself when it is set, so edits to the returned list change this response;
     * only the empty fallback is a fresh list.
     */
    @NotNull
    @Override
    public List<ClubV0JsonModel> getItems() {
        // An empty list when "result" was absent or not an array.
        return result != null ? result : new ArrayList<ClubV0JsonModel>();
    }

}
