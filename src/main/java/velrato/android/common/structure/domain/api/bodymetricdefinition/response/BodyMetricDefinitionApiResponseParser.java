/*
 * Ties the generic JSON response parser to the BodyMetricDefinitionApiResponse type, so that the
 * base class can parse such a response into BodyMetricDefinitionJsonModel items.
 */
package velrato.android.common.structure.domain.api.bodymetricdefinition.response;

import velrato.android.common.structure.data.json.ApiResponseParser;
import velrato.android.common.structure.domain.api.bodymetricdefinition.jsonmodel.BodyMetricDefinitionJsonModel;

import javax.inject.Inject;

public class BodyMetricDefinitionApiResponseParser extends ApiResponseParser<BodyMetricDefinitionApiResponse, BodyMetricDefinitionJsonModel> {

    @Inject
    public BodyMetricDefinitionApiResponseParser() {
    }

    @Override
    protected Class<BodyMetricDefinitionApiResponse> getApiResponseType() {
        return BodyMetricDefinitionApiResponse.class;
    }
}
