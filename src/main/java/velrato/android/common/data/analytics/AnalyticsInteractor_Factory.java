/*
 * Produces AnalyticsInteractor instances for Dagger in two stages. The Context goes to the
 * constructor, and user details, club features and the goal retrieve interactor are then set as
 * fields. get() reads the context provider first, so the constructor runs while the three injected
 * fields are still at their defaults.
 */
package velrato.android.common.data.analytics;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.model.plandefinition.GoalRetrieveInteractor;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsInteractor_Factory implements Factory<AnalyticsInteractor> {
  private Provider<Context> contextProvider;

  private Provider<UserDetails> userDetailsProvider;

  private Provider<ClubFeatures> clubFeaturesProvider;

  private Provider<GoalRetrieveInteractor> goalRetrieveInteractorProvider;

  public AnalyticsInteractor_Factory(Provider<Context> contextProvider,
      Provider<UserDetails> userDetailsProvider, Provider<ClubFeatures> clubFeaturesProvider,
      Provider<GoalRetrieveInteractor> goalRetrieveInteractorProvider) {
    this.contextProvider = contextProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.clubFeaturesProvider = clubFeaturesProvider;
    this.goalRetrieveInteractorProvider = goalRetrieveInteractorProvider;
  }

  @Override
  public AnalyticsInteractor get() {
    // The context is the only constructor argument. The other three providers are queried after
    // construction, once each per get() call and in the order shown.
    AnalyticsInteractor instance = newInstance(contextProvider.get());
    AnalyticsInteractor_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    AnalyticsInteractor_MembersInjector.injectClubFeatures(instance, clubFeaturesProvider.get());
    AnalyticsInteractor_MembersInjector.injectGoalRetrieveInteractor(instance, goalRetrieveInteractorProvider.get());
    return instance;
  }

  /**
   * Takes the context directly, without a provider. The returned object still lacks its three
   * field-injected dependencies.
   */
  public static AnalyticsInteractor newInstance(Context context) {
    return new AnalyticsInteractor(context);
  }
}
