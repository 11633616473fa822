/*
 * Holds an image string with its width and height, which default to empty and zero, and can be
 * read by Moshi or passed as a Serializable.
 */
package velrato.android.common.domain.api.message.jsonmodel

import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ImageJsonModel(var image: String = "", var width: Int = 0, var height: Int = 0) : JsonModel, Serializable
