/*
 * Sets up social update requests on top of ApiRequester. It declares the ContentType filter ids
 * and five field-injected parsers and mappers that the requester's calls can use.
 */
package velrato.android.common.domain.api.socialupdate.requester

import velrato.android.common.data.api.requester.ApiRequester
import velrato.android.common.domain.api.socialupdate.response.SocialUpdateApiResponseParser
import velrato.android.common.domain.api.socialupdate.response.SocialUpdateDetailApiResponseParser
import velrato.android.common.domain.api.usercompact.response.UserCompactApiResponseParser
import velrato.android.common.structure.domain.model.socialupdate.SocialUpdateMapper
import velrato.android.common.domain.model.usercompact.UserCompactMapper
import javax.inject.Inject

/**
 * Requester wrapper for social update API requests
 */
class SocialUpdateRequester @Inject()
/**
 * Default constructor.
 */
constructor() : ApiRequester() {

    /**
     * Type of content to search for.
     */
    enum class ContentType private constructor(val id: String) {
        /**
         * Each constant carries its own id string rather than its name. ALL's id joins FOLLOWING's
         * and YOU's ids with an underscore.
         */
        ALL("buddies_self"),
        YOU("self"),
        FOLLOWING("buddies"),
        GROUPS("group")
    }

    /**
     * The lateinit fields are filled by field injection after construction, so reading one before
     * the injector runs throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var socialUpdateApiResponseParser: SocialUpdateApiResponseParser
    @Inject
    lateinit var userCompactApiResponseParser: UserCompactApiResponseParser
    @Inject
    lateinit var socialUpdateMapper: SocialUpdateMapper
    @Inject
    lateinit var userCompactMapper: UserCompactMapper
    @Inject
    lateinit var socialUpdateDetailApiResponseParser: SocialUpdateDetailApiResponseParser

}
