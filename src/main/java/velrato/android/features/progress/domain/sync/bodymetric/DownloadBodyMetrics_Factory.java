/*
 * Supplies a DownloadBodyMetrics by calling its no-argument constructor and then giving it a
 * requester and a data mapper from the two stored providers via
 * DownloadBodyMetrics_MembersInjector.
 */
package velrato.android.features.progress.domain.sync.bodymetric;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.features.progress.domain.api.bodymetric.requester.BodyMetricRequester;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadBodyMetrics_Factory implements Factory<DownloadBodyMetrics> {
  private Provider<BodyMetricRequester> requesterProvider;

  private Provider<BodyMetricDataMapper> dataMapperProvider;

  public DownloadBodyMetrics_Factory(Provider<BodyMetricRequester> requesterProvider,
      Provider<BodyMetricDataMapper> dataMapperProvider) {
    this.requesterProvider = requesterProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  // The new object has no requester or data mapper until get injects them.
  public static DownloadBodyMetrics newInstance() {
    return new DownloadBodyMetrics();
  }

  @Override
  public DownloadBodyMetrics get() {
    DownloadBodyMetrics instance = newInstance();
    // Requester is set before data mapper here, the reverse of the order in
    // DownloadBodyMetrics_MembersInjector.injectMembers; both are independent field stores.
    DownloadBodyMetrics_MembersInjector.injectRequester(instance, requesterProvider.get());
    DownloadBodyMetrics_MembersInjector.injectDataMapper(instance, dataMapperProvider.get());
    return instance;
  }
}
