/*
 * Builds FitzoneSocketInteractor objects for Dagger. get() makes a new instance with the
 * no-argument constructor, then fills its credentials and Context fields through the static
 * setters of FitzoneSocketInteractor_MembersInjector.
 */
package velrato.android.features.devices.domain.api.fitzone.socket;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.data.api.UserCredentialsProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FitzoneSocketInteractor_Factory implements Factory<FitzoneSocketInteractor> {
    private Provider<UserCredentialsProvider> userCredentialsProvider;

    private Provider<Context> context;

    public FitzoneSocketInteractor_Factory(Provider<UserCredentialsProvider> userCredentialsProvider,
        Provider<Context> context) {
        this.userCredentialsProvider = userCredentialsProvider;
        this.context = context;
    }

    @Override
    public FitzoneSocketInteractor get() {
        // Fields are set only after construction, so the interactor's constructor cannot rely on
        // either dependency; every call returns a fresh object.
        FitzoneSocketInteractor instance = newInstance();
        // Each Provider is asked once per get(); whether it returns a shared or new object depends
        // on its binding.
        FitzoneSocketInteractor_MembersInjector.injectUserCredentialsProvider(instance, userCredentialsProvider.get());
        FitzoneSocketInteractor_MembersInjector.injectContext(instance, context.get());
        return instance;
    }

    public static FitzoneSocketInteractor newInstance() {
        return new FitzoneSocketInteractor();
    }
}
