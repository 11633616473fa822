/*
 * A fragment that forms the fourth step of a nutrition plan wizard. It lists the diets for the
 * goal picked in step three in a spinner. It shows the chosen diet's macro percentages and
 * description, and it keeps the custom diet for pro users only. On savePlan it turns the answers
 * from steps one to three into a calorie and macro plan and inserts it as a database row. The
 * diets list and the spinner share positions: each spinner entry i is diets[i], and the custom
 * diet is always last. setBreadCrumbsHolder must be called before loadDiets or savePlan, or the
 * goal falls back to 0 and savePlan throws on its non-null assertions.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodPlan

import android.content.ContentValues
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.db.foodplan.FoodPlanTable
import velrato.android.common.structure.domain.model.foodplan.Diet
import velrato.android.common.structure.presentation.screen.pro.features.view.ProFeaturesActivity
import velrato.android.common.presentation.widget.dialog.becomepro.BecomeProController
import velrato.virtuagym.foodtracker.FoodApplication
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.data.injection.Injector
import velrato.virtuagym.foodtracker.domain.util.FoodPlanUtils
import velrato.virtuagym.foodtracker.domain.util.NotificationUtils
import velrato.virtuagym.foodtracker.presentation.base.DFFragment
import velrato.virtuagym.foodtracker.presentation.widget.dialog.CustomPlanPercentagesDialog
import java.util.Calendar
import javax.inject.Inject

class NutritionPlanStepFour : DFFragment(),
        NutritionPlanBreadCrumbsHolder.NutritionPlanBreadcrumb, CustomPlanPercentagesDialog.Listener {

    /**
     * Injects
     */
    @Inject
    lateinit var becomeProController: BecomeProController

    @Inject
    lateinit var userDetails: UserDetails

    /**
     * Member values
     */
    private var breadCrumbsHolder: NutritionPlanBreadCrumbsHolder? = null
    /**
     * Position in diets of the diet reported as default, found by loadDiets. It is used to
     * reselect that entry and to toggle the "Recommended" label.
     */
    var recommendedIndex: Int = 0
        private set
    private var foodPlan: ContentValues? = null
    /**
     * Ordered exactly like the spinner entries. It is lateinit, so reading it before loadDiets has
     * run throws UninitializedPropertyAccessException.
     */
    lateinit var diets: MutableList<Diet>
    /**
     * The goal the spinner was last filled for. Starting at -1 means the first loadDiets that
     * finds a view always fills the spinner.
     */
    private var spinnerGoal: Int = -1


    /**
     * Falls back to goal 0 when there is no holder yet or step three is not set.
     */
    private val selectedGoal: Int
        get() = breadCrumbsHolder?.stepThree?.goalPosition ?: 0


    private fun showProFeatures(type: BecomeProController.BecomeProMessageType) {
        // The zero transition arguments open the pro screen with no animation.
        startActivity(ProFeaturesActivity.createIntent(context!!, type.translation))
        activity!!.overridePendingTransition(0, 0)
    }

    private fun showDiet(diet: Diet) {
        // Fills the goals text with carb, protein and fat in that order, each with a percent sign.
        // For example, 50/30/20 is passed as "50%", "30%", "20%".
        val nutrGoals = requireView().findViewById<View>(R.id.plan_nutr) as TextView
        val goalString = activity!!.resources.getString(R.string.nutr_goals)
        val formattedGoalString = String.format(goalString, diet.getCarb().toString() + "%",
                diet.getProtein().toString() + "%",
                diet.getFat().toString() + "%")
        nutrGoals.text = formattedGoalString
        val planDesc = requireView().findViewById<View>(R.id.plan_desc) as TextView
        planDesc.text = diet.getDescription()
    }

    override fun onBreadcrumbShown() {
        // Runs each time the step is shown, so a goal changed in step three gives a fresh diet
        // list.
        loadDiets()
    }

    override fun onCustomPlanSet(dialog: CustomPlanPercentagesDialog) {
        // The dialog is opened only when the custom diet is selected, so these writes land on the
        // custom entry. They last until loadDiets replaces the list, and savePlan reads them from
        // here.
        diets[(requireView().findViewById<View>(R.id.plans_spinner) as Spinner).selectedItemPosition].setCarb(dialog.carbsPercentage)
        diets[(requireView().findViewById<View>(R.id.plans_spinner) as Spinner).selectedItemPosition].setProtein(dialog.proteinPercentage)
        diets[(requireView().findViewById<View>(R.id.plans_spinner) as Spinner).selectedItemPosition].setFat(dialog.fatPercentage)

        showDiet(diets[(requireView().findViewById<View>(R.id.plans_spinner) as Spinner).selectedItemPosition])
    }

    fun loadDiets() {
        diets = FoodPlanUtils.getDietsByGoal(selectedGoal)
        val customDiet = FoodPlanUtils.getDietById("custom")
        diets.add(customDiet)

        val planListStrings = ArrayList<String>()
        var index = 0
        for (diet in diets) {
            // When several diets are default, the last one wins. When none is, recommendedIndex
            // keeps its earlier value.
            if (diet.isDefault()) {
                recommendedIndex = index
                planListStrings.add(diet.getName())
            } else if (diet.getId() == "custom") {
                // Every user sees the pro-only suffix on the custom entry, whether or not they are
                // pro.
                planListStrings.add(diet.getName() + " - " + resources.getString(R.string.pro_only))
            } else {
                planListStrings.add(diet.getName())
            }
            index++
        }
        // The spinner is only rebuilt when the view exists and either nothing past the first entry
        // is chosen or the goal changed since it was filled, so a plan the user already picked
        // survives a return to this step; loadDiets can run before onCreateView, when diets is
        // filled but no spinner is touched.
        if (view?.findViewById<View>(R.id.plans_spinner) != null) {
            if ((requireView().findViewById<View>(R.id.plans_spinner) as Spinner).selectedItemPosition <= 0 || spinnerGoal != selectedGoal) {
                populateSpinner(planListStrings.toTypedArray(), recommendedIndex)
                showDiet(diets[recommendedIndex])
                spinnerGoal = selectedGoal
            }
        }
    }


    /**
     * LIFECYCLE METHODS
     */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.nutr_plan_4, container, false)
        // Injection happens here, before onViewCreated installs the listener that reads
        // userDetails and becomeProController.
        Injector.fragmentComponent(this).injectNutritionPlanStepFour(this)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireView().findViewById<View>(R.id.plans_spinner) as Spinner).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Show "Recommended" text for recommended item
                if (position == recommendedIndex) {
                    val recommendedText = requireView().findViewById<View>(R.id.recommended_text) as TextView
                    // INVISIBLE rather than GONE keeps the label's space, so the layout does not
                    // shift between entries.
                    recommendedText.visibility = View.VISIBLE
                } else {
                    val recommendedText = requireView().findViewById<View>(R.id.recommended_text) as TextView
                    recommendedText.visibility = View.INVISIBLE
                }

                // Check for custom plan. If not pro and custom plan, show Pro feature popup.
                if (!userDetails.isPro()) {
                    if (diets[position].getId() == "custom") {
                        // A non-pro user who picks the custom diet gets the pro prompt, and the
                        // spinner is put back on the recommended entry. The early return skips the
                        // percentages dialog and showDiet for the custom diet.
                        becomeProController.showBecomePro(BecomeProController.BecomeProMessageType.FOOD_CUSTOM_PLAN, object : BecomeProController.Listener {
                            override fun onBecomeProClicked(messageType: BecomeProController.BecomeProMessageType) {
                                showProFeatures(messageType)
                            }
                        })
                        (requireView().findViewById<View>(R.id.plans_spinner) as Spinner).setSelection(recommendedIndex)

                        return
                    }
                }

                // Show dialog if custom diet plan selected
                if (diets[position].getId() == "custom") {
                    // Pro users get the dialog, but showDiet below still runs at once with the
                    // custom diet's current percentages. onCustomPlanSet refreshes the text after
                    // the dialog reports its values.
                    val dialog = CustomPlanPercentagesDialog()
                    dialog.setListener(this@NutritionPlanStepFour)
                    dialog.show(activity!!.supportFragmentManager, "")
                }
                showDiet(diets[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }
    }

    fun savePlan() {
        // A gender of "m" counts as male and anything else as not male.
        val male = breadCrumbsHolder!!.stepOne!!.getGender() == "m"
        val age = breadCrumbsHolder!!.stepOne!!.age
        val height = FoodPlanUtils.getHeight()

        // BMR comes from gender, age, the height from FoodPlanUtils and the weight from
        // userDetails. TDEE then adds step two's activity, work, sport and sport-minute answers on
        // top of it.
        val bm = FoodPlanUtils.calculateBmr(male, age, height, userDetails.getWeight())
        val activityLevel = breadCrumbsHolder!!.stepTwo!!.activityLevel
        val exerciseFrequency = breadCrumbsHolder!!.stepTwo!!.exerciseFrequency
        val workIntensity = breadCrumbsHolder!!.stepTwo!!.workIntensity
        val sportIntensity = breadCrumbsHolder!!.stepTwo!!.sportIntensity
        val tdee = FoodPlanUtils.calculateTdee(bm, activityLevel, exerciseFrequency, workIntensity, sportIntensity, breadCrumbsHolder!!.stepTwo!!.sportMinutes)
        val endDate = Calendar.getInstance()
        // The end date is now plus the planned weeks. For example, 12 weeks moves it 84 days
        // ahead.
        endDate.add(Calendar.WEEK_OF_MONTH, breadCrumbsHolder!!.stepThree!!.weeks)

        // The daily intake goal comes from the goal type, the weight difference in kilograms, the
        // TDEE and the end date.
        val intakeGoal = FoodPlanUtils.calculateIntakeGoal(selectedGoal, breadCrumbsHolder!!.stepThree!!.weightDifferenceKg, tdee, endDate.time)
        // This reads the diet at the spinner's current position. For a custom diet, that includes
        // any percentages set through the dialog.
        val diet = diets[(requireView().findViewById<View>(R.id.plans_spinner) as Spinner).selectedItemPosition]

        val foodPlanContentValues = ContentValues()
        foodPlanContentValues.put(FoodPlanTable.DIET_ID, diet.getId())
        foodPlanContentValues.put(FoodPlanTable.PREF_WEIGHT, breadCrumbsHolder!!.stepThree!!.targetWeight)
        foodPlanContentValues.put(FoodPlanTable.CALORIES, intakeGoal)
        // Each macro amount comes from the intake goal and the diet's percentage for that macro,
        // passed as an Int.
        foodPlanContentValues.put(FoodPlanTable.PROTEIN, FoodPlanUtils.calculateProtein(intakeGoal, diet.getProtein().toInt()))
        foodPlanContentValues.put(FoodPlanTable.FATS, FoodPlanUtils.calculateFat(intakeGoal, diet.getFat().toInt()))
        foodPlanContentValues.put(FoodPlanTable.CARBS, FoodPlanUtils.calculateCarbs(intakeGoal, diet.getCarb().toInt()))
        foodPlanContentValues.put(FoodPlanTable.DAILY_NEED, tdee)
        // Times are stored in seconds by integer-dividing milliseconds by 1000. For example,
        // 90,500 ms becomes 90.
        foodPlanContentValues.put(FoodPlanTable.START_DATE, System.currentTimeMillis() / 1000)
        foodPlanContentValues.put(FoodPlanTable.END_DATE, endDate.timeInMillis / 1000)
        foodPlanContentValues.put(FoodPlanTable.WORK_TYPE, breadCrumbsHolder!!.stepTwo!!.workIntensity)
        // The plan table holds no sport columns (their kcal are in the daily need) and the wizard
        // asks no work hours, work days or sleep time: these stay 0, as in the onboarding's plan.
        foodPlanContentValues.put(FoodPlanTable.WORKHOURS, 0)
        foodPlanContentValues.put(FoodPlanTable.WORKDAYS, 0)
        foodPlanContentValues.put(FoodPlanTable.SLEEPTIME, 0)
        foodPlanContentValues.put(FoodPlanTable.ACTIVE_TYPE, breadCrumbsHolder!!.stepTwo!!.activityLevel)
        // The new plan is inserted as the newest, to be sent by the next sync.
        foodPlanContentValues.put(FoodPlanTable.DIRTY, 1)
        // Edit and creation times come from separate clock reads, so they can differ by one second
        // when a second boundary falls between them.
        foodPlanContentValues.put(FoodPlanTable.TIMESTAMP_EDIT, System.currentTimeMillis() / 1000)
        foodPlanContentValues.put(FoodPlanTable.TIMESTAMP_CREATED, System.currentTimeMillis() / 1000)

        // The row is inserted before notifications are scheduled and before the holder is told to
        // show the generating screen.
        FoodApplication.instance.writableDatabase.insert(FoodPlanTable.TABLE, null, foodPlanContentValues)

        NotificationUtils.scheduleNotifications(activity!!)
        breadCrumbsHolder!!.showGeneratingPlan()
    }

    override fun setFoodPlan(foodPlan: ContentValues) {
        this.foodPlan = foodPlan
    }

    override fun setBreadCrumbsHolder(breadCrumbsHolder: NutritionPlanBreadCrumbsHolder) {
        this.breadCrumbsHolder = breadCrumbsHolder
    }

    fun populateSpinner(spinnerItems: Array<String>, position: Int) {
        // A new adapter replaces all previous entries, and the dropdown item layout serves both
        // the closed spinner and its list. The selection is then set to the given position, which
        // loadDiets passes as recommendedIndex.
        val arrayAdapter = ArrayAdapter<String>(activity!!, android.R.layout.simple_spinner_dropdown_item, spinnerItems)
        (requireView().findViewById<View>(R.id.plans_spinner) as Spinner).adapter = arrayAdapter

        (requireView().findViewById<View>(R.id.plans_spinner) as Spinner).setSelection(position)
    }
}
