/*
 * An ApiRequester subclass created by the injector, which also fills in user details, two group
 * response parsers and a group mapper through field injection. Because they are lateinit, each
 * field throws if it is read before injection has completed.
 */
package velrato.android.common.domain.api.group.requester

import androidx.compose.runtime.internal.StabilityInferred
import velrato.android.common.data.api.requester.ApiRequester
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.domain.api.group.response.GroupApiResponseParser
import velrato.android.common.domain.api.group.response.GroupDetailApiResponseParser
import velrato.android.common.domain.model.group.GroupMapper
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class GroupRequester @Inject constructor() : ApiRequester() {

    @Inject lateinit var userDetails: UserDetails
    @Inject lateinit var groupApiResponseParser: GroupApiResponseParser
    @Inject lateinit var groupDetailApiResponseParser: GroupDetailApiResponseParser
    @Inject lateinit var groupMapper: GroupMapper
}
