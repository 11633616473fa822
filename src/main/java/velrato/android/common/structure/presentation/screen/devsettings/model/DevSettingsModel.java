/*
 * Reads and writes developer settings in the shared VelratoAppBase.prefs store. The settings are a
 * flag for the test environment, a flag for acting as another user, the id of that user, and a
 * test server id. Nothing is cached here: each getter reads the store on every call and each
 * setter writes straight to it, so the next read sees a change at once.
 */
package velrato.android.common.structure.presentation.screen.devsettings.model;

import velrato.android.common.VelratoAppBase;

import javax.inject.Inject;

public class DevSettingsModel {

    @Inject
    public DevSettingsModel() {
    }

    public boolean isTestEnvironmentEnabled() {
        return VelratoAppBase.prefs.getBool("dev.usetest", false);
    }

    public boolean isActAsUserEnabled() {
        return VelratoAppBase.prefs.getBool("dev.act_as_user", false);
    }

    /**
     * Zero is the stored default and is mapped to null, so "no user id set" and an id of 0 look
     * the same to callers.
     */
    public Integer getActAsUserId() {
        int actAsUserId = VelratoAppBase.prefs.getInt("dev.act_as_user_id", 0);

        if (actAsUserId != 0) {
            return actAsUserId;
        } else {
            return null;
        }
    }

    public String getTestServerId() {
        return VelratoAppBase.prefs.getString("dev.test_server_id", "");
    }

    public void setTestServerId(String testServerId) {
        VelratoAppBase.prefs.setString("dev.test_server_id", testServerId);
    }

    public void setTestEnvironmentState(boolean enabled) {
        VelratoAppBase.prefs.setBool("dev.usetest", enabled);
    }

    public void setActAsUserState(boolean enabled) {
        VelratoAppBase.prefs.setBool("dev.act_as_user", enabled);
    }

    /**
     * Text that does not parse as an int, such as "" or "12a", leaves userId at 0. That stores the
     * "no id" value, which getActAsUserId reports as null, while "42" stores 42. The parse
     * exception is caught here and does not reach the caller.
     */
    public void setActAsUserId(String userIdText) throws NumberFormatException {
        int userId = 0;

        try {
            userId =  Integer.parseInt(userIdText);
        } catch (NumberFormatException ignored) {}

        VelratoAppBase.prefs.setInt("dev.act_as_user_id", userId);
    }
}
