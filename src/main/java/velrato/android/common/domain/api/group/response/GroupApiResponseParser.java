/*
 * Parses a group list answer through the shared ApiResponseParser, which learns its target class
 * from getApiResponseType.
 */
package velrato.android.common.domain.api.group.response;

import velrato.android.common.structure.data.json.ApiResponseParser;
import velrato.android.common.domain.api.group.jsonmodel.GroupJsonModel;

import javax.inject.Inject;

public class GroupApiResponseParser extends ApiResponseParser<velrato.android.common.structure.domain.api.group.response.GroupApiResponse, GroupJsonModel> {
    @Inject
    public GroupApiResponseParser() {
    }

    /**
     * The fully qualified name picks the structure package's GroupApiResponse, not the same-named
     * class in this package.
     */
    @Override
    protected Class<velrato.android.common.structure.domain.api.group.response.GroupApiResponse> getApiResponseType() {
        return velrato.android.common.structure.domain.api.group.response.GroupApiResponse.class;
    }
}
