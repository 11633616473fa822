/*
 * Tests the barcode scanner flow that starts from the diary, with a camera registered in
 * Robolectric. The test signs in, stores an active plan and a server food, grants the camera
 * permission, adds a back camera and initializes ML Kit; it then opens the diary, taps the barcode
 * icon and launches the scanner. Two reflective helpers reach into CameraX. camera() finds the
 * single bound LifecycleCamera, and barcodeCallback pulls the scanner's code-read callback out of
 * its analyzer, so a barcode can be handed in without frames. tearDown shuts CameraX down before
 * it idles the looper and stops the server.
 */
package velrato.virtuagym.foodtracker.presentation.screen.barcode.scanning.view

import android.Manifest
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.util.Size
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.LifecycleCamera
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.google.mlkit.common.sdkinternal.MlKitContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowCameraManager
import org.robolectric.shadows.StreamConfigurationMapBuilder
import server.FoodApiServer
import velrato.android.common.VelratoAppBase
import velrato.android.common.data.api.MonolithRetrofitFactory
import velrato.android.common.data.api.signInAnn
import velrato.virtuagym.foodtracker.StartApp
import velrato.virtuagym.foodtracker.domain.db.TestDatabase
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view.FoodDetailActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class BarcodeScannerActivityTest {

    /**
     * A new server for each test instance; tearDown stops it.
     */
    private val server = FoodApiServer.start(0)

    @After
    fun tearDown() {
        // CameraX outlives the test's application: it closes the camera and starts anew in a later test.
        ProcessCameraProvider.shutdown()
        // Lets the work queued by the shutdown and by the screens run while the server still
        // answers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        server.stop()
        // Cleared so that a later test does not reach this test's stopped server.
        System.clearProperty(MonolithRetrofitFactory.BASE_URL_PROPERTY)
    }

    /**
     * Ann, with the camera allowed, taps the diary's barcode icon: the scanner binds the back
     * camera's preview and analysis, and a banana's barcode handed to its analysis opens the banana.
     */
    @Test
    fun aBarcodeReadByTheScannerOpensItsFood() {
        server.signInAnn()
        // The plan runs from yesterday to 83 days ahead, so it covers today.
        TestDatabase.insertFoodPlan(VelratoAppBase.instance.writableDatabase, -1, 83)
        VelratoAppBase.prefs.setFloat("profile.weight", 70f)
        server.addFood("Banana", "8710400000028", 89.0, 1.1, 23.0, 0.3)
        val app = RuntimeEnvironment.getApplication()
        // The permission is granted up front, so the scanner finds the camera allowed when it
        // starts.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        addBackCamera()
        // as ML Kit's start-up provider does when the process starts (Robolectric creates no provider
        // of the manifest, and ML Kit's context outlives a test's application)
        MlKitContext.initializeIfNeeded(app)

        val home = StartApp.launch()
        // Waits for the diary to be composed before its semantics are searched for the icon.
        StartApp.waitForTexts(home.window.decorView) { "Diary" in it }
        // the last icon of the diary's app bar, its barcode
        StartApp.composeRoot(home.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.boundsInRoot.bottom < 64f }
            .maxBy { it.boundsInRoot.left }.config[SemanticsActions.OnClick].action!!()
        // The tap starts the scanner; its intent is built into a running activity.
        val scanner = StartApp.launch(shadowOf(home).nextStartedActivity)

        // Binding completes asynchronously, so the test waits until exactly one camera is bound
        // with two use cases.
        assertTrue(StartApp.waitFor { camera()?.useCases?.size == 2 })
        val useCases = camera()!!.useCases
        // Preview comes first and analysis second; the index 1 below relies on this order.
        assertEquals(listOf(Preview::class.java, ImageAnalysis::class.java), useCases.map { it.javaClass })
        assertTrue(useCases.all { ProcessCameraProvider.getInstance(app).get().isBound(it) })

        // The callback is called directly with the digits, skipping ML Kit's decoding.
        barcodeCallback(useCases[1] as ImageAnalysis)("8710400000028")
        // Idling delivers the work the callback posted; the scanner then finishes and starts the
        // result screen.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(scanner.isFinishing)
        // the barcode result finds the server's food and opens its detail
        val detail = StartApp.launch(shadowOf(scanner).nextStartedActivity)
        assertEquals(FoodDetailActivity::class.java, detail.javaClass)
        val texts = StartApp.waitForTexts(detail.window.decorView) { "Banana" in it }
        assertTrue(texts.toString(), "Banana" in texts)
    }

    /** A back camera with a VGA stream for the preview and the analysis, held by Robolectric's camera manager. */
    private fun addBackCamera() {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        // One 640×480 size is given for each format: PRIVATE for the preview surface and
        // YUV_420_888, the format that ImageAnalysis reads by default. The characteristics also
        // give a limited hardware level and a sensor turned 90°.
        Shadow.extract<ShadowCameraCharacteristics>(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(ImageFormat.PRIVATE, Size(640, 480)).addOutputSize(ImageFormat.YUV_420_888, Size(640, 480)).build())
        }
        val cameras = RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)
        // Registered under id "0", so CameraManager lists it as the device's only camera.
        Shadow.extract<ShadowCameraManager>(cameras).addCamera("0", characteristics)
    }

    /** The camera that CameraX has bound to a screen's lifecycle. */
    private fun camera(): LifecycleCamera? {
        // The repository class is not public API; its singleton and its cameras are reached by
        // reflection.
        val repository = Class.forName("androidx.camera.lifecycle.LifecycleCameraRepository")
        val instance = repository.getDeclaredMethod("getInstance").also { it.isAccessible = true }.invoke(null)
        // singleOrNull gives null while no camera is bound, or if several are, so
        // camera()?.useCases stays null until exactly one exists.
        return (repository.getDeclaredMethod("getLifecycleCameras").also { it.isAccessible = true }.invoke(instance) as Collection<*>)
            .singleOrNull() as LifecycleCamera?
    }

    /**
     * The callback for a code read that the scanner's analyzer holds; the analyzer reads codes from
     * the camera's frames with ML Kit, which has no frames and no native decoder here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun barcodeCallback(analysis: ImageAnalysis): (String) -> Unit {
        // Reads CameraX's private field holding the analyzer wrapper; this depends on the field's
        // name in the CameraX version in use.
        val analyzers = ImageAnalysis::class.java.getDeclaredField("mImageAnalysisAbstractAnalyzer").also { it.isAccessible = true }.get(analysis)
        // The subscribed analyzer is declared on the wrapper's superclass, so it is looked up
        // there.
        val analyzer = analyzers.javaClass.superclass.getDeclaredField("mSubscribedAnalyzer").also { it.isAccessible = true }.get(analyzers)
        // The first field of the analyzer whose type is a Function1 is taken as the code-read
        // callback and cast without a check to (String) -> Unit.
        return analyzer.javaClass.declaredFields.first { Function1::class.java.isAssignableFrom(it.type) }
            .also { it.isAccessible = true }.get(analyzer) as (String) -> Unit
    }
}
