/*
 * Describes a coach profile read from JSON. Ids, names, job title and gender are required, while
 * image, bio, contact and action-link fields may be null.
 */
package velrato.android.coaching.domain.api.coachprofile.jsonmodel

import com.squareup.moshi.JsonClass

import velrato.android.common.data.api.jsonModel.JsonModel

/**
 * skills and products default to null, so a JSON object without them still builds an instance.
 */
@JsonClass(generateAdapter = true)
data class CoachProfileJsonModel(
        var user_id: Long,
        var member_id: Long,
        var first_name: String,
        var last_name: String,
        var job_title: String,
        var image: String?,
        var gender: String,
        var bio: String?,
        var phone: String?,
        var email: String?,
        var link: String?,
        var action_link: String?,
        var action_link_label: String?,
        var action_link_enabled: Int?,
        var skills: List<String>? = null,
        var products: List<CoachProfileProductJsonModel>? = null
) : JsonModel
