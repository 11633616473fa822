/*
 * Wires the food tracker's object graph. A builder collects six required inputs: the application,
 * a context, a database, prefs, a presentation resource retriever and a parent
 * ApplicationComponent. From them it makes a component that builds sync workers, sync tasks, clean
 * tasks and their requesters, mappers and repositories on request. Each public inject method
 * passes the target to a private helper, which calls member-injector setters with collaborators
 * from create helpers that call one another recursively. The component stores only the six inputs
 * and caches nothing, so every injection builds its whole tree again. Units, the HTTP client, the
 * user and club requesters and the common cleaner are fetched from the parent as they are needed,
 * and a null from it throws.
 */
package velrato.virtuagym.foodtracker.data.injection.component;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.DaggerGenerated;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import velrato.android.activity_core.domain.api.ActivityCoreApiClient;
import velrato.android.activity_core.domain.api.ActivityCoreApiClient_Factory;
import velrato.android.activity_core.domain.api.activity.requester.ActivityRequester;
import velrato.android.activity_core.domain.api.activity.requester.ActivityRequester_Factory;
import velrato.android.activity_core.domain.api.activity.requester.ActivityRequester_MembersInjector;
import velrato.android.activity_core.domain.cleaner.UserActivitiesCleanTask;
import velrato.android.activity_core.domain.cleaner.UserActivitiesCleanTask_Factory;
import velrato.android.activity_core.domain.cleaner.UserActivitiesCleanTask_MembersInjector;
import velrato.android.activity_core.domain.db.activity.ActivityDataMapper;
import velrato.android.activity_core.domain.db.activity.ActivityRepository;
import velrato.android.activity_core.domain.db.habitstreakupdate.HabitStreakUpdateDataMapper;
import velrato.android.activity_core.domain.db.habitstreakupdate.HabitStreakUpdateDataMapper_Factory;
import velrato.android.activity_core.domain.model.activity.ActivityMapper;
import velrato.android.activity_core.domain.sync.activity.ActivityBatchInteractor;
import velrato.android.activity_core.domain.sync.activity.ActivityBatchInteractor_Factory;
import velrato.android.activity_core.domain.sync.activity.ActivityBatchInteractor_MembersInjector;
import velrato.android.activity_core.domain.sync.activity.ActivitySyncInteractor;
import velrato.android.activity_core.domain.sync.activity.ActivitySyncInteractor_Factory;
import velrato.android.activity_core.domain.sync.activity.ActivitySyncInteractor_MembersInjector;
import velrato.android.activity_core.domain.sync.activity.ActivitySyncTask;
import velrato.android.activity_core.domain.sync.activity.ActivitySyncTask_Factory;
import velrato.android.activity_core.domain.sync.activity.ActivitySyncTask_MembersInjector;
import velrato.android.common.VelratoPrefs;
import velrato.android.common.data.api.ActAsOtherAccountProvider;
import velrato.android.common.data.api.ActAsOtherAccountProvider_Factory;
import velrato.android.common.data.api.ActAsOtherAccountProvider_MembersInjector;
import velrato.android.common.data.api.AppInformationProvider;
import velrato.android.common.data.api.CertificateTransparencyProvider;
import velrato.android.common.data.api.MicroservicesNetworkingFactory;
import velrato.android.common.data.api.MicroservicesNetworkingFactory_Factory;
import velrato.android.common.data.api.MicroservicesNetworkingFactory_MembersInjector;
import velrato.android.common.data.api.MonolithRetrofitFactory;
import velrato.android.common.data.api.MonolithRetrofitFactory_MembersInjector;
import velrato.android.common.data.api.RetrofitApiClient;
import velrato.android.common.data.api.RetrofitApiClient_MembersInjector;
import velrato.android.common.data.api.UserCredentialsProvider;
import velrato.android.common.data.api.UserCredentialsProvider_MembersInjector;
import velrato.android.common.data.api.requester.ApiRequester_MembersInjector;
import velrato.android.common.domain.api.foodbarcode.requester.FoodBarcodeRequester;
import velrato.android.common.domain.api.foodbarcode.requester.FoodBarcodeRequester_Factory;
import velrato.android.common.domain.api.foodbarcode.requester.FoodBarcodeRequester_MembersInjector;
import velrato.android.common.domain.api.fooddefinition.requester.FoodDefinitionRequester;
import velrato.android.common.domain.api.fooddefinition.requester.FoodDefinitionRequester_MembersInjector;
import velrato.android.common.domain.api.foodinstance.repository.FoodInstanceApiRepository;
import velrato.android.common.domain.api.foodinstance.repository.FoodInstanceApiRepository_Factory;
import velrato.android.common.domain.api.foodinstance.repository.FoodInstanceApiRepository_MembersInjector;
import velrato.android.common.domain.api.foodportion.requester.FoodPortionRequester;
import velrato.android.common.domain.api.foodportion.requester.FoodPortionRequester_Factory;
import velrato.android.common.domain.api.foodportion.requester.FoodPortionRequester_MembersInjector;
import velrato.android.common.domain.api.image.ImageApiRepository;
import velrato.android.common.domain.api.image.ImageApiRepository_Factory;
import velrato.android.common.domain.api.image.ImageApiRepository_MembersInjector;
import velrato.android.common.domain.db.foodbarcode.FoodBarcodeSyncInteractor;
import velrato.android.common.domain.db.foodbarcode.FoodBarcodeSyncInteractor_Factory;
import velrato.android.common.domain.db.foodbarcode.FoodBarcodeSyncInteractor_MembersInjector;
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionDataMapper;
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionRepository;
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionRepository_MembersInjector;
import velrato.android.common.domain.db.fooddefinition.sync.ClubFoodDefinitionSyncInteractor;
import velrato.android.common.domain.db.fooddefinition.sync.ClubFoodDefinitionSyncInteractor_Factory;
import velrato.android.common.domain.db.fooddefinition.sync.FoodDefinitionSyncInteractor;
import velrato.android.common.domain.db.fooddefinition.sync.FoodDefinitionSyncInteractor_Factory;
import velrato.android.common.domain.db.fooddefinition.sync.FoodDefinitionSyncInteractor_MembersInjector;
import velrato.android.common.domain.db.foodportion.FoodPortionSyncInteractor;
import velrato.android.common.domain.db.foodportion.FoodPortionSyncInteractor_Factory;
import velrato.android.common.domain.db.foodportion.FoodPortionSyncInteractor_MembersInjector;
import velrato.android.common.domain.model.fooddefinition.FoodDefinitionMapper;
import velrato.android.common.domain.sync.permissions.SyncPermissionInteractor;
import velrato.android.common.domain.sync.permissions.SyncPermissionInteractor_Factory;
import velrato.android.common.domain.sync.permissions.SyncPermissionInteractor_MembersInjector;
import velrato.android.common.domain.sync.task.fooddefinition.ClubFoodDefinitionSyncTask;
import velrato.android.common.domain.sync.task.fooddefinition.ClubFoodDefinitionSyncTask_Factory;
import velrato.android.common.domain.sync.task.fooddefinition.ClubFoodDefinitionSyncTask_MembersInjector;
import velrato.android.common.domain.sync.task.fooddefinition.FoodBarcodeSyncTask;
import velrato.android.common.domain.sync.task.fooddefinition.FoodBarcodeSyncTask_Factory;
import velrato.android.common.domain.sync.task.fooddefinition.FoodBarcodeSyncTask_MembersInjector;
import velrato.android.common.domain.sync.task.fooddefinition.FoodDefinitionSyncTask;
import velrato.android.common.domain.sync.task.fooddefinition.FoodDefinitionSyncTask_Factory;
import velrato.android.common.domain.sync.task.fooddefinition.FoodDefinitionSyncTask_MembersInjector;
import velrato.android.common.domain.sync.task.fooddefinition.FoodPortionSyncTask;
import velrato.android.common.domain.sync.task.fooddefinition.FoodPortionSyncTask_Factory;
import velrato.android.common.domain.sync.task.fooddefinition.FoodPortionSyncTask_MembersInjector;
import velrato.android.common.domain.sync.task.foodinstance.FoodInstanceSyncTask;
import velrato.android.common.domain.sync.task.foodinstance.FoodInstanceSyncTask_Factory;
import velrato.android.common.domain.sync.task.foodinstance.FoodInstanceSyncTask_MembersInjector;
import velrato.android.common.domain.sync.task.foodplan.FoodPlanSyncInteractor;
import velrato.android.common.domain.sync.task.foodplan.FoodPlanSyncInteractor_Factory;
import velrato.android.common.domain.sync.task.foodplan.FoodPlanSyncInteractor_MembersInjector;
import velrato.android.common.domain.sync.task.foodplan.FoodPlanSyncTask;
import velrato.android.common.domain.sync.task.foodplan.FoodPlanSyncTask_Factory;
import velrato.android.common.domain.sync.task.foodplan.FoodPlanSyncTask_MembersInjector;
import velrato.android.common.domain.sync.task.usersettings.UserSettingsSyncInteractor;
import velrato.android.common.domain.sync.task.usersettings.UserSettingsSyncInteractor_Factory;
import velrato.android.common.domain.sync.task.usersettings.UserSettingsSyncInteractor_MembersInjector;
import velrato.android.common.domain.sync.task.usersettings.UserSettingsSyncTask;
import velrato.android.common.domain.sync.task.usersettings.UserSettingsSyncTask_Factory;
import velrato.android.common.domain.sync.task.usersettings.UserSettingsSyncTask_MembersInjector;
import velrato.android.common.domain.sync.worker.SyncWorkerManager;
import velrato.android.common.structure.data.Mapper;
import velrato.android.common.structure.data.api.ApiClient;
import velrato.android.common.structure.data.api.ApiClient_Factory;
import velrato.android.common.structure.data.api.ApiClient_MembersInjector;
import velrato.android.common.structure.data.api.errorhandling.ApiErrorHandler_Factory;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.db.DataMapper;
import velrato.android.common.structure.data.db.Repository;
import velrato.android.common.structure.data.http.HttpClient;
import velrato.android.common.structure.data.unit.DistanceUnit;
import velrato.android.common.structure.data.unit.VelocityUnit;
import velrato.android.common.structure.data.unit.WeightUnit;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.UserDetails_Factory;
import velrato.android.common.structure.domain.UserDetails_MembersInjector;
import velrato.android.common.structure.domain.api.activitydefinition.requester.ActivityDefinitionRequester_Factory;
import velrato.android.common.structure.domain.api.activitydefinition.requester.ActivityDefinitionRequester_MembersInjector;
import velrato.android.common.structure.domain.api.activitydefinition.response.ActivityDefinitionApiResponseParser;
import velrato.android.common.structure.domain.api.activitydefinition.response.ActivityDefinitionApiResponseParser_Factory;
import velrato.android.common.structure.domain.api.banner.requester.BannerRequester_Factory;
import velrato.android.common.structure.domain.api.banner.requester.BannerRequester_MembersInjector;
import velrato.android.common.structure.domain.api.banner.response.BannerApiResponseParser;
import velrato.android.common.structure.domain.api.banner.response.BannerApiResponseParser_Factory;
import velrato.android.common.structure.domain.api.club.requester.IClubRequester;
import velrato.android.common.structure.domain.api.clubsettings.requester.ClubAppSettingsRequester_Factory;
import velrato.android.common.structure.domain.api.clubsettings.requester.ClubAppSettingsRequester_MembersInjector;
import velrato.android.common.structure.domain.api.clubsettings.response.ClubAppSettingsApiResponseParser;
import velrato.android.common.structure.domain.api.clubsettings.response.ClubAppSettingsApiResponseParser_Factory;
import velrato.android.common.structure.domain.api.foodplan.requester.FoodPlanRequester;
import velrato.android.common.structure.domain.api.foodplan.requester.FoodPlanRequester_Factory;
import velrato.android.common.structure.domain.api.foodplan.requester.FoodPlanRequester_MembersInjector;
import velrato.android.common.structure.domain.api.foodplan.response.FoodPlanApiResponseParser;
import velrato.android.common.structure.domain.api.foodplan.response.FoodPlanApiResponseParser_Factory;
import velrato.android.common.structure.domain.api.iabpayment.requester.IABPaymentRequester_Factory;
import velrato.android.common.structure.domain.api.iabpayment.requester.IABPaymentRequester_MembersInjector;
import velrato.android.common.structure.domain.api.plandefinition.requester.PlanDefinitionRequester_Factory;
import velrato.android.common.structure.domain.api.plandefinition.requester.PlanDefinitionRequester_MembersInjector;
import velrato.android.common.structure.domain.api.plandefinition.response.PlanDefinitionApiResponseParser;
import velrato.android.common.structure.domain.api.plandefinition.response.PlanDefinitionApiResponseParser_Factory;
import velrato.android.common.structure.domain.api.user.requester.IUserRequester;
import velrato.android.common.structure.domain.api.usersettings.requester.UserSettingsRequester;
import velrato.android.common.structure.domain.api.usersettings.requester.UserSettingsRequester_Factory;
import velrato.android.common.structure.domain.api.usersettings.requester.UserSettingsRequester_MembersInjector;
import velrato.android.common.structure.domain.api.usersettings.response.UserSettingsApiResponseParser;
import velrato.android.common.structure.domain.api.usersettings.response.UserSettingsApiResponseParser_Factory;
import velrato.android.common.structure.domain.cleaner.Cleaner;
import velrato.android.common.structure.domain.cleaner.task.CleanTask;
import velrato.android.common.structure.domain.cleaner.task.club.ClubsCleanTask_Factory;
import velrato.android.common.structure.domain.cleaner.task.club.ClubsCleanTask_MembersInjector;
import velrato.android.common.structure.domain.cleaner.task.platform.BodyMetricDefinitionsCleanTask_Factory;
import velrato.android.common.structure.domain.cleaner.task.platform.BodyMetricDefinitionsCleanTask_MembersInjector;
import velrato.android.common.structure.domain.cleaner.task.user.AchievementDefinitionCleanTask_Factory;
import velrato.android.common.structure.domain.cleaner.task.user.AchievementDefinitionCleanTask_MembersInjector;
import velrato.android.common.structure.domain.cleaner.task.user.AchievementInstanceCleanTask_Factory;
import velrato.android.common.structure.domain.cleaner.task.user.AchievementInstanceCleanTask_MembersInjector;
import velrato.android.common.structure.domain.cleaner.task.user.FoodBarcodeCleanTask_Factory;
import velrato.android.common.structure.domain.cleaner.task.user.FoodBarcodeCleanTask_MembersInjector;
import velrato.android.common.structure.domain.cleaner.task.user.FoodDefinitionCleanTask_Factory;
import velrato.android.common.structure.domain.cleaner.task.user.FoodDefinitionCleanTask_MembersInjector;
import velrato.android.common.structure.domain.cleaner.task.user.FoodInstanceCleanTask_Factory;
import velrato.android.common.structure.domain.cleaner.task.user.FoodInstanceCleanTask_MembersInjector;
import velrato.android.common.structure.domain.cleaner.task.user.FoodPlanCleanTask_Factory;
import velrato.android.common.structure.domain.cleaner.task.user.FoodPlanCleanTask_MembersInjector;
import velrato.android.common.structure.domain.cleaner.task.user.FoodPortionCleanTask;
import velrato.android.common.structure.domain.cleaner.task.user.FoodPortionCleanTask_MembersInjector;
import velrato.android.common.structure.domain.cleaner.task.user.UserCleanTask;
import velrato.android.common.structure.domain.cleaner.task.user.UserCleanTask_MembersInjector;
import velrato.android.common.structure.domain.db.achievementdefinition.AchievementDefinitionDataMapper;
import velrato.android.common.structure.domain.db.achievementdefinition.AchievementDefinitionDataMapper_Factory;
import velrato.android.common.structure.domain.db.achievementinstance.AchievementInstanceDataMapper;
import velrato.android.common.structure.domain.db.achievementinstance.AchievementInstanceDataMapper_Factory;
import velrato.android.common.structure.domain.db.activity.UpdatePlanIfPartOf_Factory;
import velrato.android.common.structure.domain.db.activity.UpdatePlanIfPartOf_MembersInjector;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionDataMapper;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionDataMapper_Factory;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRepository_Factory;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRepository_MembersInjector;
import velrato.android.common.structure.domain.db.activitydefinition.func.InsertActivityDefinitions_Factory;
import velrato.android.common.structure.domain.db.activitydefinition.func.InsertActivityDefinitions_MembersInjector;
import velrato.android.common.structure.domain.db.banner.BannerDataMapper;
import velrato.android.common.structure.domain.db.banner.BannerDataMapper_Factory;
import velrato.android.common.structure.domain.db.banner.func.InsertOrDeleteBanners_Factory;
import velrato.android.common.structure.domain.db.banner.func.InsertOrDeleteBanners_MembersInjector;
import velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper_MembersInjector;
import velrato.android.common.structure.domain.db.club.ClubDataMapper_Factory;
import velrato.android.common.structure.domain.db.club.ClubDataMapper_MembersInjector;
import velrato.android.common.structure.domain.db.club.ClubRepository_Factory;
import velrato.android.common.structure.domain.db.club.ClubRepository_MembersInjector;
import velrato.android.common.structure.domain.db.clubfeatures.ClubFeatureDataMapper;
import velrato.android.common.structure.domain.db.clubfeatures.ClubFeatureDataMapper_Factory;
import velrato.android.common.structure.domain.db.clubfeatures.ClubFeatureRepository_Factory;
import velrato.android.common.structure.domain.db.clubfeatures.ClubFeatureRepository_MembersInjector;
import velrato.android.common.structure.domain.db.customhomescreensettings.CustomHomeScreenSettingsDataMapper_Factory;
import velrato.android.common.structure.domain.db.customhomescreensettings.CustomHomeScreenSettingsRepository_Factory;
import velrato.android.common.structure.domain.db.customhomescreensettings.CustomHomeScreenSettingsRepository_MembersInjector;
import velrato.android.common.structure.domain.db.foodbarcode.FoodBarcodeDataMapper;
import velrato.android.common.structure.domain.db.foodbarcode.FoodBarcodeDataMapper_Factory;
import velrato.android.common.structure.domain.db.fooddefinition.FoodDefinitionDataMapper_Factory;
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
import velrato.android.common.structure.domain.db.navigationitem.NavigationItemDataMapper;
import velrato.android.common.structure.domain.db.navigationitem.NavigationItemDataMapper_Factory;
import velrato.android.common.structure.domain.db.payment.iab.IABPaymentRepository;
import velrato.android.common.structure.domain.db.payment.iab.IABPaymentRepository_Factory;
import velrato.android.common.structure.domain.db.plandefinition.PlanDefinitionDataMapper_Factory;
import velrato.android.common.structure.domain.db.plandefinition.PlanDefinitionDataMapper_MembersInjector;
import velrato.android.common.structure.domain.db.plandefinition.PlanDefinitionDurationCalculator_Factory;
import velrato.android.common.structure.domain.db.plandefinition.PlanDefinitionRepository_Factory;
import velrato.android.common.structure.domain.db.plandefinition.PlanDefinitionRepository_MembersInjector;
import velrato.android.common.structure.domain.db.user.UserDataMapper;
import velrato.android.common.structure.domain.db.user.UserDataMapper_Factory;
import velrato.android.common.structure.domain.db.user.UserRepository_Factory;
import velrato.android.common.structure.domain.db.user.UserRepository_MembersInjector;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapper;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapper_Factory;
import velrato.android.common.structure.domain.model.activityinfo.ActivityCalorieCalculator_Factory;
import velrato.android.common.structure.domain.model.activityinfo.ActivityCalorieCalculator_MembersInjector;
import velrato.android.common.structure.domain.model.banner.BannerMapper;
import velrato.android.common.structure.domain.model.banner.BannerMapper_Factory;
import velrato.android.common.structure.domain.model.club.ClubJsonModelMapper_Factory;
import velrato.android.common.structure.domain.model.club.ClubMapper_Factory;
import velrato.android.common.structure.domain.model.club.ClubMapper_MembersInjector;
import velrato.android.common.structure.domain.model.club.appsettings.ClubAppSettingsMapper_Factory;
import velrato.android.common.structure.domain.model.club.appsettings.ClubAppSettingsMapper_MembersInjector;
import velrato.android.common.structure.domain.model.club.customhomescreensettings.CustomHomeScreenSettingsMapper;
import velrato.android.common.structure.domain.model.club.customhomescreensettings.CustomHomeScreenSettingsMapper_Factory;
import velrato.android.common.structure.domain.model.club.feature.ClubFeatureMapper;
import velrato.android.common.structure.domain.model.club.feature.ClubFeatureMapper_Factory;
import velrato.android.common.structure.domain.model.club.navigationitem.NavigationItemMapper_Factory;
import velrato.android.common.structure.domain.model.foodbarcode.FoodBarcodeMapper;
import velrato.android.common.structure.domain.model.foodbarcode.FoodBarcodeMapper_Factory;
import velrato.android.common.structure.domain.model.fooddefinition.FoodDefinitionMapper_Factory;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper_Factory;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper_MembersInjector;
import velrato.android.common.structure.domain.model.foodplan.FoodPlanMapper;
import velrato.android.common.structure.domain.model.foodplan.FoodPlanMapper_Factory;
import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper;
import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper_Factory;
import velrato.android.common.structure.domain.model.payment.IABPaymentMapper;
import velrato.android.common.structure.domain.model.payment.IABPaymentMapper_Factory;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper_Factory;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper_MembersInjector;
import velrato.android.common.structure.domain.model.user.UserMapper;
import velrato.android.common.structure.domain.model.user.UserMapper_Factory;
import velrato.android.common.structure.domain.model.usersettings.UserSettingsMapper;
import velrato.android.common.structure.domain.model.usersettings.UserSettingsMapper_Factory;
import velrato.android.common.structure.domain.multiclub.SwitchClub_Factory;
import velrato.android.common.structure.domain.multiclub.SwitchClub_MembersInjector;
import velrato.android.common.structure.domain.prefs.IClubPrefsDataMapper;
import velrato.android.common.structure.domain.prefs.UserSettingsPrefsDataMapper;
import velrato.android.common.structure.domain.prefs.UserSettingsPrefsDataMapper_Factory;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncBus_Factory;
import velrato.android.common.structure.domain.sync.task.SyncTask;
import velrato.android.common.structure.domain.sync.task.club.ClubActivityDefinitionsSyncTask_Factory;
import velrato.android.common.structure.domain.sync.task.club.ClubActivityDefinitionsSyncTask_MembersInjector;
import velrato.android.common.structure.domain.sync.task.club.ClubAppSettingsSyncTask_Factory;
import velrato.android.common.structure.domain.sync.task.club.ClubAppSettingsSyncTask_MembersInjector;
import velrato.android.common.structure.domain.sync.task.club.ClubBannerSyncTask_Factory;
import velrato.android.common.structure.domain.sync.task.club.ClubBannerSyncTask_MembersInjector;
import velrato.android.common.structure.domain.sync.task.club.ClubPlanDefinitionsSyncTask_Factory;
import velrato.android.common.structure.domain.sync.task.club.ClubPlanDefinitionsSyncTask_MembersInjector;
import velrato.android.common.structure.domain.sync.task.club.ClubSyncTask;
import velrato.android.common.structure.domain.sync.task.club.ClubSyncTask_Factory;
import velrato.android.common.structure.domain.sync.task.club.ClubSyncTask_MembersInjector;
import velrato.android.common.structure.domain.sync.task.club.DownloadClubEntities_Factory;
import velrato.android.common.structure.domain.sync.task.club.DownloadClubEntities_MembersInjector;
import velrato.android.common.structure.domain.sync.task.club.DownloadClubs_Factory;
import velrato.android.common.structure.domain.sync.task.club.DownloadClubs_MembersInjector;
import velrato.android.common.structure.domain.sync.task.club.ReplaceClubAppSettings_Factory;
import velrato.android.common.structure.domain.sync.task.club.ReplaceClubAppSettings_MembersInjector;
import velrato.android.common.structure.domain.sync.task.payment.IABPaymentSyncTask;
import velrato.android.common.structure.domain.sync.task.payment.IABPaymentSyncTask_Factory;
import velrato.android.common.structure.domain.sync.task.payment.IABPaymentSyncTask_MembersInjector;
import velrato.android.common.structure.domain.sync.task.plandefinition.InsertOrDeletePlanDefinitions_Factory;
import velrato.android.common.structure.domain.sync.task.plandefinition.InsertOrDeletePlanDefinitions_MembersInjector;
import velrato.android.common.structure.domain.sync.task.user.UserSyncTask;
import velrato.android.common.structure.domain.sync.task.user.UserSyncTask_Factory;
import velrato.android.common.structure.domain.sync.task.user.UserSyncTask_MembersInjector;
import velrato.android.common.structure.injection.component.ApplicationComponent;
import velrato.android.common.structure.presentation.screen.devsettings.model.DevSettingsModel;
import velrato.android.common.structure.presentation.screen.devsettings.model.DevSettingsModel_Factory;
import velrato.android.features.progress.domain.api.bodymetric.requester.BodyMetricBatchInteractor;
import velrato.android.features.progress.domain.api.bodymetric.requester.BodyMetricBatchInteractor_Factory;
import velrato.android.features.progress.domain.api.bodymetric.requester.BodyMetricBatchInteractor_MembersInjector;
import velrato.android.features.progress.domain.api.bodymetric.requester.BodyMetricRequester;
import velrato.android.features.progress.domain.api.bodymetric.requester.BodyMetricRequester_Factory;
import velrato.android.features.progress.domain.api.bodymetric.requester.BodyMetricRequester_MembersInjector;
import velrato.android.features.progress.domain.api.bodymetricdefinition.requester.BodyMetricDefinitionRequester;
import velrato.android.features.progress.domain.api.bodymetricdefinition.requester.BodyMetricDefinitionRequester_Factory;
import velrato.android.features.progress.domain.api.bodymetricdefinition.requester.BodyMetricDefinitionRequester_MembersInjector;
import velrato.android.features.progress.domain.cleaner.UserBodyMetricsCleanTask;
import velrato.android.features.progress.domain.cleaner.UserBodyMetricsCleanTask_Factory;
import velrato.android.features.progress.domain.cleaner.UserBodyMetricsCleanTask_MembersInjector;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper_Factory;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper_MembersInjector;
import velrato.android.features.progress.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricMapper_Factory;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricMapper_MembersInjector;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter_Factory;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter_MembersInjector;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository_Factory;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository_MembersInjector;
import velrato.android.features.progress.domain.sync.bodymetric.BodyMetricSyncInteractor;
import velrato.android.features.progress.domain.sync.bodymetric.BodyMetricSyncInteractor_Factory;
import velrato.android.features.progress.domain.sync.bodymetric.BodyMetricSyncInteractor_MembersInjector;
import velrato.android.features.progress.domain.sync.bodymetric.BodyMetricSyncTask;
import velrato.android.features.progress.domain.sync.bodymetric.BodyMetricSyncTask_Factory;
import velrato.android.features.progress.domain.sync.bodymetric.BodyMetricSyncTask_MembersInjector;
import velrato.android.features.progress.domain.sync.bodymetric.DownloadBodyMetrics;
import velrato.android.features.progress.domain.sync.bodymetric.DownloadBodyMetrics_Factory;
import velrato.android.features.progress.domain.sync.bodymetric.DownloadBodyMetrics_MembersInjector;
import velrato.android.features.progress.domain.sync.bodymetricdefinition.BodyMetricDefinitionSyncInteractor;
import velrato.android.features.progress.domain.sync.bodymetricdefinition.BodyMetricDefinitionSyncInteractor_Factory;
import velrato.android.features.progress.domain.sync.bodymetricdefinition.BodyMetricDefinitionSyncTask;
import velrato.android.features.progress.domain.sync.bodymetricdefinition.BodyMetricDefinitionSyncTask_Factory;
import velrato.android.features.progress.domain.sync.bodymetricdefinition.BodyMetricDefinitionSyncTask_MembersInjector;
import velrato.virtuagym.foodtracker.FoodApplication;
import velrato.virtuagym.foodtracker.FoodApplication_MembersInjector;
import velrato.virtuagym.foodtracker.domain.sync.worker.FoodActivitySyncWorker;
import velrato.virtuagym.foodtracker.domain.sync.worker.FoodDefinitionSyncWorker;
import velrato.virtuagym.foodtracker.domain.sync.worker.FoodFromBackgroundSyncWorker;
import velrato.virtuagym.foodtracker.domain.sync.worker.FoodFullSyncWorker;
import velrato.virtuagym.foodtracker.domain.sync.worker.FoodFullSyncWorker_MembersInjector;
import velrato.virtuagym.foodtracker.domain.sync.worker.FoodLoginSyncWorker;
import velrato.virtuagym.foodtracker.domain.sync.worker.FoodToBackgroundSyncWorker;
import velrato.virtuagym.foodtracker.presentation.notification.ReminderBootReceiver;
import velrato.virtuagym.foodtracker.presentation.notification.RemindersBroadcastReceiver;
import velrato.virtuagym.foodtracker.presentation.notification.ScheduledPlanNotificationBroadcastReceiver;
import velrato.virtuagym.foodtracker.presentation.notification.ScheduledPlanNotificationBroadcastReceiver_MembersInjector;
import velrato.virtuagym.foodtracker.structure.domain.cleaner.FoodCleaner;
import velrato.virtuagym.foodtracker.structure.domain.cleaner.FoodCleaner_Factory;
import velrato.virtuagym.foodtracker.structure.domain.cleaner.FoodCleaner_MembersInjector;
import velrato.virtuagym.foodtracker.structure.domain.session.FoodSessionHandler;
import velrato.virtuagym.foodtracker.structure.domain.session.FoodSessionHandler_MembersInjector;

