/*
 * Fills the two injectable fields of a DownloadBodyMetrics instance, the requester and the data
 * mapper, from providers held since construction. The fields are assigned directly, so they must
 * stay non-private and in this package. injectMembers works on an object that is already
 * constructed and must run before that object uses either field.
 */
package velrato.android.common.structure.domain.sync.task.bodymetric;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.bodymetric.requester.BodyMetricRequester;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDataMapper;

import javax.inject.Provider;

public final class DownloadBodyMetrics_MembersInjector implements MembersInjector<DownloadBodyMetrics> {
  private final Provider<BodyMetricRequester> mRequesterProvider;
  private final Provider<BodyMetricDataMapper> mDataMapperProvider;

  /**
   * These asserts run only when assertions are enabled; otherwise a null provider is stored and
   * fails at the first injection.
   */
  public DownloadBodyMetrics_MembersInjector(Provider<BodyMetricRequester> mRequesterProvider, Provider<BodyMetricDataMapper> mDataMapperProvider) {  
    assert mRequesterProvider != null;
    this.mRequesterProvider = mRequesterProvider;
    assert mDataMapperProvider != null;
    this.mDataMapperProvider = mDataMapperProvider;
  }

  @Override
  public void injectMembers(DownloadBodyMetrics instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRequester = mRequesterProvider.get();
    instance.mDataMapper = mDataMapperProvider.get();
  }

  public static MembersInjector<DownloadBodyMetrics> create(Provider<BodyMetricRequester> mRequesterProvider, Provider<BodyMetricDataMapper> mDataMapperProvider) {  
      return new DownloadBodyMetrics_MembersInjector(mRequesterProvider, mDataMapperProvider);
  }
}
