/*
 * Collects option flags in a fresh HashMap and passes that same map to a new UserSettings on
 * build.
 */
package velrato.android.common.structure.domain.model.usersettings;

import java.util.HashMap;
import java.util.Map;

public class UserSettingsBuilder {

    private Map<UserSettings.UserSettingsOption, Boolean> mSettings;

    public UserSettingsBuilder() {
        mSettings = new HashMap<>();
    }

    public UserSettingsBuilder add(UserSettings.UserSettingsOption userSettingsOption, boolean enabled) {
        mSettings.put(userSettingsOption, enabled);
        return this;
    }

    /**
     * The builder's own map is passed on, so an add after build also changes the settings that
     * were already built.
     */
    public UserSettings build() {
        return new UserSettings(mSettings);
    }
}
