/*
 * Drives the settings screen of a paired Onyx scale through its presenter. onCreate injects,
 * builds the rows with the profile rows hidden and attaches the view, after which the presenter
 * reveals the rows the user may edit and fills in their values through the View callbacks. Each
 * row click goes to the presenter, which answers by opening an editor here (gender dialog, height
 * dialog, date picker or activity level list), and the chosen value returns to the presenter
 * through its on...Changed or setActivityLevel methods. onStart is forwarded on every start, and
 * onDestroy detaches the presenter.
 */
package velrato.android.features.devices.presentation.screen.settings.onyx.setting.view

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import velrato.android.common.domain.conversion.DateFormatter
import velrato.android.common.extensions.applyForegroundTint
import velrato.android.common.extensions.getToolbarHomeButtonUp
import velrato.android.common.extensions.gone
import velrato.android.common.extensions.visible
import velrato.android.common.presentation.base.BaseActivity
import velrato.android.common.presentation.widget.dialog.DialogFactory
import velrato.android.common.presentation.widget.dialog.base.OkCancelDialog
import velrato.android.common.structure.data.Gender
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.branding.AccentColor
import velrato.android.common.structure.domain.branding.PrimaryColor
import velrato.android.common.structure.domain.model.club.ClubFeatures
import velrato.android.common.ui.dialog.GenderDialog
import velrato.android.common.ui.dialog.base.OkCancelDialog as LegacyOkCancelDialog
import velrato.android.common.ui.dialog.date.DatePickerDialog
import velrato.android.common.ui.dialog.height.UserHeightDialog
import velrato.android.features.devices.R
import velrato.android.features.devices.databinding.ActivityDeviceSettingsNeoHealthOnyxBinding
import velrato.android.features.devices.domain.model.BluetoothDevice
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxActivityLevel
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxSe
import velrato.android.features.devices.injection.InjectorExternalDevices
import velrato.android.features.devices.presentation.screen.settings.onyx.setting.model.NeoHealthOnyxSettings
import velrato.android.features.devices.presentation.screen.settings.onyx.setting.presenter.NeoHealthOnyxSettingsPresenter
import java.util.Calendar
import javax.inject.Inject

/**
 * The settings of a paired Onyx or Onyx SE scale: the profile the scale measures with (gender,
 * birthday, height, activity level), the start of a measurement and the unpairing of the scale.
 */
class NeoHealthOnyxSettingsActivity : BaseActivity(), NeoHealthOnyxSettingsPresenter.View {

    @Inject lateinit var accentColor: AccentColor
    @Inject lateinit var primaryColor: PrimaryColor
    @Inject lateinit var userDetails: UserDetails
    @Inject lateinit var clubFeatures: ClubFeatures
    @Inject lateinit var presenter: NeoHealthOnyxSettingsPresenter
    @Inject lateinit var dateFormatter: DateFormatter
    @Inject lateinit var dialogFactory: DialogFactory
    @Inject lateinit var neoHealthOnyxSe: NeoHealthOnyxSe

