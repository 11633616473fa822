/*
 * Holds the body of a single coach-profile fetch, whose required result carries the profile model.
 */
package velrato.android.coaching.domain.api.coachprofile.response

import com.squareup.moshi.JsonClass
import velrato.android.coaching.domain.api.coachprofile.jsonmodel.CoachProfileJsonModel

@JsonClass(generateAdapter = true)
data class CoachProfileDetailGetResponse(var result: CoachProfileJsonModel)
