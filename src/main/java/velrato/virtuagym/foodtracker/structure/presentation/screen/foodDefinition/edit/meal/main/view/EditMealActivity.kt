/*
 * Runs the screen where a meal is edited: its name, its description and the list of food instances
 * it holds. Every decision is left to EditMealPresenter, which reads the screen's state through
 * the getters and pushes changes back through the setters and list methods. onCreate must read the
 * intent extras, inject, and build the toolbar, margins, list and click handlers before it calls
 * onViewCreated. The list is only ever changed through the adapter's getItems/setItems pair.
 */
package velrato.virtuagym.foodtracker.structure.presentation.screen.foodDefinition.edit.meal.main.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar

import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.injection.AppComponent
import velrato.android.common.presentation.base.BaseActivity
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDefinition.edit.meal.main.presenter.EditMealPresenter
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.view.diaryday.adapter.FoodInstanceListAdapter
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.view.diaryday.adapter.listener.AdapterListeners
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model.listitem.FoodInstanceItem

import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.presentation.applyBottomScreenMargin
import velrato.android.common.structure.presentation.applyScrollScreenMargin
import velrato.android.common.structure.presentation.hideSoftKeyboard

import kotlinx.android.synthetic.main.edit_meal_activity.*

import javax.inject.Inject

class EditMealActivity : BaseActivity(), EditMealPresenter.EditMealView {
    companion object {
        /**
         * The extra keys written here must match the ones onCreate reads. The instance ids travel
         * as an Integer ArrayList extra.
         */
        fun newIntent(context: Context, date: Long, localFoodId: Long, localFoodInstanceIds: ArrayList<Int>): Intent {
            val intent = Intent(context, EditMealActivity::class.java)
            intent.putExtra("local_food_id", localFoodId)
            intent.putExtra("date", date)
            intent.putIntegerArrayListExtra("local_food_instance_ids", localFoodInstanceIds)
            return intent
        }
    }

    /**
     * These placeholder values hold only until onCreate copies the real extras over them.
     */
    private var localFoodId: Long = 0
    private var dateInMillis: Long = 0
    private var localFoodInstanceIds: ArrayList<Int> = ArrayList()
    @Inject
    lateinit var editMealPresenter: EditMealPresenter
    private lateinit var adapter: FoodInstanceListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.edit_meal_activity)
        // A missing food id reads as 0, and a missing date falls back to the start of today's
        // Timestamp in milliseconds.
        localFoodId = intent.getLongExtra("local_food_id", 0)
        dateInMillis = intent.getLongExtra("date", Timestamp.Factory.today().getMillis())
        localFoodInstanceIds = intent.getIntegerArrayListExtra("local_food_instance_ids")
        // Injection has to come before initList and the click listeners, because their lambdas
        // call editMealPresenter.
        inject()
        initToolbar()
        initNavigationBar()
        initScreenMargins()
        initList()
        initClicklisteners()
        // This call comes last so the presenter finds the adapter and views ready. It may call
        // addMealItem or setName straight away.
        editMealPresenter.onViewCreated(this)
    }

    override fun onResume() {
        super.onResume()
        editMealPresenter.onViewResumed()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The done menu item and save_button both end in onSaveClicked. false is returned for
        // every item, including menu_done.
        when (item!!.itemId) {
            R.id.menu_done -> {
                editMealPresenter.onSaveClicked()
            }
        }
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.meal_create, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to the presenter with its request and result codes unchanged,
        // with no filtering here.
        editMealPresenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun getLocalFoodId(): Long {
        return localFoodId
    }

    override fun getDate() = dateInMillis

    override fun getLocalFoodInstanceIds() = localFoodInstanceIds

    override fun getName(): String = food_name.text.toString()

    override fun getDescription(): String = food_description.text.toString()

    // The adapter holds generic list items; this screen only ever puts food instances in it.
    override fun getItems(): List<FoodInstanceItem> = adapter.getItems() as List<FoodInstanceItem>

    override fun setName(name: String) {
        food_name.setText(name)
    }

    override fun setNameError(error: String) {
        food_name.error = error
    }

    override fun setDescription(description: String) {
        food_description.setText(description)
    }

    override fun addMealItem(foodInstanceItem: FoodInstanceItem) {
        // The adapter's current list is fetched, appended to and handed back through setItems. For
        // example, two shown items become three.
        val adapterList = adapter.getItems()
        adapterList.add(foodInstanceItem)
        adapter.setItems(adapterList)
    }

    override fun updateMealItems(foodInstanceItems: List<FoodInstanceItem>) {
        adapter.setItems(foodInstanceItems)
    }

    override fun removeMealItem(foodInstanceItem: FoodInstanceItem) {
        // Removal matches the item by equality within the adapter's list. If no item matches, the
        // same list is set again unchanged.
        val adapterList = adapter.getItems()
        adapterList.remove(foodInstanceItem)
        adapter.setItems(adapterList)
    }

    override fun setDescriptionError(error: String) {
        food_description.error = error
    }

    override fun showWarningMessage(warning: String) {
        // The snackbar is anchored to the text_inputs view.
        Snackbar.make(text_inputs, warning, Snackbar.LENGTH_LONG).show()
    }

    override fun hideKeyboard() {
        products_list.hideSoftKeyboard()
    }

    private fun inject() {
        AppComponent.forActivity(this).inject(this)
    }

    private fun initToolbar() {
        my_toolbar.setTitle(R.string.create_meal)
        setSupportActionBar(my_toolbar)
        val ab = supportActionBar
        // Tapping the navigation icon (the clear drawable) finishes the activity without calling
        // the presenter, so nothing is saved.
        my_toolbar.setNavigationOnClickListener { finish() }
        // supportActionBar is asserted non-null here, right after setSupportActionBar(my_toolbar).
        ab!!.setHomeButtonEnabled(false)
        ab.setDisplayHomeAsUpEnabled(true)
        ab.setHomeAsUpIndicator(R.drawable.ic_clear_white_24dp)
    }

    private fun initNavigationBar() {
        setNavigationBarColor(R.color.navigation_transparency_light, root_view)
    }

    private fun initScreenMargins() {
        // Insets-based margins keep the save button and the scroll view clear of the transparent
        // navigation bar set just before.
        save_button.applyBottomScreenMargin()
        scroll_view.applyScrollScreenMargin()
    }

    private fun initList() {
        products_list.layoutManager = LinearLayoutManager(this)
        products_list.itemAnimator = DefaultItemAnimator()
        // The adapter starts with null and is filled later through setItems. Taps on a row go to
        // onMealItemClicked.
        adapter = FoodInstanceListAdapter(null)
        adapter.setOnItemClickListener(object : AdapterListeners.ItemClickListener {
            override fun onItemClicked(item: FoodInstanceItem) {
                editMealPresenter.onMealItemClicked(item)
            }
        })
        products_list.adapter = adapter
    }

    private fun initClicklisteners() {
        // The FAB only tells the presenter. Any added food comes back later through addMealItem or
        // updateMealItems.
        add_food_fab.setOnClickListener {
            editMealPresenter.onAddFoodClicked()
        }
        save_button.setOnClickListener {
            editMealPresenter.onSaveClicked()
        }
    }
}
