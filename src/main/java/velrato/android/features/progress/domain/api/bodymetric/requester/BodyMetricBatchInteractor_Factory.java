/*
 * Creates BodyMetricBatchInteractor instances: get() builds one with the no-argument constructor,
 * then sets its requester and mapper fields through BodyMetricBatchInteractor_MembersInjector's
 * static methods. Each call returns a new interactor and asks both providers again.
 */
package velrato.android.features.progress.domain.api.bodymetric.requester;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.features.progress.domain.model.bodymetric.BodyMetricMapper;

import javax.inject.Provider;

/**
 * Factory that creates a {@link BodyMetricBatchInteractor} and injects its fields.
 */
@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class BodyMetricBatchInteractor_Factory implements Factory<BodyMetricBatchInteractor> {
    /**
     * Set by the constructor; get() reads both on each call.
     */
    private Provider<BodyMetricRequester> requesterProvider;

    private Provider<BodyMetricMapper> mapperProvider;

    public BodyMetricBatchInteractor_Factory(Provider<BodyMetricRequester> requesterProvider,
            Provider<BodyMetricMapper> mapperProvider) {
        this.requesterProvider = requesterProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public BodyMetricBatchInteractor get() {
        // The interactor comes back without its two injected fields set; the two calls below set
        // them before it is returned.
        BodyMetricBatchInteractor interactor = newInstance();
        BodyMetricBatchInteractor_MembersInjector.injectRequester(interactor, requesterProvider.get());
        BodyMetricBatchInteractor_MembersInjector.injectMapper(interactor, mapperProvider.get());
        return interactor;
    }

    /**
     * Only runs the constructor, so a caller using it directly has to set both fields itself.
     */
    public static BodyMetricBatchInteractor newInstance() {
        return new BodyMetricBatchInteractor();
    }
}
