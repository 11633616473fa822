/*
 * Fills the injected field of a ClubFeaturesCleanTask. The CleanTask supertype injector runs
 * first, then the data mapper is taken from its provider and assigned. The factory relies on this
 * to complete a task after constructing it.
 */
package velrato.android.common.structure.domain.cleaner.task.club;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.cleaner.task.CleanTask;
import velrato.android.common.structure.domain.db.clubfeatures.ClubFeatureDataMapper;

import javax.inject.Provider;

public final class ClubFeaturesCleanTask_MembersInjector
    implements MembersInjector<ClubFeaturesCleanTask> {

    private final MembersInjector<CleanTask> supertypeInjector;
    private final Provider<ClubFeatureDataMapper> mClubFeatureDataMapperProvider;

  public ClubFeaturesCleanTask_MembersInjector(MembersInjector<CleanTask> supertypeInjector,
      Provider<ClubFeatureDataMapper> mClubFeatureDataMapperProvider) {

    // These asserts check only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mClubFeatureDataMapperProvider != null;
    this.mClubFeatureDataMapperProvider = mClubFeatureDataMapperProvider;
      }

  @Override
  public void injectMembers(ClubFeaturesCleanTask instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields go first, so base-class injection is done before the subclass field is set.
    supertypeInjector.injectMembers(instance);
    // The provider is queried on every injection, and the task keeps whatever it returns for this
    // call.
    instance.mClubFeatureDataMapper = mClubFeatureDataMapperProvider.get();
      }

  public static MembersInjector<ClubFeaturesCleanTask> create(
      MembersInjector<CleanTask> supertypeInjector,
      Provider<ClubFeatureDataMapper> mClubFeatureDataMapperProvider) {

    return new ClubFeaturesCleanTask_MembersInjector(supertypeInjector,
        mClubFeatureDataMapperProvider);
      }
}
