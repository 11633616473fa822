/*
 * Injects a ClubsCleanTask by first applying the CleanTask supertype injector and then assigning
 * the ClubDataMapper obtained from its provider. The factory uses it after construction.
 */
package velrato.android.common.structure.domain.cleaner.task.club;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.cleaner.task.CleanTask;
import velrato.android.common.structure.domain.db.club.ClubDataMapper;

import javax.inject.Provider;

public final class ClubsCleanTask_MembersInjector implements MembersInjector<ClubsCleanTask> {

    private final MembersInjector<CleanTask> supertypeInjector;
    private final Provider<ClubDataMapper> mClubDataMapperProvider;

  public ClubsCleanTask_MembersInjector(
      MembersInjector<CleanTask> supertypeInjector,
      Provider<ClubDataMapper> mClubDataMapperProvider) {

        // Both asserts check only when Java assertions are enabled, so null arguments otherwise
        // surface on the first injection.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
    assert mClubDataMapperProvider != null;
    this.mClubDataMapperProvider = mClubDataMapperProvider;
  }

  @Override
  public void injectMembers(ClubsCleanTask instance) {
    // A null task is rejected explicitly before any injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked again for each task injected.
    instance.mClubDataMapper = mClubDataMapperProvider.get();
      }

  public static MembersInjector<ClubsCleanTask> create(
      MembersInjector<CleanTask> supertypeInjector,
      Provider<ClubDataMapper> mClubDataMapperProvider) {

    return new ClubsCleanTask_MembersInjector(supertypeInjector, mClubDataMapperProvider);
      }
}
