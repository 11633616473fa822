/*
 * Fills the injected fields of an IABPaymentRequester, setting the ApiRequester part first through
 * the supertype injector and then the mapper from its provider. IABPaymentRequester_Factory runs
 * it right after constructing each instance.
 */
package velrato.android.common.structure.domain.api.iabpayment.requester;

import dagger.MembersInjector;

import velrato.android.common.data.api.requester.ApiRequester;
import velrato.android.common.structure.domain.model.payment.IABPaymentMapper;

import javax.inject.Provider;

public final class IABPaymentRequester_MembersInjector implements MembersInjector<IABPaymentRequester> {
  private final MembersInjector<ApiRequester> supertypeInjector;
  private final Provider<IABPaymentMapper> mMapperProvider;

  public IABPaymentRequester_MembersInjector(MembersInjector<ApiRequester> supertypeInjector, Provider<IABPaymentMapper> mMapperProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mMapperProvider != null;
    this.mMapperProvider = mMapperProvider;
  }

  @Override
  public void injectMembers(IABPaymentRequester instance) {  
    // Rejects a null instance with a NullPointerException before either injector is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The mapper comes from the provider on every call, so whether requesters share one mapper
    // depends on how that provider is scoped.
    instance.mMapper = mMapperProvider.get();
  }

  public static MembersInjector<IABPaymentRequester> create(MembersInjector<ApiRequester> supertypeInjector, Provider<IABPaymentMapper> mMapperProvider) {    return new IABPaymentRequester_MembersInjector(supertypeInjector, mMapperProvider);  }
}
