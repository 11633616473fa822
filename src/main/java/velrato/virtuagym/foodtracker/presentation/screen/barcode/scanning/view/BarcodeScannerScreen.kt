/*
 * Shows a barcode scanning screen driven by the state of `BarcodeScannerViewModel`: a dialog when
 * permission is denied, and, while `showScanner` is set, a live camera preview with an overlay and
 * a close button. The preview view is created once. Each update then asks CameraX for the process
 * camera provider, and when it is ready hands it to `CodeScanner` on the main thread. That call
 * passes the scan target from the state, the web path and callbacks that route results and errors
 * back to the view model. The composition must be hosted by `BarcodeScannerActivity`, which serves
 * as the camera lifecycle owner and is finished to leave the screen.
 */
package velrato.virtuagym.foodtracker.presentation.screen.barcode.scanning.view

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.google.common.util.concurrent.ListenableFuture
import velrato.android.common.presentation.scanner.CodeScanner
import velrato.android.compose.dialog.BrandAwareAlertDialog
import velrato.virtuagym.foodtracker.FoodApplication
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.barcode.scanning.model.BarcodeScannerState
import velrato.virtuagym.foodtracker.presentation.screen.barcode.scanning.model.BarcodeScannerViewModel
import kotlinx.coroutines.launch
import java.util.concurrent.ExecutorService

/**
 * Passed unchanged to `codeScanner.startCamera` as `webUrlPath` for every scan session.
 */
private const val WEB_URL = "/nutrition/"

@Composable
fun BarcodeScannerScreen(
	viewModel: BarcodeScannerViewModel,
	executorService: ExecutorService,
	codeScanner: CodeScanner,
) {
	val state = viewModel.state()
	// The cast throws `ClassCastException` if this composable is hosted by any other context type.
	val context = LocalContext.current as BarcodeScannerActivity
	val coroutineScope = rememberCoroutineScope()

	when (state.dialogState) {
		BarcodeScannerState.DialogState.PERMISSION_DENIED -> {
			// The first lambda clears the dialog through the view model in the composition's
			// coroutine scope. The trailing lambda finishes the activity instead of dismissing the
			// dialog.
			BrandAwareAlertDialog(
				R.string.dialog_title_allow_calling,
				{ coroutineScope.launch { viewModel.dismissDialog() } },
				{
					Text(
						text = stringResource(R.string.dialog_desc_allow_calling)
					)
				},
				true,
				R.string.allow,
			) {
				dismissActivity(context)
			}
		}
		else -> {
			// Every other dialog state renders only an invisible 1dp spacer.
			Spacer(Modifier.width(1.dp))
		}
	}

	if (state.showScanner) {
		// Children are drawn in order: the preview at the bottom, then the overlay, then the close
		// button on top. The status bar insets keep the button out from under the status bar.
		Box(
			modifier = Modifier.fillMaxSize(),
			contentAlignment = Alignment.TopStart,
		) {
			CameraPreview(context, Modifier.wrapContentSize(), executorService, codeScanner, viewModel)
			CameraPreviewOverlay(Modifier.fillMaxSize().align(Alignment.Center))
			IconButton(
				modifier = Modifier
					.padding(WindowInsets.statusBars.asPaddingValues())
					.align(Alignment.TopStart),
				onClick = { closeScreen(context) }
			) {
				Icon(
					imageVector = Icons.Filled.Close,
					contentDescription = stringResource(R.string.close_button),
					tint = Color.White,
					modifier = Modifier
						.shadow(
							elevation = 4.dp,
							ambientColor = Color.Gray,
							clip = true,
							shape = CircleShape,
						)
				)
			}
		}
	}
}