/**
 * Holds only the static entry point. The private constructor means a component can be obtained
 * only through builder() followed by build(), so every component has passed the builder's checks.
 */
@DaggerGenerated
public final class DaggerFoodApplicationComponent {
  private DaggerFoodApplicationComponent() {
  }

  /**
   * Each call returns a new, empty Builder, so two builders never share inputs and one caller's
   * settings cannot leak into another's component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the six inputs in any order. A setter rejects null at once with a
   * NullPointerException, but a setter that is never called is caught only later, in build().
   * Setting the same input twice keeps the last value. build() does not clear the fields, so
   * calling it again gives a second, independent component over the very same context, database
   * and prefs objects.
   */
  public static final class Builder {
    private Application application;
    private Context context;
    private SQLiteDatabase database;
    private VelratoPrefs prefs;
    /**
     * This is the presentation-layer ResourceRetriever supplied by the caller. It is a different
     * class from the structure-layer ResourceRetriever that the component fetches from the parent.
     * Only presentationResourceRetriever() hands out this one; every injected retriever in the
     * graph comes from the parent.
     */
    private velrato.android.common.presentation.resource.ResourceRetriever resourceRetriever;
    /**
     * Parent component that supplies what the food graph does not build itself: the three units,
     * the HTTP client, the user and club requesters, the common Cleaner, the club prefs data
     * mapper, the package manager and the structure-layer retriever.
     */
    private ApplicationComponent commonApplicationComponent;

    private Builder() {
    }

    /**
     * Each setter returns this so calls can be chained. checkNotNull throws before the field is
     * assigned, so a rejected null leaves any value set earlier in place rather than clearing it.
     */
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    public Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    public Builder database(SQLiteDatabase database) {
      this.database = Preconditions.checkNotNull(database);
      return this;
    }

    public Builder prefs(VelratoPrefs prefs) {
      this.prefs = Preconditions.checkNotNull(prefs);
      return this;
    }

    public Builder resourceRetriever(velrato.android.common.presentation.resource.ResourceRetriever resourceRetriever) {
      this.resourceRetriever = Preconditions.checkNotNull(resourceRetriever);
      return this;
    }

    /**
     * Without this parent, none of the units, requesters or retrievers fetched later could be
     * resolved. That is why build() treats it as required like the other five inputs, even though
     * it is only consulted lazily.
     */
    public Builder commonApplicationComponent(ApplicationComponent commonApplicationComponent) {
      this.commonApplicationComponent = Preconditions.checkNotNull(commonApplicationComponent);
      return this;
    }

