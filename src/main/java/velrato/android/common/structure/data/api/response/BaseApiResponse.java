/*
 * Holds the status fields that LoganSquare fills from the root of a response, for subclasses to
 * extend with their own result list.
 */
package velrato.android.common.structure.data.api.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

/**
 * The envelope of a v0 response: the status fields at the root. A subclass holds the "result" items and
 * returns them from getResults or getItems; getResult gives them whichever it overrides.
 */
@JsonObject
public class BaseApiResponse<JsonModelType> {

    @JsonField
    public int statuscode;

    @JsonField
    public String statusmessage;

    @JsonField
    public long timestamp;

    @JsonField
    public long result_count;

    public List<JsonModelType> getItems() {
        // The base class holds no list, so getItems, getResults and getResult all give null unless
        // a subclass overrides one of them.
        return null;
    }

    public List<JsonModelType> getResults() {
        return getItems();
    }

    public List<JsonModelType> getResult() {
        return getResults();
    }
}
