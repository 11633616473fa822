/*
 * Screen for creating or editing a food definition, acting as the passive view that
 * EditFoodDefinitionPresenter drives. onCreate reads the food id, date, barcode and prefill name
 * from the extras that createIntent writes, then injects dependencies, wires listeners and hands
 * itself to the presenter. The presenter then calls back to read and write the name, brand, grams
 * and nutrient fields, fill the two nutrition tables, show errors and toggle a sync dialog. A save
 * is triggered by the menu item, by the save button and by every onPause.
 */
package velrato.virtuagym.foodtracker.structure.presentation.screen.foodDefinition.edit.food.view

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TableRow

import androidx.appcompat.widget.AppCompatEditText

import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.di.AppComponent
import velrato.android.common.presentation.base.BaseActivity
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDefinition.edit.food.presenter.EditFoodDefinitionPresenter
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDefinition.nutritiontable.NutritionTableAnimator
import velrato.virtuagym.foodtracker.util.NameInputFilters

import kotlinx.android.synthetic.main.food_create_main.*

import shared.android.common.core.data.time.Timestamp
import shared.android.common.core.extensions.applyScrollBehavior
import shared.android.common.core.extensions.gone
import shared.android.common.core.extensions.visible

import javax.inject.Inject

class EditFoodDefinitionDetailActivity : BaseActivity(), EditFoodDefinitionPresenter.EditFoodDefinitionView {

    @Inject lateinit var editFoodInfoPresenter: EditFoodDefinitionPresenter
    @Inject lateinit var nutritionTableAnimator: NutritionTableAnimator

    private var localFoodId: Long = 0
    private var progressDialog: ProgressDialog? = null
    private var dateInMillis: Long = 0
    /**
     * Starts as empty, but onCreate overwrites it with the extra, which is null when createIntent
     * left it out for an empty name; barcode behaves the same way.
     */
    private var prefilledFoodName: String? = ""
    private var barcode: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra yields 0 for the food id.
        localFoodId = intent.getLongExtra("local_food_id", 0)
        barcode = intent.getStringExtra("barcode")
        // Without a date extra, the screen works on today's timestamp in UTC milliseconds.
        dateInMillis = intent.getLongExtra("date", Timestamp.WrapperForOlderVersion.getToday().inUtcMillis)
        prefilledFoodName = intent.getStringExtra("prefill_name")

        setContentView(R.layout.food_create_main)

        // Injection must precede presenter.init below, because reading a lateinit property before
        // it is assigned throws UninitializedPropertyAccessException.
        inject()
        initToolbar()
        initNavigationBar()
        initScroller()
        initClickListeners()
        initEmoticonseInputFilter()

        editFoodInfoPresenter.init(this)

