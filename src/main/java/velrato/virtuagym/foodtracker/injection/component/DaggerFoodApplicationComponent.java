/*
 * Builds and holds the object graph used to inject the food tracker's session handler, cleaner and
 * sync prioritizer. The constructor runs initialize and then initialize2, which assign one
 * Provider or MembersInjector field per node in dependency order: each node captures the fields of
 * the nodes it needs, and those fields are already set when it is created. Some values are not
 * built here and are fetched on demand from the parent ApplicationComponent held by the Builder:
 * unit settings, unit systems, the SQLite database, club preferences, the user requester, the
 * shared Cleaner, membership status and the resource retriever. The three public inject methods
 * each hand an existing object to its injector, which fills the object's fields from these
 * providers.
 */
package velrato.virtuagym.foodtracker.injection.component;

import android.database.sqlite.SQLiteDatabase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import velrato.android.common.structure.data.api.ApiClient;
import velrato.android.common.structure.data.api.ApiClient_Factory;
import velrato.android.common.structure.data.api.ApiClient_MembersInjector;
import velrato.android.common.structure.data.api.errorhandling.ApiErrorHandler_Factory;
import velrato.android.common.data.api.requester.ApiRequester;
import velrato.android.common.data.api.requester.ApiRequester_MembersInjector;
import velrato.android.common.structure.data.unit.DistanceUnit;
import velrato.android.common.structure.data.unit.VelocityUnit;
import velrato.android.common.structure.data.unit.WeightUnit;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.UserDetails_Factory;
import velrato.android.common.structure.domain.api.achievementdefinition.requester.AchievementDefinitionRequester;
import velrato.android.common.structure.domain.api.achievementdefinition.requester.AchievementDefinitionRequester_Factory;
import velrato.android.common.structure.domain.api.achievementdefinition.requester.AchievementDefinitionRequester_MembersInjector;
import velrato.android.common.structure.domain.api.achievementdefinition.response.AchievementDefinitionApiResponseParser;
import velrato.android.common.structure.domain.api.achievementdefinition.response.AchievementDefinitionApiResponseParser_Factory;
import velrato.android.common.structure.domain.api.achievementinstance.requester.AchievementInstanceApiRequester;
import velrato.android.common.structure.domain.api.achievementinstance.requester.AchievementInstanceApiRequester_Factory;
import velrato.android.common.structure.domain.api.achievementinstance.requester.AchievementInstanceApiRequester_MembersInjector;
import velrato.android.common.structure.domain.api.achievementinstance.response.AchievementInstanceApiResponseParser;
import velrato.android.common.structure.domain.api.achievementinstance.response.AchievementInstanceApiResponseParser_Factory;
import velrato.android.common.structure.domain.api.activity.requester.ActivityRequester;
import velrato.android.common.structure.domain.api.activity.requester.ActivityRequester_Factory;
import velrato.android.common.structure.domain.api.activity.requester.ActivityRequester_MembersInjector;
import velrato.android.common.structure.domain.api.activity.response.ActivityApiResponseParser;
import velrato.android.common.structure.domain.api.activity.response.ActivityApiResponseParser_Factory;
import velrato.android.common.structure.domain.api.bodymetric.requester.BodyMetricRequester;
import velrato.android.common.structure.domain.api.bodymetric.requester.BodyMetricRequester_Factory;
import velrato.android.common.structure.domain.api.bodymetric.requester.BodyMetricRequester_MembersInjector;
import velrato.android.common.structure.domain.api.bodymetric.response.mapper.BodyMetricResponseMapper;
import velrato.android.common.structure.domain.api.bodymetric.response.mapper.BodyMetricResponseMapper_Factory;
import velrato.android.common.structure.domain.api.bodymetric.response.mapper.BodyMetricResponseMapper_MembersInjector;
import velrato.android.common.structure.domain.api.bodymetric.response.parser.BodyMetricApiResponseParser;
import velrato.android.common.structure.domain.api.bodymetric.response.parser.BodyMetricApiResponseParser_Factory;
import velrato.android.common.structure.domain.api.bodymetricdefinition.requester.BodyMetricDefinitionRequester;
import velrato.android.common.structure.domain.api.bodymetricdefinition.requester.BodyMetricDefinitionRequester_Factory;
import velrato.android.common.structure.domain.api.bodymetricdefinition.requester.BodyMetricDefinitionRequester_MembersInjector;
import velrato.android.common.structure.domain.api.bodymetricdefinition.response.BodyMetricDefinitionApiResponseParser;
import velrato.android.common.structure.domain.api.bodymetricdefinition.response.BodyMetricDefinitionApiResponseParser_Factory;
import velrato.android.common.structure.domain.api.club.requester.ClubRequester;
import velrato.android.common.structure.domain.api.club.requester.ClubRequester_Factory;
import velrato.android.common.structure.domain.api.club.requester.ClubRequester_MembersInjector;
import velrato.android.common.structure.domain.api.club.response.ClubV0ApiResponseParser;
import velrato.android.common.structure.domain.api.club.response.ClubV0ApiResponseParser_Factory;
import velrato.android.common.structure.domain.api.foodbarcode.requester.FoodBarcodeRequester;
import velrato.android.common.structure.domain.api.foodbarcode.requester.FoodBarcodeRequester_Factory;
import velrato.android.common.structure.domain.api.foodbarcode.requester.FoodBarcodeRequester_MembersInjector;
import velrato.android.common.structure.domain.api.fooddefinition.requester.FoodDefinitionRequester;
import velrato.android.common.structure.domain.api.fooddefinition.requester.FoodDefinitionRequester_Factory;
import velrato.android.common.structure.domain.api.fooddefinition.requester.FoodDefinitionRequester_MembersInjector;
import velrato.android.common.structure.domain.api.fooddefinition.response.FoodDefinitionApiResponseParser;
import velrato.android.common.structure.domain.api.fooddefinition.response.FoodDefinitionApiResponseParser_Factory;
import velrato.android.common.structure.domain.api.foodinstance.requester.FoodInstanceRequester;
import velrato.android.common.structure.domain.api.foodinstance.requester.FoodInstanceRequester_Factory;
import velrato.android.common.structure.domain.api.foodinstance.requester.FoodInstanceRequester_MembersInjector;
import velrato.android.common.structure.domain.api.foodinstance.response.FoodInstanceApiResponseParser;
import velrato.android.common.structure.domain.api.foodinstance.response.FoodInstanceApiResponseParser_Factory;
import velrato.android.common.structure.domain.api.foodinstance.response.FoodInstanceResponseMapper;
import velrato.android.common.structure.domain.api.foodinstance.response.FoodInstanceResponseMapper_Factory;
import velrato.android.common.structure.domain.api.foodinstance.response.FoodInstanceResponseMapper_MembersInjector;
import velrato.android.common.structure.domain.api.foodplan.requester.FoodPlanRequester;
import velrato.android.common.structure.domain.api.foodplan.requester.FoodPlanRequester_Factory;
import velrato.android.common.structure.domain.api.foodplan.requester.FoodPlanRequester_MembersInjector;
import velrato.android.common.structure.domain.api.foodplan.response.FoodPlanApiResponseParser;
import velrato.android.common.structure.domain.api.foodplan.response.FoodPlanApiResponseParser_Factory;
import velrato.android.common.structure.domain.api.foodportion.requester.FoodPortionRequester;
import velrato.android.common.structure.domain.api.foodportion.requester.FoodPortionRequester_Factory;
import velrato.android.common.structure.domain.api.foodportion.requester.FoodPortionRequester_MembersInjector;
import velrato.android.common.structure.domain.api.iabpayment.requester.IABPaymentRequester;
import velrato.android.common.structure.domain.api.iabpayment.requester.IABPaymentRequester_Factory;
import velrato.android.common.structure.domain.api.iabpayment.requester.IABPaymentRequester_MembersInjector;
import velrato.android.common.structure.domain.api.image.ImageUploadRequester;
import velrato.android.common.structure.domain.api.image.ImageUploadRequester_Factory;
import velrato.android.common.structure.domain.api.user.requester.IUserRequester;
import velrato.android.common.structure.domain.api.usersettings.requester.UserSettingsRequester;
import velrato.android.common.structure.domain.api.usersettings.requester.UserSettingsRequester_Factory;
import velrato.android.common.structure.domain.api.usersettings.requester.UserSettingsRequester_MembersInjector;
import velrato.android.common.structure.domain.api.usersettings.response.UserSettingsApiResponseParser;
import velrato.android.common.structure.domain.api.usersettings.response.UserSettingsApiResponseParser_Factory;
import velrato.android.common.structure.domain.cleaner.Cleaner;
import velrato.android.common.structure.domain.cleaner.task.club.ClubsCleanTask;
import velrato.android.common.structure.domain.cleaner.task.club.ClubsCleanTask_Factory;
import velrato.android.common.structure.domain.cleaner.task.club.ClubsCleanTask_MembersInjector;
import velrato.android.common.structure.domain.cleaner.task.platform.BodyMetricDefinitionsCleanTask;
import velrato.android.common.structure.domain.cleaner.task.platform.BodyMetricDefinitionsCleanTask_Factory;
import velrato.android.common.structure.domain.cleaner.task.platform.BodyMetricDefinitionsCleanTask_MembersInjector;
import velrato.android.common.structure.domain.cleaner.task.user.AchievementDefinitionCleanTask;
import velrato.android.common.structure.domain.cleaner.task.user.AchievementDefinitionCleanTask_Factory;
import velrato.android.common.structure.domain.cleaner.task.user.AchievementDefinitionCleanTask_MembersInjector;
import velrato.android.common.structure.domain.cleaner.task.user.AchievementInstanceCleanTask;
import velrato.android.common.structure.domain.cleaner.task.user.AchievementInstanceCleanTask_Factory;
import velrato.android.common.structure.domain.cleaner.task.user.AchievementInstanceCleanTask_MembersInjector;
import velrato.android.common.structure.domain.cleaner.task.user.FoodBarcodeCleanTask;
import velrato.android.common.structure.domain.cleaner.task.user.FoodBarcodeCleanTask_Factory;
import velrato.android.common.structure.domain.cleaner.task.user.FoodBarcodeCleanTask_MembersInjector;
import velrato.android.common.structure.domain.cleaner.task.user.FoodDefinitionCleanTask;
import velrato.android.common.structure.domain.cleaner.task.user.FoodDefinitionCleanTask_Factory;
import velrato.android.common.structure.domain.cleaner.task.user.FoodDefinitionCleanTask_MembersInjector;
import velrato.android.common.structure.domain.cleaner.task.user.FoodInstanceCleanTask;
import velrato.android.common.structure.domain.cleaner.task.user.FoodInstanceCleanTask_Factory;
import velrato.android.common.structure.domain.cleaner.task.user.FoodInstanceCleanTask_MembersInjector;
import velrato.android.common.structure.domain.cleaner.task.user.FoodPlanCleanTask;
import velrato.android.common.structure.domain.cleaner.task.user.FoodPlanCleanTask_Factory;
import velrato.android.common.structure.domain.cleaner.task.user.FoodPlanCleanTask_MembersInjector;
import velrato.android.common.structure.domain.cleaner.task.user.FoodPortionCleanTask;
import velrato.android.common.structure.domain.cleaner.task.user.FoodPortionCleanTask_Factory;
import velrato.android.common.structure.domain.cleaner.task.user.FoodPortionCleanTask_MembersInjector;
import velrato.android.common.structure.domain.cleaner.task.user.UserActivitiesCleanTask;
import velrato.android.common.structure.domain.cleaner.task.user.UserActivitiesCleanTask_Factory;
import velrato.android.common.structure.domain.cleaner.task.user.UserActivitiesCleanTask_MembersInjector;
import velrato.android.common.structure.domain.cleaner.task.user.UserBodyMetricsCleanTask;
import velrato.android.common.structure.domain.cleaner.task.user.UserBodyMetricsCleanTask_Factory;
import velrato.android.common.structure.domain.cleaner.task.user.UserBodyMetricsCleanTask_MembersInjector;
import velrato.android.common.structure.domain.cleaner.task.user.UserCleanTask;
import velrato.android.common.structure.domain.cleaner.task.user.UserCleanTask_Factory;
import velrato.android.common.structure.domain.cleaner.task.user.UserCleanTask_MembersInjector;
import velrato.android.common.structure.domain.conversion.DistanceConverter_Factory;
import velrato.android.common.structure.domain.conversion.LengthConverter_Factory;
import velrato.android.common.structure.domain.conversion.WeightConverter_Factory;
import velrato.android.common.structure.domain.db.achievementdefinition.AchievementDefinitionDataMapper;
import velrato.android.common.structure.domain.db.achievementdefinition.AchievementDefinitionDataMapper_Factory;
import velrato.android.common.structure.domain.db.achievementinstance.AchievementInstanceDataMapper;
import velrato.android.common.structure.domain.db.achievementinstance.AchievementInstanceDataMapper_Factory;
import velrato.android.common.structure.domain.db.activity.ActivityDataMapper;
import velrato.android.common.structure.domain.db.activity.ActivityDataMapper_Factory;
import velrato.android.common.structure.domain.db.activity.ActivityDataMapper_MembersInjector;
import velrato.android.common.structure.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.domain.db.activity.ActivityRepository_Factory;
import velrato.android.common.structure.domain.db.activity.ActivityRepository_MembersInjector;
import velrato.android.common.structure.domain.db.activity.DaggerFoodApplicationComponent_PackageProxy;
import velrato.android.common.structure.domain.db.activity.UpdatePlanIfPartOf_Factory;
import velrato.android.common.structure.domain.db.activity.UpdatePlanIfPartOf_MembersInjector;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRepository;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRepository_Factory;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRepository_MembersInjector;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDataMapper;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDataMapper_Factory;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDataMapper_MembersInjector;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricRepository;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricRepository_Factory;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricRepository_MembersInjector;
import velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper;
import velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper_Factory;
import velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper_MembersInjector;
import velrato.android.common.structure.domain.db.club.ClubDataMapper;
import velrato.android.common.structure.domain.db.club.ClubDataMapper_Factory;
import velrato.android.common.structure.domain.db.club.ClubDataMapper_MembersInjector;
import velrato.android.common.structure.domain.db.club.ClubRepository;
import velrato.android.common.structure.domain.db.club.ClubRepository_Factory;
import velrato.android.common.structure.domain.db.club.ClubRepository_MembersInjector;
import velrato.android.common.structure.domain.db.clubfeatures.ClubFeatureRepository;
import velrato.android.common.structure.domain.db.clubfeatures.ClubFeatureRepository_Factory;
import velrato.android.common.structure.domain.db.clubfeatures.ClubFeatureRepository_MembersInjector;
import velrato.android.common.structure.domain.db.customhomescreensettings.CustomHomeScreenSettingsRepository;
import velrato.android.common.structure.domain.db.customhomescreensettings.CustomHomeScreenSettingsRepository_Factory;
import velrato.android.common.structure.domain.db.customhomescreensettings.CustomHomeScreenSettingsRepository_MembersInjector;
import velrato.android.common.structure.domain.db.foodbarcode.FoodBarcodeDataMapper;
import velrato.android.common.structure.domain.db.foodbarcode.FoodBarcodeDataMapper_Factory;
import velrato.android.common.structure.domain.db.foodbarcode.FoodBarcodeRepository;
import velrato.android.common.structure.domain.db.foodbarcode.FoodBarcodeRepository_Factory;
import velrato.android.common.structure.domain.db.foodbarcode.FoodBarcodeRepository_MembersInjector;
import velrato.android.common.structure.domain.db.fooddefinition.FoodDefinitionDataMapper;
import velrato.android.common.structure.domain.db.fooddefinition.FoodDefinitionDataMapper_Factory;
import velrato.android.common.structure.domain.db.fooddefinition.FoodDefinitionDataMapper_MembersInjector;
import velrato.android.common.structure.domain.db.fooddefinition.FoodDefinitionRepository;
import velrato.android.common.structure.domain.db.fooddefinition.FoodDefinitionRepository_Factory;
import velrato.android.common.structure.domain.db.fooddefinition.FoodDefinitionRepository_MembersInjector;
import velrato.android.common.structure.domain.db.fooddefinition.operation.InsertFoodDefinitionsIfNewer;
import velrato.android.common.structure.domain.db.fooddefinition.operation.InsertFoodDefinitionsIfNewer_Factory;
import velrato.android.common.structure.domain.db.fooddefinition.operation.InsertFoodDefinitionsIfNewer_MembersInjector;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper_Factory;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper_MembersInjector;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceRepository;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceRepository_Factory;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceRepository_MembersInjector;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanDataMapper;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanDataMapper_Factory;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanRepository;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanRepository_Factory;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanRepository_MembersInjector;
import velrato.android.common.structure.domain.db.foodportion.FoodPortionDataMapper;
import velrato.android.common.structure.domain.db.foodportion.FoodPortionDataMapper_Factory;
import velrato.android.common.structure.domain.db.foodportion.FoodPortionDataMapper_MembersInjector;
import velrato.android.common.structure.domain.db.foodportion.FoodPortionRepository;
import velrato.android.common.structure.domain.db.foodportion.FoodPortionRepository_Factory;
import velrato.android.common.structure.domain.db.foodportion.FoodPortionRepository_MembersInjector;
import velrato.android.common.structure.domain.db.payment.iab.IABPaymentRepository;
import velrato.android.common.structure.domain.db.payment.iab.IABPaymentRepository_Factory;
import velrato.android.common.structure.domain.db.plandefinition.PlanDefinitionDurationCalculator_Factory;
import velrato.android.common.structure.domain.db.user.UserDataMapper;
import velrato.android.common.structure.domain.db.user.UserDataMapper_Factory;
import velrato.android.common.structure.domain.db.user.UserRepository;
import velrato.android.common.structure.domain.db.user.UserRepository_Factory;
import velrato.android.common.structure.domain.db.user.UserRepository_MembersInjector;
import velrato.android.common.structure.domain.membership.UserMembershipStatus;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinitionMapper;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinitionMapper_Factory;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstanceMapper;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstanceMapper_Factory;
import velrato.android.common.structure.domain.model.activity.ActivityMapper;
import velrato.android.common.structure.domain.model.activity.ActivityMapper_Factory;
import velrato.android.common.structure.domain.model.activity.ActivityMapper_MembersInjector;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapper;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapper_Factory;
import velrato.android.common.structure.domain.model.activityinfo.ActivityCalorieCalculator;
import velrato.android.common.structure.domain.model.activityinfo.ActivityCalorieCalculator_Factory;
import velrato.android.common.structure.domain.model.activityinfo.ActivityCalorieCalculator_MembersInjector;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper_Factory;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper_MembersInjector;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricUnitSystemConverter;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricUnitSystemConverter_Factory;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricUnitSystemConverter_MembersInjector;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper_Factory;
import velrato.android.common.structure.domain.model.club.ClubJsonModelMapper_Factory;
import velrato.android.common.structure.domain.model.club.ClubMapper;
import velrato.android.common.structure.domain.model.club.ClubMapper_Factory;
import velrato.android.common.structure.domain.model.club.ClubMapper_MembersInjector;
import velrato.android.common.structure.domain.model.club.customhomescreensettings.CustomHomeScreenSettingsMapper;
import velrato.android.common.structure.domain.model.club.customhomescreensettings.CustomHomeScreenSettingsMapper_Factory;
import velrato.android.common.structure.domain.model.club.feature.ClubFeatureMapper;
import velrato.android.common.structure.domain.model.club.feature.ClubFeatureMapper_Factory;
import velrato.android.common.structure.domain.model.foodbarcode.FoodBarcodeMapper;
import velrato.android.common.structure.domain.model.foodbarcode.FoodBarcodeMapper_Factory;
import velrato.android.common.structure.domain.model.fooddefinition.FoodDefinitionMapper;
import velrato.android.common.structure.domain.model.fooddefinition.FoodDefinitionMapper_Factory;
import velrato.android.common.structure.domain.model.fooddefinition.FoodDefinitionMapper_MembersInjector;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper_Factory;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper_MembersInjector;
import velrato.android.common.structure.domain.model.foodplan.FoodPlanMapper;
import velrato.android.common.structure.domain.model.foodplan.FoodPlanMapper_Factory;
import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper_Factory;
import velrato.android.common.structure.domain.model.payment.IABPaymentMapper;
import velrato.android.common.structure.domain.model.payment.IABPaymentMapper_Factory;
import velrato.android.common.structure.domain.model.user.UserMapper;
import velrato.android.common.structure.domain.model.user.UserMapper_Factory;
import velrato.android.common.structure.domain.model.usersettings.UserSettingsMapper_Factory;
import velrato.android.common.structure.domain.multiclub.SwitchClub;
import velrato.android.common.structure.domain.multiclub.SwitchClub_Factory;
import velrato.android.common.structure.domain.multiclub.SwitchClub_MembersInjector;
import velrato.android.common.structure.domain.prefs.IClubPrefsDataMapper;
import velrato.android.common.structure.domain.prefs.UserSettingsPrefsDataMapper;
import velrato.android.common.structure.domain.prefs.UserSettingsPrefsDataMapper_Factory;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncBus_Factory;
import velrato.android.common.structure.domain.sync.task.achievement.AchievementSyncTask;
import velrato.android.common.structure.domain.sync.task.achievement.AchievementSyncTask_Factory;
import velrato.android.common.structure.domain.sync.task.achievement.AchievementSyncTask_MembersInjector;
import velrato.android.common.structure.domain.sync.task.achievement.DownloadAchievementDefinitions;
import velrato.android.common.structure.domain.sync.task.achievement.DownloadAchievementDefinitions_Factory;
import velrato.android.common.structure.domain.sync.task.achievement.DownloadAchievementDefinitions_MembersInjector;
import velrato.android.common.structure.domain.sync.task.achievement.DownloadAchievementInstances;
import velrato.android.common.structure.domain.sync.task.achievement.DownloadAchievementInstances_Factory;
import velrato.android.common.structure.domain.sync.task.achievement.DownloadAchievementInstances_MembersInjector;
import velrato.android.common.structure.domain.sync.task.activity.ActivitySyncTask;
import velrato.android.common.structure.domain.sync.task.activity.ActivitySyncTask_Factory;
import velrato.android.common.structure.domain.sync.task.activity.ActivitySyncTask_MembersInjector;
import velrato.android.common.structure.domain.sync.task.activity.DownloadActivities;
import velrato.android.common.structure.domain.sync.task.activity.DownloadActivities_Factory;
import velrato.android.common.structure.domain.sync.task.activity.DownloadActivities_MembersInjector;
import velrato.android.common.structure.domain.sync.task.activity.DownloadForceInsertActivities;
import velrato.android.common.structure.domain.sync.task.activity.DownloadForceInsertActivities_Factory;
import velrato.android.common.structure.domain.sync.task.activity.DownloadForceInsertActivities_MembersInjector;
import velrato.android.common.structure.domain.sync.task.activity.SendDeletedActivities_Factory;
import velrato.android.common.structure.domain.sync.task.activity.SendDeletedActivities_MembersInjector;
import velrato.android.common.structure.domain.sync.task.activity.SendUnSyncedActivities_Factory;
import velrato.android.common.structure.domain.sync.task.activity.SendUnSyncedActivities_MembersInjector;
import velrato.android.common.structure.domain.sync.task.activity.SendUpdatedActivities_Factory;
import velrato.android.common.structure.domain.sync.task.activity.SendUpdatedActivities_MembersInjector;
import velrato.android.common.structure.domain.sync.task.bodymetric.BodyMetricSyncTask;
import velrato.android.common.structure.domain.sync.task.bodymetric.BodyMetricSyncTask_Factory;
import velrato.android.common.structure.domain.sync.task.bodymetric.BodyMetricSyncTask_MembersInjector;
import velrato.android.common.structure.domain.sync.task.bodymetric.DownloadBodyMetrics;
import velrato.android.common.structure.domain.sync.task.bodymetric.DownloadBodyMetrics_Factory;
import velrato.android.common.structure.domain.sync.task.bodymetric.DownloadBodyMetrics_MembersInjector;
import velrato.android.common.structure.domain.sync.task.bodymetric.SendDeletedBodyMetrics_Factory;
import velrato.android.common.structure.domain.sync.task.bodymetric.SendDeletedBodyMetrics_MembersInjector;
import velrato.android.common.structure.domain.sync.task.bodymetric.SendUnSyncedBodyMetrics_Factory;
import velrato.android.common.structure.domain.sync.task.bodymetric.SendUnSyncedBodyMetrics_MembersInjector;
import velrato.android.common.structure.domain.sync.task.bodymetricdefinition.BodyMetricDefinitionSyncTask;
import velrato.android.common.structure.domain.sync.task.bodymetricdefinition.BodyMetricDefinitionSyncTask_Factory;
import velrato.android.common.structure.domain.sync.task.bodymetricdefinition.BodyMetricDefinitionSyncTask_MembersInjector;
import velrato.android.common.structure.domain.sync.task.bodymetricdefinition.DownloadBodyMetricDefinitions_Factory;
import velrato.android.common.structure.domain.sync.task.bodymetricdefinition.DownloadBodyMetricDefinitions_MembersInjector;
import velrato.android.common.structure.domain.sync.task.fooddefinition.DownloadFoodDefinitionsBase;
import velrato.android.common.structure.domain.sync.task.fooddefinition.DownloadFoodDefinitionsBase_Factory;
import velrato.android.common.structure.domain.sync.task.fooddefinition.DownloadFoodDefinitionsBase_MembersInjector;
import velrato.android.common.structure.domain.sync.task.fooddefinition.DownloadFoodDefinitionsUsed;
import velrato.android.common.structure.domain.sync.task.fooddefinition.DownloadFoodDefinitionsUsed_Factory;
import velrato.android.common.structure.domain.sync.task.fooddefinition.DownloadFoodDefinitionsUsed_MembersInjector;
import velrato.android.common.structure.domain.sync.task.fooddefinition.FoodDefinitionSyncTask;
import velrato.android.common.structure.domain.sync.task.fooddefinition.FoodDefinitionSyncTask_Factory;
import velrato.android.common.structure.domain.sync.task.fooddefinition.FoodDefinitionSyncTask_MembersInjector;
import velrato.android.common.structure.domain.sync.task.fooddefinition.ForceInsertFoodDefinitionsUsed;
import velrato.android.common.structure.domain.sync.task.fooddefinition.ForceInsertFoodDefinitionsUsed_Factory;
import velrato.android.common.structure.domain.sync.task.fooddefinition.ForceInsertFoodDefinitionsUsed_MembersInjector;
import velrato.android.common.structure.domain.sync.task.fooddefinition.SendUnSyncedFoodDefinitions;
import velrato.android.common.structure.domain.sync.task.fooddefinition.SendUnSyncedFoodDefinitions_Factory;
import velrato.android.common.structure.domain.sync.task.fooddefinition.SendUnSyncedFoodDefinitions_MembersInjector;
import velrato.android.common.structure.domain.sync.task.fooddefinition.SendUnSyncedFoodPortions;
import velrato.android.common.structure.domain.sync.task.fooddefinition.SendUnSyncedFoodPortions_Factory;
import velrato.android.common.structure.domain.sync.task.fooddefinition.SendUnSyncedFoodPortions_MembersInjector;
import velrato.android.common.structure.domain.sync.task.fooddefinition.SendUnsyncedFoodBarcodes;
import velrato.android.common.structure.domain.sync.task.fooddefinition.SendUnsyncedFoodBarcodes_Factory;
import velrato.android.common.structure.domain.sync.task.fooddefinition.SendUnsyncedFoodBarcodes_MembersInjector;
import velrato.android.common.structure.domain.sync.task.foodinstance.DownloadFoodInstances;
import velrato.android.common.structure.domain.sync.task.foodinstance.DownloadFoodInstances_Factory;
import velrato.android.common.structure.domain.sync.task.foodinstance.DownloadFoodInstances_MembersInjector;
import velrato.android.common.structure.domain.sync.task.foodinstance.DownloadForceInsertFoodInstances;
import velrato.android.common.structure.domain.sync.task.foodinstance.DownloadForceInsertFoodInstances_Factory;
import velrato.android.common.structure.domain.sync.task.foodinstance.DownloadForceInsertFoodInstances_MembersInjector;
import velrato.android.common.structure.domain.sync.task.foodinstance.FoodInstanceForceInsertSyncTask;
import velrato.android.common.structure.domain.sync.task.foodinstance.FoodInstanceForceInsertSyncTask_Factory;
import velrato.android.common.structure.domain.sync.task.foodinstance.FoodInstanceForceInsertSyncTask_MembersInjector;
import velrato.android.common.structure.domain.sync.task.foodinstance.FoodInstanceSyncTask;
import velrato.android.common.structure.domain.sync.task.foodinstance.FoodInstanceSyncTask_Factory;
import velrato.android.common.structure.domain.sync.task.foodinstance.FoodInstanceSyncTask_MembersInjector;
import velrato.android.common.structure.domain.sync.task.foodinstance.SendDeletedFoodInstances;
import velrato.android.common.structure.domain.sync.task.foodinstance.SendDeletedFoodInstances_Factory;
import velrato.android.common.structure.domain.sync.task.foodinstance.SendDeletedFoodInstances_MembersInjector;
import velrato.android.common.structure.domain.sync.task.foodinstance.SendUnsyncedFoodInstances;
import velrato.android.common.structure.domain.sync.task.foodinstance.SendUnsyncedFoodInstances_Factory;
import velrato.android.common.structure.domain.sync.task.foodinstance.SendUnsyncedFoodInstances_MembersInjector;
import velrato.android.common.structure.domain.sync.task.foodplan.DownloadFoodPlans;
import velrato.android.common.structure.domain.sync.task.foodplan.DownloadFoodPlans_Factory;
import velrato.android.common.structure.domain.sync.task.foodplan.DownloadFoodPlans_MembersInjector;
import velrato.android.common.structure.domain.sync.task.foodplan.FoodPlanSyncTask;
import velrato.android.common.structure.domain.sync.task.foodplan.FoodPlanSyncTask_Factory;
import velrato.android.common.structure.domain.sync.task.foodplan.FoodPlanSyncTask_MembersInjector;
import velrato.android.common.structure.domain.sync.task.foodplan.SendUnSyncedFoodPlans;
import velrato.android.common.structure.domain.sync.task.foodplan.SendUnSyncedFoodPlans_Factory;
import velrato.android.common.structure.domain.sync.task.foodplan.SendUnSyncedFoodPlans_MembersInjector;
import velrato.android.common.structure.domain.sync.task.payment.IABPaymentSyncTask;
import velrato.android.common.structure.domain.sync.task.payment.IABPaymentSyncTask_Factory;
import velrato.android.common.structure.domain.sync.task.payment.IABPaymentSyncTask_MembersInjector;
import velrato.android.common.structure.domain.sync.task.user.UserSyncTask;
import velrato.android.common.structure.domain.sync.task.user.UserSyncTask_Factory;
import velrato.android.common.structure.domain.sync.task.user.UserSyncTask_MembersInjector;
import velrato.android.common.structure.domain.sync.task.usersettings.DownloadUserSettings;
import velrato.android.common.structure.domain.sync.task.usersettings.DownloadUserSettings_Factory;
import velrato.android.common.structure.domain.sync.task.usersettings.DownloadUserSettings_MembersInjector;
import velrato.android.common.structure.domain.sync.task.usersettings.SendUserSettings;
import velrato.android.common.structure.domain.sync.task.usersettings.SendUserSettings_Factory;
import velrato.android.common.structure.domain.sync.task.usersettings.SendUserSettings_MembersInjector;
import velrato.android.common.structure.domain.sync.task.usersettings.UserSettingsSyncTask;
import velrato.android.common.structure.domain.sync.task.usersettings.UserSettingsSyncTask_Factory;
import velrato.android.common.structure.domain.sync.task.usersettings.UserSettingsSyncTask_MembersInjector;
import velrato.android.common.structure.domain.unitSystem.LengthUnitSystem;
import velrato.android.common.structure.domain.unitSystem.WeightUnitSystem;
import velrato.android.common.structure.injection.component.ApplicationComponent;
import velrato.android.common.structure.presentation.resource.ResourceRetriever;
import velrato.virtuagym.foodtracker.injection.module.FoodApplicationModule;
import velrato.virtuagym.foodtracker.structure.domain.cleaner.FoodCleaner;
import velrato.virtuagym.foodtracker.structure.domain.cleaner.FoodCleaner_Factory;
import velrato.virtuagym.foodtracker.structure.domain.cleaner.FoodCleaner_MembersInjector;
import velrato.virtuagym.foodtracker.structure.domain.session.FoodSessionHandler;
import velrato.virtuagym.foodtracker.structure.domain.session.FoodSessionHandler_MembersInjector;
import velrato.virtuagym.foodtracker.structure.domain.sync.FoodSyncPrioritizer;
import velrato.virtuagym.foodtracker.structure.domain.sync.FoodSyncPrioritizer_MembersInjector;
import velrato.virtuagym.foodtracker.structure.domain.sync.task.club.ClubSyncTask;
import velrato.virtuagym.foodtracker.structure.domain.sync.task.club.ClubSyncTask_Factory;
import velrato.virtuagym.foodtracker.structure.domain.sync.task.club.ClubSyncTask_MembersInjector;
import velrato.virtuagym.foodtracker.structure.domain.sync.task.club.DownloadClubs;
import velrato.virtuagym.foodtracker.structure.domain.sync.task.club.DownloadClubs_Factory;
import velrato.virtuagym.foodtracker.structure.domain.sync.task.club.DownloadClubs_MembersInjector;

