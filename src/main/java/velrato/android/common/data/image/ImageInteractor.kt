/*
 * Shared picture flow for the apps' image screens. Subclasses implement takePicture and use
 * hasCameraPermission to gate it, while pickImageFromGallery is the same for all. Both paths start
 * another activity for a result. The picture therefore reaches the calling activity's result
 * callback with REQUEST_TAKE_PICTURE or REQUEST_PICK_IMAGE, unless the caller passes another code.
 */
package velrato.android.common.data.image

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import velrato.android.common.domain.sync.worker.SyncWorkerManager
import velrato.android.common.presentation.permission.PermissionRequester
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.db.user.UserDataMapper
import velrato.android.common.structure.domain.db.user.UserRepository
import javax.inject.Inject

/**
 * The base of the apps' picture interactors: a picture is taken with the camera app once the camera
 * permission is granted, or picked from the gallery; it comes back to the activity as its result.
 */
abstract class ImageInteractor {

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var userDataMapper: UserDataMapper

    @Inject
    lateinit var syncWorkerManager: SyncWorkerManager

    @Inject
    lateinit var permissionRequester: PermissionRequester

    @Inject
    lateinit var activity: Activity

    @Inject
    lateinit var userDetails: UserDetails

    /**
     * Starts the camera app and returns the uri the picture is written to, or null without it.
     */
    abstract fun takePicture(
        activity: AppCompatActivity,
        permissionRequester: PermissionRequester,
        onPermissionDenied: () -> Unit,
        requestCode: Int = REQUEST_TAKE_PICTURE
    ): Uri?

    /**
     * The picked picture comes back to the activity with the request code.
     */
    fun pickImageFromGallery(activity: AppCompatActivity, requestCode: Int = REQUEST_PICK_IMAGE) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * Asks for the camera permission where it is missing; once granted the picture is taken, and a
     * permission refused for good calls onPermissionDenied.
     */
    protected fun hasCameraPermission(
        activity: AppCompatActivity,
        permissionRequester: PermissionRequester,
        onPermissionDenied: () -> Unit
    ): Boolean {
        // Already granted: the method returns true and the caller takes the picture right away.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true
        }
        // Otherwise the request runs asynchronously and this method returns false at once. If the
        // permission is then granted, the callback calls takePicture again.
        permissionRequester.requestPermissions(arrayOf(Manifest.permission.CAMERA)) {
            if (it.isGranted()) {
                takePicture(activity, permissionRequester, onPermissionDenied)
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, it.permissions().first())) {
                // After a denial, shouldShowRequestPermissionRationale is false when the user
                // chose not to be asked again, so only that case calls onPermissionDenied; an
                // ordinary denial does nothing.
                onPermissionDenied()
            }
        }
        return false
    }

    companion object {
        /**
         * Request codes that tell the camera result and the gallery result apart when they come
         * back to the activity.
         */
        const val REQUEST_TAKE_PICTURE = 39
        const val REQUEST_PICK_IMAGE = 40
    }
}
