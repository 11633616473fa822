/*
 * Converts GroupJsonModel to and from JSON objects with Moshi. fromJson reads keys in any order,
 * matches each against a fixed option list and sends it to a per-type adapter. Along the way it
 * records null problems and clears a bit in a presence mask. It then calls the constructor
 * directly, or, when any key was absent, a defaults constructor found by reflection and cached in
 * constructorRef. toJson writes all fifteen properties in declaration order. The option order, the
 * when branches and the mask bits must stay aligned.
 */
package velrato.android.common.domain.api.group.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.KotlinNullPointerException

class GroupJsonModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GroupJsonModel>() {
  /**
   * selectName returns a key's position in this list, so "language" (index 3) lands in branch 3
   * and clears bit 3. Reordering these names without reordering the branches would store values in
   * the wrong fields. Keys not in the list yield -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("group_id", "name", "descr",
      "language", "joinable", "allowed_to_comment", "allowed_to_post", "nr_members",
      "pending_invitation", "header_image", "avatar", "club_id", "joined", "hide_memberlist",
      "pinned_message_ids")

  /**
   * One adapter per type is shared by every property of that type; intAdapter serves group_id,
   * allowed_to_comment and nr_members alike.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "group_id")

  /**
   * A JSON null can still come back as null from this adapter, which is why fromJson checks each
   * non-null String property it reads.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Same lookup as stringAdapter, but its declared type admits null, so descr, avatar and club_id
   * are stored without a null check.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "descr")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "joinable")

  /**
   * The element type uses the boxed Integer class, because a parameterized List type cannot carry
   * the primitive int.
   */
  private val listOfNullableEAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "pinned_message_ids")

  @Volatile
  private var constructorRef: Constructor<GroupJsonModel>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("GroupJsonModel").append(')') }

  /**
   * Builds one GroupJsonModel from the current JSON object and throws JsonDataException if any
   * non-null property received a JSON null. The locals start at the class defaults but are
   * nullable, so a null read is detected instead of crashing on assignment.
   */
  override fun fromJson(reader: JsonReader): GroupJsonModel {
    var group_id: Int? = 0
    var name: String? = ""
    var descr: String? = null
    var language: String? = ""
    var joinable: Boolean? = false
    var allowed_to_comment: Int? = 0
    var allowed_to_post: Boolean? = false
    var nr_members: Int? = 0
    var pending_invitation: Boolean? = false
    var header_image: String? = ""
    var avatar: String? = null
    var club_id: String? = null
    var joined: Boolean? = false
    var hide_memberlist: Boolean? = false
    var pinned_message_ids: List<Int>? = emptyList()
    // Presence mask: all bits start set, and reading key i clears bit i, for i from 0 to 14. Bits
    // still set at the end mark parameters that must take their default value.
    var _mask0 = -1
    // Problems are collected and reported together once the whole object has been read
    var errors: Set<String?> = emptySet()

    reader.beginObject()
    // Keys may arrive in any order. A repeated key overwrites the earlier value, and its bit is
    // already clear.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // group_id was already nullable
          group_id = intAdapter.fromJson(reader)
          // A null for a non-null property is recorded rather than thrown, so a single failure
          // message can list every bad field. Because errors is a set, an identical message is
          // kept only once.
          if (group_id == null) {
            errors = errors + Util.unexpectedNull("group_id", "group_id", reader).message
          }
          // Example: after group_id is read, -1 and ~1 gives 0xfffffffe, marking key 0 as present.
          _mask0 = _mask0 and (1 shl 0).inv()
        }
        1 -> {
          // name was already nullable
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            errors = errors + Util.unexpectedNull("name", "name", reader).message
          }
          _mask0 = _mask0 and (1 shl 1).inv()
        }
        2 -> {
          // descr was already nullable
          descr = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and (1 shl 2).inv()
        }
        3 -> {
          // language was already nullable
          language = stringAdapter.fromJson(reader)
          if (language == null) {
            errors = errors + Util.unexpectedNull("language", "language", reader).message
          }
          _mask0 = _mask0 and (1 shl 3).inv()
        }
        4 -> {
          // joinable was already nullable
          joinable = booleanAdapter.fromJson(reader)
          if (joinable == null) {
            errors = errors + Util.unexpectedNull("joinable", "joinable", reader).message
          }
          _mask0 = _mask0 and (1 shl 4).inv()
        }
        5 -> {
          // allowed_to_comment was already nullable
          allowed_to_comment = intAdapter.fromJson(reader)
          if (allowed_to_comment == null) {
            errors = errors + Util.unexpectedNull("allowed_to_comment", "allowed_to_comment", reader).message
          }
          _mask0 = _mask0 and (1 shl 5).inv()
        }
        6 -> {
          // allowed_to_post was already nullable
          allowed_to_post = booleanAdapter.fromJson(reader)
          if (allowed_to_post == null) {
            errors = errors + Util.unexpectedNull("allowed_to_post", "allowed_to_post", reader).message
          }
          _mask0 = _mask0 and (1 shl 6).inv()
        }
        7 -> {
          // nr_members was already nullable
          nr_members = intAdapter.fromJson(reader)
          if (nr_members == null) {
            errors = errors + Util.unexpectedNull("nr_members", "nr_members", reader).message
          }
          _mask0 = _mask0 and (1 shl 7).inv()
        }
        8 -> {
          // pending_invitation was already nullable
          pending_invitation = booleanAdapter.fromJson(reader)
          if (pending_invitation == null) {
            errors = errors + Util.unexpectedNull("pending_invitation", "pending_invitation", reader).message
          }
          _mask0 = _mask0 and (1 shl 8).inv()
        }
        9 -> {
          // header_image was already nullable
          header_image = stringAdapter.fromJson(reader)
          if (header_image == null) {
            errors = errors + Util.unexpectedNull("header_image", "header_image", reader).message
          }
          _mask0 = _mask0 and (1 shl 9).inv()
        }
        10 -> {
          // avatar was already nullable
          avatar = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and (1 shl 10).inv()
        }
        11 -> {
          // club_id was already nullable
          club_id = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and (1 shl 11).inv()
        }
        12 -> {
          // joined was already nullable
          joined = booleanAdapter.fromJson(reader)
          if (joined == null) {
            errors = errors + Util.unexpectedNull("joined", "joined", reader).message
          }
          _mask0 = _mask0 and (1 shl 12).inv()
        }
        13 -> {
          // hide_memberlist was already nullable
          hide_memberlist = booleanAdapter.fromJson(reader)
          if (hide_memberlist == null) {
            errors = errors + Util.unexpectedNull("hide_memberlist", "hide_memberlist", reader).message
          }
          _mask0 = _mask0 and (1 shl 13).inv()
        }
        14 -> {
          // pinned_message_ids was already nullable
          pinned_message_ids = listOfNullableEAdapter.fromJson(reader)
          // Only a null list as a whole is reported here.
          if (pinned_message_ids == null) {
            errors = errors + Util.unexpectedNull("pinned_message_ids", "pinned_message_ids", reader).message
          }
          _mask0 = _mask0 and (1 shl 14).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the unknown key's whole value, including nested objects or arrays,
          // so the loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs only after endObject, so the reader has consumed the full object even when
    // parsing fails; the messages are joined one per line.
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // 0xffff8000 has only bits 0 to 14 clear, which happens only when all fifteen keys were
    // present. If avatar alone was absent, bit 10 stays set, the mask is 0xffff8400, and the
    // reflective path runs. With errors empty, every !! below sees a non-null value.
    if (_mask0 == 0xffff8000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GroupJsonModel(
          group_id = group_id!!,
          name = name!!,
          descr = descr,
          language = language!!,
          joinable = joinable!!,
          allowed_to_comment = allowed_to_comment!!,
          allowed_to_post = allowed_to_post!!,
          nr_members = nr_members!!,
          pending_invitation = pending_invitation!!,
          header_image = header_image!!,
          avatar = avatar,
          club_id = club_id,
          joined = joined!!,
          hide_memberlist = hide_memberlist!!,
          pinned_message_ids = pinned_message_ids!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GroupJsonModel> =
          this.constructorRef ?: GroupJsonModel::class.java.getDeclaredConstructor(Int::class.java,
          String::class.java, String::class.java, String::class.java, Boolean::class.java,
          Int::class.java, Boolean::class.java, Int::class.java, Boolean::class.java,
          String::class.java, String::class.java, String::class.java, Boolean::class.java,
          Boolean::class.java, List::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stores the lookup for reuse. Two threads racing here each do the lookup and store an
        // equivalent constructor.
        this.constructorRef = it
      }
      // Arguments follow the property order, then the mask and a null marker. Locals for absent
      // keys still hold their initial placeholders, but their set mask bits make the constructor
      // use the class defaults instead.
      return localConstructor.newInstance(
          group_id,
          name,
          descr,
          language,
          joinable,
          allowed_to_comment,
          allowed_to_post,
          nr_members,
          pending_invitation,
          header_image,
          avatar,
          club_id,
          joined,
          hide_memberlist,
          pinned_message_ids,
          _mask0,
          null
      )
    }
  }

  /**
   * Writes every property in declaration order, spelling the keys as in options so that fromJson
   * can read the output back.
   */
  override fun toJson(writer: JsonWriter, value: GroupJsonModel?) {
    // Rejects a null model; a nullable value must go through an adapter wrapped with nullSafe.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("group_id")
    intAdapter.toJson(writer, value.group_id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("descr")
    // A null descr is passed on as a JSON null, and whether the writer then emits the name depends
    // on its serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.descr)
    writer.name("language")
    stringAdapter.toJson(writer, value.language)
    writer.name("joinable")
    booleanAdapter.toJson(writer, value.joinable)
    writer.name("allowed_to_comment")
    intAdapter.toJson(writer, value.allowed_to_comment)
    writer.name("allowed_to_post")
    booleanAdapter.toJson(writer, value.allowed_to_post)
    writer.name("nr_members")
    intAdapter.toJson(writer, value.nr_members)
    writer.name("pending_invitation")
    booleanAdapter.toJson(writer, value.pending_invitation)
    writer.name("header_image")
    stringAdapter.toJson(writer, value.header_image)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value.avatar)
    writer.name("club_id")
    nullableStringAdapter.toJson(writer, value.club_id)
    writer.name("joined")
    booleanAdapter.toJson(writer, value.joined)
    writer.name("hide_memberlist")
    booleanAdapter.toJson(writer, value.hide_memberlist)
    writer.name("pinned_message_ids")
    listOfNullableEAdapter.toJson(writer, value.pinned_message_ids)
    writer.endObject()
  }
}
