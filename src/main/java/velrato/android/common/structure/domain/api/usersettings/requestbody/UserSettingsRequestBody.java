/*
 * Turns a UserSettings object into a JSON object keyed by each option's toString with its boolean
 * as value, so the instance itself serves as the request payload.
 */
package velrato.android.common.structure.domain.api.usersettings.requestbody;

import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.structure.domain.model.usersettings.UserSettings;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UserSettingsRequestBody extends JSONObject {

    public UserSettingsRequestBody(UserSettings userSettings) {

        // A null UserSettings leaves the object empty, producing {}.
        if (userSettings != null) {
            try {
                Map<UserSettings.UserSettingsOption, Boolean> settings = userSettings.getSettings();

                for (Map.Entry<UserSettings.UserSettingsOption, Boolean> option : settings.entrySet()) {
                    // Options whose value is null are skipped rather than written as JSON null.
                    if (option.getValue() != null) {
                        put(option.getKey().toString(), option.getValue());
                    }
                }
            } catch (JSONException e) {
                // A put failure exits the loop after logging, so keys added before it remain in
                // the object.
                Logger.e(new Throwable(e.getCause()));
            }
        }
    }
}