import javax.inject.Provider;

/**
 * Implements FoodApplicationComponent by keeping one field per graph node. The fields cannot be
 * final because Java only allows final fields to be assigned in a constructor or initializer, and
 * these are written inside initialize and initialize2. Each field is written once during
 * construction and is only read after that. No provider here is wrapped in a caching provider, so
 * nothing in this class holds on to a built object between get() calls.
 */
public final class DaggerFoodApplicationComponent implements FoodApplicationComponent {
  /**
   * Read by UserCleanTask's injector and later by UserSyncTask's injector, so both consumers go
   * through this one provider object. The no-op injector passed to its factory means nothing is
   * filled into a UserDataMapper after it is constructed.
   */
  private Provider<UserDataMapper> userDataMapperProvider;
  /**
   * Field-injected types get a pair of fields: a MembersInjector, which fills the fields of an
   * existing object, and a Provider created from it, which constructs a new object and then runs
   * that injector. Dependents receive the Provider. The injector field exists so that the factory
   * line right after it can read it.
   */
  private MembersInjector<UserCleanTask> userCleanTaskMembersInjector;
  private Provider<UserCleanTask> userCleanTaskProvider;
  /**
   * Backed by the parent component rather than built here. Its anonymous factory goes back to the
   * builder on every get().
   */
  private Provider<VelocityUnit> velocityUnitProvider;
  private Provider<DistanceUnit> distanceUnitProvider;
  private Provider<WeightUnit> weightUnitProvider;
  private MembersInjector<ActivityMapper> activityMapperMembersInjector;
  private Provider<ActivityMapper> activityMapperProvider;
  private Provider<ActivityDefinitionMapper> activityDefinitionMapperProvider;
  private MembersInjector<ActivityDefinitionRepository> activityDefinitionRepositoryMembersInjector;
  private Provider<ActivityDefinitionRepository> activityDefinitionRepositoryProvider;
  private Provider<UserMembershipStatus> userMembershipStatusProvider;
  private Provider<ResourceRetriever> resourceRetrieverProvider;
  /**
   * Built from two parent-supplied values, membership status and the resource retriever. Seven
   * nodes in this class take this provider, so it is the most widely shared piece of user state in
   * the graph.
   */
  private Provider<UserDetails> userDetailsProvider;
  private MembersInjector<ActivityRepository> activityRepositoryMembersInjector;
  private Provider<ActivityRepository> activityRepositoryProvider;
  private MembersInjector<ActivityCalorieCalculator> activityCalorieCalculatorMembersInjector;
  private Provider<ActivityCalorieCalculator> activityCalorieCalculatorProvider;
  private MembersInjector<ActivityDataMapper> activityDataMapperMembersInjector;
  private Provider<ActivityDataMapper> activityDataMapperProvider;
  private MembersInjector<UserActivitiesCleanTask> userActivitiesCleanTaskMembersInjector;
  private Provider<UserActivitiesCleanTask> userActivitiesCleanTaskProvider;
  private Provider<FoodPlanDataMapper> foodPlanDataMapperProvider;
  private MembersInjector<FoodPlanCleanTask> foodPlanCleanTaskMembersInjector;
  private Provider<FoodPlanCleanTask> foodPlanCleanTaskProvider;
  private MembersInjector<FoodInstanceMapper> foodInstanceMapperMembersInjector;
  private Provider<FoodInstanceMapper> foodInstanceMapperProvider;
  private MembersInjector<FoodInstanceDataMapper> foodInstanceDataMapperMembersInjector;
  private Provider<FoodInstanceDataMapper> foodInstanceDataMapperProvider;
  private MembersInjector<FoodInstanceCleanTask> foodInstanceCleanTaskMembersInjector;
  private Provider<FoodInstanceCleanTask> foodInstanceCleanTaskProvider;
  private MembersInjector<FoodDefinitionMapper> foodDefinitionMapperMembersInjector;
  private Provider<FoodDefinitionMapper> foodDefinitionMapperProvider;
  private MembersInjector<FoodDefinitionDataMapper> foodDefinitionDataMapperMembersInjector;
  private Provider<FoodDefinitionDataMapper> foodDefinitionDataMapperProvider;
  private MembersInjector<FoodDefinitionCleanTask> foodDefinitionCleanTaskMembersInjector;
  private Provider<FoodDefinitionCleanTask> foodDefinitionCleanTaskProvider;
  /**
   * Only the body metric data mapper and the body metric repository receive the database from this
   * provider. No other node built in this class is handed a database handle by it.
   */
  private Provider<SQLiteDatabase> databaseProvider;
  private MembersInjector<BodyMetricDefinitionDataMapper> bodyMetricDefinitionDataMapperMembersInjector;
  private Provider<BodyMetricDefinitionDataMapper> bodyMetricDefinitionDataMapperProvider;
  private Provider<WeightUnitSystem> weightUnitSystemProvider;
  private Provider<LengthUnitSystem> lengthUnitSystemProvider;
  private MembersInjector<BodyMetricUnitSystemConverter> bodyMetricUnitSystemConverterMembersInjector;
  private Provider<BodyMetricUnitSystemConverter> bodyMetricUnitSystemConverterProvider;
  private MembersInjector<BodyMetricMapper> bodyMetricMapperMembersInjector;
  private Provider<BodyMetricMapper> bodyMetricMapperProvider;
  private MembersInjector<BodyMetricDataMapper> bodyMetricDataMapperMembersInjector;
  private Provider<BodyMetricDataMapper> bodyMetricDataMapperProvider;
  private MembersInjector<UserBodyMetricsCleanTask> userBodyMetricsCleanTaskMembersInjector;
  private Provider<UserBodyMetricsCleanTask> userBodyMetricsCleanTaskProvider;
  /**
   * Parent-supplied club preferences mapper. It is shared by ClubDataMapper's injector and
   * SwitchClub's injector, so both read and write club preferences through the same parent
   * binding.
   */
  private Provider<IClubPrefsDataMapper> clubPrefsDataMapperProvider;
  private MembersInjector<ClubDataMapper> clubDataMapperMembersInjector;
  private Provider<ClubDataMapper> clubDataMapperProvider;
  private MembersInjector<ClubsCleanTask> clubsCleanTaskMembersInjector;
  private Provider<ClubsCleanTask> clubsCleanTaskProvider;
  private MembersInjector<BodyMetricDefinitionsCleanTask> bodyMetricDefinitionsCleanTaskMembersInjector;
  private Provider<BodyMetricDefinitionsCleanTask> bodyMetricDefinitionsCleanTaskProvider;
  private Provider<AchievementInstanceDataMapper> achievementInstanceDataMapperProvider;
  private MembersInjector<AchievementInstanceCleanTask> achievementInstanceCleanTaskMembersInjector;
  private Provider<AchievementInstanceCleanTask> achievementInstanceCleanTaskProvider;
  private Provider<FoodBarcodeDataMapper> foodBarcodeDataMapperProvider;
  private MembersInjector<FoodBarcodeCleanTask> foodBarcodeCleanTaskMembersInjector;
  private Provider<FoodBarcodeCleanTask> foodBarcodeCleanTaskProvider;
  private MembersInjector<FoodPortionDataMapper> foodPortionDataMapperMembersInjector;
  private Provider<FoodPortionDataMapper> foodPortionDataMapperProvider;
  private MembersInjector<FoodPortionCleanTask> foodPortionCleanTaskMembersInjector;
  private Provider<FoodPortionCleanTask> foodPortionCleanTaskProvider;
  private Provider<AchievementDefinitionDataMapper> achievementDefinitionDataMapperProvider;
  private MembersInjector<AchievementDefinitionCleanTask> achievementDefinitionCleanTaskMembersInjector;
  private Provider<AchievementDefinitionCleanTask> achievementDefinitionCleanTaskProvider;
  private MembersInjector<FoodCleaner> foodCleanerMembersInjector;
  private Provider<FoodCleaner> foodCleanerProvider;
  /**
   * Has no matching Provider because this graph never constructs a FoodSessionHandler. Handlers
   * arrive from outside through inject(FoodSessionHandler), and this injector only fills their
   * fields.
   */
  private MembersInjector<FoodSessionHandler> foodSessionHandlerMembersInjector;
  private MembersInjector<ApiClient> apiClientMembersInjector;
  private Provider<ApiClient> apiClientProvider;
  /**
   * Also has no Provider, because ApiRequester is never constructed on its own here. It is passed
   * as the supertype injector to each requester injector built in this class, and cast for
   * ImageUploadRequester.
   */
  private MembersInjector<ApiRequester> apiRequesterMembersInjector;
  private Provider<ActivityApiResponseParser> activityApiResponseParserProvider;
  private MembersInjector<ActivityRequester> activityRequesterMembersInjector;
  private Provider<ActivityRequester> activityRequesterProvider;
  private MembersInjector<DownloadActivities> downloadActivitiesMembersInjector;
  private Provider<DownloadActivities> downloadActivitiesProvider;
  /**
   * Given to the activity, food definition, food instance and body metric sync tasks. The food
   * plan, achievement, club, payment and user settings sync tasks do not receive it.
   */
  private Provider<SyncBus> syncBusProvider;
  private MembersInjector<DownloadForceInsertActivities> downloadForceInsertActivitiesMembersInjector;
  private Provider<DownloadForceInsertActivities> downloadForceInsertActivitiesProvider;
  private MembersInjector<ActivitySyncTask> activitySyncTaskMembersInjector;
  private Provider<ActivitySyncTask> activitySyncTaskProvider;
  /**
   * Comes from the parent component, unlike every other requester in this class. It therefore gets
   * no ApiRequester field injection from this graph. UserSyncTask is its only consumer here.
   */
  private Provider<IUserRequester> userRequesterProvider;
  private Provider<UserMapper> userMapperProvider;
  private MembersInjector<UserRepository> userRepositoryMembersInjector;
  private Provider<UserRepository> userRepositoryProvider;
  /**
   * The parent's Cleaner, which is the one UserSyncTask receives. It is a separate binding from
   * foodCleanerProvider, which only FoodSessionHandler's injector uses, so changing what
   * FoodCleaner cleans does not change what UserSyncTask calls.
   */
  private Provider<Cleaner> cleanerProvider;
  private Provider<ClubFeatureMapper> clubFeatureMapperProvider;
  private MembersInjector<ClubMapper> clubMapperMembersInjector;
  private Provider<ClubMapper> clubMapperProvider;
  private MembersInjector<ClubRepository> clubRepositoryMembersInjector;
  private Provider<ClubRepository> clubRepositoryProvider;
  private MembersInjector<ClubFeatureRepository> clubFeatureRepositoryMembersInjector;
  private Provider<ClubFeatureRepository> clubFeatureRepositoryProvider;
  private Provider<CustomHomeScreenSettingsMapper> customHomeScreenSettingsMapperProvider;
  private MembersInjector<CustomHomeScreenSettingsRepository> customHomeScreenSettingsRepositoryMembersInjector;
  private Provider<CustomHomeScreenSettingsRepository> customHomeScreenSettingsRepositoryProvider;
  private MembersInjector<SwitchClub> switchClubMembersInjector;
  private Provider<SwitchClub> switchClubProvider;
  private MembersInjector<UserSyncTask> userSyncTaskMembersInjector;
  private Provider<UserSyncTask> userSyncTaskProvider;
  private Provider<FoodPlanApiResponseParser> foodPlanApiResponseParserProvider;
  private Provider<FoodPlanMapper> foodPlanMapperProvider;
  private MembersInjector<FoodPlanRequester> foodPlanRequesterMembersInjector;
  private Provider<FoodPlanRequester> foodPlanRequesterProvider;
  private MembersInjector<DownloadFoodPlans> downloadFoodPlansMembersInjector;
  private Provider<DownloadFoodPlans> downloadFoodPlansProvider;
  private MembersInjector<FoodPlanRepository> foodPlanRepositoryMembersInjector;
  private Provider<FoodPlanRepository> foodPlanRepositoryProvider;
  private MembersInjector<SendUnSyncedFoodPlans> sendUnSyncedFoodPlansMembersInjector;
  private Provider<SendUnSyncedFoodPlans> sendUnSyncedFoodPlansProvider;
  private MembersInjector<FoodPlanSyncTask> foodPlanSyncTaskMembersInjector;
  private Provider<FoodPlanSyncTask> foodPlanSyncTaskProvider;
  private Provider<FoodDefinitionApiResponseParser> foodDefinitionApiResponseParserProvider;
  private MembersInjector<FoodDefinitionRequester> foodDefinitionRequesterMembersInjector;
  private Provider<FoodDefinitionRequester> foodDefinitionRequesterProvider;
  private MembersInjector<FoodDefinitionRepository> foodDefinitionRepositoryMembersInjector;
  private Provider<FoodDefinitionRepository> foodDefinitionRepositoryProvider;
  private MembersInjector<InsertFoodDefinitionsIfNewer> insertFoodDefinitionsIfNewerMembersInjector;
  private Provider<InsertFoodDefinitionsIfNewer> insertFoodDefinitionsIfNewerProvider;
  private MembersInjector<DownloadFoodDefinitionsBase> downloadFoodDefinitionsBaseMembersInjector;
  private Provider<DownloadFoodDefinitionsBase> downloadFoodDefinitionsBaseProvider;
  private MembersInjector<DownloadFoodDefinitionsUsed> downloadFoodDefinitionsUsedMembersInjector;
  private Provider<DownloadFoodDefinitionsUsed> downloadFoodDefinitionsUsedProvider;
  private MembersInjector<ImageUploadRequester> imageUploadRequesterMembersInjector;
  private Provider<ImageUploadRequester> imageUploadRequesterProvider;
  private MembersInjector<SendUnSyncedFoodDefinitions> sendUnSyncedFoodDefinitionsMembersInjector;
  private Provider<SendUnSyncedFoodDefinitions> sendUnSyncedFoodDefinitionsProvider;
  private MembersInjector<FoodPortionRepository> foodPortionRepositoryMembersInjector;
  private Provider<FoodPortionRepository> foodPortionRepositoryProvider;
  private MembersInjector<FoodPortionRequester> foodPortionRequesterMembersInjector;
  private Provider<FoodPortionRequester> foodPortionRequesterProvider;
  private MembersInjector<SendUnSyncedFoodPortions> sendUnSyncedFoodPortionsMembersInjector;
  private Provider<SendUnSyncedFoodPortions> sendUnSyncedFoodPortionsProvider;
  private Provider<FoodBarcodeMapper> foodBarcodeMapperProvider;
  private MembersInjector<FoodBarcodeRepository> foodBarcodeRepositoryMembersInjector;
  private Provider<FoodBarcodeRepository> foodBarcodeRepositoryProvider;
  private MembersInjector<FoodBarcodeRequester> foodBarcodeRequesterMembersInjector;
  private Provider<FoodBarcodeRequester> foodBarcodeRequesterProvider;
  private MembersInjector<SendUnsyncedFoodBarcodes> sendUnsyncedFoodBarcodesMembersInjector;
  private Provider<SendUnsyncedFoodBarcodes> sendUnsyncedFoodBarcodesProvider;
  private MembersInjector<ForceInsertFoodDefinitionsUsed> forceInsertFoodDefinitionsUsedMembersInjector;
  private Provider<ForceInsertFoodDefinitionsUsed> forceInsertFoodDefinitionsUsedProvider;
  private MembersInjector<FoodDefinitionSyncTask> foodDefinitionSyncTaskMembersInjector;
  private Provider<FoodDefinitionSyncTask> foodDefinitionSyncTaskProvider;
  private Provider<FoodInstanceApiResponseParser> foodInstanceApiResponseParserProvider;
  private MembersInjector<FoodInstanceResponseMapper> foodInstanceResponseMapperMembersInjector;
  private Provider<FoodInstanceResponseMapper> foodInstanceResponseMapperProvider;
  private MembersInjector<FoodInstanceRequester> foodInstanceRequesterMembersInjector;
  private Provider<FoodInstanceRequester> foodInstanceRequesterProvider;
  private MembersInjector<FoodInstanceRepository> foodInstanceRepositoryMembersInjector;
  private Provider<FoodInstanceRepository> foodInstanceRepositoryProvider;
  private MembersInjector<DownloadFoodInstances> downloadFoodInstancesMembersInjector;
  private Provider<DownloadFoodInstances> downloadFoodInstancesProvider;
  private MembersInjector<DownloadForceInsertFoodInstances> downloadForceInsertFoodInstancesMembersInjector;
  private Provider<DownloadForceInsertFoodInstances> downloadForceInsertFoodInstancesProvider;
  private MembersInjector<SendUnsyncedFoodInstances> sendUnsyncedFoodInstancesMembersInjector;
  private Provider<SendUnsyncedFoodInstances> sendUnsyncedFoodInstancesProvider;
  private MembersInjector<SendDeletedFoodInstances> sendDeletedFoodInstancesMembersInjector;
  private Provider<SendDeletedFoodInstances> sendDeletedFoodInstancesProvider;
  private MembersInjector<FoodInstanceSyncTask> foodInstanceSyncTaskMembersInjector;
  private Provider<FoodInstanceSyncTask> foodInstanceSyncTaskProvider;
  private MembersInjector<FoodInstanceForceInsertSyncTask> foodInstanceForceInsertSyncTaskMembersInjector;
  private Provider<FoodInstanceForceInsertSyncTask> foodInstanceForceInsertSyncTaskProvider;
  private Provider<AchievementDefinitionApiResponseParser> achievementDefinitionApiResponseParserProvider;
  private Provider<AchievementDefinitionMapper> achievementDefinitionMapperProvider;
  private MembersInjector<AchievementDefinitionRequester> achievementDefinitionRequesterMembersInjector;
  private Provider<AchievementDefinitionRequester> achievementDefinitionRequesterProvider;
  private MembersInjector<DownloadAchievementDefinitions> downloadAchievementDefinitionsMembersInjector;
  private Provider<DownloadAchievementDefinitions> downloadAchievementDefinitionsProvider;
  private Provider<AchievementInstanceApiResponseParser> achievementInstanceApiResponseParserProvider;
  private Provider<AchievementInstanceMapper> achievementInstanceMapperProvider;
  private MembersInjector<AchievementInstanceApiRequester> achievementInstanceApiRequesterMembersInjector;
  private Provider<AchievementInstanceApiRequester> achievementInstanceApiRequesterProvider;
  private MembersInjector<DownloadAchievementInstances> downloadAchievementInstancesMembersInjector;
  private Provider<DownloadAchievementInstances> downloadAchievementInstancesProvider;
  private MembersInjector<AchievementSyncTask> achievementSyncTaskMembersInjector;
  private Provider<AchievementSyncTask> achievementSyncTaskProvider;
  private Provider<ClubV0ApiResponseParser> clubV0ApiResponseParserProvider;
  private MembersInjector<ClubRequester> clubRequesterMembersInjector;
  private Provider<ClubRequester> clubRequesterProvider;
  private MembersInjector<DownloadClubs> downloadClubsMembersInjector;
  private Provider<DownloadClubs> downloadClubsProvider;
  private MembersInjector<ClubSyncTask> clubSyncTaskMembersInjector;
  private Provider<ClubSyncTask> clubSyncTaskProvider;
  private Provider<BodyMetricDefinitionApiResponseParser> bodyMetricDefinitionApiResponseParserProvider;
  private MembersInjector<BodyMetricDefinitionRequester> bodyMetricDefinitionRequesterMembersInjector;
  private Provider<BodyMetricDefinitionRequester> bodyMetricDefinitionRequesterProvider;
  private MembersInjector<BodyMetricDefinitionSyncTask> bodyMetricDefinitionSyncTaskMembersInjector;
  private Provider<BodyMetricDefinitionSyncTask> bodyMetricDefinitionSyncTaskProvider;
  private MembersInjector<BodyMetricRepository> bodyMetricRepositoryMembersInjector;
  private Provider<BodyMetricRepository> bodyMetricRepositoryProvider;
  private Provider<BodyMetricApiResponseParser> bodyMetricApiResponseParserProvider;
  private MembersInjector<BodyMetricResponseMapper> bodyMetricResponseMapperMembersInjector;
  private Provider<BodyMetricResponseMapper> bodyMetricResponseMapperProvider;
  private MembersInjector<BodyMetricRequester> bodyMetricRequesterMembersInjector;
  private Provider<BodyMetricRequester> bodyMetricRequesterProvider;
  private MembersInjector<DownloadBodyMetrics> downloadBodyMetricsMembersInjector;
  private Provider<DownloadBodyMetrics> downloadBodyMetricsProvider;
  private MembersInjector<BodyMetricSyncTask> bodyMetricSyncTaskMembersInjector;
  private Provider<BodyMetricSyncTask> bodyMetricSyncTaskProvider;
  private Provider<IABPaymentRepository> iABPaymentRepositoryProvider;
  private Provider<IABPaymentMapper> iABPaymentMapperProvider;
  private MembersInjector<IABPaymentRequester> iABPaymentRequesterMembersInjector;
  private Provider<IABPaymentRequester> iABPaymentRequesterProvider;
  private MembersInjector<IABPaymentSyncTask> iABPaymentSyncTaskMembersInjector;
  private Provider<IABPaymentSyncTask> iABPaymentSyncTaskProvider;
  private Provider<UserSettingsApiResponseParser> userSettingsApiResponseParserProvider;
  private MembersInjector<UserSettingsRequester> userSettingsRequesterMembersInjector;
  private Provider<UserSettingsRequester> userSettingsRequesterProvider;
  private Provider<UserSettingsPrefsDataMapper> userSettingsPrefsDataMapperProvider;
  private MembersInjector<DownloadUserSettings> downloadUserSettingsMembersInjector;
  private Provider<DownloadUserSettings> downloadUserSettingsProvider;
  private MembersInjector<SendUserSettings> sendUserSettingsMembersInjector;
  private Provider<SendUserSettings> sendUserSettingsProvider;
  private MembersInjector<UserSettingsSyncTask> userSettingsSyncTaskMembersInjector;
  private Provider<UserSettingsSyncTask> userSettingsSyncTaskProvider;
  /**
   * The last node built. All twelve sync-task providers it takes must already be assigned when it
   * is created, so it has to stay at the very end of initialize2.
   */
  private MembersInjector<FoodSyncPrioritizer> foodSyncPrioritizerMembersInjector;
  // Package proxies hold the bindings of package-private types in other packages.
  private final DaggerFoodApplicationComponent_PackageProxy
      velrato_android_common_structure_domain_db_activity_Proxy =
          new DaggerFoodApplicationComponent_PackageProxy();
  /**
   * Like the proxy above, which holds UpdatePlanIfPartOf's pair, this one is final and created by
   * a field initializer. Java runs field initializers before the constructor body, so initialize
   * can write into its fields without a null check. This proxy holds the injector/provider pairs
   * of the three activity send tasks, and ActivitySyncTask's injector reads them back out of it.
   */
  private final velrato.android.common.structure.domain.sync.task.activity
              .DaggerFoodApplicationComponent_PackageProxy
      velrato_android_common_structure_domain_sync_task_activity_Proxy =
          new velrato.android.common.structure.domain
                  .sync.task.activity.DaggerFoodApplicationComponent_PackageProxy();
  /**
   * Holds DownloadBodyMetricDefinitions' pair, which initialize2 fills and
   * BodyMetricDefinitionSyncTask's injector then reads.
   */
  private final velrato.android.common.structure.domain.sync.task.bodymetricdefinition
              .DaggerFoodApplicationComponent_PackageProxy
      velrato_android_common_structure_domain_sync_task_bodymetricdefinition_Proxy =
          new velrato.android.common.structure.domain
                  .sync.task.bodymetricdefinition.DaggerFoodApplicationComponent_PackageProxy();
  /**
   * Holds the pairs for SendDeletedBodyMetrics and SendUnSyncedBodyMetrics, both consumed only by
   * BodyMetricSyncTask's injector.
   */
  private final velrato.android.common.structure.domain.sync.task.bodymetric
              .DaggerFoodApplicationComponent_PackageProxy
      velrato_android_common_structure_domain_sync_task_bodymetric_Proxy =
          new velrato.android.common.structure.domain
                  .sync.task.bodymetric.DaggerFoodApplicationComponent_PackageProxy();

