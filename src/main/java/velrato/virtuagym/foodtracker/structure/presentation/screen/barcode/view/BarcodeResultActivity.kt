/*
 * Lists the food items that match a scanned barcode and hands every user action to an injected
 * presenter, which in turn drives the screen through the public show, hide and updateList methods.
 * The barcode and a date reach the activity as intent extras built by createIntent. onCreate reads
 * those extras, then builds the toolbar, list and button, and attaches the presenter last.
 * Activity results, list clicks and dialog confirmations go straight to the presenter.
 */
package velrato.virtuagym.foodtracker.structure.presentation.screen.barcode.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.presentation.adapter.ListItem
import velrato.android.common.structure.view.ViewUtils
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.di.AppComponent
import velrato.virtuagym.foodtracker.dialog.ProductNotFoundDialog
import velrato.android.common.presentation.base.BaseActivity
import velrato.virtuagym.foodtracker.structure.presentation.screen.barcode.presenter.BarcodeResultPresenter
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodSearch.model.FoodBrowserItem
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodSearch.view.adapter.FoodBrowserContract
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodSearch.view.adapter.FoodBrowserItemAdapter
import kotlinx.android.synthetic.main.activity_barcode_result.*
import javax.inject.Inject

class BarcodeResultActivity : BaseActivity(), FoodBrowserContract.ItemClickListener, FoodBrowserContract.InfoClickListener {

    @Inject
    lateinit var presenter: BarcodeResultPresenter

    private lateinit var scannedBarcode: String
    private lateinit var selectedDate: Timestamp
    private lateinit var adapter: FoodBrowserItemAdapter

    companion object {

        /**
         * The keys "barcode" and "date" must match the ones onCreate reads, and date is epoch
         * milliseconds, which onCreate passes to Timestamp.fromMillis.
         */
        fun createIntent(context: Context, barcode: String, date: Long): Intent {
            val intent = Intent(context, BarcodeResultActivity::class.java)
            intent.putExtra("barcode", barcode)
            intent.putExtra("date", date)

            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_barcode_result)

        // Injection has to come before attachView, because presenter is lateinit and would throw
        // if it were read first.
        AppComponent.get(this).inject(this)

        scannedBarcode = intent.getStringExtra("barcode")
        // If the date extra is missing, the current time is used, so the date falls back to now.
        selectedDate = Timestamp.fromMillis(intent.getLongExtra("date", Timestamp.now().toMillis()))

        initActionbar()
        initNavigationBar()
        initList()
        initLinkBarcodeBtn()

        // Attaching comes last so that getBarcode, getDate, the adapter and all views are ready by
        // the time the presenter first calls back.
        presenter.attachView(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every result is forwarded whatever its request code, so the presenter decides which
        // results matter.
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    private fun initActionbar() {
        my_toolbar.setTitle(R.string.scan_results)
        setSupportActionBar(my_toolbar)
        val actionbar = supportActionBar
        my_toolbar.setNavigationOnClickListener { finish() }
        // supportActionBar is not null here because setSupportActionBar ran just before.
        actionbar!!.setHomeButtonEnabled(false)
        actionbar.setDisplayHomeAsUpEnabled(true)
        actionbar.setHomeAsUpIndicator(R.drawable.ic_clear_white_24dp)
    }

    private fun initLinkBarcodeBtn() {
        cant_find_product_btn.setOnClickListener {
            presenter.onCantFindProductClicked()
        }

        ViewUtils.setVisible(cant_find_product_btn)
    }

    private fun initList() {
        food_browser_items_list.setHasFixedSize(false)
        food_browser_items_list.layoutManager = LinearLayoutManager(this)
        food_browser_items_list.itemAnimator = DefaultItemAnimator()
        // The adapter is kept in a field so updateList can replace its items, and the activity
        // receives both item clicks and info clicks.
        adapter = FoodBrowserItemAdapter(this)
        adapter.setListener(this)
        food_browser_items_list.adapter = adapter
    }

    private fun initNavigationBar() {
        setNavigationBarColor(R.color.navigation_transparency_light, root_view)
    }

    fun showLoader() {
        ViewUtils.show(loader)
    }

    fun hideLoader() {
        ViewUtils.hide(loader)
    }

    fun showMultipleResultsText() {
        ViewUtils.show(multiple_results_text)
    }

    fun showSearchingOnlineDatabaseText() {
        ViewUtils.show(searching_online)
    }

    fun hideSearchingOnlineDatabaseText() {
        ViewUtils.hide(searching_online)
    }

    fun showSelectProductText() {
        ViewUtils.show(select_product_text)
    }

    fun updateList(items: List<ListItem>) {
        adapter.setItems(items)
    }

    fun getBarcode(): String {
        return scannedBarcode
    }

    fun getDate(): Timestamp {
        return selectedDate
    }

    /**
     * Shows ProductNotFoundDialog, and confirming it calls the presenter's onLinkConfirmed.
     */
    fun showConnectionError() {
        val dialog = ProductNotFoundDialog()
        dialog.setHost(this)
        dialog.setListener(object : ProductNotFoundDialog.Listener {
            override fun onConfirmed() {
                presenter.onLinkConfirmed()
            }
        })
        // The dialog goes on the platform fragmentManager with an empty tag.
        dialog.show(fragmentManager, "")
    }

    /**
     * List callbacks pass the tapped FoodBrowserItem to the presenter unchanged.
     */
    override fun onItemClicked(item: FoodBrowserItem) {
        presenter.onItemClicked(item)
    }

    override fun onInfoButtonClicked(item: FoodBrowserItem) {
        presenter.onInfoButtonClicked(item)
    }
}
