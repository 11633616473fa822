/*
 * Drives the settings screen of a paired scale, which is either of the two injected NeoHealth Onyx
 * devices. attachView stores the view, fills the device header, shows editors based on the user
 * profile, registers the bus collectors and loads the saved settings. User edits are emitted on
 * the settings bus and come back to collectors that write them to the model and render what the
 * model returns. Model subscriptions live in one CompositeSubscription that detachView clears.
 * attachView must run before any other call, because the view and the lazily picked device both
 * depend on it.
 */
package velrato.android.features.devices.presentation.screen.settings.onyx.setting.presenter

import android.content.Context
import velrato.android.common.data.analytics.AnalyticsInteractor
import velrato.android.common.structure.data.unit.Height
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.features.devices.domain.model.BluetoothDevice
import velrato.android.common.structure.data.Gender
import velrato.android.common.extensions.ignoreNulls
import velrato.android.common.extensions.subscribeWithAction
import velrato.android.common.presentation.base.ScreenPresenter
import velrato.android.features.devices.domain.model.BluetoothDeviceBondInteractor
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyx
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxActivityLevel
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxSe
import velrato.android.features.devices.domain.model.scale.ScaleMeasurementUserInfo
import velrato.android.features.devices.presentation.navigation.NavigatorExternalDevices
import velrato.android.features.devices.presentation.screen.settings.onyx.setting.model.NeoHealthOnyxSettings
import velrato.android.features.devices.presentation.screen.settings.onyx.setting.model.NeoHealthOnyxSettingsModel
import velrato.android.features.devices.presentation.screen.settings.onyx.setting.model.NeoHealthSettingsBus
import rx.subscriptions.CompositeSubscription
import java.util.Calendar
import javax.inject.Inject

class NeoHealthOnyxSettingsPresenter @Inject constructor() : ScreenPresenter() {

    private lateinit var view: View

    @Inject lateinit var context: Context
    @Inject lateinit var model: NeoHealthOnyxSettingsModel
    @Inject lateinit var userDetails: UserDetails
    @Inject lateinit var navigator: NavigatorExternalDevices
    @Inject lateinit var settingsBus: NeoHealthSettingsBus
    @Inject lateinit var analyticsInteractor: AnalyticsInteractor
    @Inject lateinit var bluetoothDeviceBondInteractor: BluetoothDeviceBondInteractor
    @Inject lateinit var neoHealthOnyxSe: NeoHealthOnyxSe
    @Inject lateinit var neoHealthOnyx: NeoHealthOnyx

    // Picks the supported device whose model matches the one shown by the view
    private val deviceLazy = lazy {
        // first throws NoSuchElementException if neither device's model equals the view's model.
        // Since this is lazy, the match runs once, on the first access after the view is set, and
        // is kept even if a different view is attached later.
        view.deviceModel.let { deviceModel ->
            listOf<BluetoothDevice>(neoHealthOnyxSe, neoHealthOnyx).first { it.model == deviceModel }
        }
    }
    /**
     * clear() rather than unsubscribe() keeps this container usable, so a later attachView can add
     * new subscriptions after detachView.
     */
    private val subscriptions = CompositeSubscription()

    private val device: BluetoothDevice
        get() = deviceLazy.value

    // Subscriptions

    private fun subscribeToEditActivityLevelDialogOkClicked() {
        // These collectors are bound to presenterScope and are not added to subscriptions, so
        // detachView does not stop them.
        settingsBus.collectActivityLevel(presenterScope) { bindActivityLevel(it) }
    }

    private fun subscribeToEditBirthdayDialogOkClicked() {
        settingsBus.collectCalendar(presenterScope) { bindBirthday(it) }
    }

    private fun subscribeToEditGenderDialogOkClicked() {
        settingsBus.collectGender(presenterScope) { bindGender(it) }
    }

    private fun subscribeToEditHeightDialogOkClicked() {
        settingsBus.collectHeight(presenterScope) { bindHeight(it) }
    }

    // Updaters (parameter in model, render in view)

    private fun bindActivityLevel(activityLevel: NeoHealthOnyxActivityLevel) {
        // The model returns the updated settings, but only the activity level field is re-rendered
        // here.
        model.setActivityLevel(activityLevel)
            .subscribeWithAction { view.setActivityLevel(it.activityLevel) }
            .let { subscriptions.add(it) }
    }

    private fun bindBirthday(birthday: Calendar) {
        // Unlike the other updaters, a birthday change rebinds the whole settings object instead
        // of a single field.
        model.setBirthday(birthday)
            .subscribeWithAction { view.bindSettingsToView(it) }
            .let { subscriptions.add(it) }
    }

    private fun bindGender(gender: Gender) {
        model.setGender(gender)
            .subscribeWithAction { view.setGender(it.gender) }
            .let { subscriptions.add(it) }
    }

    private fun bindHeight(height: Height) {
        model.setHeight(height)
            .subscribeWithAction { view.setHeight(it.userHeightFormatted) }
            .let { subscriptions.add(it) }
    }