  /**
   * Only build() calls this constructor, and it passes the Builder itself, so builder is the fully
   * checked builder whose module and parent are both set.
   */
  private DaggerFoodApplicationComponent(Builder builder) {
    // Checked only when the JVM runs with assertions enabled. The anonymous parent-backed
    // factories dereference builder only inside get(), so a null builder would otherwise fail only
    // at the first such get(), not here.
    assert builder != null;
    initialize(builder);
    // Must come after initialize. initialize2 starts by reading
    // downloadFoodInstancesMembersInjector and also reads many providers set in initialize, such
    // as foodInstanceRequesterProvider. Reversing the two calls would hand their factories null.
    initialize2(builder);
  }

  /**
   * The Builder constructor is private, so this is the only way callers get one. Each call returns
   * a new builder with neither the module nor the parent set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the first part of the graph, stopping after DownloadFoodInstances' injector;
   * initialize2 continues from there. The unchecked suppression covers the generic factory calls
   * and the raw MembersInjector cast further down.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The factory receives only the no-op injector, so each get() constructs a UserDataMapper and
    // fills no fields afterwards.
    this.userDataMapperProvider = UserDataMapper_Factory.create(MembersInjectors.<UserDataMapper>noOp());

    // Every clean task injector in this class follows the same shape: the no-op supertype injector
    // first, then exactly one data mapper provider. The no-op first argument means only the task's
    // own data mapper field is filled.
    this.userCleanTaskMembersInjector =
        UserCleanTask_MembersInjector.create(MembersInjectors.<UserCleanTask>noOp(), userDataMapperProvider);

    // Each get() constructs a UserCleanTask and runs userCleanTaskMembersInjector on it.
    // FoodCleaner's injector is the only consumer of this provider.
    this.userCleanTaskProvider = UserCleanTask_Factory.create(userCleanTaskMembersInjector);

    // Calls the parent on every get() instead of capturing one value now. It also reads
    // builder.applicationComponent at that moment, so the result follows whichever parent the
    // builder holds when a dependent object is built. The other parent-backed factories below work
    // the same way.
    this.velocityUnitProvider =
        new Factory<VelocityUnit>() {
          @Override
          public VelocityUnit get() {
            VelocityUnit provided = builder.applicationComponent.velocityUnit();
            // A null from the parent is rejected at get() time, not in build(). For example, if
            // velocityUnit() returned null, build() would still succeed, and the
            // NullPointerException would appear only when an ActivityMapper is constructed for a
            // repository, requester or data mapper that needs one.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Parent-supplied distance unit, read per get() like the velocity unit above.
    this.distanceUnitProvider =
        new Factory<DistanceUnit>() {
          @Override
          public DistanceUnit get() {
            DistanceUnit provided = builder.applicationComponent.distanceUnit();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // The three unit providers feed only ActivityMapper's injector. To follow how units reach
    // activity data, start at that injector.
    this.weightUnitProvider =
        new Factory<WeightUnit>() {
          @Override
          public WeightUnit get() {
            WeightUnit provided = builder.applicationComponent.weightUnit();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // ActivityMapper has three injected unit fields and no injected supertype members. Its
    // provider feeds the activity repository, requester and data mapper, so all three activity
    // paths share the same unit sources.
    this.activityMapperMembersInjector =
        ActivityMapper_MembersInjector.create(
            MembersInjectors.<ActivityMapper>noOp(),
            velocityUnitProvider,
            distanceUnitProvider,
            weightUnitProvider);

    // Each get() yields a new ActivityMapper with its unit fields filled. The repository, data
    // mapper and requester injectors below all capture this provider.
    this.activityMapperProvider = ActivityMapper_Factory.create(activityMapperMembersInjector);

    // The definition mapper has no dependencies, so the no-op injector is all it needs.
    this.activityDefinitionMapperProvider =
        ActivityDefinitionMapper_Factory.create(MembersInjectors.<ActivityDefinitionMapper>noOp());

    this.activityDefinitionRepositoryMembersInjector =
        ActivityDefinitionRepository_MembersInjector.create(
            MembersInjectors.<ActivityDefinitionRepository>noOp(), activityDefinitionMapperProvider);

    // Taken by both ActivityCalorieCalculator and ActivityDataMapper, so it has to be assigned
    // before either of them.
    this.activityDefinitionRepositoryProvider =
        ActivityDefinitionRepository_Factory.create(activityDefinitionRepositoryMembersInjector);

    // One of the two inputs UserDetails is built from. The membership state therefore reaches
    // every node that takes userDetailsProvider.
    this.userMembershipStatusProvider =
        new Factory<UserMembershipStatus>() {
          @Override
          public UserMembershipStatus get() {
            UserMembershipStatus provided = builder.applicationComponent.userMembershipStatus();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Also read by ApiClient's injector, so user details and the API client both reach the
    // parent's ResourceRetriever.
    this.resourceRetrieverProvider =
        new Factory<ResourceRetriever>() {
          @Override
          public ResourceRetriever get() {
            ResourceRetriever provided = builder.applicationComponent.resourceRetriever();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // UserDetails takes its two inputs through its factory's constructor arguments rather than by
    // field injection, so no MembersInjector is made for it. The resulting provider goes to the
    // activity repository, calorie calculator, body metric data mapper and repository, the base
    // food definition download, and the activity and body metric sync tasks.
    this.userDetailsProvider =
        UserDetails_Factory.create(userMembershipStatusProvider, resourceRetrieverProvider);

    // The repository needs both the activity mapper and user details, so both must be assigned
    // before this line.
    this.activityRepositoryMembersInjector =
        ActivityRepository_MembersInjector.create(
            MembersInjectors.<ActivityRepository>noOp(), activityMapperProvider, userDetailsProvider);

    this.activityRepositoryProvider = ActivityRepository_Factory.create(activityRepositoryMembersInjector);

    // No supertype injector is passed here, unlike most injectors in this class. The calculator
    // needs the activity repository, the definition repository and user details, which is why all
    // three are assigned before it.
    this.activityCalorieCalculatorMembersInjector =
        ActivityCalorieCalculator_MembersInjector.create(
            activityRepositoryProvider,
            activityDefinitionRepositoryProvider,
            userDetailsProvider);

    // Only ActivityDataMapper's injector takes this provider.
    this.activityCalorieCalculatorProvider =
        ActivityCalorieCalculator_Factory.create(activityCalorieCalculatorMembersInjector);

    // UpdatePlanIfPartOf's pair lives in the activity db proxy. Its single dependency is a
    // PlanDefinitionDurationCalculator, whose factory is created right here rather than stored in
    // a field of this class.
    this.velrato_android_common_structure_domain_db_activity_Proxy.updatePlanIfPartOfMembersInjector =
        UpdatePlanIfPartOf_MembersInjector.create(PlanDefinitionDurationCalculator_Factory.create());

    // Must follow the injector assignment above. The factory captures the proxy field's current
    // value, so reversing the two lines would hand it null.
    this.velrato_android_common_structure_domain_db_activity_Proxy.updatePlanIfPartOfProvider =
        UpdatePlanIfPartOf_Factory.create(
            velrato_android_common_structure_domain_db_activity_Proxy.updatePlanIfPartOfMembersInjector);

    // All four dependencies are assigned earlier in this method: the activity mapper, the
    // definition repository, the calorie calculator and the plan updater from the proxy. This data
    // mapper then links the activity clean task, the downloaders, the send tasks and
    // ActivitySyncTask.
    this.activityDataMapperMembersInjector =
        ActivityDataMapper_MembersInjector.create(
            MembersInjectors.<ActivityDataMapper>noOp(),
            activityMapperProvider,
            activityDefinitionRepositoryProvider,
            activityCalorieCalculatorProvider,
            velrato_android_common_structure_domain_db_activity_Proxy.updatePlanIfPartOfProvider);

    // Shared by UserActivitiesCleanTask, the three send tasks, both downloaders and
    // ActivitySyncTask.
    this.activityDataMapperProvider = ActivityDataMapper_Factory.create(activityDataMapperMembersInjector);

    this.userActivitiesCleanTaskMembersInjector =
        UserActivitiesCleanTask_MembersInjector.create(
            MembersInjectors.<UserActivitiesCleanTask>noOp(), activityDataMapperProvider);

    this.userActivitiesCleanTaskProvider =
        UserActivitiesCleanTask_Factory.create(userActivitiesCleanTaskMembersInjector);

    // Also reused by DownloadFoodPlans and SendUnSyncedFoodPlans in the sync path, not only by the
    // clean task below.
    this.foodPlanDataMapperProvider =
        FoodPlanDataMapper_Factory.create(MembersInjectors.<FoodPlanDataMapper>noOp());

    this.foodPlanCleanTaskMembersInjector =
        FoodPlanCleanTask_MembersInjector.create(
            MembersInjectors.<FoodPlanCleanTask>noOp(), foodPlanDataMapperProvider);

    this.foodPlanCleanTaskProvider = FoodPlanCleanTask_Factory.create(foodPlanCleanTaskMembersInjector);

    // A fresh FoodPortionMapper_Factory is created at this call and at each later use, instead of
    // being kept in a field. The food instance mapper, food definition mapper, portion repository
    // and portion requester therefore each hold their own factory object.
    this.foodInstanceMapperMembersInjector =
        FoodInstanceMapper_MembersInjector.create(
            MembersInjectors.<FoodInstanceMapper>noOp(), FoodPortionMapper_Factory.create());

    this.foodInstanceMapperProvider = FoodInstanceMapper_Factory.create(foodInstanceMapperMembersInjector);

    // The only dependency is the food instance mapper, so that mapper is built just before.
    this.foodInstanceDataMapperMembersInjector =
        FoodInstanceDataMapper_MembersInjector.create(
            MembersInjectors.<FoodInstanceDataMapper>noOp(), foodInstanceMapperProvider);

    // Must exist before the food definition and food portion data mappers, because both of their
    // injectors capture this provider. It is also used by all the food instance sync steps in
    // initialize2.
    this.foodInstanceDataMapperProvider =
        FoodInstanceDataMapper_Factory.create(foodInstanceDataMapperMembersInjector);

    this.foodInstanceCleanTaskMembersInjector =
        FoodInstanceCleanTask_MembersInjector.create(
            MembersInjectors.<FoodInstanceCleanTask>noOp(), foodInstanceDataMapperProvider);

    this.foodInstanceCleanTaskProvider =
        FoodInstanceCleanTask_Factory.create(foodInstanceCleanTaskMembersInjector);

    this.foodDefinitionMapperMembersInjector =
        FoodDefinitionMapper_MembersInjector.create(
            MembersInjectors.<FoodDefinitionMapper>noOp(), FoodPortionMapper_Factory.create());

    // Used by FoodDefinitionDataMapper, FoodDefinitionRequester and FoodDefinitionRepository, so
    // the three see definitions through the same mapper type.
    this.foodDefinitionMapperProvider =
        FoodDefinitionMapper_Factory.create(foodDefinitionMapperMembersInjector);

    // The definition data mapper also takes foodInstanceDataMapperProvider. This is why the food
    // instance chain above is built before the definition chain.
    this.foodDefinitionDataMapperMembersInjector =
        FoodDefinitionDataMapper_MembersInjector.create(
            MembersInjectors.<FoodDefinitionDataMapper>noOp(),
            foodDefinitionMapperProvider,
            foodInstanceDataMapperProvider);

    // Read by the definition clean task, the definition downloader, InsertFoodDefinitionsIfNewer,
    // SendUnSyncedFoodDefinitions and ForceInsertFoodDefinitionsUsed.
    this.foodDefinitionDataMapperProvider =
        FoodDefinitionDataMapper_Factory.create(foodDefinitionDataMapperMembersInjector);

    this.foodDefinitionCleanTaskMembersInjector =
        FoodDefinitionCleanTask_MembersInjector.create(
            MembersInjectors.<FoodDefinitionCleanTask>noOp(), foodDefinitionDataMapperProvider);

    this.foodDefinitionCleanTaskProvider =
        FoodDefinitionCleanTask_Factory.create(foodDefinitionCleanTaskMembersInjector);

    // Placed just before its first consumer. It only has to be assigned before
    // BodyMetricDataMapper's injector and BodyMetricRepository's injector capture it.
    this.databaseProvider =
        new Factory<SQLiteDatabase>() {
          @Override
          public SQLiteDatabase get() {
            SQLiteDatabase provided = builder.applicationComponent.database();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // BodyMetricDefinitionMapper has no field in this class. A fresh factory is created here, and
    // another one later for BodyMetricDefinitionRequester.
    this.bodyMetricDefinitionDataMapperMembersInjector =
        BodyMetricDefinitionDataMapper_MembersInjector.create(
            MembersInjectors.<BodyMetricDefinitionDataMapper>noOp(),
            BodyMetricDefinitionMapper_Factory.create());

    // Used by the unit system converter, the body metric mapper, the definitions clean task and
    // the definitions downloader. It must therefore come before all four.
    this.bodyMetricDefinitionDataMapperProvider =
        BodyMetricDefinitionDataMapper_Factory.create(bodyMetricDefinitionDataMapperMembersInjector);

    // The weight and length unit systems come from the parent. Their only consumer is the body
    // metric unit system converter.
    this.weightUnitSystemProvider =
        new Factory<WeightUnitSystem>() {
          @Override
          public WeightUnitSystem get() {
            WeightUnitSystem provided = builder.applicationComponent.weightUnitSystem();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.lengthUnitSystemProvider =
        new Factory<LengthUnitSystem>() {
          @Override
          public LengthUnitSystem get() {
            LengthUnitSystem provided = builder.applicationComponent.lengthUnitSystem();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Takes six dependencies and no supertype injector: the two parent unit systems, three
    // converter factories created inline, and the definition data mapper. The resulting provider
    // goes only to BodyMetricMapper.
    this.bodyMetricUnitSystemConverterMembersInjector =
        BodyMetricUnitSystemConverter_MembersInjector.create(
            weightUnitSystemProvider,
            lengthUnitSystemProvider,
            WeightConverter_Factory.create(),
            LengthConverter_Factory.create(),
            DistanceConverter_Factory.create(),
            bodyMetricDefinitionDataMapperProvider);

    this.bodyMetricUnitSystemConverterProvider =
        BodyMetricUnitSystemConverter_Factory.create(bodyMetricUnitSystemConverterMembersInjector);

    // The mapper combines definitions with unit conversion. Both providers must be ready first,
    // which is why the converter is built right above.
    this.bodyMetricMapperMembersInjector =
        BodyMetricMapper_MembersInjector.create(
            MembersInjectors.<BodyMetricMapper>noOp(),
            bodyMetricDefinitionDataMapperProvider,
            bodyMetricUnitSystemConverterProvider);

    // Used by the body metric data mapper, repository, response mapper and requester.
    this.bodyMetricMapperProvider = BodyMetricMapper_Factory.create(bodyMetricMapperMembersInjector);

    // The only data mapper in this class that receives the database provider. It also needs the
    // body metric mapper and user details.
    this.bodyMetricDataMapperMembersInjector =
        BodyMetricDataMapper_MembersInjector.create(
            MembersInjectors.<BodyMetricDataMapper>noOp(),
            databaseProvider,
            bodyMetricMapperProvider,
            userDetailsProvider);

    this.bodyMetricDataMapperProvider =
        BodyMetricDataMapper_Factory.create(bodyMetricDataMapperMembersInjector);

    this.userBodyMetricsCleanTaskMembersInjector =
        UserBodyMetricsCleanTask_MembersInjector.create(
            MembersInjectors.<UserBodyMetricsCleanTask>noOp(), bodyMetricDataMapperProvider);

    this.userBodyMetricsCleanTaskProvider =
        UserBodyMetricsCleanTask_Factory.create(userBodyMetricsCleanTaskMembersInjector);

    this.clubPrefsDataMapperProvider =
        new Factory<IClubPrefsDataMapper>() {
          @Override
          public IClubPrefsDataMapper get() {
            IClubPrefsDataMapper provided = builder.applicationComponent.clubPrefsDataMapper();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // The JSON model mapper factory is created inline, and the club preferences come from the
    // parent. The resulting data mapper serves the clubs clean task, UserSyncTask and
    // DownloadClubs.
    this.clubDataMapperMembersInjector =
        ClubDataMapper_MembersInjector.create(
            MembersInjectors.<ClubDataMapper>noOp(),
            ClubJsonModelMapper_Factory.create(),
            clubPrefsDataMapperProvider);

    this.clubDataMapperProvider = ClubDataMapper_Factory.create(clubDataMapperMembersInjector);

    this.clubsCleanTaskMembersInjector =
        ClubsCleanTask_MembersInjector.create(
            MembersInjectors.<ClubsCleanTask>noOp(), clubDataMapperProvider);

    this.clubsCleanTaskProvider = ClubsCleanTask_Factory.create(clubsCleanTaskMembersInjector);

    // Reuses the definition data mapper built earlier for the unit converter, so cleaning and
    // conversion read definitions through the same provider.
    this.bodyMetricDefinitionsCleanTaskMembersInjector =
        BodyMetricDefinitionsCleanTask_MembersInjector.create(
            MembersInjectors.<BodyMetricDefinitionsCleanTask>noOp(),
            bodyMetricDefinitionDataMapperProvider);

    this.bodyMetricDefinitionsCleanTaskProvider =
        BodyMetricDefinitionsCleanTask_Factory.create(bodyMetricDefinitionsCleanTaskMembersInjector);

    // The achievement instance data mapper has no dependencies. Its provider is shared by the
    // clean task and by DownloadAchievementInstances in initialize2.
    this.achievementInstanceDataMapperProvider =
        AchievementInstanceDataMapper_Factory.create(
            MembersInjectors.<AchievementInstanceDataMapper>noOp());

    this.achievementInstanceCleanTaskMembersInjector =
        AchievementInstanceCleanTask_MembersInjector.create(
            MembersInjectors.<AchievementInstanceCleanTask>noOp(),
            achievementInstanceDataMapperProvider);

    this.achievementInstanceCleanTaskProvider =
        AchievementInstanceCleanTask_Factory.create(achievementInstanceCleanTaskMembersInjector);

    // Shared by the barcode clean task and SendUnsyncedFoodBarcodes.
    this.foodBarcodeDataMapperProvider =
        FoodBarcodeDataMapper_Factory.create(MembersInjectors.<FoodBarcodeDataMapper>noOp());

    this.foodBarcodeCleanTaskMembersInjector =
        FoodBarcodeCleanTask_MembersInjector.create(
            MembersInjectors.<FoodBarcodeCleanTask>noOp(), foodBarcodeDataMapperProvider);

    this.foodBarcodeCleanTaskProvider = FoodBarcodeCleanTask_Factory.create(foodBarcodeCleanTaskMembersInjector);

    // The portion data mapper depends on the food instance data mapper, which is another reason
    // that chain is built first.
    this.foodPortionDataMapperMembersInjector =
        FoodPortionDataMapper_MembersInjector.create(
            MembersInjectors.<FoodPortionDataMapper>noOp(), foodInstanceDataMapperProvider);

    this.foodPortionDataMapperProvider = FoodPortionDataMapper_Factory.create(foodPortionDataMapperMembersInjector);

    this.foodPortionCleanTaskMembersInjector =
        FoodPortionCleanTask_MembersInjector.create(
            MembersInjectors.<FoodPortionCleanTask>noOp(), foodPortionDataMapperProvider);

    this.foodPortionCleanTaskProvider = FoodPortionCleanTask_Factory.create(foodPortionCleanTaskMembersInjector);

    // Shared by the definition clean task here and DownloadAchievementDefinitions in initialize2.
    this.achievementDefinitionDataMapperProvider =
        AchievementDefinitionDataMapper_Factory.create(
            MembersInjectors.<AchievementDefinitionDataMapper>noOp());

    this.achievementDefinitionCleanTaskMembersInjector =
        AchievementDefinitionCleanTask_MembersInjector.create(
            MembersInjectors.<AchievementDefinitionCleanTask>noOp(),
            achievementDefinitionDataMapperProvider);

    this.achievementDefinitionCleanTaskProvider =
        AchievementDefinitionCleanTask_Factory.create(achievementDefinitionCleanTaskMembersInjector);

    // Receives twelve distinct clean task providers, all assigned above. Both inject(FoodCleaner)
    // and foodCleanerProvider use this same injector, so a FoodCleaner built by the graph and one
    // passed in from outside get the same set of tasks.
    this.foodCleanerMembersInjector =
        FoodCleaner_MembersInjector.create(
            userCleanTaskProvider,
            userActivitiesCleanTaskProvider,
            foodPlanCleanTaskProvider,
            foodInstanceCleanTaskProvider,
            foodDefinitionCleanTaskProvider,
            userBodyMetricsCleanTaskProvider,
            clubsCleanTaskProvider,
            bodyMetricDefinitionsCleanTaskProvider,
            achievementInstanceCleanTaskProvider,
            foodBarcodeCleanTaskProvider,
            foodPortionCleanTaskProvider,
            achievementDefinitionCleanTaskProvider);

    // Each get() constructs a FoodCleaner and applies the twelve-task injector.
    // FoodSessionHandler's injector is the only consumer.
    this.foodCleanerProvider = FoodCleaner_Factory.create(foodCleanerMembersInjector);

    // Injecting a FoodSessionHandler therefore reaches FoodCleaner, all twelve clean tasks and the
    // data mappers behind them.
    this.foodSessionHandlerMembersInjector = FoodSessionHandler_MembersInjector.create(foodCleanerProvider);

    // ApiClient gets the parent's ResourceRetriever and an error handler whose factory is created
    // inline.
    this.apiClientMembersInjector =
        ApiClient_MembersInjector.create(
            MembersInjectors.<ApiClient>noOp(),
            resourceRetrieverProvider,
            ApiErrorHandler_Factory.create());

    this.apiClientProvider = ApiClient_Factory.create(apiClientMembersInjector);

    // Fills only the API client member of ApiRequester. Each requester below passes this injector
    // first, so its inherited client is set before its own fields.
    this.apiRequesterMembersInjector = ApiRequester_MembersInjector.create(apiClientProvider);

    // The parser has no dependencies. It is passed straight into the activity requester's
    // injector.
    this.activityApiResponseParserProvider =
        ActivityApiResponseParser_Factory.create(MembersInjectors.<ActivityApiResponseParser>noOp());

    // The activity requester needs ApiRequester's members, the response parser and the activity
    // mapper.
    this.activityRequesterMembersInjector =
        ActivityRequester_MembersInjector.create(
            apiRequesterMembersInjector, activityApiResponseParserProvider, activityMapperProvider);

    // Used by the three send tasks and the two download tasks for activities.
    this.activityRequesterProvider = ActivityRequester_Factory.create(activityRequesterMembersInjector);

    // The three activity send tasks all take the repository, requester and data mapper in that
    // order. Their pairs are stored in the sync task activity proxy, not in fields of this class.
    this.velrato_android_common_structure_domain_sync_task_activity_Proxy
        .sendDeletedActivitiesMembersInjector =
        SendDeletedActivities_MembersInjector.create(
            activityRepositoryProvider, activityRequesterProvider, activityDataMapperProvider);

    // Reads the injector assigned to the proxy just above, so these two statements cannot be
    // swapped.
    this.velrato_android_common_structure_domain_sync_task_activity_Proxy
        .sendDeletedActivitiesProvider =
        SendDeletedActivities_Factory.create(
            velrato_android_common_structure_domain_sync_task_activity_Proxy.sendDeletedActivitiesMembersInjector);

    this.velrato_android_common_structure_domain_sync_task_activity_Proxy
        .sendUnSyncedActivitiesMembersInjector =
        SendUnSyncedActivities_MembersInjector.create(
            activityRepositoryProvider, activityRequesterProvider, activityDataMapperProvider);

    this.velrato_android_common_structure_domain_sync_task_activity_Proxy
        .sendUnSyncedActivitiesProvider =
        SendUnSyncedActivities_Factory.create(
            velrato_android_common_structure_domain_sync_task_activity_Proxy
                .sendUnSyncedActivitiesMembersInjector);

    // DownloadActivities takes the same three providers as the send tasks, but in the order
    // requester, data mapper, repository, matching its own injector.
    this.downloadActivitiesMembersInjector =
        DownloadActivities_MembersInjector.create(
            activityRequesterProvider, activityDataMapperProvider, activityRepositoryProvider);

    this.downloadActivitiesProvider = DownloadActivities_Factory.create(downloadActivitiesMembersInjector);

    this.velrato_android_common_structure_domain_sync_task_activity_Proxy
        .sendUpdatedActivitiesMembersInjector =
        SendUpdatedActivities_MembersInjector.create(
            activityRepositoryProvider, activityRequesterProvider, activityDataMapperProvider);

    this.velrato_android_common_structure_domain_sync_task_activity_Proxy
        .sendUpdatedActivitiesProvider =
        SendUpdatedActivities_Factory.create(
            velrato_android_common_structure_domain_sync_task_activity_Proxy
                .sendUpdatedActivitiesMembersInjector);

    // SyncBus has no dependencies. This one provider is passed to four sync tasks.
    this.syncBusProvider = SyncBus_Factory.create(MembersInjectors.<SyncBus>noOp());

    // The force-insert download takes only the requester and data mapper, without the repository
    // that DownloadActivities also receives.
    this.downloadForceInsertActivitiesMembersInjector =
        DownloadForceInsertActivities_MembersInjector.create(
            activityRequesterProvider, activityDataMapperProvider);

    this.downloadForceInsertActivitiesProvider =
        DownloadForceInsertActivities_Factory.create(downloadForceInsertActivitiesMembersInjector);

    // ActivitySyncTask takes eight providers. Three of them are read back from the activity proxy,
    // so the proxy's send-task providers must be assigned before this line. The rest are the
    // downloaders, the sync bus, user details and the data mapper.
    this.activitySyncTaskMembersInjector =
        ActivitySyncTask_MembersInjector.create(
            MembersInjectors.<ActivitySyncTask>noOp(),
            velrato_android_common_structure_domain_sync_task_activity_Proxy
                .sendDeletedActivitiesProvider,
            velrato_android_common_structure_domain_sync_task_activity_Proxy
                .sendUnSyncedActivitiesProvider,
            downloadActivitiesProvider,
            velrato_android_common_structure_domain_sync_task_activity_Proxy
                .sendUpdatedActivitiesProvider,
            syncBusProvider,
            userDetailsProvider,
            activityDataMapperProvider,
            downloadForceInsertActivitiesProvider);

    this.activitySyncTaskProvider = ActivitySyncTask_Factory.create(activitySyncTaskMembersInjector);

    // The parent-supplied user requester, used only by UserSyncTask.
    this.userRequesterProvider =
        new Factory<IUserRequester>() {
          @Override
          public IUserRequester get() {
            IUserRequester provided = builder.applicationComponent.userRequester();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // The user mapper has no dependencies and feeds only UserRepository.
    this.userMapperProvider = UserMapper_Factory.create(MembersInjectors.<UserMapper>noOp());

    this.userRepositoryMembersInjector =
        UserRepository_MembersInjector.create(
            MembersInjectors.<UserRepository>noOp(), userMapperProvider);

    this.userRepositoryProvider = UserRepository_Factory.create(userRepositoryMembersInjector);

    // This is the parent's Cleaner, not the FoodCleaner built above.
    this.cleanerProvider =
        new Factory<Cleaner>() {
          @Override
          public Cleaner get() {
            Cleaner provided = builder.applicationComponent.cleaner();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Shared by ClubMapper and ClubFeatureRepository.
    this.clubFeatureMapperProvider =
        ClubFeatureMapper_Factory.create(MembersInjectors.<ClubFeatureMapper>noOp());

    this.clubMapperMembersInjector =
        ClubMapper_MembersInjector.create(
            MembersInjectors.<ClubMapper>noOp(), clubFeatureMapperProvider);

    this.clubMapperProvider = ClubMapper_Factory.create(clubMapperMembersInjector);

    // ClubRepository's injector takes no supertype injector, only the club mapper.
    this.clubRepositoryMembersInjector = ClubRepository_MembersInjector.create(clubMapperProvider);

    this.clubRepositoryProvider = ClubRepository_Factory.create(clubRepositoryMembersInjector);

    this.clubFeatureRepositoryMembersInjector =
        ClubFeatureRepository_MembersInjector.create(clubFeatureMapperProvider);

    // One of SwitchClub's four inputs.
    this.clubFeatureRepositoryProvider =
        ClubFeatureRepository_Factory.create(clubFeatureRepositoryMembersInjector);

    // The home screen settings mapper has no dependencies. It is used only by its repository.
    this.customHomeScreenSettingsMapperProvider =
        CustomHomeScreenSettingsMapper_Factory.create(
            MembersInjectors.<CustomHomeScreenSettingsMapper>noOp());

    this.customHomeScreenSettingsRepositoryMembersInjector =
        CustomHomeScreenSettingsRepository_MembersInjector.create(
            customHomeScreenSettingsMapperProvider);

    this.customHomeScreenSettingsRepositoryProvider =
        CustomHomeScreenSettingsRepository_Factory.create(
            customHomeScreenSettingsRepositoryMembersInjector);

    // SwitchClub combines the club feature, club and home screen settings repositories with the
    // parent club preferences. All four must be assigned before this line.
    this.switchClubMembersInjector =
        SwitchClub_MembersInjector.create(
            clubFeatureRepositoryProvider,
            clubRepositoryProvider,
            customHomeScreenSettingsRepositoryProvider,
            clubPrefsDataMapperProvider);

    this.switchClubProvider = SwitchClub_Factory.create(switchClubMembersInjector);

    // UserSyncTask takes seven providers: the parent user requester and Cleaner, the user
    // repository and data mapper, the club repository and data mapper, and SwitchClub. This is why
    // the club chain is built right before it.
    this.userSyncTaskMembersInjector =
        UserSyncTask_MembersInjector.create(
            MembersInjectors.<UserSyncTask>noOp(),
            userRequesterProvider,
            userRepositoryProvider,
            userDataMapperProvider,
            cleanerProvider,
            clubRepositoryProvider,
            clubDataMapperProvider,
            switchClubProvider);

    this.userSyncTaskProvider = UserSyncTask_Factory.create(userSyncTaskMembersInjector);

    this.foodPlanApiResponseParserProvider =
        FoodPlanApiResponseParser_Factory.create(MembersInjectors.<FoodPlanApiResponseParser>noOp());

    this.foodPlanMapperProvider = FoodPlanMapper_Factory.create(MembersInjectors.<FoodPlanMapper>noOp());

    // Like the other requesters, this starts with the ApiRequester injector, then adds the plan
    // parser and mapper.
    this.foodPlanRequesterMembersInjector =
        FoodPlanRequester_MembersInjector.create(
            apiRequesterMembersInjector, foodPlanApiResponseParserProvider, foodPlanMapperProvider);

    this.foodPlanRequesterProvider = FoodPlanRequester_Factory.create(foodPlanRequesterMembersInjector);

    // The plan downloader pairs the requester with the plan data mapper shared with the clean
    // task.
    this.downloadFoodPlansMembersInjector =
        DownloadFoodPlans_MembersInjector.create(foodPlanRequesterProvider, foodPlanDataMapperProvider);

    this.downloadFoodPlansProvider = DownloadFoodPlans_Factory.create(downloadFoodPlansMembersInjector);

    this.foodPlanRepositoryMembersInjector =
        FoodPlanRepository_MembersInjector.create(
            MembersInjectors.<FoodPlanRepository>noOp(), foodPlanMapperProvider);

    this.foodPlanRepositoryProvider = FoodPlanRepository_Factory.create(foodPlanRepositoryMembersInjector);

    // Sending needs the requester, the repository and the data mapper, so all three plan providers
    // must be assigned first.
    this.sendUnSyncedFoodPlansMembersInjector =
        SendUnSyncedFoodPlans_MembersInjector.create(
            foodPlanRequesterProvider, foodPlanRepositoryProvider, foodPlanDataMapperProvider);

    this.sendUnSyncedFoodPlansProvider = SendUnSyncedFoodPlans_Factory.create(sendUnSyncedFoodPlansMembersInjector);

    // The plan sync task combines only the downloader and the sender, plus the no-op supertype
    // injector.
    this.foodPlanSyncTaskMembersInjector =
        FoodPlanSyncTask_MembersInjector.create(
            MembersInjectors.<FoodPlanSyncTask>noOp(),
            downloadFoodPlansProvider,
            sendUnSyncedFoodPlansProvider);

    this.foodPlanSyncTaskProvider = FoodPlanSyncTask_Factory.create(foodPlanSyncTaskMembersInjector);

    this.foodDefinitionApiResponseParserProvider =
        FoodDefinitionApiResponseParser_Factory.create(
            MembersInjectors.<FoodDefinitionApiResponseParser>noOp());

    // The definition requester reuses the food definition mapper built earlier for the clean task
    // chain.
    this.foodDefinitionRequesterMembersInjector =
        FoodDefinitionRequester_MembersInjector.create(
            apiRequesterMembersInjector,
            foodDefinitionApiResponseParserProvider,
            foodDefinitionMapperProvider);

    this.foodDefinitionRequesterProvider =
        FoodDefinitionRequester_Factory.create(foodDefinitionRequesterMembersInjector);

    this.foodDefinitionRepositoryMembersInjector =
        FoodDefinitionRepository_MembersInjector.create(
            MembersInjectors.<FoodDefinitionRepository>noOp(), foodDefinitionMapperProvider);

    this.foodDefinitionRepositoryProvider =
        FoodDefinitionRepository_Factory.create(foodDefinitionRepositoryMembersInjector);

    // Used by both definition downloaders. It needs the repository and the data mapper.
    this.insertFoodDefinitionsIfNewerMembersInjector =
        InsertFoodDefinitionsIfNewer_MembersInjector.create(
            foodDefinitionRepositoryProvider, foodDefinitionDataMapperProvider);

    this.insertFoodDefinitionsIfNewerProvider =
        InsertFoodDefinitionsIfNewer_Factory.create(insertFoodDefinitionsIfNewerMembersInjector);

    // The base download takes four providers, including user details. The "used" download below
    // takes only the requester and the insert step.
    this.downloadFoodDefinitionsBaseMembersInjector =
        DownloadFoodDefinitionsBase_MembersInjector.create(
            foodDefinitionRequesterProvider,
            foodDefinitionDataMapperProvider,
            insertFoodDefinitionsIfNewerProvider,
            userDetailsProvider);

    this.downloadFoodDefinitionsBaseProvider =
        DownloadFoodDefinitionsBase_Factory.create(downloadFoodDefinitionsBaseMembersInjector);

    this.downloadFoodDefinitionsUsedMembersInjector =
        DownloadFoodDefinitionsUsed_MembersInjector.create(
            foodDefinitionRequesterProvider, insertFoodDefinitionsIfNewerProvider);

    this.downloadFoodDefinitionsUsedProvider =
        DownloadFoodDefinitionsUsed_Factory.create(downloadFoodDefinitionsUsedMembersInjector);

    // ImageUploadRequester declares no injected fields of its own. The cast reuses the
    // ApiRequester injector, so only the inherited members are filled.
    this.imageUploadRequesterMembersInjector =
        (MembersInjector) apiRequesterMembersInjector;

    // The factory applies the cast ApiRequester injector, so an ImageUploadRequester gets only
    // ApiRequester's members.
    this.imageUploadRequesterProvider =
        ImageUploadRequester_Factory.create(imageUploadRequesterMembersInjector);

    // Sending unsynced definitions needs both the definition requester and the image upload
    // requester, together with the repository and the data mapper.
    this.sendUnSyncedFoodDefinitionsMembersInjector =
        SendUnSyncedFoodDefinitions_MembersInjector.create(
            foodDefinitionRequesterProvider,
            imageUploadRequesterProvider,
            foodDefinitionRepositoryProvider,
            foodDefinitionDataMapperProvider);

    this.sendUnSyncedFoodDefinitionsProvider =
        SendUnSyncedFoodDefinitions_Factory.create(sendUnSyncedFoodDefinitionsMembersInjector);

    // The portion repository gets its own fresh portion mapper factory and no supertype injector.
    this.foodPortionRepositoryMembersInjector =
        FoodPortionRepository_MembersInjector.create(FoodPortionMapper_Factory.create());

    this.foodPortionRepositoryProvider = FoodPortionRepository_Factory.create(foodPortionRepositoryMembersInjector);

    // The portion requester gets the ApiRequester injector and another fresh portion mapper
    // factory.
    this.foodPortionRequesterMembersInjector =
        FoodPortionRequester_MembersInjector.create(
            apiRequesterMembersInjector, FoodPortionMapper_Factory.create());

    this.foodPortionRequesterProvider = FoodPortionRequester_Factory.create(foodPortionRequesterMembersInjector);

    // Besides its own repository, requester and data mapper, the portion sender also takes the
    // food definition repository.
    this.sendUnSyncedFoodPortionsMembersInjector =
        SendUnSyncedFoodPortions_MembersInjector.create(
            foodPortionRepositoryProvider,
            foodPortionRequesterProvider,
            foodPortionDataMapperProvider,
            foodDefinitionRepositoryProvider);

    this.sendUnSyncedFoodPortionsProvider =
        SendUnSyncedFoodPortions_Factory.create(sendUnSyncedFoodPortionsMembersInjector);

    // Shared by the barcode repository and the barcode requester.
    this.foodBarcodeMapperProvider = FoodBarcodeMapper_Factory.create(MembersInjectors.<FoodBarcodeMapper>noOp());

    this.foodBarcodeRepositoryMembersInjector =
        FoodBarcodeRepository_MembersInjector.create(foodBarcodeMapperProvider);

    this.foodBarcodeRepositoryProvider = FoodBarcodeRepository_Factory.create(foodBarcodeRepositoryMembersInjector);

    this.foodBarcodeRequesterMembersInjector =
        FoodBarcodeRequester_MembersInjector.create(apiRequesterMembersInjector, foodBarcodeMapperProvider);

    this.foodBarcodeRequesterProvider = FoodBarcodeRequester_Factory.create(foodBarcodeRequesterMembersInjector);

    // Mirrors the portion sender: barcode repository, requester and data mapper, plus the food
    // definition repository.
    this.sendUnsyncedFoodBarcodesMembersInjector =
        SendUnsyncedFoodBarcodes_MembersInjector.create(
            foodBarcodeRepositoryProvider,
            foodBarcodeRequesterProvider,
            foodBarcodeDataMapperProvider,
            foodDefinitionRepositoryProvider);

    this.sendUnsyncedFoodBarcodesProvider =
        SendUnsyncedFoodBarcodes_Factory.create(sendUnsyncedFoodBarcodesMembersInjector);

    // The force-insert step talks to the requester and the data mapper directly, bypassing
    // InsertFoodDefinitionsIfNewer.
    this.forceInsertFoodDefinitionsUsedMembersInjector =
        ForceInsertFoodDefinitionsUsed_MembersInjector.create(
            foodDefinitionRequesterProvider, foodDefinitionDataMapperProvider);

    this.forceInsertFoodDefinitionsUsedProvider =
        ForceInsertFoodDefinitionsUsed_Factory.create(forceInsertFoodDefinitionsUsedMembersInjector);

    // The definition sync task takes seven providers: two downloaders, three senders, the
    // force-insert step and the sync bus. Each of them is assigned above.
    this.foodDefinitionSyncTaskMembersInjector =
        FoodDefinitionSyncTask_MembersInjector.create(
            MembersInjectors.<FoodDefinitionSyncTask>noOp(),
            downloadFoodDefinitionsBaseProvider,
            downloadFoodDefinitionsUsedProvider,
            sendUnSyncedFoodDefinitionsProvider,
            sendUnSyncedFoodPortionsProvider,
            sendUnsyncedFoodBarcodesProvider,
            forceInsertFoodDefinitionsUsedProvider,
            syncBusProvider);

    this.foodDefinitionSyncTaskProvider =
        FoodDefinitionSyncTask_Factory.create(foodDefinitionSyncTaskMembersInjector);

    // The food instance parser is used twice: directly by the requester, and through the response
    // mapper below.
    this.foodInstanceApiResponseParserProvider =
        FoodInstanceApiResponseParser_Factory.create(
            MembersInjectors.<FoodInstanceApiResponseParser>noOp());

    this.foodInstanceResponseMapperMembersInjector =
        FoodInstanceResponseMapper_MembersInjector.create(
            foodInstanceApiResponseParserProvider, foodInstanceMapperProvider);

    this.foodInstanceResponseMapperProvider =
        FoodInstanceResponseMapper_Factory.create(foodInstanceResponseMapperMembersInjector);

    // The requester takes the parser, the mapper and the response mapper. The response mapper must
    // therefore be built before it.
    this.foodInstanceRequesterMembersInjector =
        FoodInstanceRequester_MembersInjector.create(
            apiRequesterMembersInjector,
            foodInstanceApiResponseParserProvider,
            foodInstanceMapperProvider,
            foodInstanceResponseMapperProvider);

    this.foodInstanceRequesterProvider = FoodInstanceRequester_Factory.create(foodInstanceRequesterMembersInjector);

    this.foodInstanceRepositoryMembersInjector =
        FoodInstanceRepository_MembersInjector.create(
            MembersInjectors.<FoodInstanceRepository>noOp(), foodInstanceMapperProvider);

    this.foodInstanceRepositoryProvider =
        FoodInstanceRepository_Factory.create(foodInstanceRepositoryMembersInjector);

    // Last statement of initialize. The matching provider is created as the first step of
    // initialize2.
    this.downloadFoodInstancesMembersInjector =
        DownloadFoodInstances_MembersInjector.create(
            foodInstanceRequesterProvider,
            foodInstanceDataMapperProvider,
            foodInstanceRepositoryProvider,
            foodDefinitionRepositoryProvider);
  }

  /**
   * Continues the graph from food instance downloading to the final prioritizer. It relies on
   * fields set in initialize, such as the data mappers, repositories, syncBusProvider and
   * userDetailsProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {

    // Reads the injector that initialize wrote last, which is why the constructor runs the two
    // methods in this order.
    this.downloadFoodInstancesProvider = DownloadFoodInstances_Factory.create(downloadFoodInstancesMembersInjector);

    // The force-insert download needs only the requester and data mapper. Its provider is shared
    // by two sync tasks.
    this.downloadForceInsertFoodInstancesMembersInjector =
        DownloadForceInsertFoodInstances_MembersInjector.create(
            foodInstanceRequesterProvider, foodInstanceDataMapperProvider);

    this.downloadForceInsertFoodInstancesProvider =
        DownloadForceInsertFoodInstances_Factory.create(downloadForceInsertFoodInstancesMembersInjector);

    // SendUnsyncedFoodInstances takes requester, data mapper, repository. SendDeletedFoodInstances
    // below takes requester, repository, data mapper. Each order matches its own injector's
    // parameters.
    this.sendUnsyncedFoodInstancesMembersInjector =
        SendUnsyncedFoodInstances_MembersInjector.create(
            foodInstanceRequesterProvider, foodInstanceDataMapperProvider, foodInstanceRepositoryProvider);

    this.sendUnsyncedFoodInstancesProvider =
        SendUnsyncedFoodInstances_Factory.create(sendUnsyncedFoodInstancesMembersInjector);

    this.sendDeletedFoodInstancesMembersInjector =
        SendDeletedFoodInstances_MembersInjector.create(
            foodInstanceRequesterProvider, foodInstanceRepositoryProvider, foodInstanceDataMapperProvider);

    this.sendDeletedFoodInstancesProvider =
        SendDeletedFoodInstances_Factory.create(sendDeletedFoodInstancesMembersInjector);

    // The instance sync task takes six providers: both downloaders, both senders, the data mapper
    // and the sync bus.
    this.foodInstanceSyncTaskMembersInjector =
        FoodInstanceSyncTask_MembersInjector.create(
            MembersInjectors.<FoodInstanceSyncTask>noOp(),
            downloadFoodInstancesProvider,
            downloadForceInsertFoodInstancesProvider,
            sendUnsyncedFoodInstancesProvider,
            sendDeletedFoodInstancesProvider,
            foodInstanceDataMapperProvider,
            syncBusProvider);

    this.foodInstanceSyncTaskProvider = FoodInstanceSyncTask_Factory.create(foodInstanceSyncTaskMembersInjector);

    // The force-insert sync task has a single dependency, the same downloader provider
    // FoodInstanceSyncTask receives.
    this.foodInstanceForceInsertSyncTaskMembersInjector =
        FoodInstanceForceInsertSyncTask_MembersInjector.create(
            MembersInjectors.<FoodInstanceForceInsertSyncTask>noOp(),
            downloadForceInsertFoodInstancesProvider);

    this.foodInstanceForceInsertSyncTaskProvider =
        FoodInstanceForceInsertSyncTask_Factory.create(foodInstanceForceInsertSyncTaskMembersInjector);

    this.achievementDefinitionApiResponseParserProvider =
        AchievementDefinitionApiResponseParser_Factory.create(
            MembersInjectors.<AchievementDefinitionApiResponseParser>noOp());

    this.achievementDefinitionMapperProvider =
        AchievementDefinitionMapper_Factory.create(
            MembersInjectors.<AchievementDefinitionMapper>noOp());

    // The achievement definition requester follows the usual requester shape: ApiRequester
    // injector, parser, mapper.
    this.achievementDefinitionRequesterMembersInjector =
        AchievementDefinitionRequester_MembersInjector.create(
            apiRequesterMembersInjector,
            achievementDefinitionApiResponseParserProvider,
            achievementDefinitionMapperProvider);

    this.achievementDefinitionRequesterProvider =
        AchievementDefinitionRequester_Factory.create(achievementDefinitionRequesterMembersInjector);

    // Reuses the achievement definition data mapper from initialize, which the clean task also
    // uses.
    this.downloadAchievementDefinitionsMembersInjector =
        DownloadAchievementDefinitions_MembersInjector.create(
            achievementDefinitionRequesterProvider, achievementDefinitionDataMapperProvider);

    this.downloadAchievementDefinitionsProvider =
        DownloadAchievementDefinitions_Factory.create(downloadAchievementDefinitionsMembersInjector);

    this.achievementInstanceApiResponseParserProvider =
        AchievementInstanceApiResponseParser_Factory.create(
            MembersInjectors.<AchievementInstanceApiResponseParser>noOp());

    this.achievementInstanceMapperProvider =
        AchievementInstanceMapper_Factory.create(MembersInjectors.<AchievementInstanceMapper>noOp());

    // Same shape for achievement instances. The downloader below reuses the instance data mapper
    // from initialize.
    this.achievementInstanceApiRequesterMembersInjector =
        AchievementInstanceApiRequester_MembersInjector.create(
            apiRequesterMembersInjector,
            achievementInstanceApiResponseParserProvider,
            achievementInstanceMapperProvider);

    this.achievementInstanceApiRequesterProvider =
        AchievementInstanceApiRequester_Factory.create(achievementInstanceApiRequesterMembersInjector);

    this.downloadAchievementInstancesMembersInjector =
        DownloadAchievementInstances_MembersInjector.create(
            achievementInstanceApiRequesterProvider, achievementInstanceDataMapperProvider);

    this.downloadAchievementInstancesProvider =
        DownloadAchievementInstances_Factory.create(downloadAchievementInstancesMembersInjector);

    // Combines only the two achievement downloaders. There is no send step in this task's
    // dependencies.
    this.achievementSyncTaskMembersInjector =
        AchievementSyncTask_MembersInjector.create(
            MembersInjectors.<AchievementSyncTask>noOp(),
            downloadAchievementDefinitionsProvider,
            downloadAchievementInstancesProvider);

    this.achievementSyncTaskProvider = AchievementSyncTask_Factory.create(achievementSyncTaskMembersInjector);

    this.clubV0ApiResponseParserProvider =
        ClubV0ApiResponseParser_Factory.create(MembersInjectors.<ClubV0ApiResponseParser>noOp());

    // The club requester reuses clubMapperProvider, built in initialize for the club repository.
    this.clubRequesterMembersInjector =
        ClubRequester_MembersInjector.create(
            apiRequesterMembersInjector, clubV0ApiResponseParserProvider, clubMapperProvider);

    this.clubRequesterProvider = ClubRequester_Factory.create(clubRequesterMembersInjector);

    // Downloads through the club requester and stores through the club data mapper shared with the
    // clean task and UserSyncTask.
    this.downloadClubsMembersInjector =
        DownloadClubs_MembersInjector.create(clubRequesterProvider, clubDataMapperProvider);

    this.downloadClubsProvider = DownloadClubs_Factory.create(downloadClubsMembersInjector);

    // ClubSyncTask depends only on DownloadClubs.
    this.clubSyncTaskMembersInjector =
        ClubSyncTask_MembersInjector.create(MembersInjectors.<ClubSyncTask>noOp(), downloadClubsProvider);

    this.clubSyncTaskProvider = ClubSyncTask_Factory.create(clubSyncTaskMembersInjector);

    this.bodyMetricDefinitionApiResponseParserProvider =
        BodyMetricDefinitionApiResponseParser_Factory.create(
            MembersInjectors.<BodyMetricDefinitionApiResponseParser>noOp());

    // A fresh BodyMetricDefinitionMapper factory is passed here, separate from the one given to
    // the definition data mapper in initialize.
    this.bodyMetricDefinitionRequesterMembersInjector =
        BodyMetricDefinitionRequester_MembersInjector.create(
            apiRequesterMembersInjector,
            bodyMetricDefinitionApiResponseParserProvider,
            BodyMetricDefinitionMapper_Factory.create());

    this.bodyMetricDefinitionRequesterProvider =
        BodyMetricDefinitionRequester_Factory.create(bodyMetricDefinitionRequesterMembersInjector);

    // Stored in the body metric definition proxy. The provider line below must follow it because
    // it reads the injector back out.
    this.velrato_android_common_structure_domain_sync_task_bodymetricdefinition_Proxy
        .downloadBodyMetricDefinitionsMembersInjector =
        DownloadBodyMetricDefinitions_MembersInjector.create(
            bodyMetricDefinitionRequesterProvider, bodyMetricDefinitionDataMapperProvider);

    this.velrato_android_common_structure_domain_sync_task_bodymetricdefinition_Proxy
        .downloadBodyMetricDefinitionsProvider =
        DownloadBodyMetricDefinitions_Factory.create(
            velrato_android_common_structure_domain_sync_task_bodymetricdefinition_Proxy
                .downloadBodyMetricDefinitionsMembersInjector);

    // The definition sync task depends only on the proxy's downloader provider.
    this.bodyMetricDefinitionSyncTaskMembersInjector =
        BodyMetricDefinitionSyncTask_MembersInjector.create(
            MembersInjectors.<BodyMetricDefinitionSyncTask>noOp(),
            velrato_android_common_structure_domain_sync_task_bodymetricdefinition_Proxy
                .downloadBodyMetricDefinitionsProvider);

    this.bodyMetricDefinitionSyncTaskProvider =
        BodyMetricDefinitionSyncTask_Factory.create(bodyMetricDefinitionSyncTaskMembersInjector);

    // Takes the same three providers as the body metric data mapper, including the database.
    this.bodyMetricRepositoryMembersInjector =
        BodyMetricRepository_MembersInjector.create(
            MembersInjectors.<BodyMetricRepository>noOp(),
            databaseProvider,
            bodyMetricMapperProvider,
            userDetailsProvider);

    this.bodyMetricRepositoryProvider = BodyMetricRepository_Factory.create(bodyMetricRepositoryMembersInjector);

    // This parser is used only by the response mapper. The body metric requester does not receive
    // it directly, unlike the food instance requester.
    this.bodyMetricApiResponseParserProvider =
        BodyMetricApiResponseParser_Factory.create(
            MembersInjectors.<BodyMetricApiResponseParser>noOp());

    this.bodyMetricResponseMapperMembersInjector =
        BodyMetricResponseMapper_MembersInjector.create(
            bodyMetricApiResponseParserProvider, bodyMetricMapperProvider);

    this.bodyMetricResponseMapperProvider =
        BodyMetricResponseMapper_Factory.create(bodyMetricResponseMapperMembersInjector);

    // The requester gets the mapper and the response mapper, which must both be assigned before
    // this line.
    this.bodyMetricRequesterMembersInjector =
        BodyMetricRequester_MembersInjector.create(
            apiRequesterMembersInjector, bodyMetricMapperProvider, bodyMetricResponseMapperProvider);

    this.bodyMetricRequesterProvider = BodyMetricRequester_Factory.create(bodyMetricRequesterMembersInjector);

    // Both body metric send tasks take repository, requester and data mapper in that order, and
    // are stored in the body metric proxy.
    this.velrato_android_common_structure_domain_sync_task_bodymetric_Proxy
        .sendDeletedBodyMetricsMembersInjector =
        SendDeletedBodyMetrics_MembersInjector.create(
            bodyMetricRepositoryProvider, bodyMetricRequesterProvider, bodyMetricDataMapperProvider);

    this.velrato_android_common_structure_domain_sync_task_bodymetric_Proxy
        .sendDeletedBodyMetricsProvider =
        SendDeletedBodyMetrics_Factory.create(
            velrato_android_common_structure_domain_sync_task_bodymetric_Proxy
                .sendDeletedBodyMetricsMembersInjector);

    this.velrato_android_common_structure_domain_sync_task_bodymetric_Proxy
        .sendUnSyncedBodyMetricsMembersInjector =
        SendUnSyncedBodyMetrics_MembersInjector.create(
            bodyMetricRepositoryProvider, bodyMetricRequesterProvider, bodyMetricDataMapperProvider);

    this.velrato_android_common_structure_domain_sync_task_bodymetric_Proxy
        .sendUnSyncedBodyMetricsProvider =
        SendUnSyncedBodyMetrics_Factory.create(
            velrato_android_common_structure_domain_sync_task_bodymetric_Proxy
                .sendUnSyncedBodyMetricsMembersInjector);

    // The downloader needs only the requester and data mapper, not the repository.
    this.downloadBodyMetricsMembersInjector =
        DownloadBodyMetrics_MembersInjector.create(bodyMetricRequesterProvider, bodyMetricDataMapperProvider);

    this.downloadBodyMetricsProvider = DownloadBodyMetrics_Factory.create(downloadBodyMetricsMembersInjector);

    // BodyMetricSyncTask takes the two proxy senders, the downloader, the sync bus and user
    // details. The proxy providers must be assigned before this line.
    this.bodyMetricSyncTaskMembersInjector =
        BodyMetricSyncTask_MembersInjector.create(
            MembersInjectors.<BodyMetricSyncTask>noOp(),
            velrato_android_common_structure_domain_sync_task_bodymetric_Proxy
                .sendDeletedBodyMetricsProvider,
            velrato_android_common_structure_domain_sync_task_bodymetric_Proxy
                .sendUnSyncedBodyMetricsProvider,
            downloadBodyMetricsProvider,
            syncBusProvider,
            userDetailsProvider);

    this.bodyMetricSyncTaskProvider = BodyMetricSyncTask_Factory.create(bodyMetricSyncTaskMembersInjector);

    // The payment repository has no dependencies.
    this.iABPaymentRepositoryProvider =
        IABPaymentRepository_Factory.create(MembersInjectors.<IABPaymentRepository>noOp());

    this.iABPaymentMapperProvider = IABPaymentMapper_Factory.create(MembersInjectors.<IABPaymentMapper>noOp());

    // The payment requester takes the ApiRequester injector and the payment mapper.
    this.iABPaymentRequesterMembersInjector =
        IABPaymentRequester_MembersInjector.create(
            apiRequesterMembersInjector, iABPaymentMapperProvider);

    this.iABPaymentRequesterProvider = IABPaymentRequester_Factory.create(iABPaymentRequesterMembersInjector);

    // The payment sync task needs the repository and the requester.
    this.iABPaymentSyncTaskMembersInjector =
        IABPaymentSyncTask_MembersInjector.create(
            MembersInjectors.<IABPaymentSyncTask>noOp(),
            iABPaymentRepositoryProvider,
            iABPaymentRequesterProvider);

    this.iABPaymentSyncTaskProvider = IABPaymentSyncTask_Factory.create(iABPaymentSyncTaskMembersInjector);

    this.userSettingsApiResponseParserProvider =
        UserSettingsApiResponseParser_Factory.create(
            MembersInjectors.<UserSettingsApiResponseParser>noOp());

    // UserSettingsMapper gets a fresh factory here and another one for SendUserSettings below.
    this.userSettingsRequesterMembersInjector =
        UserSettingsRequester_MembersInjector.create(
            apiRequesterMembersInjector,
            UserSettingsMapper_Factory.create(),
            userSettingsApiResponseParserProvider);

    this.userSettingsRequesterProvider = UserSettingsRequester_Factory.create(userSettingsRequesterMembersInjector);

    // The prefs data mapper has no dependencies. It is shared by the settings download and send
    // steps.
    this.userSettingsPrefsDataMapperProvider =
        UserSettingsPrefsDataMapper_Factory.create(
            MembersInjectors.<UserSettingsPrefsDataMapper>noOp());

    // Downloading settings pairs the requester with the prefs data mapper.
    this.downloadUserSettingsMembersInjector =
        DownloadUserSettings_MembersInjector.create(
            userSettingsRequesterProvider, userSettingsPrefsDataMapperProvider);

    this.downloadUserSettingsProvider = DownloadUserSettings_Factory.create(downloadUserSettingsMembersInjector);

    // Sending settings takes the requester, a fresh settings mapper factory and the prefs data
    // mapper.
    this.sendUserSettingsMembersInjector =
        SendUserSettings_MembersInjector.create(
            userSettingsRequesterProvider,
            UserSettingsMapper_Factory.create(),
            userSettingsPrefsDataMapperProvider);

    this.sendUserSettingsProvider = SendUserSettings_Factory.create(sendUserSettingsMembersInjector);

    // Combines only the download and send steps.
    this.userSettingsSyncTaskMembersInjector =
        UserSettingsSyncTask_MembersInjector.create(
            MembersInjectors.<UserSettingsSyncTask>noOp(),
            downloadUserSettingsProvider,
            sendUserSettingsProvider);

    this.userSettingsSyncTaskProvider = UserSettingsSyncTask_Factory.create(userSettingsSyncTaskMembersInjector);

    // Takes the twelve sync-task providers in a fixed order. Since each one is a distinct task
    // type, a prioritizer injected here can reach every sync path built above, while each get() on
    // one of them still builds a new task.
    this.foodSyncPrioritizerMembersInjector =
        FoodSyncPrioritizer_MembersInjector.create(
            activitySyncTaskProvider,
            userSyncTaskProvider,
            foodPlanSyncTaskProvider,
            foodDefinitionSyncTaskProvider,
            foodInstanceSyncTaskProvider,
            foodInstanceForceInsertSyncTaskProvider,
            achievementSyncTaskProvider,
            clubSyncTaskProvider,
            bodyMetricDefinitionSyncTaskProvider,
            bodyMetricSyncTaskProvider,
            iABPaymentSyncTaskProvider,
            userSettingsSyncTaskProvider);
  }

  /**
   * Fills an existing handler's fields. The handler receives foodCleanerProvider and, through it,
   * the whole clean-task subgraph.
   */
  @Override
  public void inject(FoodSessionHandler sessionHandler) {
    foodSessionHandlerMembersInjector.injectMembers(sessionHandler);
  }

