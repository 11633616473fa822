/*
 * Fills the injected fields of a BodyMetricRequester. The constructor stores a supertype injector
 * and one provider per field. injectMembers lets the supertype injector handle ApiRequester's
 * fields, then writes a value from each provider into the two package-visible mapper fields, which
 * get and post depend on.
 */
package velrato.android.common.structure.domain.api.bodymetric.requester;

import dagger.MembersInjector;

import velrato.android.common.data.api.requester.ApiRequester;
import velrato.android.common.structure.domain.api.bodymetric.response.mapper.BodyMetricResponseMapper;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;

import javax.inject.Provider;

public final class BodyMetricRequester_MembersInjector implements MembersInjector<BodyMetricRequester> {
  private final MembersInjector<ApiRequester> supertypeInjector;
  private final Provider<BodyMetricMapper> mBodyMetricMapperProvider;
  private final Provider<BodyMetricResponseMapper> mBodyMetricResponseMapperProvider;

  /**
   * Each assert only runs with Java assertions enabled; otherwise a null argument is stored and
   * surfaces later as a NullPointerException in injectMembers.
   */
  public BodyMetricRequester_MembersInjector(MembersInjector<ApiRequester> supertypeInjector, Provider<BodyMetricMapper> mBodyMetricMapperProvider, Provider<BodyMetricResponseMapper> mBodyMetricResponseMapperProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mBodyMetricMapperProvider != null;
    this.mBodyMetricMapperProvider = mBodyMetricMapperProvider;
    assert mBodyMetricResponseMapperProvider != null;
    this.mBodyMetricResponseMapperProvider = mBodyMetricResponseMapperProvider;
  }

  @Override
  public void injectMembers(BodyMetricRequester instance) {  
    // A null target is rejected before any injection work, so no provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields are filled first, then the subclass fields.
    supertypeInjector.injectMembers(instance);
    // Each provider is queried on every injectMembers call, so whether instances share a mapper
    // depends on the provider.
    instance.mBodyMetricMapper = mBodyMetricMapperProvider.get();
    instance.mBodyMetricResponseMapper = mBodyMetricResponseMapperProvider.get();
  }

  public static MembersInjector<BodyMetricRequester> create(MembersInjector<ApiRequester> supertypeInjector, Provider<BodyMetricMapper> mBodyMetricMapperProvider, Provider<BodyMetricResponseMapper> mBodyMetricResponseMapperProvider) {    return new BodyMetricRequester_MembersInjector(supertypeInjector, mBodyMetricMapperProvider, mBodyMetricResponseMapperProvider);
  }
}
