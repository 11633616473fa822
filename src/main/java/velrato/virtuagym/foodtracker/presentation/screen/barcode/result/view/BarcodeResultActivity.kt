package velrato.virtuagym.foodtracker.presentation.screen.barcode.result.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.android.common.structure.data.unit.Timestamp
import velrato.virtuagym.foodtracker.presentation.base.FoodBaseActivity
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator
import javax.inject.Inject

/**
 * The foods found for a scanned barcode, on the device or else on the server; a scanned QR code
 * of a shared food opens its link.
 */
class BarcodeResultActivity : FoodBaseActivity() {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var navigator: Navigator

    private val barcode: String by lazy { intent.getStringExtra(EXTRA_BARCODE) ?: "" }
    private val qrCode: String by lazy { intent.getStringExtra(EXTRA_QR_CODE) ?: "" }
    private val date: Timestamp by lazy {
        Timestamp.fromMillis(intent.getLongExtra(EXTRA_DATE, Timestamp.now().millis))
    }
    private val isFromDiary: Boolean by lazy { intent.getBooleanExtra(EXTRA_IS_FROM_DIARY, false) }
    private val isFromFoodList: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_IS_FROM_FOOD_LIST, false)
    }
    private val isFromMealEditor: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_IS_FROM_MEAL_EDITOR, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        const val EXTRA_BARCODE = "barcode"
        const val EXTRA_QR_CODE = "qr_code"
        const val EXTRA_DATE = "date"
        const val EXTRA_IS_FROM_DIARY = "extra_is_from_diary"
        const val EXTRA_IS_FROM_FOOD_LIST = "extra_is_from_food_list"
        const val EXTRA_IS_FROM_MEAL_EDITOR = "extra_is_from_meal_editor"

        fun createIntent(
            context: Context,
            barcode: String?,
            qrCode: String?,
            dateMillis: Long,
            isFromDiary: Boolean = false,
            isFromFoodList: Boolean = false,
            isFromMealEditor: Boolean = false,
        ): Intent = Intent(context, BarcodeResultActivity::class.java)
            .putExtra(EXTRA_BARCODE, barcode)
            .putExtra(EXTRA_QR_CODE, qrCode)
            .putExtra(EXTRA_DATE, dateMillis)
            .putExtra(EXTRA_IS_FROM_DIARY, isFromDiary)
            .putExtra(EXTRA_IS_FROM_FOOD_LIST, isFromFoodList)
            .putExtra(EXTRA_IS_FROM_MEAL_EDITOR, isFromMealEditor)
    }
}
