/*
 * Asks for the camera permission only when PermissionModel reports it missing, and reports the
 * outcome to a Listener. On the missing path it subscribes to PermissionBus before starting the
 * system request, so a result published later reaches PermissionResultAction. That action ignores
 * results carrying other request codes, calls the stored listener with grant or denial, then drops
 * its own subscription.
 */
package velrato.android.common.structure.presentation.permission;

import android.Manifest;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class CameraPermissionRequester extends PermissionRequester {

    /**
     * Request code 2 tags this requester's results on the shared bus; it differs from the location
     * requester's code 1, so each requester skips the other's results.
     */
    private static final int RC_HANDLE_CAMERA_PERM = 2;

    private PermissionRequester.Listener mListener;
    private Subscription mSubscription;

    @Inject
    PermissionModel mPermissionModel;

    @Inject
    public CameraPermissionRequester() {
    }

    public void requestPermissionIfNeeded(PermissionRequester.Listener listener) {
        if (mPermissionModel.hasCameraPermission()) {
            listener.onPermissionGranted();
        } else {
            mListener = listener;
            subscribeToRequestPermissionResult();
            requestCameraPermission();
        }
    }

    private void requestCameraPermission() {
        String[] permissions = new String[] { Manifest.permission.CAMERA };
        requestPermissions(permissions, RC_HANDLE_CAMERA_PERM);
    }

    private void subscribeToRequestPermissionResult() {
        mSubscription =
                PermissionBus.getInstance().subscribeOnRequestPermissionResult(new PermissionResultAction());
    }

    class PermissionResultAction implements Action1<PermissionResult> {
        @Override
        public void call(PermissionResult permissionResult) {
            if (permissionResult.getRequestCode() == RC_HANDLE_CAMERA_PERM) {
                if (permissionResult.isGranted()) {
                    mListener.onPermissionGranted();
                } else {
                    mListener.onPermissionDenied();
                }
                mSubscription.unsubscribe();
            }
        }
    }
}
