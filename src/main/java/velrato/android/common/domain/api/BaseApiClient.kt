/*
 * Builds one Retrofit through the injected MonolithRetrofitFactory on first access to a client and
 * reuses it afterwards. deleteAccountApiClient is likewise created only once. Both lazy values
 * read the lateinit factory, so injection must be complete before first use.
 */
package velrato.android.common.domain.api

import retrofit2.Retrofit
import velrato.android.common.data.api.MicroservicesNetworkingFactory
import velrato.android.common.data.api.MonolithRetrofitFactory
import velrato.android.common.domain.api.account.client.DeleteAccountApiClient
import javax.inject.Inject

/**
 * The Retrofit clients of the app's own server that the apps share, each created on first use.
 */
open class BaseApiClient @Inject constructor() {

    @Inject
    lateinit var monolithRetrofitFactory: MonolithRetrofitFactory

    @Inject
    lateinit var microServicesNetworkingFactory: MicroservicesNetworkingFactory

    private val retrofit: Retrofit by lazy { monolithRetrofitFactory.create() }

    val deleteAccountApiClient: DeleteAccountApiClient by lazy { retrofit.create(DeleteAccountApiClient::class.java) }
}
