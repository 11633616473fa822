/*
 * Builds a user JSON body from an email, password and optional IP address, adding the device's
 * supported language code, full locale string, default time-zone id and the fixed origin android.
 */
package velrato.android.common.structure.domain.api.user.requestbody;

import velrato.android.common.structure.data.Language;
import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.structure.domain.api.JsonObject;

import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;

public class UserJsonRequestBody extends JsonObject {

    public UserJsonRequestBody(String email, String password, String ipAddress) {
        try {
            Locale locale = Language.getSupportedDeviceLocale();
            put("email", email);
            put("password", password);
            put("lang", locale.getLanguage());
            // For a locale of en_US, lang is en while locale is en_US.
            put("locale", locale.toString());
            put("timezone", TimeZone.getDefault().getID());
            put("origin", "android");
            putOptString("ipaddress", ipAddress);
        } catch (JSONException e) {
            // Logs a new Throwable built from the exception's cause rather than the exception
            // itself.
            Logger.e(new Throwable(e.getCause()));
        }
    }
}
