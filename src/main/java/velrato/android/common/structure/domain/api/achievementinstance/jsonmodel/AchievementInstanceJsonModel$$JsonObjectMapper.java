package velrato.android.common.structure.domain.api.achievementinstance.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Reads the four keys below the same way. Any other key is ignored, so matching fields keep the
 * values set by the constructor.
 */
public final class AchievementInstanceJsonModel$$JsonObjectMapper extends JsonMapper<AchievementInstanceJsonModel> {
  @Override
  public AchievementInstanceJsonModel parse(com.fasterxml.jackson.core.JsonParser jsonParser) throws java.io.IOException {
    AchievementInstanceJsonModel instance = new AchievementInstanceJsonModel();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Anything other than START_OBJECT yields null, not an empty instance.
    if (jsonParser.c() != JsonToken.START_OBJECT) {
      jsonParser.b();
      return null;
    }
    while (jsonParser.a() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.a();
      parseField(instance, fieldName, jsonParser);
      jsonParser.b();
    }
    return instance;
  }

  @Override
  public void parseField(AchievementInstanceJsonModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jsonParser) throws java.io.IOException {
    if ("ach_id".equals(fieldName)) {
      instance.achId = jsonParser.m();
    } else if ("deleted".equals(fieldName)) {
      instance.deleted = jsonParser.m();
    } else if ("progress".equals(fieldName)) {
      instance.progress = jsonParser.m();
    } else if ("timestamp_achieved".equals(fieldName)) {
      instance.timestampAchieved = jsonParser.m();
    }
  }

  @Override
  public void serialize(AchievementInstanceJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // All four keys are written on every call. Keys missing from the parsed input therefore come
    // back out with the fields' default values instead of being omitted.
    jsonGenerator.a("ach_id", object.achId);
    jsonGenerator.a("deleted", object.deleted);
    jsonGenerator.a("progress", object.progress);
    jsonGenerator.a("timestamp_achieved", object.timestampAchieved);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
