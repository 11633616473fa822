/*
 * Moshi model holding the installs offered for swap. The list stays empty when the JSON has no
 * such key.
 */
package velrato.android.common.domain.api.access.limiteddevice

import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

@JsonClass(generateAdapter = true)
class LimitedDeviceListJsonModel : JsonModel {
    var installs_available_for_swap: List<InstallAvailableForSwapJsonModel> = emptyList()
}
