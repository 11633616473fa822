/*
 * Builds PlanDefinitionRepository objects wired to a plan definition mapper, an activity
 * repository, club features and a club subscribed content repository. The constructor is private,
 * so factories come only from create(). get() then constructs a bare repository and fills its four
 * fields through the static setters of PlanDefinitionRepository_MembersInjector.
 */
package velrato.android.activity_core.domain.db.plandefinition;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.activity_core.domain.db.activity.ActivityRepository;
import velrato.android.activity_core.domain.model.plandefinition.PlanDefinitionMapper;
import velrato.android.common.domain.db.clubsubscribedcontent.ClubSubscribedContentRepository;
import velrato.android.common.structure.domain.model.club.ClubFeatures;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlanDefinitionRepository_Factory implements Factory<PlanDefinitionRepository> {
  private Provider<PlanDefinitionMapper> mapperProvider;

  private Provider<ActivityRepository> activityRepositoryProvider;

  private Provider<ClubFeatures> clubFeaturesProvider;

  private Provider<ClubSubscribedContentRepository> clubSubscribedContentRepositoryProvider;

  /**
   * Private, so callers must use create(), which passes the four providers through unchanged and
   * unchecked.
   */
  private PlanDefinitionRepository_Factory(Provider<PlanDefinitionMapper> mapperProvider,
      Provider<ActivityRepository> activityRepositoryProvider,
      Provider<ClubFeatures> clubFeaturesProvider,
      Provider<ClubSubscribedContentRepository> clubSubscribedContentRepositoryProvider) {
    this.mapperProvider = mapperProvider;
    this.activityRepositoryProvider = activityRepositoryProvider;
    this.clubFeaturesProvider = clubFeaturesProvider;
    this.clubSubscribedContentRepositoryProvider = clubSubscribedContentRepositoryProvider;
  }

  public static PlanDefinitionRepository_Factory create(
      Provider<PlanDefinitionMapper> mapperProvider,
      Provider<ActivityRepository> activityRepositoryProvider,
      Provider<ClubFeatures> clubFeaturesProvider,
      Provider<ClubSubscribedContentRepository> clubSubscribedContentRepositoryProvider) {
    return new PlanDefinitionRepository_Factory(mapperProvider, activityRepositoryProvider, clubFeaturesProvider, clubSubscribedContentRepositoryProvider);
  }

  /**
   * Draws from each provider once per call, in the order mapper, activity repository, club
   * features, subscribed content repository. The instance is returned only after all four setters
   * have run, so no caller receives one that was left partly wired by a throwing provider.
   */
  @Override
  public PlanDefinitionRepository get() {
    PlanDefinitionRepository instance = newInstance();
    PlanDefinitionRepository_MembersInjector.injectMapper(instance, mapperProvider.get());
    PlanDefinitionRepository_MembersInjector.injectActivityRepository(instance, activityRepositoryProvider.get());
    PlanDefinitionRepository_MembersInjector.injectClubFeatures(instance, clubFeaturesProvider.get());
    PlanDefinitionRepository_MembersInjector.injectClubSubscribedContentRepository(instance, clubSubscribedContentRepositoryProvider.get());
    return instance;
  }

  /**
   * Yields a repository with all four fields unset; get() is the path that wires them.
   */
  public static PlanDefinitionRepository newInstance() {
    return new PlanDefinitionRepository();
  }
}
