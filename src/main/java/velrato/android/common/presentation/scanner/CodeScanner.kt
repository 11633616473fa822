package velrato.android.common.presentation.scanner

import android.annotation.SuppressLint
import android.content.ContentValues
import android.net.Uri
import android.util.DisplayMetrics

import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView

import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

import velrato.android.logging.Logger

import java.util.concurrent.ExecutorService

import javax.inject.Inject

import kotlin.math.abs

/**
 * Centralizes logic about image analysis, qr/barcode scanners and camera configuration.
 */
class CodeScanner @Inject constructor() {

    private fun createMultiFormatScanner(): BarcodeScanner {
        val options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(
                Barcode.FORMAT_EAN_13, Barcode.FORMAT_EAN_8, Barcode.FORMAT_UPC_A,
                Barcode.FORMAT_UPC_E, Barcode.FORMAT_QR_CODE
            )
            .build()
        return BarcodeScanning.getClient(options)
    }

    private fun createQrScanner(): BarcodeScanner {
        val options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
            .build()
        return BarcodeScanning.getClient(options)
    }

    private fun chooseAspectRatio(width: Int, height: Int): Int {
        // Ratio of the longer to the shorter side, so portrait and landscape give the same value;
        // e.g. 1080x2400 gives 2.22, which is nearer 16/9 (1.78) than 4/3 (1.33).
        val previewRatio = width.coerceAtLeast(height).toDouble() / width.coerceAtMost(height)
        // A tie between the two distances picks 4:3.
        return if (abs(previewRatio - RATIO_4_3_VALUE) <= abs(previewRatio - RATIO_16_9_VALUE)
        ) AspectRatio.RATIO_4_3 else AspectRatio.RATIO_16_9
    }

    /**
     * Check how many times a particular barcode has been found and return the barcode value once
     * it has been found twice
     *
     * @param barcode String value of the barcode returned from the barcode scanner
     * @param executorService ExecutorService
     * @param foundBarcodes ContentValues type holding the number of times each barcode has been found
     * @param onBarcodeResultFound callback receiving the barcode once it has been found twice
     */
    private fun countBarcode(
        barcode: String,
        executorService: ExecutorService,
        foundBarcodes: ContentValues,
        onBarcodeResultFound: (String) -> Unit
    ) {
        // The first sighting only records a count of 1, so one misread frame can never trigger the
        // callback on its own.
        if (foundBarcodes.getAsInteger(barcode) == null) {
            foundBarcodes.put(barcode, 1)
        } else {
            foundBarcodes.put(barcode, foundBarcodes.getAsInteger(barcode) + 1)
            // Equality rather than a threshold means the callback fires exactly once per value, on
            // the second sighting; later sightings raise the count past 2 and are ignored.
            if (foundBarcodes.getAsInteger(barcode) == 2) {
                // Shutting down the analyzer executor stops new frames being queued for analysis
                // before the result is handed on.
                executorService.shutdown()
                onBarcodeResultFound(barcode)
            }
        }
    }

    /**
     * Setup and bind use cases
     *
     * @param processCameraProvider ProcessCameraProvider
     * @param previewView PreviewView
     * @param executorService ExecutorService
     * @param activity AppCompatActivity
     * @param foundBarcodes ContentValues type holding the number of times each barcode has been found
     * @param ignoreQrCodesWithoutPrefix path prefix used to filter out qr codes not related to the feature
     * @param onBarcodeResultFound callback which is triggered when a barcode has been detected twice.
     * @param onQrCodeResultFound callback which is triggered when a matching qr code has been detected.
     */
    fun startCamera(
        processCameraProvider: ProcessCameraProvider,
        previewView: PreviewView,
        executorService: ExecutorService,
        activity: AppCompatActivity,
        foundBarcodes: ContentValues?,
        ignoreQrCodesWithoutPrefix: String?,
        onBarcodeResultFound: ((barcode: String) -> Unit)?,
        onQrCodeResultFound: ((qrCodeUrl: String) -> Unit)
    ) {
        val cameraSelector: CameraSelector =
            CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()

        // Without an attached display there are no metrics or rotation to build the use cases
        // from, so the camera is not started.
        if (previewView.display == null) {
            return
        }
        val metrics = DisplayMetrics().also { previewView.display.getRealMetrics(it) }
        val screenAspectRatio = chooseAspectRatio(metrics.widthPixels, metrics.heightPixels)
        val rotation = previewView.display.rotation

        // Preview
        val preview = Preview.Builder()
            .setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(rotation)
            .build()
            .also { preview ->
                preview.setSurfaceProvider(previewView.surfaceProvider)
            }
        // A barcode callback enables EAN, UPC and QR formats; without one, only QR codes are
        // decoded.
        val barcodeScanner = if (onBarcodeResultFound != null) createMultiFormatScanner() else createQrScanner()
        // ImageAnalysis
        val imageAnalysis = ImageAnalysis.Builder()
            .setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(rotation)
            .build()
        // Each frame is analyzed on the given executor, and the same executor is shut down once a
        // result is accepted.
        imageAnalysis.setAnalyzer(executorService) { imageProxy ->
            scanImage(
                barcodeScanner, imageProxy, executorService, foundBarcodes,
                ignoreQrCodesWithoutPrefix, onQrCodeResultFound, onBarcodeResultFound
            )
        }

        // Binding failures are logged instead of thrown, which leaves the screen without a preview
        // or analysis.
        try {
            processCameraProvider.bindToLifecycle(activity, cameraSelector, preview, imageAnalysis)
        } catch (ise: IllegalStateException) {
            Logger.logException(ise)
        } catch (iae: IllegalArgumentException) {
            Logger.logException(iae)
        }
    }