        // The nutrition table starts hidden on Lollipop and newer
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The alpha is reset to fully opaque while the table stays INVISIBLE, so it keeps its
            // layout space until showNutritionTable or the animator reveals it.
            nutrition_table.alpha = 1f
            nutrition_table.visibility = View.INVISIBLE
        }
    }

    // Menu callbacks

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.food_create, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The item is force-unwrapped, so a null item throws; both branches return false,
        // including the handled done action.
        return when (item!!.itemId) {
            R.id.menu_done -> {
                editFoodInfoPresenter.onSaveButtonClicked()
                false
            }
            else -> false
        }
    }

    // EditFoodDefinitionPresenter.EditFoodDefinitionView

    override fun getNutrientGrams(): Int {
        val nutritionGrams: AppCompatEditText = nutrition_grams
        val grams = nutritionGrams.text.toString()
        // An empty field counts as 0 grams, so "" gives 0 and "150" gives 150; text that is not an
        // integer makes parseInt throw NumberFormatException.
        return if (grams.isEmpty()) 0 else Integer.parseInt(grams)
    }

    override fun setNutrientOnKeyPressListeners() {
        // Indices 0 to 3 are the four fixed rows of the static table, and the force-unwrap
        // requires those rows to exist already.
        for (i in 0..3) {
            val nutrientEditText = getNutrientEditTextByIndex(i)!!
            nutrientEditText.setOnKeyListener {
                view, i, keyEvent ->
                editFoodInfoPresenter.updateSaveButton()
                // Returning false leaves the key event unconsumed, so the EditText still receives
                // the keystroke after the save button state is refreshed.
                false
            }
        }
    }

    override fun getLocalFoodId(): Long {
        return localFoodId
    }

    override fun getDate(): Long {
        return dateInMillis
    }

    override fun getBarcode(): String? {
        return barcode
    }

    override fun getPrefilledName(): String? {
        return prefilledFoodName
    }

    override fun getName(): String {
        val name: EditText = food_name
        return name.text.toString()
    }

    override fun getBrand(): String {
        val brand: EditText = food_brand
        return brand.text.toString()
    }

    override fun setName(name: String) {
        val foodName: EditText = food_name
        foodName.setText(name)
    }

    override fun setBrand(brand: String) {
        val foodBrand: EditText = food_brand
        foodBrand.setText(brand)
    }

    override fun animateNutritionTable() {
        nutritionTableAnimator.animate(true, nutrition_table, bottom_part)
    }

    override fun addViewToNutritionTable(view: View?) {
        nutrition_table.addView(view)
    }

    override fun addViewToStaticNutritionTable(view: View?) {
        static_nutrition_table.addView(view)
    }

    override fun clearTableViews() {
        nutrition_table.removeAllViews()
        static_nutrition_table.removeAllViews()
    }

    override fun setNameError(string: String) {
        food_name.error = string
    }

    override fun setErrorOnNutrientEditTextByIndex(i: Int, error: String) {
        getNutrientEditTextByIndex(i)?.setError(error, null)
    }

    override fun showNutritionTable() {
        nutrition_table.visibility = View.VISIBLE
    }

    override fun hideShowMoreButton() {
        show_more_btn.gone()
    }

    override fun showMoreButton() {
        show_more_btn.visible()
    }

    override fun showSyncDialog() {
        // The indeterminate dialog has an empty title, and it is kept in a field so hideSyncDialog
        // can cancel it; that cancel does nothing if no dialog was ever shown.
        progressDialog = ProgressDialog.show(this, "", resources.getString(R.string.syncing), true)
    }

    override fun hideSyncDialog() {
        progressDialog?.cancel()
    }

    override fun getNutrientEditTextByIndex(i: Int): EditText? {
        val editText: TableRow?
        if (i <= 3) {
            editText = static_nutrition_table.getChildAt(i) as TableRow
        } else if (nutrition_table.getChildAt(0) != null) {
            editText = nutrition_table.getChildAt(i - 4) as TableRow
        } else {
            editText = null
        }
        // Each nutrient row holds its editable value in the view with id right_nutr_value.
        return editText?.findViewById<EditText>(R.id.right_nutr_value)
    }

    override fun onPause() {
        super.onPause()
        // Saving here covers leaving by back, home or the toolbar's finish(), since each of these
        // passes through onPause.
        editFoodInfoPresenter.save()
    }

    private fun inject() {
        AppComponent.inject(this).inject(this)
    }

    private fun initToolbar() {
        my_toolbar.setTitle(R.string.create_new_food)
        setSupportActionBar(my_toolbar)

        val actionbar = supportActionBar
        my_toolbar.setNavigationOnClickListener { finish() }

        actionbar!!.setHomeButtonEnabled(false)
        actionbar.setDisplayHomeAsUpEnabled(true)
        actionbar.setHomeAsUpIndicator(R.drawable.ic_clear_white_24dp)
    }

    private fun initNavigationBar() {
        this.setSystemBarColorsAccordingToBackground(R.color.navigation_transparency_light, root_view)
    }

    private fun initScroller() {
        scroll_view.applyScrollBehavior()
    }

    private fun initClickListeners() {
        save_button.setOnClickListener {
            editFoodInfoPresenter.onSaveButtonClicked()
        }
        show_more_btn.setOnClickListener {
            editFoodInfoPresenter.onShowMoreButtonClicked()
        }
    }

    private fun initEmoticonseInputFilter() {
        // Each field gets its own filter instance from the factory.
        food_name.filters = arrayOf(NameInputFilters.createEmoticonFilter())
        food_brand.filters = arrayOf(NameInputFilters.createEmoticonFilter())
    }

    companion object {

        /**
         * The barcode and the prefill name are only put as extras when they are non-empty. Leaving
         * them out makes getStringExtra return null in onCreate rather than an empty string.
         */
        fun createIntent(context: Context, localFoodId: Long, dateInMillis: Long, barcode: String?,
                         prefillName: String): Intent {
            val intent = Intent(context, EditFoodDefinitionDetailActivity::class.java)
            intent.putExtra("local_food_id", localFoodId)
            intent.putExtra("date", dateInMillis)
            if (barcode != null && barcode.isNotEmpty()) {
                intent.putExtra("barcode", barcode)
            }
            if (prefillName.isNotEmpty()) {
                intent.putExtra("prefill_name", prefillName)
            }
            return intent
        }
    }
}
