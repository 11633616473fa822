/*
 * A retained fragment that runs a four-page ViewPager wizard for building a nutrition plan. On
 * each resume it restarts a loader that reads the current food plan into ContentValues. A no-op
 * AsyncTask then attaches the adapter on the main thread, restores the visible page from
 * currentStep, and recovers step fragments that the child FragmentManager already holds. The
 * adapter builds each step fragment and hands it the holder and the plan values. The page count
 * grows only when goToNextStep validates the visible step. currentStep is the page index plus 2,
 * so pages 0 to 3 are steps 2 to 5.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodPlan

import android.animation.Animator
import android.content.ContentValues
import android.content.Intent
import android.content.res.Configuration
import android.database.Cursor
import android.database.DatabaseUtils
import android.graphics.Point
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import androidx.viewpager.widget.ViewPager
import velrato.virtuagym.foodtracker.FoodApplication
import velrato.virtuagym.foodtracker.R
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.db.foodplan.FoodPlanRepository
import velrato.virtuagym.foodtracker.domain.db.SimpleCursorLoader
import velrato.virtuagym.foodtracker.presentation.base.DFFragment
import velrato.virtuagym.foodtracker.presentation.screen.main.MainActivity
import java.util.Calendar
import java.util.HashMap

class NutritionPlanBreadCrumbsHolder : DFFragment(), LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Volatile; it is set in onViewCreated and read later by the back-key listener and by
     * SetAdapterTask.onPostExecute.
     */
    @Volatile
    private var viewPager: ViewPager? = null

    @Volatile
    private var pagerAdapter: MyPagerAdapter? = null

    /**
     * Set when the adapter creates page 3, or recovered by tag in SetAdapterTask; it stays null
     * until one of these happens.
     */
    private var stepFour: NutritionPlanStepFour? = null
    private var rootView: View? = null
    /**
     * Copy of the first row of the loaded plan cursor; it stays null when the cursor is empty, and
     * then pages are built without a plan.
     */
    private var planValues: ContentValues? = null

    /**
     * These step fields are filled the same way as stepFour and are read by goToNextStep to
     * validate the visible page.
     */
    var stepOne: NutritionPlanStepOne? = null
    var stepTwo: NutritionPlanStepTwo? = null
    var stepThree: NutritionPlanStepThree? = null

    /**
     * Created lazily by findCachedViewById and cleared in onDestroyView, so views from a destroyed
     * hierarchy are not returned.
     */
    private var viewCache: MutableMap<Int, View?>? = null
    /**
     * Number of pages the adapter exposes. It starts at 1 and only grows, so the user can swipe
     * only to pages reached through validation.
     */
    private var pageCount = 1

    // Step number of the visible page; the first page is step 2
    var currentStep = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance and its fields, such as currentStep and pageCount, survive activity
        // recreation.
        setRetainInstance(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // With a null parent, the root's XML layout params are not resolved against the container.
        rootView = inflater.inflate(R.layout.nutrition_plan_new, null, false)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is created here but is attached to the pager only later, by SetAdapterTask.
        viewPager = findCachedViewById(R.id.viewPager) as ViewPager?

        pagerAdapter = MyPagerAdapter(childFragmentManager)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        // The root view must be focusable and focused, or the key listener below never receives
        // the back key.
        view!!.isFocusableInTouchMode = true

        view!!.requestFocus()

        view!!.setOnKeyListener(object : View.OnKeyListener {

            override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // Any step above 2 goes back one page: the previous page's index is
                        // currentStep - 3, so step 4 (index 2) goes to index 1. On the first page,
                        // the event is consumed only when the activity asks to return to main;
                        // otherwise returning false lets normal back handling run.
                        if (currentStep > 2) {
                            viewPager!!.setCurrentItem(currentStep - 3, true)
                            return true
                        } else {
                            // The host activity is assumed to be a NewPlanActivity.
                            if ((activity as NewPlanActivity).shouldReturnToMain()) {
                                val intent = Intent(FoodApplication.getAppContext(), MainActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                intent.putExtra("EXIT", true)
                                startActivity(intent)
                                return true
                            }
                        }
                    }
                }
                return false
            }
        })

        super.onActivityCreated(savedInstanceState)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-runs the adapter attach and page restore after the configuration change.
        SetAdapterTask().execute()
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        // The query for the current timestamp runs on the loader's background thread.
        return object : SimpleCursorLoader(activity!!.applicationContext) {

            override fun loadInBackground(): Cursor? {
                return FoodPlanRepository().getFoodPlanCursor(Timestamp.now())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarted on every resume, so the plan is re-read and onLoadFinished attaches the
        // adapter again.
        loaderManager.restartLoader(0, null, this)
        activity!!.invalidateOptionsMenu()
    }

    /**
     * Shows the progress views, slides the fragment holder off the bottom of the screen, and hides
     * the FAB when the slide ends. Two seconds later it opens MainActivity with the ShowPlan
     * extra.
     */
    fun showGeneratingPlan() {

        val display = activity!!.windowManager.defaultDisplay

        val size = Point()

        display.getSize(size)

        // size.y is the display height, so translating by it moves the holder fully below the
        // screen.
        val endX = size.y.toFloat()

        ((activity as NewPlanActivity).findCachedViewById(R.id.progress_bar) as ProgressBar).visibility = View.VISIBLE

        ((activity as NewPlanActivity).findCachedViewById(R.id.generating_plan) as TextView).visibility = View.VISIBLE

        ((activity as NewPlanActivity).findCachedViewById(R.id.plan_icon) as ImageView).visibility = View.VISIBLE

        val lp = ((activity as NewPlanActivity).findCachedViewById(R.id.plan_icon) as ImageView).layoutParams as RelativeLayout.LayoutParams

        // Places the plan icon above the progress bar while generation is shown.
        lp.addRule(RelativeLayout.ABOVE, R.id.progress_bar)
        ((activity as NewPlanActivity).findCachedViewById(R.id.plan_icon) as ImageView).layoutParams = lp

        ((activity as NewPlanActivity).findCachedViewById(R.id.new_plan_fragment_holder) as LinearLayout).animate()
                .translationY(endX)
                .setDuration(400)
                .setInterpolator(AccelerateInterpolator())
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator) {
                        (activity as NewPlanActivity).getFloatingActionButton().hide()
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }

                    override fun onAnimationStart(animation: Animator) {

                    }
                })

        // The isAdded and activity checks stop startActivity from running on a fragment that was
        // detached during the delay.
        Handler().postDelayed({
            val intent = Intent(FoodApplication.getAppContext(), MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("ShowPlan", true)
            if (isAdded && activity != null) {
                startActivity(intent)
            }
        }, 2000)
    }

    /**
     * Only enlarges the page count. For example, at step 2 with pageCount 1, a count of 2 makes
     * page index 1 reachable, and notifyDataSetChanged tells the pager to show it.
     */
    private fun expandPageCount(count: Int) {
        if (count > pageCount) {
            pageCount = count
            pagerAdapter!!.notifyDataSetChanged()
        }
    }

    /** What the holder tells each page: the stored plan, itself, and that the page shows. */
    interface NutritionPlanBreadcrumb {
        /**
         * The holder calls this only when planValues is non-null, before the page is handed to the
         * pager.
         */
        fun setFoodPlan(foodPlan: ContentValues)

        fun setBreadCrumbsHolder(breadCrumbsHolder: NutritionPlanBreadCrumbsHolder) {}

        fun onBreadcrumbAttached(nutritionPlanBreadCrumbsHolder: NutritionPlanBreadCrumbsHolder) {}

        fun onBreadcrumbShown() {}
    }

    /**
     * FragmentPagerAdapter calls getItem only when no fragment is already stored under its tag.
     * For that reason, the step fields may need recovery through findFragment.
     */
    private inner class MyPagerAdapter(private val mFragmentManager: FragmentManager) : FragmentPagerAdapter(mFragmentManager) {

        override fun getCount(): Int {
            return pageCount
        }

        /**
         * Positions 0 to 3 create, wire and record the matching step fragment. Any other position
         * returns an unrecorded NutritionPlanStepOne.
         */
        override fun getItem(position: Int): Fragment {
            when (position) {
                0 -> {
                    stepOne = NutritionPlanStepOne()
                    stepOne!!.setBreadCrumbsHolder(this@NutritionPlanBreadCrumbsHolder)
                    if (planValues != null) {
                        stepOne!!.setFoodPlan(planValues!!)
                    }
                    return stepOne!!
                }
                1 -> {
                    stepTwo = NutritionPlanStepTwo()
                    stepTwo!!.setBreadCrumbsHolder(this@NutritionPlanBreadCrumbsHolder)
                    if (planValues != null) {
                        stepTwo!!.setFoodPlan(planValues!!)
                    }
                    return stepTwo!!
                }
                2 -> {
                    stepThree = NutritionPlanStepThree()
                    stepThree!!.setBreadCrumbsHolder(this@NutritionPlanBreadCrumbsHolder)
                    if (planValues != null) {
                        stepThree!!.setFoodPlan(planValues!!)
                    }
                    return stepThree!!
                }
                3 -> {
                    stepFour = NutritionPlanStepFour()
                    stepFour!!.setBreadCrumbsHolder(this@NutritionPlanBreadCrumbsHolder)
                    if (planValues != null) {
                        stepFour!!.setFoodPlan(planValues!!)
                    }
                    return stepFour!!
                }
                else -> return NutritionPlanStepOne()
            }

        }

        /**
         * Rebuilds the adapter's tag from the pager id and the position. The pager must be
         * non-null.
         */
        fun findFragment(pager: ViewPager?, position: Int): Fragment? {
            val tag = makeFragmentTag(pager!!.id, position)

            return mFragmentManager.findFragmentByTag(tag)
        }
    }

    /**
     * doInBackground does nothing, so the task only defers onPostExecute to a later main-thread
     * turn. The guards skip the work when the views are gone, the task is cancelled or the
     * fragment is detached.
     */
    private inner class SetAdapterTask : AsyncTask<Void, Void, Void>() {

        override fun doInBackground(vararg params: Void): Void? {
            return null
        }

        override fun onPostExecute(v: Void?) {
            if (viewPager != null && pagerAdapter != null && !isCancelled && activity != null) {
                viewPager!!.adapter = pagerAdapter
                // A limit of 4 keeps all four pages alive, so the step fragments keep their input
                // while the user swipes.
                viewPager!!.offscreenPageLimit = 4
                setupPageChangeListener()

                // currentStep - 2 converts a step to a page index. For example, a retained
                // currentStep of 4 restores page 2 after rotation.
                updateStepIndicators(currentStep - 2)
                viewPager!!.currentItem = currentStep - 2
                // These fill any step field still null, for example when the FragmentManager
                // restored a fragment and getItem was never called.
                if (stepOne == null) {
                    stepOne = pagerAdapter!!.findFragment(viewPager, 0) as NutritionPlanStepOne?
                }
                if (stepTwo == null) {
                    stepTwo = pagerAdapter!!.findFragment(viewPager, 1) as NutritionPlanStepTwo?
                }
                if (stepThree == null) {
                    stepThree = pagerAdapter!!.findFragment(viewPager, 2) as NutritionPlanStepThree?
                }
                if (stepFour == null) {
                    stepFour = pagerAdapter!!.findFragment(viewPager, 3) as NutritionPlanStepFour?
                }

            }
        }
    }

    /**
     * Cross-fades each indicator pair over 200 ms: the pair whose index equals position shows its
     * active view and every other pair shows its inactive view. A position outside 0..3 leaves
     * every pair inactive.
     */
    private fun updateStepIndicators(position: Int) {
        for (index in activeStepIds.indices) {
            rootView!!.findViewById<View>(activeStepIds[index]).animate()
                    .alpha((if (position == index) 1 else 0).toFloat())
                    .setDuration(200)
            rootView!!.findViewById<View>(inactiveStepIds[index]).animate()
                    .alpha((if (position == index) 0 else 1).toFloat())
                    .setDuration(200)
        }
    }

    private fun setupPageChangeListener() {
        viewPager!!.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Page 3 (step 5) switches the FAB to option 3 and tells stepFour that it is shown.
            // Every other page gets the next-arrow icon.
            override fun onPageSelected(position: Int) {
                updateStepIndicators(position)
                currentStep = position + 2
                if (currentStep == 5) {
                    (activity as NewPlanActivity).getFloatingActionButton().setDrawableOption(3)
                    if (stepFour != null) {
                        stepFour!!.onBreadcrumbShown()
                    }
                } else {
                    (activity as NewPlanActivity).getFloatingActionButton().setFloatingActionButtonDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_next))
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * Each step checks its own validator before the pager advances. At step 5, canGoToNext stays
     * false and the plan is saved instead, so the pager does not move. Only one branch can match,
     * because currentStep holds one value.
     */
    fun goToNextStep() {

        var canGoToNext = false

        if (currentStep == 2) {
            if (stepOne != null && stepOne!!.validate()) {
                canGoToNext = true
            }
        }
        if (currentStep == 3) {
            if (stepTwo != null && stepTwo!!.isValid()) {
                canGoToNext = true
            }
        } else if (currentStep == 4) {
            if (stepThree != null && stepThree!!.isInputValid) {
                canGoToNext = true
            }
        }

        if (currentStep == 5) {
            if (stepFour != null) {
                stepFour!!.setBreadCrumbsHolder(this)
                stepFour!!.savePlan()
            }
        }

        if (canGoToNext) {
            // At step 3, pageCount becomes 3 so index 2 exists, and setCurrentItem(2) moves to the
            // next page.
            expandPageCount(currentStep)
            viewPager!!.setCurrentItem(currentStep - 1, true)
        }
    }

    override fun onLoadFinished(loader: Loader<Cursor>, cursor: Cursor?) {
        // Only the first row is copied. An empty or closed cursor leaves planValues unchanged, but
        // the adapter attach is still queued.
        if (cursor!!.count > 0 && !cursor.isClosed) {
            planValues = ContentValues().also { cursor.moveToFirst(); DatabaseUtils.cursorRowToContentValues(cursor, it) }
        }

        SetAdapterTask().execute()

        // The cursor is closed here once its row has been copied.
        cursor.close()
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {}

    fun onValidationChanged(valid: Boolean) {

    }

    fun clearFindViewByIdCache() {
        viewCache?.clear()
    }

    /**
     * Caches view lookups by id and returns null before the fragment's view exists. An id that
     * finds no view is stored as null and looked up again on the next call.
     */
    fun findCachedViewById(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap<Int, View?>()
        }
        var view = viewCache!![id]
        if (view == null) {
            val fragmentView = getView() ?: return null
            view = fragmentView.findViewById(id)
            viewCache!![id] = view
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearFindViewByIdCache()
    }

    companion object {
        /**
         * Both lists are indexed by page position, one entry for each of the four pages.
         */
        private val inactiveStepIds = arrayListOf(R.id.step_1_inactive, R.id.step_2_inactive, R.id.step_3_inactive, R.id.step_4_inactive)
        private val activeStepIds = arrayListOf(R.id.step_1_active, R.id.step_2_active, R.id.step_3_active, R.id.step_4_active)

        /**
         * Tag under which the pager adapter stores the fragment at the given position.
         */
        private fun makeFragmentTag(viewId: Int, index: Int): String {
            // This matches the tag format that FragmentPagerAdapter uses for its fragments, which
            // lets findFragment locate existing pages.
            return "android:switcher:$viewId:$index"
        }
    }
}
