/*
 * Holds a club response whose "result" is a single ClubV0JsonModel and exposes it through the
 * list-based getItems of BaseApiResponse.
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
public class ClubSingleV0ApiResponse extends BaseApiResponse<ClubV0JsonModel> {

    @JsonField
    public ClubV0JsonModel result;

    @NotNull
    @Override
    public List<ClubV0JsonModel> getItems() {
        // Built afresh on each call, with one element when result is set and none when it is null;
        // edits to this list leave result unchanged.
        List<ClubV0JsonModel> list = new ArrayList<>();
        if (result != null) {
            list.add(result);
        }
        return list;
    }

}
