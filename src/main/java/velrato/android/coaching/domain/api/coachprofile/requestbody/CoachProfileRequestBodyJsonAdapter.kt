/*
 * Converts the coach profile JSON object to and from CoachProfileRequestBody. fromJson reads each
 * key in one pass and maps it through the options index to a per-field adapter. For club_id,
 * job_title, bio, skills and products it records null values, and after the object ends it records
 * missing keys. It then throws all messages at once in one JsonDataException, joined by newlines.
 * phone, email, link and image may be null or absent. toJson writes all nine keys in declaration
 * order.
 */
package velrato.android.coaching.domain.api.coachprofile.requestbody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CoachProfileRequestBodyJsonAdapter(moshi: Moshi) :
  JsonAdapter<CoachProfileRequestBody>() {

  /**
   * The position of each key is the index selectName returns; the when branches 0 to 8 rely on
   * this order, so a key must be added or moved here and in the when together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "club_id", "job_title", "bio", "phone",
    "email", "link", "image", "skills", "products"
  )

  private val clubIdAdapter: JsonAdapter<Long> = moshi.adapter(
    Long::class.javaPrimitiveType, emptySet(),
    "club_id"
  )

  /**
   * Shared by job_title and bio.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java, emptySet(),
    "job_title"
  )

  /**
   * Shared by phone, email, link and image, all of which accept a JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java, emptySet(),
    "phone"
  )

  private val skillsAdapter: JsonAdapter<List<String>> = moshi.adapter(
    Types.newParameterizedType(
      MutableList::class.java,
      String::class.java
    ), emptySet(), "skills"
  )

  /**
   * Each element is parsed by whatever adapter moshi returns for CoachProfileProductRequestBody.
   */
  private val productsAdapter: JsonAdapter<List<CoachProfileProductRequestBody>> = moshi.adapter(
    Types.newParameterizedType(
      MutableList::class.java,
      CoachProfileProductRequestBody::class.java
    ), emptySet(), "products"
  )

  override fun toString(): String = "GeneratedJsonAdapter(CoachProfileRequestBody)"

  override fun fromJson(reader: JsonReader): CoachProfileRequestBody? {
    // Problems are collected first and reported together after the whole object was read
    var errors: Set<String?> = emptySet()
    reader.beginObject()
    var clubId: Long? = null
    var jobTitle: String? = null
    var bio: String? = null
    var phone: String? = null
    var email: String? = null
    var link: String? = null
    var image: String? = null
    var skills: List<String>? = null
    var products: List<CoachProfileProductRequestBody>? = null
    // These flags separate "key present but null" from "key absent", so each field gets at most
    // one message; {"bio":null} gives the unexpected-null message for bio, and the later check
    // skips the missing message for it.
    var clubIdWasNull = false
    var jobTitleWasNull = false
    var bioWasNull = false
    var skillsWasNull = false
    var productsWasNull = false

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val value = this.clubIdAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("club_id", "club_id", reader).message
            clubIdWasNull = true
          } else {
            clubId = value
          }
        }
        1 -> {
          val value = this.stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("job_title", "job_title", reader).message
            jobTitleWasNull = true
          } else {
            jobTitle = value
          }
        }
        2 -> {
          val value = this.stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("bio", "bio", reader).message
            bioWasNull = true
          } else {
            bio = value
          }
        }
        3 -> {
          // A null or absent phone stays null; a repeated key overwrites the earlier value, here
          // and in every other branch.
          phone = this.nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          email = this.nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          link = this.nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          image = this.nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          val value = this.skillsAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("skills", "skills", reader).message
            skillsWasNull = true
          } else {
            skills = value
          }
        }
        8 -> {
          val value = this.productsAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("products", "products", reader).message
            productsWasNull = true
          } else {
            products = value
          }
        }
      }
    }

    reader.endObject()
    // These checks run only after endObject, once every key has been seen;
    // {"club_id":5,"job_title":"Coach","bio":"","skills":[]} fails with only the missing products
    // message.
    if (!clubIdWasNull && clubId == null) {
      errors = errors + Util.missingProperty("club_id", "club_id", reader).message
    }
    if (!jobTitleWasNull && jobTitle == null) {
      errors = errors + Util.missingProperty("job_title", "job_title", reader).message
    }
    if (!bioWasNull && bio == null) {
      errors = errors + Util.missingProperty("bio", "bio", reader).message
    }
    if (!skillsWasNull && skills == null) {
      errors = errors + Util.missingProperty("skills", "skills", reader).message
    }
    if (!productsWasNull && products == null) {
      errors = errors + Util.missingProperty("products", "products", reader).message
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }

    // Reached only when no errors were recorded, so every required local was set and each !!
    // holds.
    return CoachProfileRequestBody(
      clubId!!,
      jobTitle!!,
      bio!!, phone, email, link, image,
      skills!!,
      products!!
    )
  }

  override fun toJson(writer: JsonWriter, value: CoachProfileRequestBody?) {
    // Null input throws instead of writing JSON null; callers that need null must wrap the adapter
    // with nullSafe().
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("club_id")
    clubIdAdapter.toJson(writer, value.club_id)
    writer.name("job_title")
    stringAdapter.toJson(writer, value.job_title)
    writer.name("bio")
    stringAdapter.toJson(writer, value.bio)
    writer.name("phone")
    // A null phone, email, link or image is passed to the nullable adapter as null; whether the
    // key then appears depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.phone)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("link")
    nullableStringAdapter.toJson(writer, value.link)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value.image)
    writer.name("skills")
    skillsAdapter.toJson(writer, value.skills)
    writer.name("products")
    productsAdapter.toJson(writer, value.products)
    writer.endObject()
  }
}
