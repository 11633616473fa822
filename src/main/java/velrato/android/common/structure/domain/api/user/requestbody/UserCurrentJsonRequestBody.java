/*
 * Fills a JSON object for a current-user update directly in its constructor. Gender and units are
 * sent by their initials and the edit time in seconds, and several fields are sent only when set.
 * A JSONException is printed and swallowed, so the body keeps whatever keys were put before the
 * failure.
 */
package velrato.android.common.structure.domain.api.user.requestbody;

import android.text.TextUtils;

import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.data.unit.Height;
import velrato.android.common.structure.data.unit.HeightUnit;
import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.data.unit.Weight;
import velrato.android.common.structure.data.unit.WeightUnit;
import velrato.android.common.structure.domain.api.JsonObject;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class UserCurrentJsonRequestBody extends JsonObject {

    public UserCurrentJsonRequestBody(Gender gender, String birthday, WeightUnit weightUnit, HeightUnit heightUnit,
                                      List<String> selectedBodyMetrics, String language, String contentLanguage, String userAvaterId,
                                      String firstName, String lastName, Height height, Weight weight, Timestamp modified) {

        // modified, heightUnit, weightUnit, gender, height and weight are dereferenced
        // unconditionally, so each must be non-null.
        try {
            String dbBirthday;
            // Both null and empty become "", so the birthday key is always present even when no
            // birthday is known.
            if (TextUtils.isEmpty(birthday)) {
                dbBirthday = "";
            } else {
                dbBirthday = birthday;
            }
            put("timestamp_edit", modified.getSeconds());
            put("length_unit", heightUnit.getInitial());
            put("weight_unit", weightUnit.getInitial());
            put("gender", gender.getInitial());
            put("birthday", dbBirthday);
            put("user_avatar", userAvaterId);
            // The names, height and weight go only when they are set ("-" is the profile's empty name).
            if (!TextUtils.isEmpty(firstName) && !firstName.equals("-")) put("firstname", firstName);
            if (!TextUtils.isEmpty(lastName) && !lastName.equals("-")) put("lastname", lastName);
            // A value of zero or less omits the key: height 0 sends no length, height 175 sends
            // length 175.
            if (height.getValue() > 0) put("length", height.getValue());
            if (weight.getValue() > 0) put("weight", weight.getValue());
            putOptString("language", language);
            putOptString("content_language", contentLanguage);
            // The list becomes a JSON array in list order, so the metrics keep the order the
            // caller chose.
            put("selected_bodymetrics", new JSONArray(selectedBodyMetrics));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
