package velrato.virtuagym.foodtracker.structure.presentation.screen.barcode;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.google.android.material.snackbar.Snackbar;

import velrato.android.common.structure.presentation.camera.CameraSource;
import velrato.android.common.structure.presentation.camera.CameraSourcePreview;
import velrato.android.common.structure.presentation.camera.GraphicOverlay;
import velrato.virtuagym.foodtracker.R;
import velrato.virtuagym.foodtracker.ui.presentation.base.BaseActivity;
import velrato.virtuagym.foodtracker.ui.presentation.screen.dashboard.view.fragment.DashboardFragment;

import library.app.base.domain.model.time.Timestamp;

import java.util.Arrays;
import java.util.Calendar;

/**
 * Scans product barcodes with the rear camera and returns the barcode value together with the
 * selected date as the activity result.
 */
public final class BarcodeCaptureActivity extends BaseActivity {
    /**
     * Only these retail product formats are accepted; detections in other formats are ignored by
     * BarcodeProcessor.
     */
    public static final Integer[] SUPPORTED_FORMATS = new Integer[]{
            Barcode.EAN_13,
            Barcode.EAN_8,
            Barcode.UPC_A,
            Barcode.UPC_E
    };

    private Timestamp selectedDate;

    // How often each barcode value has been read. A value is returned once it was read more
    // than twice.
    private ContentValues barcodeCounts = new ContentValues();

    private CameraSourcePreview preview;

    private GraphicOverlay<Object> graphicOverlay;