@Composable
fun CameraPreview(
	activity: BarcodeScannerActivity,
	modifier: Modifier,
	executorService: ExecutorService,
	codeScanner: CodeScanner,
	viewModel: BarcodeScannerViewModel
) {
	val previewContext = LocalContext.current
	val state = viewModel.state()
	// `factory` builds the `PreviewView` once. `update` runs after creation and again on
	// recompositions with new values, so `startCamera` can be called several times for the same
	// view, each time with the latest captured state.
	AndroidView(
		factory = { createPreviewView(it) },
		update = { previewView ->
			startCamera(
				previewContext,
				state,
				codeScanner,
				executorService,
				activity,
				viewModel,
				previewView
			)
		},
		modifier = modifier,

	)
}

@Composable
fun CameraPreviewOverlay(
	modifier: Modifier
) {
	AndroidView(
		factory = { context ->
			inflateOverlay(context)
		},
		modifier,
	)
}

/**
 * With a null root and `attachToRoot` false, the inflated view is returned bare. Its size comes
 * from the modifier given to `AndroidView`.
 */
private fun inflateOverlay(context: Context): View {
	return LayoutInflater.from(context)
		.inflate(
			R.layout.view_barcode_scanner_overlay,
			null,
			false
		)
}

internal fun startCamera(
	context: Context,
	state: BarcodeScannerState,
	codeScanner: CodeScanner,
	cameraExecutor: ExecutorService,
	activity: BarcodeScannerActivity,
	viewModel: BarcodeScannerViewModel,
	previewView: PreviewView
) {
	// The provider future uses the application context. The listener runs on the main executor of
	// `context`, so `bindScanner` runs on the main thread only after the future has completed.
	val cameraProviderFuture = ProcessCameraProvider.getInstance(FoodApplication.getAppContext())
	cameraProviderFuture.addListener(
		{
			bindScanner(
				cameraProviderFuture,
				state,
				codeScanner,
				previewView,
				cameraExecutor,
				activity,
				viewModel
			)
		},
		ContextCompat.getMainExecutor(context)
	)
}

private fun dismissActivity(activity: BarcodeScannerActivity) {
	// Logs before finishing the activity, unlike `closeScreen`.
	Log.i("MYTAG", "BarcodeScannerScreen: Dismiss")
	activity.finish()
}

private fun closeScreen(activity: BarcodeScannerActivity) {
	activity.finish()
}

private fun createPreviewView(context: Context): PreviewView {
	val view = PreviewView(context)
	// `FILL_CENTER` fills the view and crops whatever part of the camera frame overflows.
	view.scaleType = PreviewView.ScaleType.FILL_CENTER
	view.layoutParams = ViewGroup.LayoutParams(
		ViewGroup.LayoutParams.MATCH_PARENT,
		ViewGroup.LayoutParams.MATCH_PARENT,
	)
	// `COMPATIBLE` makes CameraX render through a `TextureView`, which follows the transforms and
	// clipping of the surrounding layout.
	view.implementationMode = PreviewView.ImplementationMode.COMPATIBLE
	return view
}

private fun bindScanner(
	cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
	state: BarcodeScannerState,
	codeScanner: CodeScanner,
	previewView: PreviewView,
	cameraExecutor: ExecutorService,
	activity: BarcodeScannerActivity,
	viewModel: BarcodeScannerViewModel,
) {
	// `get()` does not block here because the listener fires only once the future is done. If the
	// future failed, `get()` throws `ExecutionException` at this point.
	codeScanner.startCamera(
		cameraProvider = cameraProviderFuture.get(),
		previewView = previewView,
		cameraExecutor = cameraExecutor,
		lifecycleOwner = activity,
		target = state.scanTarget,
		webUrlPath = WEB_URL,
		onBarcodeScanned = {
			onBarcodeScanned(viewModel, it)
		},
		onScanFailed = {
			onScanFailed(viewModel, it)
		}
	)
}

/**
 * Forwards the scanner's error string to the view model unchanged.
 */
private fun onScanFailed(viewModel: BarcodeScannerViewModel, it: String) {
	viewModel.onScanError(it)
}

/**
 * Forwards each detected code string to the view model unchanged.
 */
private fun onBarcodeScanned(viewModel: BarcodeScannerViewModel, it: String) {
	viewModel.onBarcodeDetected(it)
}
