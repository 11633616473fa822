/*
 * Converts between JSON objects and CoachClientJsonModel with Moshi. fromJson accepts keys in any
 * order: it matches each name against a fixed options table, decodes the value with one of six
 * shared per-type adapters and keeps it in a local variable. toJson writes all thirty keys back in
 * table order. While reading, every problem with member_id, firstname and lastname (sent as null
 * or missing), and any null for club_id or the two booleans, goes into one set that is thrown as a
 * single JsonDataException. A bit mask records which of the five properties with defaults were
 * present, which decides between the primary constructor and the reflective defaults constructor.
 * The options order, the when indexes, the mask bits and the reflective parameter list all follow
 * the model's constructor order and must change together.
 */
package velrato.android.coaching.domain.api.client.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CoachClientJsonModelJsonAdapter(moshi: Moshi) : JsonAdapter<CoachClientJsonModel>() {
  /**
   * selectName returns a key's position in this list, so member_id is 0 and last_online is 29. The
   * when branches in fromJson depend on exactly this order, and any key not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("member_id", "firstname",
      "lastname", "length", "weight", "user_id", "club_id", "email", "birthday", "lang",
      "phone_landline", "phone_mobile", "picture", "gender", "is_pro", "street", "street_extra",
      "place", "country", "zip", "ba_number", "ba_owner", "ba_place", "ba_bic_code", "pro_start",
      "pro_end", "last_invite_sent", "user_activation_pending", "club_member_id", "last_online")

  /**
   * One adapter serves both member_id and club_id, for reading and for writing.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!,
      setOf(), "member_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      setOf(), "firstname")

  /**
   * The boxed Float type is requested so that a JSON null decodes to null. The same adapter is
   * used for both length and weight.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter<Float?>(Float::class.javaObjectType,
      setOf(), "length")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      setOf(), "user_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      setOf(), "email")

  /**
   * Used for is_pro and user_activation_pending. Their locals start at false only as placeholders:
   * an absent key leaves its mask bit set, and the model's own default is then used.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!,
      setOf(), "is_pro")

  /**
   * Each required property has a value and a WasNull flag. Together they let the final checks tell
   * a key sent as null (reported through unexpectedNull) from a key never seen (reported through
   * missingProperty), so each problem is reported once.
   */
  override fun fromJson(reader: JsonReader): CoachClientJsonModel {
    // Errors build up instead of throwing at the first one, so a bad payload reports every faulty
    // required field at once. Because this is a set, identical messages collapse into one.
    var errors: Set<String?> = emptySet()
    var member_id: Long? = null
    var memberIdWasNull = false
    var firstname: String? = null
    var firstnameWasNull = false
    var lastname: String? = null
    var lastnameWasNull = false
    var length: Float? = null
    var weight: Float? = null
    var user_id: Long? = null
    // A primitive with a placeholder 0. If the key is absent, bit 0x40 stays set and the
    // constructor default replaces the 0.
    var club_id: Long = 0L
    var email: String? = null
    var birthday: String? = null
    var lang: String? = null
    var phoneLandline: String? = null
    var phoneMobile: String? = null
    var picture: String? = null
    var gender: String? = null
    var is_pro: Boolean = false
    var street: String? = null
    var streetExtra: String? = null
    var place: String? = null
    var country: String? = null
    var zip: String? = null
    var ba_number: String? = null
    var ba_owner: String? = null
    var ba_place: String? = null
    var ba_bic_code: String? = null
    var pro_start: String? = null
    var pro_end: String? = null
    var last_invite_sent: Long? = null
    var user_activation_pending: Boolean = false
    var clubMemberId: String? = null
    var lastOnline: Long? = null
    // A bit is cleared for every property with a constructor default that was read
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null member_id is recorded, but parsing carries on. The flag stops the later
        // missing-property check from reporting the same key a second time.
        0 -> {
          val result = longAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("member_id", "member_id", reader).message
            memberIdWasNull = true
          } else {
            member_id = result
          }
        }
        1 -> {
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("firstname", "firstname", reader).message
            firstnameWasNull = true
          } else {
            firstname = result
          }
        }
        2 -> {
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("lastname", "lastname", reader).message
            lastnameWasNull = true
          } else {
            lastname = result
          }
        }
        // An explicit JSON null is accepted here and still clears bit 3, so the null overrides the
        // default. Only an absent key keeps the default.
        3 -> {
          length = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          weight = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        // user_id and the nullable string keys change no mask bit. Each local simply holds
        // whatever was read, or null if the key was absent.
        5 -> user_id = nullableLongAdapter.fromJson(reader)
        6 -> {
          val result = longAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("club_id", "club_id", reader).message
          } else {
            club_id = result
          }
          // The bit is cleared even when the value was null. That case has already added an error,
          // though, so the throw below fires before any constructor runs.
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> email = nullableStringAdapter.fromJson(reader)
        8 -> birthday = nullableStringAdapter.fromJson(reader)
        9 -> lang = nullableStringAdapter.fromJson(reader)
        10 -> phoneLandline = nullableStringAdapter.fromJson(reader)
        11 -> phoneMobile = nullableStringAdapter.fromJson(reader)
        12 -> picture = nullableStringAdapter.fromJson(reader)
        13 -> gender = nullableStringAdapter.fromJson(reader)
        14 -> {
          val result = booleanAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("is_pro", "is_pro", reader).message
          } else {
            is_pro = result
          }
          mask0 = mask0 and 0x00004000.inv()
        }
        15 -> street = nullableStringAdapter.fromJson(reader)
        16 -> streetExtra = nullableStringAdapter.fromJson(reader)
        17 -> place = nullableStringAdapter.fromJson(reader)
        18 -> country = nullableStringAdapter.fromJson(reader)
        19 -> zip = nullableStringAdapter.fromJson(reader)
        20 -> ba_number = nullableStringAdapter.fromJson(reader)
        21 -> ba_owner = nullableStringAdapter.fromJson(reader)
        22 -> ba_place = nullableStringAdapter.fromJson(reader)
        23 -> ba_bic_code = nullableStringAdapter.fromJson(reader)
        24 -> pro_start = nullableStringAdapter.fromJson(reader)
        25 -> pro_end = nullableStringAdapter.fromJson(reader)
        26 -> last_invite_sent = nullableLongAdapter.fromJson(reader)
        27 -> {
          val result = booleanAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("user_activation_pending",
                "user_activation_pending", reader).message
          } else {
            user_activation_pending = result
          }
          mask0 = mask0 and 0x08000000.inv()
        }
        28 -> clubMemberId = nullableStringAdapter.fromJson(reader)
        29 -> lastOnline = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays, so keys this
          // model does not know never fail the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run only after the object is closed, so a key anywhere in the object counts as
    // present.
    if (!memberIdWasNull && member_id == null) {
      errors = errors + Util.missingProperty("member_id", "member_id", reader).message
    }
    if (!firstnameWasNull && firstname == null) {
      errors = errors + Util.missingProperty("firstname", "firstname", reader).message
    }
    if (!lastnameWasNull && lastname == null) {
      errors = errors + Util.missingProperty("lastname", "lastname", reader).message
    }
    if (errors.isNotEmpty()) {
      // Messages are joined one per line. For example, a payload lacking both firstname and
      // lastname throws one exception with two lines.
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Every property with a default value was present
    if (mask0 == -134234201) {
      // The !! casts hold because the checks above throw whenever a required value is null or
      // missing.
      return CoachClientJsonModel(
          member_id = member_id!!,
          firstname = firstname!!,
          lastname = lastname!!,
          length = length,
          weight = weight,
          user_id = user_id,
          club_id = club_id,
          email = email,
          birthday = birthday,
          lang = lang,
          phone_landline = phoneLandline,
          phone_mobile = phoneMobile,
          picture = picture,
          gender = gender,
          is_pro = is_pro,
          street = street,
          street_extra = streetExtra,
          place = place,
          country = country,
          zip = zip,
          ba_number = ba_number,
          ba_owner = ba_owner,
          ba_place = ba_place,
          ba_bic_code = ba_bic_code,
          pro_start = pro_start,
          pro_end = pro_end,
          last_invite_sent = last_invite_sent,
          user_activation_pending = user_activation_pending,
          club_member_id = clubMemberId,
          last_online = lastOnline
      )
    }
    // The synthetic defaults constructor fills in the properties whose mask bit is still set
    return CoachClientJsonModel::class.java.getDeclaredConstructor(
        Long::class.javaPrimitiveType, String::class.java, String::class.java,
        Float::class.javaObjectType, Float::class.javaObjectType, Long::class.javaObjectType,
        Long::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Long::class.javaObjectType, Boolean::class.javaPrimitiveType,
        String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
    ).newInstance(
        member_id, firstname, lastname, length, weight, user_id, club_id, email, birthday, lang,
        phoneLandline, phoneMobile, picture, gender, is_pro, street, streetExtra, place, country,
        zip, ba_number, ba_owner, ba_place, ba_bic_code, pro_start, pro_end, last_invite_sent,
        user_activation_pending, clubMemberId, lastOnline, mask0, null
    )
  }

  /**
   * Every key is always written, in options order. Null properties go to the nullable adapters, so
   * whether those keys appear depends on the writer's serializeNulls setting. A null model throws
   * instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: CoachClientJsonModel?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("member_id")
    longAdapter.toJson(writer, value.member_id)
    writer.name("firstname")
    stringAdapter.toJson(writer, value.firstname)
    writer.name("lastname")
    stringAdapter.toJson(writer, value.lastname)
    writer.name("length")
    nullableFloatAdapter.toJson(writer, value.length)
    writer.name("weight")
    nullableFloatAdapter.toJson(writer, value.weight)
    writer.name("user_id")
    nullableLongAdapter.toJson(writer, value.user_id)
    writer.name("club_id")
    longAdapter.toJson(writer, value.club_id)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("birthday")
    nullableStringAdapter.toJson(writer, value.birthday)
    writer.name("lang")
    nullableStringAdapter.toJson(writer, value.lang)
    writer.name("phone_landline")
    nullableStringAdapter.toJson(writer, value.phone_landline)
    writer.name("phone_mobile")
    nullableStringAdapter.toJson(writer, value.phone_mobile)
    writer.name("picture")
    nullableStringAdapter.toJson(writer, value.picture)
    writer.name("gender")
    nullableStringAdapter.toJson(writer, value.gender)
    writer.name("is_pro")
    booleanAdapter.toJson(writer, value.is_pro)
    writer.name("street")
    nullableStringAdapter.toJson(writer, value.street)
    writer.name("street_extra")
    nullableStringAdapter.toJson(writer, value.street_extra)
    writer.name("place")
    nullableStringAdapter.toJson(writer, value.place)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value.country)
    writer.name("zip")
    nullableStringAdapter.toJson(writer, value.zip)
    writer.name("ba_number")
    nullableStringAdapter.toJson(writer, value.ba_number)
    writer.name("ba_owner")
    nullableStringAdapter.toJson(writer, value.ba_owner)
    writer.name("ba_place")
    nullableStringAdapter.toJson(writer, value.ba_place)
    writer.name("ba_bic_code")
    nullableStringAdapter.toJson(writer, value.ba_bic_code)
    writer.name("pro_start")
    nullableStringAdapter.toJson(writer, value.pro_start)
    writer.name("pro_end")
    nullableStringAdapter.toJson(writer, value.pro_end)
    writer.name("last_invite_sent")
    nullableLongAdapter.toJson(writer, value.last_invite_sent)
    writer.name("user_activation_pending")
    booleanAdapter.toJson(writer, value.user_activation_pending)
    writer.name("club_member_id")
    nullableStringAdapter.toJson(writer, value.club_member_id)
    writer.name("last_online")
    nullableLongAdapter.toJson(writer, value.last_online)
    writer.endObject()
  }

  /**
   * The capacity of 43 only sizes the builder. The resulting text is
   * GeneratedJsonAdapter(CoachClientJsonModel).
   */
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter").append("(").append("CoachClientJsonModel").append(")")
  }
}
