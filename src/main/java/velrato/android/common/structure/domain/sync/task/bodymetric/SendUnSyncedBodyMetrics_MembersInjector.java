/*
 * Sets the repository, requester and data mapper fields of a SendUnSyncedBodyMetrics instance from
 * three providers kept since construction. Each injection asks every provider for a value once, in
 * the order repository, requester, data mapper, so whether two instances share a dependency
 * follows from how the providers are bound. The fields are assigned directly, so they must stay
 * non-private in this package.
 */
package velrato.android.common.structure.domain.sync.task.bodymetric;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.bodymetric.requester.BodyMetricRequester;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDataMapper;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricRepository;

import javax.inject.Provider;

public final class SendUnSyncedBodyMetrics_MembersInjector implements MembersInjector<SendUnSyncedBodyMetrics> {
  private final Provider<BodyMetricRepository> mRepositoryProvider;
  private final Provider<BodyMetricRequester> mRequesterProvider;
  private final Provider<BodyMetricDataMapper> mDataMapperProvider;

  /**
   * These asserts run only when assertions are enabled; without them a null provider is stored and
   * fails at the first injectMembers call.
   */
  public SendUnSyncedBodyMetrics_MembersInjector(Provider<BodyMetricRepository> mRepositoryProvider, Provider<BodyMetricRequester> mRequesterProvider, Provider<BodyMetricDataMapper> mDataMapperProvider) {  
    assert mRepositoryProvider != null;
    this.mRepositoryProvider = mRepositoryProvider;
    assert mRequesterProvider != null;
    this.mRequesterProvider = mRequesterProvider;
    assert mDataMapperProvider != null;
    this.mDataMapperProvider = mDataMapperProvider;
  }

  @Override
  public void injectMembers(SendUnSyncedBodyMetrics instance) {  
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRepository = mRepositoryProvider.get();
    instance.mRequester = mRequesterProvider.get();
    instance.mDataMapper = mDataMapperProvider.get();
  }

  public static MembersInjector<SendUnSyncedBodyMetrics> create(Provider<BodyMetricRepository> mRepositoryProvider, Provider<BodyMetricRequester> mRequesterProvider, Provider<BodyMetricDataMapper> mDataMapperProvider) {  
      return new SendUnSyncedBodyMetrics_MembersInjector(mRepositoryProvider, mRequesterProvider, mDataMapperProvider);
  }
}
