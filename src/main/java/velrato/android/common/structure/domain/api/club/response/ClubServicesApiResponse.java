/*
 * Response model whose list of club services is exposed through getItems; its JSON mapper fills
 * the list from the "result" key.
 */
package velrato.android.common.structure.domain.api.club.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.domain.api.club.jsonmodel.ClubServiceJsonModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@JsonObject
public class ClubServicesApiResponse extends BaseApiResponse<ClubServiceJsonModel> {
    @JsonField
    public List<ClubServiceJsonModel> services;

    @NotNull
    @Override
    public List<ClubServiceJsonModel> getItems() {
        // A null list yields a new empty list on each call, so adding to the returned list does
        // not change services.
        return services != null ? services : new ArrayList<ClubServiceJsonModel>();
    }
}
