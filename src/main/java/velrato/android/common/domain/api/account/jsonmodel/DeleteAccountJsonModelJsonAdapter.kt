/*
 * Converts a DeleteAccountJsonModel to and from a JSON object with the keys clubs and
 * verification_code. The clubs array goes to a Moshi list adapter, which decodes each element as a
 * club object, and verification_code goes to the Int adapter. fromJson reads the keys in any
 * order, ignores unknown keys, and separates null values from absent keys before throwing one
 * combined JsonDataException. toJson writes clubs first, then verification_code.
 */
package velrato.android.common.domain.api.account.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** Adapter for [DeleteAccountJsonModel] */
class DeleteAccountJsonModelJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteAccountJsonModel>() {
    /**
     * The key order sets the selectName results: 0 for clubs, 1 for verification_code, and -1 for
     * anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clubs", "verification_code")

    /**
     * The element type is given as a parameterized List type so that Moshi builds a list adapter
     * that reads every array element as a DeleteAccountClubJsonModel; if any element fails, the
     * whole read fails.
     */
    private val listOfDeleteAccountClubJsonModelAdapter: JsonAdapter<List<DeleteAccountClubJsonModel>>
            = moshi.adapter<List<DeleteAccountClubJsonModel>>(Types.newParameterizedType(List::class.java,
            DeleteAccountClubJsonModel::class.java), emptySet(), "clubs")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "verification_code")

    override fun fromJson(reader: JsonReader): DeleteAccountJsonModel {
        // Errors are collected and reported together after the whole object has been read
        var errors: Set<String?> = emptySet()
        // Each field keeps its value and a separate null flag, so a key given as JSON null is
        // reported as an unexpected null and not also as missing.
        var clubs: List<DeleteAccountClubJsonModel>? = null
        var verification_code: Int? = null
        var clubsSetToNull = false
        var verification_codeSetToNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    val tmp_clubs: List<DeleteAccountClubJsonModel>? = this.listOfDeleteAccountClubJsonModelAdapter
                            .fromJson(reader)
                    // An empty array gives an empty list, which is accepted; only a JSON null
                    // arrives here as null and is flagged.
                    if (tmp_clubs == null) {
                        errors = errors + Util.unexpectedNull("clubs", "clubs", reader).message
                        clubsSetToNull = true
                    } else {
                        // If clubs appears twice, the last array read replaces the earlier one.
                        clubs = tmp_clubs
                    }
                }
                1 -> {
                    val tmp_verification_code: Int? = this.intAdapter.fromJson(reader)
                    if (tmp_verification_code == null) {
                        errors = errors + Util.unexpectedNull("verification_code", "verification_code", reader)
                                .message
                        verification_codeSetToNull = true
                    } else {
                        verification_code = tmp_verification_code
                    }
                }
                -1 -> {
                    // Unknown keys are skipped name and value together, so the loop stays aligned
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: the input {"clubs":[]} sets clubs, but verification_code stays null with its
        // flag false, so only the verification_code missing-property error is added.
        if (!clubsSetToNull && clubs == null) {
            errors = errors + Util.missingProperty("clubs", "clubs", reader).message
        }
        if (!verification_codeSetToNull && verification_code == null) {
            errors = errors + Util.missingProperty("verification_code", "verification_code", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The !! operators are safe here because empty errors means both values were assigned as
        // non-null.
        return DeleteAccountJsonModel(clubs = clubs!!, verification_code = verification_code!!)
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"DeleteAccountJsonModel"})"

    override fun toJson(writer: JsonWriter, value: DeleteAccountJsonModel?) {
        // A null model is rejected instead of being written as JSON null; callers that need null
        // output must wrap the adapter with nullSafe().
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Example output: {"clubs":[{"club_id":1,"club_name":"A"}],"verification_code":1234}.
        writer.beginObject()
        writer.name("clubs")
        this.listOfDeleteAccountClubJsonModelAdapter.toJson(writer, value.clubs)
        writer.name("verification_code")
        this.intAdapter.toJson(writer, value.verification_code)
        writer.endObject()
    }
}
