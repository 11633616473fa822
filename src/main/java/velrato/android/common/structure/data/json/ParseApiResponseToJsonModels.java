/*
 * Wraps an ApiResponseParser as an RxJava Func1, so a stream of API responses can be mapped into
 * lists of JSON models.
 */
package velrato.android.common.structure.data.json;

import velrato.android.common.data.api.jsonModel.JsonModel;
import velrato.android.common.structure.data.api.response.ApiResponse;

import java.util.List;

import rx.functions.Func1;

public class ParseApiResponseToJsonModels<JsonModelType extends JsonModel> implements Func1<ApiResponse, List<JsonModelType>> {

    /**
     * This field has a raw type, so the call below hands back the parser's list without a generic
     * check.
     */
    ApiResponseParser mApiResponseParser;

    public ParseApiResponseToJsonModels(ApiResponseParser<?, JsonModelType> apiResponseParser) {
        mApiResponseParser = apiResponseParser;
    }

    @Override
    public List<JsonModelType> call(ApiResponse apiResponse) {
        return mApiResponseParser.parse(apiResponse);
    }
}
