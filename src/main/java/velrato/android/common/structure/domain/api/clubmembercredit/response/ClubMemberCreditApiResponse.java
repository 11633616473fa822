/*
 * Holds a club member credit response whose "result" is a list of ClubMemberCreditJsonModel and
 * exposes it through getItems.
 */
package velrato.android.common.structure.domain.api.clubmembercredit.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.coaching.domain.api.credit.jsonmodel.ClubMemberCreditJsonModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@JsonObject
public class ClubMemberCreditApiResponse extends BaseApiResponse<ClubMemberCreditJsonModel> {

    @JsonField
    public List<ClubMemberCreditJsonModel> result;

    /**
     * When result is set, the same list object is returned, so changes to it reach this response;
     * otherwise a new empty list is returned.
     */
    @NotNull
    @Override
    public List<ClubMemberCreditJsonModel> getItems() {
        // An empty list when "result" was absent or not an array.
        return result != null ? result : new ArrayList<ClubMemberCreditJsonModel>();
    }

}
