/*
 * Holds the injected mapper, user details and Retrofit client for message requests, alongside
 * ApiRequester's own api client; it declares no requests itself.
 */
package velrato.android.common.domain.api.message.requester

import velrato.android.common.data.api.RetrofitApiClient
import velrato.android.common.data.api.requester.ApiRequester
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.domain.model.message.MessageMapper
import javax.inject.Inject

/**
 * Requester of the messages of groups and users.
 */
class MessageRequester @Inject constructor() : ApiRequester() {

    @Inject lateinit var messageMapper: MessageMapper
    @Inject lateinit var userDetails: UserDetails
    @Inject lateinit var retrofitApiClient: RetrofitApiClient
}
