/*
 * Shows a screen for picking progress metrics, with a main list the user can reorder by dragging
 * and a search list with its own results. The activity is a passive view for
 * ProgressMetricsSelectorPresenter. It forwards the search query, search bar closing, FAB clicks,
 * item checks and finish requests to the presenter. The presenter then calls back to show or hide
 * the two lists, the search bar and the empty state, and to fill the lists. Views and injected
 * fields are set up in onCreate before the presenter is attached, so every callback finds its
 * adapters ready.
 */
package velrato.android.common.structure.presentation.progress.selector.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import velrato.android.common.extensions.hide
import velrato.android.common.structure.extensions.setUpFab
import velrato.android.common.structure.extensions.setUpList
import velrato.android.common.extensions.show
import velrato.android.common.structure.injection.AppComponentProvider
import velrato.android.common.structure.presentation.adapter.ListItem
import velrato.android.common.presentation.base.BaseActivity
import velrato.android.common.structure.presentation.keyboard.SoftKeyboardController
import velrato.android.common.structure.presentation.progress.selector.model.ProgressMetricsItem
import velrato.android.common.structure.presentation.progress.selector.presenter.ProgressMetricsSelectorPresenter
import velrato.android.common.structure.presentation.recyclerview.decoration.SpacingItemDecoration
import velrato.android.common.structure.presentation.widget.fab.BrandAwareFab
import velrato.android.common.structure.presentation.widget.nocontent.NoContentView
import velrato.android.common.structure.presentation.widget.search.SearchBar
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar
import velrato.android.common.ui.dialog.DialogFactory
import velrato.android.shared.res.AnimRes
import velrato.android.shared.res.ColorResources
import velrato.android.shared.res.DrawableRes
import velrato.android.shared.res.IdRes
import velrato.android.shared.res.LayoutRes
import velrato.android.shared.res.StringResources
import javax.inject.Inject

