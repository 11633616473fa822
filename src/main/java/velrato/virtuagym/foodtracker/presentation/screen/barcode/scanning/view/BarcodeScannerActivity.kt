/*
 * Asks for the camera permission, shows the Compose scanner, and turns a code handed on by the
 * view model into the barcode results screen, then finishes. The view model's callback switches to
 * the UI thread before it opens the results, because the scanner may report codes from another
 * thread. The date and the diary, food list and meal editor flags are read from the intent and
 * passed on unchanged to the results screen.
 */
package velrato.virtuagym.foodtracker.presentation.screen.barcode.scanning.view

import android.Manifest
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import velrato.android.common.presentation.navigation.ExternalActionHandler
import velrato.android.common.presentation.permission.PermissionRequester
import velrato.android.common.presentation.scanner.CodeScanner
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.compose.theme.FoodMaterialTheme
import velrato.virtuagym.foodtracker.presentation.base.FoodBaseActivity
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator.Companion.EXTRA_DATE
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator.Companion.EXTRA_IS_FROM_DIARY
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator.Companion.EXTRA_IS_FROM_FOOD_LIST
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator.Companion.EXTRA_IS_FROM_MEAL_EDITOR
import velrato.virtuagym.foodtracker.presentation.screen.barcode.result.view.BarcodeResultActivity
import velrato.virtuagym.foodtracker.presentation.screen.barcode.scanning.model.BarcodeScannerState
import velrato.virtuagym.foodtracker.presentation.screen.barcode.scanning.model.BarcodeScannerViewModel
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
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

    /**
     * Without a date extra the current time is used, and that value is what goes on to the
     * results.
     */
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

    /**
     * The camera frames are analysed here; the scanner shuts it down once a code is accepted.
     */
    private val cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    private lateinit var viewModel: BarcodeScannerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is created before the permission request, because the request's callback
        // writes to it.
        viewModel = BarcodeScannerViewModel(BarcodeScannerState.EMPTY) { code -> runOnUiThread { openResult(code) } }
        permissionRequester.requestPermissions(arrayOf(Manifest.permission.CAMERA)) { viewModel.onPermissionResult(it) }
        setContent { FoodMaterialTheme { BarcodeScannerScreen(viewModel, cameraExecutor, codeScanner) } }
    }

    override fun onDestroy() {
        // Shutting the executor down stops it taking new work, while work already queued still
        // finishes; its thread does not outlive the screen.
        cameraExecutor.shutdown()
        super.onDestroy()
    }

    /**
     * A QR code carries the link of a shared food, a barcode only digits.
     */
    private fun openResult(code: String) {
        // Any string with a scheme counts as a QR code. For example, "abc:xyz" has the scheme abc
        // and goes to qrCode, while "4006381333931" has no scheme and goes to barcode.
        val isQrCode = Uri.parse(code).scheme != null
        startActivity(
            BarcodeResultActivity.createIntent(
                this,
                barcode = if (isQrCode) null else code,
                qrCode = if (isQrCode) code else null,
                dateMillis = date.millis,
                isFromDiary = isFromDiary,
                isFromFoodList = isFromFoodList,
                isFromMealEditor = isFromMealEditor,
            )
        )
        // Finishing removes the scanner from the back stack, so back from the results does not
        // reopen the camera.
        finish()
    }
}
