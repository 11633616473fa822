/*
 * Fills the two @Inject fields of BodyMetricResponseMapper from their providers. The fields are
 * package-private, and this class is in the same package, so it can assign them directly. Each
 * injectMembers call asks each provider once, so whether instances are shared across mappers
 * depends on how those providers are scoped. The factory calls injectMembers right after
 * construction.
 */
package velrato.android.common.structure.domain.api.bodymetric.response.mapper;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.bodymetric.response.parser.BodyMetricApiResponseParser;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;

import javax.inject.Provider;

public final class BodyMetricResponseMapper_MembersInjector
    implements MembersInjector<BodyMetricResponseMapper> {
  private final Provider<BodyMetricApiResponseParser> mApiResponseParserProvider;

  private final Provider<BodyMetricMapper> mBodyMetricMapperProvider;

  public BodyMetricResponseMapper_MembersInjector(
      Provider<BodyMetricApiResponseParser> mApiResponseParserProvider,
      Provider<BodyMetricMapper> mBodyMetricMapperProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider shows up later
    // as a NullPointerException inside injectMembers.
    assert mApiResponseParserProvider != null;
    this.mApiResponseParserProvider = mApiResponseParserProvider;
    assert mBodyMetricMapperProvider != null;
    this.mBodyMetricMapperProvider = mBodyMetricMapperProvider;
  }

  @Override
  public void injectMembers(BodyMetricResponseMapper instance) {
    // Failing here with a clear message is better than a bare NullPointerException on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A provider is asked here on every injection, not once at construction time.
    instance.mApiResponseParser = mApiResponseParserProvider.get();
    instance.mBodyMetricMapper = mBodyMetricMapperProvider.get();
  }

  public static MembersInjector<BodyMetricResponseMapper> create(
      Provider<BodyMetricApiResponseParser> mApiResponseParserProvider,
      Provider<BodyMetricMapper> mBodyMetricMapperProvider) {
    return new BodyMetricResponseMapper_MembersInjector(
        mApiResponseParserProvider, mBodyMetricMapperProvider);
  }
}
