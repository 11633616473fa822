/*
 * Checks, under Robolectric, what taking a picture does when the camera permission is already
 * granted. The capture intent is started for a result, and the camera is handed an output Uri that
 * the app's own content resolver can both write and read back. The test activity is a plain
 * AppCompatActivity, and the Uri that takePicture returns is compared with the intent's
 * EXTRA_OUTPUT extra.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.model

import android.Manifest
import android.net.Uri
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import velrato.android.common.data.image.ImageInteractor
import velrato.android.common.presentation.permission.PermissionRequester

@RunWith(RobolectricTestRunner::class)
class FoodImageInteractorTest {

    /**
     * A photo for the profile or a food: the camera app is handed a file of the app's file
     * provider, which it writes and the app reads back.
     */
    @Test
    fun theCameraWritesThePhotoThroughTheAppsFileProvider() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The permission is granted before the call, so the test expects the capture intent to
        // start at once rather than after a permission request.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)

        // The !! makes the test fail at once if takePicture returns no Uri.
        val photo = FoodImageInteractor().takePicture(activity, PermissionRequester(), {})!!

        val camera = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ImageInteractor.REQUEST_TAKE_PICTURE, camera.requestCode)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        assertEquals(photo, camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT))
        // Three bytes are written and then read back through the resolver, showing that the Uri
        // leads to a file that can be written and read, as the camera app would need.
        activity.contentResolver.openOutputStream(photo)!!.use { it.write(byteArrayOf(1, 2, 3)) }
        assertEquals(listOf<Byte>(1, 2, 3), activity.contentResolver.openInputStream(photo)!!.use { it.readBytes().toList() })
    }
}
