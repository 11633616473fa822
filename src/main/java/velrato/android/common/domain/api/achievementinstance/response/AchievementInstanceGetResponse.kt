/*
 * Holds one parsed GET reply for achievement instances: a status code and message, a result count,
 * a timestamp and an optional list of models. The constructor is internal, so only code in the
 * same module can build it.
 */
package velrato.android.common.domain.api.achievementinstance.response

import com.squareup.moshi.JsonClass
import velrato.android.common.domain.api.achievementinstance.jsonmodel.AchievementInstanceJsonModel
import velrato.android.networking.api.response.BaseApiGetResponseV0

@JsonClass(generateAdapter = true)
data class AchievementInstanceGetResponse internal constructor(
    override var statuscode: Int,
    override var statusmessage: String,
    override var result_count: Long,
    override var timestamp: Long,
    override var result: List<AchievementInstanceJsonModel>?
) : BaseApiGetResponseV0<AchievementInstanceJsonModel>
