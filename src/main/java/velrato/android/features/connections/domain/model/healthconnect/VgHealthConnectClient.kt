/*
 * Hands out a HealthConnectClient only when the SDK status for the named provider package is
 * SDK_AVAILABLE, and null otherwise.
 */
package velrato.android.features.connections.domain.model.healthconnect

import android.content.Context
import androidx.health.connect.client.HealthConnectClient
import javax.inject.Inject

class VgHealthConnectClient @Inject constructor() {

    @Inject
    lateinit var applicationContext: Context

    private val healthConnectPackage = "com.google.android.apps.healthdata"

    private fun getSdkStatus(): Int =
        HealthConnectClient.getSdkStatus(applicationContext, healthConnectPackage)

    /**
     * Every other status, including one that requires a provider update, yields null, so callers
     * must handle a missing client.
     */
    fun getClient(): HealthConnectClient? {

        return when (getSdkStatus()) {
            HealthConnectClient.SDK_AVAILABLE -> HealthConnectClient.getOrCreate(applicationContext)
            else -> null
        }
    }
}
