/*
 * Base for requesters that open a system permission request on the injected FragmentActivity;
 * subclasses supply a request code and report the outcome through Listener, whose two methods
 * signal grant or denial.
 */
package velrato.android.common.structure.presentation.permission;

import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;

import javax.inject.Inject;

public abstract class PermissionRequester {

    public interface Listener {
        void onPermissionGranted();
        void onPermissionDenied();
    }

    @Inject
    FragmentActivity mFragmentActivity;

    protected void requestPermissions(String[] permissions, int permissionId) {
        ActivityCompat.requestPermissions(mFragmentActivity, permissions, permissionId);
    }
}
