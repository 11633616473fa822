/*
 * Parses a raw API response body with LoganSquare into the response class that a subclass names,
 * then copies that response's result items into a fresh list.
 */
package velrato.android.common.structure.data.json;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.data.api.jsonModel.JsonModel;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.data.logger.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class ApiResponseParser<ApiResponseType extends BaseApiResponse, JsonModelType extends JsonModel> {

    public List<JsonModelType> parse(ApiResponse apiResponse) {
        ArrayList<JsonModelType> result = new ArrayList<>();

        try {
            String jsonBody = apiResponse.getResponseBody();

            ApiResponseType parsedResponse = LoganSquare.parse(jsonBody, getApiResponseType());

            // If the parsed object or its result is null, the list stays empty, so callers never
            // get null.
            if (parsedResponse != null && parsedResponse.getResult() != null) {
                result.addAll(parsedResponse.getResult());
            }
        } catch (IOException e) {
            // A parse failure is logged and the still empty list is returned instead of throwing.
            Logger.e(e);
        }

        return result;
    }

    protected abstract Class<ApiResponseType> getApiResponseType();
}
