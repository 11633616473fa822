/*
 * Holds the coach profile fields sent as JSON, including a list of product entries; phone, email,
 * link and image may be null.
 */
package velrato.android.coaching.domain.api.coachprofile.requestbody

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoachProfileRequestBody(
  var club_id: Long,
  var job_title: String,
  var bio: String,
  var phone: String?,
  var email: String?,
  var link: String?,
  var image: String?,
  var skills: List<String>,
  var products: List<CoachProfileProductRequestBody>
)
