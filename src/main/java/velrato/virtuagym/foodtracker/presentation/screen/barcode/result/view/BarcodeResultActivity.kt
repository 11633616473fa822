package velrato.virtuagym.foodtracker.presentation.screen.barcode.result.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.android.common.structure.data.unit.Timestamp
import velrato.virtuagym.foodtracker.presentation.base.FoodBaseActivity
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator.Companion.EXTRA_BARCODE
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator.Companion.EXTRA_DATE
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator.Companion.EXTRA_IS_FROM_DIARY
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator.Companion.EXTRA_IS_FROM_FOOD_LIST
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator.Companion.EXTRA_IS_FROM_MEAL_EDITOR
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
        private const val EXTRA_QR_CODE = "extra_qr_code"

        /**
         * The scanner's result: a barcode, or the link of a shared food's QR code.
         */
        fun createIntent(
            context: Context,
            barcode: String?,
            qrCode: String?,
            dateMillis: Long,
            isFromDiary: Boolean,
            isFromFoodList: Boolean,
            isFromMealEditor: Boolean,
        ): Intent = Intent(context, BarcodeResultActivity::class.java)
            .putExtra(EXTRA_BARCODE, barcode)
            .putExtra(EXTRA_QR_CODE, qrCode)
            .putExtra(EXTRA_DATE, dateMillis)
            .putExtra(EXTRA_IS_FROM_DIARY, isFromDiary)
            .putExtra(EXTRA_IS_FROM_FOOD_LIST, isFromFoodList)
            .putExtra(EXTRA_IS_FROM_MEAL_EDITOR, isFromMealEditor)
    }
}
