/*
 * Hands back the activity given at construction: every providesActivity call returns that same
 * instance, and nothing checks it for null.
 */
package velrato.android.common.structure.injection.module;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

/**
 * The screen-level binding of the screens that GrantAccessComponent injects: their activity.
 */
@Module
public class GrantAccessModule {

    private final Activity mActivity;

    public GrantAccessModule(Activity activity) {
        mActivity = activity;
    }

    @Provides
    public Activity providesActivity() {
        return mActivity;
    }
}
