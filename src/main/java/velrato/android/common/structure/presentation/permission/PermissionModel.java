/*
 * Checks whether the app currently holds the coarse location or the camera permission by asking
 * ActivityCompat about the injected application Context. Each check runs at call time, so its
 * answer reflects any grant or revocation made since the previous call; mContext must be injected
 * before either method is used.
 */
package velrato.android.common.structure.presentation.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

import velrato.android.common.structure.injection.qualifier.Application;

import javax.inject.Inject;

public class PermissionModel {

    @Application @Inject
    Context mContext;

    @Inject
    public PermissionModel() {
    }

    public boolean hasLocationPermission() {
        int rc = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION);
        return rc == PackageManager.PERMISSION_GRANTED;
    }

    public boolean hasCameraPermission() {
        int rc = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA);
        return rc == PackageManager.PERMISSION_GRANTED;
    }
}
