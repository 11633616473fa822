/*
 * Fills BodyMetricRequester's three injected fields, the Retrofit factory, user details and
 * mapper, on an instance that already exists. injectMembers pulls one value from each stored
 * Provider and writes it through the matching static method. BodyMetricRequester_Factory calls the
 * same static methods with its own providers, so both paths set the same three fields.
 */
package velrato.android.features.progress.domain.api.bodymetric.requester;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.api.MonolithRetrofitFactory;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricMapper;

import javax.inject.Provider;

/**
 * Sets BodyMetricRequester's injected fields. The static inject methods are what the factory
 * calls.
 */
@DaggerGenerated
@QualifierMetadata
public final class BodyMetricRequester_MembersInjector implements MembersInjector<BodyMetricRequester> {
    /**
     * Read only by injectMembers; the static inject methods work without them.
     */
    private Provider<MonolithRetrofitFactory> retrofitFactoryProvider;

    private Provider<UserDetails> userDetailsProvider;

    private Provider<BodyMetricMapper> mapperProvider;

    /**
     * Stores the three providers without calling them, so no dependency is created here.
     */
    public BodyMetricRequester_MembersInjector(Provider<MonolithRetrofitFactory> retrofitFactoryProvider,
            Provider<UserDetails> userDetailsProvider, Provider<BodyMetricMapper> mapperProvider) {
        this.retrofitFactoryProvider = retrofitFactoryProvider;
        this.userDetailsProvider = userDetailsProvider;
        this.mapperProvider = mapperProvider;
    }

    /**
     * Injects the DI dependencies required by {@link BodyMetricRequester}.
     */
    @InjectedFieldSignature("velrato.android.features.progress.domain.api.bodymetric.requester.BodyMetricRequester.monolithRetrofitFactory")
    public static void injectRetrofitFactory(BodyMetricRequester instance,
            MonolithRetrofitFactory monolithRetrofitFactory) {
        // Plain field assignment with no null check; the field must be visible from this package.
        instance.monolithRetrofitFactory = monolithRetrofitFactory;
    }

    /**
     * Injects the DI dependencies required by {@link BodyMetricRequester}.
     */
    @InjectedFieldSignature("velrato.android.features.progress.domain.api.bodymetric.requester.BodyMetricRequester.userDetails")
    public static void injectUserDetails(BodyMetricRequester instance, UserDetails userDetails) {
        // Replaces any earlier value, so calling it twice leaves the last one given.
        instance.userDetails = userDetails;
    }

    /**
     * Injects the DI dependencies required by {@link BodyMetricRequester}.
     */
    @InjectedFieldSignature("velrato.android.features.progress.domain.api.bodymetric.requester.BodyMetricRequester.mapper")
    public static void injectMapper(BodyMetricRequester instance, BodyMetricMapper mapper) {
        // Same pattern as the two methods above; it writes only the mapper field.
        instance.mapper = mapper;
    }

    /**
     * Injects the DI dependencies required by {@link BodyMetricRequester}.
     */
    @Override
    public void injectMembers(BodyMetricRequester instance) {
        // Providers are queried in the order Retrofit factory, user details, mapper; each call
        // writes a separate field.
        injectRetrofitFactory(instance, retrofitFactoryProvider.get());
        injectUserDetails(instance, userDetailsProvider.get());
        injectMapper(instance, mapperProvider.get());
    }
}
