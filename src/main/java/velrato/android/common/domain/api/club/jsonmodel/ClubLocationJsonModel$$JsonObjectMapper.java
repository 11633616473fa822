/*
 * Reads and writes the location object with the string keys "lat" and "lng". parse walks one JSON
 * object and sends each key to parseField. serialize writes back whichever of the two strings is
 * non-null.
 */
package velrato.android.common.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ClubLocationJsonModel$$JsonObjectMapper extends JsonMapper<ClubLocationJsonModel> {
    @Override
    public ClubLocationJsonModel parse(JsonParser parser) throws IOException {
        ClubLocationJsonModel parsed = new ClubLocationJsonModel();
        // A parser that has not been advanced has no current token yet. Stepping once lets parse
        // start either on a new parser or on a parser already on the value, as the club mapper
        // does for "gps_location".
        if (parser.getCurrentToken() == null) {
            parser.nextToken();
        }
        // A non-object value, such as JSON null or a number, yields null. For an array,
        // skipChildren leaves the parser on its closing bracket, so the caller carries on after
        // it.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String field = parser.getCurrentName();
            parser.nextToken();
            parseField(parsed, field, parser);
            parser.skipChildren();
        }
        return parsed;
    }

    @Override
    public void parseField(ClubLocationJsonModel object, String fieldName, JsonParser parser) throws IOException {
        if ("lat".equals(fieldName)) {
            object.lat = parser.getValueAsString(null);
        } else if ("lng".equals(fieldName)) {
            object.lng = parser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(ClubLocationJsonModel object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }
        String str = object.lat;
        if (str != null) {
            generator.writeStringField("lat", str);
        }
        str = object.lng;
        if (str != null) {
            generator.writeStringField("lng", str);
        }
        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }
}
