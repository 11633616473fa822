/*
 * Dialog fragment that lets the user pick a body weight in kilograms or pounds and hands the
 * chosen value back to its host. onCreateDialog reads the stored weights and preferred unit, shows
 * an AlertDialog, then configures the two pickers and the buttons. Only the picker for the current
 * unit is visible. The neutral button toggles the unit, converting the visible picker's value and
 * refreshing both pickers. Save builds a weight from the visible picker and passes it to a
 * Listener.
 */
package velrato.android.common.presentation.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import velrato.android.common.structure.data.unit.Weight
import velrato.android.common.structure.data.unit.WeightUnit
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.branding.AccentColor
import velrato.android.common.structure.domain.conversion.WeightConverter
import velrato.android.common.domain.model.user.UserWeight
import velrato.android.common.extensions.UIExtensionsUtils
import velrato.android.common.injection.CommonInjector
import velrato.android.common.presentation.widget.picker.Increment
import velrato.android.common.presentation.widget.picker.IncrementPicker
import velrato.android.common.presentation.widget.picker.formatter.UnitIncrementFormatter
import velrato.android.features.common.R
import velrato.android.features.common.databinding.DialogUserWeightBinding
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class UserWeightDialogFragment : DialogFragment() {

    @Inject lateinit var accentColor: AccentColor
    @Inject lateinit var userDetails: UserDetails

    /**
     * The current weight in KG.
     */
    private lateinit var currentWeightInKg: Weight
    /**
     * Kept in step with currentWeightInKg: both are rebuilt together on every unit switch, so the
     * hidden picker holds the converted value.
     */
    private lateinit var currentWeightInLbs: Weight

    private val kgInputValue: Float
        get() = binding.kgPicker.inputValue

    private val lbsInputValue: Float
        get() = binding.lbsPicker.inputValue

    private lateinit var binding: DialogUserWeightBinding
    private lateinit var alertDialog: AlertDialog
    private lateinit var listener: Listener
    private lateinit var currentWeightUnit: WeightUnit

    /**
     * Built from whichever picker is visible, so the saved value is in currentWeightUnit; with LBS
     * selected it reads the lbs picker's input, not the stored currentWeightInLbs.
     */
    private val userWeight: Weight
        get() {
            val id = userDetails.getUserId()
            return if (currentWeightUnit === WeightUnit.KG) {
                UserWeight(id, kgInputValue, currentWeightUnit)
            } else {
                UserWeight(id, lbsInputValue, currentWeightUnit)
            }
        }

    private fun hideKgPicker() {
        UIExtensionsUtils.hide(binding.kgPicker)
    }

    private fun hideLbsPicker() {
        UIExtensionsUtils.hide(binding.lbsPicker)
    }

    private fun setupButtons() {
        val positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
        positiveButton.setText(R.string.save)
        positiveButton.setTextColor(accentColor.getColor())
        // Replacing the click listener after show() means tapping Save no longer closes the dialog
        // by itself; saveWeight dismisses explicitly after notifying the host.
        positiveButton.setOnClickListener { saveWeight() }

        // The cancel button keeps the builder's null listener, so it only closes the dialog
        // without notifying anyone.
        val negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        negativeButton.setText(R.string.cancel)
        negativeButton.setTextColor(accentColor.getColor())

        updateNeutralButton()
    }

    private fun setupPickerFormatters() {
        configurePicker(binding.kgPicker, WeightUnit.KG.nameResId)
        configurePicker(binding.lbsPicker, WeightUnit.LBS.nameResId)
    }

    private fun toggleUnitAndRefresh() {
        toggleWeightUnit()
        updateNeutralButton()
    }

    private fun saveWeight() {
        (parentFragment as? Listener ?: activity as? Listener)?.onWeightSelected(userWeight)
        dialog?.dismiss()
    }

    private fun configurePicker(picker: IncrementPicker, suffix: Int) {
        // Both pickers share the same bounds, 20 to 799.9, whatever their unit, and use the
        // default increment for stepping and formatting.
        picker.incrementMinValue = 20f
        picker.incrementMaxValue = 799.9f
        picker.increment = Increment.default()
        picker.setFormatter(UnitIncrementFormatter(getString(suffix), Increment.default()))
    }

    /**
     * Both pickers receive values even though one is hidden, so whichever becomes visible next
     * already holds the converted weight.
     */
    private fun updatePickerValues() {
        binding.kgPicker.value = currentWeightInKg.getValue()
        binding.lbsPicker.value = currentWeightInLbs.getValue()
        updatePickerVisibility()
    }

    private fun showKgPicker() {
        UIExtensionsUtils.show(binding.kgPicker)
        binding.kgPicker.refresh()
    }

    private fun showLbsPicker() {
        UIExtensionsUtils.show(binding.lbsPicker)
        binding.lbsPicker.refresh()
    }

    private fun updatePickerVisibility() {
        if (currentWeightUnit === WeightUnit.KG) {
            hideLbsPicker()
            showKgPicker()
        } else {
            hideKgPicker()
            showLbsPicker()
        }
    }

    /**
     * Takes the lbs picker's current input as the source, converts it and rebuilds both stored
     * weights before redrawing, so a value the user just scrolled to is what gets converted.
     */
    private fun switchToKg() {
        val newLbsValue = lbsInputValue
        val newKgValue = WeightConverter().lbsToKg(newLbsValue)
        val userId = userDetails.getUserId()

        currentWeightUnit = WeightUnit.KG
        currentWeightInKg = UserWeight(userId, newKgValue, WeightUnit.KG)
        currentWeightInLbs = UserWeight(userId, newLbsValue, WeightUnit.LBS)

        updatePickerValues()
    }

    private fun switchToLbs() {
        val newKgValue = kgInputValue
        val newLbsValue = WeightConverter().kgToLbs(newKgValue)
        val userId = userDetails.getUserId()

        currentWeightUnit = WeightUnit.LBS
        currentWeightInKg = UserWeight(userId, newKgValue, WeightUnit.KG)
        currentWeightInLbs = UserWeight(userId, newLbsValue, WeightUnit.LBS)

        updatePickerValues()
    }

    private fun toggleWeightUnit() {
        if (currentWeightUnit === WeightUnit.KG) {
            switchToLbs()
        } else {
            switchToKg()
        }
    }

    private fun updateNeutralButton() {
        val neutralButton = alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL)
        // The button names the unit the user can switch to: with KG active it reads LBS, and a tap
        // switches to LBS and relabels it KG.
        val newUnit = if (currentWeightUnit === WeightUnit.KG) WeightUnit.LBS else WeightUnit.KG
        neutralButton.setText(newUnit.nameResId)
        neutralButton.setTextColor(accentColor.getColor())
        neutralButton.setOnClickListener { toggleUnitAndRefresh() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogUserWeightBinding.inflate(layoutInflater)
        val dialogInjector = CommonInjector.getComponent(binding.root)
        // Injection must happen before userDetails and accentColor are read below; the component
        // is looked up from the inflated root view.
        dialogInjector.inject(this)

        currentWeightInKg = userDetails.getWeightInKg()
        currentWeightInLbs = userDetails.getWeightInLbs()
        currentWeightUnit = userDetails.getUnitSystem().getWeightUnit()

        val builder = AlertDialog.Builder(activity)
            .setView(binding.root)
            .setPositiveButton(R.string.save, null)
            .setNegativeButton(R.string.cancel, null)
            .setNeutralButton(currentWeightUnit.nameResId, null)
            .setTitle(R.string.weight)
        alertDialog = builder.create()

        alertDialog.window?.setGravity(Gravity.CENTER)
        // show() must come before setupButtons, because getButton only returns the dialog's
        // buttons once the dialog has been created.
        alertDialog.show()

        setupPickerFormatters()
        setupButtons()
        updatePickerValues()

        return alertDialog
    }

    interface Listener {
        fun onWeightSelected(weight: Weight)
    }

    companion object

}
