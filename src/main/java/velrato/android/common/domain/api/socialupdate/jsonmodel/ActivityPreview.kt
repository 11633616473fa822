/*
 * One activity listed in a social update's activityPreviews, read by Moshi under its property
 * names.
 */
package velrato.android.common.domain.api.socialupdate.jsonmodel

import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

/**
 * reps is text and defaults to empty. Missing numbers default to 0, and the text fields other than
 * reps may be null.
 */
@JsonClass(generateAdapter = true)
data class ActivityPreview(
    var actId: Int = 0,
    var thumb: String? = null,
    var thumb_female: String? = null,
    var name: String? = null,
    var type: String? = null,
    var reps: String = "",
    var duration: Int = 0,
    var steps: Int = 0,
) : JsonModel
