/*
 * Fills the twelve injected task fields of a FoodSyncPrioritizer from Dagger providers. The
 * constructor stores one Provider per field, and injectMembers calls get on each one and writes
 * the result straight into the matching package-visible field. This works because the class shares
 * FoodSyncPrioritizer's package. FoodSyncPrioritizer_Factory calls injectMembers right after
 * constructing the instance, so the sync methods see populated fields.
 */
package velrato.virtuagym.foodtracker.structure.domain.sync;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.sync.task.achievement.AchievementSyncTask;
import velrato.android.common.structure.domain.sync.task.activity.ActivitySyncTask;
import velrato.android.common.structure.domain.sync.task.bodymetric.BodyMetricSyncTask;
import velrato.android.common.structure.domain.sync.task.bodymetricdefinition.BodyMetricDefinitionSyncTask;
import velrato.android.common.structure.domain.sync.task.fooddefinition.FoodDefinitionSyncTask;
import velrato.android.common.structure.domain.sync.task.foodinstance.FoodInstanceForceInsertSyncTask;
import velrato.android.common.structure.domain.sync.task.foodinstance.FoodInstanceSyncTask;
import velrato.android.common.structure.domain.sync.task.foodplan.FoodPlanSyncTask;
import velrato.android.common.structure.domain.sync.task.payment.IABPaymentSyncTask;
import velrato.android.common.structure.domain.sync.task.user.UserSyncTask;
import velrato.android.common.structure.domain.sync.task.usersettings.UserSettingsSyncTask;
import velrato.virtuagym.foodtracker.structure.domain.sync.task.club.ClubSyncTask;

import javax.inject.Provider;

/**
 * FoodSyncPrioritizer_Factory refers to this class only through the MembersInjector interface.
 */
public final class FoodSyncPrioritizer_MembersInjector implements MembersInjector<FoodSyncPrioritizer> {
  private final Provider<ActivitySyncTask> mActivitySyncTaskProvider;
  private final Provider<UserSyncTask> mUserSyncTaskProvider;
  private final Provider<FoodPlanSyncTask> mFoodPlanSyncTaskProvider;
  private final Provider<FoodDefinitionSyncTask> mFoodDefinitionSyncTaskProvider;
  private final Provider<FoodInstanceSyncTask> mFoodInstanceSyncTaskProvider;
  private final Provider<FoodInstanceForceInsertSyncTask> mFoodInstanceForceInsertSyncTaskProvider;
  private final Provider<AchievementSyncTask> mAchievementSyncTaskProvider;
  private final Provider<ClubSyncTask> mClubSyncTaskProvider;
  private final Provider<BodyMetricDefinitionSyncTask> mBodyMetricDefinitionSyncTaskProvider;
  private final Provider<BodyMetricSyncTask> mBodyMetricSyncTaskProvider;
  private final Provider<IABPaymentSyncTask> mIABPaymentSyncTaskProvider;
  private final Provider<UserSettingsSyncTask> mUserSettingsSyncTaskProvider;

  /**
   * Parameters arrive in the same order as the fields, and each has a distinct Provider type, so
   * the compiler rejects any provider passed in the wrong position.
   */
  public FoodSyncPrioritizer_MembersInjector(Provider<ActivitySyncTask> mActivitySyncTaskProvider, Provider<UserSyncTask> mUserSyncTaskProvider, Provider<FoodPlanSyncTask> mFoodPlanSyncTaskProvider, Provider<FoodDefinitionSyncTask> mFoodDefinitionSyncTaskProvider, Provider<FoodInstanceSyncTask> mFoodInstanceSyncTaskProvider, Provider<FoodInstanceForceInsertSyncTask> mFoodInstanceForceInsertSyncTaskProvider, Provider<AchievementSyncTask> mAchievementSyncTaskProvider, Provider<ClubSyncTask> mClubSyncTaskProvider, Provider<BodyMetricDefinitionSyncTask> mBodyMetricDefinitionSyncTaskProvider, Provider<BodyMetricSyncTask> mBodyMetricSyncTaskProvider, Provider<IABPaymentSyncTask> mIABPaymentSyncTaskProvider, Provider<UserSettingsSyncTask> mUserSettingsSyncTaskProvider) {  
    // These asserts run only when JVM assertions are enabled; without them a null provider is
    // stored and surfaces as a NullPointerException in injectMembers.
    assert mActivitySyncTaskProvider != null;
    this.mActivitySyncTaskProvider = mActivitySyncTaskProvider;
    assert mUserSyncTaskProvider != null;
    this.mUserSyncTaskProvider = mUserSyncTaskProvider;
    assert mFoodPlanSyncTaskProvider != null;
    this.mFoodPlanSyncTaskProvider = mFoodPlanSyncTaskProvider;
    assert mFoodDefinitionSyncTaskProvider != null;
    this.mFoodDefinitionSyncTaskProvider = mFoodDefinitionSyncTaskProvider;
    assert mFoodInstanceSyncTaskProvider != null;
    this.mFoodInstanceSyncTaskProvider = mFoodInstanceSyncTaskProvider;
    assert mFoodInstanceForceInsertSyncTaskProvider != null;
    this.mFoodInstanceForceInsertSyncTaskProvider = mFoodInstanceForceInsertSyncTaskProvider;
    assert mAchievementSyncTaskProvider != null;
    this.mAchievementSyncTaskProvider = mAchievementSyncTaskProvider;
    assert mClubSyncTaskProvider != null;
    this.mClubSyncTaskProvider = mClubSyncTaskProvider;
    assert mBodyMetricDefinitionSyncTaskProvider != null;
    this.mBodyMetricDefinitionSyncTaskProvider = mBodyMetricDefinitionSyncTaskProvider;
    assert mBodyMetricSyncTaskProvider != null;
    this.mBodyMetricSyncTaskProvider = mBodyMetricSyncTaskProvider;
    assert mIABPaymentSyncTaskProvider != null;
    this.mIABPaymentSyncTaskProvider = mIABPaymentSyncTaskProvider;
    assert mUserSettingsSyncTaskProvider != null;
    this.mUserSettingsSyncTaskProvider = mUserSettingsSyncTaskProvider;
  }

