/*
 * Connects a DevSettingsView to DevSettingsModel. onViewCreated stores the view and pushes the
 * title, the two flags and the two ids into it. The on...Changed handlers later write user edits
 * into the model without touching the view. mModel is set by field injection, so it must be filled
 * before onViewCreated or any handler runs; the handlers need only mModel, not mView.
 */
package velrato.android.common.structure.presentation.screen.devsettings.presenter;

import velrato.android.common.structure.presentation.screen.devsettings.model.DevSettingsModel;
import velrato.android.common.structure.presentation.screen.devsettings.view.DevSettingsView;

import javax.inject.Inject;

public class DevSettingsPresenter {

    /**
     * Set only in onViewCreated and null until then.
     */
    private DevSettingsView mView;
    @Inject
    DevSettingsModel mModel;

    @Inject
    public DevSettingsPresenter() {
    }

    /**
     * The order of these calls fixes the order of the view calls. Each step reads the model, so
     * the view shows the values stored in preferences at this moment.
     */
    public void onViewCreated(DevSettingsView view) {
        mView = view;

        setTitle();
        setTestEnvironmentState();
        setTestServerIdState();
        setActAsUserState();
        setActAsUserIdState();
    }

    private void setTestServerIdState() {
        String testServerId = mModel.getTestServerId();
        mView.showCurrentTestServerId(testServerId);
    }

    private void setTitle() {
        mView.setTitle();
    }

    private void setTestEnvironmentState() {
        if (mModel.isTestEnvironmentEnabled()) {
            showTestEnvironmentEnabled();
        } else {
            showTestEnvironmentDisabled();
        }
    }

    private void showTestEnvironmentDisabled() {
        mView.showTestEnvironmentDisabled();
    }

    private void showTestEnvironmentEnabled() {
        mView.showTestEnvironmentEnabled();
    }

    private void setActAsUserState() {
        if (mModel.isActAsUserEnabled()) {
            showActAsUserEnabled();
        } else {
            showActAsUserDisabled();
        }
    }

    private void showActAsUserEnabled() {
        mView.showActAsUserEnabled();
    }

    private void showActAsUserDisabled() {
        mView.showActAsUserDisabled();
    }

    /**
     * A null id, stored as 0, becomes empty text so the field shows blank instead of "0"; an id of
     * 42 is shown as "42".
     */
    private void setActAsUserIdState() {
        Integer userId = mModel.getActAsUserId();

        String userIdText = "";
        if (userId != null) {
            userIdText = String.valueOf(userId);
        }

        mView.showCurrentActAsUserId(userIdText);
    }

    private void setActAsUserId(String userIdText) {
        mModel.setActAsUserId(userIdText);
    }

    public void onUseTestServerCheckedChanged(boolean checked) {
        mModel.setTestEnvironmentState(checked);
    }

    public void onActAsUserCheckedChanged(boolean checked) {
        mModel.setActAsUserState(checked);
    }

    /**
     * The text is passed on unparsed, and the model turns unparsable text into the empty id.
     */
    public void onActAsUserIdChanged(String userIdText) {
        setActAsUserId(userIdText);
    }

    public void onTestServerIdChanged(String testServerId) {
        setTestServerId(testServerId);
    }

    private void setTestServerId(String testServerId) {
        mModel.setTestServerId(testServerId);
    }
}
