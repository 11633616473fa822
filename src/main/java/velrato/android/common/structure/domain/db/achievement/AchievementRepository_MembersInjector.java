/*
 * Fills the injected fields of an existing AchievementRepository, first delegating to the injector
 * for its Repository base class and then setting mMapper from a provider.
 */
package velrato.android.common.structure.domain.db.achievement;

import dagger.MembersInjector;

import velrato.android.common.structure.data.db.Repository;
import velrato.android.common.structure.domain.model.achievement.AchievementMapper;

import javax.inject.Provider;

public final class AchievementRepository_MembersInjector implements MembersInjector<AchievementRepository> {
  private final MembersInjector<Repository> supertypeInjector;
  private final Provider<AchievementMapper> mMapperProvider;

  public AchievementRepository_MembersInjector(MembersInjector<Repository> supertypeInjector, Provider<AchievementMapper> mMapperProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mMapperProvider != null;
    this.mMapperProvider = mMapperProvider;
  }

  @Override
  public void injectMembers(AchievementRepository instance) {  
    // A null instance fails with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before the subclass field, so Repository's fields are
    // already set by the time mMapper is assigned.
    supertypeInjector.injectMembers(instance);
    instance.mMapper = mMapperProvider.get();
  }

  public static MembersInjector<AchievementRepository> create(MembersInjector<Repository> supertypeInjector, Provider<AchievementMapper> mMapperProvider) {
    return new AchievementRepository_MembersInjector(supertypeInjector, mMapperProvider);
  }
}
