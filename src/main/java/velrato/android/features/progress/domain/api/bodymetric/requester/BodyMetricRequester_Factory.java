/*
 * Supplies BodyMetricRequester instances. get() calls the no-argument constructor, then sets three
 * fields, the mapper, the Retrofit factory and the user details, through
 * BodyMetricRequester_MembersInjector's static methods before returning the requester. Every call
 * creates a new requester and queries all three providers.
 */
package velrato.android.features.progress.domain.api.bodymetric.requester;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.data.api.MonolithRetrofitFactory;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricMapper;

import javax.inject.Provider;

/**
 * Factory that creates a {@link BodyMetricRequester}.
 *
 * <p>NOTE: {@link BodyMetricRequester} also requires injected fields, which are injected
 * after being created in the {@link #get()} method.
 */
@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class BodyMetricRequester_Factory implements Factory<BodyMetricRequester> {
    private Provider<MonolithRetrofitFactory> retrofitFactoryProvider;

    private Provider<UserDetails> userDetailsProvider;

    private Provider<BodyMetricMapper> mapperProvider;

    /**
     * Keeps the providers without calling them; nothing is fetched until get() runs.
     */
    public BodyMetricRequester_Factory(Provider<MonolithRetrofitFactory> retrofitFactoryProvider,
            Provider<UserDetails> userDetailsProvider, Provider<BodyMetricMapper> mapperProvider) {
        this.retrofitFactoryProvider = retrofitFactoryProvider;
        this.userDetailsProvider = userDetailsProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public BodyMetricRequester get() {
        BodyMetricRequester requester = newInstance();
        // The mapper is set first here, while injectMembers sets it last; each call writes its own
        // field, so only the order in which the providers are queried differs.
        BodyMetricRequester_MembersInjector.injectMapper(requester, mapperProvider.get());
        BodyMetricRequester_MembersInjector.injectRetrofitFactory(requester, retrofitFactoryProvider.get());
        BodyMetricRequester_MembersInjector.injectUserDetails(requester, userDetailsProvider.get());
        return requester;
    }

    /**
     * Returns a requester whose injected fields are still unset.
     */
    public static BodyMetricRequester newInstance() {
        return new BodyMetricRequester();
    }
}
