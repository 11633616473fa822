/*
 * Exposes one FragmentActivity to the dependency graph under several types: as Activity, as
 * FragmentActivity, as AppCompatActivity and as a @NonApplication Context. It also provides the
 * activity's support FragmentManager, a CallbackManager and an IabHelper. Every provider is
 * @ActivityScope, so a component of that scope hands out one instance of each binding for its
 * lifetime.
 */
package velrato.android.common.structure.injection.module;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import com.facebook.CallbackManager;

import dagger.Module;
import dagger.Provides;

import velrato.android.common.structure.data.payment.iab.IabHelper;
import velrato.android.common.structure.injection.qualifier.NonApplication;
import velrato.android.common.structure.injection.scope.ActivityScope;

@Module
public class ActivityModule {

    private FragmentActivity mActivity;

    public ActivityModule(FragmentActivity activity) {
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

    @Provides @ActivityScope
    public AppCompatActivity providesAppCompatActivity() {
        // Requires the activity given to the constructor to be an AppCompatActivity; otherwise
        // this cast throws ClassCastException when the binding is first requested.
        return (AppCompatActivity)mActivity;
    }

    @Provides @NonApplication @ActivityScope
    public Context providesContext() {
        return mActivity;
    }

    @Provides @ActivityScope
    public CallbackManager providesCallbackManager() {
        // Creates a new manager per activity scope, a different instance from the one
        // FragmentModule creates for fragments.
        return CallbackManager.Factory.create();
    }

    @Provides @ActivityScope
    public FragmentManager providesFragmentManager() {
        return mActivity.getSupportFragmentManager();
    }

    @Provides
    @ActivityScope
    IabHelper provideIabHelper() {
        String savePart1 = "YOUR_BASE64_PUBLIC_KEY_PART_1";
        String savePart2 = "YOUR_BASE64_PUBLIC_KEY_PART_2";
        String savePart3 = "YOUR_BASE64_PUBLIC_KEY_PART_3";

        // The key passed on is the three parts joined in order, part 1 then part 2 then part 3,
        // with no separator.
        return new IabHelper(mActivity, savePart1 + savePart2 + savePart3);
    }
}
