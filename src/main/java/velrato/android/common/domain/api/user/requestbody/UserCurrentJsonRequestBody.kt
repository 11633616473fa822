/*
 * Builds the JSON body that sends the current user's profile in a single pass in init. Edit time,
 * units, gender, birthday and image ids are always put. Names, username, email and language are
 * added only when set. Any change to the keys or their order must be made in init.
 */
package velrato.android.common.domain.api.user.requestbody

import velrato.android.common.data.Language
import velrato.android.common.structure.data.unit.HeightUnit
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.data.unit.WeightUnit
import velrato.android.common.structure.domain.api.JsonObject
import velrato.android.common.structure.data.Gender
import org.json.JSONArray
import org.json.JSONException
import java.util.LinkedHashSet
import java.util.Locale

class UserCurrentJsonRequestBody(
    gender: Gender,
    birthday: String?,
    weightUnit: WeightUnit,
    heightUnit: HeightUnit,
    selectedBodyMetrics: LinkedHashSet<String>?,
    language: String?,
    contentLanguage: String?,
    userAvaterId: String?,
    userCoverId: String?,
    firstName: String?,
    lastName: String?,
    userName: String?,
    email: String,
    modified: Timestamp
) : JsonObject() {
    init {
        try {
            // A null birthday and an empty birthday both become "", so the birthday key is always
            // written as a string.
            val userBirthday: String = if (birthday == null || birthday.isEmpty()) {
                ""
            } else {
                birthday
            }

            // The edit time is sent in whole seconds taken from the Timestamp.
            this.put("timestamp_edit", modified.seconds)
            this.put("length_unit", heightUnit.initial)
            this.put("weight_unit", weightUnit.initial)
            this.put("gender", gender.initial)
            this.put("birthday", userBirthday)
            this.put("user_avatar", userAvaterId)
            this.put("cover_photo", userCoverId)

            // Only send these details when they are set and not a "-" placeholder
            if (firstName != null && firstName.isNotEmpty() && firstName != "-") {
                this.put("firstname", firstName)
            }

            if (lastName != null && lastName.isNotEmpty() && lastName != "-") {
                this.put("lastname", lastName)
            }

            if (userName != null && userName.isNotEmpty() && userName != "-") {
                this.put("username", userName)
            }

            // Email is non-null, so it is left out only when it is empty or "-".
            if (email.isNotEmpty() && email != "-") {
                this.put("email", email)
            }

            if (language != null && language.isNotEmpty()) {
                // Map the language code to the language the API expects
                this.put("language", Language.getApiLocale(Locale(language)).language)
            }

            this.putOptString("content_language", contentLanguage)

            // The array keeps the LinkedHashSet's insertion order.
            val metricsArray = JSONArray(selectedBodyMetrics)
            this.put("selected_bodymetrics", metricsArray)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
