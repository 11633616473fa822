/*
 * Answers from the deprecated ConnectivityManager.activeNetworkInfo. isOnline and
 * isConnectedToInternet both return exactly what isConnected returns.
 */
package velrato.android.common.data.network

import android.content.Context
import android.net.ConnectivityManager
import velrato.android.common.structure.injection.qualifier.Application
import javax.inject.Inject

/**
 * Tells whether the device has a network connection, so that server calls are only made online.
 */
class NetworkDetector @Inject constructor(@Application private val context: Context) {

    @Suppress("DEPRECATION")
    fun isConnected(): Boolean {
        // A missing connectivity service or no active network both give false, because only a
        // non-null true counts.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return connectivityManager?.activeNetworkInfo?.isConnected == true
    }

    fun isOnline(): Boolean = isConnected()

    fun isConnectedToInternet(): Boolean = isConnected()
}
