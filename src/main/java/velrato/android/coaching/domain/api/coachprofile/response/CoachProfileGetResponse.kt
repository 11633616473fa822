/*
 * Holds a coach-profile list response whose result may be null, exposed through
 * GetResponseWithListResult for shared list-handling code.
 */
package velrato.android.coaching.domain.api.coachprofile.response

import com.squareup.moshi.JsonClass
import velrato.android.coaching.domain.api.coachprofile.jsonmodel.CoachProfileJsonModel
import velrato.android.networking.api.response.GetResponseWithListResult

@JsonClass(generateAdapter = true)
data class CoachProfileGetResponse(override var result: List<CoachProfileJsonModel>?) : GetResponseWithListResult<CoachProfileJsonModel>