  /**
   * Runs the providers in field order, from activity through user settings; if one provider
   * throws, the fields after it keep their previous values, which are null on a fresh instance.
   */
  @Override
  public void injectMembers(FoodSyncPrioritizer instance) {  
    // A null target is rejected explicitly so the failure names its cause instead of surfacing
    // from the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each get call returns a new or a shared task instance depends on the provider's
    // Dagger scope; the prioritizer keeps whatever it receives, and calling injectMembers again
    // overwrites all twelve fields with fresh get results.
    instance.mActivitySyncTask = mActivitySyncTaskProvider.get();
    instance.mUserSyncTask = mUserSyncTaskProvider.get();
    instance.mFoodPlanSyncTask = mFoodPlanSyncTaskProvider.get();
    instance.mFoodDefinitionSyncTask = mFoodDefinitionSyncTaskProvider.get();
    instance.mFoodInstanceSyncTask = mFoodInstanceSyncTaskProvider.get();
    instance.mFoodInstanceForceInsertSyncTask = mFoodInstanceForceInsertSyncTaskProvider.get();
    instance.mAchievementSyncTask = mAchievementSyncTaskProvider.get();
    instance.mClubSyncTask = mClubSyncTaskProvider.get();
    instance.mBodyMetricDefinitionSyncTask = mBodyMetricDefinitionSyncTaskProvider.get();
    instance.mBodyMetricSyncTask = mBodyMetricSyncTaskProvider.get();
    instance.mIABPaymentSyncTask = mIABPaymentSyncTaskProvider.get();
    instance.mUserSettingsSyncTask = mUserSettingsSyncTaskProvider.get();
  }

  /**
   * Forwards the twelve providers unchanged and in the same order to the constructor.
   */
  public static MembersInjector<FoodSyncPrioritizer> create(Provider<ActivitySyncTask> mActivitySyncTaskProvider, Provider<UserSyncTask> mUserSyncTaskProvider, Provider<FoodPlanSyncTask> mFoodPlanSyncTaskProvider, Provider<FoodDefinitionSyncTask> mFoodDefinitionSyncTaskProvider, Provider<FoodInstanceSyncTask> mFoodInstanceSyncTaskProvider, Provider<FoodInstanceForceInsertSyncTask> mFoodInstanceForceInsertSyncTaskProvider, Provider<AchievementSyncTask> mAchievementSyncTaskProvider, Provider<ClubSyncTask> mClubSyncTaskProvider, Provider<BodyMetricDefinitionSyncTask> mBodyMetricDefinitionSyncTaskProvider, Provider<BodyMetricSyncTask> mBodyMetricSyncTaskProvider, Provider<IABPaymentSyncTask> mIABPaymentSyncTaskProvider, Provider<UserSettingsSyncTask> mUserSettingsSyncTaskProvider) {  
      return new FoodSyncPrioritizer_MembersInjector(mActivitySyncTaskProvider, mUserSyncTaskProvider, mFoodPlanSyncTaskProvider, mFoodDefinitionSyncTaskProvider, mFoodInstanceSyncTaskProvider, mFoodInstanceForceInsertSyncTaskProvider, mAchievementSyncTaskProvider, mClubSyncTaskProvider, mBodyMetricDefinitionSyncTaskProvider, mBodyMetricSyncTaskProvider, mIABPaymentSyncTaskProvider, mUserSettingsSyncTaskProvider);
  }
}
