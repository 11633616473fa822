package velrato.android.features.progress.domain.api.bodymetric.requester;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.features.progress.domain.model.bodymetric.BodyMetricMapper;

import javax.inject.Provider;

/**
 * Sets BodyMetricBatchInteractor's injected fields on an existing instance. The static inject
 * methods can be used without the provider fields.
 */
@DaggerGenerated
@QualifierMetadata
public final class BodyMetricBatchInteractor_MembersInjector implements MembersInjector<BodyMetricBatchInteractor> {
    private Provider<BodyMetricRequester> requesterProvider;

    private Provider<BodyMetricMapper> mapperProvider;

    public BodyMetricBatchInteractor_MembersInjector(Provider<BodyMetricRequester> requesterProvider,
            Provider<BodyMetricMapper> mapperProvider) {
        this.requesterProvider = requesterProvider;
        this.mapperProvider = mapperProvider;
    }

    /**
     * Injects the DI dependencies required by {@link BodyMetricBatchInteractor}.
     */
    @InjectedFieldSignature("velrato.android.features.progress.domain.api.bodymetric.requester.BodyMetricBatchInteractor.bodyMetricRequester")
    public static void injectRequester(BodyMetricBatchInteractor instance,
            BodyMetricRequester bodyMetricRequester) {
        // Direct field write; the target field must not be private.
        instance.bodyMetricRequester = bodyMetricRequester;
    }

    /**
     * Injects the DI dependencies required by {@link BodyMetricBatchInteractor}.
     */
    @InjectedFieldSignature("velrato.android.features.progress.domain.api.bodymetric.requester.BodyMetricBatchInteractor.bodyMetricMapper")
    public static void injectMapper(BodyMetricBatchInteractor instance,
            BodyMetricMapper bodyMetricMapper) {
        instance.bodyMetricMapper = bodyMetricMapper;
    }

    /**
     * Injects the DI dependencies required by {@link BodyMetricBatchInteractor}.
     */
    @Override
    public void injectMembers(BodyMetricBatchInteractor instance) {
        injectRequester(instance, requesterProvider.get());
        injectMapper(instance, mapperProvider.get());
    }
}
