/*
 * Builds one OkHttpClient when the module is constructed, and every providesHttpClient call
 * returns that same instance.
 */
package velrato.android.common.structure.injection.module;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

/**
 * Serves the one OkHttpClient that the HTTP clients of the app share.
 */
@Module
public class HttpModule {

    private final OkHttpClient mOkHttpClient = new OkHttpClient();

    @Provides
    OkHttpClient providesHttpClient() {
        return mOkHttpClient;
    }
}
