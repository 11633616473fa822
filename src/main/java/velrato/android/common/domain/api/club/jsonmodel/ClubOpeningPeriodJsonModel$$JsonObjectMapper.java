/*
 * Maps an opening-period object between JSON and ClubOpeningPeriodJsonModel. parse walks one
 * object's keys through parseField, which reads "day" as an int and "start" and "end" as strings,
 * and serialize writes them back.
 */
package velrato.android.common.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ClubOpeningPeriodJsonModel$$JsonObjectMapper extends JsonMapper<ClubOpeningPeriodJsonModel> {
    @Override
    public ClubOpeningPeriodJsonModel parse(JsonParser parser) throws IOException {
        ClubOpeningPeriodJsonModel parsed = new ClubOpeningPeriodJsonModel();
        if (parser.getCurrentToken() == null) {
            parser.nextToken();
        }
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String field = parser.getCurrentName();
            parser.nextToken();
            parseField(parsed, field, parser);
            // After parseField runs, an unmatched key whose value is an object or array still sits
            // on that value's opening token. skipChildren moves to the matching close, so the next
            // nextToken lands on the following key.
            parser.skipChildren();
        }
        return parsed;
    }

    @Override
    public void parseField(ClubOpeningPeriodJsonModel object, String fieldName, JsonParser parser) throws IOException {
        if ("day".equals(fieldName)) {
            // getValueAsInt falls back to 0 for JSON null or for text that is not a number. A key
            // that is absent also leaves day at its default of 0.
            object.day = parser.getValueAsInt();
        } else if ("end".equals(fieldName)) {
            object.end = parser.getValueAsString(null);
        } else if ("start".equals(fieldName)) {
            object.start = parser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(ClubOpeningPeriodJsonModel object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }
        // day is a primitive with no null state, so it is always written. A period parsed without
        // "day" is written back as "day": 0.
        generator.writeNumberField("day", object.day);
        if (object.end != null) {
            generator.writeStringField("end", object.end);
        }
        String str = object.start;
        if (str != null) {
            generator.writeStringField("start", str);
        }
        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }
}
