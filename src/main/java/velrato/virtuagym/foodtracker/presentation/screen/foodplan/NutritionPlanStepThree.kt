/*
 * Third step of a nutrition plan wizard, where the user picks a goal on a spinner (position 0
 * lose, 1 maintain, higher gain), enters a weight difference and sets a pace on a seekbar. The
 * seekbar listener does the main work: it derives a weekly rate from the progress, shows feedback,
 * and computes the week count and summary label. The text watcher and the spinner listener make
 * that listener run again by setting progress to 0 and then back. A plan passed to setFoodPlan
 * before the view is created prefills the goal and difference, and the host reads results through
 * isInputValid, signedWeightDifference, weightDifferenceKg and targetWeightKg.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodPlan

import android.content.ContentValues
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.domain.db.foodplan.FoodPlanTable
import velrato.android.common.ConversionUtils
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.domain.util.FoodPlanUtils
import velrato.virtuagym.foodtracker.presentation.base.DFFragment
import kotlin.math.abs

class NutritionPlanStepThree : DFFragment(), NutritionPlanBreadCrumbsHolder.NutritionPlanBreadcrumb {
    /**
     * Plan given through setFoodPlan; it is only read in onViewCreated, so setting it after the
     * view exists does not prefill anything.
     */
    private var foodPlan: ContentValues? = null
    /**
     * Duration last computed by the seekbar listener as the rounded weight difference divided by
     * the weekly rate; it stays at 6 until the listener runs.
     */
    var weeks = 6
    /**
     * Last nonzero seekbar position, restored after each reset to 0.
     */
    private var weekProgress = 25
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.nutr_plan_3, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<EditText>(R.id.weight_dif).addTextChangedListener(weightDifWatcher)
        // Returning false leaves every key event to the EditText's default handling.
        requireView()
            .findViewById<EditText>(R.id.weight_dif).setOnKeyListener { _, _, _ -> false }
        // The position is set before the change listener is attached, so no feedback is computed
        // at this point.
        requireView().findViewById<SeekBar>(R.id.weeks).progress = weekProgress
        requireView().findViewById<SeekBar>(R.id.weeks).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress 0 is only used as a reset trigger, so it never overwrites the
                // remembered position.
                if (progress != 0) {
                    weekProgress = progress
                }
                // Rate grows with distance from the middle position 30: progress 25 gives 0.5, and
                // 20 and 40 both give 1.0. Progress 30 gives 0, which is replaced by 0.1 so the
                // division below never divides by zero.
                var weightDifPerWeek = abs(progress - 30) / 10.toFloat()
                if (weightDifPerWeek == 0f) weightDifPerWeek = .1f
                var weightUnit = 1
                // For imperial users the rate is doubled and compared against 2-unit steps.
                // Progress 25 becomes 1.0 lbs, which passes the realistic check of at most 2.
                if (!VelratoAppBase.prefs.usesMetricForWeight()) {
                    weightUnit = 2
                    weightDifPerWeek *= 2
                }
                if (requireView().findViewById<Spinner>(R.id.goals).selectedItemPosition == 0 /*lose*/) {
                    requireView().findViewById<EditText>(R.id.weight_dif)
                        .setHint(R.string.how_much_lose)
                    // Losing: a rate up to 1 unit per week is realistic, up to 2 is hardly
                    // achievable, and anything higher is not recommended.
                    if (weightDifPerWeek <= weightUnit * 1) {
                        showRealisticFeedback()
                    } else if (weightDifPerWeek <= weightUnit * 2) {
                        showHardlyAchievableFeedback()
                    } else {
                        showNonRecommendedFeedback()
                    }
                } else if (requireView().findViewById<Spinner>(R.id.goals).selectedItemPosition > 1) {
                    requireView().findViewById<EditText>(R.id.weight_dif)
                        .setHint(R.string.how_much_gain)
                    // Gaining uses half the rate and tighter limits. Progress 25 in metric gives
                    // 0.25 kg, within the 0.5 realistic limit.
                    weightDifPerWeek /= 2
                    if (weightDifPerWeek <= weightUnit / 2f) {
                        showRealisticFeedback()
                    } else if (weightDifPerWeek <= weightUnit) {
                        showHardlyAchievableFeedback()
                    } else {
                        showNonRecommendedFatFeedback()
                    }
                }
                requireView().findViewById<TextView>(R.id.weight_unit).text =
                    if (VelratoAppBase.prefs.usesMetricForWeight()) "kg" else "lbs"
                var weightDif: Float
                // An empty or non-numeric field counts as 0, which keeps the summary label from
                // being updated.
                weightDif = try {
                    requireView().findViewById<EditText>(R.id.weight_dif).text.toString()
                        .toFloat()
                } catch (nfe: Exception) {
                    0f
                }
                // Example: 5 kg to lose at 0.5 kg per week gives 10 weeks.
                weeks = Math.round(weightDif / weightDifPerWeek)
                var weeksString = ""
                if (weightDif != 0f) {
                    weeksString =
                        String.format(activity!!.resources.getString(R.string.x_weeks), weeks)
                }
                // Only position 0 gets a minus sign. For gain goals the halved rate is shown.
                val weightDifFormattedPerWeek =
                    (if (requireView().findViewById<Spinner>(R.id.goals).selectedItemPosition == 0) "- " else "+ ") + weightDifPerWeek + if (VelratoAppBase.prefs.usesMetricForWeight()) " kg" else " lbs"
                // When the difference is 0 the label keeps whatever text it had before.
                if (weeksString != "") {
                    val weightString = String.format(
                        activity!!.resources.getString(R.string.x_per_week),
                        weightDifFormattedPerWeek
                    )
                    val finalString = "$weeksString ($weightString)"
                    requireView().findViewById<TextView>(R.id.weight_dif_per_week).text =
                        finalString
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        requireView().findViewById<Spinner>(R.id.goals).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parentView: AdapterView<*>,
                    selectedItemView: View?,
                    position: Int,
                    id: Long
                ) {
                    // Maintain hides every input tied to a weight difference and tells the host
                    // activity about the choice.
                    val maintainSelected = position == 1
                    if (maintainSelected) {
                        (activity as NewPlanActivity).onMaintainWeightSelected()
                    }
                    requireView().findViewById<EditText>(R.id.weight_dif).visibility =
                        if (maintainSelected) View.GONE else View.VISIBLE
                    requireView().findViewById<SeekBar>(R.id.weeks).visibility =
                        if (maintainSelected) View.GONE else View.VISIBLE
                    requireView().findViewById<TextView>(R.id.weight_unit).visibility =
                        if (maintainSelected) View.GONE else View.VISIBLE
                    requireView().findViewById<TextView>(R.id.feedback).visibility =
                        if (maintainSelected) View.GONE else View.VISIBLE
                    requireView().findViewById<TextView>(R.id.weight_dif_per_week).visibility =
                        if (maintainSelected) View.GONE else View.VISIBLE
                    requireView().findViewById<SeekBar>(R.id.weeks).progress =
                        0 //reset first so the seekbar listener also runs when the progress is unchanged
                    requireView().findViewById<SeekBar>(R.id.weeks).progress = weekProgress
                }

                override fun onNothingSelected(parentView: AdapterView<*>) {}
            }
        // Prefilling runs after the listeners are attached, so the setSelection and setText calls
        // trigger them.
        if (foodPlan != null) {
            initGoalFromFoodPlan()
        }
    }

    private fun initGoalFromFoodPlan() {
        // Difference is the plan's stored weight minus the profile weight. The !! throws if the
        // plan has no value for that column.
        var weightDifFoodPlan =
            foodPlan!!.getAsFloat(FoodPlanTable.PREF_WEIGHT)!! - VelratoAppBase.prefs.getFloat(
                "profile.weight"
            )
        // Example: plan 72, profile 75 gives -3, which selects lose and writes "3.0".
        if (weightDifFoodPlan == 0f) {
            requireView().findViewById<Spinner>(R.id.goals).setSelection(1)
        } else if (weightDifFoodPlan > 0) {
            requireView().findViewById<Spinner>(R.id.goals).setSelection(2)
            requireView().findViewById<EditText>(R.id.weight_dif).setText(
                roundToOneDecimal(
                    weightDifFoodPlan.toFloat()
                ).toString()
            )
        } else {
            requireView().findViewById<Spinner>(R.id.goals).setSelection(0)
            requireView().findViewById<EditText>(R.id.weight_dif).setText(
                roundToOneDecimal(
                    abs(weightDifFoodPlan.toFloat())
                ).toString()
            )
        }
    }

    /**
     * On each edit this refreshes the healthy range, reruns the seekbar listener through the
     * 0-and-back toggle, and fades the timeline in.
     */
    private val weightDifWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            updateHealthyWeightRange()
            requireView().findViewById<SeekBar>(R.id.weeks).progress = 0
            requireView().findViewById<SeekBar>(R.id.weeks).progress = weekProgress
            requireView().findViewById<LinearLayout>(R.id.timeline).animate().alpha(1f).setDuration(200)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    private fun roundToOneDecimal(value: Float): Float {
        // Example: 2.46 becomes 24.6, rounds to 25, then gives 2.5.
        return Math.round(value * 10) / 10f
    }

    /** Validate all the introduced values */
    val isInputValid: Boolean
        get() {
            // Each validation call also scrolls the form to the bottom.
            requireView().findViewById<ScrollView>(R.id.scrollview).fullScroll(View.FOCUS_DOWN)
            if (requireView().findViewById<Spinner>(R.id.goals).selectedItemPosition == 1) {
                //maintain weight
                return true
            }
            if (requireView().findViewById<EditText>(R.id.weight_dif).text.toString() == "") {
                //weight dif field empty
                requireView().findViewById<EditText>(R.id.weight_dif).error =
                    activity!!.resources.getString(R.string.please_enter_value)
                return false
            }
            // Text that does not parse makes targetWeightKg throw. Mapping that to -1 makes it
            // fail the range check below.
            val targetKg = try {
                targetWeightKg
            } catch (nfe: NumberFormatException) {
                -1f
            }
            // Only target weights from 25 to 700 kg, bounds included, are accepted.
            if (targetKg > 700 || targetKg < 25) {
                //target weight out of the accepted range
                requireView().findViewById<EditText>(R.id.weight_dif).error =
                    activity!!.resources.getString(R.string.invalid_value)
                return false
            }
            return true
        }
    /**
     * Null when the fragment has no view.
     */
    val goalPosition: Int?
        get() = view?.findViewById<Spinner>(R.id.goals)?.selectedItemPosition
    val signedWeightDifference: Float
        /** Weight difference based on the spinner value: negative is a decrease of weight, positive is a gain of weight.  */
        get() = if (requireView().findViewById<EditText>(R.id.weight_dif).text.toString() != "") {
            // Lose negates the entered value, maintain forces 0 and any other position keeps it
            // positive. Non-numeric text throws NumberFormatException.
            if (goalPosition != null && goalPosition == 0) {
                -requireView().findViewById<EditText>(R.id.weight_dif).text.toString().toFloat()
            } else if (goalPosition != null && goalPosition == 1) {
                0f
            } else {
                requireView().findViewById<EditText>(R.id.weight_dif).text.toString().toFloat()
            }
        } else {
            0f
        }

    val weightDifferenceKg: Float
        /** Weight difference based on the spinner value: negative is a decrease of weight, positive is a gain of weight, ALWAYS in KG.  */
        get() {
            val weightDif = signedWeightDifference
            return if (!VelratoAppBase.prefs.usesMetricForWeight()) {
                // Pounds-to-kilograms factor, applied only when the user is not on metric weight.
                weightDif * 0.45359236f
            } else {
                weightDif
            }
        }

    /** Show the healthy weight range for the user's height  */
    private fun updateHealthyWeightRange() {
        try {
            // The stored "cm" value is divided by 100 to get metres for the BMI formulas.
            val height = VelratoAppBase.prefs.getFloat("cm") / 100
            val weight = targetWeightKg
            val BMI = FoodPlanUtils.calculateBmi(weight, height)
            // Bounds of the healthy range are the weights at BMI 18.5 and 25 for this height. They
            // are rounded to whole pounds only in imperial.
            val minWeightKg = FoodPlanUtils.weightForBmi(18.5, height.toDouble())
            val maxWeightKg = FoodPlanUtils.weightForBmi(25.0, height.toDouble())
            var minWeight = minWeightKg
            var maxWeight = maxWeightKg
            if (!VelratoAppBase.prefs.usesMetricForWeight()) {
                minWeight = Math.round(ConversionUtils.weightMetricToImperial(minWeight)).toFloat()
                maxWeight = Math.round(ConversionUtils.weightMetricToImperial(maxWeight)).toFloat()
            }
            val healthyWeightRange = "$minWeight - $maxWeight"
            val weightUnit = if (VelratoAppBase.prefs.usesMetricForWeight()) "kg" else "lbs"
            requireView().findViewById<TextView>(R.id.healthy_weight).text =
                activity!!.resources.getString(R.string.ideal_weight, healthyWeightRange, weightUnit)
            // The text turns orange when the target's BMI falls outside the range from 18.5 up to,
            // but not including, 25.
            if (BMI < 18.5f || BMI >= 25) {
                requireView().findViewById<TextView>(R.id.healthy_weight)
                    .setTextColor(resources.getColor(R.color.orange))
            } else {
                requireView().findViewById<TextView>(R.id.healthy_weight)
                    .setTextColor(resources.getColor(R.color.text_primary))
            }
        } catch (nfe: NumberFormatException) {
            //the weight dif field doesn't hold a valid number
        }
    }

    /**
     * Target in the user's own weight unit: profile weight plus the signed difference.
     */
    val targetWeight: Float
        get() = VelratoAppBase.prefs.getFloat("profile.weight") + signedWeightDifference
    val targetWeightKg: Float
        get() {
            // Conversion is applied to the sum, so the stored profile weight is handled in the
            // same unit as the entered difference.
            val weight = VelratoAppBase.prefs.getFloat("profile.weight") + signedWeightDifference
            return if (!VelratoAppBase.prefs.usesMetricForWeight()) {
                ConversionUtils.weightImperialToMetric(weight)
            } else {
                weight
            }
        }

    /**
     * Each feedback method sets both text and colour. Realistic uses the primary text colour,
     * hardly achievable uses orange and non-recommended uses red.
     */
    fun showRealisticFeedback() {
        requireView().findViewById<TextView>(R.id.feedback).text =
            activity!!.resources.getString(R.string.realistic_goal)
        requireView().findViewById<TextView>(R.id.feedback)
            .setTextColor(resources.getColor(R.color.text_primary))
    }

    fun showHardlyAchievableFeedback() {
        requireView().findViewById<TextView>(R.id.feedback).text =
            activity!!.resources.getString(R.string.hardly_achievable_goal)
        requireView().findViewById<TextView>(R.id.feedback)
            .setTextColor(resources.getColor(R.color.orange))
    }

    /**
     * Variant used only for gain goals that exceed the upper rate limit.
     */
    fun showNonRecommendedFatFeedback() {
        requireView().findViewById<TextView>(R.id.feedback).text =
            activity!!.resources.getString(R.string.non_recommended_goal_fat)
        requireView().findViewById<TextView>(R.id.feedback).setTextColor(Color.RED)
    }

    fun showNonRecommendedFeedback() {
        requireView().findViewById<TextView>(R.id.feedback).text =
            activity!!.resources.getString(R.string.non_recommended_goal)
        requireView().findViewById<TextView>(R.id.feedback).setTextColor(Color.RED)
    }

    /**
     * Only stores the plan. Prefilling happens when the view is created.
     */
    override fun setFoodPlan(foodPlan: ContentValues) {
        this.foodPlan = foodPlan
    }

    /**
     * This step ignores the breadcrumb holder.
     */
    override fun setBreadCrumbsHolder(nutritionPlanBreadCrumbsHolder: NutritionPlanBreadCrumbsHolder) {}
}
