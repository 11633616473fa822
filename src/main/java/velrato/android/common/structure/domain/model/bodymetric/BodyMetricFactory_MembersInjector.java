/*
 * Fills the two injected fields of a BodyMetricFactory from providers. It can assign them directly
 * because those fields are package-private and this class is in the same package. Each
 * injectMembers call asks both providers again, so whether instances are shared depends on the
 * providers and not on this class.
 */
package velrato.android.common.structure.domain.model.bodymetric;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.UserDetails;

import javax.inject.Provider;

public final class BodyMetricFactory_MembersInjector
    implements MembersInjector<BodyMetricFactory> {
  private final Provider<BodyMetricUnitSystemConverter> mBodyMetricUnitSystemConverterProvider;

  private final Provider<UserDetails> mUserDetailsProvider;

  public BodyMetricFactory_MembersInjector(
      Provider<BodyMetricUnitSystemConverter> mBodyMetricUnitSystemConverterProvider,
      Provider<UserDetails> mUserDetailsProvider) {  
    assert mBodyMetricUnitSystemConverterProvider != null;
    this.mBodyMetricUnitSystemConverterProvider = mBodyMetricUnitSystemConverterProvider;
    assert mUserDetailsProvider != null;
    this.mUserDetailsProvider = mUserDetailsProvider;
  }

  @Override
  public void injectMembers(BodyMetricFactory instance) {  
    // A null target fails at once with a NullPointerException, before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBodyMetricUnitSystemConverter = mBodyMetricUnitSystemConverterProvider.get();
    instance.mUserDetails = mUserDetailsProvider.get();
  }

  public static MembersInjector<BodyMetricFactory> create(
      Provider<BodyMetricUnitSystemConverter> mBodyMetricUnitSystemConverterProvider,
      Provider<UserDetails> mUserDetailsProvider) {    return new BodyMetricFactory_MembersInjector(mBodyMetricUnitSystemConverterProvider, mUserDetailsProvider);
  }
}
