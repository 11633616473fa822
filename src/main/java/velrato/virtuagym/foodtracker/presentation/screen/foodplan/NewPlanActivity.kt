/*
 * Hosts the plan wizard. On a fresh start, onCreate attaches the page-holder fragment under a
 * fixed tag and builds a floating button whose click asks that holder for the next step. The
 * holder is looked up by tag on every access rather than kept in a field, so after the activity is
 * recreated the click reaches the fragment that the fragment manager restored.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodPlan

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.base.FoodBaseActivity
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator
import velrato.virtuagym.foodtracker.presentation.widget.fab.FloatingActionButton

/**
 * The plan wizard: its pages (NutritionPlanBreadCrumbsHolder) above the "generating plan" view
 * that shows once the plan is stored, and the floating button that goes to the next page or, on
 * the last, stores the plan.
 */
class NewPlanActivity : FoodBaseActivity() {

    /**
     * Set once in onCreate. Because the property is lateinit, getFloatingActionButton throws if it
     * is called before that.
     */
    private lateinit var floatingActionButton: FloatingActionButton

    /**
     * Throws if no fragment with this tag is attached, so it is only usable after the holder has
     * been added or restored.
     */
    private val breadCrumbsHolder: NutritionPlanBreadCrumbsHolder
        get() = supportFragmentManager.findFragmentByTag(TAG_BREAD_CRUMBS) as NutritionPlanBreadCrumbsHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_plan)
        // After recreation the fragment manager restores the holder itself, so adding it again
        // here would stack a second copy under the same tag.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.new_plan_fragment_holder, NutritionPlanBreadCrumbsHolder(), TAG_BREAD_CRUMBS)
                .commit()
        }
        floatingActionButton = FloatingActionButton.Builder(this)
            .setColor2(ContextCompat.getColor(this, R.color.orange))
            .setIcon(ContextCompat.getDrawable(this, R.drawable.ic_next))
            .setMarginsDp(0, 0, 16, 16)
            .build()
        floatingActionButton.setOnClickListener { breadCrumbsHolder.goToNextStep() }
    }

    /** Whether Back on the first page goes to the main screen, which then closes the app. */
    fun shouldReturnToMain(): Boolean = intent.getBooleanExtra(Navigator.EXTRA_EXIT_WHEN_BACK, false)

    fun getFloatingActionButton(): FloatingActionButton = floatingActionButton

    /** To maintain the weight the goal page hides its weight field, so its keyboard closes. */
    fun onMaintainWeightSelected() {
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }

    /**
     * Looks the view up on every call and returns null when the id is not in the current layout.
     */
    fun findCachedViewById(id: Int): View? = findViewById(id)

    companion object {
        // The add in onCreate and the lookup in breadCrumbsHolder must use this same tag.
        private const val TAG_BREAD_CRUMBS = "bread_crumbs"
    }
}