    /**
     * Checks the six inputs in declaration order, so the IllegalStateException names the first
     * missing one. Example: a builder given everything except the database passes the application
     * and context checks, fails on SQLiteDatabase, and never reaches the prefs check. Only after
     * all six pass is the component constructed, so a half-configured component is never returned.
     */
    public velrato.virtuagym.foodtracker.data.injection.component.FoodApplicationComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(database, SQLiteDatabase.class);
      Preconditions.checkBuilderRequirement(prefs, VelratoPrefs.class);
      Preconditions.checkBuilderRequirement(resourceRetriever, velrato.android.common.presentation.resource.ResourceRetriever.class);
      Preconditions.checkBuilderRequirement(commonApplicationComponent, ApplicationComponent.class);
      // The references are handed over as they are, not copied. A database or prefs object changed
      // later through another reference is seen by this component too.
      return new FoodApplicationComponentImpl(application, context, database, prefs, resourceRetriever, commonApplicationComponent);
    }
  }

  /**
   * Component implementation. Its fields hold only the builder inputs, so every create helper
   * returns a brand-new object graph. Two injections share nothing except these inputs and
   * whatever the parent returns. Inner SwitchingProvider instances read these same fields.
   */
  private static final class FoodApplicationComponentImpl implements velrato.virtuagym.foodtracker.data.injection.component.FoodApplicationComponent {
    private final Application application;
    private final Context context;
    private final SQLiteDatabase database;
    private final VelratoPrefs prefs;
    private final velrato.android.common.presentation.resource.ResourceRetriever resourceRetriever;
    private final ApplicationComponent commonApplicationComponent;

    private final FoodApplicationComponentImpl foodApplicationComponentImpl = this;

    /**
     * Stores the inputs without checks of its own. build() has already rejected every null, so all
     * six fields are non-null for the component's whole life, and accessors such as context() can
     * return them unchecked.
     */
    private FoodApplicationComponentImpl(Application applicationParam, Context contextParam, SQLiteDatabase databaseParam, VelratoPrefs prefsParam, velrato.android.common.presentation.resource.ResourceRetriever resourceRetrieverParam, ApplicationComponent commonApplicationComponentParam) {
      this.application = applicationParam;
      this.context = contextParam;
      this.database = databaseParam;
      this.prefs = prefsParam;
      this.resourceRetriever = resourceRetrieverParam;
      this.commonApplicationComponent = commonApplicationComponentParam;
    }

    /**
     * Sets twelve sync collaborators on a full sync worker, each built fresh through its create
     * helper. The setters run in this fixed order, so if building one task throws (for example a
     * null unit from the parent), the worker keeps only the fields set before it. The instance is
     * returned so callers may chain, and ignoring the return value is allowed.
     */
    @CanIgnoreReturnValue
    private FoodFullSyncWorker injectFoodFullSyncWorker2(FoodFullSyncWorker instance) {
      FoodFullSyncWorker_MembersInjector.injectIABPaymentSyncTask(instance, createIABPaymentSyncTask());
      FoodFullSyncWorker_MembersInjector.injectUserSyncTask(instance, createUserSyncTask());
      FoodFullSyncWorker_MembersInjector.injectClubSyncTask(instance, createClubSyncTask());
      FoodFullSyncWorker_MembersInjector.injectFoodDefinitionSyncTask(instance, createFoodDefinitionSyncTask());
      FoodFullSyncWorker_MembersInjector.injectFoodInstanceSyncTask(instance, createFoodInstanceSyncTask());
      FoodFullSyncWorker_MembersInjector.injectClubFoodDefinitionSyncTask(instance, createClubFoodDefinitionSyncTask());
      FoodFullSyncWorker_MembersInjector.injectBodyMetricDefinitionSyncTask(instance, createBodyMetricDefinitionSyncTask());
      FoodFullSyncWorker_MembersInjector.injectBodyMetricSyncTask(instance, createBodyMetricSyncTask());
      FoodFullSyncWorker_MembersInjector.injectFoodPlanSyncTask(instance, createFoodPlanSyncTask());
      FoodFullSyncWorker_MembersInjector.injectUserSettingsSyncTask(instance, createUserSettingsSyncTask());
      FoodFullSyncWorker_MembersInjector.injectActivitySyncTask(instance, createActivitySyncTask());
      // The worker's own UserDetails is built by a separate call. It is a distinct object from the
      // UserDetails nested inside the twelve tasks, for example the one held by the
      // ActivitySyncTask or by each SyncPermissionInteractor.
      FoodFullSyncWorker_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * Builds the payment sync task in one expression: each factory takes a members injector, and
     * the final get() constructs and fills the object. noOp injectors stand for base types such as
     * SyncTask and the repository, which have nothing to set. The ApiClient receives
     * SwitchingProvider 0, so the parent is asked for the structure-layer retriever each time that
     * provider's get() runs, not when the provider is created.
     */
    private IABPaymentSyncTask createIABPaymentSyncTask() {
      return IABPaymentSyncTask_Factory.create(IABPaymentSyncTask_MembersInjector.create(MembersInjectors.<SyncTask>noOp(), IABPaymentRepository_Factory.create(MembersInjectors.<IABPaymentRepository>noOp()), IABPaymentRequester_Factory.create(IABPaymentRequester_MembersInjector.create(ApiRequester_MembersInjector.create(ApiClient_Factory.create(ApiClient_MembersInjector.create(MembersInjectors.<HttpClient<ApiResponse>>noOp(), new SwitchingProvider<velrato.android.common.structure.presentation.resource.ResourceRetriever>(0), ApiErrorHandler_Factory.create()))), IABPaymentMapper_Factory.create(MembersInjectors.<IABPaymentMapper>noOp()))))).get();
    }

    /**
     * The user sync task takes its requester (id 1) and its Cleaner (id 2) from the parent, so it
     * holds the parent's Cleaner, not the FoodCleaner built in this file. The club repository
     * factory tree appears twice, once as a direct argument and once inside SwitchClub. The club
     * prefs data mapper provider (id 3) also appears twice, so the task and its SwitchClub are
     * wired through separate factory objects.
     */
    private UserSyncTask createUserSyncTask() {
      return UserSyncTask_Factory.create(UserSyncTask_MembersInjector.create(MembersInjectors.<SyncTask>noOp(), new SwitchingProvider<IUserRequester>(1), UserRepository_Factory.create(UserRepository_MembersInjector.create(MembersInjectors.<Repository>noOp(), UserMapper_Factory.create(MembersInjectors.<UserMapper>noOp()))), UserDataMapper_Factory.create(MembersInjectors.<UserDataMapper>noOp()), new SwitchingProvider<Cleaner>(2), ClubRepository_Factory.create(ClubRepository_MembersInjector.create(ClubMapper_Factory.create(ClubMapper_MembersInjector.create(MembersInjectors.<Mapper>noOp(), ClubFeatureMapper_Factory.create(MembersInjectors.<ClubFeatureMapper>noOp()))))), ClubDataMapper_Factory.create(ClubDataMapper_MembersInjector.create(MembersInjectors.<DataMapper>noOp(), ClubJsonModelMapper_Factory.create(), new SwitchingProvider<IClubPrefsDataMapper>(3))), SwitchClub_Factory.create(SwitchClub_MembersInjector.create(ClubFeatureRepository_Factory.create(ClubFeatureRepository_MembersInjector.create(ClubFeatureMapper_Factory.create(MembersInjectors.<ClubFeatureMapper>noOp()))), ClubRepository_Factory.create(ClubRepository_MembersInjector.create(ClubMapper_Factory.create(ClubMapper_MembersInjector.create(MembersInjectors.<Mapper>noOp(), ClubFeatureMapper_Factory.create(MembersInjectors.<ClubFeatureMapper>noOp()))))), CustomHomeScreenSettingsRepository_Factory.create(CustomHomeScreenSettingsRepository_MembersInjector.create(CustomHomeScreenSettingsMapper_Factory.create(MembersInjectors.<CustomHomeScreenSettingsMapper>noOp()))), new SwitchingProvider<IClubPrefsDataMapper>(3))))).get();
    }

    /**
     * Fills a UserDetails from two sources: the parent's structure-layer retriever, where a null
     * return throws instead of injecting null, and the builder's context. Because the parent is
     * consulted on every call, each UserDetails gets whatever retriever the parent returns at that
     * moment.
     */
    @CanIgnoreReturnValue
    private UserDetails injectUserDetails(UserDetails instance) {
      UserDetails_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(commonApplicationComponent.resourceRetriever()));
      UserDetails_MembersInjector.injectContext(instance, context);
      return instance;
    }

    /**
     * Nothing caches the result. The many helpers that call this, and SwitchingProvider 9 on each
     * get(), every one receives its own UserDetails. Code that expects one shared UserDetails
     * object across collaborators cannot get that from this component.
     */
    private UserDetails createUserDetails() {
      return injectUserDetails(UserDetails_Factory.newInstance());
    }

    /**
     * Assembles the club sync task from a club download tree (club requester from the parent via
     * id 4, club and club feature data mappers), a club entity download tree (activity
     * definitions, plan definitions, banners and app settings), a club repository and a SyncBus.
     * Each requester builds its own ApiClient, so one call creates five ApiClient factories:
     * activity definitions, plan definitions, banners, and two for app settings (the settings task
     * and ReplaceClubAppSettings). Each of the five holds its own SwitchingProvider 0.
     */
    private ClubSyncTask createClubSyncTask() {
      // Within this tree, providers 5, 6 and 7 give the common.structure ActivityMapper its units,
      // and id 8 always returns the builder's database. The activity repository and calorie
      // calculator get id 9, which builds a new UserDetails on each get(). A null unit from the
      // parent fails only when one of those providers is read.
      return ClubSyncTask_Factory.create(ClubSyncTask_MembersInjector.create(MembersInjectors.<SyncTask>noOp(), DownloadClubs_Factory.create(DownloadClubs_MembersInjector.create(new SwitchingProvider<IClubRequester>(4), ClubDataMapper_Factory.create(ClubDataMapper_MembersInjector.create(MembersInjectors.<DataMapper>noOp(), ClubJsonModelMapper_Factory.create(), new SwitchingProvider<IClubPrefsDataMapper>(3))), ClubFeatureDataMapper_Factory.create(MembersInjectors.<ClubFeatureDataMapper>noOp()))), DownloadClubEntities_Factory.create(DownloadClubEntities_MembersInjector.create(ClubActivityDefinitionsSyncTask_Factory.create(ClubActivityDefinitionsSyncTask_MembersInjector.create(ActivityDefinitionRequester_Factory.create(ActivityDefinitionRequester_MembersInjector.create(ApiRequester_MembersInjector.create(ApiClient_Factory.create(ApiClient_MembersInjector.create(MembersInjectors.<HttpClient<ApiResponse>>noOp(), new SwitchingProvider<velrato.android.common.structure.presentation.resource.ResourceRetriever>(0), ApiErrorHandler_Factory.create()))), ActivityDefinitionApiResponseParser_Factory.create(MembersInjectors.<ActivityDefinitionApiResponseParser>noOp()), ActivityDefinitionMapper_Factory.create(MembersInjectors.<ActivityDefinitionMapper>noOp()))), InsertActivityDefinitions_Factory.create(InsertActivityDefinitions_MembersInjector.create(ActivityDefinitionDataMapper_Factory.create(MembersInjectors.<ActivityDefinitionDataMapper>noOp()))))), ClubPlanDefinitionsSyncTask_Factory.create(ClubPlanDefinitionsSyncTask_MembersInjector.create(PlanDefinitionRequester_Factory.create(PlanDefinitionRequester_MembersInjector.create(ApiRequester_MembersInjector.create(ApiClient_Factory.create(ApiClient_MembersInjector.create(MembersInjectors.<HttpClient<ApiResponse>>noOp(), new SwitchingProvider<velrato.android.common.structure.presentation.resource.ResourceRetriever>(0), ApiErrorHandler_Factory.create()))), PlanDefinitionApiResponseParser_Factory.create(MembersInjectors.<PlanDefinitionApiResponseParser>noOp()), PlanDefinitionMapper_Factory.create(PlanDefinitionMapper_MembersInjector.create(velrato.android.common.structure.domain.model.activity.ActivityMapper_Factory.create(velrato.android.common.structure.domain.model.activity.ActivityMapper_MembersInjector.create(MembersInjectors.<Mapper>noOp(), new SwitchingProvider<VelocityUnit>(5), new SwitchingProvider<DistanceUnit>(6), new SwitchingProvider<WeightUnit>(7))))))), InsertOrDeletePlanDefinitions_Factory.create(InsertOrDeletePlanDefinitions_MembersInjector.create(PlanDefinitionDataMapper_Factory.create(PlanDefinitionDataMapper_MembersInjector.create(MembersInjectors.<DataMapper>noOp(), new SwitchingProvider<SQLiteDatabase>(8), PlanDefinitionMapper_Factory.create(PlanDefinitionMapper_MembersInjector.create(velrato.android.common.structure.domain.model.activity.ActivityMapper_Factory.create(velrato.android.common.structure.domain.model.activity.ActivityMapper_MembersInjector.create(MembersInjectors.<Mapper>noOp(), new SwitchingProvider<VelocityUnit>(5), new SwitchingProvider<DistanceUnit>(6), new SwitchingProvider<WeightUnit>(7))))), velrato.android.common.structure.domain.model.activity.ActivityMapper_Factory.create(velrato.android.common.structure.domain.model.activity.ActivityMapper_MembersInjector.create(MembersInjectors.<Mapper>noOp(), new SwitchingProvider<VelocityUnit>(5), new SwitchingProvider<DistanceUnit>(6), new SwitchingProvider<WeightUnit>(7))), velrato.android.common.structure.domain.db.activity.ActivityDataMapper_Factory.create(velrato.android.common.structure.domain.db.activity.ActivityDataMapper_MembersInjector.create(MembersInjectors.<DataMapper>noOp(), velrato.android.common.structure.domain.model.activity.ActivityMapper_Factory.create(velrato.android.common.structure.domain.model.activity.ActivityMapper_MembersInjector.create(MembersInjectors.<Mapper>noOp(), new SwitchingProvider<VelocityUnit>(5), new SwitchingProvider<DistanceUnit>(6), new SwitchingProvider<WeightUnit>(7))), ActivityDefinitionRepository_Factory.create(ActivityDefinitionRepository_MembersInjector.create(MembersInjectors.<Repository>noOp(), ActivityDefinitionMapper_Factory.create(MembersInjectors.<ActivityDefinitionMapper>noOp()))), ActivityCalorieCalculator_Factory.create(ActivityCalorieCalculator_MembersInjector.create(velrato.android.common.structure.domain.db.activity.ActivityRepository_Factory.create(velrato.android.common.structure.domain.db.activity.ActivityRepository_MembersInjector.create(MembersInjectors.<Repository>noOp(), velrato.android.common.structure.domain.model.activity.ActivityMapper_Factory.create(velrato.android.common.structure.domain.model.activity.ActivityMapper_MembersInjector.create(MembersInjectors.<Mapper>noOp(), new SwitchingProvider<VelocityUnit>(5), new SwitchingProvider<DistanceUnit>(6), new SwitchingProvider<WeightUnit>(7))), new SwitchingProvider<UserDetails>(9))), ActivityDefinitionRepository_Factory.create(ActivityDefinitionRepository_MembersInjector.create(MembersInjectors.<Repository>noOp(), ActivityDefinitionMapper_Factory.create(MembersInjectors.<ActivityDefinitionMapper>noOp()))), new SwitchingProvider<UserDetails>(9))), UpdatePlanIfPartOf_Factory.create(UpdatePlanIfPartOf_MembersInjector.create(PlanDefinitionDurationCalculator_Factory.create())))))), PlanDefinitionRepository_Factory.create(PlanDefinitionRepository_MembersInjector.create(MembersInjectors.<Repository>noOp(), PlanDefinitionMapper_Factory.create(PlanDefinitionMapper_MembersInjector.create(velrato.android.common.structure.domain.model.activity.ActivityMapper_Factory.create(velrato.android.common.structure.domain.model.activity.ActivityMapper_MembersInjector.create(MembersInjectors.<Mapper>noOp(), new SwitchingProvider<VelocityUnit>(5), new SwitchingProvider<DistanceUnit>(6), new SwitchingProvider<WeightUnit>(7))))), velrato.android.common.structure.domain.db.activity.ActivityRepository_Factory.create(velrato.android.common.structure.domain.db.activity.ActivityRepository_MembersInjector.create(MembersInjectors.<Repository>noOp(), velrato.android.common.structure.domain.model.activity.ActivityMapper_Factory.create(velrato.android.common.structure.domain.model.activity.ActivityMapper_MembersInjector.create(MembersInjectors.<Mapper>noOp(), new SwitchingProvider<VelocityUnit>(5), new SwitchingProvider<DistanceUnit>(6), new SwitchingProvider<WeightUnit>(7))), new SwitchingProvider<UserDetails>(9))))))))), ClubBannerSyncTask_Factory.create(ClubBannerSyncTask_MembersInjector.create(BannerRequester_Factory.create(BannerRequester_MembersInjector.create(ApiRequester_MembersInjector.create(ApiClient_Factory.create(ApiClient_MembersInjector.create(MembersInjectors.<HttpClient<ApiResponse>>noOp(), new SwitchingProvider<velrato.android.common.structure.presentation.resource.ResourceRetriever>(0), ApiErrorHandler_Factory.create()))), BannerApiResponseParser_Factory.create(MembersInjectors.<BannerApiResponseParser>noOp()), BannerMapper_Factory.create(MembersInjectors.<BannerMapper>noOp()))), InsertOrDeleteBanners_Factory.create(InsertOrDeleteBanners_MembersInjector.create(BannerDataMapper_Factory.create(MembersInjectors.<BannerDataMapper>noOp()))))), ClubAppSettingsSyncTask_Factory.create(ClubAppSettingsSyncTask_MembersInjector.create(ClubRepository_Factory.create(ClubRepository_MembersInjector.create(ClubMapper_Factory.create(ClubMapper_MembersInjector.create(MembersInjectors.<Mapper>noOp(), ClubFeatureMapper_Factory.create(MembersInjectors.<ClubFeatureMapper>noOp()))))), ClubAppSettingsRequester_Factory.create(ClubAppSettingsRequester_MembersInjector.create(ApiRequester_MembersInjector.create(ApiClient_Factory.create(ApiClient_MembersInjector.create(MembersInjectors.<HttpClient<ApiResponse>>noOp(), new SwitchingProvider<velrato.android.common.structure.presentation.resource.ResourceRetriever>(0), ApiErrorHandler_Factory.create()))), ClubAppSettingsMapper_Factory.create(ClubAppSettingsMapper_MembersInjector.create(MembersInjectors.<Mapper>noOp(), NavigationItemMapper_Factory.create(), CustomHomeScreenSettingsMapper_Factory.create(MembersInjectors.<CustomHomeScreenSettingsMapper>noOp()))), ClubAppSettingsApiResponseParser_Factory.create(MembersInjectors.<ClubAppSettingsApiResponseParser>noOp()))), ReplaceClubAppSettings_Factory.create(ReplaceClubAppSettings_MembersInjector.create(ClubAppSettingsRequester_Factory.create(ClubAppSettingsRequester_MembersInjector.create(ApiRequester_MembersInjector.create(ApiClient_Factory.create(ApiClient_MembersInjector.create(MembersInjectors.<HttpClient<ApiResponse>>noOp(), new SwitchingProvider<velrato.android.common.structure.presentation.resource.ResourceRetriever>(0), ApiErrorHandler_Factory.create()))), ClubAppSettingsMapper_Factory.create(ClubAppSettingsMapper_MembersInjector.create(MembersInjectors.<Mapper>noOp(), NavigationItemMapper_Factory.create(), CustomHomeScreenSettingsMapper_Factory.create(MembersInjectors.<CustomHomeScreenSettingsMapper>noOp()))), ClubAppSettingsApiResponseParser_Factory.create(MembersInjectors.<ClubAppSettingsApiResponseParser>noOp()))), CustomHomeScreenSettingsDataMapper_Factory.create(), NavigationItemDataMapper_Factory.create(MembersInjectors.<NavigationItemDataMapper>noOp()))))))), ClubRepository_Factory.create(ClubRepository_MembersInjector.create(ClubMapper_Factory.create(ClubMapper_MembersInjector.create(MembersInjectors.<Mapper>noOp(), ClubFeatureMapper_Factory.create(MembersInjectors.<ClubFeatureMapper>noOp()))))), SyncBus_Factory.create(MembersInjectors.<SyncBus>noOp()))).get();
    }

    /**
     * Gives the food definition sync task eight collaborators. Its nested portion and barcode sync
     * tasks are built here as fields, separate from any other portion or barcode task. Worked
     * count: one call builds four MonolithRetrofitFactory objects. Two sit inside the two
     * RetrofitApiClients (the task's own and the image repository's), and one each serves the
     * portion requester and the barcode requester. Each factory carries its own
     * UserCredentialsProvider over the same prefs.
     */
    @CanIgnoreReturnValue
    private FoodDefinitionSyncTask injectFoodDefinitionSyncTask(FoodDefinitionSyncTask instance) {
      FoodDefinitionSyncTask_MembersInjector.injectSyncInteractor(instance, createFoodDefinitionSyncInteractor());
      FoodDefinitionSyncTask_MembersInjector.injectRetrofitApiClient(instance, createRetrofitApiClient());
      FoodDefinitionSyncTask_MembersInjector.injectMapper(instance, createFoodDefinitionMapper());
      FoodDefinitionSyncTask_MembersInjector.injectDataMapper(instance, createFoodDefinitionDataMapper());
      FoodDefinitionSyncTask_MembersInjector.injectSyncBus(instance, createSyncBus());
      FoodDefinitionSyncTask_MembersInjector.injectFoodPortionSyncTask(instance, createFoodPortionSyncTask());
      FoodDefinitionSyncTask_MembersInjector.injectFoodBarcodeSyncTask(instance, createFoodBarcodeSyncTask());
      FoodDefinitionSyncTask_MembersInjector.injectImageApiRepository(instance, createImageApiRepository());
      return instance;
    }

    /**
     * The interactor needs only a FoodDefinitionMapper, and that mapper brings its own
     * FoodPortionMapper and UserDetails. So each interactor carries one UserDetails of its own.
     */
    @CanIgnoreReturnValue
    private FoodDefinitionSyncInteractor injectFoodDefinitionSyncInteractor(FoodDefinitionSyncInteractor instance) {
      FoodDefinitionSyncInteractor_MembersInjector.injectFoodDefinitionMapper(instance, createFoodDefinitionMapper());
      return instance;
    }

    /**
     * This is the common.domain FoodDefinitionMapper, wired by this class's own helpers. The
     * common.structure FoodDefinitionMapper used by the food definition clean task is a different
     * class built through factories, so changing one wiring does not affect the other.
     */
    @CanIgnoreReturnValue
    private FoodDefinitionMapper injectFoodDefinitionMapper(FoodDefinitionMapper instance) {
      velrato.android.common.domain.model.fooddefinition.FoodDefinitionMapper_MembersInjector.injectFoodPortionMapper(instance, createFoodPortionMapper());
      velrato.android.common.domain.model.fooddefinition.FoodDefinitionMapper_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * A no-argument factory whose get() is called immediately. The portion mapper needs no
     * members, so whatever the factory produces is returned ready to use.
     */
    private FoodPortionMapper createFoodPortionMapper() {
      return FoodPortionMapper_Factory.create().get();
    }

    /**
     * Built with new and then injected. Its two members arrive through setters after the
     * constructor has returned, so code running inside the constructor would still see them as
     * null.
     */
    private FoodDefinitionMapper createFoodDefinitionMapper() {
      return injectFoodDefinitionMapper(new FoodDefinitionMapper());
    }

    private FoodDefinitionSyncInteractor createFoodDefinitionSyncInteractor() {
      return injectFoodDefinitionSyncInteractor(FoodDefinitionSyncInteractor_Factory.newInstance());
    }

    /**
     * Pairs the parent's HTTP client with a new UserCredentialsProvider. The client is fetched
     * from the parent on every call and checked for null, so each monolith factory holds whatever
     * the parent returns at that moment. The credentials providers are separate objects that all
     * receive the same prefs.
     */
    @CanIgnoreReturnValue
    private MonolithRetrofitFactory injectMonolithRetrofitFactory(MonolithRetrofitFactory instance) {
      MonolithRetrofitFactory_MembersInjector.injectHttpClient(instance, Preconditions.checkNotNullFromComponent(commonApplicationComponent.okHttpClient()));
      MonolithRetrofitFactory_MembersInjector.injectUserCredentialsProvider(instance, createUserCredentialsProvider());
      return instance;
    }

    /**
     * Only the builder's prefs are injected. Every credentials provider in this graph therefore
     * receives the same VelratoPrefs object, and a change made through one is visible to all.
     */
    @CanIgnoreReturnValue
    private UserCredentialsProvider injectUserCredentialsProvider(UserCredentialsProvider instance) {
      UserCredentialsProvider_MembersInjector.injectPrefs(instance, prefs);
      return instance;
    }

    /**
     * Called by both the monolith and the microservices networking factory. One RetrofitApiClient
     * therefore holds two separate credentials providers, one for each networking path.
     */
    private UserCredentialsProvider createUserCredentialsProvider() {
      return injectUserCredentialsProvider(new UserCredentialsProvider());
    }

    /**
     * Used by the food portion, food barcode, body metric definition and body metric requesters,
     * by the activity core API client and by every RetrofitApiClient. Each caller receives its own
     * factory object.
     */
    private MonolithRetrofitFactory createMonolithRetrofitFactory() {
      return injectMonolithRetrofitFactory(new MonolithRetrofitFactory());
    }

    /**
     * The monolith factory already arrived through the constructor in createRetrofitApiClient.
     * Only the microservices factory is injected here, so the client is complete only once both
     * steps have run.
     */
    @CanIgnoreReturnValue
    private RetrofitApiClient injectRetrofitApiClient(RetrofitApiClient instance) {
      RetrofitApiClient_MembersInjector.injectMicroservicesNetworkingFactory(instance, createMicroservicesNetworkingFactory());
      return instance;
    }

    /**
     * Gathers six collaborators: a new UserDetails, the builder's context, a new credentials
     * provider, certificate transparency and app information providers built with plain
     * constructors, and an act-as-other-account provider. The setters run in order. A null
     * retriever from the parent while UserDetails is built throws before the context is set,
     * leaving the factory partly filled.
     */
    @CanIgnoreReturnValue
    private MicroservicesNetworkingFactory injectMicroservicesNetworkingFactory(MicroservicesNetworkingFactory instance) {
      MicroservicesNetworkingFactory_MembersInjector.injectUserDetails(instance, createUserDetails());
      MicroservicesNetworkingFactory_MembersInjector.injectContext(instance, context);
      MicroservicesNetworkingFactory_MembersInjector.injectUserCredentialsProvider(instance, createUserCredentialsProvider());
      MicroservicesNetworkingFactory_MembersInjector.injectCertificateTransparencyProvider(instance, createCertificateTransparencyProvider());
      MicroservicesNetworkingFactory_MembersInjector.injectAppInformationProvider(instance, createAppInformationProvider());
      MicroservicesNetworkingFactory_MembersInjector.injectActAsOtherAccountProvider(instance, createActAsOtherAccountProvider());
      return instance;
    }

    /**
     * Plain constructors with no injection. Neither provider takes anything from the component, so
     * neither can fail on a null from the parent.
     */
    private CertificateTransparencyProvider createCertificateTransparencyProvider() {
      return new CertificateTransparencyProvider();
    }

    private AppInformationProvider createAppInformationProvider() {
      return new AppInformationProvider();
    }

    /**
     * Injects dev settings, prefs and the parent's structure-layer retriever. The retriever is
     * null-checked here, so a parent that returns null fails while the microservices factory is
     * being built, not when an account switch is later requested.
     */
    @CanIgnoreReturnValue
    private ActAsOtherAccountProvider injectActAsOtherAccountProvider(ActAsOtherAccountProvider instance) {
      ActAsOtherAccountProvider_MembersInjector.injectDevSettingsModel(instance, createDevSettingsModel());
      ActAsOtherAccountProvider_MembersInjector.injectPrefs(instance, prefs);
      ActAsOtherAccountProvider_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(commonApplicationComponent.resourceRetriever()));
      return instance;
    }

    /**
     * A no-argument factory read at once. The dev settings model is therefore complete before the
     * provider's prefs and retriever are set.
     */
    private DevSettingsModel createDevSettingsModel() {
      return DevSettingsModel_Factory.create().get();
    }

    private ActAsOtherAccountProvider createActAsOtherAccountProvider() {
      return injectActAsOtherAccountProvider(ActAsOtherAccountProvider_Factory.newInstance());
    }

    private MicroservicesNetworkingFactory createMicroservicesNetworkingFactory() {
      return injectMicroservicesNetworkingFactory(MicroservicesNetworkingFactory_Factory.newInstance());
    }

    /**
     * Two-phase construction: the monolith factory is built and passed to the constructor, then
     * the microservices factory is injected. Worked count for one call: one
     * MonolithRetrofitFactory, one MicroservicesNetworkingFactory, two UserCredentialsProviders
     * (one per factory) and one UserDetails (inside the microservices factory).
     */
    private RetrofitApiClient createRetrofitApiClient() {
      return injectRetrofitApiClient(new RetrofitApiClient(createMonolithRetrofitFactory()));
    }

    /**
     * The data mapper gets its own FoodDefinitionMapper, plus a repository that builds yet another
     * one. A single data mapper therefore holds two distinct FoodDefinitionMapper objects, each
     * with a UserDetails of its own, plus a FoodPortionMapper and a FoodPortionRepository.
     */
    @CanIgnoreReturnValue
    private FoodDefinitionDataMapper injectFoodDefinitionDataMapper(FoodDefinitionDataMapper instance) {
      velrato.android.common.domain.db.fooddefinition.FoodDefinitionDataMapper_MembersInjector.injectFoodDefinitionMapper(instance, createFoodDefinitionMapper());
      velrato.android.common.domain.db.fooddefinition.FoodDefinitionDataMapper_MembersInjector.injectFoodPortionMapper(instance, createFoodPortionMapper());
      velrato.android.common.domain.db.fooddefinition.FoodDefinitionDataMapper_MembersInjector.injectFoodDefinitionRepository(instance, createFoodDefinitionRepository());
      return instance;
    }

    /**
     * Gives the food definition repository a mapper and a portion repository. This repository is
     * built with new and injected, whereas the portion repository inside it comes from a factory
     * chain.
     */
    @CanIgnoreReturnValue
    private FoodDefinitionRepository injectFoodDefinitionRepository(FoodDefinitionRepository instance) {
      FoodDefinitionRepository_MembersInjector.injectFoodDefinitionMapper(instance, createFoodDefinitionMapper());
      FoodDefinitionRepository_MembersInjector.injectFoodPortionRepository(instance, createFoodPortionRepository());
      return instance;
    }

    /**
     * The portion repository's injector receives the FoodPortionMapper factory itself, not a
     * mapper. The mapper is produced whenever that injector asks the factory for one.
     */
    private FoodPortionRepository createFoodPortionRepository() {
      return FoodPortionRepository_Factory.create(FoodPortionRepository_MembersInjector.create(FoodPortionMapper_Factory.create())).get();
    }

    private FoodDefinitionRepository createFoodDefinitionRepository() {
      return injectFoodDefinitionRepository(new FoodDefinitionRepository());
    }

    private FoodDefinitionDataMapper createFoodDefinitionDataMapper() {
      return injectFoodDefinitionDataMapper(new FoodDefinitionDataMapper());
    }

    /**
     * Builds a SyncBus through a fresh factory on each call, and this component keeps no reference
     * to it. The food definition task and the body metric task each hold the bus returned by their
     * own call.
     */
    private SyncBus createSyncBus() {
      return SyncBus_Factory.create(MembersInjectors.<SyncBus>noOp()).get();
    }

    /**
     * Four collaborators: interactor, requester, data mapper and a food definition repository. The
     * repository is a new one, not the one held by the surrounding food definition data mapper, so
     * the two do not share mapper state.
     */
    @CanIgnoreReturnValue
    private FoodPortionSyncTask injectFoodPortionSyncTask(FoodPortionSyncTask instance) {
      FoodPortionSyncTask_MembersInjector.injectInteractor(instance, createFoodPortionSyncInteractor());
      FoodPortionSyncTask_MembersInjector.injectRequester(instance, createFoodPortionRequester());
      FoodPortionSyncTask_MembersInjector.injectMapper(instance, createFoodPortionDataMapper());
      FoodPortionSyncTask_MembersInjector.injectFoodDefinitionRepository(instance, createFoodDefinitionRepository());
      return instance;
    }

    /**
     * The interactor needs only a FoodPortionMapper, which has no members of its own, so this leaf
     * never reaches the parent component.
     */
    @CanIgnoreReturnValue
    private FoodPortionSyncInteractor injectFoodPortionSyncInteractor(FoodPortionSyncInteractor instance) {
      FoodPortionSyncInteractor_MembersInjector.injectMapper(instance, createFoodPortionMapper());
      return instance;
    }

    private FoodPortionSyncInteractor createFoodPortionSyncInteractor() {
      return injectFoodPortionSyncInteractor(FoodPortionSyncInteractor_Factory.newInstance());
    }

    /**
     * The requester talks through its own MonolithRetrofitFactory, which brings the parent's HTTP
     * client and a new credentials provider.
     */
    @CanIgnoreReturnValue
    private FoodPortionRequester injectFoodPortionRequester(FoodPortionRequester instance) {
      FoodPortionRequester_MembersInjector.injectMonolithRetrofitFactory(instance, createMonolithRetrofitFactory());
      return instance;
    }

    private FoodPortionRequester createFoodPortionRequester() {
      return injectFoodPortionRequester(FoodPortionRequester_Factory.newInstance());
    }

    /**
     * Nests three factory levels: the portion data mapper over a food instance data mapper, over a
     * food instance mapper, over the portion mapper factory. noOp injectors fill the DataMapper
     * and Mapper base types. FoodPortionCleanTask also calls this helper, so sync and clean paths
     * use the same wiring.
     */
    private FoodPortionDataMapper createFoodPortionDataMapper() {
      return FoodPortionDataMapper_Factory.create(FoodPortionDataMapper_MembersInjector.create(MembersInjectors.<DataMapper>noOp(), FoodInstanceDataMapper_Factory.create(FoodInstanceDataMapper_MembersInjector.create(MembersInjectors.<DataMapper>noOp(), FoodInstanceMapper_Factory.create(FoodInstanceMapper_MembersInjector.create(MembersInjectors.<Mapper>noOp(), FoodPortionMapper_Factory.create())))))).get();
    }

    private FoodPortionSyncTask createFoodPortionSyncTask() {
      return injectFoodPortionSyncTask(FoodPortionSyncTask_Factory.newInstance());
    }

    /**
     * Same shape and setter order as the food portion sync task: interactor, requester, data
     * mapper, then a new food definition repository. The barcode requester uses its own monolith
     * factory.
     */
    @CanIgnoreReturnValue
    private FoodBarcodeSyncTask injectFoodBarcodeSyncTask(FoodBarcodeSyncTask instance) {
      FoodBarcodeSyncTask_MembersInjector.injectInteractor(instance, createFoodBarcodeSyncInteractor());
      FoodBarcodeSyncTask_MembersInjector.injectRequester(instance, createFoodBarcodeRequester());
      FoodBarcodeSyncTask_MembersInjector.injectMapper(instance, createFoodBarcodeDataMapper());
      FoodBarcodeSyncTask_MembersInjector.injectFoodDefinitionRepository(instance, createFoodDefinitionRepository());
      return instance;
    }

    /**
     * The interactor's only member is a barcode mapper, and that mapper comes from a factory with
     * a noOp injector, so nothing here depends on the parent.
     */
    @CanIgnoreReturnValue
    private FoodBarcodeSyncInteractor injectFoodBarcodeSyncInteractor(FoodBarcodeSyncInteractor instance) {
      FoodBarcodeSyncInteractor_MembersInjector.injectFoodBarcodeMapper(instance, createFoodBarcodeMapper());
      return instance;
    }

    /**
     * The noOp injector means the barcode mapper has no members to set; the factory only
     * constructs it.
     */
    private FoodBarcodeMapper createFoodBarcodeMapper() {
      return FoodBarcodeMapper_Factory.create(MembersInjectors.<FoodBarcodeMapper>noOp()).get();
    }

    private FoodBarcodeSyncInteractor createFoodBarcodeSyncInteractor() {
      return injectFoodBarcodeSyncInteractor(FoodBarcodeSyncInteractor_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    private FoodBarcodeRequester injectFoodBarcodeRequester(FoodBarcodeRequester instance) {
      FoodBarcodeRequester_MembersInjector.injectMonolithRetrofitFactory(instance, createMonolithRetrofitFactory());
      return instance;
    }

    private FoodBarcodeRequester createFoodBarcodeRequester() {
      return injectFoodBarcodeRequester(FoodBarcodeRequester_Factory.newInstance());
    }

    /**
     * The barcode data mapper needs no members. The barcode clean task inside the FoodCleaner
     * builds its own data mapper through a separate factory call.
     */
    private FoodBarcodeDataMapper createFoodBarcodeDataMapper() {
      return FoodBarcodeDataMapper_Factory.create(MembersInjectors.<FoodBarcodeDataMapper>noOp()).get();
    }

    private FoodBarcodeSyncTask createFoodBarcodeSyncTask() {
      return injectFoodBarcodeSyncTask(FoodBarcodeSyncTask_Factory.newInstance());
    }

    /**
     * The image repository gets a complete RetrofitApiClient of its own. That adds a second
     * monolith and microservices factory pair to every food definition sync task.
     */
    @CanIgnoreReturnValue
    private ImageApiRepository injectImageApiRepository(ImageApiRepository instance) {
      ImageApiRepository_MembersInjector.injectApiClient(instance, createRetrofitApiClient());
      return instance;
    }

    private ImageApiRepository createImageApiRepository() {
      return injectImageApiRepository(ImageApiRepository_Factory.newInstance());
    }

    private FoodDefinitionSyncTask createFoodDefinitionSyncTask() {
      return injectFoodDefinitionSyncTask(FoodDefinitionSyncTask_Factory.newInstance());
    }

    /**
     * Three collaborators, each wrapping its own FoodInstanceMapper: the API repository through
     * createFoodInstanceMapper, and the local repository and data mapper through their nested
     * factories. One task thus holds three separate mapper trees over the same kind of portion
     * mapper factory.
     */
    @CanIgnoreReturnValue
    private FoodInstanceSyncTask injectFoodInstanceSyncTask(FoodInstanceSyncTask instance) {
      FoodInstanceSyncTask_MembersInjector.injectApiRepository(instance, createFoodInstanceApiRepository());
      FoodInstanceSyncTask_MembersInjector.injectRepository(instance, createFoodInstanceRepository());
      FoodInstanceSyncTask_MembersInjector.injectDataMapper(instance, createFoodInstanceDataMapper());
      return instance;
    }

    /**
     * Sets the mapper first and the API client second. The client brings its own monolith and
     * microservices factories, so every food instance sync task adds one more RetrofitApiClient to
     * the graph.
     */
    @CanIgnoreReturnValue
    private FoodInstanceApiRepository injectFoodInstanceApiRepository(FoodInstanceApiRepository instance) {
      FoodInstanceApiRepository_MembersInjector.injectFoodInstanceMapper(instance, createFoodInstanceMapper());
      FoodInstanceApiRepository_MembersInjector.injectRetrofitApiClient(instance, createRetrofitApiClient());
      return instance;
    }

    private FoodInstanceMapper createFoodInstanceMapper() {
      return FoodInstanceMapper_Factory.create(FoodInstanceMapper_MembersInjector.create(MembersInjectors.<Mapper>noOp(), FoodPortionMapper_Factory.create())).get();
    }

    private FoodInstanceApiRepository createFoodInstanceApiRepository() {
      return injectFoodInstanceApiRepository(FoodInstanceApiRepository_Factory.newInstance());
    }

    /**
     * The Repository base type takes a noOp injector. The food instance mapper is passed as a
     * factory, so the repository gets whatever that factory produces.
     */
    private FoodInstanceRepository createFoodInstanceRepository() {
      return FoodInstanceRepository_Factory.create(FoodInstanceRepository_MembersInjector.create(MembersInjectors.<Repository>noOp(), FoodInstanceMapper_Factory.create(FoodInstanceMapper_MembersInjector.create(MembersInjectors.<Mapper>noOp(), FoodPortionMapper_Factory.create())))).get();
    }

    /**
     * Same mapper nesting as the repository but under the DataMapper base type. createFoodCleaner,
     * injectFoodCleaner and injectFoodSessionHandler rebuild this identical nesting inline, so a
     * new member must be added in each place.
     */
    private FoodInstanceDataMapper createFoodInstanceDataMapper() {
      return FoodInstanceDataMapper_Factory.create(FoodInstanceDataMapper_MembersInjector.create(MembersInjectors.<DataMapper>noOp(), FoodInstanceMapper_Factory.create(FoodInstanceMapper_MembersInjector.create(MembersInjectors.<Mapper>noOp(), FoodPortionMapper_Factory.create())))).get();
    }

    private FoodInstanceSyncTask createFoodInstanceSyncTask() {
      return injectFoodInstanceSyncTask(FoodInstanceSyncTask_Factory.newInstance());
    }

    /**
     * Wires the club food definition task: an interactor with no members, a food definition
     * requester, the common.domain data mapper that the food definition sync task also uses, and a
     * permission interactor. Each call builds a new data mapper, so the two tasks never share one.
     */
    @CanIgnoreReturnValue
    private ClubFoodDefinitionSyncTask injectClubFoodDefinitionSyncTask(ClubFoodDefinitionSyncTask instance) {
      ClubFoodDefinitionSyncTask_MembersInjector.injectInteractor(instance, createClubFoodDefinitionSyncInteractor());
      ClubFoodDefinitionSyncTask_MembersInjector.injectRequester(instance, createFoodDefinitionRequester());
      ClubFoodDefinitionSyncTask_MembersInjector.injectMapper(instance, createFoodDefinitionDataMapper());
      ClubFoodDefinitionSyncTask_MembersInjector.injectPermissionInteractor(instance, createSyncPermissionInteractor());
      return instance;
    }

    /**
     * Returned straight from newInstance with no injection, because the club interactor needs
     * nothing from the component.
     */
    private ClubFoodDefinitionSyncInteractor createClubFoodDefinitionSyncInteractor() {
      return ClubFoodDefinitionSyncInteractor_Factory.newInstance();
    }

    /**
     * Three members: a RetrofitApiClient, a FoodDefinitionMapper and UserDetails. The mapper holds
     * a UserDetails as well, so one requester ends up with two separate UserDetails built from the
     * same context and parent retriever.
     */
    @CanIgnoreReturnValue
    private FoodDefinitionRequester injectFoodDefinitionRequester(FoodDefinitionRequester instance) {
      FoodDefinitionRequester_MembersInjector.injectRetrofitApiClient(instance, createRetrofitApiClient());
      FoodDefinitionRequester_MembersInjector.injectFoodDefinitionMapper(instance, createFoodDefinitionMapper());
      FoodDefinitionRequester_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    private FoodDefinitionRequester createFoodDefinitionRequester() {
      return injectFoodDefinitionRequester(new FoodDefinitionRequester());
    }

    /**
     * Its only input is a UserDetails. It is built anew for the club food definition, body metric
     * definition, body metric and activity sync tasks, so each of the four holds its own
     * permission interactor and its own UserDetails.
     */
    @CanIgnoreReturnValue
    private SyncPermissionInteractor injectSyncPermissionInteractor(SyncPermissionInteractor instance) {
      SyncPermissionInteractor_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    private SyncPermissionInteractor createSyncPermissionInteractor() {
      return injectSyncPermissionInteractor(SyncPermissionInteractor_Factory.newInstance());
    }

    private ClubFoodDefinitionSyncTask createClubFoodDefinitionSyncTask() {
      return injectClubFoodDefinitionSyncTask(ClubFoodDefinitionSyncTask_Factory.newInstance());
    }

    /**
     * Five collaborators, all of the features.progress body metric definition types. The
     * FoodCleaner's body metric definitions clean task uses the common.structure
     * BodyMetricDefinitionDataMapper instead, a different class with the same simple name.
     */
    @CanIgnoreReturnValue
    private BodyMetricDefinitionSyncTask injectBodyMetricDefinitionSyncTask(BodyMetricDefinitionSyncTask instance) {
      BodyMetricDefinitionSyncTask_MembersInjector.injectDefinitionDataMapper(instance, createBodyMetricDefinitionDataMapper());
      BodyMetricDefinitionSyncTask_MembersInjector.injectDefinitionMapper(instance, createBodyMetricDefinitionMapper());
      BodyMetricDefinitionSyncTask_MembersInjector.injectRequester(instance, createBodyMetricDefinitionRequester());
      BodyMetricDefinitionSyncTask_MembersInjector.injectSyncInteractor(instance, createBodyMetricDefinitionSyncInteractor());
      BodyMetricDefinitionSyncTask_MembersInjector.injectSyncPermissionInteractor(instance, createSyncPermissionInteractor());
      return instance;
    }

    /**
     * Written with full package names because the common.structure class of the same name also
     * appears in this file. Both body metric definition factories here come from
     * features.progress, and newInstance needs no injection.
     */
    private BodyMetricDefinitionDataMapper createBodyMetricDefinitionDataMapper() {
      return velrato.android.features.progress.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper_Factory.newInstance();
    }

    private BodyMetricDefinitionMapper createBodyMetricDefinitionMapper() {
      return velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper_Factory.newInstance();
    }

    /**
     * Needs only a monolith retrofit factory. Unlike the body metric requester, it receives no
     * UserDetails and no mapper.
     */
    @CanIgnoreReturnValue
    private BodyMetricDefinitionRequester injectBodyMetricDefinitionRequester(BodyMetricDefinitionRequester instance) {
      BodyMetricDefinitionRequester_MembersInjector.injectRetrofitFactory(instance, createMonolithRetrofitFactory());
      return instance;
    }

    private BodyMetricDefinitionRequester createBodyMetricDefinitionRequester() {
      return injectBodyMetricDefinitionRequester(BodyMetricDefinitionRequester_Factory.newInstance());
    }

    private BodyMetricDefinitionSyncInteractor createBodyMetricDefinitionSyncInteractor() {
      return BodyMetricDefinitionSyncInteractor_Factory.newInstance();
    }

    private BodyMetricDefinitionSyncTask createBodyMetricDefinitionSyncTask() {
      return injectBodyMetricDefinitionSyncTask(BodyMetricDefinitionSyncTask_Factory.newInstance());
    }

    /**
     * Ten collaborators set in a fixed order. Worked count for one call: eight BodyMetricMapper
     * objects. One is direct, two come through the batch interactor (its own and its requester's),
     * one is in the data mapper, two are in DownloadBodyMetrics (data mapper and requester), one
     * is in the requester and one is in the sync interactor. Each mapper brings a converter with
     * its own definition repository and UserDetails.
     */
    @CanIgnoreReturnValue
    private BodyMetricSyncTask injectBodyMetricSyncTask(BodyMetricSyncTask instance) {
      BodyMetricSyncTask_MembersInjector.injectBatchInteractor(instance, createBodyMetricBatchInteractor());
      BodyMetricSyncTask_MembersInjector.injectMapper(instance, createBodyMetricMapper());
      BodyMetricSyncTask_MembersInjector.injectDataMapper(instance, createBodyMetricDataMapper());
      BodyMetricSyncTask_MembersInjector.injectDownloadBodyMetrics(instance, createDownloadBodyMetrics());
      BodyMetricSyncTask_MembersInjector.injectRequester(instance, createBodyMetricRequester());
      BodyMetricSyncTask_MembersInjector.injectSyncBus(instance, createSyncBus());
      BodyMetricSyncTask_MembersInjector.injectSyncInteractor(instance, createBodyMetricSyncInteractor());
      BodyMetricSyncTask_MembersInjector.injectSyncPermissionInteractor(instance, createSyncPermissionInteractor());
      BodyMetricSyncTask_MembersInjector.injectUserDetails(instance, createUserDetails());
      BodyMetricSyncTask_MembersInjector.injectUserMapper(instance, createUserMapper());
      return instance;
    }

    /**
     * Requester and mapper are built separately, so the batch interactor's mapper and the one
     * inside its requester are two different objects.
     */
    @CanIgnoreReturnValue
    private BodyMetricBatchInteractor injectBodyMetricBatchInteractor(BodyMetricBatchInteractor instance) {
      BodyMetricBatchInteractor_MembersInjector.injectRequester(instance, createBodyMetricRequester());
      BodyMetricBatchInteractor_MembersInjector.injectMapper(instance, createBodyMetricMapper());
      return instance;
    }

    /**
     * Retrofit factory, UserDetails and a mapper. The mapper's converter holds a second
     * UserDetails, so each body metric requester brings two.
     */
    @CanIgnoreReturnValue
    private BodyMetricRequester injectBodyMetricRequester(BodyMetricRequester instance) {
      BodyMetricRequester_MembersInjector.injectRetrofitFactory(instance, createMonolithRetrofitFactory());
      BodyMetricRequester_MembersInjector.injectUserDetails(instance, createUserDetails());
      BodyMetricRequester_MembersInjector.injectMapper(instance, createBodyMetricMapper());
      return instance;
    }

    @CanIgnoreReturnValue
    private BodyMetricMapper injectBodyMetricMapper(BodyMetricMapper instance) {
      BodyMetricMapper_MembersInjector.injectUnitSystemConverter(instance, createBodyMetricUnitSystemConverter());
      return instance;
    }

    /**
     * The converter needs the definition repository and UserDetails, both new on every call. The
     * chain from mapper to converter to repository to definition mapper is therefore rebuilt for
     * each BodyMetricMapper; none of its parts is shared.
     */
    @CanIgnoreReturnValue
    private BodyMetricUnitSystemConverter injectBodyMetricUnitSystemConverter(BodyMetricUnitSystemConverter instance) {
      BodyMetricUnitSystemConverter_MembersInjector.injectDefinitionRepository(instance, createBodyMetricDefinitionRepository());
      BodyMetricUnitSystemConverter_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    @CanIgnoreReturnValue
    private BodyMetricDefinitionRepository injectBodyMetricDefinitionRepository(BodyMetricDefinitionRepository instance) {
      BodyMetricDefinitionRepository_MembersInjector.injectMapper(instance, createBodyMetricDefinitionMapper());
      return instance;
    }

    private BodyMetricDefinitionRepository createBodyMetricDefinitionRepository() {
      return injectBodyMetricDefinitionRepository(BodyMetricDefinitionRepository_Factory.newInstance());
    }

    private BodyMetricUnitSystemConverter createBodyMetricUnitSystemConverter() {
      return injectBodyMetricUnitSystemConverter(BodyMetricUnitSystemConverter_Factory.newInstance());
    }

    private BodyMetricMapper createBodyMetricMapper() {
      return injectBodyMetricMapper(BodyMetricMapper_Factory.newInstance());
    }

    private BodyMetricRequester createBodyMetricRequester() {
      return injectBodyMetricRequester(BodyMetricRequester_Factory.newInstance());
    }

    private BodyMetricBatchInteractor createBodyMetricBatchInteractor() {
      return injectBodyMetricBatchInteractor(BodyMetricBatchInteractor_Factory.newInstance());
    }

    /**
     * Among the body metric classes, this is the one given the builder's SQLiteDatabase directly.
     * Every body metric data mapper shares that database object, while its mapper and UserDetails
     * are fresh.
     */
    @CanIgnoreReturnValue
    private BodyMetricDataMapper injectBodyMetricDataMapper(BodyMetricDataMapper instance) {
      BodyMetricDataMapper_MembersInjector.injectDatabase(instance, database);
      BodyMetricDataMapper_MembersInjector.injectBodyMetricMapper(instance, createBodyMetricMapper());
      BodyMetricDataMapper_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    private BodyMetricDataMapper createBodyMetricDataMapper() {
      return injectBodyMetricDataMapper(BodyMetricDataMapper_Factory.newInstance());
    }

    /**
     * Pairs a data mapper with a requester, giving DownloadBodyMetrics its own database-backed
     * mapper and its own network path through a separate monolith factory.
     */
    @CanIgnoreReturnValue
    private DownloadBodyMetrics injectDownloadBodyMetrics(DownloadBodyMetrics instance) {
      DownloadBodyMetrics_MembersInjector.injectDataMapper(instance, createBodyMetricDataMapper());
      DownloadBodyMetrics_MembersInjector.injectRequester(instance, createBodyMetricRequester());
      return instance;
    }

    private DownloadBodyMetrics createDownloadBodyMetrics() {
      return injectDownloadBodyMetrics(DownloadBodyMetrics_Factory.newInstance());
    }

    /**
     * The sync interactor's only member is a body metric mapper, which brings a full converter
     * tree of its own.
     */
    @CanIgnoreReturnValue
    private BodyMetricSyncInteractor injectBodyMetricSyncInteractor(BodyMetricSyncInteractor instance) {
      BodyMetricSyncInteractor_MembersInjector.injectMapper(instance, createBodyMetricMapper());
      return instance;
    }

    private BodyMetricSyncInteractor createBodyMetricSyncInteractor() {
      return injectBodyMetricSyncInteractor(BodyMetricSyncInteractor_Factory.newInstance());
    }

    /**
     * The noOp injector means the user mapper has no members. Used by the body metric sync task
     * and by the FoodApplication, each through its own call.
     */
    private UserMapper createUserMapper() {
      return UserMapper_Factory.create(MembersInjectors.<UserMapper>noOp()).get();
    }

    private BodyMetricSyncTask createBodyMetricSyncTask() {
      return injectBodyMetricSyncTask(BodyMetricSyncTask_Factory.newInstance());
    }

    /**
     * Interactor, requester and data mapper for food plans. The requester reaches the network
     * through a factory-built ApiClient holding SwitchingProvider 0, not through a
     * RetrofitApiClient.
     */
    @CanIgnoreReturnValue
    private FoodPlanSyncTask injectFoodPlanSyncTask(FoodPlanSyncTask instance) {
      FoodPlanSyncTask_MembersInjector.injectSyncInteractor(instance, createFoodPlanSyncInteractor());
      FoodPlanSyncTask_MembersInjector.injectRequester(instance, createFoodPlanRequester());
      FoodPlanSyncTask_MembersInjector.injectDataMapper(instance, createFoodPlanDataMapper());
      return instance;
    }

    @CanIgnoreReturnValue
    private FoodPlanSyncInteractor injectFoodPlanSyncInteractor(FoodPlanSyncInteractor instance) {
      FoodPlanSyncInteractor_MembersInjector.injectMapper(instance, createFoodPlanMapper());
      return instance;
    }

    private FoodPlanMapper createFoodPlanMapper() {
      return FoodPlanMapper_Factory.create(MembersInjectors.<FoodPlanMapper>noOp()).get();
    }

    private FoodPlanSyncInteractor createFoodPlanSyncInteractor() {
      return injectFoodPlanSyncInteractor(FoodPlanSyncInteractor_Factory.newInstance());
    }

    /**
     * The requester's injector takes an ApiRequester injector over the ApiClient, then a response
     * parser factory, then a FoodPlanMapper factory. That mapper factory is separate from the one
     * createFoodPlanMapper uses for the interactor.
     */
    private FoodPlanRequester createFoodPlanRequester() {
      return FoodPlanRequester_Factory.create(FoodPlanRequester_MembersInjector.create(ApiRequester_MembersInjector.create(ApiClient_Factory.create(ApiClient_MembersInjector.create(MembersInjectors.<HttpClient<ApiResponse>>noOp(), new SwitchingProvider<velrato.android.common.structure.presentation.resource.ResourceRetriever>(0), ApiErrorHandler_Factory.create()))), FoodPlanApiResponseParser_Factory.create(MembersInjectors.<FoodPlanApiResponseParser>noOp()), FoodPlanMapper_Factory.create(MembersInjectors.<FoodPlanMapper>noOp()))).get();
    }

    private FoodPlanDataMapper createFoodPlanDataMapper() {
      return FoodPlanDataMapper_Factory.create(MembersInjectors.<FoodPlanDataMapper>noOp()).get();
    }

    private FoodPlanSyncTask createFoodPlanSyncTask() {
      return injectFoodPlanSyncTask(FoodPlanSyncTask_Factory.newInstance());
    }

    /**
     * Three collaborators: interactor, requester and a prefs data mapper. No database-backed data
     * mapper is injected into this task.
     */
    @CanIgnoreReturnValue
    private UserSettingsSyncTask injectUserSettingsSyncTask(UserSettingsSyncTask instance) {
      UserSettingsSyncTask_MembersInjector.injectSyncInteractor(instance, createUserSettingsSyncInteractor());
      UserSettingsSyncTask_MembersInjector.injectRequester(instance, createUserSettingsRequester());
      UserSettingsSyncTask_MembersInjector.injectPrefsDataMapper(instance, createUserSettingsPrefsDataMapper());
      return instance;
    }

    @CanIgnoreReturnValue
    private UserSettingsSyncInteractor injectUserSettingsSyncInteractor(UserSettingsSyncInteractor instance) {
      UserSettingsSyncInteractor_MembersInjector.injectUserSettingsMapper(instance, createUserSettingsMapper());
      return instance;
    }

    private UserSettingsMapper createUserSettingsMapper() {
      return UserSettingsMapper_Factory.create().get();
    }

    private UserSettingsSyncInteractor createUserSettingsSyncInteractor() {
      return injectUserSettingsSyncInteractor(UserSettingsSyncInteractor_Factory.newInstance());
    }

    /**
     * Here the mapper factory comes before the parser factory, the reverse of the food plan
     * requester. The order follows this injector's parameters, and the ApiClient again resolves
     * its retriever through SwitchingProvider 0.
     */
    private UserSettingsRequester createUserSettingsRequester() {
      return UserSettingsRequester_Factory.create(UserSettingsRequester_MembersInjector.create(ApiRequester_MembersInjector.create(ApiClient_Factory.create(ApiClient_MembersInjector.create(MembersInjectors.<HttpClient<ApiResponse>>noOp(), new SwitchingProvider<velrato.android.common.structure.presentation.resource.ResourceRetriever>(0), ApiErrorHandler_Factory.create()))), UserSettingsMapper_Factory.create(), UserSettingsApiResponseParser_Factory.create(MembersInjectors.<UserSettingsApiResponseParser>noOp()))).get();
    }

    /**
     * The noOp injector means the prefs data mapper has no members; the factory only constructs
     * it.
     */
    private UserSettingsPrefsDataMapper createUserSettingsPrefsDataMapper() {
      return UserSettingsPrefsDataMapper_Factory.create(MembersInjectors.<UserSettingsPrefsDataMapper>noOp()).get();
    }

    private UserSettingsSyncTask createUserSettingsSyncTask() {
      return injectUserSettingsSyncTask(UserSettingsSyncTask_Factory.newInstance());
    }

    /**
     * Eight collaborators from the activity_core package. Every activity mapper here is the
     * activity_core ActivityMapper, whose units come straight from the parent. It is not the
     * common.structure ActivityMapper wired through providers 5 to 7 in the club sync tree.
     */
    @CanIgnoreReturnValue
    private ActivitySyncTask injectActivitySyncTask(ActivitySyncTask instance) {
      ActivitySyncTask_MembersInjector.injectBatchInteractor(instance, createActivityBatchInteractor());
      ActivitySyncTask_MembersInjector.injectDataMapper(instance, createActivityDataMapper());
      ActivitySyncTask_MembersInjector.injectActivityRepository(instance, createActivityRepository());
      ActivitySyncTask_MembersInjector.injectRequester(instance, createActivityRequester());
      ActivitySyncTask_MembersInjector.injectHabitStreakUpdateDataMapper(instance, createHabitStreakUpdateDataMapper());
      ActivitySyncTask_MembersInjector.injectSyncInteractor(instance, createActivitySyncInteractor());
      ActivitySyncTask_MembersInjector.injectPermissionInteractor(instance, createSyncPermissionInteractor());
      ActivitySyncTask_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * Requester and data mapper, each with its own activity_core ActivityMapper, so the interactor
     * holds at least two mapper objects.
     */
    @CanIgnoreReturnValue
    private ActivityBatchInteractor injectActivityBatchInteractor(ActivityBatchInteractor instance) {
      ActivityBatchInteractor_MembersInjector.injectRequester(instance, createActivityRequester());
      ActivityBatchInteractor_MembersInjector.injectDataMapper(instance, createActivityDataMapper());
      return instance;
    }

    /**
     * Sets the ApiRequester base member before the requester's own fields. The ApiClient is passed
     * as SwitchingProvider 10, so each get() builds a new ApiClient through createApiClient, while
     * the ActivityCoreApiClient is built at once with its own monolith factory.
     */
    @CanIgnoreReturnValue
    private ActivityRequester injectActivityRequester(ActivityRequester instance) {
      ApiRequester_MembersInjector.injectApiClient(instance, new SwitchingProvider<ApiClient>(10));
      ActivityRequester_MembersInjector.injectActivityMapper(instance, createActivityMapper());
      ActivityRequester_MembersInjector.injectUserDetails(instance, createUserDetails());
      ActivityRequester_MembersInjector.injectActivityCoreApiClient(instance, createActivityCoreApiClient());
      return instance;
    }

    /**
     * The same ApiClient tree that other requester factories build inline: a noOp injector for the
     * HttpClient base type, the retriever through SwitchingProvider 0 and an ApiErrorHandler
     * factory. Only SwitchingProvider 10 calls this helper.
     */
    private ApiClient createApiClient() {
      return ApiClient_Factory.create(ApiClient_MembersInjector.create(MembersInjectors.<HttpClient<ApiResponse>>noOp(), new SwitchingProvider<velrato.android.common.structure.presentation.resource.ResourceRetriever>(0), ApiErrorHandler_Factory.create())).get();
    }

    /**
     * Speed, distance and weight units are fetched from the parent and null-checked on each call,
     * so a missing unit fails while the mapper is being built rather than when an activity is
     * mapped. The speed unit comes from the parent's velocityUnit().
     */
    @CanIgnoreReturnValue
    private ActivityMapper injectActivityMapper(ActivityMapper instance) {
      velrato.android.activity_core.domain.model.activity.ActivityMapper_MembersInjector.injectSpeedUnit(instance, Preconditions.checkNotNullFromComponent(commonApplicationComponent.velocityUnit()));
      velrato.android.activity_core.domain.model.activity.ActivityMapper_MembersInjector.injectDistanceUnit(instance, Preconditions.checkNotNullFromComponent(commonApplicationComponent.distanceUnit()));
      velrato.android.activity_core.domain.model.activity.ActivityMapper_MembersInjector.injectWeightUnit(instance, Preconditions.checkNotNullFromComponent(commonApplicationComponent.weightUnit()));
      return instance;
    }

    private ActivityMapper createActivityMapper() {
      return injectActivityMapper(velrato.android.activity_core.domain.model.activity.ActivityMapper_Factory.newInstance());
    }

    /**
     * The monolith factory goes in as a constructor argument through newInstance, and no members
     * are injected afterwards.
     */
    private ActivityCoreApiClient createActivityCoreApiClient() {
      return ActivityCoreApiClient_Factory.newInstance(createMonolithRetrofitFactory());
    }

    private ActivityRequester createActivityRequester() {
      return injectActivityRequester(ActivityRequester_Factory.newInstance());
    }

    /**
     * The activity_core data mapper needs only an activity mapper. Its units come from the parent,
     * so a null unit fails this data mapper and the user activities clean task that uses it.
     */
    @CanIgnoreReturnValue
    private ActivityDataMapper injectActivityDataMapper(ActivityDataMapper instance) {
      velrato.android.activity_core.domain.db.activity.ActivityDataMapper_MembersInjector.injectActivityMapper(instance, createActivityMapper());
      return instance;
    }

    private ActivityDataMapper createActivityDataMapper() {
      return injectActivityDataMapper(velrato.android.activity_core.domain.db.activity.ActivityDataMapper_Factory.newInstance());
    }

    private ActivityBatchInteractor createActivityBatchInteractor() {
      return injectActivityBatchInteractor(ActivityBatchInteractor_Factory.newInstance());
    }

    /**
     * The activity_core repository gets only a mapper. The common.structure ActivityRepository in
     * the club sync tree also receives a UserDetails provider.
     */
    @CanIgnoreReturnValue
    private ActivityRepository injectActivityRepository(ActivityRepository instance) {
      velrato.android.activity_core.domain.db.activity.ActivityRepository_MembersInjector.injectActivityMapper(instance, createActivityMapper());
      return instance;
    }

    private ActivityRepository createActivityRepository() {
      return injectActivityRepository(velrato.android.activity_core.domain.db.activity.ActivityRepository_Factory.newInstance());
    }

    /**
     * The habit streak update data mapper is returned straight from newInstance, with no
     * injection.
     */
    private HabitStreakUpdateDataMapper createHabitStreakUpdateDataMapper() {
      return HabitStreakUpdateDataMapper_Factory.newInstance();
    }

    /**
     * The sync interactor's only member is an activity mapper, built fresh with units from the
     * parent.
     */
    @CanIgnoreReturnValue
    private ActivitySyncInteractor injectActivitySyncInteractor(ActivitySyncInteractor instance) {
      ActivitySyncInteractor_MembersInjector.injectMapper(instance, createActivityMapper());
      return instance;
    }

    private ActivitySyncInteractor createActivitySyncInteractor() {
      return injectActivitySyncInteractor(ActivitySyncInteractor_Factory.newInstance());
    }

    private ActivitySyncTask createActivitySyncTask() {
      return injectActivitySyncTask(ActivitySyncTask_Factory.newInstance());
    }

    /**
     * Uses the full sync worker's injector methods, so this worker receives the same twelve
     * collaborators in the same order. The six worker helpers differ only in the instance type, so
     * a change made to one does not reach the others.
     */
    @CanIgnoreReturnValue
    private FoodFromBackgroundSyncWorker injectFoodFromBackgroundSyncWorker2(FoodFromBackgroundSyncWorker instance) {
      FoodFullSyncWorker_MembersInjector.injectIABPaymentSyncTask(instance, createIABPaymentSyncTask());
      FoodFullSyncWorker_MembersInjector.injectUserSyncTask(instance, createUserSyncTask());
      FoodFullSyncWorker_MembersInjector.injectClubSyncTask(instance, createClubSyncTask());
      FoodFullSyncWorker_MembersInjector.injectFoodDefinitionSyncTask(instance, createFoodDefinitionSyncTask());
      FoodFullSyncWorker_MembersInjector.injectFoodInstanceSyncTask(instance, createFoodInstanceSyncTask());
      FoodFullSyncWorker_MembersInjector.injectClubFoodDefinitionSyncTask(instance, createClubFoodDefinitionSyncTask());
      FoodFullSyncWorker_MembersInjector.injectBodyMetricDefinitionSyncTask(instance, createBodyMetricDefinitionSyncTask());
      FoodFullSyncWorker_MembersInjector.injectBodyMetricSyncTask(instance, createBodyMetricSyncTask());
      FoodFullSyncWorker_MembersInjector.injectFoodPlanSyncTask(instance, createFoodPlanSyncTask());
      FoodFullSyncWorker_MembersInjector.injectUserSettingsSyncTask(instance, createUserSettingsSyncTask());
      FoodFullSyncWorker_MembersInjector.injectActivitySyncTask(instance, createActivitySyncTask());
      FoodFullSyncWorker_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * Same twelve collaborators and order as the full sync worker. Every call builds all twelve
     * task trees, including the club tree with its five ApiClient factories.
     */
    @CanIgnoreReturnValue
    private FoodActivitySyncWorker injectFoodActivitySyncWorker2(FoodActivitySyncWorker instance) {
      FoodFullSyncWorker_MembersInjector.injectIABPaymentSyncTask(instance, createIABPaymentSyncTask());
      FoodFullSyncWorker_MembersInjector.injectUserSyncTask(instance, createUserSyncTask());
      FoodFullSyncWorker_MembersInjector.injectClubSyncTask(instance, createClubSyncTask());
      FoodFullSyncWorker_MembersInjector.injectFoodDefinitionSyncTask(instance, createFoodDefinitionSyncTask());
      FoodFullSyncWorker_MembersInjector.injectFoodInstanceSyncTask(instance, createFoodInstanceSyncTask());
      FoodFullSyncWorker_MembersInjector.injectClubFoodDefinitionSyncTask(instance, createClubFoodDefinitionSyncTask());
      FoodFullSyncWorker_MembersInjector.injectBodyMetricDefinitionSyncTask(instance, createBodyMetricDefinitionSyncTask());
      FoodFullSyncWorker_MembersInjector.injectBodyMetricSyncTask(instance, createBodyMetricSyncTask());
      FoodFullSyncWorker_MembersInjector.injectFoodPlanSyncTask(instance, createFoodPlanSyncTask());
      FoodFullSyncWorker_MembersInjector.injectUserSettingsSyncTask(instance, createUserSettingsSyncTask());
      FoodFullSyncWorker_MembersInjector.injectActivitySyncTask(instance, createActivitySyncTask());
      FoodFullSyncWorker_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * Same twelve collaborators and order as the full sync worker. A null from the parent in any
     * tree throws here and leaves the worker partly injected.
     */
    @CanIgnoreReturnValue
    private FoodToBackgroundSyncWorker injectFoodToBackgroundSyncWorker2(FoodToBackgroundSyncWorker instance) {
      FoodFullSyncWorker_MembersInjector.injectIABPaymentSyncTask(instance, createIABPaymentSyncTask());
      FoodFullSyncWorker_MembersInjector.injectUserSyncTask(instance, createUserSyncTask());
      FoodFullSyncWorker_MembersInjector.injectClubSyncTask(instance, createClubSyncTask());
      FoodFullSyncWorker_MembersInjector.injectFoodDefinitionSyncTask(instance, createFoodDefinitionSyncTask());
      FoodFullSyncWorker_MembersInjector.injectFoodInstanceSyncTask(instance, createFoodInstanceSyncTask());
      FoodFullSyncWorker_MembersInjector.injectClubFoodDefinitionSyncTask(instance, createClubFoodDefinitionSyncTask());
      FoodFullSyncWorker_MembersInjector.injectBodyMetricDefinitionSyncTask(instance, createBodyMetricDefinitionSyncTask());
      FoodFullSyncWorker_MembersInjector.injectBodyMetricSyncTask(instance, createBodyMetricSyncTask());
      FoodFullSyncWorker_MembersInjector.injectFoodPlanSyncTask(instance, createFoodPlanSyncTask());
      FoodFullSyncWorker_MembersInjector.injectUserSettingsSyncTask(instance, createUserSettingsSyncTask());
      FoodFullSyncWorker_MembersInjector.injectActivitySyncTask(instance, createActivitySyncTask());
      FoodFullSyncWorker_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * Only a user data mapper is injected. The task is built with new, so the mapper is set after
     * construction.
     */
    @CanIgnoreReturnValue
    private UserCleanTask injectUserCleanTask(UserCleanTask instance) {
      UserCleanTask_MembersInjector.injectUserDataMapper(instance, createUserDataMapper());
      return instance;
    }

    private UserDataMapper createUserDataMapper() {
      return UserDataMapper_Factory.create(MembersInjectors.<UserDataMapper>noOp()).get();
    }

    /**
     * Reached through SwitchingProvider 11 in the FoodCleaner wiring, so a new user clean task is
     * built each time that provider's get() runs.
     */
    private UserCleanTask createUserCleanTask() {
      return injectUserCleanTask(new UserCleanTask());
    }

    /**
     * Uses the activity_core ActivityDataMapper, whose mapper needs the parent's units, so a null
     * unit also fails this clean task. Reached through SwitchingProvider 12.
     */
    @CanIgnoreReturnValue
    private UserActivitiesCleanTask injectUserActivitiesCleanTask(UserActivitiesCleanTask instance) {
      UserActivitiesCleanTask_MembersInjector.injectActivityDataMapper(instance, createActivityDataMapper());
      return instance;
    }

    private UserActivitiesCleanTask createUserActivitiesCleanTask() {
      return injectUserActivitiesCleanTask(UserActivitiesCleanTask_Factory.newInstance());
    }

    /**
     * Cleans through a body metric data mapper that holds the builder's database. Reached through
     * SwitchingProvider 13.
     */
    @CanIgnoreReturnValue
    private UserBodyMetricsCleanTask injectUserBodyMetricsCleanTask(UserBodyMetricsCleanTask instance) {
      UserBodyMetricsCleanTask_MembersInjector.injectDataMapper(instance, createBodyMetricDataMapper());
      return instance;
    }

    private UserBodyMetricsCleanTask createUserBodyMetricsCleanTask() {
      return injectUserBodyMetricsCleanTask(UserBodyMetricsCleanTask_Factory.newInstance());
    }

    /**
     * Built with new and given the same portion data mapper wiring as the food portion sync task.
     * Reached through SwitchingProvider 14.
     */
    @CanIgnoreReturnValue
    private FoodPortionCleanTask injectFoodPortionCleanTask(FoodPortionCleanTask instance) {
      FoodPortionCleanTask_MembersInjector.injectFoodPortionDataMapper(instance, createFoodPortionDataMapper());
      return instance;
    }

    private FoodPortionCleanTask createFoodPortionCleanTask() {
      return injectFoodPortionCleanTask(new FoodPortionCleanTask());
    }

    /**
     * Same twelve collaborators and order as the full sync worker, each rebuilt for this instance,
     * so nothing is shared with a full sync worker injected earlier.
     */
    @CanIgnoreReturnValue
    private FoodLoginSyncWorker injectFoodLoginSyncWorker2(FoodLoginSyncWorker instance) {
      FoodFullSyncWorker_MembersInjector.injectIABPaymentSyncTask(instance, createIABPaymentSyncTask());
      FoodFullSyncWorker_MembersInjector.injectUserSyncTask(instance, createUserSyncTask());
      FoodFullSyncWorker_MembersInjector.injectClubSyncTask(instance, createClubSyncTask());
      FoodFullSyncWorker_MembersInjector.injectFoodDefinitionSyncTask(instance, createFoodDefinitionSyncTask());
      FoodFullSyncWorker_MembersInjector.injectFoodInstanceSyncTask(instance, createFoodInstanceSyncTask());
      FoodFullSyncWorker_MembersInjector.injectClubFoodDefinitionSyncTask(instance, createClubFoodDefinitionSyncTask());
      FoodFullSyncWorker_MembersInjector.injectBodyMetricDefinitionSyncTask(instance, createBodyMetricDefinitionSyncTask());
      FoodFullSyncWorker_MembersInjector.injectBodyMetricSyncTask(instance, createBodyMetricSyncTask());
      FoodFullSyncWorker_MembersInjector.injectFoodPlanSyncTask(instance, createFoodPlanSyncTask());
      FoodFullSyncWorker_MembersInjector.injectUserSettingsSyncTask(instance, createUserSettingsSyncTask());
      FoodFullSyncWorker_MembersInjector.injectActivitySyncTask(instance, createActivitySyncTask());
      FoodFullSyncWorker_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * Same twelve collaborators and order as the full sync worker. A change to the worker wiring
     * has to be repeated here to keep the six helpers alike.
     */
    @CanIgnoreReturnValue
    private FoodDefinitionSyncWorker injectFoodDefinitionSyncWorker2(FoodDefinitionSyncWorker instance) {
      FoodFullSyncWorker_MembersInjector.injectIABPaymentSyncTask(instance, createIABPaymentSyncTask());
      FoodFullSyncWorker_MembersInjector.injectUserSyncTask(instance, createUserSyncTask());
      FoodFullSyncWorker_MembersInjector.injectClubSyncTask(instance, createClubSyncTask());
      FoodFullSyncWorker_MembersInjector.injectFoodDefinitionSyncTask(instance, createFoodDefinitionSyncTask());
      FoodFullSyncWorker_MembersInjector.injectFoodInstanceSyncTask(instance, createFoodInstanceSyncTask());
      FoodFullSyncWorker_MembersInjector.injectClubFoodDefinitionSyncTask(instance, createClubFoodDefinitionSyncTask());
      FoodFullSyncWorker_MembersInjector.injectBodyMetricDefinitionSyncTask(instance, createBodyMetricDefinitionSyncTask());
      FoodFullSyncWorker_MembersInjector.injectBodyMetricSyncTask(instance, createBodyMetricSyncTask());
      FoodFullSyncWorker_MembersInjector.injectFoodPlanSyncTask(instance, createFoodPlanSyncTask());
      FoodFullSyncWorker_MembersInjector.injectUserSettingsSyncTask(instance, createUserSettingsSyncTask());
      FoodFullSyncWorker_MembersInjector.injectActivitySyncTask(instance, createActivitySyncTask());
      FoodFullSyncWorker_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * Gives the receiver a food plan repository and a UserDetails. Both are built for this
     * receiver alone and are separate from any worker's copies.
     */
    @CanIgnoreReturnValue
    private ScheduledPlanNotificationBroadcastReceiver injectScheduledPlanNotificationBroadcastReceiver2(ScheduledPlanNotificationBroadcastReceiver instance) {
      ScheduledPlanNotificationBroadcastReceiver_MembersInjector.injectFoodPlanRepository(instance, createFoodPlanRepository());
      ScheduledPlanNotificationBroadcastReceiver_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * Used only by the scheduled plan notification receiver. The Repository base type takes a noOp
     * injector, and the mapper comes from its own factory.
     */
    private FoodPlanRepository createFoodPlanRepository() {
      return FoodPlanRepository_Factory.create(FoodPlanRepository_MembersInjector.create(MembersInjectors.<Repository>noOp(), FoodPlanMapper_Factory.create(MembersInjectors.<FoodPlanMapper>noOp()))).get();
    }

    /**
     * Three members for the application object: a user mapper, a SyncWorkerManager built from the
     * builder's context, and a FoodCleaner in factory form. injectFoodCleaner and
     * injectFoodSessionHandler repeat the same clean-task list.
     */
    @CanIgnoreReturnValue
    private FoodApplication injectFoodApplication2(FoodApplication instance) {
      FoodApplication_MembersInjector.injectUserMapper(instance, createUserMapper());
      FoodApplication_MembersInjector.injectSyncWorkerManager(instance, createSyncWorkerManager());
      FoodApplication_MembersInjector.injectFoodCleaner(instance, createFoodCleaner());
      return instance;
    }

    /**
     * Constructor injection with the builder's context; each call creates a new manager.
     */
    private SyncWorkerManager createSyncWorkerManager() {
      return new SyncWorkerManager(context);
    }

    /**
     * Builds the FoodCleaner from twelve clean tasks passed positionally. Four (ids 11 to 14:
     * user, user activities, user body metrics, food portions) are SwitchingProviders, built only
     * when get() is called on them. The other eight are factories whose CleanTask base takes a
     * noOp injector. The order must match FoodCleaner_MembersInjector.create, and the same list
     * appears in injectFoodCleaner and injectFoodSessionHandler.
     */
    private FoodCleaner createFoodCleaner() {
      return FoodCleaner_Factory.create(FoodCleaner_MembersInjector.create(new SwitchingProvider<UserCleanTask>(11), new SwitchingProvider<UserActivitiesCleanTask>(12), FoodPlanCleanTask_Factory.create(FoodPlanCleanTask_MembersInjector.create(MembersInjectors.<CleanTask>noOp(), FoodPlanDataMapper_Factory.create(MembersInjectors.<FoodPlanDataMapper>noOp()))), FoodInstanceCleanTask_Factory.create(FoodInstanceCleanTask_MembersInjector.create(MembersInjectors.<CleanTask>noOp(), FoodInstanceDataMapper_Factory.create(FoodInstanceDataMapper_MembersInjector.create(MembersInjectors.<DataMapper>noOp(), FoodInstanceMapper_Factory.create(FoodInstanceMapper_MembersInjector.create(MembersInjectors.<Mapper>noOp(), FoodPortionMapper_Factory.create())))))), FoodDefinitionCleanTask_Factory.create(FoodDefinitionCleanTask_MembersInjector.create(MembersInjectors.<CleanTask>noOp(), FoodDefinitionDataMapper_Factory.create(velrato.android.common.structure.domain.db.fooddefinition.FoodDefinitionDataMapper_MembersInjector.create(MembersInjectors.<DataMapper>noOp(), FoodDefinitionMapper_Factory.create(velrato.android.common.structure.domain.model.fooddefinition.FoodDefinitionMapper_MembersInjector.create(MembersInjectors.<Mapper>noOp(), FoodPortionMapper_Factory.create())), FoodInstanceDataMapper_Factory.create(FoodInstanceDataMapper_MembersInjector.create(MembersInjectors.<DataMapper>noOp(), FoodInstanceMapper_Factory.create(FoodInstanceMapper_MembersInjector.create(MembersInjectors.<Mapper>noOp(), FoodPortionMapper_Factory.create())))))))), new SwitchingProvider<UserBodyMetricsCleanTask>(13), ClubsCleanTask_Factory.create(ClubsCleanTask_MembersInjector.create(MembersInjectors.<CleanTask>noOp(), ClubDataMapper_Factory.create(ClubDataMapper_MembersInjector.create(MembersInjectors.<DataMapper>noOp(), ClubJsonModelMapper_Factory.create(), new SwitchingProvider<IClubPrefsDataMapper>(3))))), BodyMetricDefinitionsCleanTask_Factory.create(BodyMetricDefinitionsCleanTask_MembersInjector.create(MembersInjectors.<CleanTask>noOp(), velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper_Factory.create(BodyMetricDefinitionDataMapper_MembersInjector.create(MembersInjectors.<DataMapper>noOp(), velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper_Factory.create())))), AchievementInstanceCleanTask_Factory.create(AchievementInstanceCleanTask_MembersInjector.create(MembersInjectors.<CleanTask>noOp(), AchievementInstanceDataMapper_Factory.create(MembersInjectors.<AchievementInstanceDataMapper>noOp()))), FoodBarcodeCleanTask_Factory.create(FoodBarcodeCleanTask_MembersInjector.create(MembersInjectors.<CleanTask>noOp(), FoodBarcodeDataMapper_Factory.create(MembersInjectors.<FoodBarcodeDataMapper>noOp()))), new SwitchingProvider<FoodPortionCleanTask>(14), AchievementDefinitionCleanTask_Factory.create(AchievementDefinitionCleanTask_MembersInjector.create(MembersInjectors.<CleanTask>noOp(), AchievementDefinitionDataMapper_Factory.create(MembersInjectors.<AchievementDefinitionDataMapper>noOp()))))).get();
    }

    /**
     * Returns the builder's context as given. No null check runs, because build() already rejected
     * null.
     */
    @Override
    public Context context() {
      return context;
    }

    /**
     * The same SQLiteDatabase that SwitchingProvider 8 and every body metric data mapper receive.
     */
    @Override
    public SQLiteDatabase database() {
      return database;
    }

    /**
     * Returns the parent's structure-layer retriever, null-checked on every call.
     * presentationResourceRetriever returns the builder's presentation-layer retriever instead.
     */
    @Override
    public velrato.android.common.structure.presentation.resource.ResourceRetriever resourceRetriever() {
      return Preconditions.checkNotNullFromComponent(commonApplicationComponent.resourceRetriever());
    }

    /**
     * The same VelratoPrefs instance that every credentials provider and act-as-other-account
     * provider receives.
     */
    @Override
    public VelratoPrefs prefs() {
      return prefs;
    }

    /**
     * Delegated to the parent and null-checked. Nothing else in this component uses the package
     * manager.
     */
    @Override
    public PackageManager packageManager() {
      return Preconditions.checkNotNullFromComponent(commonApplicationComponent.packageManager());
    }

    /**
     * Delegates to the parent on each call and throws if it returns null, like SwitchingProvider
     * 6.
     */
    @Override
    public DistanceUnit distanceUnit() {
      return Preconditions.checkNotNullFromComponent(commonApplicationComponent.distanceUnit());
    }

    /**
     * Named speedUnit here but backed by the parent's velocityUnit(). SwitchingProvider 5 and
     * injectActivityMapper call the same parent method.
     */
    @Override
    public VelocityUnit speedUnit() {
      return Preconditions.checkNotNullFromComponent(commonApplicationComponent.velocityUnit());
    }

    /**
     * Delegates to the parent and throws on null, matching SwitchingProvider 7 and the activity
     * mapper's weight unit.
     */
    @Override
    public WeightUnit weightUnit() {
      return Preconditions.checkNotNullFromComponent(commonApplicationComponent.weightUnit());
    }

    /**
     * The only place the builder's presentation-layer retriever leaves the component; no injected
     * object receives it.
     */
    @Override
    public velrato.android.common.presentation.resource.ResourceRetriever presentationResourceRetriever() {
      return resourceRetriever;
    }

    /**
     * Each public inject method delegates to its private helper. The helper returns the instance,
     * and the wrapper discards it.
     */
    @Override
    public void injectFoodFullSyncWorker(FoodFullSyncWorker instance) {
      injectFoodFullSyncWorker2(instance);
    }

    @Override
    public void injectFoodFromBackgroundSyncWorker(FoodFromBackgroundSyncWorker instance) {
      injectFoodFromBackgroundSyncWorker2(instance);
    }

    /**
     * Sets nothing on the receiver; the call returns at once.
     */
    @Override
    public void injectRemindersBroadcastReceiver(RemindersBroadcastReceiver instance) {
    }

    @Override
    public void injectFoodActivitySyncWorker(FoodActivitySyncWorker instance) {
      injectFoodActivitySyncWorker2(instance);
    }

    @Override
    public void injectFoodToBackgroundSyncWorker(FoodToBackgroundSyncWorker instance) {
      injectFoodToBackgroundSyncWorker2(instance);
    }

    /**
     * As with the reminders receiver, no members are set here.
     */
    @Override
    public void injectReminderBootReceiver(ReminderBootReceiver instance) {
    }

    /**
     * Injects an existing FoodCleaner through the members injector instead of building one. Its
     * argument list must match createFoodCleaner's, since both feed
     * FoodCleaner_MembersInjector.create positionally.
     */
    @Override
    public void injectFoodCleaner(FoodCleaner instance) {
      FoodCleaner_MembersInjector.create(new SwitchingProvider<UserCleanTask>(11), new SwitchingProvider<UserActivitiesCleanTask>(12), FoodPlanCleanTask_Factory.create(FoodPlanCleanTask_MembersInjector.create(MembersInjectors.<CleanTask>noOp(), FoodPlanDataMapper_Factory.create(MembersInjectors.<FoodPlanDataMapper>noOp()))), FoodInstanceCleanTask_Factory.create(FoodInstanceCleanTask_MembersInjector.create(MembersInjectors.<CleanTask>noOp(), FoodInstanceDataMapper_Factory.create(FoodInstanceDataMapper_MembersInjector.create(MembersInjectors.<DataMapper>noOp(), FoodInstanceMapper_Factory.create(FoodInstanceMapper_MembersInjector.create(MembersInjectors.<Mapper>noOp(), FoodPortionMapper_Factory.create())))))), FoodDefinitionCleanTask_Factory.create(FoodDefinitionCleanTask_MembersInjector.create(MembersInjectors.<CleanTask>noOp(), FoodDefinitionDataMapper_Factory.create(velrato.android.common.structure.domain.db.fooddefinition.FoodDefinitionDataMapper_MembersInjector.create(MembersInjectors.<DataMapper>noOp(), FoodDefinitionMapper_Factory.create(velrato.android.common.structure.domain.model.fooddefinition.FoodDefinitionMapper_MembersInjector.create(MembersInjectors.<Mapper>noOp(), FoodPortionMapper_Factory.create())), FoodInstanceDataMapper_Factory.create(FoodInstanceDataMapper_MembersInjector.create(MembersInjectors.<DataMapper>noOp(), FoodInstanceMapper_Factory.create(FoodInstanceMapper_MembersInjector.create(MembersInjectors.<Mapper>noOp(), FoodPortionMapper_Factory.create())))))))), new SwitchingProvider<UserBodyMetricsCleanTask>(13), ClubsCleanTask_Factory.create(ClubsCleanTask_MembersInjector.create(MembersInjectors.<CleanTask>noOp(), ClubDataMapper_Factory.create(ClubDataMapper_MembersInjector.create(MembersInjectors.<DataMapper>noOp(), ClubJsonModelMapper_Factory.create(), new SwitchingProvider<IClubPrefsDataMapper>(3))))), BodyMetricDefinitionsCleanTask_Factory.create(BodyMetricDefinitionsCleanTask_MembersInjector.create(MembersInjectors.<CleanTask>noOp(), velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper_Factory.create(BodyMetricDefinitionDataMapper_MembersInjector.create(MembersInjectors.<DataMapper>noOp(), velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper_Factory.create())))), AchievementInstanceCleanTask_Factory.create(AchievementInstanceCleanTask_MembersInjector.create(MembersInjectors.<CleanTask>noOp(), AchievementInstanceDataMapper_Factory.create(MembersInjectors.<AchievementInstanceDataMapper>noOp()))), FoodBarcodeCleanTask_Factory.create(FoodBarcodeCleanTask_MembersInjector.create(MembersInjectors.<CleanTask>noOp(), FoodBarcodeDataMapper_Factory.create(MembersInjectors.<FoodBarcodeDataMapper>noOp()))), new SwitchingProvider<FoodPortionCleanTask>(14), AchievementDefinitionCleanTask_Factory.create(AchievementDefinitionCleanTask_MembersInjector.create(MembersInjectors.<CleanTask>noOp(), AchievementDefinitionDataMapper_Factory.create(MembersInjectors.<AchievementDefinitionDataMapper>noOp())))).injectMembers(instance);
    }

    /**
     * Delegates to the login worker helper, which sets the full sync worker's twelve
     * collaborators.
     */
    @Override
    public void injectFoodLoginSyncWorker(FoodLoginSyncWorker instance) {
      injectFoodLoginSyncWorker2(instance);
    }

    /**
     * Delegates to the definition worker helper, which also sets all twelve collaborators, not
     * only the food definition task.
     */
    @Override
    public void injectFoodDefinitionSyncWorker(FoodDefinitionSyncWorker instance) {
      injectFoodDefinitionSyncWorker2(instance);
    }

    /**
     * Delegates to the receiver helper, which builds a food plan repository and a UserDetails.
     */
    @Override
    public void injectScheduledPlanNotificationBroadcastReceiver(ScheduledPlanNotificationBroadcastReceiver instance) {
      injectScheduledPlanNotificationBroadcastReceiver2(instance);
    }

    /**
     * Delegates to the application helper: user mapper, sync worker manager and FoodCleaner.
     */
    @Override
    public void injectFoodApplication(FoodApplication instance) {
      injectFoodApplication2(instance);
    }

    /**
     * Builds a FoodCleaner factory with the same twelve clean tasks and hands the factory itself
     * to the session handler's injector. The handler's cleaner therefore comes from that factory,
     * not from createFoodCleaner.
     */
    @Override
    public void injectFoodSessionHandler(FoodSessionHandler instance) {
      FoodSessionHandler_MembersInjector.create(FoodCleaner_Factory.create(FoodCleaner_MembersInjector.create(new SwitchingProvider<UserCleanTask>(11), new SwitchingProvider<UserActivitiesCleanTask>(12), FoodPlanCleanTask_Factory.create(FoodPlanCleanTask_MembersInjector.create(MembersInjectors.<CleanTask>noOp(), FoodPlanDataMapper_Factory.create(MembersInjectors.<FoodPlanDataMapper>noOp()))), FoodInstanceCleanTask_Factory.create(FoodInstanceCleanTask_MembersInjector.create(MembersInjectors.<CleanTask>noOp(), FoodInstanceDataMapper_Factory.create(FoodInstanceDataMapper_MembersInjector.create(MembersInjectors.<DataMapper>noOp(), FoodInstanceMapper_Factory.create(FoodInstanceMapper_MembersInjector.create(MembersInjectors.<Mapper>noOp(), FoodPortionMapper_Factory.create())))))), FoodDefinitionCleanTask_Factory.create(FoodDefinitionCleanTask_MembersInjector.create(MembersInjectors.<CleanTask>noOp(), FoodDefinitionDataMapper_Factory.create(velrato.android.common.structure.domain.db.fooddefinition.FoodDefinitionDataMapper_MembersInjector.create(MembersInjectors.<DataMapper>noOp(), FoodDefinitionMapper_Factory.create(velrato.android.common.structure.domain.model.fooddefinition.FoodDefinitionMapper_MembersInjector.create(MembersInjectors.<Mapper>noOp(), FoodPortionMapper_Factory.create())), FoodInstanceDataMapper_Factory.create(FoodInstanceDataMapper_MembersInjector.create(MembersInjectors.<DataMapper>noOp(), FoodInstanceMapper_Factory.create(FoodInstanceMapper_MembersInjector.create(MembersInjectors.<Mapper>noOp(), FoodPortionMapper_Factory.create())))))))), new SwitchingProvider<UserBodyMetricsCleanTask>(13), ClubsCleanTask_Factory.create(ClubsCleanTask_MembersInjector.create(MembersInjectors.<CleanTask>noOp(), ClubDataMapper_Factory.create(ClubDataMapper_MembersInjector.create(MembersInjectors.<DataMapper>noOp(), ClubJsonModelMapper_Factory.create(), new SwitchingProvider<IClubPrefsDataMapper>(3))))), BodyMetricDefinitionsCleanTask_Factory.create(BodyMetricDefinitionsCleanTask_MembersInjector.create(MembersInjectors.<CleanTask>noOp(), velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper_Factory.create(BodyMetricDefinitionDataMapper_MembersInjector.create(MembersInjectors.<DataMapper>noOp(), velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper_Factory.create())))), AchievementInstanceCleanTask_Factory.create(AchievementInstanceCleanTask_MembersInjector.create(MembersInjectors.<CleanTask>noOp(), AchievementInstanceDataMapper_Factory.create(MembersInjectors.<AchievementInstanceDataMapper>noOp()))), FoodBarcodeCleanTask_Factory.create(FoodBarcodeCleanTask_MembersInjector.create(MembersInjectors.<CleanTask>noOp(), FoodBarcodeDataMapper_Factory.create(MembersInjectors.<FoodBarcodeDataMapper>noOp()))), new SwitchingProvider<FoodPortionCleanTask>(14), AchievementDefinitionCleanTask_Factory.create(AchievementDefinitionCleanTask_MembersInjector.create(MembersInjectors.<CleanTask>noOp(), AchievementDefinitionDataMapper_Factory.create(MembersInjectors.<AchievementDefinitionDataMapper>noOp())))))).injectMembers(instance);
    }

    /**
     * One provider class covers fifteen dependencies; the integer id picks the branch in get().
     * Ids 0 to 7 ask the parent each time and throw on null, id 8 returns the builder's database,
     * and ids 9 to 14 call a create helper, so every get() builds a new object. As an inner class
     * it reads the enclosing component's fields.
     */
    private final class SwitchingProvider<T> implements Provider<T> {
      private final int id;

      /**
       * The id is fixed at construction and is not checked here. An id outside 0 to 14 fails only
       * on the first get(), with an AssertionError.
       */
      SwitchingProvider(int id) {
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: new SwitchingProvider<UserDetails>(9).get() runs createUserDetails, so two
        // get() calls give two distinct UserDetails objects, while two get() calls on id 8 return
        // the same database.
        switch (id) {
          case 0: // velrato.android.common.structure.presentation.resource.ResourceRetriever
          // The unchecked cast relies on each id being paired with its matching type argument when
          // the provider is created. If the pair does not match, the ClassCastException appears
          // only where the result is used, not here.
          return (T) Preconditions.checkNotNullFromComponent(commonApplicationComponent.resourceRetriever());

          case 1: // velrato.android.common.structure.domain.api.user.requester.IUserRequester
          return (T) Preconditions.checkNotNullFromComponent(commonApplicationComponent.userRequester());

          case 2: // velrato.android.common.structure.domain.cleaner.Cleaner
          return (T) Preconditions.checkNotNullFromComponent(commonApplicationComponent.cleaner());

          case 3: // velrato.android.common.structure.domain.prefs.IClubPrefsDataMapper
          return (T) Preconditions.checkNotNullFromComponent(commonApplicationComponent.clubPrefsDataMapper());

          case 4: // velrato.android.common.structure.domain.api.club.requester.IClubRequester
          return (T) Preconditions.checkNotNullFromComponent(commonApplicationComponent.clubRequester());

          case 5: // velrato.android.common.structure.data.unit.VelocityUnit
          return (T) Preconditions.checkNotNullFromComponent(commonApplicationComponent.velocityUnit());

          case 6: // velrato.android.common.structure.data.unit.DistanceUnit
          return (T) Preconditions.checkNotNullFromComponent(commonApplicationComponent.distanceUnit());

          case 7: // velrato.android.common.structure.data.unit.WeightUnit
          return (T) Preconditions.checkNotNullFromComponent(commonApplicationComponent.weightUnit());

          case 8: // android.database.sqlite.SQLiteDatabase
          // Returned without a null check, since build() already ensured the database is non-null.
          return (T) database;

          case 9: // velrato.android.common.structure.domain.UserDetails
          return (T) createUserDetails();

          case 10: // velrato.android.common.structure.data.api.ApiClient
          return (T) createApiClient();

          case 11: // velrato.android.common.structure.domain.cleaner.task.user.UserCleanTask
          return (T) createUserCleanTask();

          case 12: // velrato.android.activity_core.domain.cleaner.UserActivitiesCleanTask
          return (T) createUserActivitiesCleanTask();

          case 13: // velrato.android.features.progress.domain.cleaner.UserBodyMetricsCleanTask
          return (T) createUserBodyMetricsCleanTask();

          case 14: // velrato.android.common.structure.domain.cleaner.task.user.FoodPortionCleanTask
          return (T) createFoodPortionCleanTask();

          // Reached only by an id that no case handles; the AssertionError carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
