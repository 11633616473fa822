/*
 * Converts a TrainingSessionPauseJsonModel, a pair of required long timestamps ts_start and
 * ts_end, to and from a JSON object. fromJson reads both keys with one shared primitive long
 * adapter and skips unknown keys. It collects null and missing-key messages into one
 * JsonDataException before constructing the model. toJson writes both keys in the same order.
 */
package velrato.android.common.domain.api.trainingsession.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrainingSessionPauseJsonModelJsonAdapter(moshi: Moshi) : JsonAdapter<TrainingSessionPauseJsonModel>() {
    /**
     * Index 0 is ts_start and index 1 is ts_end, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ts_start", "ts_end")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "ts_start")
    /**
     * Example: {"ts_start": 5} throws with a missing-property message for ts_end. {"ts_start":
     * null, "ts_end": 9} throws with only an unexpected-null message for ts_start, because
     * ts_start_looped suppresses its missing check.
     */
    override fun fromJson(reader: JsonReader): TrainingSessionPauseJsonModel? {
        var _reader = reader
        var ts_start: Long? = null
        var ts_end: Long? = null
        _reader.beginObject()
        var _errorMessages = emptySet<String?>()
        var ts_start_looped = false
        var ts_end_looped = false
        while (_reader.hasNext()) {
            // A repeated key overwrites the earlier value, and an unknown key (-1) has its name
            // and value skipped.
            when (_reader.selectName(options)) {
                0 -> {
                    ts_start = longAdapter.fromJson(_reader)
                    if (ts_start == null) {
                        _errorMessages += Util.unexpectedNull("ts_start", "ts_start", _reader).message!!
                        ts_start_looped = true
                        continue
                    }
                }
                1 -> {
                    ts_end = longAdapter.fromJson(_reader)
                    if (ts_end == null) {
                        _errorMessages += Util.unexpectedNull("ts_end", "ts_end", _reader).message!!
                        ts_end_looped = true
                        continue
                    }
                }
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        if (!ts_start_looped && ts_start == null) {
            _errorMessages += Util.missingProperty("ts_start", "ts_start", _reader).message!!
        }
        if (!ts_end_looped && ts_end == null) {
            _errorMessages += Util.missingProperty("ts_end", "ts_end", _reader).message!!
        }
        // Both checks run before the throw, so an object lacking both keys reports two lines.
        if (_errorMessages.isNotEmpty()) {
            throw com.squareup.moshi.JsonDataException(_errorMessages.joinToString("\n"))
        }
        // Both values are non-null here, since any null would have added a message and caused the
        // throw above.
        return TrainingSessionPauseJsonModel(ts_start = ts_start!!, ts_end = ts_end!!)
    }

    /**
     * Rejects a null model. Both fields are primitive longs, so both keys are always written with
     * a value.
     */
    override fun toJson(writer: JsonWriter, value_: TrainingSessionPauseJsonModel?) {
        var _writer = writer
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        _writer.beginObject()
        _writer.name("ts_start")
        longAdapter.toJson(_writer, value_.ts_start)
        _writer.name("ts_end")
        longAdapter.toJson(_writer, value_.ts_end)
        _writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("TrainingSessionPauseJsonModel").append(')')
    }
}