    // helper objects for detecting pinches.
    private ScaleGestureDetector scaleGestureDetector;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.barcode_capture);

        preview = (CameraSourcePreview) findViewById(R.id.preview);
        graphicOverlay = (GraphicOverlay<Object>) findViewById(R.id.graphicOverlay);


        Intent intent = getIntent();
        // Without a date extra, the current time is used as the selected date.
        long timestamp = intent.getLongExtra(DashboardFragment.Companion.getExtraDateKey(), Calendar.getInstance().getTimeInMillis());
        selectedDate = Timestamp.Companion.fromMillis(timestamp);

        // If we have extra flags, use them.
        boolean autoFocus            = getIntent().getBooleanExtra("AutoFocus", true);
        boolean useFlash             = getIntent().getBooleanExtra("UseFlash", false);

        // Check for the camera permission before accessing the camera.  If the
        // permission is not granted yet, request permission.
        int rc = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        // Without the permission, the camera source is built only after the user grants it in
        // onRequestPermissionsResult.
        if (rc == PackageManager.PERMISSION_GRANTED) {
            startCameraSource(autoFocus, useFlash);
        } else {
            requestCameraPermission();
        }

        setHomeAsUp();

        // Set status bar color
        int color = R.color.black;
        setStatusBarColor(color, findViewById(R.id.cameraPreview));

        scaleGestureDetector = new ScaleGestureDetector(this, new ScaleListener());
        Snackbar.make(graphicOverlay, R.string.barcode_pinch_to_zoom, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Requests the camera permission.
     */
    private void requestCameraPermission() {
        Log.w("Barcode-reader", "Camera permission is not granted. Requesting permission");

        String[] permissions = new String[]{Manifest.permission.CAMERA};

        // The request code 2 must match the check in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, permissions, 2);
    }


    private CameraSource cameraSource;

    @SuppressLint("InlinedApi")
    private void startCameraSource(boolean autoFocus, boolean useFlash) {

        // A barcode detector is created to track barcodes. A multi-processor receives the
        // detection results and uses the factory to create a separate tracker for each barcode.
        Context context = getApplicationContext();
        BarcodeDetector barcodeDetector = new BarcodeDetector.Builder(context).build();
        BarcodeTrackerFactory barcodeFactory = new BarcodeTrackerFactory();
        barcodeDetector.setProcessor(new MultiProcessor.Builder<Barcode>(barcodeFactory).build());

        // The detector can still be used while not operational; it just yields no detections until
        // its dependencies are available.
        if (!barcodeDetector.isOperational()) {
            Log.w("Barcode-reader", "Detector dependencies are not yet available.");

            // Check for low storage.  If there is low storage, the native library will not be
            // downloaded, so detection will not become operational.
            IntentFilter lowstorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
            // A sticky broadcast is returned for a null receiver only while the storage-low state
            // holds.
            boolean hasLowStorage = registerReceiver(null, lowstorageFilter) != null;

            if (hasLowStorage) {
                Toast.makeText(this, R.string.low_storage_error, Toast.LENGTH_LONG).show();
                Log.w("Barcode-reader", getString(R.string.low_storage_error));
            }
        }

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display activityDisplay = windowManager.getDefaultDisplay();
        Point displaySize = new Point();
        activityDisplay.getSize(displaySize);

        CameraSource.Builder builder = new CameraSource.Builder(getApplicationContext(), barcodeDetector);
        builder.setFacing(Camera.CameraInfo.CAMERA_FACING_BACK);
        builder.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        // Width and height are swapped, since the camera's preview size is given in landscape
        // terms.
        builder.setRequestedPreviewSize(displaySize.y, displaySize.x);
        builder.setRequestedFps(15.0f);
        // A null flash mode leaves the flash setting unchanged.
        builder.setFlashMode(useFlash ? Camera.Parameters.FLASH_MODE_TORCH : null);

        cameraSource = builder.build();
    }

    /**
     * Shows the Google Play services error dialog if needed and starts the camera preview.
     */
    private void startPreview() {
        int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getApplicationContext());
        if (code != ConnectionResult.SUCCESS) {
            // An error dialog is shown, but the preview is still attempted afterwards.
            GoogleApiAvailability.getInstance().getErrorDialog(this, code, 9001).show();
        }

        // cameraSource stays null until permission is granted, so resuming before that starts
        // nothing.
        if (cameraSource != null) {
            try {
                preview.start(cameraSource, graphicOverlay);
            } catch (Exception e) {
                Log.e("Barcode-reader", "Unable to start camera source.", e);
                // After a failed start the source is released and cleared, so touch and zoom calls
                // skip it.
                cameraSource.release();
                cameraSource = null;
            }
        }
    }

    /**
     * Restarts the camera.
     */
    @Override
    protected void onResume() {
        super.onResume();

        startPreview();
    }

    /**
     * Stops the camera.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (preview != null) {
            preview.stop();
        }
    }

    /**
     * Releases the camera preview.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (preview != null) {
            preview.release();
        }
    }

    /**
     * Callback for the result from requesting permissions. This method
     * is invoked for every call on {@link #requestPermissions(String[], int)}.
     * <p>
     * <strong>Note:</strong> It is possible that the permissions request interaction
     * with the user is interrupted. In this case you will receive empty permissions
     * and results arrays which should be treated as a cancellation.
     * </p>
     *
     * @param requestCode  The request code passed in {@link #requestPermissions(String[], int)}.
     * @param permissions  The requested permissions. Never null.
     * @param grantResults The grant results for the corresponding permissions
     *                     which is either {@link PackageManager#PERMISSION_GRANTED}
     *                     or {@link PackageManager#PERMISSION_DENIED}. Never null.
     * @see #requestPermissions(String[], int)
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results for other request codes go to the superclass.
        if (requestCode != 2) {
            String message = "Got unexpected permission result: " + requestCode;
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        // An empty results array means the request was interrupted, and it is treated as a denial.
        if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            boolean autoFocus = getIntent().getBooleanExtra("AutoFocus", true);
            boolean useFlash = getIntent().getBooleanExtra("UseFlash", false);
            // The source is only built here; the preview starts on the next onResume, which
            // follows the permission dialog.
            startCameraSource(autoFocus, useFlash);
            return;
        }

        Log.e("Barcode-reader", "Permission not granted: results len = " + grantResults.length +
                " Result code = " + (grantResults.length > 0 ? grantResults[0] : "(empty)"));

        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Without camera permission the screen cannot work, so dismissing the dialog
                // closes it.
                finish();
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.no_camera_permission)
                .setPositiveButton(R.string.dialog_button_ok, listener)
                .show();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch also triggers a focus request, whether or not it was part of a pinch.
        boolean handled = scaleGestureDetector.onTouchEvent(event);
        if (cameraSource != null) {
            cameraSource.focus();
        }
        return handled;
    }


    /**
     * Returns the barcode and the selected date in millis as the result, then closes with a
     * slide-out animation.
     */
    private void returnBarcodeResult(String barcode) {
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // A short vibration confirms the scan.
        v.vibrate(60);

        Intent data = new Intent();
        data.putExtra("barcode", barcode);
        data.putExtra("date", selectedDate.getMillis());
        setResult(RESULT_OK, data);
        finish();
        overridePendingTransition(R.anim.push_in_from_background, R.anim.push_out_to_bottom);
    }

    private class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

        /**
         * Responds to scaling events for a gesture in progress.
         * Reported by pointer motion.
         *
         * @param detector The detector reporting the event - use this to
         *                 retrieve extended info about event state.
         * @return Whether or not the detector should consider this event
         * as handled. If an event was not handled, the detector
         * will continue to accumulate movement until an event is
         * handled. This can be useful if an application, for example,
         * only wants to update scaling factors if the change is
         * greater than 0.01.
         */
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Returning false lets the scale factor accumulate over the whole gesture, so
            // onScaleEnd sees the total pinch.
            return false;
        }

        /**
         * Responds to the beginning of a scaling gesture. Reported by
         * new pointers going down.
         *
         * @param detector The detector reporting the event - use this to
         *                 retrieve extended info about event state.
         * @return Whether or not the detector should continue recognizing
         * this gesture. For example, if a gesture is beginning
         * with a focal point outside of a region where it makes
         * sense, onScaleBegin() may return false to ignore the
         * rest of the gesture.
         */
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }

        /**
         * Responds to the end of a scale gesture by zooming the camera
         * with the gesture's scale factor.
         *
         * @param detector The detector reporting the event - use this to
         *                 retrieve extended info about event state.
         */
        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            if (cameraSource != null) {
                // Zoom is applied once per gesture at its end, not continuously during the pinch.
                cameraSource.doZoom(detector.getScaleFactor());
            }
        }
    }

    /**
     * Factory for creating a tracker for a new barcode.  The multi-processor uses this factory
     * to create barcode trackers as needed -- one for each barcode.
     */
    class BarcodeTrackerFactory implements MultiProcessor.Factory<Barcode> {

        @Override
        public Tracker<Barcode> create(Barcode barcode) {
            // Each detected barcode gets its own tracker, but all trackers share the counts in
            // barcodeCounts.
            return new BarcodeProcessor();
        }
    }

    class BarcodeProcessor extends Tracker<Barcode> {
        @Override
        public void onUpdate(Detector.Detections<Barcode> detections, Barcode barcode) {

            String barcodeValue = barcode.c;

            if (!Arrays.asList(SUPPORTED_FORMATS).contains(barcode.format)) {
                String message = "unsupported barcode type: " + barcode.format;
                return;
            }

            // initialize or increase barcode count, return the value once it was read three times
            if (barcodeCounts.getAsInteger(barcodeValue) == null) {
                barcodeCounts.put(barcodeValue, 1);
            } else if (barcodeCounts.getAsInteger(barcodeValue) < 2) {
                barcodeCounts.put(barcodeValue, barcodeCounts.getAsInteger(barcodeValue) + 1);
            } else {
                returnBarcodeResult(barcodeValue);
            }
        }
    }
}
