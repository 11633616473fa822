/*
 * Fills the injected fields of a constructed UserRepository. injectMembers first runs the
 * Repository supertype injector, then stores a UserMapper from the provider in the package-private
 * mMapper field, which find relies on.
 */
package velrato.android.common.structure.domain.db.user;

import dagger.MembersInjector;

import velrato.android.common.structure.data.db.Repository;
import velrato.android.common.structure.domain.model.user.UserMapper;

import javax.inject.Provider;

public final class UserRepository_MembersInjector implements MembersInjector<UserRepository> {
  private final MembersInjector<Repository> supertypeInjector;
  private final Provider<UserMapper> mMapperProvider;

  public UserRepository_MembersInjector(MembersInjector<Repository> supertypeInjector, Provider<UserMapper> mMapperProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mMapperProvider != null;
    this.mMapperProvider = mMapperProvider;
  }

  @Override
  public void injectMembers(UserRepository instance) {
    // A null instance is rejected whether or not assertions are enabled.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A fresh provider lookup is made per injection, so mapper sharing depends on the provider's
    // scope.
    instance.mMapper = mMapperProvider.get();
  }

  public static MembersInjector<UserRepository> create(MembersInjector<Repository> supertypeInjector, Provider<UserMapper> mMapperProvider) {  
    return new UserRepository_MembersInjector(supertypeInjector, mMapperProvider);
  }
}
