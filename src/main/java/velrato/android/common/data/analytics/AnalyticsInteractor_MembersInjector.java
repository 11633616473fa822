/*
 * Sets the three field-injected dependencies of an AnalyticsInteractor that already exists: user
 * details, club features and the goal retrieve interactor. The Context is not handled here because
 * it arrives through the constructor. injectMembers pulls one value from each stored provider and
 * routes it through a static setter. AnalyticsInteractor_Factory also calls these setters right
 * after construction, so both paths assign the fields the same way.
 */
package velrato.android.common.data.analytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.model.plandefinition.GoalRetrieveInteractor;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AnalyticsInteractor_MembersInjector implements MembersInjector<AnalyticsInteractor> {
  private Provider<UserDetails> userDetailsProvider;

  private Provider<ClubFeatures> clubFeaturesProvider;

  private Provider<GoalRetrieveInteractor> goalRetrieveInteractorProvider;

  public AnalyticsInteractor_MembersInjector(Provider<UserDetails> userDetailsProvider,
      Provider<ClubFeatures> clubFeaturesProvider,
      Provider<GoalRetrieveInteractor> goalRetrieveInteractorProvider) {
    this.userDetailsProvider = userDetailsProvider;
    this.clubFeaturesProvider = clubFeaturesProvider;
    this.goalRetrieveInteractorProvider = goalRetrieveInteractorProvider;
  }

  @Override
  public void injectMembers(AnalyticsInteractor instance) {
    // Runs in declaration order. If the club features provider throws, userDetails is already set
    // while the later two fields are not.
    injectUserDetails(instance, userDetailsProvider.get());
    injectClubFeatures(instance, clubFeaturesProvider.get());
    injectGoalRetrieveInteractor(instance, goalRetrieveInteractorProvider.get());
  }

  @InjectedFieldSignature("velrato.android.common.data.analytics.AnalyticsInteractor.userDetails")
  public static void injectUserDetails(AnalyticsInteractor instance, UserDetails userDetails) {
    // Writes straight to the field, so the field cannot be private. Any earlier value is replaced.
    instance.userDetails = userDetails;
  }

  @InjectedFieldSignature("velrato.android.common.data.analytics.AnalyticsInteractor.clubFeatures")
  public static void injectClubFeatures(AnalyticsInteractor instance, ClubFeatures clubFeatures) {
    // Stores whatever the provider returned, including null, without checking it.
    instance.clubFeatures = clubFeatures;
  }

  @InjectedFieldSignature("velrato.android.common.data.analytics.AnalyticsInteractor.goalRetrieveInteractor")
  public static void injectGoalRetrieveInteractor(AnalyticsInteractor instance,
      GoalRetrieveInteractor goalRetrieveInteractor) {
    // The last field set, so when it runs the other two are already assigned.
    instance.goalRetrieveInteractor = goalRetrieveInteractor;
  }
}
