/*
 * Reads the activity page's inputs straight from its views: each getter looks its spinner or text
 * field up again, so it only works while the view exists. The page holder hands in a stored plan
 * through setFoodPlan, and onViewCreated copies that plan's free-time and work choices into the
 * spinners. isValid marks the empty number fields.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodPlan

import android.content.ContentValues
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import velrato.android.common.structure.domain.db.foodplan.FoodPlanTable
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.base.DFFragment
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.model.FreeTimeOption

/**
 * The wizard's activity page: how active the free time and the work are, and how often, how long
 * and how hard the user does sport; the last page turns them into the daily need.
 */
class NutritionPlanStepTwo : DFFragment(), NutritionPlanBreadCrumbsHolder.NutritionPlanBreadcrumb {

    /**
     * Null until setFoodPlan runs. It is read only in onViewCreated, so a plan handed in after the
     * view exists does not reach the spinners.
     */
    private var foodPlan: ContentValues? = null

    /** The free time's activity, the position of its [FreeTimeOption]. */
    val activityLevel: Int
        get() = spinner(R.id.activity_level).selectedItemPosition

    /**
     * Like the other getters, this reads the view on each access, and requireView throws when the
     * view is gone.
     */
    val workIntensity: Int
        get() = spinner(R.id.work_intensity).selectedItemPosition

    val sportIntensity: Int
        get() = spinner(R.id.sport_intensity).selectedItemPosition

    /** Sport sessions a week. */
    val exerciseFrequency: Int
        get() = field(R.id.exercise_frequency).text.toString().toIntOrNull() ?: 0

    /** Minutes of one sport session. */
    val sportMinutes: Int
        get() = field(R.id.sport_minutes).text.toString().toIntOrNull() ?: 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.nutr_plan_2, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter lists FreeTimeOption entries in declaration order, so a spinner position
        // equals the entry's index, which is what activityLevel returns. It is set before the
        // stored selection below, which needs the items to be in place.
        spinner(R.id.activity_level).adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item,
            FreeTimeOption.entries.map { getString(it.titleResId) })
        // A stored plan fills in its free time and work.
        foodPlan?.let {
            // A plan without this key selects position 0.
            spinner(R.id.activity_level).setSelection(it.getAsInteger(FoodPlanTable.ACTIVE_TYPE) ?: 0)
            spinner(R.id.work_intensity).setSelection(it.getAsInteger(FoodPlanTable.WORK_TYPE) ?: 0)
        }
    }

    /** Both numbers are needed; an empty one is marked. */
    fun isValid(): Boolean {
        var valid = true
        // Checks both fields instead of stopping at the first, so both get their error at once. A
        // field holding only spaces passes here, and the getters then read it as 0.
        for (id in listOf(R.id.exercise_frequency, R.id.sport_minutes)) {
            if (field(id).text.toString() == "") {
                field(id).error = resources.getString(R.string.please_enter_value)
                valid = false
            }
        }
        return valid
    }

    /**
     * Only stores the plan. The spinners pick it up when the view is next created.
     */
    override fun setFoodPlan(foodPlan: ContentValues) {
        this.foodPlan = foodPlan
    }

    private fun spinner(id: Int) = requireView().findViewById<Spinner>(id)

    private fun field(id: Int) = requireView().findViewById<EditText>(id)
}
