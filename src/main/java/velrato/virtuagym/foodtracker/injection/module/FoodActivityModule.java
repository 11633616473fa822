/*
 * Exposes one FragmentActivity to Dagger as an Activity, a FragmentActivity and a @NonApplication
 * Context. It also supplies a Facebook CallbackManager. Every binding is @ActivityScope, so a
 * component built from one module instance shares the same activity object and a single
 * CallbackManager.
 */
package velrato.virtuagym.foodtracker.injection.module;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.facebook.CallbackManager;

import dagger.Provides;

import velrato.android.common.structure.injection.qualifier.NonApplication;
import velrato.virtuagym.foodtracker.injection.scope.ActivityScope;

@dagger.Module
public class FoodActivityModule {

    /**
     * Given once at construction; each provider below returns this same object.
     */
    private FragmentActivity mActivity;

    public FoodActivityModule(FragmentActivity activity) {
        mActivity = activity;
    }

    @Provides @ActivityScope
    public Activity providesActivity() {
        return mActivity;
    }

    @Provides @ActivityScope
    public FragmentActivity providesFragmentActivity() {
        return mActivity;
    }

    @Provides @ActivityScope @NonApplication
    public Context providesContext() {
        return mActivity;
    }


    /**
     * Creates a new CallbackManager, but the scope means the factory runs at most once per
     * component.
     */
    @Provides
    @ActivityScope
    public CallbackManager providesCallbackManager() {
        return CallbackManager.Factory.create();
    }

}
