/*
 * Describes one message as read from JSON, with its author details, counts, timestamp and attached
 * images and media. Moshi maps each key to the property of the same name, and any key absent from
 * the input keeps the default shown.
 */
package velrato.android.common.domain.api.message.jsonmodel

import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel
import velrato.android.common.domain.api.media.jsonmodel.MediaJsonModel

@JsonClass(generateAdapter = true)
data class MessageJsonModel(
    var message_id: Int = 0,
    var message: String = "",
    var user_id: Int = 0,
    var user_avatar: String = "",
    var user_displayname: String = "",
    var nr_comments: Int = 0,
    var nr_likes: Int = 0,
    var user_liked: Int = 0,
    var timestamp: Int = 0,
    var video_url: String = "",
    var images: List<ImageJsonModel> = emptyList(),
    var image_width: Int = 0,
    var image_height: Int = 0,
    var posted_by_employee: Boolean = false,
    var media: List<MediaJsonModel> = emptyList()) : JsonModel
