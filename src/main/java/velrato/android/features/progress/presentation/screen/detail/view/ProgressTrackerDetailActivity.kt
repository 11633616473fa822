/*
 * Shows the detail of one body metric and hands every user action to its presenter, which drives
 * the screen back through the View methods. The metric type and an optional prefilled date come
 * from the intent that createIntent builds, and getMetricKey and getPrefilledDate read them back.
 * List rows can be selected, and the selection lives in the adapter's items. deleteMenuVisible,
 * applied when the options menu is rebuilt, decides whether the delete action shows. Deleting from
 * this screen goes through a confirmation dialog before onDeleteMetrics is called.
 */
package velrato.android.features.progress.presentation.screen.detail.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import velrato.androd.features.progress.R
import velrato.androd.features.progress.databinding.WidgetProgressTrackerDetailAddButtonsBinding
import velrato.android.common.extensions.gone
import velrato.android.common.extensions.visible
import velrato.android.common.presentation.adapter.ListItem
import velrato.android.common.presentation.base.BaseActivity
import velrato.android.common.presentation.widget.dialog.DialogFactory
import velrato.android.common.presentation.widget.dialog.becomepro.BecomeProController
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.branding.AccentColor
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar
import velrato.android.features.progress.domain.model.bodymetric.BodyMetric
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinition
import velrato.android.features.progress.injection.InjectorProgress
import velrato.android.features.progress.presentation.screen.detail.presenter.ProgressTrackerDetailPresenter
import velrato.android.features.progress.presentation.screen.detail.view.list.ProgressDetailAdapter
import velrato.android.features.progress.presentation.screen.detail.view.list.ProgressDetailGraphItemDelegateAdapter
import velrato.android.features.progress.presentation.screen.detail.view.list.ProgressDetailListItem
import velrato.android.features.progress.presentation.screen.detail.view.list.ProgressDetailListItemDelegateAdapter
import javax.inject.Inject

/**
 * The detail of one body metric: the time frame, the graph with the latest value on top of the list
 * of logged values, and the button that logs a new value. Selected values can be deleted.
 */
