/*
 * Reads and writes a full user profile JSON object as a UserProfileJsonModel. parse checks for an
 * opening brace, steps through each key/value pair, and passes each to parseField, which matches
 * the key to one setter. serialize writes the same keys in the same alphabetical order. Keys not
 * in that list are skipped, and nested values under them are stepped over by skipChildren so that
 * the walk stays on field names.
 */
package velrato.android.common.structure.domain.api.userprofile.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import velrato.android.common.domain.api.userprofile.jsonmodel.UserProfileJsonModel;

public final class UserProfileJsonModel$$JsonObjectMapper extends JsonMapper<UserProfileJsonModel> {
  @Override
  public UserProfileJsonModel parse(JsonParser jsonParser) throws java.io.IOException {
    UserProfileJsonModel instance = new UserProfileJsonModel();
    // A parser that has not been advanced yet has no current token, so it is moved onto the first
    // one; a parser already positioned on a nested value is used as is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Null, scalar or array input yields null instead of a partly filled model.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(UserProfileJsonModel instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    if ("city".equals(fieldName)) {
      instance.setCity(jsonParser.getValueAsString(null));
    } else if ("country".equals(fieldName)) {
      instance.setCountry(jsonParser.getValueAsString(null));
    } else if ("cover_photo".equals(fieldName)) {
      instance.setCoverPhoto(jsonParser.getValueAsString(null));
    } else if ("fitness_points".equals(fieldName)) {
      // fitness_points and the three totals are read as longs, while nr_likes, pro and user_id are
      // read as ints; a value that cannot be converted gives 0 rather than an exception.
      instance.setFitnessPoints(jsonParser.getValueAsLong());
    } else if ("gender".equals(fieldName)) {
      instance.setGender(jsonParser.getValueAsString(null));
    } else if ("is_online".equals(fieldName)) {
      // is_online, privacy_contact, user_following and user_liked use getValueAsBoolean, which
      // gives false for a value it cannot read as a boolean.
      instance.setOnline(jsonParser.getValueAsBoolean());
    } else if ("nr_likes".equals(fieldName)) {
      instance.setNrLikes(jsonParser.getValueAsInt());
    } else if ("privacy_contact".equals(fieldName)) {
      instance.setPrivacyContact(jsonParser.getValueAsBoolean());
    } else if ("pro".equals(fieldName)) {
      instance.setPro(jsonParser.getValueAsInt());
    } else if ("total_kcal".equals(fieldName)) {
      instance.setTotalKcal(jsonParser.getValueAsLong());
    } else if ("total_km".equals(fieldName)) {
      instance.setTotalKm(jsonParser.getValueAsLong());
    } else if ("total_min".equals(fieldName)) {
      instance.setTotalMin(jsonParser.getValueAsLong());
    } else if ("user_avatar".equals(fieldName)) {
      // String fields use getValueAsString(null), so a JSON null or a container value stores null.
      instance.setUserAvatar(jsonParser.getValueAsString(null));
    } else if ("user_displayname".equals(fieldName)) {
      instance.setUserDisplayName(jsonParser.getValueAsString(null));
    } else if ("user_following".equals(fieldName)) {
      instance.setUserFollowing(jsonParser.getValueAsBoolean());
    } else if ("user_id".equals(fieldName)) {
      instance.setUserId(jsonParser.getValueAsInt());
    } else if ("user_liked".equals(fieldName)) {
      instance.setUserLiked(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(UserProfileJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each of the five string fields is written only when non-null, so null strings never appear
    // as JSON null.
    String lcity = object.getCity();
    if (lcity != null) {
      jsonGenerator.writeStringField("city", lcity);
    }
    String lcountry = object.getCountry();
    if (lcountry != null) {
      jsonGenerator.writeStringField("country", lcountry);
    }
    String lcoverPhoto = object.getCoverPhoto();
    if (lcoverPhoto != null) {
      jsonGenerator.writeStringField("cover_photo", lcoverPhoto);
    }
    // Numbers and booleans are written unconditionally. A profile parsed from JSON that lacked,
    // for example, total_km still gets a total_km key on write, holding whatever the model
    // returns.
    jsonGenerator.writeNumberField("fitness_points", object.getFitnessPoints());
    String lgender = object.getGender();
    if (lgender != null) {
      jsonGenerator.writeStringField("gender", lgender);
    }
    jsonGenerator.writeBooleanField("is_online", object.getOnline());
    jsonGenerator.writeNumberField("nr_likes", object.getNrLikes());
    jsonGenerator.writeBooleanField("privacy_contact", object.getPrivacyContact());
    jsonGenerator.writeNumberField("pro", object.getPro());
    jsonGenerator.writeNumberField("total_kcal", object.getTotalKcal());
    jsonGenerator.writeNumberField("total_km", object.getTotalKm());
    jsonGenerator.writeNumberField("total_min", object.getTotalMin());
    String luserAvatar = object.getUserAvatar();
    if (luserAvatar != null) {
      jsonGenerator.writeStringField("user_avatar", luserAvatar);
    }
    String luserDisplayName = object.getUserDisplayName();
    if (luserDisplayName != null) {
      jsonGenerator.writeStringField("user_displayname", luserDisplayName);
    }
    jsonGenerator.writeBooleanField("user_following", object.getUserFollowing());
    jsonGenerator.writeNumberField("user_id", object.getUserId());
    jsonGenerator.writeBooleanField("user_liked", object.getUserLiked());
    // The closing brace is written only when this call also wrote the opening brace.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
