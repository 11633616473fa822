/*
 * Asks for the coarse location permission only when PermissionModel reports it missing, and tells
 * a Listener the result. If the permission is absent, it stores the listener and subscribes to
 * PermissionBus before calling requestPermissions, so the later published result is not missed.
 * PermissionResultAction acts only on results with this requester's code, calls
 * onPermissionGranted or onPermissionDenied, and then unsubscribes itself.
 */
package velrato.android.common.structure.presentation.permission;

import android.Manifest;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class LocationPermissionRequester extends PermissionRequester {

    /**
     * Request code 1 marks location results on the shared bus; the camera requester uses 2,
     * keeping their results apart.
     */
    private static final int RC_HANDLE_LOCATION_PERM = 1;

    private PermissionRequester.Listener mListener;
    private Subscription mSubscription;

    @Inject
    PermissionModel mPermissionModel;

    @Inject
    public LocationPermissionRequester() {
    }

    public void requestLocationPermissionIfNeeded(PermissionRequester.Listener listener) {
        if (mPermissionModel.hasLocationPermission()) {
            listener.onPermissionGranted();
        } else {
            mListener = listener;
            subscribeToRequestPermissionResult();
            requestLocationPermission();
        }
    }

    private void requestLocationPermission() {
        String[] permissions = new String[] { Manifest.permission.ACCESS_COARSE_LOCATION };
        requestPermissions(permissions, RC_HANDLE_LOCATION_PERM);
    }

    private void subscribeToRequestPermissionResult() {
        mSubscription =
                PermissionBus.getInstance().subscribeOnRequestPermissionResult(new PermissionResultAction());
    }

    class PermissionResultAction implements Action1<PermissionResult> {
        @Override
        public void call(PermissionResult permissionResult) {
            if (permissionResult.getRequestCode() == RC_HANDLE_LOCATION_PERM) {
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
