/*
 * Moshi envelope whose result holds the device list; it stays null when the key is absent.
 */
package velrato.android.common.domain.api.access.limiteddevice

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LimitedDeviceResultJsonModel(
    var result: LimitedDeviceListJsonModel? = null,
)
