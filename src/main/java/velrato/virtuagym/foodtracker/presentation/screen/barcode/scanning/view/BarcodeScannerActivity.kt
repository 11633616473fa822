package velrato.virtuagym.foodtracker.presentation.screen.barcode.scanning.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import velrato.android.common.presentation.navigation.ExternalActionHandler
import velrato.android.common.presentation.permission.PermissionRequester
import velrato.android.common.presentation.scanner.CodeScanner
import velrato.android.common.structure.data.unit.Timestamp
import velrato.virtuagym.foodtracker.presentation.base.FoodBaseActivity
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator
import javax.inject.Inject

/**
 * Scans a food's barcode, or the QR code of a shared food, with the camera and hands what it read
 * on to the barcode results.
 */
class BarcodeScannerActivity : FoodBaseActivity() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var externalActionHandler: ExternalActionHandler

    @Inject
    lateinit var codeScanner: CodeScanner

    @Inject
    lateinit var permissionRequester: PermissionRequester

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
        const val EXTRA_DATE = "date"
        const val EXTRA_IS_FROM_DIARY = "extra_is_from_diary"
        const val EXTRA_IS_FROM_FOOD_LIST = "extra_is_from_food_list"
        const val EXTRA_IS_FROM_MEAL_EDITOR = "extra_is_from_meal_editor"

        fun createIntent(
            context: Context,
            dateMillis: Long,
            isFromDiary: Boolean = false,
            isFromFoodList: Boolean = false,
            isFromMealEditor: Boolean = false,
        ): Intent = Intent(context, BarcodeScannerActivity::class.java)
            .putExtra(EXTRA_DATE, dateMillis)
            .putExtra(EXTRA_IS_FROM_DIARY, isFromDiary)
            .putExtra(EXTRA_IS_FROM_FOOD_LIST, isFromFoodList)
            .putExtra(EXTRA_IS_FROM_MEAL_EDITOR, isFromMealEditor)
    }
}