    // Binders, called at startup to render the initial state

    private fun bindSettings() {
        // ignoreNulls drops null results, so the view is never bound without settings. Gender,
        // height and activity level are then also pushed to their own widgets.
        model.loadSettings()
            .ignoreNulls()
            .subscribeWithAction { settings ->
                view.bindSettingsToView(settings)
                view.setGender(settings.gender)
                view.setHeight(settings.userHeightFormatted)
                view.setActivityLevel(settings.activityLevel)
            }
            .let { subscriptions.add(it) }
    }

    // Public methods: State changes

    fun setActivityLevel(activityLevel: NeoHealthOnyxActivityLevel) {
        // This goes through the bus rather than the model. The collector registered in attachView
        // performs the actual write.
        settingsBus.emitActivityLevel(activityLevel)
    }

    fun editActivityLevel() {
        // model.settings stays null until it is available, and until then the editor is not shown.
        model.settings?.let {
            view.showActivityLevelPicker(it.activityLevel)
        }
    }

    fun editBirthday() {
        model.settings?.let {
            view.setBirthday(it.birthday)
        }
    }

    fun editGender() {
        model.settings?.let {
            view.showGenderEditor(it.gender)
        }
    }

    fun showHeightEditor() {
        view.showHeightPicker()
    }

    fun onBirthdayChanged(date: Calendar?) {
        // A null date is dropped and nothing is emitted.
        date?.let {
            settingsBus.emitCalendar(date)
        }
    }

    fun onHeightChanged(height: Height) {
        settingsBus.emitHeight(height)
    }

    fun onGenderChanged(gender: Gender) {
        settingsBus.emitGender(gender)
    }

    fun startScaleMeasurement() {
        // settings.age!! relies on isProfileComplete being true only when an age is present.
        // Without a complete profile, the settings dialog is shown instead of navigating.
        model.settings?.let { settings ->
            if (settings.isProfileComplete) {
                navigator.openNeoHealthOnyxMeasure(
                    ScaleMeasurementUserInfo(
                        settings.gender,
                        settings.age!!,
                        settings.height,
                        false
                    )
                )
            } else {
                view.showSettingsDialog()
            }
        }
    }

    fun showConfirmation() {
        view.showConfirmationDialog()
    }

    fun unpairDevice() {
        // The screen is closed right after unbond is called, without waiting for any result.
        bluetoothDeviceBondInteractor.unbond(device)
        view.finish()
    }

    // Public methods: Lifecycle

    fun attachView(view: View) {
        this.view = view
        // This is the first access to device, so the lazy match runs here. It needs the assignment
        // on the line above.
        view.setDeviceImage(device.imageResId)
        view.setDeviceName(device.name)
        view.setDeviceSubtitle(device.descriptionResId)

        if (userDetails.isProfileEditable()) {
            view.showBirthdayPicker()
            view.showGenderPicker()
            view.showActivityLevelEditor()

            // The units prompt and hideProgress happen only when the profile is editable and no
            // units preference is stored.
            if (!userDetails.hasUnitsPreference()) {
                view.showUnitsPrompt()
                view.hideProgress()
            }
        }

        subscribeToEditGenderDialogOkClicked()
        subscribeToEditHeightDialogOkClicked()
        subscribeToEditBirthdayDialogOkClicked()
        subscribeToEditActivityLevelDialogOkClicked()

        // Settings are loaded last, after the bus collectors are registered.
        bindSettings()
    }

    fun detachView() {
        subscriptions.clear()
    }

    override fun onStart() {
        // This reads device, so attachView must have run before onStart.
        bondDevice()
    }

    fun bondDevice() {
        // model!! holds because device was chosen by comparing its model with the view's non-null
        // deviceModel.
        bluetoothDeviceBondInteractor.trackDeviceSettingsScreen(device.model!!.externalOrigin.technicalName)
    }

    /**
     * Rendering and navigation contract the presenter drives. deviceModel selects which device the
     * screen shows.
     */
    interface View {
        val deviceModel: BluetoothDevice.Model

        fun setDeviceImage(imageResId: Int)

        fun setDeviceName(deviceName: String)

        fun setDeviceSubtitle(subtitleResId: Int)

        fun hideProgress()

        fun showUnitsPrompt()

        fun showGenderPicker()

        fun showGenderEditor(gender: Gender)

        fun setGender(gender: Gender?)

        fun showHeightPicker()

        fun setHeight(userHeight: String)

        fun showBirthdayPicker()

        fun setBirthday(birthday: Timestamp?)

        fun showActivityLevelPicker(activityLevel: NeoHealthOnyxActivityLevel?)

        fun setActivityLevel(activityLevel: NeoHealthOnyxActivityLevel?)

        fun bindSettingsToView(settings: NeoHealthOnyxSettings)

        fun showActivityLevelEditor()

        fun showSettingsDialog()

        fun showConfirmationDialog()

        fun finish()
    }
}
