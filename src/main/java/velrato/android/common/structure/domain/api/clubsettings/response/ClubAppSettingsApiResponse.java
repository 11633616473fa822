/*
 * Response model whose payload is a list of ClubAppSettingsJsonModel under the JSON key "result".
 * Its annotations drive LoganSquare's generated mapper, and BaseApiResponse holds the remaining
 * response fields.
 */
package velrato.android.common.structure.domain.api.clubsettings.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.clubsettings.jsonmodel.ClubAppSettingsJsonModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@JsonObject
public class ClubAppSettingsApiResponse extends BaseApiResponse<ClubAppSettingsJsonModel> {

    /**
     * The generated mapper reads and writes this field directly rather than through a setter, and
     * it stays null when "result" is absent.
     */
    @JsonField(name="result")
    public List<ClubAppSettingsJsonModel> results;

    /**
     * Returns the list parseField last assigned for "result", or an empty list where it is null.
     */
    @Override
    @NotNull
    public List<ClubAppSettingsJsonModel> getResults() {
        return results != null ? results : new ArrayList<ClubAppSettingsJsonModel>();
    }
}
