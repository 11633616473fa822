/*
 * Converts between a JSON object and UserPrivacyJsonModel over Jackson's streaming parser and
 * generator, as LoganSquare's mapper for that class. parse steps through one object, passing each
 * key with its value to parseField, which copies string values into the matching property.
 * serialize writes the nine properties back as string fields in alphabetical key order, with the
 * surrounding braces optional.
 */
package velrato.android.common.structure.domain.api.userprivacy.jsonmodel

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `UserPrivacyJsonModel$$JsonObjectMapper`  : JsonMapper<UserPrivacyJsonModel>() {

	override fun parse(jsonParser: com.fasterxml.jackson.core.JsonParser): UserPrivacyJsonModel? {
		val instance = UserPrivacyJsonModel()
		// A fresh parser has no current token, so it is advanced once onto the opening brace; a
		// parser already on a token is used where it stands.
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken()
		}
		// Any other value is skipped, with its contents for an array, and gives null rather than
		// an empty model.
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		// Each pass reads a key, moves onto its value for parseField, then skipChildren passes
		// over a nested object or array so the next token is the following key. For
		// {"view_profile":{"a":1},"visible_name":"x"}, view_profile stays "" and visible_name
		// becomes x.
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			val fieldName = jsonParser.getCurrentName()
			jsonParser.nextToken()
			parseField(instance, fieldName, jsonParser)
			jsonParser.skipChildren()
		}
		return instance
	}

	/**
	 * Unknown field names are ignored. getValueAsString(null) gives null for JSON null or a nested
	 * object or array; such a field keeps its current value.
	 */
	override fun parseField(instance: UserPrivacyJsonModel, fieldName: String?, jsonParser: JsonParser) {
		if ("can_send_messages_and_buddy_invites" == fieldName) {
			jsonParser.getValueAsString(null)?.let { instance.can_send_messages_and_buddy_invites = it }
		} else if ("view_exercises" == fieldName) {
			jsonParser.getValueAsString(null)?.let { instance.view_exercises = it }
		} else if ("view_followers_and_following" == fieldName) {
			jsonParser.getValueAsString(null)?.let { instance.view_followers_and_following = it }
		} else if ("view_nutrition" == fieldName) {
			jsonParser.getValueAsString(null)?.let { instance.view_nutrition = it }
		} else if ("view_profile" == fieldName) {
			jsonParser.getValueAsString(null)?.let { instance.view_profile = it }
		} else if ("view_progress_and_challenges" == fieldName) {
			jsonParser.getValueAsString(null)?.let { instance.view_progress_and_challenges = it }
		} else if ("view_progress_pictures" == fieldName) {
			jsonParser.getValueAsString(null)?.let { instance.view_progress_pictures = it }
		} else if ("visible_name" == fieldName) {
			jsonParser.getValueAsString(null)?.let { instance.visible_name = it }
		} else if ("visible_on_leaderboard" == fieldName) {
			jsonParser.getValueAsString(null)?.let { instance.visible_on_leaderboard = it }
		}
	}

	/**
	 * With writeStartAndEnd false only the key/value pairs are emitted, for a caller that opens
	 * and closes the object itself.
	 */
	override fun serialize(model: UserPrivacyJsonModel, jsonGenerator: com.fasterxml.jackson.core.JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}
		// The properties are non-null Strings, so each check passes and every field is written,
		// empty ones too: a default model gives nine keys, each with value "".
		if (model.can_send_messages_and_buddy_invites != null) {
			jsonGenerator.writeStringField("can_send_messages_and_buddy_invites", model.can_send_messages_and_buddy_invites)
		}
		if (model.view_exercises != null) {
			jsonGenerator.writeStringField("view_exercises", model.view_exercises)
		}
		if (model.view_followers_and_following != null) {
			jsonGenerator.writeStringField("view_followers_and_following", model.view_followers_and_following)
		}
		if (model.view_nutrition != null) {
			jsonGenerator.writeStringField("view_nutrition", model.view_nutrition)
		}
		if (model.view_profile != null) {
			jsonGenerator.writeStringField("view_profile", model.view_profile)
		}
		if (model.view_progress_and_challenges != null) {
			jsonGenerator.writeStringField("view_progress_and_challenges", model.view_progress_and_challenges)
		}
		if (model.view_progress_pictures != null) {
			jsonGenerator.writeStringField("view_progress_pictures", model.view_progress_pictures)
		}
		if (model.visible_name != null) {
			jsonGenerator.writeStringField("visible_name", model.visible_name)
		}
		if (model.visible_on_leaderboard != null) {
			jsonGenerator.writeStringField("visible_on_leaderboard", model.visible_on_leaderboard)
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}
}
