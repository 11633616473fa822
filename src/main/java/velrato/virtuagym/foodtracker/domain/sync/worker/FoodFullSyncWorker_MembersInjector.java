/*
 * Fills the sync-task fields and the user details of an existing FoodFullSyncWorker through twelve
 * static methods, one per field, each assigning its argument directly. Because injectMembers
 * assigns nothing, a worker gets these dependencies only when a caller invokes the static methods;
 * any field a caller skips keeps whatever value the worker already had. The methods are
 * independent of each other, can run in any order, and calling one a second time replaces the
 * value it set before.
 */
package velrato.virtuagym.foodtracker.domain.sync.worker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.activity_core.domain.sync.activity.ActivitySyncTask;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.sync.task.club.ClubSyncTask;
import velrato.android.common.domain.sync.task.fooddefinition.ClubFoodDefinitionSyncTask;
import velrato.android.common.domain.sync.task.fooddefinition.FoodDefinitionSyncTask;
import velrato.android.common.domain.sync.task.foodinstance.FoodInstanceSyncTask;
import velrato.android.common.domain.sync.task.foodplan.FoodPlanSyncTask;
import velrato.android.common.structure.domain.sync.task.payment.IABPaymentSyncTask;
import velrato.android.common.structure.domain.sync.task.user.UserSyncTask;
import velrato.android.common.domain.sync.task.usersettings.UserSettingsSyncTask;
import velrato.android.features.progress.domain.sync.bodymetric.BodyMetricSyncTask;
import velrato.android.features.progress.domain.sync.bodymetricdefinition.BodyMetricDefinitionSyncTask;

@DaggerGenerated
@QualifierMetadata
public final class FoodFullSyncWorker_MembersInjector implements MembersInjector<FoodFullSyncWorker> {
  @Override
  public void injectMembers(FoodFullSyncWorker instance) {
    // Fields are set through the static inject methods below.
  }

  /**
   * Sets the IABPaymentSyncTask the worker uses; the annotation names the exact field written,
   * which has to match that field's fully qualified name in FoodFullSyncWorker.
   */
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.domain.sync.worker.FoodFullSyncWorker.iabPaymentSyncTask")
  public static void injectIABPaymentSyncTask(FoodFullSyncWorker instance,
      IABPaymentSyncTask iABPaymentSyncTask) {
    instance.iabPaymentSyncTask = iABPaymentSyncTask;
  }

  /**
   * The user sync task and the user details are separate fields with separate methods, so
   * injecting one leaves the other untouched.
   */
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.domain.sync.worker.FoodFullSyncWorker.userSyncTask")
  public static void injectUserSyncTask(FoodFullSyncWorker instance, UserSyncTask userSyncTask) {
    instance.userSyncTask = userSyncTask;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.domain.sync.worker.FoodFullSyncWorker.clubSyncTask")
  public static void injectClubSyncTask(FoodFullSyncWorker instance, ClubSyncTask clubSyncTask) {
    instance.clubSyncTask = clubSyncTask;
  }

  /**
   * Food definitions and club food definitions go into two different fields with distinct types,
   * FoodDefinitionSyncTask here and ClubFoodDefinitionSyncTask below, so each needs its own
   * injection call.
   */
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.domain.sync.worker.FoodFullSyncWorker.foodDefinitionSyncTask")
  public static void injectFoodDefinitionSyncTask(FoodFullSyncWorker instance,
      FoodDefinitionSyncTask foodDefinitionSyncTask) {
    instance.foodDefinitionSyncTask = foodDefinitionSyncTask;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.domain.sync.worker.FoodFullSyncWorker.foodInstanceSyncTask")
  public static void injectFoodInstanceSyncTask(FoodFullSyncWorker instance,
      FoodInstanceSyncTask foodInstanceSyncTask) {
    instance.foodInstanceSyncTask = foodInstanceSyncTask;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.domain.sync.worker.FoodFullSyncWorker.clubFoodDefinitionSyncTask")
  public static void injectClubFoodDefinitionSyncTask(FoodFullSyncWorker instance,
      ClubFoodDefinitionSyncTask clubFoodDefinitionSyncTask) {
    instance.clubFoodDefinitionSyncTask = clubFoodDefinitionSyncTask;
  }

  /**
   * The body metric definition task and the body metric task are likewise held in two fields, and
   * setting one does not set the other.
   */
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.domain.sync.worker.FoodFullSyncWorker.bodyMetricDefinitionSyncTask")
  public static void injectBodyMetricDefinitionSyncTask(FoodFullSyncWorker instance,
      BodyMetricDefinitionSyncTask bodyMetricDefinitionSyncTask) {
    instance.bodyMetricDefinitionSyncTask = bodyMetricDefinitionSyncTask;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.domain.sync.worker.FoodFullSyncWorker.bodyMetricSyncTask")
  public static void injectBodyMetricSyncTask(FoodFullSyncWorker instance,
      BodyMetricSyncTask bodyMetricSyncTask) {
    instance.bodyMetricSyncTask = bodyMetricSyncTask;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.domain.sync.worker.FoodFullSyncWorker.foodPlanSyncTask")
  public static void injectFoodPlanSyncTask(FoodFullSyncWorker instance,
      FoodPlanSyncTask foodPlanSyncTask) {
    instance.foodPlanSyncTask = foodPlanSyncTask;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.domain.sync.worker.FoodFullSyncWorker.userSettingsSyncTask")
  public static void injectUserSettingsSyncTask(FoodFullSyncWorker instance,
      UserSettingsSyncTask userSettingsSyncTask) {
    instance.userSettingsSyncTask = userSettingsSyncTask;
  }

  /**
   * ActivitySyncTask comes from an activity core package rather than from the common or progress
   * packages of the other tasks, yet it is injected the same way.
   */
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.domain.sync.worker.FoodFullSyncWorker.activitySyncTask")
  public static void injectActivitySyncTask(FoodFullSyncWorker instance,
      ActivitySyncTask activitySyncTask) {
    instance.activitySyncTask = activitySyncTask;
  }

  /**
   * UserDetails is the only type injected here whose package is not a sync package; it is stored
   * on the worker like the tasks, by direct assignment.
   */
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.domain.sync.worker.FoodFullSyncWorker.userDetails")
  public static void injectUserDetails(FoodFullSyncWorker instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }
}
