/*
 * Sets the four dependency fields of a PlanDefinitionRepository that has already been created.
 * injectMembers takes one value from each provider held since construction and hands it to the
 * static setters. PlanDefinitionRepository_Factory.get() calls those same setters on repositories
 * it constructs, so both paths set the same fields in the same order.
 */
package velrato.android.activity_core.domain.db.plandefinition;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.activity_core.domain.db.activity.ActivityRepository;
import velrato.android.activity_core.domain.model.plandefinition.PlanDefinitionMapper;
import velrato.android.common.domain.db.clubsubscribedcontent.ClubSubscribedContentRepository;
import velrato.android.common.structure.domain.model.club.ClubFeatures;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PlanDefinitionRepository_MembersInjector implements MembersInjector<PlanDefinitionRepository> {
  /**
   * These are final, so the provider set is fixed for the life of this injector, yet each
   * injectMembers call still asks every provider again.
   */
  private final Provider<PlanDefinitionMapper> mapperProvider;
  private final Provider<ActivityRepository> activityRepositoryProvider;
  private final Provider<ClubFeatures> clubFeaturesProvider;
  private final Provider<ClubSubscribedContentRepository> clubSubscribedContentRepositoryProvider;

  public PlanDefinitionRepository_MembersInjector(Provider<PlanDefinitionMapper> mapperProvider, Provider<ActivityRepository> activityRepositoryProvider, Provider<ClubFeatures> clubFeaturesProvider, Provider<ClubSubscribedContentRepository> clubSubscribedContentRepositoryProvider) {
    this.mapperProvider = mapperProvider;
    this.activityRepositoryProvider = activityRepositoryProvider;
    this.clubFeaturesProvider = clubFeaturesProvider;
    this.clubSubscribedContentRepositoryProvider = clubSubscribedContentRepositoryProvider;
  }

  public static MembersInjector<PlanDefinitionRepository> create(Provider<PlanDefinitionMapper> mapperProvider, Provider<ActivityRepository> activityRepositoryProvider, Provider<ClubFeatures> clubFeaturesProvider, Provider<ClubSubscribedContentRepository> clubSubscribedContentRepositoryProvider) {
    return new PlanDefinitionRepository_MembersInjector(mapperProvider, activityRepositoryProvider, clubFeaturesProvider, clubSubscribedContentRepositoryProvider);
  }

  /**
   * The order is mapper, activity repository, club features, subscribed content repository. If a
   * provider throws, the fields set before it keep their new values and the rest keep their old
   * ones, so the repository may be left partly updated.
   */
  @Override
  public void injectMembers(PlanDefinitionRepository instance) {
    injectMapper(instance, mapperProvider.get());
    injectActivityRepository(instance, activityRepositoryProvider.get());
    injectClubFeatures(instance, clubFeaturesProvider.get());
    injectClubSubscribedContentRepository(instance, clubSubscribedContentRepositoryProvider.get());
  }

  /**
   * Assigns mapper directly, so PlanDefinitionRepository must keep that field non-private. The
   * signature string names it and must change along with it.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.db.plandefinition.PlanDefinitionRepository.mapper")
  public static void injectMapper(PlanDefinitionRepository instance, PlanDefinitionMapper mapper) {
    instance.mapper = mapper;
  }

  /**
   * There is no null check here, so a null activity repository is stored as given.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.db.plandefinition.PlanDefinitionRepository.activityRepository")
  public static void injectActivityRepository(PlanDefinitionRepository instance,
      ActivityRepository activityRepository) {
    instance.activityRepository = activityRepository;
  }

  /**
   * The field holds the object the provider returned at injection time, and a different object
   * supplied later reaches this repository only if injection runs again.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.db.plandefinition.PlanDefinitionRepository.clubFeatures")
  public static void injectClubFeatures(PlanDefinitionRepository instance,
      ClubFeatures clubFeatures) {
    instance.clubFeatures = clubFeatures;
  }

  /**
   * This is the last setter in both injectMembers and the factory's get(), so it runs only if the
   * three providers before it returned normally.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.db.plandefinition.PlanDefinitionRepository.clubSubscribedContentRepository")
  public static void injectClubSubscribedContentRepository(PlanDefinitionRepository instance,
      ClubSubscribedContentRepository clubSubscribedContentRepository) {
    instance.clubSubscribedContentRepository = clubSubscribedContentRepository;
  }
}
