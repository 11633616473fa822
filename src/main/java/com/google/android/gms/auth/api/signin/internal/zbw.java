/*
 * Loader callbacks that let SignInHubActivity wait for a zbc loader and then close itself.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.google.android.gms.common.api.GoogleApiClient;

final class zbw implements LoaderManager.LoaderCallbacks {
    final SignInHubActivity a;

    zbw(SignInHubActivity signInHubActivity, zbv ignored) {
        this.a = signInHubActivity;
    }

    @Override
    public final Loader onCreateLoader(int i, Bundle bundle) {
        return new zbc(this.a, GoogleApiClient.h());
    }

    @Override
    public final void onLoaderReset(Loader loader) {
    }

    @Override
    public final void onLoadFinished(Loader loader, Object obj) {
        SignInHubActivity signInHubActivity = this.a;
        // The loader and its data are ignored; the result code and data come from the activity
        // itself, and setResult must run before finish for them to be delivered.
        signInHubActivity.setResult(SignInHubActivity.Q1(signInHubActivity), SignInHubActivity.R1(this.a));
        this.a.finish();
    }
}
