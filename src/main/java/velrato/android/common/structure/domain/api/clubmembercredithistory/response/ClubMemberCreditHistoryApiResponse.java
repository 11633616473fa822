/*
 * Carries the list read from the "result" key of a credit-history response next to the fields
 * BaseApiResponse holds, and hands callers a list that is never null.
 */
package velrato.android.common.structure.domain.api.clubmembercredithistory.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.coaching.domain.api.credit.jsonmodel.ClubMemberCreditHistoryJsonModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@JsonObject
public class ClubMemberCreditHistoryApiResponse extends BaseApiResponse<ClubMemberCreditHistoryJsonModel> {
    @JsonField(name = "result")
    public List<ClubMemberCreditHistoryJsonModel> results;

    /**
     * Each call on a null field returns a new list, so items added to it are not kept in results.
     */
    @Override
    @NotNull
    public List<ClubMemberCreditHistoryJsonModel> getResults() {
        // An empty list when "result" is absent or not an array.
        return results != null ? results : new ArrayList<ClubMemberCreditHistoryJsonModel>();
    }
}
