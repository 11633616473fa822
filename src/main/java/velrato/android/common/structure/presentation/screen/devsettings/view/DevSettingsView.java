/*
 * Contract the presenter drives: show each of the two flags as enabled or disabled, show the
 * current user id and test server id as text, and set the title.
 */
package velrato.android.common.structure.presentation.screen.devsettings.view;

public interface DevSettingsView {

    void showTestEnvironmentDisabled();

    void showTestEnvironmentEnabled();

    void showActAsUserEnabled();

    void showActAsUserDisabled();

    void showCurrentActAsUserId(String userIdText);

    void showCurrentTestServerId(String testServerId);

    void setTitle();
}