class ProgressTrackerDetailActivity : BaseActivity(), ProgressTrackerDetailPresenter.View,
    ProgressDetailGraphItemDelegateAdapter.Listener, ProgressDetailListItemDelegateAdapter.Listener {

    @Inject
    lateinit var presenter: ProgressTrackerDetailPresenter

    @Inject
    lateinit var dialogFactory: DialogFactory

    @Inject
    lateinit var becomeProController: BecomeProController

    @Inject
    lateinit var userDetails: UserDetails

    @Inject
    lateinit var accentColor: AccentColor

    @Inject
    lateinit var bodyMetricUnitSystemConverter: BodyMetricUnitSystemConverter

    /**
     * Holds both the graph and the list rows; the row selection is read from its items list.
     */
    private lateinit var adapter: ProgressDetailAdapter
    private lateinit var addButtons: WidgetProgressTrackerDetailAddButtonsBinding
    /**
     * Read by onPrepareOptionsMenu; change it only through setDeleteMenuVisible so that the menu
     * is rebuilt.
     */
    private var deleteMenuVisible = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_progress_tracker_detail)
        // Injected after the layout is set but before the presenter is used by the fab listener
        // and attachView.
        InjectorProgress.getActivityComponent(this).injectTrackerDetail(this)

        // The layout must contain these views; a missing one throws at once through !!.
        val toolbar = findViewById<BrandAwareToolbar>(R.id.toolbar)!!
        setSupportActionBar(toolbar)
        // The toolbar's up arrow closes the screen directly.
        toolbar.setNavigationOnClickListener { finish() }

        adapter = ProgressDetailAdapter(this, this)
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)!!
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        // The add buttons are an included layout bound by id, so the fab is reached through this
        // binding.
        addButtons = WidgetProgressTrackerDetailAddButtonsBinding.bind(findViewById<View>(R.id.add_buttons)!!)
        addButtons.fab.setOnClickListener { presenter.onLogValueButtonClicked() }

        presenter.attachView(this)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The delete item is always added; onPrepareOptionsMenu decides whether it shows.
        menu.add(Menu.NONE, R.id.delete, Menu.NONE, R.string.delete)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.delete)?.isVisible = deleteMenuVisible
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.delete) {
            // The item itself deletes nothing; the presenter decides what happens to the selected
            // metrics.
            presenter.showSelectedMetrics()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * True when no list row is selected; graph items never count. With row A selected and row B
     * not, this returns false.
     */
    override fun isEmptyState(): Boolean = adapter.items.none { it is ProgressDetailListItem && it.isSelected }

    override fun hideSelectionMode() {
        setDeleteMenuVisible(false)
    }

    /**
     * Asks to confirm the deletion of the given values.
     */
    override fun showSelectedItems(bodyMetrics: MutableList<BodyMetric>) {
        AlertDialog.Builder(this)
            .setMessage(resources.getQuantityString(R.plurals.bodymetric_delete_confirm, bodyMetrics.size, bodyMetrics.size.toString()))
            .setPositiveButton(R.string.delete) { _, _ -> presenter.onDeleteMetrics(bodyMetrics) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    override fun setDefinitionTitle(title: String) {
        supportActionBar?.title = title
    }

    override fun showDefinition(bodyMetricDefinition: BodyMetricDefinition) {
        supportActionBar?.subtitle = bodyMetricUnitSystemConverter.getDisplayName(bodyMetricDefinition)
    }

    override fun showNoSelection() {
        // The delete action stays shown as long as at least one row remains selected.
        setDeleteMenuVisible(!isEmptyState())
    }

    override fun showTimeFrameNames(timeFrameNames: List<String>, currentSelectedTimeFramePosition: Int) {
        val spinner = findViewById<Spinner>(R.id.spinner)!!
        spinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, timeFrameNames)
        // Passing false selects the position without animating the spinner to it.
        spinner.setSelection(currentSelectedTimeFramePosition, false)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The positions match the order of timeFrameNames.
                presenter.onTimeFrameSelected(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    override fun showListItems(items: MutableList<ListItem>) {
        // no_data is hidden first, because it may still show a locked or empty message from
        // before.
        findViewById<View>(R.id.no_data)!!.gone()
        adapter.items.clear()
        adapter.items.addAll(items)
        // The whole list is redrawn, since the new items may differ anywhere.
        adapter.notifyDataSetChanged()
    }

    override fun showEmptyList() {
        adapter.items.clear()
        adapter.notifyDataSetChanged()
        findViewById<TextView>(R.id.no_data)!!.visible()
    }

    override fun showLogButton() {
        addButtons.fab.visible()
    }

    override fun hideLogButton() {
        addButtons.fab.gone()
    }

    override fun showProDialog() {
        becomeProController.showBecomePro(BecomeProController.BecomeProMessageType.ADD_METRIC, object : BecomeProController.Listener {
            override fun onBecomeProClicked(messageType: BecomeProController.BecomeProMessageType) {
                presenter.onBecomeProClicked(messageType)
            }
        })
    }

    override fun showGraphLoading() {
        findViewById<View>(R.id.no_data)!!.gone()
    }

    /**
     * An intent without the extra gives an empty key.
     */
    override fun getMetricKey(): String = intent.getStringExtra(EXTRA_METRIC_TYPE).orEmpty()

    /**
     * Null when createIntent got no date.
     */
    override fun getPrefilledDate(): Timestamp? = intent.getSerializableExtra(EXTRA_PREFILLED_DATE) as Timestamp?

    override fun showLockedState() {
        // no_data serves the locked, empty-graph and empty-list states; the first two set its
        // text, and the list state shows whichever text it last held.
        findViewById<TextView>(R.id.no_data)!!.setText(R.string.pro_feature_required)
        findViewById<View>(R.id.no_data)!!.visible()
    }

    override fun showEmptyGraphState() {
        findViewById<TextView>(R.id.no_data)!!.setText(R.string.graph_no_data)
        findViewById<View>(R.id.no_data)!!.visible()
    }

    override fun prepareListUpdate() {
        setDeleteMenuVisible(false)
    }

    override fun showMultipleSelection() {
        setDeleteMenuVisible(true)
    }

    override fun onEditBodyMetric(bodyMetric: BodyMetric) {
        presenter.onLogMetric(bodyMetric)
    }

    override fun onDeleteBodyMetric(bodyMetric: BodyMetric) {
        // Deleting a single row goes through the same confirmation as deleting a multiple
        // selection.
        showSelectedItems(mutableListOf(bodyMetric))
    }

    /**
     * The row's selection flips first; the presenter then counts the selection.
     */
    override fun onListItemClicked(listItem: ProgressDetailListItem) {
        listItem.isSelected = !listItem.isSelected
        // Only the changed row is redrawn; indexOf finds it by equality among the items.
        adapter.notifyItemChanged(adapter.items.indexOf(listItem))
        presenter.onListItemSelected(listItem)
    }

    private fun setDeleteMenuVisible(visible: Boolean) {
        deleteMenuVisible = visible
        // invalidateOptionsMenu makes the system call onPrepareOptionsMenu again, which applies
        // the new flag.
        invalidateOptionsMenu()
    }

    companion object {
        private const val EXTRA_METRIC_TYPE = "extra_metric_type"
        private const val EXTRA_PREFILLED_DATE = "extra_prefilled_date"

        fun createIntent(context: Context, bodyMetricType: String, prefilledDate: Timestamp? = null): Intent {
            // A null date is stored as null and read back as null by getPrefilledDate.
            return Intent(context, ProgressTrackerDetailActivity::class.java)
                .putExtra(EXTRA_METRIC_TYPE, bodyMetricType)
                .putExtra(EXTRA_PREFILLED_DATE, prefilledDate)
        }
    }
}
