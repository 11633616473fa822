/*
 * Models a schedule event list reply with four required status fields and an optional, nullable
 * list of event models under result, filling the BaseApiGetResponseV0 property contract.
 */
package velrato.android.common.domain.api.schedule.response

import com.squareup.moshi.JsonClass
import velrato.android.common.domain.api.schedule.jsonmodel.ScheduleEventJsonModelRetroFit
import velrato.android.networking.api.response.BaseApiGetResponseV0

@JsonClass(generateAdapter = true)
data class ScheduleEventGetResponse(
    override var statuscode: Int,
    override var statusmessage: String,
    override var result_count: Long,
    override var timestamp: Long,
    override var result: List<ScheduleEventJsonModelRetroFit>?
) : BaseApiGetResponseV0<ScheduleEventJsonModelRetroFit>
