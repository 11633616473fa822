package velrato.virtuagym.foodtracker.presentation.screen.barcode.scanning.view

import android.os.Bundle
import velrato.android.common.presentation.navigation.ExternalActionHandler
import velrato.android.common.presentation.permission.PermissionRequester
import velrato.android.common.presentation.scanner.CodeScanner
import velrato.android.common.structure.data.unit.Timestamp
import velrato.virtuagym.foodtracker.presentation.base.FoodBaseActivity
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator.Companion.EXTRA_DATE
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator.Companion.EXTRA_IS_FROM_DIARY
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator.Companion.EXTRA_IS_FROM_FOOD_LIST
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator.Companion.EXTRA_IS_FROM_MEAL_EDITOR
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
}