    /**
     * What the camera looks for: barcodes and QR codes, or QR codes only.
     */
    enum class Target {
        BARCODE_AND_QR_CODE, QR_CODE
    }

    /**
     * Starts scanning for the target. A barcode is handed to onBarcodeScanned once it has been
     * found twice, a QR code once its link's path starts with webUrlPath; onScanFailed is told
     * when the camera can't start, as the preview has no display yet.
     */
    fun startCamera(
        cameraProvider: ProcessCameraProvider,
        previewView: PreviewView,
        cameraExecutor: ExecutorService,
        lifecycleOwner: AppCompatActivity,
        target: Target,
        webUrlPath: String?,
        onBarcodeScanned: (String) -> Unit,
        onScanFailed: (String) -> Unit
    ) {
        if (previewView.display == null) {
            onScanFailed("The camera preview has no display")
            return
        }
        startCamera(
            cameraProvider, previewView, cameraExecutor, lifecycleOwner, ContentValues(), webUrlPath,
            if (target == Target.BARCODE_AND_QR_CODE) onBarcodeScanned else null, onBarcodeScanned
        )
    }

    @SuppressLint("UnsafeOptInUsageError")
    fun scanImage(
        barcodeScanner: BarcodeScanner,
        imageProxy: ImageProxy,
        executorService: ExecutorService,
        foundBarcodes: ContentValues?,
        ignoreQrCodesWithoutPrefix: String?,
        onQrCodeResulFound: (String) -> Unit,
        onBarcodeResultFound: ((String) -> Unit)?
    ) {
        val mediaImage = imageProxy.image
        // Throws if the proxy holds no image; rotation is passed so codes are decoded upright
        // regardless of device orientation.
        val image = InputImage.fromMediaImage(mediaImage!!, imageProxy.imageInfo.rotationDegrees)

        // The proxy must be closed after every result, success or failure, or the analyzer
        // receives no further frames.
        fun closeImageProxy(it: Task<MutableList<Barcode>>) {
            imageProxy.close()
        }

        fun logScanFailure(e: java.lang.Exception) {
            Logger.d(e.message)
        }

        fun handleBarcodes(list: MutableList<Barcode>) {
            for (barcode in list) {
                val text = barcode.rawValue
                if (text == null) {
                    continue
                }
                if (barcode.format == Barcode.FORMAT_QR_CODE) {
                    // Only the path of the QR text is compared, so scheme, host and query do not
                    // affect the prefix match.
                    val ignoreTokenUri = Uri.parse(text)

                    var shouldIssueUrlCallback = false

                    // A null or blank prefix accepts every QR code.
                    if (ignoreQrCodesWithoutPrefix.isNullOrBlank()) {
                        shouldIssueUrlCallback = true
                    } else {
                        val tokenPath = ignoreTokenUri.path
                        if (tokenPath != null && tokenPath.startsWith(ignoreQrCodesWithoutPrefix)) {
                            shouldIssueUrlCallback = true
                        }
                    }

                    // QR codes need only one sighting, unlike other barcodes which must be seen
                    // twice.
                    if (shouldIssueUrlCallback) {
                        executorService.shutdown()
                        onQrCodeResulFound(barcode.rawValue!!)
                    }
                } else if (foundBarcodes != null && onBarcodeResultFound != null) {
                    countBarcode(
                        text, executorService, foundBarcodes,
                        onBarcodeResultFound
                    )
                }
            }
        }

        fun forwardResult(it: MutableList<Barcode>) {
            handleBarcodes(it)
        }

        val task = barcodeScanner.process(image)
        task.addOnSuccessListener { list -> forwardResult(list) }
            .addOnFailureListener { e -> logScanFailure(e) }
            .addOnCompleteListener { it -> closeImageProxy(it) }
    }

    companion object {
        private const val RATIO_4_3_VALUE = 4.0 / 3.0
        private const val RATIO_16_9_VALUE = 16.0 / 9.0
    }
}
