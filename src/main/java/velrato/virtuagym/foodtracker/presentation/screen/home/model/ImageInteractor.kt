/*
 * Starts camera capture or gallery picking for the host activity and turns a chosen bitmap into
 * the current user's avatar. A missing CAMERA permission is requested through PermissionRequester,
 * whose grant callback reruns launchCamera. The capture target is a FileProvider Uri for a new
 * cache file, handed to the host activity before the intent starts. Upload, avatar save and
 * settings sync run as one Single chain, so a failure at any step skips the rest.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.model

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import velrato.android.common.structure.domain.db.user.UserDataMapper
import velrato.android.common.structure.domain.db.user.UserRepository
import velrato.android.common.domain.sync.worker.SyncWorkerManager
import velrato.android.common.extensions.onBackgroundReturnOnMain
import velrato.android.common.presentation.image.uploader.ImageUploaderInteractor
import velrato.android.common.presentation.permission.PermissionRequester
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.domain.sync.worker.FoodSyncWorkerType
import velrato.virtuagym.foodtracker.presentation.screen.foodedit.FoodEditActivity
import velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodHomeActivity
import java.io.File
import javax.inject.Inject
import rx.Single

class ImageInteractor @Inject constructor() {

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var userDataMapper: UserDataMapper

    @Inject
    lateinit var imageUploaderInteractor: ImageUploaderInteractor

    @Inject
    lateinit var syncWorkerManager: SyncWorkerManager

    @Inject
    lateinit var permissionRequester: PermissionRequester

    @Inject
    lateinit var activity: Activity

    /**
     * Returns true only when CAMERA is already granted; otherwise it starts the request and
     * returns false so the caller stops.
     */
    private fun hasCameraPermission(
        activity: AppCompatActivity,
        permissionRequester: PermissionRequester,
        onPermissionDenied: () -> Unit
    ): Boolean {
        val permissionStatus =
            ContextCompat.checkSelfPermission(activity, android.Manifest.permission.CAMERA)
        return if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
            requestCameraPermission(activity, permissionRequester, onPermissionDenied)
            false
        } else {
            true
        }
    }

    private fun requestCameraPermission(
        activity: AppCompatActivity,
        permissionRequester: PermissionRequester,
        onPermissionDenied: () -> Unit
    ) {
        permissionRequester.requestPermissions(
            arrayOf(Manifest.permission.CAMERA),
        ) {
            // On grant, capture restarts through launchCamera; its returned Uri is dropped here,
            // so the host activity gets it only via setPhotoUri.
            if (it.isGranted()) {
                launchCamera(activity, permissionRequester, onPermissionDenied)
            } else if (!it.isGranted() && !ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    it.permissions().first()
                )
            ) {
                // Called only for a refusal with no rationale to show; a refusal that still allows
                // a rationale does nothing.
                onPermissionDenied()
            }
        }
    }

    /**
     * Saves the uploaded path as the avatar and persists the user, then starts a settings sync and
     * emits the same path.
     */
    private fun saveProfileImage(imagePath: String): Single<String> {
        return userRepository.findCurrentUser()
            .flatMap { user ->
                user.setAvatar(imagePath)
                userDataMapper.update(user)
            }
            .map {
                syncWorkerManager.startSync(FoodSyncWorkerType.SETTINGS_SYNC.type)
                imagePath
            }
    }

    private fun createImageFile(activity: AppCompatActivity): File {
        // externalCacheDir must be available, as the !! throws otherwise; mkdirs builds any
        // missing parent folders.
        val dirFile =
            File("${activity.externalCacheDir!!.absolutePath}${File.separator}VirtuagymFood${File.separator}")
        if (!dirFile.exists()) {
            dirFile.mkdirs()
        }
        val currentTime = System.currentTimeMillis()
        // For example, a capture at millis 1000 gives img_1000.jpg.
        val fileName = "img_$currentTime.jpg"

        return File(dirFile, fileName)
    }

    private fun uploadBitmap(bitmap: Bitmap): Single<String> {
        return imageUploaderInteractor.uploadImage(bitmap)
    }

    fun launchCamera(
        activity: AppCompatActivity,
        permissionRequester: PermissionRequester,
        onPermissionDenied: () -> Unit
    ): Uri? {
        val hasCameraPermission = hasCameraPermission(activity, permissionRequester, onPermissionDenied)
        if (!hasCameraPermission) {
            return null
        }
        val file = createImageFile(activity)
        // The authority is packageName plus .provider, so package a.b gives a.b.provider.
        val photoURI: Uri = FileProvider.getUriForFile(
            activity, "${activity.packageName}.provider",
            file
        )
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        }
        // Only these two activity types receive the Uri; any other AppCompatActivity still
        // launches the camera but keeps no reference to the output file.
        when (activity) {
            is FoodHomeActivity -> {
                activity.setPhotoUri(photoURI)
            }

            is FoodEditActivity -> {
                activity.setPhotoUri(photoURI)
            }
        }

        // Without a camera app, a toast is shown and null is returned, as for a missing
        // permission.
        return try {
            activity.startActivityForResult(intent, 39)
            photoURI
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                activity,
                R.string.error_profile_picture_camera_activity_not_found,
                Toast.LENGTH_SHORT
            ).show()
            null
        }
    }

    fun pickImage(
        activity: AppCompatActivity,
    ) {
        // Results come back to the activity's onActivityResult under code 40, not to this class.
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT

        activity.startActivityForResult(
            intent,
            40
        )
    }

    fun uploadProfileImageAndSync(bitmap: Bitmap): Single<String> {
        // Upload runs first and only its returned path is saved; thread switching is left to
        // onBackgroundReturnOnMain.
        return uploadBitmap(bitmap).flatMap { imagePath -> saveProfileImage(imagePath) }.onBackgroundReturnOnMain()
    }
}
