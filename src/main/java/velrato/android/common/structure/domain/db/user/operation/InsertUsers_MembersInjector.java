/*
 * Fills the injected field of InsertUsers for Dagger. The supertype injector handles
 * AsyncDatabaseTransaction's fields first, and then mUserMapper is taken from its provider. The
 * constructor's non-null checks run only when Java assertions are enabled, and create is a static
 * shorthand for the constructor.
 */
package velrato.android.common.structure.domain.db.user.operation;

import dagger.MembersInjector;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction;
import velrato.android.common.structure.domain.model.user.UserMapper;

import javax.inject.Provider;

public final class InsertUsers_MembersInjector implements MembersInjector<InsertUsers> {
  private final MembersInjector<AsyncDatabaseTransaction> supertypeInjector;
  private final Provider<UserMapper> mUserMapperProvider;

  public InsertUsers_MembersInjector(
      MembersInjector<AsyncDatabaseTransaction> supertypeInjector,
      Provider<UserMapper> mUserMapperProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mUserMapperProvider != null;
    this.mUserMapperProvider = mUserMapperProvider;
  }

  @Override
  public void injectMembers(InsertUsers instance) {
    // A null target fails fast with an explicit message instead of being partially injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before this class's own field.
    supertypeInjector.injectMembers(instance);
    instance.mUserMapper = mUserMapperProvider.get();
  }

  public static MembersInjector<InsertUsers> create(
      MembersInjector<AsyncDatabaseTransaction> supertypeInjector,
      Provider<UserMapper> mUserMapperProvider) {
    return new InsertUsers_MembersInjector(supertypeInjector, mUserMapperProvider);
  }
}
