package velrato.android.common.structure.data;

/**
 * Class to represent an app, using its package name.
 */
public class AppPackage {
    private String mPackageName;

    /**
     * The package name is stored as given, with no validation.
     */
    public AppPackage(String packageName) {
        mPackageName = packageName;
    }

    public String getName() {
        return mPackageName;
    }

    /**
     * The id the API knows the app by: its package name.
     */
    public String getAppId() {
        return mPackageName;
    }
}
