/*
 * Runs a screen that logs one body-metric measurement for a chosen day. attachView restores and
 * shows the date. startLoading then picks a definition and a starting value and configures a
 * picker that suits the unit type. There are two ways to do this: a built-in weight definition
 * seeded from the user's stored weight (today, weight key, no sync permissions), or a fetched
 * definition plus the latest measurement. On save, the picker value is clamped to the definition's
 * range, stored and tracked, the profile weight may be updated, and the screen closes.
 * bodyMetricDefinition, currentValue and selectedDate are shared across these calls, so loading
 * must finish before saving.
 */
package velrato.android.features.progress.presentation.screen.log.presenter

import velrato.android.common.data.analytics.AnalyticsEvent
import velrato.android.common.data.analytics.AnalyticsInteractor
import velrato.android.common.data.analytics.AnalyticsParameterBuilder
import velrato.android.common.data.analytics.AnalyticsParameterEvent
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.data.unit.WeightUnit
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.model.club.ClubFeatures
import velrato.android.common.domain.model.user.UserWeight
import velrato.android.common.domain.sync.permissions.SyncPermissionInteractor
import velrato.android.common.presentation.base.ScreenPresenter
import velrato.android.common.presentation.resource.ResourceRetriever
import velrato.android.common.presentation.widget.picker.Increment
import velrato.android.features.common.R
import velrato.android.features.progress.domain.model.bodymetric.BodyMetric
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinition
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinition.UnitType.DIMENSION_LESS
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinition.UnitType.DURATION
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinition.UnitType.LENGTH
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinition.UnitType.WEIGHT
import velrato.android.features.progress.presentation.screen.log.model.ProgressLoggingInteractor
import velrato.android.logging.Logger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class ProgressLoggingPresenter @Inject constructor() : ScreenPresenter() {

    @Inject
    lateinit var interactor: ProgressLoggingInteractor

    @Inject
    lateinit var analyticsInteractor: AnalyticsInteractor

    @Inject
    lateinit var bodyMetricUnitSystemConverter: BodyMetricUnitSystemConverter

    @Inject
    lateinit var userDetails: UserDetails

    @Inject
    lateinit var clubFeatures: ClubFeatures

    @Inject
    lateinit var resourceRetriever: ResourceRetriever

    @Inject
    lateinit var syncPermissionInteractor: SyncPermissionInteractor

    /**
     * Set by attachView, which must run before startLoading and every other method, since they
     * read the metric key and date from it.
     */
    private lateinit var view: View
    /**
     * Assigned only during loading; it stays uninitialized when a non-weight key has no
     * definition, which loadData uses to detect that the screen is finishing.
     */
    private lateinit var bodyMetricDefinition: BodyMetricDefinition
    /**
     * Zero means no starting value has been chosen yet; loadBasedOnLatestBodyMetric relies on
     * that.
     */
    private var currentValue = 0f
    /**
     * Starts as the construction time and is replaced by a restored view date or by
     * onDateSelected.
     */
    private var selectedDate: Timestamp = Timestamp.now()

    /**
     * Lazy, so it holds the step of whichever definition is loaded when first read; it is only
     * read after loading has assigned a definition.
     */
    private val incrementStep: Float by lazy {
        bodyMetricDefinition.increment.step
    }

    /**
     * Fallback definition used for logging weight.
     */
    private fun createWeightDefinition(): BodyMetricDefinition {
        // The name comes from resources, so it is localized, while the key and type stay the fixed
        // string "weight" that the rest of the presenter compares against.
        val bmName = resourceRetriever.getString(R.string.weight)
        return BodyMetricDefinition(
            "weight",
            bmName,
            WEIGHT,
            WeightUnit.KG.initial,
            WeightUnit.LBS.initial,
            0x64,
            75.0f, // default value
            20.0f, // min
            799.9f, // max
            Increment.weightIncrement(),
            false,
            false,
        )
    }

    fun showDateSelection() {
        view.setSelectedDate(selectedDate)
    }

    /**
     * Only the date changes here; the definition and starting value loaded earlier are not
     * reloaded for the new day.
     */
    fun onDateSelected(date: Timestamp) {
        selectedDate = date
        showSelectedDate()
    }

    fun onSaveButtonClicked() {
        // Clamping against the weight fallback range: a picker value of 15 is saved as 20, and 900
        // is saved as 799.9.
        presenterScope.launch {
            var value = view.pickerValue
            if (value < bodyMetricDefinition.min) {
                value = bodyMetricDefinition.min
            } else if (value > bodyMetricDefinition.max) {
                value = bodyMetricDefinition.max
            }

            // Runs sequentially inside the coroutine, so the view closes only after both the
            // measurement and any profile weight update have completed.
            saveAsNewBodyMetricForDay(selectedDate, value, bodyMetricDefinition)
            saveWeightIfRequired(value)
            view.close()
        }
    }

    fun attachView(view: View) {
        this.view = view

        // Restoring comes first so that the date shown is the restored one rather than the
        // construction-time default.
        restoreSelectedDate()
        showSelectedDate()
        refreshDateIfSet()
    }

    override fun startLoading() {
        loadData()
    }

    private fun loadData() {
        presenterScope.launch {
            // Reads the metric key from the view, so this needs an attached view.
            if (isWeightEntryToday()) {
                bodyMetricDefinition = createWeightDefinition()
                currentValue = userDetails.getBodyWeight().weightValue
            } else {
                loadBasedOnLatestBodyMetric(this)
            }

            // The screen is closing when no definition could be found
            if (!::bodyMetricDefinition.isInitialized) return@launch

            // Runs only once a definition exists, so the name, type and picker always describe the
            // same metric.
            view.setBodyMetricName(bodyMetricDefinition.name)
            view.setBodyMetricType(bodyMetricDefinition.type)
            showPickerForUnitType()
        }
    }

    private suspend fun saveAsNewBodyMetricForDay(
        timestamp: Timestamp,
        value: Float,
        selectedBodyMetric: BodyMetricDefinition,
    ) {
        interactor.saveBodyMetric(timestamp, value, selectedBodyMetric)
        trackBodyMetricAdded(selectedBodyMetric.type)
    }

    /**
     * The profile weight is touched only for weight entries whose unit-system unit equals the
     * user's weight unit. A same-day entry without sync permissions stores the typed value.
     * Otherwise the most recent logged weight is read back and stored instead.
     */
    private suspend fun saveWeightIfRequired(valueToInsert: Float) {
        if (isWeightSelectedWithMatchingUnit()) {
            if (isWeightEntryToday()) {
                saveUserWeight(valueToInsert)
            } else {
                updateUserPrefsWithLatestLoggedWeight()
            }
        }
    }

    /**
     * Records the metric type and a fixed manual-input source with the add-measurement event.
     */
    private fun trackBodyMetricAdded(bodyMetricType: String) {
        val builder = AnalyticsParameterBuilder()
        builder.putParameter(AnalyticsParameterEvent.CONTENT_NAME, bodyMetricType)
        builder.putParameter(AnalyticsParameterEvent.SOURCE, "manual_input")
        analyticsInteractor.trackEventWithParameters(AnalyticsEvent.ACTION_ADD_BODY_METRIC_MEASUREMENT, builder)
    }

    /**
     * All three conditions must hold, so holding sync permissions alone disables the built-in
     * weight path.
     */
    private fun isWeightEntryToday(): Boolean {
        return !syncPermissionInteractor.hasSyncPermissions() &&
            selectedDate.isSameDayAs(Timestamp.now()) &&
            view.getMetricKey() == "weight" // Only Use This Logic With Weight.
    }

    private fun isWeightSelectedWithMatchingUnit(): Boolean {
        val isMatchingUnit = userDetails.getUnitSystemWeightUnit() == userDetails.getWeightUnit()
        return bodyMetricDefinition.type == "weight" && isMatchingUnit
    }

    private suspend fun updateUserPrefsWithLatestLoggedWeight() {
        // When no weight measurement is found, the profile is left unchanged.
        val latestBodyMetric = interactor.getLatestBodyMetric("weight")
        if (latestBodyMetric != null) {
            saveUserWeight(latestBodyMetric.value)
        }
    }

    private fun restoreSelectedDate() {
        // A null or empty date from the view leaves the current selection as it is.
        view.date?.let { date ->
            if (!date.isEmpty()) {
                selectedDate = date
            }
        }
    }

    private fun showSelectedDate() {
        view.showDate(selectedDate)
    }

    private fun refreshDateIfSet() {
        // Any non-null date, including an empty one, reopens the picker.
        if (view.date != null) {
            view.openDatePicker()
        }
    }

    /**
     * The unit and the timestamp come from the existing profile data, not from the selected date.
     */
    private fun saveUserWeight(weightValue: Float) {
        val userWeight = UserWeight(
            userDetails.getWeightUnit(),
            weightValue,
            userDetails.getWeightTimestamp(),
        )

        userDetails.updateUserWeight(userWeight)
    }

    /**
     * Both lookups run concurrently in the caller's scope and write into the locals below;
     * awaitAll waits for both, and a failure in either propagates out of this method.
     */
    private suspend fun loadBasedOnLatestBodyMetric(scope: CoroutineScope) {
        var bodyMetricResult: BodyMetric? = null
        var bodyMetricDefinitionResult: BodyMetricDefinition? = null
        val metricType = view.getMetricKey()

        awaitAll(
            scope.async { bodyMetricDefinitionResult = interactor.getBodyMetricDefinition(metricType) },
            scope.async { bodyMetricResult = interactor.getLatestBodyMetricUntil(metricType, selectedDate) },
        )

        // A missing definition is logged. For "weight" it falls back to the built-in definition.
        // Any other key finishes the view and returns without assigning a definition.
        when (val definitionResult = bodyMetricDefinitionResult) {
            null -> {
                Logger.logException(
                    Exception(
                        "Bodymetric Definition not found while logging: $metricType",
                    ),
                )

                when (metricType) {
                    "weight" -> {
                        bodyMetricDefinition = createWeightDefinition()
                    }

                    else -> {
                        view.finish()
                        return
                    }
                }
            }

            else -> {
                bodyMetricDefinition = definitionResult
            }
        }

        val latestBodyMetric = bodyMetricResult

        // Without a previous measurement, weight starts from the user's current weight
        if (latestBodyMetric == null && bodyMetricDefinition.type == "weight") {
            currentValue = userDetails.getBodyWeight().weightValue
        }

        // Example: a non-weight metric with no earlier measurement still has 0 here, so it starts
        // at the definition's default_value. With an earlier measurement, it starts at that
        // measurement's value.
        if (currentValue == 0.0f) {
            currentValue = latestBodyMetric?.value ?: bodyMetricDefinition.default_value
        }

        // Conversion happens only when a stored measurement exists, and uses that measurement's
        // unit as the source.
        if (latestBodyMetric != null) {
            currentValue = bodyMetricUnitSystemConverter.convertToMetricValue(currentValue, latestBodyMetric.unit)
        }
    }

    private fun showPickerForUnitType() {
        // The when covers every unit type; dimensionless values share the weight and length
        // picker.
        when (bodyMetricDefinition.unitType) {
            DURATION -> showDurationPicker()

            DIMENSION_LESS,
            WEIGHT,
            LENGTH,
            -> showWeightOrLengthPicker()
        }
    }

    private fun showDurationPicker() {
        view.showDurationPicker(currentValue)
    }

    private fun showWeightOrLengthPicker() {
        val displayName = bodyMetricUnitSystemConverter.getDisplayName(bodyMetricDefinition)
        // With the default step, a free value picker is shown without bounds. Any other step shows
        // a number picker limited to the definition's increment, min and max.
        if (incrementStep == Increment.defaultIncrement().step) {
            view.showValuePicker(currentValue, displayName)
        } else {
            view.showNumberPicker(
                currentValue,
                displayName,
                bodyMetricDefinition.increment,
                bodyMetricDefinition.min,
                bodyMetricDefinition.max,
            )
        }
    }

    /**
     * Implemented by the screen; the presenter reads its state through date, pickerValue and
     * getMetricKey and drives it through the remaining methods.
     */
    interface View {

        /**
         * Show the date picker to change the date
         */
        fun openDatePicker()

        /**
         * Show the given date
         */
        fun showDate(date: Timestamp)

        /**
         * Select a given date in the date picker
         */
        fun setSelectedDate(selectedDate: Timestamp)

        /**
         * Close the screen
         */
        fun close()

        /**
         * The date currently selected in the date picker, if any
         */
        val date: Timestamp?

        /**
         * The value currently displayed by the picker
         */
        val pickerValue: Float

        fun showValuePicker(value: Float, unitName: String)
        fun showDurationPicker(value: Float)
        fun showNumberPicker(value: Float, unit: String, increment: Increment, minValue: Float, maxValue: Float)
        fun setBodyMetricName(bodymetricName: String)
        fun setBodyMetricType(bodyMetricType: String)
        fun finish()

        /**
         * The presenter compares this key with the literal "weight" to choose the weight-specific
         * paths.
         */
        fun getMetricKey(): String
    }
}
