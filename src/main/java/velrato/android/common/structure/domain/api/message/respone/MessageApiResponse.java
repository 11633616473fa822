/*
 * Maps a server response whose "result" key holds a list of message models, and returns that list
 * through the base response's getResult.
 */
package velrato.android.common.structure.domain.api.message.respone;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.message.jsonmodel.MessageJsonModel;

import java.util.List;

@JsonObject
public class MessageApiResponse extends BaseApiResponse<MessageJsonModel> {

    @JsonField(name = "result") public List<MessageJsonModel> mMessages;

    @Override
    public List<MessageJsonModel> getResult() {
        // Returns the parsed list itself, which stays null if the JSON had no "result" key.
        return mMessages;
    }

}
