package velrato.android.features.connections.domain.api

import velrato.android.common.data.api.MonolithRetrofitFactory
import velrato.android.features.connections.domain.api.connections.client.UserConnectionApiClient
import javax.inject.Inject
import retrofit2.Retrofit

class ExternalConnectionApiClient @Inject constructor() {

    @Inject
    lateinit var retrofitFactory: MonolithRetrofitFactory

    /**
     * Built on first access, so retrofitFactory must already be injected. One Retrofit
     * instance is shared by every client it creates.
     */
    val userConnectionApiClient: UserConnectionApiClient by lazy { createUserConnectionApiClient() }

    private val retrofit: Retrofit by lazy { createRetrofit() }

    private fun createRetrofit(): Retrofit =
        retrofitFactory.create()

    private fun createUserConnectionApiClient(): UserConnectionApiClient =
        retrofit.create(UserConnectionApiClient::class.java)
}
