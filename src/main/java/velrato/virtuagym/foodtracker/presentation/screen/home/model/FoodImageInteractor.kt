/*
 * Adds camera capture and profile image upload on top of ImageInteractor. takePicture checks
 * camera permission, creates a file in the external cache, wraps it in a FileProvider uri, and
 * hands that uri to FoodHomeActivity or FoodEditActivity before launching the camera so the
 * activity can find the photo when the result arrives. uploadProfileImageAndSync uploads a bitmap
 * on Dispatchers.IO, reports through the callbacks, stores the returned filename on the current
 * user, then starts a full sync and returns the LiveData from syncWorkerManager.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.model

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.work.WorkInfo
import velrato.android.common.data.image.ImageInteractor
import velrato.android.common.domain.api.ApiResult
import velrato.android.common.domain.api.image.ImageApiRepository
import velrato.android.common.domain.api.image.ImageUploadResponse
import velrato.android.common.presentation.permission.PermissionRequester
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.domain.sync.worker.FoodSyncWorkerType
import velrato.virtuagym.foodtracker.presentation.screen.foodedit.FoodEditActivity
import velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodHomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import java.io.File
import javax.inject.Inject

class FoodImageInteractor @Inject constructor() : ImageInteractor() {

    @Inject
    lateinit var imageApiRepository: ImageApiRepository

    /**
     * Saves the uploaded profile image filename on the current user.
     */
    private suspend fun saveUserImageFilename(filename: String) {
        // With no current user the safe call skips both the field update and the repository write.
        userDetails.user?.apply {
            avatarImageId = filename
            userRepository.update(this)
        }
    }

    /**
     * Returns the server filename after calling onSuccess, or null after calling onFailure; any
     * other ApiResult returns null without calling either callback.
     */
    private suspend fun uploadImageAndHandleCallbacks(
        bitmap: Bitmap,
        onSuccess: (imageFilename: String) -> Unit,
        onFailure: (errorMessage: String?) -> Unit
    ): String? {
        val result = imageApiRepository.uploadImage(bitmap)
        return when (result) {
            is ApiResult.Success -> {
                val insertResult = result.data as ImageUploadResponse
                val imageFilename = insertResult.result.filename
                onSuccess(imageFilename)
                imageFilename
            }

            is ApiResult.Error -> {
                // The exception message may be null, which is why onFailure takes String?.
                onFailure(result.exception.message)
                return null
            }

            else -> null
        }
    }

    /**
     * Starts the camera app to take a picture and returns the uri the picture is written to,
     * or null when the permission is missing or no camera app is available.
     */
    override fun takePicture(
        activity: AppCompatActivity,
        permissionRequester: PermissionRequester,
        onPermissionDenied: () -> Unit,
        requestCode: Int
    ): Uri? {
        // Without permission, returns null before any file is created or the camera is started.
        if (!hasCameraPermission(activity, permissionRequester, onPermissionDenied)) {
            return null
        }

        val image = createImageFile(activity)

        // The authority is the package name plus ".provider", which must match a FileProvider
        // declared for the app.
        val mImageCaptureUri = FileProvider.getUriForFile(
            activity, activity.packageName + ".provider", image
        )

        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri)

        // Other activity types are not given the uri and only see it through the return value.
        when (activity) {
            is FoodHomeActivity -> activity.setCameraImageUri(mImageCaptureUri)
            is FoodEditActivity -> activity.setCameraImageUri(mImageCaptureUri)
        }

        try {
            // The passed request code is what the receiving activity must match in its result handling.
            activity.startActivityForResult(cameraIntent, requestCode)
        } catch (ex: ActivityNotFoundException) {
            // When no app handles ACTION_IMAGE_CAPTURE, a short toast is shown and null is
            // returned, although the uri was already passed to the activity above.
            Toast.makeText(
                activity, R.string.error_no_camera_app_installed,
                Toast.LENGTH_SHORT
            ).show()
            return null
        }
        return mImageCaptureUri
    }

    /**
     * Creates the directory for captured images and returns a new image file in it.
     */
    open fun createImageFile(activity: AppCompatActivity): File {
        // The !! throws when externalCacheDir is null, for example when external storage is
        // unavailable.
        val cameraDirPath = activity.externalCacheDir!!.absolutePath + File.separator +
            "ExampleCoImages" + File.separator
        val imagesDir = File(cameraDirPath)
        imagesDir.mkdirs()
        // Names follow img_<millis>.jpg, so two calls in the same millisecond yield the same file.
        return File(imagesDir, "img_" + System.currentTimeMillis() + ".jpg")
    }

    suspend fun uploadProfileImageAndSync(
        bitmap: Bitmap, onSuccess: (imageFilename: String) -> Unit,
        onFailure: (errorMessage: String?) -> Unit
    ): LiveData<List<WorkInfo>>? {
        return withContext(Dispatchers.IO) {
            // The async is awaited immediately, so the upload finishes before anything else here
            // runs.
            val uploadImageProcess = async {
                uploadImageAndHandleCallbacks(
                    bitmap, onSuccess = onSuccess,
                    onFailure = onFailure
                )
            }

            val uploadedImageFilename = uploadImageProcess.await()
            // The filename is saved only after a successful upload, but the sync below starts even
            // when the upload failed.
            if (uploadedImageFilename != null) {
                saveUserImageFilename(uploadedImageFilename)
            }

            // The LiveData returned by startSync for a full sync becomes this function's result.
            syncWorkerManager.startSync(
                FoodSyncWorkerType.FULL_SYNC.type
            )
        }
    }
}
