/*
 * Response type carrying a list of comments, which the companion mapper fills from the JSON
 * "result" array, and offering them through getItems.
 */
package velrato.android.common.structure.domain.api.comment.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.domain.api.comment.jsonmodel.CommentJsonModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@JsonObject
public class CommentApiResponse extends BaseApiResponse<CommentJsonModel> {

    @JsonField
    public List<CommentJsonModel> comments;

    @NotNull
    @Override
    public List<CommentJsonModel> getItems() {
        // Never returns null: when comments is unset, a new empty list is built on each call, so
        // adding to it does not change comments.
        return comments != null ? comments : new ArrayList<CommentJsonModel>();
    }

}