    private val binding: ActivityDeviceSettingsNeoHealthOnyxBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDeviceSettingsNeoHealthOnyxBinding.inflate(layoutInflater)
    }

    /**
     * Read from the intent on first use; newIntent puts the model there, and an intent without it
     * fails this cast. The presenter reads it through the View interface.
     */
    override val deviceModel: BluetoothDevice.Model by lazy {
        intent.getSerializableExtra(EXTRA_DEVICE_MODEL) as BluetoothDevice.Model
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setupRows and attachView, which use the injected presenter,
        // neoHealthOnyxSe and dateFormatter.
        InjectorExternalDevices.createActivityComponent(this).injectNeoHealthOnyxSettings(this)
        setContentView(binding.root)
        setupToolbar()
        setupRows()
        presenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        // Forwarded on every start, not only the first, so whatever the presenter does here runs
        // again each time the user returns to the screen.
        presenter.onStart()
    }

    override fun onDestroy() {
        // The presenter is detached before super.onDestroy, the reverse of the attach in onCreate.
        presenter.detachView()
        super.onDestroy()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        setupHomeButton(binding.toolbar, getToolbarHomeButtonUp())
        binding.toolbar.applyForegroundTint()
        setSystemUiDisplayOptions(SystemUiDisplayOptions.WHITE_STATUSBAR_LIGHT_TRANSPARENT_NAV)
    }

    /**
     * Gender, birthday and activity level are shown only to users who may edit their profile (the
     * presenter reveals them); the height and the unpair row are always there.
     */
    private fun setupRows() {
        binding.firstRowLabel.setText(R.string.gender)
        binding.secondRowLabel.setText(R.string.birthdate)
        binding.thirdRowLabel.setText(R.string.height)
        // Hidden until the presenter calls showGenderPicker, showBirthdayPicker or
        // showActivityLevelEditor, each of which also sets that row's click listener.
        binding.firstRow.gone()
        binding.secondRow.gone()
        binding.fourthRow.gone()
        // The height row is always shown and is the only profile row wired here.
        binding.thirdRow.setOnClickListener { presenter.showHeightEditor() }
        binding.actionButton.setText(R.string.neo_onyx_start_measurement)
        binding.actionButton.setOnClickListener { presenter.startScaleMeasurement() }
        binding.footerText.setText(R.string.device_unpair)
        binding.footerCard.setOnClickListener { presenter.showConfirmation() }
        // The SE reports when it last measured; the plain Onyx has no such time.
        neoHealthOnyxSe.lastSyncTime.takeIf { deviceModel == BluetoothDevice.Model.ONYX_SE && it.millis > 0 }?.let {
            // The last sync label and the formatted time are joined with a single space.
            binding.valueText.text = getString(R.string.last_sync) + " " + dateFormatter.format(DateFormatter.DateFormat._1_JAN_1970, it)
        }
    }

    override fun setDeviceImage(imageResId: Int) {
        binding.iconImage.setImageResource(imageResId)
    }

    override fun setDeviceName(deviceName: String) {
        binding.titleText.text = deviceName
        // The name also becomes the toolbar title, replacing any title set before.
        binding.toolbar.title = deviceName
    }

    override fun setDeviceSubtitle(subtitleResId: Int) {
        binding.subtitleText.setText(subtitleResId)
    }

    /**
     * The screen has no progress view of its own; its content shows from the start.
     */
    override fun hideProgress() {
        binding.contentLayout.visible()
    }

    override fun showUnitsPrompt() {
        dialogFactory.createMessageDialog(R.string.neo_onyx_units_prompt).show()
    }

    override fun showGenderPicker() {
        binding.firstRow.visible()
        binding.firstRow.setOnClickListener { presenter.editGender() }
    }

    override fun showGenderEditor(gender: Gender) {
        // The dialog starts on the current gender and passes the picked one back to
        // onGenderChanged.
        GenderDialog(this, gender) { presenter.onGenderChanged(it) }.show()
    }

    override fun setGender(gender: Gender?) {
        // A null gender clears the row's value text.
        binding.firstRowValue.text = gender?.let { getString(it.nameResId) }
    }

    override fun showHeightPicker() {
        val dialog = UserHeightDialog(this)
        dialog.setListener(object : LegacyOkCancelDialog.Listener {
            override fun onOkClicked(dialog: Dialog) {
                val heightDialog = dialog as UserHeightDialog
                // On invalid input the dialog stays open, since it is dismissed only after a valid
                // height has been handed to the presenter.
                if (heightDialog.isInputValid) {
                    presenter.onHeightChanged(heightDialog.height)
                    dialog.dismiss()
                }
            }

            override fun onCancelClicked(dialog: Dialog) {
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    override fun setHeight(userHeight: String) {
        binding.thirdRowValue.text = userHeight
    }

    override fun showBirthdayPicker() {
        binding.secondRow.visible()
        binding.secondRow.setOnClickListener { presenter.editBirthday() }
    }

    /**
     * Opens the date picker on the stored birthday (today when none is stored).
     */
    override fun setBirthday(birthday: Timestamp?) {
        val picker = DatePickerDialog(this)
        birthday?.let { picker.setDate(Calendar.getInstance().apply { timeInMillis = it.millis }) }
        // The latest selectable date is now, so no birthday in the future can be picked.
        picker.setMaxDate(Timestamp.now())
        picker.setAccentColor(accentColor.color)
        picker.setListener(object : LegacyOkCancelDialog.Listener {
            override fun onOkClicked(dialog: Dialog) {
                // The picker's date is read only when OK is pressed, so moving through dates sends
                // nothing to the presenter.
                presenter.onBirthdayChanged(picker.date)
                dialog.dismiss()
            }

            override fun onCancelClicked(dialog: Dialog) {
                dialog.dismiss()
            }
        })
        picker.show()
    }

    override fun showActivityLevelPicker(activityLevel: NeoHealthOnyxActivityLevel?) {
        val levels = NeoHealthOnyxActivityLevel.values()
        // Lists every level; indexOf returns -1 for a null level, which leaves no item checked. A
        // tap sends the level at that index to setActivityLevel and closes the list, so no OK
        // button is needed.
        AlertDialog.Builder(this)
            .setTitle(R.string.neo_onyx_activity_level)
            .setSingleChoiceItems(levels.map { getString(it.activityLevelResId) }.toTypedArray(), levels.indexOf(activityLevel)) { dialog, which ->
                presenter.setActivityLevel(levels[which])
                dialog.dismiss()
            }
            .show()
    }

    override fun setActivityLevel(activityLevel: NeoHealthOnyxActivityLevel?) {
        // The level is appended to the row label: with no level the label is the bare title,
        // otherwise the title, a colon, a space and the level's name.
        binding.fourthRowLabel.text = getString(R.string.neo_onyx_activity_level) +
            (activityLevel?.let { ": " + getString(it.activityLevelResId) } ?: "")
    }

    override fun bindSettingsToView(settings: NeoHealthOnyxSettings) {
        // Only the birthday is bound from the settings; a null birthday clears the row's value.
        binding.secondRowValue.text = settings.birthday?.let { dateFormatter.format(DateFormatter.DateFormat._1_JAN_1970, it) }
    }

    override fun showActivityLevelEditor() {
        binding.fourthRow.visible()
        binding.fourthRow.setOnClickListener { presenter.editActivityLevel() }
    }

    override fun showSettingsDialog() {
        dialogFactory.createMessageDialog(R.string.neo_onyx_profile_incomplete).show()
    }

    override fun showConfirmationDialog() {
        // A confirmation with no title and yes and no buttons.
        val dialog = dialogFactory.createConfirmationDialog(null, R.string.device_unpair_confirmation, R.string.yes, R.string.no)
        dialog.setListener(object : OkCancelDialog.Listener {
            override fun onCancel(dialog: Dialog?) {
                dialog?.dismiss()
            }

            override fun onConfirm(dialog: Dialog?) {
                // Closed first, so the dialog is gone before the presenter starts unpairing.
                dialog?.dismiss()
                presenter.unpairDevice()
            }
        })
        dialog.show()
    }

    companion object {

        private const val EXTRA_DEVICE_MODEL = "extra_device_model"

        fun newIntent(context: Context, deviceModel: BluetoothDevice.Model): Intent {
            return Intent(context, NeoHealthOnyxSettingsActivity::class.java).apply {
                // Stored as a Serializable and read back by deviceModel.
                putExtra(EXTRA_DEVICE_MODEL, deviceModel)
            }
        }
    }
}
