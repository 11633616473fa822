/*
 * Fills the requester and data mapper fields of a DownloadBodyMetrics. The static setters do
 * single field stores and are shared with DownloadBodyMetrics_Factory; injectMembers fetches one
 * value from each provider on every call and applies them, data mapper first.
 */
package velrato.android.features.progress.domain.sync.bodymetric;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.features.progress.domain.api.bodymetric.requester.BodyMetricRequester;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadBodyMetrics_MembersInjector implements MembersInjector<DownloadBodyMetrics> {
  private final Provider<BodyMetricDataMapper> dataMapperProvider;
  private final Provider<BodyMetricRequester> requesterProvider;

  // Takes the data mapper provider first, the opposite of DownloadBodyMetrics_Factory's
  // constructor; swapping the two would not compile because the provider types differ.
  public DownloadBodyMetrics_MembersInjector(Provider<BodyMetricDataMapper> dataMapperProvider, Provider<BodyMetricRequester> requesterProvider) {
    this.dataMapperProvider = dataMapperProvider;
    this.requesterProvider = requesterProvider;
  }

  public static MembersInjector<DownloadBodyMetrics> create(Provider<BodyMetricDataMapper> dataMapperProvider, Provider<BodyMetricRequester> requesterProvider) {
    return new DownloadBodyMetrics_MembersInjector(dataMapperProvider, requesterProvider);
  }

  @Override
  public void injectMembers(DownloadBodyMetrics instance) {
    injectDataMapper(instance, dataMapperProvider.get());
    injectRequester(instance, requesterProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.progress.domain.sync.bodymetric.DownloadBodyMetrics.dataMapper")
  public static void injectDataMapper(DownloadBodyMetrics instance,
      BodyMetricDataMapper dataMapper) {
    // No null check, and the field must stay reachable from this package for the store to compile.
    instance.dataMapper = dataMapper;
  }

  @InjectedFieldSignature("velrato.android.features.progress.domain.sync.bodymetric.DownloadBodyMetrics.requester")
  public static void injectRequester(DownloadBodyMetrics instance,
      BodyMetricRequester requester) {
    // Replaces any requester the object already held.
    instance.requester = requester;
  }
}
