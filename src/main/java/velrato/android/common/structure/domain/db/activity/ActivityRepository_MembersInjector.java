/*
 * Fills the injectable fields of an ActivityRepository in two stages: first the Repository
 * injector fills the fields the superclass declares, then the activity mapper and the user details
 * are set from their providers. The constructor and the static create method only store the three
 * collaborators. Nothing is fetched until injectMembers runs, and each call asks both providers
 * again.
 */
package velrato.android.common.structure.domain.db.activity;

import dagger.MembersInjector;

import velrato.android.common.structure.data.db.Repository;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.model.activity.ActivityMapper;

import javax.inject.Provider;

public final class ActivityRepository_MembersInjector implements MembersInjector<ActivityRepository> {
  private final MembersInjector<Repository> supertypeInjector;
  private final Provider<ActivityMapper> mActivityMapperProvider;

  private final Provider<UserDetails> mUserDetailsProvider;

  public ActivityRepository_MembersInjector(
      MembersInjector<Repository> supertypeInjector,
      Provider<ActivityMapper> mActivityMapperProvider,
      Provider<UserDetails> mUserDetailsProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null collaborator is
    // stored as is and surfaces as a NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mActivityMapperProvider != null;
    this.mActivityMapperProvider = mActivityMapperProvider;
    assert mUserDetailsProvider != null;
    this.mUserDetailsProvider = mUserDetailsProvider;
  }

  @Override
  public void injectMembers(ActivityRepository instance) {
    // A null target is rejected before any injector or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled before the two subclass fields, so the subclass fields are
    // always assigned last.
    supertypeInjector.injectMembers(instance);
    instance.mActivityMapper = mActivityMapperProvider.get();
    instance.mUserDetails = mUserDetailsProvider.get();
  }

  public static MembersInjector<ActivityRepository> create(
      MembersInjector<Repository> supertypeInjector,
      Provider<ActivityMapper> mActivityMapperProvider,
      Provider<UserDetails> mUserDetailsProvider) {
    return new ActivityRepository_MembersInjector(supertypeInjector, mActivityMapperProvider, mUserDetailsProvider);
  }
}
