/*
 * Builds a weekly nutrition score card and writes every figure into two parallel sets of views, a
 * normal set and a "green" set. Callers set the food plan, the week's food instances and the
 * per-day grouping, and optionally the daily kcal goals, before the view is created. onViewCreated
 * computes the score and shows the goals only when all three required inputs are present, then
 * notifies its listeners. The macro percentages found while scoring are kept in fields and drawn
 * into percentage circles later by initVisibleCircles, which needs the view to exist.
 */
package velrato.virtuagym.foodtracker.presentation.screen.performance

import android.content.ContentValues
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import velrato.android.common.structure.domain.db.foodplan.FoodPlanTable
import velrato.android.common.extensions.UIExtensionsUtils
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.domain.db.FoodInstance
import velrato.virtuagym.foodtracker.domain.model.nutrient.MacroNutrients
import velrato.virtuagym.foodtracker.domain.util.FoodPlanUtils
import velrato.virtuagym.foodtracker.presentation.base.UnlimitedFragment
import velrato.virtuagym.foodtracker.presentation.widget.percentagecircle.PercentageCircle
import java.text.DecimalFormat
import java.util.Calendar
import kotlin.math.roundToInt

class WeekOverviewScore : UnlimitedFragment() {

  /**
   * Readable from outside but only changed through setPercentagesVisible.
   */
  var percentagesVisible: Boolean = false
    private set
  /**
   * Per-day kcal values for indices 0..6; when null, every day passes 0.0 kcal to
   * FoodPlanUtils.getDailyGoals.
   */
  private var dailyGoalValues: DoubleArray? = null
  /**
   * One list per day; scoring reads indices 0..6, so any array set here needs at least seven
   * entries, and the default holds seven nulls.
   */
  private var instancesGroupedByDay: Array<out ArrayList<FoodInstance>?>? = arrayOfNulls<ArrayList<FoodInstance>>(7)
  /**
   * Base plan row whose kcal, carbs, protein and fat columns serve both as the displayed goals and
   * as the baseline that per-day goals are compared against.
   */
  private var foodPlan: ContentValues? = null

  /**
   * Assigned only in onViewCreated, and only when all inputs are present.
   */
  private lateinit var macroNutrientsForWeekInPercentages: MacroNutrients
  /**
   * Flat list for the whole week, used for weekly macro totals; the per-day score uses
   * instancesGroupedByDay instead.
   */
  private var foodInstances: List<FoodInstance>? = null
  /**
   * Along with the two fields below, written by calculateWeekScore and read by initVisibleCircles;
   * they stay 0.0 if scoring never ran.
   */
  private var proteinPercentage: Double = 0.toDouble()
  private var fatsPercentage: Double = 0.toDouble()
  private var carbsPercentage: Double = 0.toDouble()
  private var percentageCircleListener: PercentageCircleListener? = null
  private var onLoadWeekOverviewScoreFinished: OnLoadWeekOverviewScoreFinished? = null
  private var onViewCreatedListener: OnViewCreatedListener? = null

  /**
   * Bound at the end of onViewCreated; reading either layout before that throws
   * UninitializedPropertyAccessException.
   */
  lateinit var scoreLayout: RelativeLayout
  lateinit var scoreLayoutGreen: RelativeLayout


  /**
   * Implemented by the host to handle taps on the normal macro circles, which initVisibleCircles
   * wires up.
   */
  interface PercentageCircleListener {
    fun onCircleClicked(circle: Int)
  }

