/*
 * Builds the view model for the barcode results from the intent's extras. It then either hands a
 * QR code on to openQrCodeLink, or shows the Compose results screen and starts loading the foods
 * for the barcode. Each extra is read lazily and only once. The extras go into the view model's
 * first state: the codes, the date and the flags for the screen the user came from. The view model
 * also gets the navigator, this activity and the deeplink handler. A QR code takes precedence:
 * when both extras are set, the barcode is never looked up and no content is set.
 */
package velrato.virtuagym.foodtracker.presentation.screen.barcode.result.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.compose.theme.FoodMaterialTheme
import velrato.virtuagym.foodtracker.presentation.base.FoodBaseActivity
import velrato.virtuagym.foodtracker.presentation.navigation.DeeplinkHandler
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator.Companion.EXTRA_DATE
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator.Companion.EXTRA_IS_FROM_DIARY
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator.Companion.EXTRA_IS_FROM_FOOD_LIST
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator.Companion.EXTRA_IS_FROM_MEAL_EDITOR
import velrato.virtuagym.foodtracker.presentation.screen.barcode.result.model.BarcodeResultModel
import velrato.virtuagym.foodtracker.presentation.screen.barcode.result.model.BarcodeResultState
import velrato.virtuagym.foodtracker.presentation.screen.barcode.result.model.BarcodeResultViewModel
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

    @Inject
    lateinit var deeplinkHandler: DeeplinkHandler

    @Inject
    lateinit var barcodeResultModel: BarcodeResultModel

    private lateinit var barcodeResultViewModel: BarcodeResultViewModel

    /**
     * A missing extra becomes an empty string, so it is emptiness, not null, that marks which code
     * was scanned.
     */
    private val barcode: String by lazy { intent.getStringExtra(EXTRA_BARCODE) ?: "" }
    private val qrCode: String by lazy { intent.getStringExtra(EXTRA_QR_CODE) ?: "" }
    private val date: Timestamp by lazy {
        // Without a date extra the current time is used; createIntent always puts one, so this
        // matters only for intents not built there.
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
        barcodeResultViewModel = BarcodeResultViewModel(
            initialState = BarcodeResultState.EMPTY.copy(
                barcode = barcode,
                qrCode = qrCode,
                selectedDate = date,
                isFromDiary = isFromDiary,
                isFromFoodList = isFromFoodList,
                isFromMealEditor = isFromMealEditor
            ),
            barcodeResultModel = barcodeResultModel,
            navigator = navigator,
            activity = this,
            deeplinkHandler = deeplinkHandler
        )
        // A shared food's QR code opens its link; a barcode is looked up.
        if (qrCode.isNotEmpty()) {
            barcodeResultViewModel.openQrCodeLink()
            // No content is set on this path; what the user sees next is up to openQrCodeLink.
            return
        }
        setContent {
            FoodMaterialTheme {
                BarcodeResultScreen(viewModel = barcodeResultViewModel, navigator = navigator, imageLoader = imageLoader)
            }
        }
        // The load runs in the activity's lifecycle scope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch { barcodeResultViewModel.loadBarcodeFoodItemResults() }
    }

    companion object {
        /**
         * Both code keys are private, so intents for this screen have to be made through
         * createIntent.
         */
        private const val EXTRA_BARCODE = "barcode"
        /**
         * A null barcode or qrCode is put as a null extra and read back as an empty string.
         */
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
