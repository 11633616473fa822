/*
 * Carries one permission-request outcome: the request code, the requested permissions and their
 * grant results, all as given to the constructor.
 */
package velrato.android.common.structure.presentation.permission;

import android.content.pm.PackageManager;

public class PermissionResult {

    private final int mRequestCode;
    private final String[] mPermissions;
    private final int[] mGrantResults;

    public PermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        mRequestCode = requestCode;
        mPermissions = permissions;
        mGrantResults = grantResults;
    }

    public int getRequestCode() {
        return mRequestCode;
    }

    public String[] getPermissions() {
        return mPermissions;
    }

    public boolean isGranted() {
        // Only the first grant result decides; an empty array yields false instead of throwing an
        // index error.
        return mGrantResults.length != 0 && mGrantResults[0] == PackageManager.PERMISSION_GRANTED;
    }
}
