/*
 * Reads and writes ClubFeatureJsonModel for LoganSquare through Jackson's streaming parser and
 * generator. parse() walks one JSON object and hands each key to parseField, which sets the
 * matching boolean. Unknown keys are ignored, and any flag not sent keeps its false default.
 * serialize() always writes all fourteen flags, so a round trip turns a partial object into a full
 * one. A key string must be the same in parseField and serialize for a flag to survive the trip.
 */
package velrato.android.common.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps the feature flags of a club.
 */
public final class ClubFeatureJsonModel$$JsonObjectMapper extends JsonMapper<ClubFeatureJsonModel> {
    @Override
    public ClubFeatureJsonModel parse(JsonParser parser) throws IOException {
        ClubFeatureJsonModel parsed = new ClubFeatureJsonModel();
        // With no current token the parser has not been advanced yet, so it is moved onto the
        // first token. A parser already positioned on the object is left in place.
        if (parser.getCurrentToken() == null) {
            parser.nextToken();
        }
        // Anything other than an object, such as JSON null or an array, yields null. skipChildren
        // moves past an array's contents so the caller's parser stays in step.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String field = parser.getCurrentName();
            // Steps from the key onto its value, which parseField reads.
            parser.nextToken();
            parseField(parsed, field, parser);
            // skipChildren passes over a nested object or array that parseField did not consume,
            // for example an unknown key holding an object. On a scalar value it does nothing.
            parser.skipChildren();
        }
        return parsed;
    }

    @Override
    public void parseField(ClubFeatureJsonModel object, String fieldName, JsonParser parser) throws IOException {
        if ("enable_qrcodes".equals(fieldName)) {
            // getValueAsBoolean gives true for JSON true, a non-zero integer or the string "true";
            // null and every other value give false.
            object.enable_qrcodes = parser.getValueAsBoolean();
        } else if ("enable_community".equals(fieldName)) {
            object.enable_community = parser.getValueAsBoolean();
        } else if ("enable_challenges".equals(fieldName)) {
            object.enable_challenges = parser.getValueAsBoolean();
        } else if ("enable_progress_tracker".equals(fieldName)) {
            object.enable_progress_tracker = parser.getValueAsBoolean();
        } else if ("enable_activity_calendar".equals(fieldName)) {
            object.enable_activity_calendar = parser.getValueAsBoolean();
        } else if ("enable_training".equals(fieldName)) {
            object.enable_training = parser.getValueAsBoolean();
        } else if ("enable_club_plans".equals(fieldName)) {
            object.enable_club_plans = parser.getValueAsBoolean();
        } else if ("enable_platform_plans".equals(fieldName)) {
            object.enable_platform_plans = parser.getValueAsBoolean();
        } else if ("enable_plan_creation".equals(fieldName)) {
            object.enable_plan_creation = parser.getValueAsBoolean();
        } else if ("enable_custom_homescreen".equals(fieldName)) {
            object.enable_custom_homescreen = parser.getValueAsBoolean();
        } else if ("enable_coaches_coach_all".equals(fieldName)) {
            object.enable_coaches_coach_all = parser.getValueAsBoolean();
        } else if ("enable_nutrition".equals(fieldName)) {
            object.enable_nutrition = parser.getValueAsBoolean();
        } else if ("enable_extra_calories".equals(fieldName)) {
            object.enable_extra_calories = parser.getValueAsBoolean();
        } else if ("enable_clubfinder".equals(fieldName)) {
            object.enable_clubfinder = parser.getValueAsBoolean();
        }
    }

    @Override
    public void serialize(ClubFeatureJsonModel object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        // With writeStartAndEnd false, a caller that has already opened an object can write these
        // fields into it.
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }
        generator.writeBooleanField("enable_qrcodes", object.enable_qrcodes);
        generator.writeBooleanField("enable_community", object.enable_community);
        generator.writeBooleanField("enable_challenges", object.enable_challenges);
        generator.writeBooleanField("enable_progress_tracker", object.enable_progress_tracker);
        generator.writeBooleanField("enable_activity_calendar", object.enable_activity_calendar);
        generator.writeBooleanField("enable_training", object.enable_training);
        generator.writeBooleanField("enable_club_plans", object.enable_club_plans);
        generator.writeBooleanField("enable_platform_plans", object.enable_platform_plans);
        generator.writeBooleanField("enable_plan_creation", object.enable_plan_creation);
        generator.writeBooleanField("enable_custom_homescreen", object.enable_custom_homescreen);
        generator.writeBooleanField("enable_coaches_coach_all", object.enable_coaches_coach_all);
        generator.writeBooleanField("enable_nutrition", object.enable_nutrition);
        generator.writeBooleanField("enable_extra_calories", object.enable_extra_calories);
        generator.writeBooleanField("enable_clubfinder", object.enable_clubfinder);
        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }
}
