/*
 * Wraps one optional user-profile result as a GET response body, with its JSON adapter generated
 * by Moshi code generation.
 */
package velrato.android.common.domain.api.userprofile.response

import com.squareup.moshi.JsonClass

import velrato.android.common.domain.api.userprofile.jsonmodel.UserProfileJsonModel
import velrato.android.networking.api.response.GetResponseWithResult

@JsonClass(generateAdapter = true)
public data class UserProfileApiResponse(
  override var result: UserProfileJsonModel?
) : GetResponseWithResult<UserProfileJsonModel>
