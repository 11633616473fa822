/*
 * Converts between JSON objects and MessageJsonModel with Moshi, mapping fifteen snake_case keys
 * to constructor arguments. fromJson reads the object once, matches each key to its index in the
 * options table, decodes the value through one of five delegate adapters, and records in a bitmask
 * which keys appeared. Null results are collected as error messages and thrown together after the
 * object closes. When every key appeared, the primary constructor is called directly; otherwise a
 * reflective defaults constructor, looked up once and cached, receives the mask. toJson writes all
 * fifteen keys in one fixed order.
 */
package velrato.android.common.domain.api.message.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import velrato.android.common.domain.api.media.jsonmodel.MediaJsonModel

import java.lang.reflect.Constructor

import kotlin.KotlinNullPointerException

/**
 * The delegate adapters are resolved from the given Moshi once, at construction; the only state
 * that changes across calls is the cached constructor.
 */
class MessageJsonModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessageJsonModel>() {
  /**
   * The position of each name is the index selectName returns in fromJson and also the mask bit
   * that key clears: index n clears bit n. Reordering this list means renumbering the when
   * branches and their bit values together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message_id", "message", "user_id",
      "user_avatar", "user_displayname", "nr_comments", "nr_likes", "user_liked", "timestamp",
      "video_url", "images", "image_width", "image_height", "posted_by_employee", "media")

  /**
   * Every Int-typed key uses this adapter, not only message_id; the last argument is just the
   * field name Moshi reports if the lookup fails.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "message_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "message")

  /**
   * Decodes the images array element by element with whatever adapter Moshi resolves for
   * ImageJsonModel; media below works the same way with MediaJsonModel.
   */
  private val imagesAdapter: JsonAdapter<List<ImageJsonModel>> = moshi.adapter<List<ImageJsonModel>>(Types.newParameterizedType(List::class.java, ImageJsonModel::class.java), emptySet(),
      "images")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(),
      "posted_by_employee")

  private val mediaAdapter: JsonAdapter<List<MediaJsonModel>> = moshi.adapter<List<MediaJsonModel>>(Types.newParameterizedType(List::class.java, MediaJsonModel::class.java), emptySet(), "media")

  @Volatile
  private var constructorRef: Constructor<MessageJsonModel>? = null

  /**
   * Primitives start at 0 or false and references at null. For an absent key, the defaults
   * constructor discards whatever is passed.
   */
  override fun fromJson(reader: JsonReader): MessageJsonModel? {
    var errors: Set<String?> = emptySet()
    var messageId = 0
    var message: String? = null
    var userId = 0
    var userAvatar: String? = null
    var userDisplayname: String? = null
    var nrComments = 0
    var nrLikes = 0
    var userLiked = 0
    var timestamp = 0
    var videoUrl: String? = null
    var images: List<ImageJsonModel>? = null
    var imageWidth = 0
    var imageHeight = 0
    var postedByEmployee = false
    var media: List<MediaJsonModel>? = null
    // Starts with all 32 bits set, and each recognised key clears its own bit. After all fifteen
    // keys, bits 0 to 14 are clear and the mask is -32768 (0xFFFF8000). Reading only message_id
    // and message gives -1 and ~1 = -2, then -2 and ~2 = -4.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Skips an unknown key together with its whole value, nested objects and arrays
          // included, so extra fields do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val value = intAdapter.fromJson(reader)
          // A null from the delegate is collected rather than thrown, so every null key is
          // reported at once. The key's bit is still cleared below.
          if (value == null) {
            errors = errors + Util.unexpectedNull("message_id", "message_id", reader).message
          } else {
            messageId = value
          }
          // If a key is repeated, the later value overwrites the earlier one and the same bit is
          // cleared again.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("message", "message", reader).message
          } else {
            message = value
          }

          mask0 = mask0 and 2.inv()
        }
        2 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("user_id", "user_id", reader).message
          } else {
            userId = value
          }

          mask0 = mask0 and 4.inv()
        }
        3 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("user_avatar", "user_avatar", reader).message
          } else {
            userAvatar = value
          }

          mask0 = mask0 and 8.inv()
        }
        4 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("user_displayname", "user_displayname", reader).message
          } else {
            userDisplayname = value
          }

          mask0 = mask0 and 16.inv()
        }
        5 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("nr_comments", "nr_comments", reader).message
          } else {
            nrComments = value
          }

          mask0 = mask0 and 32.inv()
        }
        6 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("nr_likes", "nr_likes", reader).message
          } else {
            nrLikes = value
          }

          mask0 = mask0 and 64.inv()
        }
        7 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("user_liked", "user_liked", reader).message
          } else {
            userLiked = value
          }

          mask0 = mask0 and 128.inv()
        }
        8 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("timestamp", "timestamp", reader).message
          } else {
            timestamp = value
          }

          mask0 = mask0 and 256.inv()
        }
        9 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("video_url", "video_url", reader).message
          } else {
            videoUrl = value
          }

          mask0 = mask0 and 512.inv()
        }
        10 -> {
          val value = imagesAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("images", "images", reader).message
          } else {
            images = value
          }

          mask0 = mask0 and 1024.inv()
        }
        11 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("image_width", "image_width", reader).message
          } else {
            imageWidth = value
          }

          mask0 = mask0 and 2048.inv()
        }
        12 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("image_height", "image_height", reader).message
          } else {
            imageHeight = value
          }

          mask0 = mask0 and 4096.inv()
        }
        13 -> {
          val value = booleanAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("posted_by_employee", "posted_by_employee", reader).message
          } else {
            postedByEmployee = value
          }

          mask0 = mask0 and 8192.inv()
        }
        14 -> {
          val value = mediaAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("media", "media", reader).message
          } else {
            media = value
          }

          mask0 = mask0 and 16384.inv()
        }
      }
    }
    reader.endObject()
    // All collected messages go out as one JsonDataException, one per line. Because errors is a
    // Set, identical messages appear once.
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Here every key was present and, since nulls already threw above, every value is non-null.
    // The !! casts therefore cannot fail, and no reflection is needed.
    if (mask0 == -32768) {
      return MessageJsonModel(
          message_id = messageId,
          message = message!!,
          user_id = userId,
          user_avatar = userAvatar!!,
          user_displayname = userDisplayname!!,
          nr_comments = nrComments,
          nr_likes = nrLikes,
          user_liked = userLiked,
          timestamp = timestamp,
          video_url = videoUrl!!,
          images = images!!,
          image_width = imageWidth,
          image_height = imageHeight,
          posted_by_employee = postedByEmployee,
          media = media!!
      )
    }
    // Properties absent from the JSON take their declared defaults through the defaults constructor.
    val localConstructor: Constructor<MessageJsonModel> = this.constructorRef
        ?: MessageJsonModel::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, String::class.java, List::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the declared parameter order, then the mask, then null for the
    // DefaultConstructorMarker slot. Kotlin's defaults constructor replaces each parameter whose
    // bit is still set with its declared default. For example, JSON without media leaves bit 14
    // set, so the null passed for media is ignored.
    return localConstructor.newInstance(
        messageId,
        message,
        userId,
        userAvatar,
        userDisplayname,
        nrComments,
        nrLikes,
        userLiked,
        timestamp,
        videoUrl,
        images,
        imageWidth,
        imageHeight,
        postedByEmployee,
        media,
        mask0,
        null
    )
  }

  /**
   * Writes every property, zero counts and empty lists included, under the keys and in the order
   * listed in options.
   */
  override fun toJson(writer: JsonWriter, value: MessageJsonModel?) {
    if (value == null) {
      // A nullable value has to go through nullSafe(), which deals with null before this method is
      // reached.
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message_id")
    intAdapter.toJson(writer, value.message_id)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("user_id")
    intAdapter.toJson(writer, value.user_id)
    writer.name("user_avatar")
    stringAdapter.toJson(writer, value.user_avatar)
    writer.name("user_displayname")
    stringAdapter.toJson(writer, value.user_displayname)
    writer.name("nr_comments")
    intAdapter.toJson(writer, value.nr_comments)
    writer.name("nr_likes")
    intAdapter.toJson(writer, value.nr_likes)
    writer.name("user_liked")
    intAdapter.toJson(writer, value.user_liked)
    writer.name("timestamp")
    intAdapter.toJson(writer, value.timestamp)
    writer.name("video_url")
    stringAdapter.toJson(writer, value.video_url)
    writer.name("images")
    imagesAdapter.toJson(writer, value.images)
    writer.name("image_width")
    intAdapter.toJson(writer, value.image_width)
    writer.name("image_height")
    intAdapter.toJson(writer, value.image_height)
    writer.name("posted_by_employee")
    booleanAdapter.toJson(writer, value.posted_by_employee)
    writer.name("media")
    mediaAdapter.toJson(writer, value.media)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(MessageJsonModel)"
}
