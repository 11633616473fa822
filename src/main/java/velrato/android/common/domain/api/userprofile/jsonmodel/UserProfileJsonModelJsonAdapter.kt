/*
 * Converts between JSON objects with snake_case keys and UserProfileJsonModel using Moshi's
 * streaming reader and writer. fromJson matches each key to its index in a fixed options table and
 * reads the value with one of four shared adapters. It records a null on a non-null property as an
 * error message, and clears one bit of a mask for each key it sees. Once the object ends, any
 * errors are thrown together. Otherwise, a fully cleared mask builds the model directly, and any
 * other mask goes to a reflective default-argument constructor. toJson writes all nineteen keys
 * back in the same order.
 */
package velrato.android.common.domain.api.userprofile.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UserProfileJsonModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserProfileJsonModel>() {
  /**
   * The position of each name here is the index selectName returns, so reordering or inserting
   * names requires renumbering the when branches in fromJson and the mask bits they clear.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "is_online",
      "user_displayname", "user_avatar", "cover_photo", "pro", "gender", "nr_likes",
      "privacy_contact", "country", "city", "total_kcal", "total_min", "total_km",
      "fitness_points", "user_liked", "user_following", "nr_following", "nr_followers")

  /**
   * A single adapter per type is shared by every property of that type; the property name passed
   * here is just the first property that needed it, yet the same instance reads and writes all Int
   * fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "userId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "online")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userDisplayName")

  /**
   * Asking for the boxed Long type gives an adapter whose declared result is nullable, which is
   * what lets the four Long fields take a JSON null without an error being recorded.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "totalKcal")

  public override fun fromJson(reader: JsonReader): UserProfileJsonModel? {
    // Null values for non-null properties are collected and reported together after reading
    var errors: Set<String?> = emptySet()
    // Primitive locals start at zero or false as placeholders; whether a key was actually read is
    // known only from _mask, not from these values.
    var __userId: Int = 0
    var __online: Boolean = false
    // String locals stay null when their key is absent; the direct constructor call later uses !!
    // on them, which is sound only because that path requires every mask bit to be cleared.
    var __userDisplayName: String? = null
    var __userAvatar: String? = null
    var __coverPhoto: String? = null
    var __pro: Int = 0
    var __gender: String? = null
    var __nrLikes: Int = 0
    var __privacyContact: Boolean = false
    var __country: String? = null
    var __city: String? = null
    var __totalKcal: Long? = null
    var __totalMin: Long? = null
    var __totalKm: Long? = null
    var __fitnessPoints: Long? = null
    var __userLiked: Boolean = false
    var __userFollowing: Boolean = false
    var __nrFollowing: Int = 0
    var __nrFollowers: Int = 0
    // Starts with all 32 bits set; the branch for option index i clears bit i, for example "pro"
    // at index 5 clears 32 (1 shl 5). Bits 19 to 31 are never touched.
    var _mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matching name in options, or -1 for a name not in the
      // table, which falls to the skipping branch.
      when (reader.selectName(options)) {
        0 -> {
          val _fromJson: Int? = intAdapter.fromJson(reader)
          if (_fromJson == null) {
            errors = errors + Util.unexpectedNull("userId", "user_id", reader).message
          }
          else {
            __userId = _fromJson
          }
          // The bit is cleared even when the value was null, so a present-but-null key counts as
          // seen; the error collected above stops construction before the mask is used.
          _mask = _mask and 1.inv()
        }
        1 -> {
          val _fromJson: Boolean? = booleanAdapter.fromJson(reader)
          if (_fromJson == null) {
            errors = errors + Util.unexpectedNull("online", "is_online", reader).message
          }
          else {
            __online = _fromJson
          }
          _mask = _mask and 2.inv()
        }
        2 -> {
          val _fromJson: String? = stringAdapter.fromJson(reader)
          if (_fromJson == null) {
            errors = errors + Util.unexpectedNull("userDisplayName", "user_displayname",
                reader).message
          }
          else {
            __userDisplayName = _fromJson
          }
          _mask = _mask and 4.inv()
        }
        3 -> {
          val _fromJson: String? = stringAdapter.fromJson(reader)
          if (_fromJson == null) {
            errors = errors + Util.unexpectedNull("userAvatar", "user_avatar", reader).message
          }
          else {
            __userAvatar = _fromJson
          }
          _mask = _mask and 8.inv()
        }
        4 -> {
          val _fromJson: String? = stringAdapter.fromJson(reader)
          if (_fromJson == null) {
            errors = errors + Util.unexpectedNull("coverPhoto", "cover_photo", reader).message
          }
          else {
            __coverPhoto = _fromJson
          }
          _mask = _mask and 16.inv()
        }
        5 -> {
          val _fromJson: Int? = intAdapter.fromJson(reader)
          if (_fromJson == null) {
            errors = errors + Util.unexpectedNull("pro", "pro", reader).message
          }
          else {
            __pro = _fromJson
          }
          _mask = _mask and 32.inv()
        }
        6 -> {
          val _fromJson: String? = stringAdapter.fromJson(reader)
          if (_fromJson == null) {
            errors = errors + Util.unexpectedNull("gender", "gender", reader).message
          }
          else {
            __gender = _fromJson
          }
          _mask = _mask and 64.inv()
        }
        7 -> {
          val _fromJson: Int? = intAdapter.fromJson(reader)
          if (_fromJson == null) {
            errors = errors + Util.unexpectedNull("nrLikes", "nr_likes", reader).message
          }
          else {
            __nrLikes = _fromJson
          }
          _mask = _mask and 128.inv()
        }
        8 -> {
          val _fromJson: Boolean? = booleanAdapter.fromJson(reader)
          if (_fromJson == null) {
            errors = errors + Util.unexpectedNull("privacyContact", "privacy_contact",
                reader).message
          }
          else {
            __privacyContact = _fromJson
          }
          _mask = _mask and 256.inv()
        }
        9 -> {
          val _fromJson: String? = stringAdapter.fromJson(reader)
          if (_fromJson == null) {
            errors = errors + Util.unexpectedNull("country", "country", reader).message
          }
          else {
            __country = _fromJson
          }
          _mask = _mask and 512.inv()
        }
        10 -> {
          val _fromJson: String? = stringAdapter.fromJson(reader)
          if (_fromJson == null) {
            errors = errors + Util.unexpectedNull("city", "city", reader).message
          }
          else {
            __city = _fromJson
          }
          _mask = _mask and 1024.inv()
        }
        11 -> {
          // The nullable Long fields store whatever the adapter returns, including null, with no
          // error, and still clear their bit so the constructor does not replace an explicit null
          // with a default.
          __totalKcal = nullableLongAdapter.fromJson(reader)
          _mask = _mask and 2048.inv()
        }
        12 -> {
          __totalMin = nullableLongAdapter.fromJson(reader)
          _mask = _mask and 4096.inv()
        }
        13 -> {
          __totalKm = nullableLongAdapter.fromJson(reader)
          _mask = _mask and 8192.inv()
        }
        14 -> {
          __fitnessPoints = nullableLongAdapter.fromJson(reader)
          _mask = _mask and 16384.inv()
        }
        15 -> {
          val _fromJson: Boolean? = booleanAdapter.fromJson(reader)
          if (_fromJson == null) {
            errors = errors + Util.unexpectedNull("userLiked", "user_liked", reader).message
          }
          else {
            __userLiked = _fromJson
          }
          _mask = _mask and 32768.inv()
        }
        16 -> {
          val _fromJson: Boolean? = booleanAdapter.fromJson(reader)
          if (_fromJson == null) {
            errors = errors + Util.unexpectedNull("userFollowing", "user_following",
                reader).message
          }
          else {
            __userFollowing = _fromJson
          }
          _mask = _mask and 65536.inv()
        }
        17 -> {
          val _fromJson: Int? = intAdapter.fromJson(reader)
          if (_fromJson == null) {
            errors = errors + Util.unexpectedNull("nrFollowing", "nr_following", reader).message
          }
          else {
            __nrFollowing = _fromJson
          }
          _mask = _mask and 131072.inv()
        }
        18 -> {
          val _fromJson: Int? = intAdapter.fromJson(reader)
          if (_fromJson == null) {
            errors = errors + Util.unexpectedNull("nrFollowers", "nr_followers", reader).message
          }
          else {
            __nrFollowers = _fromJson
          }
          _mask = _mask and 262144.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.nextName()
          // skipValue consumes the whole value, including nested arrays or objects, so the next
          // hasNext call lands on the following name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace; it must come after the loop so the reader is left positioned
    // past this object for any enclosing adapter.
    reader.endObject()
    // Errors are checked only after the whole object is consumed, so a single exception lists
    // every offending property, one message per line.
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // 0xfff80000 is -1 with bits 0 to 18 cleared, the value reached only when all nineteen keys
    // appeared. If, say, only "city" is missing, bit 1024 stays set, so the else branch runs. It
    // passes the mask and a null marker to the synthetic constructor, which takes the nineteen
    // properties plus an Int mask.
    if (_mask == 0xfff80000.toInt()) {
      return UserProfileJsonModel(
        userId = __userId,
        online = __online,
        userDisplayName = __userDisplayName!!,
        userAvatar = __userAvatar!!,
        coverPhoto = __coverPhoto!!,
        pro = __pro,
        gender = __gender!!,
        nrLikes = __nrLikes,
        privacyContact = __privacyContact,
        country = __country!!,
        city = __city!!,
        totalKcal = __totalKcal,
        totalMin = __totalMin,
        totalKm = __totalKm,
        fitnessPoints = __fitnessPoints,
        userLiked = __userLiked,
        userFollowing = __userFollowing,
        nrFollowing = __nrFollowing,
        nrFollowers = __nrFollowers
      )
    }
    else {
      // Some properties were absent; the default-arguments constructor fills them in using the mask
      return UserProfileJsonModel::class.java.getDeclaredConstructor(
        Int::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType,
        String::class.java,
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        String::class.java,
        Int::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType,
        String::class.java,
        String::class.java,
        Long::class.javaObjectType,
        Long::class.javaObjectType,
        Long::class.javaObjectType,
        Long::class.javaObjectType,
        Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
      ).newInstance(
        __userId,
        __online,
        __userDisplayName,
        __userAvatar,
        __coverPhoto,
        __pro,
        __gender,
        __nrLikes,
        __privacyContact,
        __country,
        __city,
        __totalKcal,
        __totalMin,
        __totalKm,
        __fitnessPoints,
        __userLiked,
        __userFollowing,
        __nrFollowing,
        __nrFollowers,
        _mask,
        null
      )
    }
  }

  /**
   * Writes every property unconditionally in the same order as options; null Long values are
   * handed to the nullable adapter rather than skipped here.
   */
  public override fun toJson(writer: JsonWriter, value: UserProfileJsonModel?): Unit {
    // A null top-level value is rejected instead of being written as JSON null; emitting null is
    // left to an adapter wrapped with nullSafe.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    intAdapter.toJson(writer, value.userId)
    writer.name("is_online")
    booleanAdapter.toJson(writer, value.online)
    writer.name("user_displayname")
    // The non-null String properties go straight to stringAdapter, matching how fromJson treats
    // them as required non-null.
    stringAdapter.toJson(writer, value.userDisplayName)
    writer.name("user_avatar")
    stringAdapter.toJson(writer, value.userAvatar)
    writer.name("cover_photo")
    stringAdapter.toJson(writer, value.coverPhoto)
    writer.name("pro")
    intAdapter.toJson(writer, value.pro)
    writer.name("gender")
    stringAdapter.toJson(writer, value.gender)
    writer.name("nr_likes")
    intAdapter.toJson(writer, value.nrLikes)
    writer.name("privacy_contact")
    booleanAdapter.toJson(writer, value.privacyContact)
    writer.name("country")
    stringAdapter.toJson(writer, value.country)
    writer.name("city")
    stringAdapter.toJson(writer, value.city)
    writer.name("total_kcal")
    nullableLongAdapter.toJson(writer, value.totalKcal)
    writer.name("total_min")
    nullableLongAdapter.toJson(writer, value.totalMin)
    writer.name("total_km")
    nullableLongAdapter.toJson(writer, value.totalKm)
    writer.name("fitness_points")
    nullableLongAdapter.toJson(writer, value.fitnessPoints)
    writer.name("user_liked")
    booleanAdapter.toJson(writer, value.userLiked)
    writer.name("user_following")
    booleanAdapter.toJson(writer, value.userFollowing)
    writer.name("nr_following")
    intAdapter.toJson(writer, value.nrFollowing)
    writer.name("nr_followers")
    intAdapter.toJson(writer, value.nrFollowers)
    writer.endObject()
  }

  /**
   * The capacity 42 is exactly the length of the built text
   * "GeneratedJsonAdapter(UserProfileJsonModel)", so the builder never grows.
   */
  public override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter").append('(').append("UserProfileJsonModel").append(')')
  }
}
