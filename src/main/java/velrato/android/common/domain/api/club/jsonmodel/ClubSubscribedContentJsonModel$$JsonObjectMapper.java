/*
 * Reads and writes a ClubSubscribedContentJsonModel with LoganSquare over Jackson's streaming
 * parser and generator. parse walks one JSON object key by key and hands each value to parseField.
 * parseField fills clubId from "club_id" and contentTypes from a "content_types" array, and
 * ignores every other key. serialize writes the same two keys back.
 */
package velrato.android.common.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Maps the content a club subscribes to: the id of the club that offers it and its content types.
 */
public final class ClubSubscribedContentJsonModel$$JsonObjectMapper extends JsonMapper<ClubSubscribedContentJsonModel> {
    @Override
    public ClubSubscribedContentJsonModel parse(JsonParser parser) throws IOException {
        ClubSubscribedContentJsonModel parsed = new ClubSubscribedContentJsonModel();
        if (parser.getCurrentToken() == null) {
            parser.nextToken();
        }
        // Anything other than an object, such as a JSON null or an array, is skipped whole and
        // gives null rather than an empty model.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String field = parser.getCurrentName();
            parser.nextToken();
            parseField(parsed, field, parser);
            // Steps past whatever parseField left unread, such as an unknown key's nested object
            // or a non-array "content_types", so the loop resumes at the next key.
            parser.skipChildren();
        }
        return parsed;
    }

    @Override
    public void parseField(ClubSubscribedContentJsonModel object, String fieldName, JsonParser parser) throws IOException {
        if ("club_id".equals(fieldName)) {
            object.clubId = parser.getValueAsLong();
        } else if ("content_types".equals(fieldName)) {
            // Only an array replaces contentTypes, and any other value leaves the field as it was.
            // Each element is read with getValueAsString(null), so a JSON null element is stored
            // as a null entry.
            if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<String> contentTypes = new ArrayList<String>();
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    contentTypes.add(parser.getValueAsString(null));
                }
                object.contentTypes = contentTypes;
            }
        }
    }

    @Override
    public void serialize(ClubSubscribedContentJsonModel object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        // With writeStartAndEnd false only the two fields are written, so a caller can put them
        // inside an object it has opened itself.
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }
        generator.writeNumberField("club_id", object.clubId);
        generator.writeFieldName("content_types");
        generator.writeStartArray();
        for (String contentType : object.contentTypes) {
            generator.writeString(contentType);
        }
        generator.writeEndArray();
        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }
}
