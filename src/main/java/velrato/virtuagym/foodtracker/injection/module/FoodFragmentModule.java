/*
 * Gives fragment-level components the hosting Activity, both as an Activity and as a
 * @NonApplication Context, plus a Facebook CallbackManager. The Context and CallbackManager
 * bindings are @FragmentScope.
 */
package velrato.virtuagym.foodtracker.injection.module;

import android.app.Activity;
import android.content.Context;

import com.facebook.CallbackManager;

import dagger.Provides;

import velrato.android.common.structure.injection.qualifier.NonApplication;
import velrato.virtuagym.foodtracker.injection.scope.FragmentScope;

@dagger.Module
public class FoodFragmentModule {

    private Activity mActivity;

    public FoodFragmentModule(Activity activity) {
        mActivity = activity;
    }

    @Provides
    @FragmentScope
    @NonApplication
    public Context providesContext() {
        return mActivity;
    }

    /**
     * Unscoped, but it still returns the one stored activity on every call.
     */
    @Provides
    public Activity providesActivity() {
        return mActivity;
    }

    /**
     * One new CallbackManager per fragment-scoped component, separate from any activity-level one.
     */
    @Provides
    @FragmentScope
    public CallbackManager providesCallbackManager() {
        return CallbackManager.Factory.create();
    }

}
