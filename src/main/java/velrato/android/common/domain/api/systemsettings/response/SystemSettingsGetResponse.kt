/*
 * Moshi decodes the system settings response into this shape: status and count fields, plus the
 * settings object in result.
 */
package velrato.android.common.domain.api.systemsettings.response

import com.squareup.moshi.JsonClass
import velrato.android.common.domain.api.systemsettings.jsonmodel.SystemSettingsJsonModel

@JsonClass(generateAdapter = true)
data class SystemSettingsGetResponse(
    var statuscode: Int,
    var statusmessage: String,
    var result_count: Long,
    var timestamp: Long,
    var result: SystemSettingsJsonModel
)
