/*
 * Parses one group's detail answer through the shared ApiResponseParser, which learns its target
 * class from getApiResponseType.
 */
package velrato.android.common.domain.api.group.response;

import velrato.android.common.structure.data.json.ApiResponseParser;
import velrato.android.common.domain.api.group.jsonmodel.GroupJsonModel;

import javax.inject.Inject;

public class GroupDetailApiResponseParser extends ApiResponseParser<velrato.android.common.structure.domain.api.group.response.GroupDetailApiResponse, GroupJsonModel> {
    @Inject
    public GroupDetailApiResponseParser() {
    }

    /**
     * The fully qualified name selects the structure package's GroupDetailApiResponse as the class
     * parsed into.
     */
    @Override
    protected Class<velrato.android.common.structure.domain.api.group.response.GroupDetailApiResponse> getApiResponseType() {
        return velrato.android.common.structure.domain.api.group.response.GroupDetailApiResponse.class;
    }
}
