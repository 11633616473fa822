/*
 * Hosts a searchable, paged list of foods for a meal and hands every user action to
 * MealFoodBrowserPresenter. In onCreate the layout is set, the presenter is injected, the toolbar,
 * list and listeners are built, and only then is this activity attached to the presenter. From
 * there the presenter drives the screen through the public show, hide, set and item methods. The
 * search bar reports each new query to the presenter and resets paging. The pagination handler
 * asks the presenter for each further page by offset.
 */
package velrato.virtuagym.foodtracker.structure.presentation.screen.foodDefinition.edit.meal.search.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton

import velrato.android.common.structure.presentation.adapter.ListItem
import velrato.android.common.structure.presentation.widget.search.SearchBar
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.ViewIds
import velrato.virtuagym.foodtracker.di.AppComponent
import velrato.virtuagym.foodtracker.structure.presentation.helper.RecyclerViewPaginationHandler
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDefinition.edit.meal.search.presenter.MealFoodBrowserPresenter
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodSearch.model.FoodBrowserItem
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodSearch.view.adapter.FoodBrowserContract
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodSearch.view.adapter.FoodBrowserItemAdapter

import javax.inject.Inject

class MealFoodBrowserActivity : AppCompatActivity(), FoodBrowserContract.View {

    @Inject
    lateinit var presenter: MealFoodBrowserPresenter

    private lateinit var paginationHandler: RecyclerViewPaginationHandler
    private lateinit var adapter: FoodBrowserItemAdapter

    /**
     * Each of these getters calls findViewById on every access rather than caching, so they only
     * work after setContentView has run in onCreate.
     */
    private val searchFab: FloatingActionButton
        get() = findViewById(ViewIds.search_fab)
    private val loader: ProgressBar
        get() = findViewById(ViewIds.loader)
    private val noFoodText: TextView
        get() = findViewById(ViewIds.no_food_text)
    private val searchBar: SearchBar
        get() = findViewById(ViewIds.search_bar)
    private val toolbar: Toolbar
        get() = findViewById(ViewIds.my_toolbar)
    private val noInternetConnection: TextView
        get() = findViewById(ViewIds.no_internet_connection)
    private val mealsList: RecyclerView
        get() = findViewById(ViewIds.list)

    companion object {
        private val requestCode = 23

        fun getRequestCode(): Int {
            return requestCode
        }

        // The intent carries no extras, so the screen is opened without any arguments.
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, MealFoodBrowserActivity::class.java)

            return intent
        }
    }

    /**
     * Order matters: inject fills presenter before any listener can reach it, and initList sets
     * adapter and paginationHandler before attachView, so presenter callbacks such as updateItems
     * and the query listener's reset find both lateinit fields initialized.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.meal_food_browser_activity)

        inject()
        initToolbar()
        initList()
        initListeners()

        presenter.attachView(this)
    }

    /**
     * Lets the presenter react each time the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()

        presenter.onViewPaused()
    }

    /**
     * Reached from the adapter, which receives this activity as its contract view in initList.
     */
    override fun onItemClicked(item: FoodBrowserItem) {
        presenter.onItemClicked(item)

    }

    private fun initListeners() {
        searchFab.setOnClickListener {
            presenter.onSearchButtonClicked()
        }

        // The presenter receives the new query before paging is reset.
        searchBar.setOnQueryTextChangedListener {
            presenter.onQueryChanged(it)
            // A new query starts paging from the beginning
            paginationHandler.reset()
        }
    }

    private fun inject() {
        AppComponent.get(this).inject(this)
    }

    fun hideLoading() {
        loader.visibility = View.GONE
    }

    fun showLoading() {
        loader.visibility = View.VISIBLE
    }

    fun showNoFoodFoundText() {
        noFoodText.visibility = View.VISIBLE
    }

    fun hideNoFoodFoundText() {
        noFoodText.visibility = View.GONE
    }

    fun showSearchBar() {
        searchBar.show(true)
    }

    fun initToolbar() {
        toolbar.setTitle(R.string.which_products)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        toolbar.setNavigationOnClickListener {
            finish()
        }
        // setSupportActionBar just above sets the support action bar, so it is non-null here. The
        // up arrow is swapped for a clear icon, and the navigation listener finishes the activity.
        actionBar!!.let {
            itsActionbar -> itsActionbar.setHomeButtonEnabled(false)
            itsActionbar.setDisplayHomeAsUpEnabled(true)
            itsActionbar.setHomeAsUpIndicator(R.drawable.ic_clear_white_24dp)
        }
    }

    fun hideNoInternetError() {
        noInternetConnection.visibility = View.GONE
    }

    fun showNoInternetError() {
        noInternetConnection.visibility = View.VISIBLE
    }

    fun setNoInternetError(statusMessage: String) {
        noInternetConnection.text = statusMessage
    }

    fun setNoFoodFoundText(string: String) {
        noFoodText.text = string
    }

    fun updateItems(foodBrowserItems: MutableList<ListItem>) {
        adapter.updateItems(foodBrowserItems)
    }

    fun addItems(filteredItems: List<ListItem>) {
        adapter.addItems(filteredItems)
    }

    fun initList() {
        // The adapter gets this activity as its contract view so that item clicks come back
        // through onItemClicked.
        adapter = FoodBrowserItemAdapter(this)

        mealsList.setHasFixedSize(false)
        mealsList.layoutManager = LinearLayoutManager(this)
        mealsList.itemAnimator = DefaultItemAnimator()
        mealsList.adapter = adapter

        // The handler is handed the LinearLayoutManager assigned just above, so the cast relies on
        // that assignment staying a LinearLayoutManager.
        paginationHandler = RecyclerViewPaginationHandler(
                mealsList,
                mealsList.layoutManager as LinearLayoutManager,
                12
        )

        paginationHandler.setListener(
                object : RecyclerViewPaginationHandler.Listener {
                    // The handler supplies the offset to load from, and the presenter decides what
                    // to fetch and how to show it.
                    override fun onLoadPage(offset: Int) {
                        presenter.loadPage(offset)
                    }
                }
        )
    }
}