  /**
   * Uses the same injector that foodCleanerProvider applies to the cleaners it constructs.
   */
  @Override
  public void inject(FoodCleaner cleaner) {
    foodCleanerMembersInjector.injectMembers(cleaner);
  }

  /**
   * Fills an existing prioritizer with the twelve sync-task providers assigned at the end of
   * initialize2.
   */
  @Override
  public void inject(FoodSyncPrioritizer prioritizer) {
    foodSyncPrioritizerMembersInjector.injectMembers(prioritizer);
  }

  /**
   * Collects the module and the parent component before construction. Each setter rejects null at
   * once, and build() rejects a missing value, so a component never starts with either one unset.
   */
  public static final class Builder {
    private FoodApplicationModule foodApplicationModule;
    /**
     * After build(), the parent-backed providers read this field on every get(), so the builder
     * stays reachable for as long as the component is.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private, so callers must go through the static builder() method.
     */
    private Builder() {}

    /**
     * Checks the module first and then the parent, so when both are missing the error names
     * foodApplicationModule.
     */
    public FoodApplicationComponent build() {
      if (foodApplicationModule == null) {
        throw new IllegalStateException("foodApplicationModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      // Each call creates a separate component with its own provider fields. The component keeps a
      // reference to this builder, so a later applicationComponent(...) call on the same builder
      // changes what the parent-backed providers of every component built from it return.
      return new DaggerFoodApplicationComponent(this);
    }

    /**
     * Throws NullPointerException at once for null, so a null never gets as far as build().
     */
    public Builder foodApplicationModule(FoodApplicationModule foodApplicationModule) {
      if (foodApplicationModule == null) {
        throw new NullPointerException("foodApplicationModule");
      }
      this.foodApplicationModule = foodApplicationModule;
      return this;
    }

    /**
     * Throws NullPointerException at once for null. The value set here is what every parent-backed
     * provider calls into on each get().
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
