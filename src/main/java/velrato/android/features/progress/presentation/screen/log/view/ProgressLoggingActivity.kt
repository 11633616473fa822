/*
 * Acts as the view of ProgressLoggingPresenter. The activity wires clicks to the presenter, and
 * the presenter answers through showDate, setSelectedDate, showValuePicker, showNumberPicker and
 * the name and type setters. The value lives in one of two widgets: a NumberPicker that indexes
 * into numberPickerValues, or a free text field, and pickerValueOrNull reads whichever is shown.
 * The day comes from the launch intent until the user picks one, which is then kept in
 * restoredDate and saved across recreation. Subclasses hook in through inject,
 * onBodyMetricTypeLoaded and onDeviceConnectionButtonClicked.
 */
package velrato.android.features.progress.presentation.screen.log.view

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import velrato.android.common.domain.conversion.DateFormatter
import velrato.android.common.extensions.gone
import velrato.android.common.extensions.visible
import velrato.android.common.presentation.base.BaseActivity
import velrato.android.common.presentation.widget.dialog.DialogFactory
import velrato.android.common.presentation.widget.picker.Increment
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.model.club.ClubFeatures
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar
import velrato.android.features.progress.R
import velrato.android.features.progress.injection.InjectorProgress
import velrato.android.features.progress.presentation.screen.log.presenter.ProgressLoggingPresenter
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Logs one value of a body metric for a day: the metric's name, the day (a tap picks another), the
 * value in the metric's unit and the save button. The app's screen extends it for its devices.
 */
open class ProgressLoggingActivity : BaseActivity(), ProgressLoggingPresenter.View {

    @Inject
    lateinit var presenter: ProgressLoggingPresenter

    @Inject
    lateinit var dialogFactory: DialogFactory

    @Inject
    lateinit var dateFormatter: DateFormatter

    @Inject
    lateinit var clubFeatures: ClubFeatures

