/*
 * Parser for body metric API responses, passed to ParseApiResponseToJsonModels. It names the
 * top-level response model type; the generic ApiResponseParser it extends is typed by that model
 * and by BodyMetricJsonModel.
 */
package velrato.android.common.structure.domain.api.bodymetric.response.parser;

import velrato.android.common.structure.data.json.ApiResponseParser;
import velrato.android.common.structure.domain.api.bodymetric.jsonmodel.BodyMetricJsonModel;

import javax.inject.Inject;

public class BodyMetricApiResponseParser extends ApiResponseParser<BodyMetricApiResponseJsonModel, BodyMetricJsonModel> {

    @Inject
    public BodyMetricApiResponseParser() {
    }

    @Override
    protected Class<BodyMetricApiResponseJsonModel> getApiResponseType() {
        return BodyMetricApiResponseJsonModel.class;
    }
}
