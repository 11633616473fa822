/*
 * Fills the injected fields of an already constructed SocialUpdateRepository. injectMembers first
 * runs the injector for the Repository supertype, then takes a mapper from the provider and stores
 * it directly in the package-private mSocialUpdateMapper field.
 */
package velrato.android.common.structure.domain.db.socialupdate;

import dagger.MembersInjector;

import velrato.android.common.structure.data.db.Repository;
import velrato.android.common.structure.domain.model.socialupdate.SocialUpdateMapper;

import javax.inject.Provider;

public final class SocialUpdateRepository_MembersInjector implements MembersInjector<SocialUpdateRepository> {
  private final MembersInjector<Repository> supertypeInjector;
  private final Provider<SocialUpdateMapper> mSocialUpdateMapperProvider;

  public SocialUpdateRepository_MembersInjector(MembersInjector<Repository> supertypeInjector, Provider<SocialUpdateMapper> mSocialUpdateMapperProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSocialUpdateMapperProvider != null;
    this.mSocialUpdateMapperProvider = mSocialUpdateMapperProvider;
  }

  @Override
  public void injectMembers(SocialUpdateRepository instance) {
    // A null instance fails fast with a NullPointerException, even when assertions are off.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class fields are filled before the subclass field.
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on every injection, so whether two repositories share a mapper
    // depends on the provider's scope.
    instance.mSocialUpdateMapper = mSocialUpdateMapperProvider.get();
  }

  public static MembersInjector<SocialUpdateRepository> create(MembersInjector<Repository> supertypeInjector, Provider<SocialUpdateMapper> mSocialUpdateMapperProvider) {  
    return new SocialUpdateRepository_MembersInjector(supertypeInjector, mSocialUpdateMapperProvider);
  }
}
