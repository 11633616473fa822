/*
 * Acts as the view of ProgressMetricsSelectorPresenter and as the listener of its rows. Two lists
 * share the screen, and only one is visible at a time. selectList holds all items, with drag
 * reordering through an ItemTouchHelper and a custom item animator. searchList shows the
 * presenter's filtered results. Check changes from either list go to the presenter, which moves
 * items in selectList through refreshItem and updateItemAt and reads their order back through
 * items.
 */
package velrato.android.features.progress.presentation.screen.selector.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import velrato.androd.features.progress.R
import velrato.android.common.extensions.gone
import velrato.android.common.extensions.visible
import velrato.android.common.presentation.adapter.ListItem
import velrato.android.common.presentation.base.BaseActivity
import velrato.android.common.presentation.keyboard.SoftKeyboardController
import velrato.android.common.presentation.widget.dialog.DialogFactory
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar
import velrato.android.features.progress.injection.InjectorProgress
import velrato.android.features.progress.presentation.screen.selector.model.BodyMetricsListItem
import velrato.android.features.progress.presentation.screen.selector.presenter.ProgressMetricsSelectorPresenter
import javax.inject.Inject

/**
 * Chooses the body metrics that the progress overview shows: the selected metrics on top (dragged
 * into their order), the others below; a search filters them. Saving keeps the selection.
 */
class ProgressMetricsSelectorActivity : BaseActivity(), ProgressMetricsSelectorPresenter.View, BodyMetricsAdapter.Listener {

    @Inject
    lateinit var presenter: ProgressMetricsSelectorPresenter

    @Inject
    lateinit var dialogFactory: DialogFactory

    @Inject
    lateinit var softKeyboardController: SoftKeyboardController

    private lateinit var adapter: BodyMetricsAdapter
    private lateinit var searchAdapter: BodyMetricsAdapter
    private lateinit var selectList: RecyclerView
    private lateinit var searchList: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_progress_metrics_selector)
        InjectorProgress.getActivityComponent(this).injectMetricsSelector(this)

        val toolbar = findViewById<BrandAwareToolbar>(R.id.toolbar)!!
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { finish() }

        adapter = BodyMetricsAdapter(this)
        selectList = findViewById(R.id.select_list)!!
        selectList.layoutManager = LinearLayoutManager(this)
        selectList.itemAnimator = BodyMetricsItemAnimator()
        selectList.adapter = adapter
        // The helper is also handed to the adapter, and the search list gets none, so only
        // selectList can be reordered.
        val touchHelper = ItemTouchHelper(BodyMetricsDragHelper(adapter))
        touchHelper.attachToRecyclerView(selectList)
        adapter.attachTouchHelper(touchHelper)

        searchAdapter = BodyMetricsAdapter(this)
        searchList = findViewById(R.id.search_list)!!
        searchList.layoutManager = LinearLayoutManager(this)
        searchList.adapter = searchAdapter
        // Starting to scroll the results hides the keyboard so it no longer covers them.
        searchList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    softKeyboardController.hide(recyclerView.windowToken)
                }
            }
        })
        findViewById<View>(R.id.cancel_button)!!.setOnClickListener { presenter.cancelSelection() }

        presenter.attachView(this)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.unsubscribe()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The search field is created in code and set as the action view, and it collapses back
        // into the menu icon when closed.
        val searchView = SearchView(this)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submitting only hides the keyboard; filtering already happens on every text
                // change.
                softKeyboardController.hide(searchView.windowToken)
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                presenter.onSearchQueryChanged(newText)
                return true
            }
        })
        // Search is shown when there is room in the toolbar, and save is always shown.
        menu.add(Menu.NONE, R.id.search, Menu.NONE, R.string.search)
            .setActionView(searchView)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)
        menu.add(Menu.NONE, R.id.save, Menu.NONE, R.string.save)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.save) {
            presenter.confirmSelection()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onItemChecked(item: BodyMetricsListItem, isChecked: Boolean) {
        presenter.onItemCheckedChanged(item, isChecked)
        // The search results are redrawn in full so their check boxes match the presenter's new
        // state.
        searchAdapter.notifyDataSetChanged()
    }

    /**
     * The presenter reads the items in selectList's current order.
     */
    override val items: List<ListItem>
        get() = adapter.getAllItems()

    override fun hideLoading() {
        findViewById<View>(R.id.loading)!!.gone()
        // Leaving the loading state always shows the full list and hides any search results.
        selectList.visible()
        searchList.gone()
    }

    override fun showContent() {
        findViewById<View>(R.id.content)!!.visible()
    }

    override fun showActionMode() {
        findViewById<View>(R.id.bottom_bar)!!.visible()
    }

    override fun hideActionMode() {
        findViewById<View>(R.id.bottom_bar)!!.gone()
    }

    override fun clearSelection() {
        // Items are changed in place and the whole list is redrawn; the presenter's own state
        // isn't touched here.
        adapter.getAllItems().filterIsInstance<BodyMetricsListItem>().forEach { it.isSelected = false }
        adapter.notifyDataSetChanged()
    }

    override fun hideBottomBar() {
        findViewById<View>(R.id.bottom_bar)!!.gone()
    }

    override fun setItems(items: List<ListItem>) {
        findViewById<View>(R.id.loading)!!.gone()
        // The adapter's list is replaced in place and redrawn in full, so no per-item animations
        // run.
        adapter.getAllItems().clear()
        adapter.getAllItems().addAll(items)
        adapter.notifyDataSetChanged()
    }

    /**
     * The item leaves its place; updateItemAt puts it where it now belongs.
     */
    override fun refreshItem(item: ListItem) {
        adapter.removeItem(item)
    }

    override fun displayEmptyState() {
        findViewById<View>(R.id.no_data)!!.visible()
    }

    override fun showFilteredItems(items: List<ListItem>) {
        searchAdapter.getAllItems().clear()
        searchAdapter.getAllItems().addAll(items)
        searchAdapter.notifyDataSetChanged()
        searchList.visible()
        // The results replace the full list on screen until hideLoading switches back.
        selectList.gone()
    }

    override fun hideEmptyState() {
        findViewById<View>(R.id.no_data)!!.gone()
    }

    override fun close() {
        finish()
    }

    override fun updateItemAt(item: ListItem, position: Int) {
        // The position is clamped to the current size. For example, with four items left after
        // refreshItem, a position of 9 inserts at 4, the end.
        adapter.addItem(item, position.coerceIn(0, adapter.itemCount))
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, ProgressMetricsSelectorActivity::class.java)
        }
    }
}
