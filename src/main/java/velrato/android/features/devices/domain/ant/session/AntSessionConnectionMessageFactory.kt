/*
 * Has an @Inject constructor, and its user details and resource retriever are filled by field
 * injection after the object is built.
 */
package velrato.android.features.devices.domain.ant.session

import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.presentation.resource.ResourceRetriever
import javax.inject.Inject

class AntSessionConnectionMessageFactory @Inject constructor() {

    @Inject
    lateinit var userDetails: UserDetails

    @Inject
    lateinit var resourceRetriever: ResourceRetriever

}