class ProgressMetricsSelectorActivity :
    BaseActivity(),
    ProgressMetricsSelectorPresenter.ProgressMetricsSelectorView {

    companion object {
        /**
         * Builds a plain explicit intent with no extras, so the screen starts without input from
         * the caller.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, ProgressMetricsSelectorActivity::class.java)
        }
    }

    /**
     * These fields are filled by inject() in onCreate; touching them before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: ProgressMetricsSelectorPresenter
    @Inject
    lateinit var dialogFactory: DialogFactory
    @Inject
    lateinit var keyboardController: SoftKeyboardController

    /**
     * The main list's adapter is the one that addItem, removeItem, setList and getAllItems work
     * on; searchAdapter is only replaced wholesale through setSearchList.
     */
    private lateinit var adapter: BodyMetricsAdapter
    private lateinit var searchAdapter: BodyMetricsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before the init steps below, since each of them looks up
        // views by id.
        setContentView(LayoutRes.activity_progress_metrics_selector)
        // Injection comes before the init steps because the listeners they install call into the
        // presenter.
        inject()
        initToolbar()
        initNavigationBar()
        initSearchList()
        initSelectingList()
        initSearchBar()
        initSearchFab()
        // Attached last, because the presenter may call setList or addItem right away, and those
        // need the lateinit adapters already assigned.
        presenter.attachView(this)
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    private fun initNavigationBar() {
        setNavigationBarColor(ColorResources.navigation_transparency_light, findViewById<ConstraintLayout>(IdRes.screen_container))
    }

    private fun initSearchBar() {
        val searchBar = findViewById<SearchBar>(IdRes.search_bar)
        // The query can be null and is passed to the presenter unchanged.
        searchBar.setOnQueryTextChangedListener (object : SearchBar.OnQueryTextChangedListener {
            override fun onQueryTextChanged(query: String?) {
                presenter.onQueryChanged(query)
            }
        })

        searchBar.setSearchBarClosedListener(object : SearchBar.OnSearchBarClosedListener {
            override fun onSearchBarClosed() {
                presenter.onSearchBarClosed()
            }
        })
    }

    private fun initSearchFab() {
        val searchFab = findViewById<BrandAwareFab>(IdRes.fab_search)
        // A tap only notifies the presenter; the presenter decides whether to open the search bar
        // through showSearchBar.
        searchFab.setOnClickListener {
            presenter.onSearchFabClicked()
        }
        findViewById<BrandAwareFab>(IdRes.fab_search).setUpFab()
    }

    private fun initSearchList() {
        findViewById<RecyclerView>(IdRes.search_list).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(IdRes.search_list).addItemDecoration(SpacingItemDecoration(2))
        // Hides the soft keyboard when the user starts dragging the list by hand; flings and
        // settling scrolls report other states and leave the keyboard alone.
        findViewById<RecyclerView>(IdRes.search_list).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hideKeyboard()
                }
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
        // Checks in the search results go to the same presenter method as checks in the main list,
        // so an item is handled the same way in either list.
        searchAdapter = BodyMetricsAdapter(object : BodyMetricsAdapter.OnItemCheckedListener {
            override fun onItemChecked(item: ProgressMetricsItem, checked: Boolean) {
                presenter.onItemChecked(item, checked)
            }
        })
        findViewById<RecyclerView>(IdRes.search_list).adapter = searchAdapter
        findViewById<RecyclerView>(IdRes.search_list).setUpList()
    }

    private fun initSelectingList() {
        findViewById<RecyclerView>(IdRes.select_list).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(IdRes.select_list).addItemDecoration(SpacingItemDecoration(2))
        // Only the main list gets the custom item animator; the search list keeps the default one.
        findViewById<RecyclerView>(IdRes.select_list).itemAnimator = ProgressItemAnimator()
        findViewById<RecyclerView>(IdRes.select_list).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hideKeyboard()
                }
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
        adapter = BodyMetricsAdapter(object : BodyMetricsAdapter.OnItemCheckedListener {
            override fun onItemChecked(item: ProgressMetricsItem, checked: Boolean) {
                presenter.onItemChecked(item, checked)
            }
        })
        findViewById<RecyclerView>(IdRes.select_list).adapter = adapter
        // The touch callback works on the main adapter, so drag gestures reorder that adapter's
        // items, and getAllItems later returns them in the new order.
        val callback = SelectItemTouchCallback(adapter)
        val touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(findViewById<RecyclerView>(IdRes.select_list))
        // The helper is handed back to the adapter, which keeps a reference to the same
        // ItemTouchHelper that is attached to the list.
        adapter.attachItemTouchHelper(touchHelper)
        findViewById<RecyclerView>(IdRes.select_list).setUpList()
    }

    private fun initToolbar() {
        // The same toolbar is registered both as the support action bar and with the base
        // activity's setToolbar.
        setSupportActionBar(findViewById<BrandAwareToolbar>(IdRes.toolbar))
        setToolbar(findViewById<BrandAwareToolbar>(IdRes.toolbar))
        findViewById<BrandAwareToolbar>(IdRes.toolbar).setTitle(StringResources.add_graphs)
    }

    private fun inject() {
        AppComponentProvider.get(this).inject(this)
    }

    override fun showSearchList() {
        findViewById<RecyclerView>(IdRes.search_list).show()
    }

    override fun removeItem(item: ListItem) {
        adapter.removeItem(item)
    }

    override fun goBack() {
        // Calls the superclass finish directly, because this class's own finish only forwards to
        // the presenter and would not close the screen. The override animation then plays the exit
        // transition.
        super.finish()
        overridePendingTransition(AnimRes.push_in_from_background_right,
            AnimRes.push_out_to_right)
    }

    override fun showSelectList() {
        findViewById<RecyclerView>(IdRes.select_list).show()
    }

    override fun showSearchBar() {
        findViewById<SearchBar>(IdRes.search_bar).setOpen(true)
    }

    override fun setList(items: List<ListItem>) {
        adapter.setItems(items)
    }

    /**
     * Uses the search bar's window token to close the keyboard. It is public and is also called
     * from both lists' scroll listeners.
     */
    fun hideKeyboard() {
        val searchBar = findViewById<SearchBar>(IdRes.search_bar)
        keyboardController.hide(searchBar.windowToken)
    }

    override fun hideSelectList() {
        findViewById<RecyclerView>(IdRes.select_list).hide()
    }

    override fun addItem(item: ListItem, position: Int) {
        adapter.addItem(item, position)
    }

    /**
     * Calling finish on this activity does not close it; the request goes to the presenter, and
     * the screen closes only when goBack calls the superclass finish.
     */
    override fun finish() {
        presenter.onFinish()
    }

    /**
     * Returns what the main adapter currently holds, including any adds, removals and drag
     * reorders the user has made.
     */
    override fun getAllItems(): List<ListItem> {
        return adapter.getItems()
    }

    override fun hideEmptyState() {
        findViewById<NoContentView>(IdRes.no_content).hide()
    }

    override fun setSearchList(items: List<ListItem>) {
        searchAdapter.setItems(items)
    }

    override fun showEmptyState() {
        // The image and text are set each time before display, so the empty state always shows the
        // no-results content.
        findViewById<NoContentView>(IdRes.no_content).setContent(DrawableRes.ic_no_search_results, StringResources.no_metrics_for_display)
        findViewById<NoContentView>(IdRes.no_content).applyPrimaryColorToImage()
        findViewById<NoContentView>(IdRes.no_content).display()
    }

    override fun hideSearchList() {
        findViewById<RecyclerView>(IdRes.search_list).hide()
    }

    override fun hideSearchBar() {
        findViewById<SearchBar>(IdRes.search_bar).setOpen(false)
    }
}
