/*
 * Sets the injected mUserDataMapper of a UserCleanTask. injectMembers takes a mapper from the
 * provider at each call and writes it through injectUserDataMapper. That method sets the
 * package-private field directly and can be used on its own.
 */
package velrato.android.common.structure.domain.cleaner.task.user;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.db.user.UserDataMapper;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserCleanTask_MembersInjector implements MembersInjector<UserCleanTask> {
  private final Provider<UserDataMapper> mUserDataMapperProvider;

  public UserCleanTask_MembersInjector(Provider<UserDataMapper> mUserDataMapperProvider) {
    this.mUserDataMapperProvider = mUserDataMapperProvider;
  }

  // Does the same as the constructor, as a static entry point.
  public static MembersInjector<UserCleanTask> create(Provider<UserDataMapper> mUserDataMapperProvider) {
    return new UserCleanTask_MembersInjector(mUserDataMapperProvider);
  }

  // No CleanTask fields are touched here, unlike the FoodPlanCleanTask injector, which runs a
  // supertype injector first.
  @Override
  public void injectMembers(UserCleanTask instance) {
    injectUserDataMapper(instance, mUserDataMapperProvider.get());
  }

  @InjectedFieldSignature("velrato.android.common.structure.domain.cleaner.task.user.UserCleanTask.mUserDataMapper")
  public static void injectUserDataMapper(UserCleanTask instance, UserDataMapper mUserDataMapper) {
    instance.mUserDataMapper = mUserDataMapper;
  }
}
