/*
 * Exposes a fragment's host Activity, both as Activity and as a @NonApplication Context, together
 * with a CallbackManager scoped to the fragment component.
 */
package velrato.android.common.structure.injection.module;

import android.app.Activity;
import android.content.Context;

import com.facebook.CallbackManager;

import dagger.Module;
import dagger.Provides;

import velrato.android.common.structure.injection.qualifier.NonApplication;
import velrato.android.common.structure.injection.scope.FragmentScope;

@Module
public class FragmentModule {

    private Activity mActivity;

    public FragmentModule(Activity activity) {
        mActivity = activity;
    }

    @Provides
    @NonApplication
    @FragmentScope
    public Context providesContext() {
        return mActivity;
    }

    @Provides
    public Activity providesActivity() {
        return mActivity;
    }


    @Provides @FragmentScope
    public CallbackManager providesCallbackManager() {
        // Gives the fragment scope its own manager, a different instance from the one
        // ActivityModule creates.
        return CallbackManager.Factory.create();
    }
}