  fun setDailyGoalValues(dailyGoalValues: DoubleArray?) {
    this.dailyGoalValues = dailyGoalValues
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // Inflated with a null root, so layout params on the XML root are not resolved against the
    // container.
    return inflater.inflate(R.layout.week_overview_score, null, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val startTime = System.nanoTime()

    val timeOnCreateView = System.nanoTime() - startTime
    val timingMessage = "onCreateView nanoseconds: " + timeOnCreateView

    // Without the plan or the instances the score and goal views keep their layout defaults, but
    // the callbacks below still fire.
    if (instancesGroupedByDay != null && foodInstances != null && foodPlan != null) {
      // Week totals come from the flat list and feed only the macro and calorie percentages.
      macroNutrientsForWeekInPercentages = FoodPlanUtils.getTotalMacroNutrients(foodInstances, false)
      this.calculateWeekScore(macroNutrientsForWeekInPercentages)
      this.showGoals()

    }

    // Fires whether or not scoring ran, so the host always gets this callback.
    onLoadWeekOverviewScoreFinished?.onLoadFinished()
    scoreLayout = requireView().findViewById(R.id.score_layout) as RelativeLayout
    scoreLayoutGreen = requireView().findViewById(R.id.score_layout_green) as RelativeLayout
    onViewCreatedListener?.onScoreViewCreated()
  }

  /**
   * Sums four normalized scores per day over seven days, scales the sum to a percentage, and also
   * derives weekly macro percentages and daily averages, writing every result into both view sets.
   */
  private fun calculateWeekScore(macroNutrients: MacroNutrients) {
    var totalNormalizedPoints = 0.0
    var totalGoalKcalForTheWeek = 0.0
    var goalFatForTheWeek = 0.0
    var goalCarbsForTheWeek = 0.0
    var goalProteinForTheWeek = 0.0
    var fatsForTheWeek = 0.0
    var carbsForTheWeek = 0.0
    var proteinForTheWeek = 0.0
    var kcalForTheWeek = 0.0

    for (i in 0..6) {
      val instances = instancesGroupedByDay!![i]
      // The day's kcal input to the daily goals; if dailyGoalValues is null this is 0.0.
      val kcal = if (dailyGoalValues != null) dailyGoalValues!![i] else 0.0
      val goals = FoodPlanUtils.getDailyGoals(kcal, foodPlan!!)

      val dayMacroNutrients = FoodPlanUtils.getTotalMacroNutrients(instances, false)
      // Kcal uses fixed arguments 120.0 and 20.0, while each macro below uses 15% of its own goal
      // and 10.0.
      val dayKcalGoalNormalized = FoodPlanUtils.calculateNormalizedScore(dayMacroNutrients.kcal,
          goals.getAsDouble(FoodPlanTable.Companion.kcalColumn()), 120.0, 20.0)
      val dayCarbsGoalNormalized = FoodPlanUtils.calculateNormalizedScore(dayMacroNutrients.carbs,
          goals.getAsDouble(FoodPlanTable.Companion.carbsColumn()),
          goals.getAsDouble(FoodPlanTable.Companion.carbsColumn()) * 0.15, 10.0)
      val dayProteinGoalNormalized = FoodPlanUtils.calculateNormalizedScore(dayMacroNutrients.protein,
          goals.getAsDouble(FoodPlanTable.Companion.proteinColumn()),
          goals.getAsDouble(FoodPlanTable.Companion.proteinColumn()) * 0.15, 10.0)
      val dayFatsGoalNormalized = FoodPlanUtils.calculateNormalizedScore(dayMacroNutrients.fats,
          goals.getAsDouble(FoodPlanTable.Companion.fatColumn()),
          goals.getAsDouble(FoodPlanTable.Companion.fatColumn()) * 0.15, 10.0)

      // Accumulates each day's goal minus the base plan value. Adding plan * 7 back later gives
      // the sum of the daily goals: plan carbs 200 with 210 every day gives 70 here, and 1400 + 70
      // = 1470 = 7 * 210.
      goalCarbsForTheWeek += goals.getAsDouble(FoodPlanTable.Companion.carbsColumn()) - foodPlan!!.getAsDouble(
          FoodPlanTable.Companion.carbsColumn())
      goalProteinForTheWeek += goals.getAsDouble(FoodPlanTable.Companion.proteinColumn()) - foodPlan!!.getAsDouble(
          FoodPlanTable.Companion.proteinColumn())
      goalFatForTheWeek += goals.getAsDouble(FoodPlanTable.Companion.fatColumn()) - foodPlan!!.getAsDouble(
          FoodPlanTable.Companion.fatColumn())
      totalGoalKcalForTheWeek += goals.getAsDouble(FoodPlanTable.Companion.kcalColumn()) - foodPlan!!.getAsDouble(
          FoodPlanTable.Companion.kcalColumn())
      // Twenty-eight normalized scores feed this total across the week.
      totalNormalizedPoints += dayKcalGoalNormalized + dayCarbsGoalNormalized + dayProteinGoalNormalized + dayFatsGoalNormalized
      kcalForTheWeek += dayMacroNutrients.kcal
      carbsForTheWeek += dayMacroNutrients.carbs
      proteinForTheWeek += dayMacroNutrients.protein
      fatsForTheWeek += dayMacroNutrients.fats
    }

    // Divides by 35 (seven days times five) and multiplies by 10: a total of 280 gives 280 / 35 *
    // 10 = 80.
    var percentage = (totalNormalizedPoints / (7 * 5) * 10)
    // NaN can arise only from the summed day scores; it is shown as 0.
    if (java.lang.Double.isNaN(percentage)) {
      percentage = 0.0
    }
    var percentageFinal = 0.0
    // Rounds to one decimal. The comma replace handles locales whose decimal separator is a comma,
    // so "72,5" parses as 72.5. If parsing fails, percentageFinal stays 0.0.
    val df = DecimalFormat("#.#")
    try {
      percentageFinal = java.lang.Double.parseDouble(df.format(percentage).replace(",", "."))
    } catch (e: NumberFormatException) {
      Log.e("WeekOverviewScore", e.message ?: "")
    }

    val tvScore = requireView().findViewById(R.id.score) as TextView
    tvScore.text = percentageFinal.toString() + " %"
    val tvScoreGreen = requireView().findViewById(R.id.score_green) as TextView
    tvScoreGreen.text = percentageFinal.toString() + " %"

    // Weekly intake over the sum of the seven daily goals, times 100, with no upper clamp: 1323 g
    // of carbs against 1470 gives 90.
    proteinPercentage = macroNutrients.protein / (foodPlan!!.getAsDouble(
        FoodPlanTable.Companion.proteinColumn()) * 7 + goalProteinForTheWeek) * 100.0
    fatsPercentage = macroNutrients.fats / (foodPlan!!.getAsDouble(
        FoodPlanTable.Companion.fatColumn()) * 7 + goalFatForTheWeek) * 100.0
    carbsPercentage = macroNutrients.carbs / (foodPlan!!.getAsDouble(
        FoodPlanTable.Companion.carbsColumn()) * 7 + goalCarbsForTheWeek) * 100.0

    // Same ratio for kcal; its rounded value drives both progress bars and both percentage labels.
    val caloriePercentage = (macroNutrients.kcal / (foodPlan!!.getAsDouble(
        FoodPlanTable.Companion.kcalColumn()) * 7 + totalGoalKcalForTheWeek)) * 100

    val progressBar = requireView().findViewById(R.id.weekly_progress) as ProgressBar
    progressBar.progress = caloriePercentage.roundToInt()
    val progressBarGreen = requireView().findViewById(R.id.weekly_progress_green) as ProgressBar
    progressBarGreen.progress = caloriePercentage.roundToInt()

    val tvWeeklyCaloriesPerc = requireView().findViewById(R.id.weekly_calories_perc) as TextView
    tvWeeklyCaloriesPerc.text = caloriePercentage.roundToInt().toString() + "%"
    val tvWeeklyCaloriesPercGreen = requireView().findViewById(R.id.weekly_calories_perc_green) as TextView
    tvWeeklyCaloriesPercGreen.text = caloriePercentage.roundToInt().toString() + "%"

    // Daily averages are the weekly sums divided by 7 and rounded: 13650 kcal gives 1950.
    val tvKcal = (requireView().findViewById(R.id.kcal_intake) as TextView)
    tvKcal.text = (kcalForTheWeek / 7).roundToInt().toString()

    val tvCarbs = (requireView().findViewById(R.id.carbs_intake) as TextView)
    tvCarbs.text = (carbsForTheWeek / 7).roundToInt().toString() + " g"

    val tvProteins = requireView().findViewById(R.id.proteins_intake) as TextView
    tvProteins.text = (proteinForTheWeek / 7).roundToInt().toString() + " g"

    val tvFats = requireView().findViewById(R.id.fats_intake) as TextView
    tvFats.text = (fatsForTheWeek / 7).roundToInt().toString() + " g"

    val evaluations = resources.getStringArray(R.array.evaluations)
    // Uses the unrounded percentage: 72.5 / 20 = 3.625 rounds to index 4, so 0..100 maps to
    // indices 0..5.
    val evaluationText = resources.getString(R.string.evaluation) + ": " + evaluations[(percentage / 20).roundToInt()]
    (requireView().findViewById(R.id.evaluation) as TextView).text = evaluationText
    (requireView().findViewById(R.id.evaluation_green) as TextView).text = evaluationText

    // The week number shown in the evaluation description.
    val currentWeek = calendar.get(Calendar.WEEK_OF_YEAR)

    val tvEvaluation = requireView().findViewById(R.id.evaluation_text) as TextView
    // Format arguments are the week number, the one-decimal score and the day count 7.
    tvEvaluation.text = resources.getString(R.string.evaluation_desc,
        currentWeek.toString(), percentageFinal.toString(), 7.toString())
  }

  /**
   * Shows the base plan values as integers, not the per-day adjusted goals used in scoring.
   */
  private fun showGoals() {
    val tvKcalGoal = (requireView().findViewById(R.id.kcal_goal) as TextView)
    tvKcalGoal.text = foodPlan!!.getAsInteger(FoodPlanTable.Companion.kcalColumn()).toString()

    val tvCarbsGoal = (requireView().findViewById(R.id.carbs_goal) as TextView)
    tvCarbsGoal.text = foodPlan!!.getAsInteger(FoodPlanTable.Companion.carbsColumn()).toString() + " g"

    val tvProteinsGoal = (requireView().findViewById(R.id.proteins_goal) as TextView)
    tvProteinsGoal.text = foodPlan!!.getAsInteger(FoodPlanTable.Companion.proteinColumn()).toString() + " g"

    val tvFatsGoal = (requireView().findViewById(R.id.fats_goal) as TextView)
    tvFatsGoal.text = foodPlan!!.getAsInteger(FoodPlanTable.Companion.fatColumn()).toString() + " g"
  }

  /**
   * Does nothing when no view exists. Both stubs are inflated before any circle is looked up. Only
   * the normal circles get click handlers; the green circles only receive percentages. All
   * percentages come from the last calculateWeekScore run.
   */
  fun initVisibleCircles() {
    if (view != null) {
      val stubPercentages = requireView().findViewById(R.id.stub_percentages) as ViewStub
      UIExtensionsUtils.inflateStub(stubPercentages)
      val stubPercentagesGreen = requireView().findViewById(R.id.stub_percentages_green) as ViewStub
      UIExtensionsUtils.inflateStub(stubPercentagesGreen)

      // Circle ids passed to the listener: 1 = carbs, 2 = protein, 3 = fats
      percentageCircleListener?.let { listener ->
        val proteinCircle = requireView().findViewById(R.id.protein_circle) as PercentageCircle
        proteinCircle.setOnClickListener { listener.onCircleClicked(2) }

        val carbsCircle = requireView().findViewById(R.id.carbs_circle) as PercentageCircle
        carbsCircle.setOnClickListener { listener.onCircleClicked(1) }

        val fatsCircle = requireView().findViewById(R.id.fats_circle) as PercentageCircle
        fatsCircle.setOnClickListener { listener.onCircleClicked(3) }
      }
      (requireView().findViewById(R.id.protein_circle) as PercentageCircle).setPercentage(proteinPercentage.roundToInt(), 0)
      (requireView().findViewById(R.id.carbs_circle) as PercentageCircle).setPercentage(carbsPercentage.roundToInt(), 0)
      (requireView().findViewById(R.id.fats_circle) as PercentageCircle).setPercentage(fatsPercentage.roundToInt(), 0)

      (requireView().findViewById(R.id.protein_circle_green) as PercentageCircle).setPercentage(proteinPercentage.roundToInt(), 0)
      (requireView().findViewById(R.id.carbs_circle_green) as PercentageCircle).setPercentage(carbsPercentage.roundToInt(), 0)
      (requireView().findViewById(R.id.fats_circle_green) as PercentageCircle).setPercentage(fatsPercentage.roundToInt(), 0)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  fun setFoodInstances(foodInstances: List<FoodInstance>) {
    this.foodInstances = foodInstances
  }

  fun setFoodPlan(foodPlan: ContentValues) {
    this.foodPlan = foodPlan
  }

  fun setPercentagesVisible(isPercentagesVisible: Boolean) {
    this.percentagesVisible = isPercentagesVisible
  }

  /**
   * Needs at least seven entries, since scoring reads days 0..6.
   */
  fun setInstancesGroupedByDay(instancesGroupedByDay: Array<ArrayList<FoodInstance>>) {
    this.instancesGroupedByDay = instancesGroupedByDay
  }

  fun setPercentageCircleListener(percentageCircleListener: PercentageCircleListener) {
    this.percentageCircleListener = percentageCircleListener
  }

  /**
   * Called at the end of every onViewCreated, even when scoring was skipped.
   */
  fun setOnLoadWeekOverviewScoreFinished(onLoadWeekOverviewScoreFinished: OnLoadWeekOverviewScoreFinished) {
    this.onLoadWeekOverviewScoreFinished = onLoadWeekOverviewScoreFinished
  }

  /**
   * Called after both score layouts are bound, so the host can read scoreLayout and
   * scoreLayoutGreen from this callback.
   */
  fun setOnViewCreatedListener(onViewCreatedListener: OnViewCreatedListener) {
    this.onViewCreatedListener = onViewCreatedListener
  }

  interface OnViewCreatedListener {
    fun onScoreViewCreated()
  }

  interface OnLoadWeekOverviewScoreFinished {
    fun onLoadFinished()
  }

  companion object {

  }
}