    /**
     * Holds the value behind each NumberPicker index. It stays empty until showNumberPicker runs,
     * and while it is empty the text field is read instead.
     */
    private var numberPickerValues: List<Float> = emptyList()
    /**
     * Set only by the date picker or by restored state; null means the intent's day applies.
     */
    private var restoredDate: Timestamp? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_progress_logging)
        // Injection must come before attachView and before any click can reach presenter. A
        // subclass overriding inject still has to fill every field used here.
        inject()
        restoredDate = savedInstanceState?.getSerializable(EXTRA_DAY) as Timestamp?

        val toolbar = findViewById<BrandAwareToolbar>(R.id.toolbar)!!
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { finish() }
        findViewById<View>(R.id.date)!!.setOnClickListener { presenter.showDateSelection() }
        // An empty or non-numeric field makes the tap do nothing, so onSaveButtonClicked runs only
        // when a value can be read.
        findViewById<View>(R.id.save_button)!!.setOnClickListener { if (pickerValueOrNull() != null) presenter.onSaveButtonClicked() }
        findViewById<View>(R.id.progress_logging_device_connection_button)!!.setOnClickListener { onDeviceConnectionButtonClicked() }

        presenter.attachView(this)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only a picked day is stored; the intent's day needs no saving because the intent itself
        // survives recreation.
        restoredDate?.let { outState.putSerializable(EXTRA_DAY, it) }
    }

    open fun inject() {
        InjectorProgress.getActivityComponent(this).injectLogging(this)
    }

    /**
     * Called once the metric to log is known; the app's screen offers its devices for it.
     */
    open fun onBodyMetricTypeLoaded(bodyMetricType: String) {
    }

    open fun onDeviceConnectionButtonClicked() {
    }

    /**
     * What the user may see of the measuring devices, from the user's membership and the club's
     * features: Pro users see the device hint, and so do members of a club in the device makers'
     * affiliate program.
     */
    fun accessChecker(): AccessChecker = AccessChecker()

    /**
     * Reads presenter.userDetails and clubFeatures at call time, so it works only after injection.
     */
    inner class AccessChecker {
        fun hasDeviceHintAccess(): Boolean = presenter.userDetails.isPro()

        fun hasExtendedDeviceHintAccess(): Boolean =
            presenter.userDetails.isClubMember() && clubFeatures.isPartOfNeoHealthAffiliateProgram()
    }

    override fun openDatePicker() {
        presenter.showDateSelection()
    }

    override fun showDate(date: Timestamp) {
        findViewById<TextView>(R.id.date)!!.text = dateFormatter.format(DateFormatter.DateFormat._1_JAN_1970, date)
    }

    override fun setSelectedDate(selectedDate: Timestamp) {
        val calendar = selectedDate.toCalendar()
        val dialog = DatePickerDialog(this, { _, year, month, dayOfMonth ->
            val picked = Calendar.getInstance()
            // Hour, minute and second are reset so the picked day, not the time of picking, is
            // passed on. The date is built in the device's time zone.
            picked.set(year, month, dayOfMonth, 0, 0, 0)
            val pickedDay = Timestamp.fromMillis(picked.timeInMillis)
            restoredDate = pickedDay
            presenter.onDateSelected(pickedDay)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        // Days after today can't be picked.
        dialog.datePicker.maxDate = System.currentTimeMillis()
        dialog.show()
    }

    override fun close() {
        finish()
    }

    /**
     * The day the screen was opened for, or the day picked before the screen was recreated.
     */
    override val date: Timestamp?
        get() = restoredDate ?: intent.getSerializableExtra(EXTRA_DAY) as Timestamp?

    override val pickerValue: Float
        get() = pickerValueOrNull()!!

    /**
     * The value picked or typed; null for typed text that isn't a number (an empty field), which
     * is not saved.
     */
    private fun pickerValueOrNull(): Float? {
        val numberPicker = findViewById<NumberPicker>(R.id.number_picker)!!
        if (numberPicker.visibility == View.VISIBLE && numberPickerValues.isNotEmpty()) {
            // The picker's value is an index into numberPickerValues, which showNumberPicker keeps
            // in step with the picker's range.
            return numberPickerValues[numberPicker.value]
        }
        // A comma is accepted as the decimal separator: 72,5 becomes 72.5. An empty field gives
        // null.
        return findViewById<EditText>(R.id.value)!!.text.toString().replace(',', '.').toFloatOrNull()
    }

    override fun showValuePicker(value: Float, unitName: String) {
        findViewById<NumberPicker>(R.id.number_picker)!!.gone()
        val valueText = findViewById<EditText>(R.id.value)!!
        // Locale.ENGLISH makes the text always use a dot, which the parse in pickerValueOrNull
        // reads back. The default increment's pattern sets the number of decimals.
        valueText.setText(String.format(Locale.ENGLISH, Increment.defaultIncrement().formatPattern, value))
        valueText.visible()
        findViewById<TextView>(R.id.unit)!!.text = unitName
    }

    override fun showDurationPicker(value: Float) {
        // A duration is typed into the same text field, with a blank unit label.
        showValuePicker(value, "")
    }

    override fun showNumberPicker(value: Float, unit: String, increment: Increment, minValue: Float, maxValue: Float) {
        findViewById<EditText>(R.id.value)!!.gone()
        // Example: min 30, max 200 and step 0.5 give 340 + 1 = 341 values, from 30.0 to 200.0.
        val count = ((maxValue - minValue) / increment.step).toInt() + 1
        numberPickerValues = List(count) { minValue + it * increment.step }
        val numberPicker = findViewById<NumberPicker>(R.id.number_picker)!!
        // Labels are cleared before the range changes, because a shorter label array from an
        // earlier call would not cover a larger new range.
        numberPicker.displayedValues = null
        numberPicker.minValue = 0
        numberPicker.maxValue = count - 1
        numberPicker.displayedValues = numberPickerValues.map { String.format(Locale.ENGLISH, increment.formatPattern, it) }.toTypedArray()
        // Snaps to the nearest step and clamps to the range. For example, 72.3 with min 30 and
        // step 0.5 gives round(84.6) = 85, shown as 72.5. Values outside the range land on the
        // first or last entry.
        numberPicker.value = ((value - minValue) / increment.step).roundToInt().coerceIn(0, count - 1)
        numberPicker.visible()
        findViewById<TextView>(R.id.unit)!!.text = unit
    }

    override fun setBodyMetricName(bodymetricName: String) {
        supportActionBar?.title = bodymetricName
    }

    override fun setBodyMetricType(bodyMetricType: String) {
        onBodyMetricTypeLoaded(bodyMetricType)
    }

    override fun getMetricKey(): String = intent.getStringExtra(EXTRA_METRIC_TYPE).orEmpty()

    companion object {
        private const val EXTRA_METRIC_TYPE = "extra_metric_type"
        private const val EXTRA_DAY = "extra_day"

        // dayToEditOn may be null; date then stays null until a day is picked.
        fun createIntent(context: Context, activityClass: Class<out ProgressLoggingActivity>, metricType: String, dayToEditOn: Timestamp?): Intent {
            return Intent(context, activityClass)
                .putExtra(EXTRA_METRIC_TYPE, metricType)
                .putExtra(EXTRA_DAY, dayToEditOn)
        }
    }
}
