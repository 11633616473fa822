/*
 * Fills the injected fields of BodyMetricDefinitionRequester, including those it inherits from
 * ApiRequester. injectMembers first delegates to the supertype injector, then assigns the parser
 * and the mapper from their providers. The fields are package-private and this class shares their
 * package, so it can assign them directly. Each call asks each provider once.
 */
package velrato.android.common.structure.domain.api.bodymetricdefinition.requester;

import dagger.MembersInjector;

import velrato.android.common.data.api.requester.ApiRequester;
import velrato.android.common.structure.domain.api.bodymetricdefinition.response.BodyMetricDefinitionApiResponseParser;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;

import javax.inject.Provider;

public final class BodyMetricDefinitionRequester_MembersInjector
    implements MembersInjector<BodyMetricDefinitionRequester> {
  /**
   * Injects the fields declared by ApiRequester, which this class cannot assign itself.
   */
  private final MembersInjector<ApiRequester> supertypeInjector;
  private final Provider<BodyMetricDefinitionApiResponseParser> mApiResponseParserProvider;

  private final Provider<BodyMetricDefinitionMapper> mMapperProvider;

  public BodyMetricDefinitionRequester_MembersInjector(
      MembersInjector<ApiRequester> supertypeInjector,
      Provider<BodyMetricDefinitionApiResponseParser> mApiResponseParserProvider,
      Provider<BodyMetricDefinitionMapper> mMapperProvider) {
    // These asserts only run when assertions are enabled; otherwise a null argument fails later,
    // in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mApiResponseParserProvider != null;
    this.mApiResponseParserProvider = mApiResponseParserProvider;
    assert mMapperProvider != null;
    this.mMapperProvider = mMapperProvider;
  }

  @Override
  public void injectMembers(BodyMetricDefinitionRequester instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs first, so fields the base class declares are set as well; skipping it would leave them
    // unset, even though the requester's own fields would be filled.
    supertypeInjector.injectMembers(instance);
    instance.mApiResponseParser = mApiResponseParserProvider.get();
    instance.mMapper = mMapperProvider.get();
  }

  /**
   * Takes the supertype injector as a separate argument, so ApiRequester's injection logic is
   * reused and not repeated here.
   */
  public static MembersInjector<BodyMetricDefinitionRequester> create(
      MembersInjector<ApiRequester> supertypeInjector,
      Provider<BodyMetricDefinitionApiResponseParser> mApiResponseParserProvider,
      Provider<BodyMetricDefinitionMapper> mMapperProvider) {
    return new BodyMetricDefinitionRequester_MembersInjector(
        supertypeInjector, mApiResponseParserProvider, mMapperProvider);
  }
}
