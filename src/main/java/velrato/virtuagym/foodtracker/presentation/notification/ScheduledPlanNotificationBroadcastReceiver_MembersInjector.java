/*
 * Supplies ScheduledPlanNotificationBroadcastReceiver with a food plan repository and user
 * details. The two providers are stored at construction. injectMembers reads each provider once
 * and assigns the results to the receiver's fields through two static setters, repository first
 * and user details second.
 */
package velrato.virtuagym.foodtracker.presentation.notification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanRepository;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduledPlanNotificationBroadcastReceiver_MembersInjector implements MembersInjector<ScheduledPlanNotificationBroadcastReceiver> {
  private final Provider<FoodPlanRepository> foodPlanRepositoryProvider;
  private final Provider<UserDetails> userDetailsProvider;

  public ScheduledPlanNotificationBroadcastReceiver_MembersInjector(Provider<FoodPlanRepository> foodPlanRepositoryProvider, Provider<UserDetails> userDetailsProvider) {
    this.foodPlanRepositoryProvider = foodPlanRepositoryProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  // Behaves the same as the constructor; a new injector is returned on each call.
  public static MembersInjector<ScheduledPlanNotificationBroadcastReceiver> create(Provider<FoodPlanRepository> foodPlanRepositoryProvider, Provider<UserDetails> userDetailsProvider) {
    return new ScheduledPlanNotificationBroadcastReceiver_MembersInjector(foodPlanRepositoryProvider, userDetailsProvider);
  }

  @Override
  public void injectMembers(ScheduledPlanNotificationBroadcastReceiver instance) {
    // If this provider throws, the user details field is left unset, because the assignments run
    // one after the other with no rollback.
    injectFoodPlanRepository(instance, foodPlanRepositoryProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.notification.ScheduledPlanNotificationBroadcastReceiver.foodPlanRepository")
  public static void injectFoodPlanRepository(ScheduledPlanNotificationBroadcastReceiver instance,
      FoodPlanRepository foodPlanRepository) {
    // A direct assignment, so the receiver's field cannot be private.
    instance.foodPlanRepository = foodPlanRepository;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.notification.ScheduledPlanNotificationBroadcastReceiver.userDetails")
  public static void injectUserDetails(ScheduledPlanNotificationBroadcastReceiver instance,
      UserDetails userDetails) {
    // Overwrites any value already in the field; calling it twice keeps the last one.
    instance.userDetails = userDetails;
  }
}
