/*
 * Builds the dependencies for one FragmentActivity's screens. The Builder collects the activity, a
 * presentation ResourceRetriever and two parent components, and FoodActivityComponentImpl answers
 * each inject call by building the needed objects on the spot. Every dependency comes from a
 * create method that constructs a new object and fills its members through the matching inject
 * method, which calls further create methods, so nothing is cached and two requests for one type
 * yield two objects. Parent-owned values are fetched through accessors and null-checked, while
 * Context and Lifecycle come from the activity.
 */
package velrato.virtuagym.foodtracker.data.injection.component;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.DaggerGenerated;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import velrato.android.activity_core.domain.db.activity.ActivityDataMapper;
import velrato.android.activity_core.domain.db.activity.ActivityDataMapper_Factory;
import velrato.android.activity_core.domain.db.activity.ActivityDataMapper_MembersInjector;
import velrato.android.activity_core.domain.db.activity.ActivityRepository;
import velrato.android.activity_core.domain.db.activity.ActivityRepository_Factory;
import velrato.android.activity_core.domain.db.activity.ActivityRepository_MembersInjector;
import velrato.android.activity_core.domain.model.activity.ActivityDurationCalculator;
import velrato.android.activity_core.domain.model.activity.ActivityDurationCalculator_Factory;
import velrato.android.activity_core.domain.model.activity.ActivityFactory;
import velrato.android.activity_core.domain.model.activity.ActivityFactory_Factory;
import velrato.android.activity_core.domain.model.activity.ActivityFactory_MembersInjector;
import velrato.android.activity_core.domain.model.activity.ActivityMapper;
import velrato.android.activity_core.domain.model.activity.ActivityMapper_Factory;
import velrato.android.activity_core.domain.model.activity.ActivityMapper_MembersInjector;
import velrato.android.activity_core.domain.model.activityinfo.ActivityCalorieCalculator;
import velrato.android.activity_core.domain.model.activityinfo.ActivityCalorieCalculator_Factory;
import velrato.android.activity_core.domain.model.activityinfo.ActivityCalorieCalculator_MembersInjector;
import velrato.android.activity_core.trainingsessions.domain.GpsCardioSessionInteractor;
import velrato.android.activity_core.trainingsessions.domain.GpsCardioSessionInteractor_Factory;
import velrato.android.activity_core.trainingsessions.domain.GpsCardioSessionInteractor_MembersInjector;
import velrato.android.activity_core.trainingsessions.domain.HeartRateCardioSessionInteractor;
import velrato.android.activity_core.trainingsessions.domain.HeartRateCardioSessionInteractor_Factory;
import velrato.android.activity_core.trainingsessions.domain.HeartRateCardioSessionInteractor_MembersInjector;
import velrato.android.coaching.domain.db.client.CoachClientRepository;
import velrato.android.coaching.domain.db.client.CoachClientRepository_Factory;
import velrato.android.coaching.domain.db.client.CoachClientRepository_MembersInjector;
import velrato.android.coaching.domain.model.client.CoachClientMapper;
import velrato.android.coaching.domain.model.client.CoachClientMapper_Factory;
import velrato.android.common.data.analytics.AnalyticsInteractor;
import velrato.android.common.data.analytics.AnalyticsInteractor_Factory;
import velrato.android.common.data.analytics.AnalyticsInteractor_MembersInjector;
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
import velrato.android.common.data.iab.IabInteractor;
import velrato.android.common.data.image.ImageInteractor_MembersInjector;
import velrato.android.common.data.network.NetworkDetector;
import velrato.android.common.data.qr.QrCodeGenerator;
import velrato.android.common.domain.api.BaseApiClient_MembersInjector;
import velrato.android.common.domain.api.foodbarcode.requester.FoodBarcodeRequester;
import velrato.android.common.domain.api.foodbarcode.requester.FoodBarcodeRequester_Factory;
import velrato.android.common.domain.api.foodbarcode.requester.FoodBarcodeRequester_MembersInjector;
import velrato.android.common.domain.api.fooddefinition.requester.FoodDefinitionRequester;
import velrato.android.common.domain.api.fooddefinition.requester.FoodDefinitionRequester_MembersInjector;
import velrato.android.common.domain.api.image.ImageApiRepository;
import velrato.android.common.domain.api.image.ImageApiRepository_Factory;
import velrato.android.common.domain.api.image.ImageApiRepository_MembersInjector;
import velrato.android.common.domain.api.imagesearch.ImageSearchRequester;
import velrato.android.common.domain.api.imagesearch.ImageSearchRequester_Factory;
import velrato.android.common.domain.api.user.requester.UserRequesterRepository;
import velrato.android.common.domain.api.user.requester.UserRequesterRepository_Factory;
import velrato.android.common.domain.api.user.requester.UserRequesterRepository_MembersInjector;
import velrato.android.common.domain.conversion.DateFormatter;
import velrato.android.common.domain.conversion.DateFormatter_Factory;
import velrato.android.common.domain.conversion.DateFormatter_MembersInjector;
import velrato.android.common.domain.conversion.DurationFormatter;
import velrato.android.common.domain.conversion.DurationFormatter_Factory;
import velrato.android.common.domain.conversion.DurationFormatter_MembersInjector;
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionDataMapper;
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionDataMapper_MembersInjector;
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionRepository;
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionRepository_MembersInjector;
import velrato.android.common.domain.model.fooddefinition.FoodDefinitionMapper;
import velrato.android.common.domain.model.fooddefinition.FoodDefinitionMapper_MembersInjector;
import velrato.android.common.domain.model.fooddefinition.factory.FoodDefinitionFactory;
import velrato.android.common.domain.model.fooddefinition.factory.FoodDefinitionFactory_MembersInjector;
import velrato.android.common.domain.model.foodportion.factory.FoodPortionFactory;
import velrato.android.common.domain.sync.permissions.SyncPermissionInteractor;
import velrato.android.common.domain.sync.permissions.SyncPermissionInteractor_Factory;
import velrato.android.common.domain.sync.permissions.SyncPermissionInteractor_MembersInjector;
import velrato.android.common.domain.sync.worker.SyncWorkerManager;
import velrato.android.common.domain.url.AutologinUrlGenerator;
import velrato.android.common.domain.url.AutologinUrlGenerator_Factory;
import velrato.android.common.domain.url.AutologinUrlGenerator_MembersInjector;
import velrato.android.common.presentation.base.Presenter_MembersInjector;
import velrato.android.common.presentation.image.loader.ImageLoader;
import velrato.android.common.presentation.image.loader.ImageLoader_Factory;
import velrato.android.common.presentation.keyboard.AdjustResizeKeyboardHelper;
import velrato.android.common.presentation.keyboard.SoftKeyboardController;
import velrato.android.common.presentation.navigation.ExternalActionHandler;
import velrato.android.common.presentation.navigation.ExternalActionHandler_MembersInjector;
import velrato.android.common.presentation.permission.PermissionChecker;
import velrato.android.common.presentation.permission.PermissionChecker_Factory;
import velrato.android.common.presentation.permission.PermissionChecker_MembersInjector;
import velrato.android.common.presentation.permission.PermissionRequester;
import velrato.android.common.presentation.permission.PermissionRequester_Factory;
import velrato.android.common.presentation.permission.PermissionRequester_MembersInjector;
import velrato.android.common.presentation.scanner.CodeScanner;
import velrato.android.common.presentation.scanner.CodeScanner_Factory;
import velrato.android.common.presentation.screen.grantaccess.model.SupportAccessInteractor;
import velrato.android.common.presentation.screen.pro.pricing.model.BecomeProInteractor;
import velrato.android.common.presentation.screen.pro.pricing.model.BecomeProInteractor_Factory;
import velrato.android.common.presentation.screen.pro.pricing.model.BecomeProInteractor_MembersInjector;
import velrato.android.common.presentation.screen.pro.pricing.model.ProIabInteractor;
import velrato.android.common.presentation.screen.pro.pricing.model.ProIabInteractor_Factory;
import velrato.android.common.presentation.screen.pro.pricing.model.ProIabInteractor_MembersInjector;
import velrato.android.common.presentation.screen.pro.pricing.presenter.ProPricingPresenter;
import velrato.android.common.presentation.screen.pro.pricing.presenter.ProPricingPresenter_Factory;
import velrato.android.common.presentation.screen.pro.pricing.presenter.ProPricingPresenter_MembersInjector;
import velrato.android.common.presentation.screen.webpage.presenter.WebPagePresenter;
import velrato.android.common.presentation.screen.webpage.presenter.WebPagePresenter_Factory;
import velrato.android.common.presentation.screen.webpage.presenter.WebPagePresenter_MembersInjector;
import velrato.android.common.presentation.screen.webpage.view.WebPageActivity;
import velrato.android.common.presentation.screen.webpage.view.WebPageActivity_MembersInjector;
import velrato.android.common.presentation.widget.dialog.becomepro.BecomeProController;
import velrato.android.common.presentation.widget.dialog.becomepro.BecomeProController_Factory;
import velrato.android.common.presentation.widget.dialog.becomepro.BecomeProController_MembersInjector;
import velrato.android.common.presentation.widget.dialog.rate.ReviewDialogInteractor;
import velrato.android.common.presentation.widget.dialog.rate.ReviewDialogPresenter;
import velrato.android.common.presentation.widget.dialog.rate.ReviewDialogPresenter_Factory;
import velrato.android.common.presentation.widget.dialog.rate.ReviewDialogPresenter_MembersInjector;
import velrato.android.common.presentation.widget.graph.TimeFrameFactory;
import velrato.android.common.presentation.widget.graph.TimeFrameFactory_Factory;
import velrato.android.common.presentation.widget.graph.TimeFrameFactory_MembersInjector;
import velrato.android.common.structure.data.Mapper;
import velrato.android.common.structure.data.db.DataMapper;
import velrato.android.common.structure.data.db.Repository;
import velrato.android.common.structure.data.unit.DistanceUnit;
import velrato.android.common.structure.data.unit.VelocityUnit;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.UserDetails_Factory;
import velrato.android.common.structure.domain.UserDetails_MembersInjector;
import velrato.android.common.structure.domain.api.user.requester.IUserRequester;
import velrato.android.common.structure.domain.branding.AccentColor;
import velrato.android.common.structure.domain.cleaner.Cleaner;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRepository;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRepository_Factory;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRepository_MembersInjector;
import velrato.android.common.structure.domain.db.club.ClubDataMapper_Factory;
import velrato.android.common.structure.domain.db.club.ClubDataMapper_MembersInjector;
import velrato.android.common.structure.domain.db.club.ClubRepository_Factory;
import velrato.android.common.structure.domain.db.club.ClubRepository_MembersInjector;
import velrato.android.common.structure.domain.db.clubfeatures.ClubFeatureRepository_Factory;
import velrato.android.common.structure.domain.db.clubfeatures.ClubFeatureRepository_MembersInjector;
import velrato.android.common.structure.domain.db.customhomescreensettings.CustomHomeScreenSettingsRepository_Factory;
import velrato.android.common.structure.domain.db.customhomescreensettings.CustomHomeScreenSettingsRepository_MembersInjector;
import velrato.android.common.structure.domain.db.foodbarcode.FoodBarcodeDataMapper;
import velrato.android.common.structure.domain.db.foodbarcode.FoodBarcodeDataMapper_Factory;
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
import velrato.android.common.structure.domain.db.payment.iab.IABPaymentDataMapper;
import velrato.android.common.structure.domain.db.payment.iab.IABPaymentDataMapper_Factory;
import velrato.android.common.structure.domain.db.user.UserDataMapper;
import velrato.android.common.structure.domain.db.user.UserDataMapper_Factory;
import velrato.android.common.structure.domain.db.user.UserRepository;
import velrato.android.common.structure.domain.db.user.UserRepository_Factory;
import velrato.android.common.structure.domain.db.user.UserRepository_MembersInjector;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapper;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapper_Factory;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.model.club.ClubFeatures_Factory;
import velrato.android.common.structure.domain.model.club.ClubJsonModelMapper_Factory;
import velrato.android.common.structure.domain.model.club.ClubMapper_Factory;
import velrato.android.common.structure.domain.model.club.ClubMapper_MembersInjector;
import velrato.android.common.structure.domain.model.club.customhomescreensettings.CustomHomeScreenSettingsMapper;
import velrato.android.common.structure.domain.model.club.customhomescreensettings.CustomHomeScreenSettingsMapper_Factory;
import velrato.android.common.structure.domain.model.club.feature.ClubFeatureMapper;
import velrato.android.common.structure.domain.model.club.feature.ClubFeatureMapper_Factory;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper_Factory;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper_MembersInjector;
import velrato.android.common.structure.domain.model.foodplan.FoodPlanMapper;
import velrato.android.common.structure.domain.model.foodplan.FoodPlanMapper_Factory;
import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper;
import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper_Factory;
import velrato.android.common.structure.domain.model.plandefinition.GoalRetrieveInteractor;
import velrato.android.common.structure.domain.model.plandefinition.GoalRetrieveInteractor_Factory;
import velrato.android.common.structure.domain.model.plandefinition.GoalRetrieveInteractor_MembersInjector;
import velrato.android.common.structure.domain.model.user.UserMapper_Factory;
import velrato.android.common.structure.domain.multiclub.SwitchClub_Factory;
import velrato.android.common.structure.domain.multiclub.SwitchClub_MembersInjector;
import velrato.android.common.structure.domain.prefs.IClubPrefsDataMapper;
import velrato.android.common.structure.domain.prefs.UserSettingsPrefsDataMapper;
import velrato.android.common.structure.domain.prefs.UserSettingsPrefsDataMapper_Factory;
import velrato.android.common.structure.domain.sync.task.SyncTask;
import velrato.android.common.structure.domain.sync.task.user.UserSyncTask;
import velrato.android.common.structure.domain.sync.task.user.UserSyncTask_Factory;
import velrato.android.common.structure.domain.sync.task.user.UserSyncTask_MembersInjector;
import velrato.android.common.structure.injection.component.ApplicationComponent;
import velrato.android.common.structure.presentation.screen.devsettings.model.DevSettingsModel;
import velrato.android.common.structure.presentation.screen.devsettings.model.DevSettingsModel_Factory;
import velrato.android.common.structure.presentation.screen.pro.pricing.view.ProPricingActivity;
import velrato.android.common.structure.presentation.screen.pro.pricing.view.ProPricingActivity_MembersInjector;
import velrato.android.common.structure.presentation.widget.dialog.rate.RateDialogModel_Factory;
import velrato.android.common.structure.presentation.widget.dialog.rate.RateDialogPresenter;
import velrato.android.common.structure.presentation.widget.dialog.rate.RateDialogPresenter_Factory;
import velrato.android.common.structure.presentation.widget.dialog.rate.RateDialogPresenter_MembersInjector;
import velrato.android.features.connections.domain.api.ExternalConnectionApiClient;
import velrato.android.features.connections.domain.api.ExternalConnectionApiClient_Factory;
import velrato.android.features.connections.domain.api.ExternalConnectionApiClient_MembersInjector;
import velrato.android.features.connections.domain.api.connections.requester.UserConnectionApiRequester;
import velrato.android.features.connections.domain.api.connections.requester.UserConnectionApiRequester_Factory;
import velrato.android.features.connections.domain.api.connections.requester.UserConnectionApiRequester_MembersInjector;
import velrato.android.features.connections.domain.model.fitbit.Fitbit;
import velrato.android.features.connections.domain.model.fitbit.Fitbit_Factory;
import velrato.android.features.connections.domain.model.fitbit.Fitbit_MembersInjector;
import velrato.android.features.connections.domain.model.healthconnect.HealthConnect;
import velrato.android.features.connections.domain.model.healthconnect.HealthConnectActivityInteractor;
import velrato.android.features.connections.domain.model.healthconnect.HealthConnectActivityInteractor_Factory;
import velrato.android.features.connections.domain.model.healthconnect.HealthConnectActivityInteractor_MembersInjector;
import velrato.android.features.connections.domain.model.healthconnect.HealthConnectActivityMapper;
import velrato.android.features.connections.domain.model.healthconnect.HealthConnectActivityMapper_Factory;
import velrato.android.features.connections.domain.model.healthconnect.HealthConnectActivityMapper_MembersInjector;
import velrato.android.features.connections.domain.model.healthconnect.HealthConnectPermissionInteractor;
import velrato.android.features.connections.domain.model.healthconnect.HealthConnectPermissionInteractor_Factory;
import velrato.android.features.connections.domain.model.healthconnect.HealthConnectPermissionInteractor_MembersInjector;
import velrato.android.features.connections.domain.model.healthconnect.HealthConnect_Factory;
import velrato.android.features.connections.domain.model.healthconnect.HealthConnect_MembersInjector;
import velrato.android.features.connections.domain.model.healthconnect.VgHealthConnectClient;
import velrato.android.features.connections.domain.model.healthconnect.VgHealthConnectClient_Factory;
import velrato.android.features.connections.domain.model.healthconnect.VgHealthConnectClient_MembersInjector;
import velrato.android.features.connections.domain.model.lifefitness.LifeFitness;
import velrato.android.features.connections.domain.model.lifefitness.LifeFitness_Factory;
import velrato.android.features.connections.domain.model.lifefitness.LifeFitness_MembersInjector;
import velrato.android.features.connections.presentation.navigation.NavigatorConnections;
import velrato.android.features.connections.presentation.navigation.NavigatorConnections_Factory;
import velrato.android.features.connections.presentation.navigation.NavigatorConnections_MembersInjector;
import velrato.android.features.connections.presentation.screen.connectionoverview.base.model.ConnectionOverviewModel;
import velrato.android.features.connections.presentation.screen.connectionoverview.base.model.ConnectionOverviewModel_Factory;
import velrato.android.features.connections.presentation.screen.connectionoverview.base.model.ConnectionOverviewModel_MembersInjector;
import velrato.android.features.connections.presentation.screen.connectionoverview.base.presenter.ConnectionOverviewPresenter;
import velrato.android.features.connections.presentation.screen.connectionoverview.base.presenter.ConnectionOverviewPresenter_Factory;
import velrato.android.features.connections.presentation.screen.connectionoverview.base.presenter.ConnectionOverviewPresenter_MembersInjector;
import velrato.android.features.connections.presentation.screen.connectionoverview.base.view.ConnectionDeviceItemDelegateAdapter;
import velrato.android.features.connections.presentation.screen.connectionoverview.base.view.ConnectionDeviceItemDelegateAdapter_Factory;
import velrato.android.features.connections.presentation.screen.connectionoverview.base.view.ConnectionDeviceItemDelegateAdapter_MembersInjector;
import velrato.android.features.connections.presentation.screen.connectionoverview.base.view.ConnectionOverviewActivity;
import velrato.android.features.connections.presentation.screen.connectionoverview.base.view.ConnectionOverviewActivity_MembersInjector;
import velrato.android.features.connections.presentation.screen.connectionoverview.base.view.ConnectionOverviewAdapter;
import velrato.android.features.connections.presentation.screen.connectionoverview.base.view.ConnectionOverviewAdapter_Factory;
import velrato.android.features.connections.presentation.screen.connectionoverview.base.view.ConnectionOverviewAdapter_MembersInjector;
import velrato.android.features.connections.presentation.screen.connectionoverview.base.view.ConnectionSupportedDevicesItemDelegateAdapter;
import velrato.android.features.connections.presentation.screen.connectionoverview.base.view.ConnectionSupportedDevicesItemDelegateAdapter_Factory;
import velrato.android.features.connections.presentation.screen.connectionoverview.base.view.ConnectionsLookingForGoogleFitItemDelegateAdapter;
import velrato.android.features.connections.presentation.screen.connectionoverview.base.view.ConnectionsLookingForGoogleFitItemDelegateAdapter_Factory;
import velrato.android.features.connections.presentation.screen.connectionoverview.device.NeoHealthBus;
import velrato.android.features.connections.presentation.screen.connectionoverview.device.NeoHealthBus_Factory;
import velrato.android.features.connections.presentation.screen.connectionoverview.device.model.ConnectionDeviceOverviewModel;
import velrato.android.features.connections.presentation.screen.connectionoverview.device.model.ConnectionDeviceOverviewModel_Factory;
import velrato.android.features.connections.presentation.screen.connectionoverview.device.model.ConnectionDeviceOverviewModel_MembersInjector;
import velrato.android.features.connections.presentation.screen.connectionoverview.device.presenter.NeoHealthConnectionOverviewPresenter;
import velrato.android.features.connections.presentation.screen.connectionoverview.device.presenter.NeoHealthConnectionOverviewPresenter_Factory;
import velrato.android.features.connections.presentation.screen.connectionoverview.device.presenter.NeoHealthConnectionOverviewPresenter_MembersInjector;
import velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.model.ExternalConnectionOverviewModel;
import velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.model.ExternalConnectionOverviewModel_Factory;
import velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.model.ExternalConnectionOverviewModel_MembersInjector;
import velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.presenter.UserConnectionOverviewPresenter;
import velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.presenter.UserConnectionOverviewPresenter_Factory;
import velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.presenter.UserConnectionOverviewPresenter_MembersInjector;
import velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.view.HealthConnectConnectionItemDelegateAdapter;
import velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.view.HealthConnectConnectionItemDelegateAdapter_Factory;
import velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.view.UserConnectionItemDelegateAdapter;
import velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.view.UserConnectionItemDelegateAdapter_Factory;
import velrato.android.features.devices.domain.model.BluetoothDeviceBondInteractor;
import velrato.android.features.devices.domain.model.BluetoothDeviceBondInteractor_Factory;
import velrato.android.features.devices.domain.model.BluetoothDeviceBondInteractor_MembersInjector;
import velrato.android.features.devices.domain.model.accuniq.AccuniqController;
import velrato.android.features.devices.domain.model.accuniq.AccuniqController_Factory;
import velrato.android.features.devices.domain.model.accuniq.AccuniqController_MembersInjector;
import velrato.android.features.devices.domain.model.accuniq.model.AccuniqBC380;
import velrato.android.features.devices.domain.model.accuniq.model.AccuniqBC380_Factory;
import velrato.android.features.devices.domain.model.accuniq.model.AccuniqBC380_MembersInjector;
import velrato.android.features.devices.domain.model.beat.NeoHealthBeat;
import velrato.android.features.devices.domain.model.beat.NeoHealthBeat_Factory;
import velrato.android.features.devices.domain.model.beat.NeoHealthBeat_MembersInjector;
import velrato.android.features.devices.domain.model.inbody.InbodyClassicController;
import velrato.android.features.devices.domain.model.inbody.InbodyClassicController_Factory;
import velrato.android.features.devices.domain.model.inbody.InbodyClassicController_MembersInjector;
import velrato.android.features.devices.domain.model.inbody.InbodyController;
import velrato.android.features.devices.domain.model.inbody.InbodyController_Factory;
import velrato.android.features.devices.domain.model.inbody.InbodyController_MembersInjector;
import velrato.android.features.devices.domain.model.inbody.model.BodyScanMeasurementBus;
import velrato.android.features.devices.domain.model.inbody.model.BodyScanMeasurementBus_Factory;
import velrato.android.features.devices.domain.model.inbody.model.Inbody570;
import velrato.android.features.devices.domain.model.inbody.model.Inbody570Classic;
import velrato.android.features.devices.domain.model.inbody.model.Inbody570Classic_Factory;
import velrato.android.features.devices.domain.model.inbody.model.Inbody570Classic_MembersInjector;
import velrato.android.features.devices.domain.model.inbody.model.Inbody570_Factory;
import velrato.android.features.devices.domain.model.inbody.model.Inbody570_MembersInjector;
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGo;
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGoCommandFactory;
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGoCommandFactory_Factory;
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGoCommandFactory_MembersInjector;
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGoController;
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGoController_Factory;
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGoController_MembersInjector;
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGoServiceBus;
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGoServiceBus_Factory;
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGo_Factory;
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGo_MembersInjector;
import velrato.android.features.devices.domain.model.onyx.NeoHealthOnyxController;
import velrato.android.features.devices.domain.model.onyx.NeoHealthOnyxController_Factory;
import velrato.android.features.devices.domain.model.onyx.NeoHealthOnyxController_MembersInjector;
import velrato.android.features.devices.domain.model.onyx.NeoHealthOnyxSeController;
import velrato.android.features.devices.domain.model.onyx.NeoHealthOnyxSeController_Factory;
import velrato.android.features.devices.domain.model.onyx.NeoHealthOnyxSeController_MembersInjector;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyx;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxMeasurementBus;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxMeasurementBus_Factory;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxSe;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxSe_Factory;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxSe_MembersInjector;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyx_Factory;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyx_MembersInjector;
import velrato.android.features.devices.domain.model.onyx.request.write.NeoHealthOnyxUserProfilePacketFactory;
import velrato.android.features.devices.domain.model.onyx.request.write.NeoHealthOnyxUserProfilePacketFactory_Factory;
import velrato.android.features.devices.domain.model.onyx.request.write.NeoHealthOnyxUserProfilePacketFactory_MembersInjector;
import velrato.android.features.devices.domain.model.onyx.response.NeoHealthOnyxMeasurementResponseDecoder;
import velrato.android.features.devices.domain.model.onyx.response.NeoHealthOnyxMeasurementResponseDecoder_Factory;
import velrato.android.features.devices.domain.model.onyx.response.NeoHealthOnyxMeasurementResponseDecoder_MembersInjector;
import velrato.android.features.devices.domain.model.pulse.NeoHealthPulse;
import velrato.android.features.devices.domain.model.pulse.NeoHealthPulseController;
import velrato.android.features.devices.domain.model.pulse.NeoHealthPulseController_Factory;
import velrato.android.features.devices.domain.model.pulse.NeoHealthPulse_Factory;
import velrato.android.features.devices.domain.model.pulse.NeoHealthPulse_MembersInjector;
import velrato.android.features.devices.domain.model.tanita.TanitaController;
import velrato.android.features.devices.domain.model.tanita.TanitaController_Factory;
import velrato.android.features.devices.domain.model.tanita.TanitaController_MembersInjector;
import velrato.android.features.devices.domain.model.thirdparty.garmin.GarminDevice;
import velrato.android.features.devices.domain.model.thirdparty.garmin.GarminDevice_Factory;
import velrato.android.features.devices.domain.model.thirdparty.garmin.GarminDevice_MembersInjector;
import velrato.android.features.devices.domain.model.thirdparty.myzone.MyzoneDevice;
import velrato.android.features.devices.domain.model.thirdparty.myzone.MyzoneDevice_Factory;
import velrato.android.features.devices.domain.model.thirdparty.myzone.MyzoneDevice_MembersInjector;
import velrato.android.features.devices.domain.model.thirdparty.other.OtherOpenBluetoothDevice;
import velrato.android.features.devices.domain.model.thirdparty.other.OtherOpenBluetoothDevice_Factory;
import velrato.android.features.devices.domain.model.thirdparty.other.OtherOpenBluetoothDevice_MembersInjector;
import velrato.android.features.devices.domain.model.thirdparty.polar.PolarDevice;
import velrato.android.features.devices.domain.model.thirdparty.polar.PolarDevice_Factory;
import velrato.android.features.devices.domain.model.thirdparty.polar.PolarDevice_MembersInjector;
import velrato.android.features.devices.presentation.navigation.NavigatorExternalDevices;
import velrato.android.features.devices.presentation.navigation.NavigatorExternalDevices_Factory;
import velrato.android.features.devices.presentation.navigation.NavigatorExternalDevices_MembersInjector;
import velrato.android.features.devices.presentation.screen.measure.neohealth.model.NeoHealthOnyxMeasureModel;
import velrato.android.features.devices.presentation.screen.measure.neohealth.model.NeoHealthOnyxMeasureModel_Factory;
import velrato.android.features.devices.presentation.screen.measure.neohealth.model.NeoHealthOnyxMeasureModel_MembersInjector;
import velrato.android.features.devices.presentation.screen.measure.neohealth.model.NeoHealthOnyxSeMeasureModel;
import velrato.android.features.devices.presentation.screen.measure.neohealth.model.NeoHealthOnyxSeMeasureModel_Factory;
import velrato.android.features.devices.presentation.screen.measure.neohealth.model.NeoHealthOnyxSeMeasureModel_MembersInjector;
import velrato.android.features.devices.presentation.screen.measure.neohealth.presenter.NeoHealthOnyxMeasurePresenter;
import velrato.android.features.devices.presentation.screen.measure.neohealth.presenter.NeoHealthOnyxMeasurePresenter_Factory;
import velrato.android.features.devices.presentation.screen.measure.neohealth.presenter.NeoHealthOnyxMeasurePresenter_MembersInjector;
import velrato.android.features.devices.presentation.screen.measure.neohealth.view.NeoHealthOnyxMeasureActivity;
import velrato.android.features.devices.presentation.screen.measure.neohealth.view.NeoHealthOnyxMeasureActivity_MembersInjector;
import velrato.android.features.devices.presentation.screen.measurement.model.BodyScanMeasurementModel;
import velrato.android.features.devices.presentation.screen.measurement.model.BodyScanMeasurementModel_Factory;
import velrato.android.features.devices.presentation.screen.measurement.model.BodyScanMeasurementModel_MembersInjector;
import velrato.android.features.devices.presentation.screen.measurement.presenter.BodyScanMeasurementPresenter;
import velrato.android.features.devices.presentation.screen.measurement.presenter.BodyScanMeasurementPresenter_Factory;
import velrato.android.features.devices.presentation.screen.measurement.presenter.BodyScanMeasurementPresenter_MembersInjector;
import velrato.android.features.devices.presentation.screen.measurement.view.BodyScanMeasurementActivity;
import velrato.android.features.devices.presentation.screen.measurement.view.BodyScanMeasurementActivity_MembersInjector;
import velrato.android.features.devices.presentation.screen.settings.onyx.setting.model.NeoHealthOnyxSettingsModel;
import velrato.android.features.devices.presentation.screen.settings.onyx.setting.model.NeoHealthOnyxSettingsModel_Factory;
import velrato.android.features.devices.presentation.screen.settings.onyx.setting.model.NeoHealthOnyxSettingsModel_MembersInjector;
import velrato.android.features.devices.presentation.screen.settings.onyx.setting.model.NeoHealthSettingsBus;
import velrato.android.features.devices.presentation.screen.settings.onyx.setting.model.NeoHealthSettingsBus_Factory;
import velrato.android.features.devices.presentation.screen.settings.onyx.setting.presenter.NeoHealthOnyxSettingsPresenter;
import velrato.android.features.devices.presentation.screen.settings.onyx.setting.presenter.NeoHealthOnyxSettingsPresenter_Factory;
import velrato.android.features.devices.presentation.screen.settings.onyx.setting.presenter.NeoHealthOnyxSettingsPresenter_MembersInjector;
import velrato.android.features.devices.presentation.screen.settings.onyx.setting.view.NeoHealthOnyxSettingsActivity;
import velrato.android.features.devices.presentation.screen.settings.onyx.setting.view.NeoHealthOnyxSettingsActivity_MembersInjector;
import velrato.android.features.notifications.presentation.NotificationPermissionActivity;
import velrato.android.features.notifications.presentation.NotificationPermissionActivity_MembersInjector;
import velrato.android.features.progress.domain.bmi.BmiInteractor;
import velrato.android.features.progress.domain.bmi.BmiInteractor_Factory;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper_Factory;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper_MembersInjector;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricRepository;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricRepository_Factory;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricRepository_MembersInjector;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricFactory;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricFactory_Factory;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricFactory_MembersInjector;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricMapper_Factory;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricMapper_MembersInjector;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter_Factory;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter_MembersInjector;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper_Factory;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository_Factory;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository_MembersInjector;
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionListItemMapper;
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionListItemMapper_Factory;
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionListItemMapper_MembersInjector;
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionMapper_MembersInjector;
import velrato.android.features.progress.presentation.screen.bodymetriccomposition.BodyMetricCompositionActivity;
import velrato.android.features.progress.presentation.screen.bodymetriccomposition.BodyMetricCompositionActivity_MembersInjector;
import velrato.android.features.progress.presentation.screen.bodymetriccomposition.model.MeasurementDataMapper;
import velrato.android.features.progress.presentation.screen.bodymetriccomposition.model.MeasurementDataMapper_Factory;
import velrato.android.features.progress.presentation.screen.bodymetriccomposition.model.MeasurementDataMapper_MembersInjector;
import velrato.android.features.progress.presentation.screen.detail.model.BodyMetricValueUnitFormatter;
import velrato.android.features.progress.presentation.screen.detail.model.BodyMetricValueUnitFormatter_Factory;
import velrato.android.features.progress.presentation.screen.detail.model.BodyMetricValueUnitFormatter_MembersInjector;
import velrato.android.features.progress.presentation.screen.detail.model.ProgressTrackerDetailInteractor;
import velrato.android.features.progress.presentation.screen.detail.model.ProgressTrackerDetailInteractor_Factory;
import velrato.android.features.progress.presentation.screen.detail.model.ProgressTrackerDetailInteractor_MembersInjector;
import velrato.android.features.progress.presentation.screen.detail.model.graph.DeltaValueFormatter;
import velrato.android.features.progress.presentation.screen.detail.model.graph.DeltaValueFormatter_Factory;
import velrato.android.features.progress.presentation.screen.detail.model.graph.DeltaValueFormatter_MembersInjector;
import velrato.android.features.progress.presentation.screen.detail.model.graph.TimeFrameSelector;
import velrato.android.features.progress.presentation.screen.detail.model.graph.TimeFrameSelector_Factory;
import velrato.android.features.progress.presentation.screen.detail.model.graph.TimeFrameSelector_MembersInjector;
import velrato.android.features.progress.presentation.screen.detail.presenter.ProgressTrackerDetailPresenter;
import velrato.android.features.progress.presentation.screen.detail.presenter.ProgressTrackerDetailPresenter_Factory;
import velrato.android.features.progress.presentation.screen.detail.presenter.ProgressTrackerDetailPresenter_MembersInjector;
import velrato.android.features.progress.presentation.screen.detail.view.ProgressTrackerDetailActivity;
import velrato.android.features.progress.presentation.screen.detail.view.ProgressTrackerDetailActivity_MembersInjector;
import velrato.android.features.progress.presentation.screen.log.model.ProgressLoggingInteractor;
import velrato.android.features.progress.presentation.screen.log.model.ProgressLoggingInteractor_Factory;
import velrato.android.features.progress.presentation.screen.log.model.ProgressLoggingInteractor_MembersInjector;
import velrato.android.features.progress.presentation.screen.log.presenter.ProgressLoggingPresenter;
import velrato.android.features.progress.presentation.screen.log.presenter.ProgressLoggingPresenter_Factory;
import velrato.android.features.progress.presentation.screen.log.presenter.ProgressLoggingPresenter_MembersInjector;
import velrato.android.features.progress.presentation.screen.log.view.ProgressLoggingActivity;
import velrato.android.features.progress.presentation.screen.log.view.ProgressLoggingActivity_MembersInjector;
import velrato.android.features.progress.presentation.screen.selector.model.BodyMetricsInteractor;
import velrato.android.features.progress.presentation.screen.selector.model.BodyMetricsInteractor_Factory;
import velrato.android.features.progress.presentation.screen.selector.model.BodyMetricsInteractor_MembersInjector;
import velrato.android.features.progress.presentation.screen.selector.presenter.ProgressMetricsSelectorPresenter;
import velrato.android.features.progress.presentation.screen.selector.presenter.ProgressMetricsSelectorPresenter_Factory;
import velrato.android.features.progress.presentation.screen.selector.presenter.ProgressMetricsSelectorPresenter_MembersInjector;
import velrato.android.features.progress.presentation.screen.selector.view.ProgressMetricsSelectorActivity;
import velrato.android.features.progress.presentation.screen.selector.view.ProgressMetricsSelectorActivity_MembersInjector;
import velrato.virtuagym.foodtracker.data.injection.module.FoodLibraryNavigationModule;
import velrato.virtuagym.foodtracker.data.injection.module.FoodLibraryNavigationModule_ProvideExternalConnectionsNavigatorFactory;
import velrato.virtuagym.foodtracker.data.injection.module.FoodLibraryNavigationModule_ProvideExternalDevicesNavigatorFactory;
import velrato.virtuagym.foodtracker.data.injection.module.FoodLibraryNavigationModule_ProvideHomeNavigatorFactory;
import velrato.virtuagym.foodtracker.data.injection.module.FoodLibraryNavigationModule_ProvideProNavigatorFactory;
import velrato.virtuagym.foodtracker.data.injection.module.FoodLibraryNavigationModule_ProvideProgressNavigatorFactory;
import velrato.virtuagym.foodtracker.data.injection.module.FoodProgressModule;
import velrato.virtuagym.foodtracker.domain.api.FoodApiClient;
import velrato.virtuagym.foodtracker.domain.api.FoodApiClient_Factory;
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryItem.GroceryItemDataMapper;
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryItem.GroceryItemDataMapper_Factory;
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryList.GroceryListDataMapper;
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryList.GroceryListDataMapper_Factory;
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryList.GroceryListRepository;
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryList.GroceryListRepository_Factory;
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryListItem.GroceryListItemDataMapper;
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryListItem.GroceryListItemDataMapper_Factory;
import velrato.virtuagym.foodtracker.domain.db.reminder.ReminderDataMapper;
import velrato.virtuagym.foodtracker.domain.db.reminder.ReminderRepository;
import velrato.virtuagym.foodtracker.domain.util.SwitchUnitSyncHelper;
import velrato.virtuagym.foodtracker.domain.util.SwitchUnitSyncHelper_Factory;
import velrato.virtuagym.foodtracker.domain.util.SwitchUnitSyncHelper_MembersInjector;
import velrato.virtuagym.foodtracker.domain.util.conversion.FoodInstanceCalculator;
import velrato.virtuagym.foodtracker.presentation.base.FoodBaseActivity;
import velrato.virtuagym.foodtracker.presentation.navigation.DeeplinkHandler;
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator;
import velrato.virtuagym.foodtracker.presentation.notification.FoodNotificationPermissionActivity;
import velrato.virtuagym.foodtracker.presentation.notification.FoodNotificationPermissionActivity_MembersInjector;
import velrato.virtuagym.foodtracker.presentation.screen.access.presenter.AccessPresenter;
import velrato.virtuagym.foodtracker.presentation.screen.access.view.AccessActivity;
import velrato.virtuagym.foodtracker.presentation.screen.access.view.AccessActivity_MembersInjector;
import velrato.virtuagym.foodtracker.presentation.screen.barcode.result.model.BarcodeResultModel;
import velrato.virtuagym.foodtracker.presentation.screen.barcode.result.model.BarcodeResultModel_Factory;
import velrato.virtuagym.foodtracker.presentation.screen.barcode.result.model.BarcodeResultModel_MembersInjector;
import velrato.virtuagym.foodtracker.presentation.screen.barcode.result.view.BarcodeResultActivity;
import velrato.virtuagym.foodtracker.presentation.screen.barcode.result.view.BarcodeResultActivity_MembersInjector;
import velrato.virtuagym.foodtracker.presentation.screen.barcode.scanning.view.BarcodeScannerActivity;
import velrato.virtuagym.foodtracker.presentation.screen.barcode.scanning.view.BarcodeScannerActivity_MembersInjector;
import velrato.virtuagym.foodtracker.presentation.screen.diarydaystats.view.DiaryDayStatsActivity;
import velrato.virtuagym.foodtracker.presentation.screen.diarydaystats.view.DiaryDayStatsActivity_MembersInjector;
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.model.FoodDefinitionModel;
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.model.FoodDefinitionModel_Factory;
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.model.FoodDefinitionModel_MembersInjector;
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view.FoodDetailActivity;
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view.FoodDetailActivity_MembersInjector;
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.model.MealModel;
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.model.MealModel_Factory;
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.model.MealModel_MembersInjector;
import velrato.virtuagym.foodtracker.presentation.screen.foodedit.FoodEditActivity;
import velrato.virtuagym.foodtracker.presentation.screen.foodedit.FoodEditActivity_MembersInjector;
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.FoodListActivity;
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.FoodListActivity_MembersInjector;
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserInteractor;
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserInteractor_Factory;
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserInteractor_MembersInjector;
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserItemMapper;
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserItemMapper_Factory;
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserItemMapper_MembersInjector;
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserItemRepository;
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserItemRepository_Factory;
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserItemRepository_MembersInjector;
import velrato.virtuagym.foodtracker.presentation.screen.foodplan.model.FoodPlanDetailStateProvider;
import velrato.virtuagym.foodtracker.presentation.screen.foodplan.model.FoodPlanDetailStateProvider_Factory;
import velrato.virtuagym.foodtracker.presentation.screen.foodplan.model.FoodPlanDetailStateProvider_MembersInjector;
import velrato.virtuagym.foodtracker.presentation.screen.foodplan.model.FoodPlanInteractor;
import velrato.virtuagym.foodtracker.presentation.screen.foodplan.model.FoodPlanInteractor_Factory;
import velrato.virtuagym.foodtracker.presentation.screen.foodplan.model.FoodPlanInteractor_MembersInjector;
import velrato.virtuagym.foodtracker.presentation.screen.foodplan.view.FoodPlanDetailActivity;
import velrato.virtuagym.foodtracker.presentation.screen.foodplan.view.FoodPlanDetailActivity_MembersInjector;
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodDiaryDayInteractor;
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodDiaryDayInteractor_Factory;
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodDiaryDayInteractor_MembersInjector;
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeStateProvider;
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeStateProvider_Factory;
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeStateProvider_MembersInjector;
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodImageInteractor;
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodImageInteractor_Factory;
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodImageInteractor_MembersInjector;
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodInstanceListItemMapper;
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodInstanceListItemMapper_Factory;
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodInstanceListItemMapper_MembersInjector;
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodInstanceListItemRepository;
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodInstanceListItemRepository_Factory;
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodInstanceListItemRepository_MembersInjector;
import velrato.virtuagym.foodtracker.presentation.screen.home.model.GroceryInteractor;
import velrato.virtuagym.foodtracker.presentation.screen.home.model.GroceryInteractor_Factory;
import velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodHomeActivity;
import velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodHomeActivity_MembersInjector;
import velrato.virtuagym.foodtracker.presentation.screen.main.MainActivity;
import velrato.virtuagym.foodtracker.presentation.screen.main.MainActivity_MembersInjector;
import velrato.virtuagym.foodtracker.presentation.screen.mealedit.model.MealSaveInteractor;
import velrato.virtuagym.foodtracker.presentation.screen.mealedit.model.MealSaveInteractor_Factory;
import velrato.virtuagym.foodtracker.presentation.screen.mealedit.model.MealSaveInteractor_MembersInjector;
import velrato.virtuagym.foodtracker.presentation.screen.mealedit.view.MealEditActivity;
import velrato.virtuagym.foodtracker.presentation.screen.mealedit.view.MealEditActivity_MembersInjector;
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.OnboardingActivity;
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.OnboardingActivity_MembersInjector;
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.model.OnboardingSaveUserInteractor;
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.model.OnboardingSaveUserInteractor_Factory;
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.model.OnboardingSaveUserInteractor_MembersInjector;
import velrato.virtuagym.foodtracker.presentation.screen.performance.model.FoodPerformanceDayInteractor;
import velrato.virtuagym.foodtracker.presentation.screen.performance.model.FoodPerformanceDayInteractor_Factory;
import velrato.virtuagym.foodtracker.presentation.screen.performance.model.FoodPerformanceDayInteractor_MembersInjector;
import velrato.virtuagym.foodtracker.presentation.screen.performance.model.FoodPerformanceStateProvider;
import velrato.virtuagym.foodtracker.presentation.screen.performance.model.FoodPerformanceStateProvider_Factory;
import velrato.virtuagym.foodtracker.presentation.screen.performance.model.FoodPerformanceStateProvider_MembersInjector;
import velrato.virtuagym.foodtracker.presentation.screen.performance.view.FoodPerformanceActivity;
import velrato.virtuagym.foodtracker.presentation.screen.performance.view.FoodPerformanceActivity_MembersInjector;
import velrato.virtuagym.foodtracker.presentation.screen.pro.BecomeProActivity;
import velrato.virtuagym.foodtracker.presentation.screen.pro.BecomeProActivity_MembersInjector;
import velrato.virtuagym.foodtracker.presentation.screen.pro.BecomeProClubActivity;
import velrato.virtuagym.foodtracker.presentation.screen.pro.BecomeProClubActivity_MembersInjector;
import velrato.virtuagym.foodtracker.presentation.screen.progress.log.FoodProgressLoggingActivity;
import velrato.virtuagym.foodtracker.presentation.screen.progress.log.FoodProgressLoggingActivity_MembersInjector;
import velrato.virtuagym.foodtracker.presentation.screen.progress.overview.view.ProgressOverviewActivity;
import velrato.virtuagym.foodtracker.presentation.screen.settings.FoodSettingsActivity;
import velrato.virtuagym.foodtracker.presentation.screen.settings.FoodSettingsActivity_MembersInjector;
import velrato.virtuagym.foodtracker.presentation.screen.settings.model.FoodSettingsStateProvider;
import velrato.virtuagym.foodtracker.presentation.screen.settings.model.FoodSettingsStateProvider_Factory;
import velrato.virtuagym.foodtracker.presentation.screen.settings.model.FoodSettingsStateProvider_MembersInjector;

/**
 * Components are obtained only through builder(). The private constructor leaves nothing else to
 * call on this outer class, which holds no state of its own.
 */
@DaggerGenerated
public final class DaggerFoodActivityComponent {
  private DaggerFoodActivityComponent() {
  }

  /**
   * Each call returns a new, empty Builder. Components built from different builders share only
   * what their activity and parent components share.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * All six fields start null. build rejects any of the four inputs still unset and replaces a
     * missing module with a default instance.
     */
    private FragmentActivity activity;
    /**
     * This is the presentation.resource ResourceRetriever.
     * applicationComponent.resourceRetriever() returns the structure.presentation.resource type,
     * and the inject methods below pass one or the other depending on which type a class asks for.
     */
    private velrato.android.common.presentation.resource.ResourceRetriever resourceRetriever;
    private FoodApplicationComponent applicationComponent;
    private ApplicationComponent commonApplicationComponent;
    private FoodLibraryNavigationModule foodLibraryNavigationModule;
    private FoodProgressModule foodProgressModule;

    private Builder() {
    }

    public Builder activity(FragmentActivity activity) {
      // checkNotNull throws NullPointerException at once, so a null input fails at the setter call
      // rather than later in build.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    public Builder resourceRetriever(velrato.android.common.presentation.resource.ResourceRetriever resourceRetriever) {
      this.resourceRetriever = Preconditions.checkNotNull(resourceRetriever);
      return this;
    }

    /**
     * Source of prefs, database, packageManager, weightUnit, speedUnit, distanceUnit and the
     * structure ResourceRetriever. Each value is fetched again from this component whenever an
     * object that needs it is built.
     */
    public Builder applicationComponent(FoodApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Source of appPackage, okHttpClient, accentColor, primaryColor, weightUnitSystem,
     * lengthUnitSystem, userRequester, cleaner, clubPrefsDataMapper and its own
     * applicationComponent accessor. Each is fetched again per built object.
     */
    public Builder commonApplicationComponent(ApplicationComponent commonApplicationComponent) {
      this.commonApplicationComponent = Preconditions.checkNotNull(commonApplicationComponent);
      return this;
    }

    /**
     * Optional. A supplied module decides what the provideXNavigator proxies below return to
     * shared screens; when none is set, build creates one with the no-argument constructor.
     */
    public Builder foodLibraryNavigationModule(FoodLibraryNavigationModule foodLibraryNavigationModule) {
      this.foodLibraryNavigationModule = Preconditions.checkNotNull(foodLibraryNavigationModule);
      return this;
    }

    public Builder foodProgressModule(FoodProgressModule foodProgressModule) {
      this.foodProgressModule = Preconditions.checkNotNull(foodProgressModule);
      return this;
    }

    public velrato.virtuagym.foodtracker.data.injection.component.FoodActivityComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type, for example
      // when activity(...) was never called, so an incomplete builder cannot produce a component.
      Preconditions.checkBuilderRequirement(activity, FragmentActivity.class);
      Preconditions.checkBuilderRequirement(resourceRetriever, velrato.android.common.presentation.resource.ResourceRetriever.class);
      Preconditions.checkBuilderRequirement(applicationComponent, FoodApplicationComponent.class);
      Preconditions.checkBuilderRequirement(commonApplicationComponent, ApplicationComponent.class);
      // Unset modules are created here and written back into the builder's fields, so they stay
      // set for any later build call.
      if (foodLibraryNavigationModule == null) {
        this.foodLibraryNavigationModule = new FoodLibraryNavigationModule();
      }
      if (foodProgressModule == null) {
        this.foodProgressModule = new FoodProgressModule();
      }
      // The builder keeps its fields. A second build() returns another component with the same
      // activity, parents and module objects, but that component builds its own dependency
      // objects.
      return new FoodActivityComponentImpl(activity, resourceRetriever, applicationComponent, commonApplicationComponent, foodLibraryNavigationModule, foodProgressModule);
    }
  }

  /**
   * Stores only the six builder inputs. Creating the component costs almost nothing; the work
   * happens when an inject method runs and calls the create methods that build each screen's
   * dependency tree.
   */
  private static final class FoodActivityComponentImpl implements velrato.virtuagym.foodtracker.data.injection.component.FoodActivityComponent {
    private final FragmentActivity activity;
    private final velrato.android.common.presentation.resource.ResourceRetriever resourceRetriever;
    private final FoodApplicationComponent applicationComponent;
    private final ApplicationComponent commonApplicationComponent;
    private final FoodLibraryNavigationModule foodLibraryNavigationModule;
    private final FoodProgressModule foodProgressModule;

    private final FoodActivityComponentImpl foodActivityComponentImpl = this;

    private FoodActivityComponentImpl(FragmentActivity activityParam, velrato.android.common.presentation.resource.ResourceRetriever resourceRetrieverParam, FoodApplicationComponent applicationComponentParam, ApplicationComponent commonApplicationComponentParam, FoodLibraryNavigationModule foodLibraryNavigationModuleParam, FoodProgressModule foodProgressModuleParam) {
      this.activity = activityParam;
      this.resourceRetriever = resourceRetrieverParam;
      this.applicationComponent = applicationComponentParam;
      this.commonApplicationComponent = commonApplicationComponentParam;
      this.foodLibraryNavigationModule = foodLibraryNavigationModuleParam;
      this.foodProgressModule = foodProgressModuleParam;
    }

    @CanIgnoreReturnValue
    private ProPricingActivity injectProPricingActivity(ProPricingActivity instance) {
      ProPricingActivity_MembersInjector.injectPresenter(instance, createProPricingPresenter());
      ProPricingActivity_MembersInjector.injectDialogFactory(instance, createDialogFactory());
      return instance;
    }

    /**
     * The lifecycle is set twice, once on the Presenter field and once through its setter, both
     * with activity.getLifecycle(). Under Dagger's rule fields are injected before methods, so the
     * setter runs with the field already set. The four collaborators below each build their own
     * UserDetails, so this presenter ends up linked to several separate UserDetails objects.
     */
    @CanIgnoreReturnValue
    private ProPricingPresenter injectProPricingPresenter(ProPricingPresenter instance) {
      Presenter_MembersInjector.injectLifecycle(instance, activity.getLifecycle());
      Presenter_MembersInjector.setLifecycle(instance, activity.getLifecycle());
      ProPricingPresenter_MembersInjector.injectUserDetails(instance, createUserDetails());
      ProPricingPresenter_MembersInjector.injectProIabInteractor(instance, createProIabInteractor());
      ProPricingPresenter_MembersInjector.injectBecomeProInteractor(instance, createBecomeProInteractor());
      ProPricingPresenter_MembersInjector.injectAnalyticsInteractor(instance, createAnalyticsInteractor());
      ProPricingPresenter_MembersInjector.injectUserRequesterRepository(instance, createUserRequesterRepository());
      return instance;
    }

    /**
     * UserDetails gets the structure ResourceRetriever from applicationComponent, not the
     * builder's, and the activity as its Context. checkNotNullFromComponent throws
     * NullPointerException if the parent returns null, so a parent that cannot supply the value
     * fails while the screen is being injected.
     */
    @CanIgnoreReturnValue
    private UserDetails injectUserDetails(UserDetails instance) {
      UserDetails_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      UserDetails_MembersInjector.injectContext(instance, activity);
      return instance;
    }

    /**
     * Most inject methods call this, and each call yields a separate UserDetails. A presenter and
     * the interactor it holds refer to different objects, so anything one of them keeps in its own
     * fields is not seen by the other.
     */
    private UserDetails createUserDetails() {
      return injectUserDetails(UserDetails_Factory.newInstance());
    }

    /**
     * This BecomeProInteractor is built separately from the one ProPricingPresenter receives. The
     * presenter and its ProIabInteractor therefore work with two distinct BecomeProInteractor
     * objects, each with its own payment mapper and SyncWorkerManager.
     */
    @CanIgnoreReturnValue
    private ProIabInteractor injectProIabInteractor(ProIabInteractor instance) {
      ProIabInteractor_MembersInjector.injectBecomeProInteractor(instance, createBecomeProInteractor());
      ProIabInteractor_MembersInjector.injectIabInteractor(instance, createIabInteractor());
      ProIabInteractor_MembersInjector.injectPaymentDataMapper(instance, createIABPaymentDataMapper());
      ProIabInteractor_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * All four members are built here. The AnalyticsInteractor brings its own UserDetails,
     * ClubFeatures and GoalRetrieveInteractor, so one BecomeProInteractor pulls in a whole subtree
     * each time it is requested.
     */
    @CanIgnoreReturnValue
    private BecomeProInteractor injectBecomeProInteractor(BecomeProInteractor instance) {
      BecomeProInteractor_MembersInjector.injectPaymentDataMapper(instance, createIABPaymentDataMapper());
      BecomeProInteractor_MembersInjector.injectSyncWorkerManager(instance, createSyncWorkerManager());
      BecomeProInteractor_MembersInjector.injectUserDetails(instance, createUserDetails());
      BecomeProInteractor_MembersInjector.injectAnalyticsInteractor(instance, createAnalyticsInteractor());
      return instance;
    }

    /**
     * create() returns a provider and get() is called on it at once, so the mapper is built
     * immediately, just as on the newInstance paths elsewhere.
     */
    private IABPaymentDataMapper createIABPaymentDataMapper() {
      return IABPaymentDataMapper_Factory.create().get();
    }

    /**
     * Takes the activity through its constructor. Every screen here that needs a SyncWorkerManager
     * gets a new one.
     */
    private SyncWorkerManager createSyncWorkerManager() {
      return new SyncWorkerManager(activity);
    }

    /**
     * createAnalyticsInteractor constructs this object with the activity and only then hands it
     * these three members. Code in its constructor therefore runs before UserDetails, ClubFeatures
     * and GoalRetrieveInteractor are set.
     */
    @CanIgnoreReturnValue
    private AnalyticsInteractor injectAnalyticsInteractor(AnalyticsInteractor instance) {
      AnalyticsInteractor_MembersInjector.injectUserDetails(instance, createUserDetails());
      AnalyticsInteractor_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      AnalyticsInteractor_MembersInjector.injectGoalRetrieveInteractor(instance, createGoalRetrieveInteractor());
      return instance;
    }

    /**
     * The factory receives SwitchingProvider id 0 instead of the activity, and get() resolves that
     * provider to the activity while building ClubFeatures.
     */
    private ClubFeatures createClubFeatures() {
      return ClubFeatures_Factory.create(new SwitchingProvider<Context>(0)).get();
    }

    /**
     * prefs comes from applicationComponent and is null-checked before it is assigned.
     */
    @CanIgnoreReturnValue
    private GoalRetrieveInteractor injectGoalRetrieveInteractor(GoalRetrieveInteractor instance) {
      GoalRetrieveInteractor_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(applicationComponent.prefs()));
      return instance;
    }

    private GoalRetrieveInteractor createGoalRetrieveInteractor() {
      return injectGoalRetrieveInteractor(GoalRetrieveInteractor_Factory.newInstance());
    }

    /**
     * newInstance passes the activity to the constructor, and injectAnalyticsInteractor then adds
     * the members.
     */
    private AnalyticsInteractor createAnalyticsInteractor() {
      return injectAnalyticsInteractor(AnalyticsInteractor_Factory.newInstance(activity));
    }

    private BecomeProInteractor createBecomeProInteractor() {
      return injectBecomeProInteractor(BecomeProInteractor_Factory.newInstance());
    }

    /**
     * Built with new; this component injects no members into it.
     */
    private IabInteractor createIabInteractor() {
      return new IabInteractor();
    }

    private ProIabInteractor createProIabInteractor() {
      return injectProIabInteractor(ProIabInteractor_Factory.newInstance());
    }

    /**
     * The UserMapper here is common.domain.model.user.UserMapper, a different class from the
     * structure.domain one that FoodSettingsActivity receives through createUserMapper2.
     * appPackage comes from commonApplicationComponent, and the RetrofitApiClient is built fresh
     * with both of its networking factories.
     */
    @CanIgnoreReturnValue
    private UserRequesterRepository injectUserRequesterRepository(UserRequesterRepository instance) {
      UserRequesterRepository_MembersInjector.injectUserMapper(instance, createUserMapper());
      UserRequesterRepository_MembersInjector.injectAppPackage(instance, Preconditions.checkNotNullFromComponent(commonApplicationComponent.appPackage()));
      UserRequesterRepository_MembersInjector.injectRetrofitApiClient(instance, createRetrofitApiClient());
      return instance;
    }

    private velrato.android.common.domain.model.user.UserMapper createUserMapper() {
      return new velrato.android.common.domain.model.user.UserMapper();
    }

    /**
     * The OkHttpClient is fetched from commonApplicationComponent on every call, so the
     * MonolithRetrofitFactory objects built here all use whichever client that component returns.
     * Each factory still gets its own UserCredentialsProvider.
     */
    @CanIgnoreReturnValue
    private MonolithRetrofitFactory injectMonolithRetrofitFactory(MonolithRetrofitFactory instance) {
      MonolithRetrofitFactory_MembersInjector.injectHttpClient(instance, Preconditions.checkNotNullFromComponent(commonApplicationComponent.okHttpClient()));
      MonolithRetrofitFactory_MembersInjector.injectUserCredentialsProvider(instance, createUserCredentialsProvider());
      return instance;
    }

    /**
     * prefs is the only member injected. Every UserCredentialsProvider built here reads prefs from
     * applicationComponent.
     */
    @CanIgnoreReturnValue
    private UserCredentialsProvider injectUserCredentialsProvider(UserCredentialsProvider instance) {
      UserCredentialsProvider_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(applicationComponent.prefs()));
      return instance;
    }

    private UserCredentialsProvider createUserCredentialsProvider() {
      return injectUserCredentialsProvider(new UserCredentialsProvider());
    }

    private MonolithRetrofitFactory createMonolithRetrofitFactory() {
      return injectMonolithRetrofitFactory(new MonolithRetrofitFactory());
    }

    /**
     * RetrofitApiClient is filled in two steps. createRetrofitApiClient passes a
     * MonolithRetrofitFactory to the constructor, and this method then sets a
     * MicroservicesNetworkingFactory member. The two factories hold separate
     * UserCredentialsProvider objects.
     */
    @CanIgnoreReturnValue
    private RetrofitApiClient injectRetrofitApiClient(RetrofitApiClient instance) {
      RetrofitApiClient_MembersInjector.injectMicroservicesNetworkingFactory(instance, createMicroservicesNetworkingFactory());
      return instance;
    }

    /**
     * Six members; five are built here and the Context is the activity. Its
     * UserCredentialsProvider is independent of the one inside the MonolithRetrofitFactory of the
     * same RetrofitApiClient.
     */
    @CanIgnoreReturnValue
    private MicroservicesNetworkingFactory injectMicroservicesNetworkingFactory(MicroservicesNetworkingFactory instance) {
      MicroservicesNetworkingFactory_MembersInjector.injectUserDetails(instance, createUserDetails());
      MicroservicesNetworkingFactory_MembersInjector.injectContext(instance, activity);
      MicroservicesNetworkingFactory_MembersInjector.injectUserCredentialsProvider(instance, createUserCredentialsProvider());
      MicroservicesNetworkingFactory_MembersInjector.injectCertificateTransparencyProvider(instance, createCertificateTransparencyProvider());
      MicroservicesNetworkingFactory_MembersInjector.injectAppInformationProvider(instance, createAppInformationProvider());
      MicroservicesNetworkingFactory_MembersInjector.injectActAsOtherAccountProvider(instance, createActAsOtherAccountProvider());
      return instance;
    }

    /**
     * This provider and AppInformationProvider below are plain constructions with no injected
     * members.
     */
    private CertificateTransparencyProvider createCertificateTransparencyProvider() {
      return new CertificateTransparencyProvider();
    }

    private AppInformationProvider createAppInformationProvider() {
      return new AppInformationProvider();
    }

    /**
     * Receives a DevSettingsModel, prefs and the structure ResourceRetriever. The last two are
     * fetched from applicationComponent now, while this provider is being built, not later when it
     * is used.
     */
    @CanIgnoreReturnValue
    private ActAsOtherAccountProvider injectActAsOtherAccountProvider(ActAsOtherAccountProvider instance) {
      ActAsOtherAccountProvider_MembersInjector.injectDevSettingsModel(instance, createDevSettingsModel());
      ActAsOtherAccountProvider_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(applicationComponent.prefs()));
      ActAsOtherAccountProvider_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      return instance;
    }

    /**
     * No members are injected into DevSettingsModel, and create().get() builds it at once.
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
     * The MonolithRetrofitFactory is created first because the constructor requires it; member
     * injection follows in injectRetrofitApiClient.
     */
    private RetrofitApiClient createRetrofitApiClient() {
      return injectRetrofitApiClient(new RetrofitApiClient(createMonolithRetrofitFactory()));
    }

    /**
     * Each UserRequesterRepository built here carries its own RetrofitApiClient and UserMapper.
     */
    private UserRequesterRepository createUserRequesterRepository() {
      return injectUserRequesterRepository(UserRequesterRepository_Factory.newInstance());
    }

    private ProPricingPresenter createProPricingPresenter() {
      return injectProPricingPresenter(ProPricingPresenter_Factory.newInstance());
    }

    /**
     * Takes the provider path. Five SwitchingProviders are handed to the members injector, which
     * resolves them when get() injects the new ui.dialog DialogFactory. Id 0 gives the activity, 1
     * the accent colour from commonApplicationComponent, 2 the structure ResourceRetriever, 3 the
     * speed unit and 4 the distance unit from applicationComponent.
     */
    private velrato.android.common.ui.dialog.DialogFactory createDialogFactory() {
      return velrato.android.common.ui.dialog.DialogFactory_Factory.create(velrato.android.common.ui.dialog.DialogFactory_MembersInjector.create(new SwitchingProvider<Context>(0), new SwitchingProvider<AccentColor>(1), new SwitchingProvider<velrato.android.common.structure.presentation.resource.ResourceRetriever>(2), new SwitchingProvider<VelocityUnit>(3), new SwitchingProvider<DistanceUnit>(4))).get();
    }

    /**
     * Four members, each built fresh. The presenter gets its own ExternalActionHandler and
     * PermissionRequester chain, separate from the ExternalActionHandler set directly on the
     * activity.
     */
    @CanIgnoreReturnValue
    private WebPageActivity injectWebPageActivity(WebPageActivity instance) {
      WebPageActivity_MembersInjector.injectExternalActionHandler(instance, createExternalActionHandler());
      WebPageActivity_MembersInjector.injectAdjustResizeKeyboardHelper(instance, createAdjustResizeKeyboardHelper());
      WebPageActivity_MembersInjector.injectPermissionRequester(instance, createPermissionRequester());
      WebPageActivity_MembersInjector.injectPresenter(instance, createWebPagePresenter());
      return instance;
    }

    /**
     * Takes the activity as its Context and prefs from applicationComponent.
     */
    @CanIgnoreReturnValue
    private ExternalActionHandler injectExternalActionHandler(ExternalActionHandler instance) {
      ExternalActionHandler_MembersInjector.injectContext(instance, activity);
      ExternalActionHandler_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(applicationComponent.prefs()));
      return instance;
    }

    private ExternalActionHandler createExternalActionHandler() {
      return injectExternalActionHandler(new ExternalActionHandler());
    }

    /**
     * AdjustResizeKeyboardHelper has no injected members.
     */
    private AdjustResizeKeyboardHelper createAdjustResizeKeyboardHelper() {
      return new AdjustResizeKeyboardHelper();
    }

    /**
     * PermissionRequester receives the FragmentActivity itself, typed as FragmentActivity rather
     * than Context.
     */
    @CanIgnoreReturnValue
    private PermissionRequester injectPermissionRequester(PermissionRequester instance) {
      PermissionRequester_MembersInjector.injectActivity(instance, activity);
      return instance;
    }

    private PermissionRequester createPermissionRequester() {
      return injectPermissionRequester(PermissionRequester_Factory.newInstance());
    }

    /**
     * Gets the same two lifecycle injections as ProPricingPresenter. Its ExternalActionHandler,
     * AnalyticsInteractor and UserDetails are new objects, not the ones the WebPageActivity holds.
     */
    @CanIgnoreReturnValue
    private WebPagePresenter injectWebPagePresenter(WebPagePresenter instance) {
      Presenter_MembersInjector.injectLifecycle(instance, activity.getLifecycle());
      Presenter_MembersInjector.setLifecycle(instance, activity.getLifecycle());
      WebPagePresenter_MembersInjector.injectExternalActionHandler(instance, createExternalActionHandler());
      WebPagePresenter_MembersInjector.injectAnalyticsInteractor(instance, createAnalyticsInteractor());
      WebPagePresenter_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    private WebPagePresenter createWebPagePresenter() {
      return injectWebPagePresenter(WebPagePresenter_Factory.newInstance());
    }

    /**
     * The accent colour comes from commonApplicationComponent. The activity, its
     * BecomeProController and its presenter's collaborators each build their own
     * presentation.widget DialogFactory and UserDetails.
     */
    @CanIgnoreReturnValue
    private ProgressTrackerDetailActivity injectProgressTrackerDetailActivity(ProgressTrackerDetailActivity instance) {
      ProgressTrackerDetailActivity_MembersInjector.injectAccentColor(instance, Preconditions.checkNotNullFromComponent(commonApplicationComponent.accentColor()));
      ProgressTrackerDetailActivity_MembersInjector.injectBecomeProController(instance, createBecomeProController());
      ProgressTrackerDetailActivity_MembersInjector.injectBodyMetricUnitSystemConverter(instance, createBodyMetricUnitSystemConverter());
      ProgressTrackerDetailActivity_MembersInjector.injectDialogFactory(instance, createDialogFactory2());
      ProgressTrackerDetailActivity_MembersInjector.injectPresenter(instance, createProgressTrackerDetailPresenter());
      ProgressTrackerDetailActivity_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * Uses setter methods rather than fields. The ResourceRetriever passed is the builder's
     * presentation type, not the structure type from applicationComponent.
     */
    @CanIgnoreReturnValue
    private BecomeProController injectBecomeProController(BecomeProController instance) {
      BecomeProController_MembersInjector.setActivity(instance, activity);
      BecomeProController_MembersInjector.setResourceRetriever(instance, resourceRetriever);
      BecomeProController_MembersInjector.setDialogFactory(instance, createDialogFactory2());
      BecomeProController_MembersInjector.setUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * Mixes sources: the activity and the builder's ResourceRetriever come from this component's
     * fields, the accent colour from commonApplicationComponent, and the speed and distance units
     * from applicationComponent. The ui.dialog factory built by createDialogFactory gets the
     * structure ResourceRetriever instead, through SwitchingProvider id 2.
     */
    @CanIgnoreReturnValue
    private velrato.android.common.presentation.widget.dialog.DialogFactory injectDialogFactory(velrato.android.common.presentation.widget.dialog.DialogFactory instance) {
      velrato.android.common.presentation.widget.dialog.DialogFactory_MembersInjector.setActivity(instance, activity);
      velrato.android.common.presentation.widget.dialog.DialogFactory_MembersInjector.setAccentColor(instance, Preconditions.checkNotNullFromComponent(commonApplicationComponent.accentColor()));
      velrato.android.common.presentation.widget.dialog.DialogFactory_MembersInjector.setResourceRetriever(instance, resourceRetriever);
      velrato.android.common.presentation.widget.dialog.DialogFactory_MembersInjector.setSpeedUnit(instance, Preconditions.checkNotNullFromComponent(applicationComponent.speedUnit()));
      velrato.android.common.presentation.widget.dialog.DialogFactory_MembersInjector.setDistanceUnit(instance, Preconditions.checkNotNullFromComponent(applicationComponent.distanceUnit()));
      return instance;
    }

    /**
     * The trailing 2 keeps this presentation.widget.dialog DialogFactory apart from
     * createDialogFactory, which builds the ui.dialog class with the same simple name.
     */
    private velrato.android.common.presentation.widget.dialog.DialogFactory createDialogFactory2() {
      return injectDialogFactory(velrato.android.common.presentation.widget.dialog.DialogFactory_Factory.newInstance());
    }

    private BecomeProController createBecomeProController() {
      return injectBecomeProController(BecomeProController_Factory.newInstance());
    }

    /**
     * The converter uses a BodyMetricDefinitionRepository and UserDetails. Every converter built
     * here has its own repository and definition mapper.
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

    /**
     * BodyMetricDefinitionMapper has no injected members.
     */
    private BodyMetricDefinitionMapper createBodyMetricDefinitionMapper() {
      return BodyMetricDefinitionMapper_Factory.newInstance();
    }

    private BodyMetricDefinitionRepository createBodyMetricDefinitionRepository() {
      return injectBodyMetricDefinitionRepository(BodyMetricDefinitionRepository_Factory.newInstance());
    }

    /**
     * Called from mappers, formatters, factories and presenters alike, and each call returns a
     * separate converter.
     */
    private BodyMetricUnitSystemConverter createBodyMetricUnitSystemConverter() {
      return injectBodyMetricUnitSystemConverter(BodyMetricUnitSystemConverter_Factory.newInstance());
    }

    /**
     * The pro and progress navigators both come from foodLibraryNavigationModule, each wrapping
     * its own new Navigator. The proxy methods call the module's provide methods directly, so a
     * module passed to the Builder decides which navigator objects this presenter receives.
     */
    @CanIgnoreReturnValue
    private ProgressTrackerDetailPresenter injectProgressTrackerDetailPresenter(ProgressTrackerDetailPresenter instance) {
      Presenter_MembersInjector.injectLifecycle(instance, activity.getLifecycle());
      Presenter_MembersInjector.setLifecycle(instance, activity.getLifecycle());
      ProgressTrackerDetailPresenter_MembersInjector.injectAnalyticsInteractor(instance, createAnalyticsInteractor());
      ProgressTrackerDetailPresenter_MembersInjector.injectDateFormatter(instance, createDateFormatter());
      ProgressTrackerDetailPresenter_MembersInjector.injectDeltaValueFormatter(instance, createDeltaValueFormatter());
      ProgressTrackerDetailPresenter_MembersInjector.injectDetailInteractor(instance, createProgressTrackerDetailInteractor());
      ProgressTrackerDetailPresenter_MembersInjector.injectProNavigator(instance, FoodLibraryNavigationModule_ProvideProNavigatorFactory.proxyProvideProNavigator(foodLibraryNavigationModule, createNavigator()));
      ProgressTrackerDetailPresenter_MembersInjector.injectProgressNavigator(instance, FoodLibraryNavigationModule_ProvideProgressNavigatorFactory.proxyProvideProgressNavigator(foodLibraryNavigationModule, createNavigator()));
      ProgressTrackerDetailPresenter_MembersInjector.injectTimeFrameSelector(instance, createTimeFrameSelector());
      ProgressTrackerDetailPresenter_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * DateFormatter and DurationFormatter both take the builder's presentation ResourceRetriever.
     */
    @CanIgnoreReturnValue
    private DateFormatter injectDateFormatter(DateFormatter instance) {
      DateFormatter_MembersInjector.injectResourceRetriever(instance, resourceRetriever);
      return instance;
    }

    private DateFormatter createDateFormatter() {
      return injectDateFormatter(DateFormatter_Factory.newInstance());
    }

    /**
     * DeltaValueFormatter gets its own DurationFormatter and converter, distinct from those of any
     * other formatter built for the same screen.
     */
    @CanIgnoreReturnValue
    private DeltaValueFormatter injectDeltaValueFormatter(DeltaValueFormatter instance) {
      DeltaValueFormatter_MembersInjector.injectDurationFormatter(instance, createDurationFormatter());
      DeltaValueFormatter_MembersInjector.injectBodyMetricUnitSystemConverter(instance, createBodyMetricUnitSystemConverter());
      return instance;
    }

    @CanIgnoreReturnValue
    private DurationFormatter injectDurationFormatter(DurationFormatter instance) {
      DurationFormatter_MembersInjector.injectResourceRetriever(instance, resourceRetriever);
      return instance;
    }

    private DurationFormatter createDurationFormatter() {
      return injectDurationFormatter(DurationFormatter_Factory.newInstance());
    }

    private DeltaValueFormatter createDeltaValueFormatter() {
      return injectDeltaValueFormatter(DeltaValueFormatter_Factory.newInstance());
    }

    /**
     * Five collaborators, all fresh. The metric repository, the data mapper and the metric mapper
     * each hold their own BodyMetricMapper, and each of those mappers holds its own converter.
     */
    @CanIgnoreReturnValue
    private ProgressTrackerDetailInteractor injectProgressTrackerDetailInteractor(ProgressTrackerDetailInteractor instance) {
      ProgressTrackerDetailInteractor_MembersInjector.injectBodyMetricDefinitionRepository(instance, createBodyMetricDefinitionRepository());
      ProgressTrackerDetailInteractor_MembersInjector.injectBodyMetricRepository(instance, createBodyMetricRepository());
      ProgressTrackerDetailInteractor_MembersInjector.injectBodyMetricDataMapper(instance, createBodyMetricDataMapper());
      ProgressTrackerDetailInteractor_MembersInjector.injectBodyMetricMapper(instance, createBodyMetricMapper());
      ProgressTrackerDetailInteractor_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    @CanIgnoreReturnValue
    private BodyMetricRepository injectBodyMetricRepository(BodyMetricRepository instance) {
      BodyMetricRepository_MembersInjector.injectBodyMetricMapper(instance, createBodyMetricMapper());
      return instance;
    }

    /**
     * Building one BodyMetricMapper also builds a converter, which in turn builds a
     * BodyMetricDefinitionRepository, a BodyMetricDefinitionMapper and a UserDetails.
     * createBodyMetricRepository adds one more level on top of that chain.
     */
    @CanIgnoreReturnValue
    private BodyMetricMapper injectBodyMetricMapper(BodyMetricMapper instance) {
      BodyMetricMapper_MembersInjector.injectUnitSystemConverter(instance, createBodyMetricUnitSystemConverter());
      return instance;
    }

    private BodyMetricMapper createBodyMetricMapper() {
      return injectBodyMetricMapper(BodyMetricMapper_Factory.newInstance());
    }

    private BodyMetricRepository createBodyMetricRepository() {
      return injectBodyMetricRepository(BodyMetricRepository_Factory.newInstance());
    }

    /**
     * database comes from applicationComponent and is null-checked; the mapper and UserDetails are
     * new.
     */
    @CanIgnoreReturnValue
    private BodyMetricDataMapper injectBodyMetricDataMapper(BodyMetricDataMapper instance) {
      BodyMetricDataMapper_MembersInjector.injectDatabase(instance, Preconditions.checkNotNullFromComponent(applicationComponent.database()));
      BodyMetricDataMapper_MembersInjector.injectBodyMetricMapper(instance, createBodyMetricMapper());
      BodyMetricDataMapper_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    private BodyMetricDataMapper createBodyMetricDataMapper() {
      return injectBodyMetricDataMapper(BodyMetricDataMapper_Factory.newInstance());
    }

    private ProgressTrackerDetailInteractor createProgressTrackerDetailInteractor() {
      return injectProgressTrackerDetailInteractor(ProgressTrackerDetailInteractor_Factory.newInstance());
    }

    /**
     * Makes a new Navigator on the activity per call. Food screens receive it directly, while
     * shared screens receive it wrapped by a foodLibraryNavigationModule provide method.
     */
    private Navigator createNavigator() {
      return new Navigator(activity);
    }

    /**
     * callPostConstruct runs after all four members are set, so the post-construct step sees every
     * one of them. Moving it above any inject call would run it with that member still unset.
     */
    @CanIgnoreReturnValue
    private TimeFrameSelector injectTimeFrameSelector(TimeFrameSelector instance) {
      TimeFrameSelector_MembersInjector.injectTimeFrameFactory(instance, createTimeFrameFactory());
      TimeFrameSelector_MembersInjector.injectBodyMetricDataMapper(instance, createBodyMetricDataMapper());
      TimeFrameSelector_MembersInjector.injectBodyMetricRepository(instance, createBodyMetricRepository());
      TimeFrameSelector_MembersInjector.injectUserDetails(instance, createUserDetails());
      TimeFrameSelector_MembersInjector.callPostConstruct(instance);
      return instance;
    }

    /**
     * Setter-style injection of the activity as Context and the builder's ResourceRetriever.
     */
    @CanIgnoreReturnValue
    private TimeFrameFactory injectTimeFrameFactory(TimeFrameFactory instance) {
      TimeFrameFactory_MembersInjector.setContext(instance, activity);
      TimeFrameFactory_MembersInjector.setResourceRetriever(instance, resourceRetriever);
      return instance;
    }

    private TimeFrameFactory createTimeFrameFactory() {
      return injectTimeFrameFactory(TimeFrameFactory_Factory.newInstance());
    }

    private TimeFrameSelector createTimeFrameSelector() {
      return injectTimeFrameSelector(TimeFrameSelector_Factory.newInstance());
    }

    private ProgressTrackerDetailPresenter createProgressTrackerDetailPresenter() {
      return injectProgressTrackerDetailPresenter(ProgressTrackerDetailPresenter_Factory.newInstance());
    }

    /**
     * The navigator is the module's progress navigator around a new Navigator. ClubFeatures and
     * ImageLoader are both built on the activity.
     */
    @CanIgnoreReturnValue
    private BodyMetricCompositionActivity injectBodyMetricCompositionActivity(BodyMetricCompositionActivity instance) {
      BodyMetricCompositionActivity_MembersInjector.injectUserDetails(instance, createUserDetails());
      BodyMetricCompositionActivity_MembersInjector.injectBodyMetricDefinitionRepository(instance, createBodyMetricDefinitionRepository());
      BodyMetricCompositionActivity_MembersInjector.injectBodyMetricRepository(instance, createBodyMetricRepository());
      BodyMetricCompositionActivity_MembersInjector.injectMeasurementDataMapper(instance, createMeasurementDataMapper());
      BodyMetricCompositionActivity_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      BodyMetricCompositionActivity_MembersInjector.injectNavigator(instance, FoodLibraryNavigationModule_ProvideProgressNavigatorFactory.proxyProvideProgressNavigator(foodLibraryNavigationModule, createNavigator()));
      BodyMetricCompositionActivity_MembersInjector.injectImageLoader(instance, createImageLoader());
      return instance;
    }

    /**
     * MeasurementDataMapper combines the builder's ResourceRetriever with a new BmiInteractor,
     * UserDetails and definition repository.
     */
    @CanIgnoreReturnValue
    private MeasurementDataMapper injectMeasurementDataMapper(MeasurementDataMapper instance) {
      MeasurementDataMapper_MembersInjector.injectBmiInteractor(instance, createBmiInteractor());
      MeasurementDataMapper_MembersInjector.injectResourceRetriever(instance, resourceRetriever);
      MeasurementDataMapper_MembersInjector.injectUserDetails(instance, createUserDetails());
      MeasurementDataMapper_MembersInjector.injectBodyMetricDefinitionRepository(instance, createBodyMetricDefinitionRepository());
      return instance;
    }

    /**
     * BmiInteractor has no injected members; newInstance alone builds it.
     */
    private BmiInteractor createBmiInteractor() {
      return BmiInteractor_Factory.newInstance();
    }

    private MeasurementDataMapper createMeasurementDataMapper() {
      return injectMeasurementDataMapper(MeasurementDataMapper_Factory.newInstance());
    }

    /**
     * ImageLoader takes the activity through its constructor, and each screen that needs one gets
     * its own.
     */
    private ImageLoader createImageLoader() {
      return ImageLoader_Factory.newInstance(activity);
    }

    /**
     * ProgressLoggingActivity's four members. injectFoodProgressLoggingActivity2 repeats these
     * same four calls before adding the subclass's own members.
     */
    @CanIgnoreReturnValue
    private ProgressLoggingActivity injectProgressLoggingActivity(ProgressLoggingActivity instance) {
      ProgressLoggingActivity_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      ProgressLoggingActivity_MembersInjector.injectDateFormatter(instance, createDateFormatter());
      ProgressLoggingActivity_MembersInjector.injectPresenter(instance, createProgressLoggingPresenter());
      ProgressLoggingActivity_MembersInjector.injectDialogFactory(instance, createDialogFactory2());
      return instance;
    }

    /**
     * Nine injection calls, including the two lifecycle injections. The presenter's
     * ResourceRetriever is the builder's presentation type.
     */
    @CanIgnoreReturnValue
    private ProgressLoggingPresenter injectProgressLoggingPresenter(ProgressLoggingPresenter instance) {
      Presenter_MembersInjector.injectLifecycle(instance, activity.getLifecycle());
      Presenter_MembersInjector.setLifecycle(instance, activity.getLifecycle());
      ProgressLoggingPresenter_MembersInjector.injectProgressLoggingInteractor(instance, createProgressLoggingInteractor());
      ProgressLoggingPresenter_MembersInjector.injectAnalyticsInteractor(instance, createAnalyticsInteractor());
      ProgressLoggingPresenter_MembersInjector.injectBodyMetricUnitSystemConverter(instance, createBodyMetricUnitSystemConverter());
      ProgressLoggingPresenter_MembersInjector.injectUserDetails(instance, createUserDetails());
      ProgressLoggingPresenter_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      ProgressLoggingPresenter_MembersInjector.injectResourceRetriever(instance, resourceRetriever);
      ProgressLoggingPresenter_MembersInjector.injectSyncPermissionInteractor(instance, createSyncPermissionInteractor());
      return instance;
    }

    /**
     * The data mapper, the BodyMetricFactory and the metric repository are built independently.
     * Through them this interactor reaches three separate BodyMetricUnitSystemConverter objects.
     */
    @CanIgnoreReturnValue
    private ProgressLoggingInteractor injectProgressLoggingInteractor(ProgressLoggingInteractor instance) {
      ProgressLoggingInteractor_MembersInjector.injectBodyMetricDataMapper(instance, createBodyMetricDataMapper());
      ProgressLoggingInteractor_MembersInjector.injectBodyMetricDefinitionRepository(instance, createBodyMetricDefinitionRepository());
      ProgressLoggingInteractor_MembersInjector.injectBodyMetricFactory(instance, createBodyMetricFactory());
      ProgressLoggingInteractor_MembersInjector.injectBodyMetricRepository(instance, createBodyMetricRepository());
      ProgressLoggingInteractor_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * The factory's converter and definition repository are new, separate from those held by the
     * interactor that receives this factory.
     */
    @CanIgnoreReturnValue
    private BodyMetricFactory injectBodyMetricFactory(BodyMetricFactory instance) {
      BodyMetricFactory_MembersInjector.injectUnitSystemConverter(instance, createBodyMetricUnitSystemConverter());
      BodyMetricFactory_MembersInjector.injectDefinitionRepository(instance, createBodyMetricDefinitionRepository());
      BodyMetricFactory_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    private BodyMetricFactory createBodyMetricFactory() {
      return injectBodyMetricFactory(BodyMetricFactory_Factory.newInstance());
    }

    private ProgressLoggingInteractor createProgressLoggingInteractor() {
      return injectProgressLoggingInteractor(ProgressLoggingInteractor_Factory.newInstance());
    }

    /**
     * UserDetails is the only member injected.
     */
    @CanIgnoreReturnValue
    private SyncPermissionInteractor injectSyncPermissionInteractor(SyncPermissionInteractor instance) {
      SyncPermissionInteractor_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    private SyncPermissionInteractor createSyncPermissionInteractor() {
      return injectSyncPermissionInteractor(SyncPermissionInteractor_Factory.newInstance());
    }

    private ProgressLoggingPresenter createProgressLoggingPresenter() {
      return injectProgressLoggingPresenter(ProgressLoggingPresenter_Factory.newInstance());
    }

    /**
     * The DialogFactory, keyboard controller and presenter are each new.
     */
    @CanIgnoreReturnValue
    private ProgressMetricsSelectorActivity injectProgressMetricsSelectorActivity(ProgressMetricsSelectorActivity instance) {
      ProgressMetricsSelectorActivity_MembersInjector.injectDialogFactory(instance, createDialogFactory2());
      ProgressMetricsSelectorActivity_MembersInjector.injectSoftKeyboardController(instance, createSoftKeyboardController());
      ProgressMetricsSelectorActivity_MembersInjector.injectPresenter(instance, createProgressMetricsSelectorPresenter());
      return instance;
    }

    /**
     * SoftKeyboardController takes the activity through its constructor.
     */
    private SoftKeyboardController createSoftKeyboardController() {
      return new SoftKeyboardController(activity);
    }

    @CanIgnoreReturnValue
    private ProgressMetricsSelectorPresenter injectProgressMetricsSelectorPresenter(ProgressMetricsSelectorPresenter instance) {
      Presenter_MembersInjector.injectLifecycle(instance, activity.getLifecycle());
      Presenter_MembersInjector.setLifecycle(instance, activity.getLifecycle());
      ProgressMetricsSelectorPresenter_MembersInjector.injectBodyMetricsInteractor(instance, createBodyMetricsInteractor());
      ProgressMetricsSelectorPresenter_MembersInjector.injectUserDetails(instance, createUserDetails());
      ProgressMetricsSelectorPresenter_MembersInjector.injectAnalyticsInteractor(instance, createAnalyticsInteractor());
      return instance;
    }

    /**
     * A definition repository is the only member injected.
     */
    @CanIgnoreReturnValue
    private BodyMetricsInteractor injectBodyMetricsInteractor(BodyMetricsInteractor instance) {
      BodyMetricsInteractor_MembersInjector.injectBodyMetricDefinitionRepository(instance, createBodyMetricDefinitionRepository());
      return instance;
    }

    private BodyMetricsInteractor createBodyMetricsInteractor() {
      return injectBodyMetricsInteractor(BodyMetricsInteractor_Factory.newInstance());
    }

    private ProgressMetricsSelectorPresenter createProgressMetricsSelectorPresenter() {
      return injectProgressMetricsSelectorPresenter(ProgressMetricsSelectorPresenter_Factory.newInstance());
    }

    /**
     * Both navigators come from foodLibraryNavigationModule, each wrapping its own Navigator.
     * These five calls are repeated in injectFoodNotificationPermissionActivity2 before the
     * subclass member is set.
     */
    @CanIgnoreReturnValue
    private NotificationPermissionActivity injectNotificationPermissionActivity(NotificationPermissionActivity instance) {
      NotificationPermissionActivity_MembersInjector.injectProNavigator(instance, FoodLibraryNavigationModule_ProvideProNavigatorFactory.proxyProvideProNavigator(foodLibraryNavigationModule, createNavigator()));
      NotificationPermissionActivity_MembersInjector.injectHomeNavigator(instance, FoodLibraryNavigationModule_ProvideHomeNavigatorFactory.proxyProvideHomeNavigator(foodLibraryNavigationModule, createNavigator()));
      NotificationPermissionActivity_MembersInjector.injectPermissionRequester(instance, createPermissionRequester());
      NotificationPermissionActivity_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      NotificationPermissionActivity_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * HealthConnect is built for the activity and again inside HealthConnectPermissionInteractor
     * and the presenter, and each is a separate object. The presenter is the largest dependency
     * tree this screen builds.
     */
    @CanIgnoreReturnValue
    private ConnectionOverviewActivity injectConnectionOverviewActivity(ConnectionOverviewActivity instance) {
      ConnectionOverviewActivity_MembersInjector.injectAdapter(instance, createConnectionOverviewAdapter());
      ConnectionOverviewActivity_MembersInjector.injectExternalActionHandler(instance, createExternalActionHandler());
      ConnectionOverviewActivity_MembersInjector.injectDialogFactory(instance, createDialogFactory2());
      ConnectionOverviewActivity_MembersInjector.injectUserDetails(instance, createUserDetails());
      ConnectionOverviewActivity_MembersInjector.injectHealthConnect(instance, createHealthConnect());
      ConnectionOverviewActivity_MembersInjector.injectHealthConnectPermissionInteractor(instance, createHealthConnectPermissionInteractor());
      ConnectionOverviewActivity_MembersInjector.injectPresenter(instance, createConnectionOverviewPresenter());
      return instance;
    }

    /**
     * Five delegate adapters. Only the device adapter gets a member, the accent colour.
     */
    @CanIgnoreReturnValue
    private ConnectionOverviewAdapter injectConnectionOverviewAdapter(ConnectionOverviewAdapter instance) {
      ConnectionOverviewAdapter_MembersInjector.injectLookingForGoogleFitAdapter(instance, createConnectionsLookingForGoogleFitItemDelegateAdapter());
      ConnectionOverviewAdapter_MembersInjector.injectSupportedDevicesAdapter(instance, createConnectionSupportedDevicesItemDelegateAdapter());
      ConnectionOverviewAdapter_MembersInjector.injectDeviceAdapter(instance, createConnectionDeviceItemDelegateAdapter());
      ConnectionOverviewAdapter_MembersInjector.injectHealthConnectAdapter(instance, createHealthConnectConnectionItemDelegateAdapter());
      ConnectionOverviewAdapter_MembersInjector.injectUserConnectionAdapter(instance, createUserConnectionItemDelegateAdapter());
      return instance;
    }

    private ConnectionsLookingForGoogleFitItemDelegateAdapter createConnectionsLookingForGoogleFitItemDelegateAdapter() {
      return ConnectionsLookingForGoogleFitItemDelegateAdapter_Factory.newInstance();
    }

    private ConnectionSupportedDevicesItemDelegateAdapter createConnectionSupportedDevicesItemDelegateAdapter() {
      return ConnectionSupportedDevicesItemDelegateAdapter_Factory.newInstance();
    }

    /**
     * The accent colour comes from commonApplicationComponent and is null-checked.
     */
    @CanIgnoreReturnValue
    private ConnectionDeviceItemDelegateAdapter injectConnectionDeviceItemDelegateAdapter(ConnectionDeviceItemDelegateAdapter instance) {
      ConnectionDeviceItemDelegateAdapter_MembersInjector.injectAccentColor(instance, Preconditions.checkNotNullFromComponent(commonApplicationComponent.accentColor()));
      return instance;
    }

    private ConnectionDeviceItemDelegateAdapter createConnectionDeviceItemDelegateAdapter() {
      return injectConnectionDeviceItemDelegateAdapter(ConnectionDeviceItemDelegateAdapter_Factory.newInstance());
    }

    private HealthConnectConnectionItemDelegateAdapter createHealthConnectConnectionItemDelegateAdapter() {
      return HealthConnectConnectionItemDelegateAdapter_Factory.newInstance();
    }

    private UserConnectionItemDelegateAdapter createUserConnectionItemDelegateAdapter() {
      return UserConnectionItemDelegateAdapter_Factory.newInstance();
    }

    private ConnectionOverviewAdapter createConnectionOverviewAdapter() {
      return injectConnectionOverviewAdapter(ConnectionOverviewAdapter_Factory.newInstance());
    }

    /**
     * HealthConnect takes the activity, ClubFeatures, UserDetails and the builder's
     * ResourceRetriever.
     */
    @CanIgnoreReturnValue
    private HealthConnect injectHealthConnect(HealthConnect instance) {
      HealthConnect_MembersInjector.injectContext(instance, activity);
      HealthConnect_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      HealthConnect_MembersInjector.injectUserDetails(instance, createUserDetails());
      HealthConnect_MembersInjector.injectResourceRetriever(instance, resourceRetriever);
      return instance;
    }

    private HealthConnect createHealthConnect() {
      return injectHealthConnect(HealthConnect_Factory.newInstance());
    }

    /**
     * The VgHealthConnectClient and HealthConnect set here are both new, not the ones the activity
     * holds.
     */
    @CanIgnoreReturnValue
    private HealthConnectPermissionInteractor injectHealthConnectPermissionInteractor(HealthConnectPermissionInteractor instance) {
      HealthConnectPermissionInteractor_MembersInjector.injectVgHealthConnectClient(instance, createVgHealthConnectClient());
      HealthConnectPermissionInteractor_MembersInjector.injectHealthConnect(instance, createHealthConnect());
      return instance;
    }

    @CanIgnoreReturnValue
    private VgHealthConnectClient injectVgHealthConnectClient(VgHealthConnectClient instance) {
      VgHealthConnectClient_MembersInjector.injectContext(instance, activity);
      return instance;
    }

    private VgHealthConnectClient createVgHealthConnectClient() {
      return injectVgHealthConnectClient(VgHealthConnectClient_Factory.newInstance());
    }

    private HealthConnectPermissionInteractor createHealthConnectPermissionInteractor() {
      return injectHealthConnectPermissionInteractor(HealthConnectPermissionInteractor_Factory.newInstance());
    }

    /**
     * Sixteen injection calls. Through ConnectionOverviewModel alone this builds nine device
     * objects and a BluetoothDeviceBondInteractor with eight controllers, and
     * NeoHealthConnectionOverviewPresenter builds a second device model with as many again.
     * packageManager comes from applicationComponent.
     */
    @CanIgnoreReturnValue
    private ConnectionOverviewPresenter injectConnectionOverviewPresenter(ConnectionOverviewPresenter instance) {
      Presenter_MembersInjector.injectLifecycle(instance, activity.getLifecycle());
      Presenter_MembersInjector.setLifecycle(instance, activity.getLifecycle());
      ConnectionOverviewPresenter_MembersInjector.injectConnectionOverviewModel(instance, createConnectionOverviewModel());
      ConnectionOverviewPresenter_MembersInjector.injectUserConnectionOverviewPresenter(instance, createUserConnectionOverviewPresenter());
      ConnectionOverviewPresenter_MembersInjector.injectNeoHealthConnectionOverviewPresenter(instance, createNeoHealthConnectionOverviewPresenter());
      ConnectionOverviewPresenter_MembersInjector.injectNeoHealthGoServiceBus(instance, createNeoHealthGoServiceBus());
      ConnectionOverviewPresenter_MembersInjector.injectNeoHealthBus(instance, createNeoHealthBus());
      ConnectionOverviewPresenter_MembersInjector.injectPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
      ConnectionOverviewPresenter_MembersInjector.injectAnalyticsInteractor(instance, createAnalyticsInteractor());
      ConnectionOverviewPresenter_MembersInjector.injectHealthConnectActivityInteractor(instance, createHealthConnectActivityInteractor());
      ConnectionOverviewPresenter_MembersInjector.injectExternalActionHandler(instance, createExternalActionHandler());
      ConnectionOverviewPresenter_MembersInjector.injectHealthConnect(instance, createHealthConnect());
      ConnectionOverviewPresenter_MembersInjector.injectHealthConnectPermissionInteractor(instance, createHealthConnectPermissionInteractor());
      ConnectionOverviewPresenter_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      ConnectionOverviewPresenter_MembersInjector.injectActivityDataMapper(instance, createActivityDataMapper());
      ConnectionOverviewPresenter_MembersInjector.injectActivityRepository(instance, createActivityRepository());
      return instance;
    }

    /**
     * Combines the device model and the external-connection model, each built fresh.
     */
    @CanIgnoreReturnValue
    private ConnectionOverviewModel injectConnectionOverviewModel(ConnectionOverviewModel instance) {
      ConnectionOverviewModel_MembersInjector.injectConnectionDeviceOverviewModel(instance, createConnectionDeviceOverviewModel());
      ConnectionOverviewModel_MembersInjector.injectExternalConnectionOverviewModel(instance, createExternalConnectionOverviewModel());
      return instance;
    }

    /**
     * Nine device objects, ClubFeatures and a bond interactor, each built independently. The
     * NeoHealthOnyx here differs from the ones inside the Onyx controller, which is reached
     * through the bond interactor.
     */
    @CanIgnoreReturnValue
    private ConnectionDeviceOverviewModel injectConnectionDeviceOverviewModel(ConnectionDeviceOverviewModel instance) {
      ConnectionDeviceOverviewModel_MembersInjector.injectContext(instance, activity);
      ConnectionDeviceOverviewModel_MembersInjector.injectUserDetails(instance, createUserDetails());
      ConnectionDeviceOverviewModel_MembersInjector.injectOnyx(instance, createNeoHealthOnyx());
      ConnectionDeviceOverviewModel_MembersInjector.injectOnyxSe(instance, createNeoHealthOnyxSe());
      ConnectionDeviceOverviewModel_MembersInjector.injectGo(instance, createNeoHealthGo());
      ConnectionDeviceOverviewModel_MembersInjector.injectBeat(instance, createNeoHealthBeat());
      ConnectionDeviceOverviewModel_MembersInjector.injectPulse(instance, createNeoHealthPulse());
      ConnectionDeviceOverviewModel_MembersInjector.injectPolarDevice(instance, createPolarDevice());
      ConnectionDeviceOverviewModel_MembersInjector.injectGarminDevice(instance, createGarminDevice());
      ConnectionDeviceOverviewModel_MembersInjector.injectMyzoneDevice(instance, createMyzoneDevice());
      ConnectionDeviceOverviewModel_MembersInjector.injectOtherOpenBluetoothDevice(instance, createOtherOpenBluetoothDevice());
      ConnectionDeviceOverviewModel_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      ConnectionDeviceOverviewModel_MembersInjector.injectBluetoothDeviceBondInteractor(instance, createBluetoothDeviceBondInteractor());
      return instance;
    }

    /**
     * NeoHealthOnyx takes UserDetails, packageManager from applicationComponent, the builder's
     * ResourceRetriever and ClubFeatures. The other device classes below receive the same four
     * kinds of values.
     */
    @CanIgnoreReturnValue
    private NeoHealthOnyx injectNeoHealthOnyx(NeoHealthOnyx instance) {
      NeoHealthOnyx_MembersInjector.injectUserDetails(instance, createUserDetails());
      NeoHealthOnyx_MembersInjector.injectPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
      NeoHealthOnyx_MembersInjector.injectResourceRetriever(instance, resourceRetriever);
      NeoHealthOnyx_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      return instance;
    }

    private NeoHealthOnyx createNeoHealthOnyx() {
      return injectNeoHealthOnyx(NeoHealthOnyx_Factory.newInstance());
    }

    /**
     * The same four values as NeoHealthOnyx, set in a different order.
     */
    @CanIgnoreReturnValue
    private NeoHealthOnyxSe injectNeoHealthOnyxSe(NeoHealthOnyxSe instance) {
      NeoHealthOnyxSe_MembersInjector.injectResourceRetriever(instance, resourceRetriever);
      NeoHealthOnyxSe_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      NeoHealthOnyxSe_MembersInjector.injectPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
      NeoHealthOnyxSe_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    private NeoHealthOnyxSe createNeoHealthOnyxSe() {
      return injectNeoHealthOnyxSe(NeoHealthOnyxSe_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    private NeoHealthGo injectNeoHealthGo(NeoHealthGo instance) {
      NeoHealthGo_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      NeoHealthGo_MembersInjector.injectPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
      NeoHealthGo_MembersInjector.injectUserDetails(instance, createUserDetails());
      NeoHealthGo_MembersInjector.injectResourceRetriever(instance, resourceRetriever);
      return instance;
    }

    private NeoHealthGo createNeoHealthGo() {
      return injectNeoHealthGo(NeoHealthGo_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    private NeoHealthBeat injectNeoHealthBeat(NeoHealthBeat instance) {
      NeoHealthBeat_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      NeoHealthBeat_MembersInjector.injectPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
      NeoHealthBeat_MembersInjector.injectResourceRetriever(instance, resourceRetriever);
      NeoHealthBeat_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    private NeoHealthBeat createNeoHealthBeat() {
      return injectNeoHealthBeat(NeoHealthBeat_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    private NeoHealthPulse injectNeoHealthPulse(NeoHealthPulse instance) {
      NeoHealthPulse_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      NeoHealthPulse_MembersInjector.injectPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
      NeoHealthPulse_MembersInjector.injectResourceRetriever(instance, resourceRetriever);
      NeoHealthPulse_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    private NeoHealthPulse createNeoHealthPulse() {
      return injectNeoHealthPulse(NeoHealthPulse_Factory.newInstance());
    }

    /**
     * PolarDevice, GarminDevice, MyzoneDevice and OtherOpenBluetoothDevice each build their own
     * ClubFeatures and UserDetails.
     */
    @CanIgnoreReturnValue
    private PolarDevice injectPolarDevice(PolarDevice instance) {
      PolarDevice_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      PolarDevice_MembersInjector.injectPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
      PolarDevice_MembersInjector.injectResourceRetriever(instance, resourceRetriever);
      PolarDevice_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    private PolarDevice createPolarDevice() {
      return injectPolarDevice(PolarDevice_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    private GarminDevice injectGarminDevice(GarminDevice instance) {
      GarminDevice_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      GarminDevice_MembersInjector.injectPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
      GarminDevice_MembersInjector.injectResourceRetriever(instance, resourceRetriever);
      GarminDevice_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    private GarminDevice createGarminDevice() {
      return injectGarminDevice(GarminDevice_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    private MyzoneDevice injectMyzoneDevice(MyzoneDevice instance) {
      MyzoneDevice_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      MyzoneDevice_MembersInjector.injectPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
      MyzoneDevice_MembersInjector.injectResourceRetriever(instance, resourceRetriever);
      MyzoneDevice_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    private MyzoneDevice createMyzoneDevice() {
      return injectMyzoneDevice(MyzoneDevice_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    private OtherOpenBluetoothDevice injectOtherOpenBluetoothDevice(OtherOpenBluetoothDevice instance) {
      OtherOpenBluetoothDevice_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      OtherOpenBluetoothDevice_MembersInjector.injectPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
      OtherOpenBluetoothDevice_MembersInjector.injectResourceRetriever(instance, resourceRetriever);
      OtherOpenBluetoothDevice_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    private OtherOpenBluetoothDevice createOtherOpenBluetoothDevice() {
      return injectOtherOpenBluetoothDevice(OtherOpenBluetoothDevice_Factory.newInstance());
    }

    /**
     * Eight device controllers plus analytics and the activity. Each caller,
     * ConnectionDeviceOverviewModel and NeoHealthOnyxSettingsPresenter, gets its own set. An
     * InbodyClassicController keeps its socket in a private field, so a link opened through one
     * bond interactor is not visible through another.
     */
    @CanIgnoreReturnValue
    private BluetoothDeviceBondInteractor injectBluetoothDeviceBondInteractor(BluetoothDeviceBondInteractor instance) {
      BluetoothDeviceBondInteractor_MembersInjector.injectNeoHealthOnyxController(instance, createNeoHealthOnyxController());
      BluetoothDeviceBondInteractor_MembersInjector.injectNeoHealthOnyxSeController(instance, createNeoHealthOnyxSeController());
      BluetoothDeviceBondInteractor_MembersInjector.injectNeoHealthGoController(instance, createNeoHealthGoController());
      BluetoothDeviceBondInteractor_MembersInjector.injectNeoHealthPulseController(instance, createNeoHealthPulseController());
      BluetoothDeviceBondInteractor_MembersInjector.injectInbodyController(instance, createInbodyController());
      BluetoothDeviceBondInteractor_MembersInjector.injectInbodyClassicController(instance, createInbodyClassicController());
      BluetoothDeviceBondInteractor_MembersInjector.injectAccuniqController(instance, createAccuniqController());
      BluetoothDeviceBondInteractor_MembersInjector.injectTanitaController(instance, createTanitaController());
      BluetoothDeviceBondInteractor_MembersInjector.injectAnalyticsInteractor(instance, createAnalyticsInteractor());
      BluetoothDeviceBondInteractor_MembersInjector.injectContext(instance, activity);
      return instance;
    }

    /**
     * The controller and its packet factory each build their own NeoHealthOnyx. The measurement
     * bus is new to this controller.
     */
    @CanIgnoreReturnValue
    private NeoHealthOnyxController injectNeoHealthOnyxController(NeoHealthOnyxController instance) {
      NeoHealthOnyxController_MembersInjector.injectUserProfilePacketFactory(instance, createNeoHealthOnyxUserProfilePacketFactory());
      NeoHealthOnyxController_MembersInjector.injectMeasurementBus(instance, createNeoHealthOnyxMeasurementBus());
      NeoHealthOnyxController_MembersInjector.injectOnyx(instance, createNeoHealthOnyx());
      NeoHealthOnyxController_MembersInjector.injectContext(instance, activity);
      return instance;
    }

    /**
     * weightUnitSystem comes from commonApplicationComponent and is null-checked.
     */
    @CanIgnoreReturnValue
    private NeoHealthOnyxUserProfilePacketFactory injectNeoHealthOnyxUserProfilePacketFactory(NeoHealthOnyxUserProfilePacketFactory instance) {
      NeoHealthOnyxUserProfilePacketFactory_MembersInjector.injectNeoHealthOnyx(instance, createNeoHealthOnyx());
      NeoHealthOnyxUserProfilePacketFactory_MembersInjector.injectWeightUnitSystem(instance, Preconditions.checkNotNullFromComponent(commonApplicationComponent.weightUnitSystem()));
      return instance;
    }

    private NeoHealthOnyxUserProfilePacketFactory createNeoHealthOnyxUserProfilePacketFactory() {
      return injectNeoHealthOnyxUserProfilePacketFactory(NeoHealthOnyxUserProfilePacketFactory_Factory.newInstance());
    }

    /**
     * Makes a new bus per call. The Onyx controller, the Onyx SE controller and
     * NeoHealthOnyxMeasurePresenter each receive a different bus object.
     */
    private NeoHealthOnyxMeasurementBus createNeoHealthOnyxMeasurementBus() {
      return NeoHealthOnyxMeasurementBus_Factory.newInstance();
    }

    private NeoHealthOnyxController createNeoHealthOnyxController() {
      return injectNeoHealthOnyxController(NeoHealthOnyxController_Factory.newInstance());
    }

    /**
     * The measurement bus and NeoHealthOnyxSe are new to this controller, and its Context is the
     * activity.
     */
    @CanIgnoreReturnValue
    private NeoHealthOnyxSeController injectNeoHealthOnyxSeController(NeoHealthOnyxSeController instance) {
      NeoHealthOnyxSeController_MembersInjector.injectMeasurementBus(instance, createNeoHealthOnyxMeasurementBus());
      NeoHealthOnyxSeController_MembersInjector.injectUserDetails(instance, createUserDetails());
      NeoHealthOnyxSeController_MembersInjector.injectSe(instance, createNeoHealthOnyxSe());
      NeoHealthOnyxSeController_MembersInjector.injectContext(instance, activity);
      return instance;
    }

    private NeoHealthOnyxSeController createNeoHealthOnyxSeController() {
      return injectNeoHealthOnyxSeController(NeoHealthOnyxSeController_Factory.newInstance());
    }

    /**
     * The distance unit comes from applicationComponent. The command factory takes the activity as
     * its Context.
     */
    @CanIgnoreReturnValue
    private NeoHealthGoController injectNeoHealthGoController(NeoHealthGoController instance) {
      NeoHealthGoController_MembersInjector.injectCommandFactory(instance, createNeoHealthGoCommandFactory());
      NeoHealthGoController_MembersInjector.injectNeoHealthGo(instance, createNeoHealthGo());
      NeoHealthGoController_MembersInjector.injectDistanceUnit(instance, Preconditions.checkNotNullFromComponent(applicationComponent.distanceUnit()));
      NeoHealthGoController_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    @CanIgnoreReturnValue
    private NeoHealthGoCommandFactory injectNeoHealthGoCommandFactory(NeoHealthGoCommandFactory instance) {
      NeoHealthGoCommandFactory_MembersInjector.injectContext(instance, activity);
      return instance;
    }

    private NeoHealthGoCommandFactory createNeoHealthGoCommandFactory() {
      return injectNeoHealthGoCommandFactory(NeoHealthGoCommandFactory_Factory.newInstance());
    }

    private NeoHealthGoController createNeoHealthGoController() {
      return injectNeoHealthGoController(NeoHealthGoController_Factory.newInstance());
    }

    /**
     * NeoHealthPulseController gets no members.
     */
    private NeoHealthPulseController createNeoHealthPulseController() {
      return NeoHealthPulseController_Factory.newInstance();
    }

    /**
     * The activity as Context, plus a new UserDetails, Inbody570 and BodyScanMeasurementBus.
     */
    @CanIgnoreReturnValue
    private InbodyController injectInbodyController(InbodyController instance) {
      InbodyController_MembersInjector.injectContext(instance, activity);
      InbodyController_MembersInjector.injectUserDetails(instance, createUserDetails());
      InbodyController_MembersInjector.injectInbody570(instance, createInbody570());
      InbodyController_MembersInjector.injectBodyScanMeasurementBus(instance, createBodyScanMeasurementBus());
      return instance;
    }

    /**
     * Inbody570 takes the same four kinds of values as the device classes above.
     */
    @CanIgnoreReturnValue
    private Inbody570 injectInbody570(Inbody570 instance) {
      Inbody570_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      Inbody570_MembersInjector.injectPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
      Inbody570_MembersInjector.injectUserDetails(instance, createUserDetails());
      Inbody570_MembersInjector.injectResourceRetriever(instance, resourceRetriever);
      return instance;
    }

    private Inbody570 createInbody570() {
      return injectInbody570(Inbody570_Factory.newInstance());
    }

    /**
     * The Inbody, Inbody classic, Accuniq and Tanita controllers each get their own bus object
     * from this method.
     */
    private BodyScanMeasurementBus createBodyScanMeasurementBus() {
      return BodyScanMeasurementBus_Factory.newInstance();
    }

    private InbodyController createInbodyController() {
      return injectInbodyController(InbodyController_Factory.newInstance());
    }

    /**
     * Supplies the four lateinit members declared in InbodyClassicController; reading any of them
     * before this runs throws UninitializedPropertyAccessException. The lifecycle is the
     * activity's, and the bus is the one its onStatusChanged and onMetricsParsed publish to.
     */
    @CanIgnoreReturnValue
    private InbodyClassicController injectInbodyClassicController(InbodyClassicController instance) {
      InbodyClassicController_MembersInjector.injectInbody570Classic(instance, createInbody570Classic());
      InbodyClassicController_MembersInjector.injectLifecycle(instance, activity.getLifecycle());
      InbodyClassicController_MembersInjector.injectBodyScanMeasurementBus(instance, createBodyScanMeasurementBus());
      InbodyClassicController_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * This object's macAddress is the address InbodyClassicController.openSocket connects to.
     */
    @CanIgnoreReturnValue
    private Inbody570Classic injectInbody570Classic(Inbody570Classic instance) {
      Inbody570Classic_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      Inbody570Classic_MembersInjector.injectPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
      Inbody570Classic_MembersInjector.injectUserDetails(instance, createUserDetails());
      Inbody570Classic_MembersInjector.injectResourceRetriever(instance, resourceRetriever);
      return instance;
    }

    private Inbody570Classic createInbody570Classic() {
      return injectInbody570Classic(Inbody570Classic_Factory.newInstance());
    }

    private InbodyClassicController createInbodyClassicController() {
      return injectInbodyClassicController(InbodyClassicController_Factory.newInstance());
    }

    /**
     * AccuniqController gets a lifecycle and a bus but no UserDetails, unlike the Inbody and
     * Tanita controllers.
     */
    @CanIgnoreReturnValue
    private AccuniqController injectAccuniqController(AccuniqController instance) {
      AccuniqController_MembersInjector.injectAccuniqBC380(instance, createAccuniqBC380());
      AccuniqController_MembersInjector.injectLifecycle(instance, activity.getLifecycle());
      AccuniqController_MembersInjector.injectBodyScanMeasurementBus(instance, createBodyScanMeasurementBus());
      return instance;
    }

    @CanIgnoreReturnValue
    private AccuniqBC380 injectAccuniqBC380(AccuniqBC380 instance) {
      AccuniqBC380_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      AccuniqBC380_MembersInjector.injectPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
      AccuniqBC380_MembersInjector.injectUserDetails(instance, createUserDetails());
      AccuniqBC380_MembersInjector.injectResourceRetriever(instance, resourceRetriever);
      return instance;
    }

    private AccuniqBC380 createAccuniqBC380() {
      return injectAccuniqBC380(AccuniqBC380_Factory.newInstance());
    }

    private AccuniqController createAccuniqController() {
      return injectAccuniqController(AccuniqController_Factory.newInstance());
    }

    /**
     * Four members, including the activity as Context and its lifecycle.
     */
    @CanIgnoreReturnValue
    private TanitaController injectTanitaController(TanitaController instance) {
      TanitaController_MembersInjector.injectBodyScanMeasurementBus(instance, createBodyScanMeasurementBus());
      TanitaController_MembersInjector.injectContext(instance, activity);
      TanitaController_MembersInjector.injectLifecycle(instance, activity.getLifecycle());
      TanitaController_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    private TanitaController createTanitaController() {
      return injectTanitaController(TanitaController_Factory.newInstance());
    }

    /**
     * Called for ConnectionDeviceOverviewModel and NeoHealthOnyxSettingsPresenter, and each call
     * builds all eight controllers again.
     */
    private BluetoothDeviceBondInteractor createBluetoothDeviceBondInteractor() {
      return injectBluetoothDeviceBondInteractor(BluetoothDeviceBondInteractor_Factory.newInstance());
    }

    private ConnectionDeviceOverviewModel createConnectionDeviceOverviewModel() {
      return injectConnectionDeviceOverviewModel(ConnectionDeviceOverviewModel_Factory.newInstance());
    }

    /**
     * Setter injection of Fitbit, HealthConnect and LifeFitness, each built fresh.
     */
    @CanIgnoreReturnValue
    private ExternalConnectionOverviewModel injectExternalConnectionOverviewModel(ExternalConnectionOverviewModel instance) {
      ExternalConnectionOverviewModel_MembersInjector.setFitbit(instance, createFitbit());
      ExternalConnectionOverviewModel_MembersInjector.setHealthConnect(instance, createHealthConnect());
      ExternalConnectionOverviewModel_MembersInjector.setLifeFitness(instance, createLifeFitness());
      return instance;
    }

    /**
     * Fitbit and LifeFitness below take ClubFeatures, UserDetails and the builder's
     * ResourceRetriever.
     */
    @CanIgnoreReturnValue
    private Fitbit injectFitbit(Fitbit instance) {
      Fitbit_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      Fitbit_MembersInjector.injectUserDetails(instance, createUserDetails());
      Fitbit_MembersInjector.injectResourceRetriever(instance, resourceRetriever);
      return instance;
    }

    private Fitbit createFitbit() {
      return injectFitbit(Fitbit_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    private LifeFitness injectLifeFitness(LifeFitness instance) {
      LifeFitness_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      LifeFitness_MembersInjector.injectUserDetails(instance, createUserDetails());
      LifeFitness_MembersInjector.injectResourceRetriever(instance, resourceRetriever);
      return instance;
    }

    private LifeFitness createLifeFitness() {
      return injectLifeFitness(LifeFitness_Factory.newInstance());
    }

    private ExternalConnectionOverviewModel createExternalConnectionOverviewModel() {
      return injectExternalConnectionOverviewModel(ExternalConnectionOverviewModel_Factory.newInstance());
    }

    private ConnectionOverviewModel createConnectionOverviewModel() {
      return injectConnectionOverviewModel(ConnectionOverviewModel_Factory.newInstance());
    }

    /**
     * Setter injection. The external connections navigator comes from the module, and
     * NavigatorConnections is built directly on the activity. Fitbit and LifeFitness here are
     * separate from those in ExternalConnectionOverviewModel.
     */
    @CanIgnoreReturnValue
    private UserConnectionOverviewPresenter injectUserConnectionOverviewPresenter(UserConnectionOverviewPresenter instance) {
      Presenter_MembersInjector.injectLifecycle(instance, activity.getLifecycle());
      Presenter_MembersInjector.setLifecycle(instance, activity.getLifecycle());
      UserConnectionOverviewPresenter_MembersInjector.setAutologinUrlGenerator(instance, createAutologinUrlGenerator());
      UserConnectionOverviewPresenter_MembersInjector.setExternalConnectionsNavigator(instance, FoodLibraryNavigationModule_ProvideExternalConnectionsNavigatorFactory.proxyProvideExternalConnectionsNavigator(foodLibraryNavigationModule, createNavigator()));
      UserConnectionOverviewPresenter_MembersInjector.setFitbit(instance, createFitbit());
      UserConnectionOverviewPresenter_MembersInjector.setLifeFitness(instance, createLifeFitness());
      UserConnectionOverviewPresenter_MembersInjector.setNavigatorConnections(instance, createNavigatorConnections());
      UserConnectionOverviewPresenter_MembersInjector.setUserConnectionApiRequester(instance, createUserConnectionApiRequester());
      return instance;
    }

    /**
     * The activity is its Context, and UserDetails is new.
     */
    @CanIgnoreReturnValue
    private AutologinUrlGenerator injectAutologinUrlGenerator(AutologinUrlGenerator instance) {
      AutologinUrlGenerator_MembersInjector.injectContext(instance, activity);
      AutologinUrlGenerator_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    private AutologinUrlGenerator createAutologinUrlGenerator() {
      return injectAutologinUrlGenerator(AutologinUrlGenerator_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    private NavigatorConnections injectNavigatorConnections(NavigatorConnections instance) {
      NavigatorConnections_MembersInjector.injectActivity(instance, activity);
      return instance;
    }

    private NavigatorConnections createNavigatorConnections() {
      return injectNavigatorConnections(NavigatorConnections_Factory.newInstance());
    }

    /**
     * The chain runs from the requester to ExternalConnectionApiClient to MonolithRetrofitFactory,
     * which pulls the OkHttpClient from commonApplicationComponent and builds a new
     * UserCredentialsProvider.
     */
    @CanIgnoreReturnValue
    private UserConnectionApiRequester injectUserConnectionApiRequester(UserConnectionApiRequester instance) {
      UserConnectionApiRequester_MembersInjector.injectExternalApiClient(instance, createExternalConnectionApiClient());
      return instance;
    }

    @CanIgnoreReturnValue
    private ExternalConnectionApiClient injectExternalConnectionApiClient(ExternalConnectionApiClient instance) {
      ExternalConnectionApiClient_MembersInjector.injectRetrofitFactory(instance, createMonolithRetrofitFactory());
      return instance;
    }

    private ExternalConnectionApiClient createExternalConnectionApiClient() {
      return injectExternalConnectionApiClient(ExternalConnectionApiClient_Factory.newInstance());
    }

    private UserConnectionApiRequester createUserConnectionApiRequester() {
      return injectUserConnectionApiRequester(UserConnectionApiRequester_Factory.newInstance());
    }

    private UserConnectionOverviewPresenter createUserConnectionOverviewPresenter() {
      return injectUserConnectionOverviewPresenter(UserConnectionOverviewPresenter_Factory.newInstance());
    }

    /**
     * Builds a second ConnectionDeviceOverviewModel, independent of the one inside
     * ConnectionOverviewModel, so the enclosing ConnectionOverviewPresenter reaches two device
     * models. Its NeoHealthBus also differs from the presenter's.
     */
    @CanIgnoreReturnValue
    private NeoHealthConnectionOverviewPresenter injectNeoHealthConnectionOverviewPresenter(NeoHealthConnectionOverviewPresenter instance) {
      Presenter_MembersInjector.injectLifecycle(instance, activity.getLifecycle());
      Presenter_MembersInjector.setLifecycle(instance, activity.getLifecycle());
      NeoHealthConnectionOverviewPresenter_MembersInjector.setClubFeatures(instance, createClubFeatures());
      NeoHealthConnectionOverviewPresenter_MembersInjector.setContext(instance, activity);
      NeoHealthConnectionOverviewPresenter_MembersInjector.setConnectionDeviceOverviewModel(instance, createConnectionDeviceOverviewModel());
      NeoHealthConnectionOverviewPresenter_MembersInjector.setExternalConnectionsNavigator(instance, FoodLibraryNavigationModule_ProvideExternalConnectionsNavigatorFactory.proxyProvideExternalConnectionsNavigator(foodLibraryNavigationModule, createNavigator()));
      NeoHealthConnectionOverviewPresenter_MembersInjector.setNavigatorExternalDevices(instance, createNavigatorExternalDevices());
      NeoHealthConnectionOverviewPresenter_MembersInjector.setNeoHealthBus(instance, createNeoHealthBus());
      NeoHealthConnectionOverviewPresenter_MembersInjector.setPermissionRequester(instance, createPermissionRequester());
      NeoHealthConnectionOverviewPresenter_MembersInjector.setResourceRetriever(instance, resourceRetriever);
      NeoHealthConnectionOverviewPresenter_MembersInjector.setUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * The activity, ClubFeatures and a new ExternalActionHandler.
     */
    @CanIgnoreReturnValue
    private NavigatorExternalDevices injectNavigatorExternalDevices(NavigatorExternalDevices instance) {
      NavigatorExternalDevices_MembersInjector.injectActivity(instance, activity);
      NavigatorExternalDevices_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      NavigatorExternalDevices_MembersInjector.injectExternalActionHandler(instance, createExternalActionHandler());
      return instance;
    }

    private NavigatorExternalDevices createNavigatorExternalDevices() {
      return injectNavigatorExternalDevices(NavigatorExternalDevices_Factory.newInstance());
    }

    /**
     * Makes a new bus per call, so ConnectionOverviewPresenter and its
     * NeoHealthConnectionOverviewPresenter hold different bus objects.
     */
    private NeoHealthBus createNeoHealthBus() {
      return NeoHealthBus_Factory.newInstance();
    }

    private NeoHealthConnectionOverviewPresenter createNeoHealthConnectionOverviewPresenter() {
      return injectNeoHealthConnectionOverviewPresenter(NeoHealthConnectionOverviewPresenter_Factory.newInstance());
    }

    private NeoHealthGoServiceBus createNeoHealthGoServiceBus() {
      return NeoHealthGoServiceBus_Factory.newInstance();
    }

    /**
     * Ten members, all built here. The activity mapper, data mapper, repository and factory each
     * carry their own ActivityMapper built on the unit values from applicationComponent.
     */
    @CanIgnoreReturnValue
    private HealthConnectActivityInteractor injectHealthConnectActivityInteractor(HealthConnectActivityInteractor instance) {
      HealthConnectActivityInteractor_MembersInjector.injectVgHealthConnectClient(instance, createVgHealthConnectClient());
      HealthConnectActivityInteractor_MembersInjector.injectHealthConnect(instance, createHealthConnect());
      HealthConnectActivityInteractor_MembersInjector.injectActivityMapper(instance, createHealthConnectActivityMapper());
      HealthConnectActivityInteractor_MembersInjector.injectActivityDataMapper(instance, createActivityDataMapper());
      HealthConnectActivityInteractor_MembersInjector.injectUserDetails(instance, createUserDetails());
      HealthConnectActivityInteractor_MembersInjector.injectActivityRepository(instance, createActivityRepository());
      HealthConnectActivityInteractor_MembersInjector.injectActivityFactory(instance, createActivityFactory());
      HealthConnectActivityInteractor_MembersInjector.injectPermissionInteractor(instance, createHealthConnectPermissionInteractor());
      HealthConnectActivityInteractor_MembersInjector.injectHeartRateSessionInteractor(instance, createHeartRateCardioSessionInteractor());
      HealthConnectActivityInteractor_MembersInjector.injectGpsSessionInteractor(instance, createGpsCardioSessionInteractor());
      return instance;
    }

    /**
     * lengthUnitSystem comes from commonApplicationComponent, while the speed and distance units
     * come from applicationComponent. All three are null-checked.
     */
    @CanIgnoreReturnValue
    private HealthConnectActivityMapper injectHealthConnectActivityMapper(HealthConnectActivityMapper instance) {
      HealthConnectActivityMapper_MembersInjector.injectUserDetails(instance, createUserDetails());
      HealthConnectActivityMapper_MembersInjector.injectLengthUnitSystem(instance, Preconditions.checkNotNullFromComponent(commonApplicationComponent.lengthUnitSystem()));
      HealthConnectActivityMapper_MembersInjector.injectSpeedUnit(instance, Preconditions.checkNotNullFromComponent(applicationComponent.speedUnit()));
      HealthConnectActivityMapper_MembersInjector.injectDistanceUnit(instance, Preconditions.checkNotNullFromComponent(applicationComponent.distanceUnit()));
      return instance;
    }

    private HealthConnectActivityMapper createHealthConnectActivityMapper() {
      return injectHealthConnectActivityMapper(HealthConnectActivityMapper_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    private ActivityDataMapper injectActivityDataMapper(ActivityDataMapper instance) {
      ActivityDataMapper_MembersInjector.injectActivityMapper(instance, createActivityMapper());
      return instance;
    }

    /**
     * The speed, distance and weight units from applicationComponent, each null-checked.
     */
    @CanIgnoreReturnValue
    private ActivityMapper injectActivityMapper(ActivityMapper instance) {
      ActivityMapper_MembersInjector.injectSpeedUnit(instance, Preconditions.checkNotNullFromComponent(applicationComponent.speedUnit()));
      ActivityMapper_MembersInjector.injectDistanceUnit(instance, Preconditions.checkNotNullFromComponent(applicationComponent.distanceUnit()));
      ActivityMapper_MembersInjector.injectWeightUnit(instance, Preconditions.checkNotNullFromComponent(applicationComponent.weightUnit()));
      return instance;
    }

    private ActivityMapper createActivityMapper() {
      return injectActivityMapper(ActivityMapper_Factory.newInstance());
    }

    private ActivityDataMapper createActivityDataMapper() {
      return injectActivityDataMapper(ActivityDataMapper_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    private ActivityRepository injectActivityRepository(ActivityRepository instance) {
      ActivityRepository_MembersInjector.injectActivityMapper(instance, createActivityMapper());
      return instance;
    }

    private ActivityRepository createActivityRepository() {
      return injectActivityRepository(ActivityRepository_Factory.newInstance());
    }

    /**
     * Eight members. The duration calculator is built once directly and again inside the calorie
     * calculator, so this factory reaches two separate instances.
     */
    @CanIgnoreReturnValue
    private ActivityFactory injectActivityFactory(ActivityFactory instance) {
      ActivityFactory_MembersInjector.injectActivityDefinitionRepository(instance, createActivityDefinitionRepository());
      ActivityFactory_MembersInjector.injectActivityRepository(instance, createActivityRepository());
      ActivityFactory_MembersInjector.injectSpeedUnit(instance, Preconditions.checkNotNullFromComponent(applicationComponent.speedUnit()));
      ActivityFactory_MembersInjector.injectDistanceUnit(instance, Preconditions.checkNotNullFromComponent(applicationComponent.distanceUnit()));
      ActivityFactory_MembersInjector.injectWeightUnit(instance, Preconditions.checkNotNullFromComponent(applicationComponent.weightUnit()));
      ActivityFactory_MembersInjector.injectUserDetails(instance, createUserDetails());
      ActivityFactory_MembersInjector.injectActivityCalorieCalculator(instance, createActivityCalorieCalculator());
      ActivityFactory_MembersInjector.injectActivityDurationCalculator(instance, createActivityDurationCalculator());
      return instance;
    }

    /**
     * Empty members injectors stand for the Repository superclass and the mapper, so get() builds
     * the repository and its mapper with nothing further set.
     */
    private ActivityDefinitionRepository createActivityDefinitionRepository() {
      return ActivityDefinitionRepository_Factory.create(ActivityDefinitionRepository_MembersInjector.create(MembersInjectors.<Repository>noOp(), ActivityDefinitionMapper_Factory.create(MembersInjectors.<ActivityDefinitionMapper>noOp()))).get();
    }

    /**
     * The calorie calculator takes UserDetails and its own duration calculator.
     */
    @CanIgnoreReturnValue
    private ActivityCalorieCalculator injectActivityCalorieCalculator(ActivityCalorieCalculator instance) {
      ActivityCalorieCalculator_MembersInjector.injectUserDetails(instance, createUserDetails());
      ActivityCalorieCalculator_MembersInjector.injectActivityDurationCalculator(instance, createActivityDurationCalculator());
      return instance;
    }

    private ActivityDurationCalculator createActivityDurationCalculator() {
      return ActivityDurationCalculator_Factory.newInstance();
    }

    private ActivityCalorieCalculator createActivityCalorieCalculator() {
      return injectActivityCalorieCalculator(ActivityCalorieCalculator_Factory.newInstance());
    }

    private ActivityFactory createActivityFactory() {
      return injectActivityFactory(ActivityFactory_Factory.newInstance());
    }

    /**
     * HeartRateCardioSessionInteractor and GpsCardioSessionInteractor receive the same four kinds
     * of collaborators, each built separately.
     */
    @CanIgnoreReturnValue
    private HeartRateCardioSessionInteractor injectHeartRateCardioSessionInteractor(HeartRateCardioSessionInteractor instance) {
      HeartRateCardioSessionInteractor_MembersInjector.injectActivityDataMapper(instance, createActivityDataMapper());
      HeartRateCardioSessionInteractor_MembersInjector.injectActivityCalorieCalculator(instance, createActivityCalorieCalculator());
      HeartRateCardioSessionInteractor_MembersInjector.injectActivityDefinitionRepository(instance, createActivityDefinitionRepository());
      HeartRateCardioSessionInteractor_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    private HeartRateCardioSessionInteractor createHeartRateCardioSessionInteractor() {
      return injectHeartRateCardioSessionInteractor(HeartRateCardioSessionInteractor_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    private GpsCardioSessionInteractor injectGpsCardioSessionInteractor(GpsCardioSessionInteractor instance) {
      GpsCardioSessionInteractor_MembersInjector.injectActivityDataMapper(instance, createActivityDataMapper());
      GpsCardioSessionInteractor_MembersInjector.injectActivityCalorieCalculator(instance, createActivityCalorieCalculator());
      GpsCardioSessionInteractor_MembersInjector.injectActivityDefinitionRepository(instance, createActivityDefinitionRepository());
      GpsCardioSessionInteractor_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    private GpsCardioSessionInteractor createGpsCardioSessionInteractor() {
      return injectGpsCardioSessionInteractor(GpsCardioSessionInteractor_Factory.newInstance());
    }

    private HealthConnectActivityInteractor createHealthConnectActivityInteractor() {
      return injectHealthConnectActivityInteractor(HealthConnectActivityInteractor_Factory.newInstance());
    }

    private ConnectionOverviewPresenter createConnectionOverviewPresenter() {
      return injectConnectionOverviewPresenter(ConnectionOverviewPresenter_Factory.newInstance());
    }

    /**
     * The DialogFactory, PermissionRequester and presenter are each new.
     */
    @CanIgnoreReturnValue
    private NeoHealthOnyxMeasureActivity injectNeoHealthOnyxMeasureActivity(NeoHealthOnyxMeasureActivity instance) {
      NeoHealthOnyxMeasureActivity_MembersInjector.injectDialogFactory(instance, createDialogFactory2());
      NeoHealthOnyxMeasureActivity_MembersInjector.injectPermissionRequester(instance, createPermissionRequester());
      NeoHealthOnyxMeasureActivity_MembersInjector.injectPresenter(instance, createNeoHealthOnyxMeasurePresenter());
      return instance;
    }

    /**
     * Fourteen injection calls. The navigator here is a NavigatorExternalDevices built directly,
     * not through foodLibraryNavigationModule, and the measurement bus differs from the ones
     * inside the Onyx controllers.
     */
    @CanIgnoreReturnValue
    private NeoHealthOnyxMeasurePresenter injectNeoHealthOnyxMeasurePresenter(NeoHealthOnyxMeasurePresenter instance) {
      Presenter_MembersInjector.injectLifecycle(instance, activity.getLifecycle());
      Presenter_MembersInjector.setLifecycle(instance, activity.getLifecycle());
      NeoHealthOnyxMeasurePresenter_MembersInjector.injectNeoHealthOnyxMeasureModel(instance, createNeoHealthOnyxMeasureModel());
      NeoHealthOnyxMeasurePresenter_MembersInjector.injectNeoHealthOnyxSeMeasureModel(instance, createNeoHealthOnyxSeMeasureModel());
      NeoHealthOnyxMeasurePresenter_MembersInjector.injectNavigator(instance, createNavigatorExternalDevices());
      NeoHealthOnyxMeasurePresenter_MembersInjector.injectOnyxMeasurementDecoder(instance, createNeoHealthOnyxMeasurementResponseDecoder());
      NeoHealthOnyxMeasurePresenter_MembersInjector.injectMeasurementBus(instance, createNeoHealthOnyxMeasurementBus());
      NeoHealthOnyxMeasurePresenter_MembersInjector.injectAnalyticsInteractor(instance, createAnalyticsInteractor());
      NeoHealthOnyxMeasurePresenter_MembersInjector.injectNeoHealthOnyxSe(instance, createNeoHealthOnyxSe());
      NeoHealthOnyxMeasurePresenter_MembersInjector.injectNeoHealthOnyx(instance, createNeoHealthOnyx());
      NeoHealthOnyxMeasurePresenter_MembersInjector.injectContext(instance, activity);
      NeoHealthOnyxMeasurePresenter_MembersInjector.injectUserDetails(instance, createUserDetails());
      NeoHealthOnyxMeasurePresenter_MembersInjector.injectBodyMetricFactory(instance, createBodyMetricFactory());
      NeoHealthOnyxMeasurePresenter_MembersInjector.injectBodyMetricUnitSystemConverter(instance, createBodyMetricUnitSystemConverter());
      return instance;
    }

    /**
     * The model gets its own Onyx controller, which brings its own bus and NeoHealthOnyx.
     */
    @CanIgnoreReturnValue
    private NeoHealthOnyxMeasureModel injectNeoHealthOnyxMeasureModel(NeoHealthOnyxMeasureModel instance) {
      NeoHealthOnyxMeasureModel_MembersInjector.injectContext(instance, activity);
      NeoHealthOnyxMeasureModel_MembersInjector.injectNeoHealthOnyxController(instance, createNeoHealthOnyxController());
      NeoHealthOnyxMeasureModel_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    private NeoHealthOnyxMeasureModel createNeoHealthOnyxMeasureModel() {
      return injectNeoHealthOnyxMeasureModel(NeoHealthOnyxMeasureModel_Factory.newInstance());
    }

    /**
     * The SE model gets a new SE controller and its own NeoHealthOnyxSe.
     */
    @CanIgnoreReturnValue
    private NeoHealthOnyxSeMeasureModel injectNeoHealthOnyxSeMeasureModel(NeoHealthOnyxSeMeasureModel instance) {
      NeoHealthOnyxSeMeasureModel_MembersInjector.injectContext(instance, activity);
      NeoHealthOnyxSeMeasureModel_MembersInjector.injectNeoHealthOnyxSeController(instance, createNeoHealthOnyxSeController());
      NeoHealthOnyxSeMeasureModel_MembersInjector.injectNeoHealthOnyxSe(instance, createNeoHealthOnyxSe());
      return instance;
    }

    private NeoHealthOnyxSeMeasureModel createNeoHealthOnyxSeMeasureModel() {
      return injectNeoHealthOnyxSeMeasureModel(NeoHealthOnyxSeMeasureModel_Factory.newInstance());
    }

    /**
     * weightUnitSystem comes from commonApplicationComponent, the same source the Onyx packet
     * factory uses.
     */
    @CanIgnoreReturnValue
    private NeoHealthOnyxMeasurementResponseDecoder injectNeoHealthOnyxMeasurementResponseDecoder(NeoHealthOnyxMeasurementResponseDecoder instance) {
      NeoHealthOnyxMeasurementResponseDecoder_MembersInjector.injectWeightUnitSystem(instance, Preconditions.checkNotNullFromComponent(commonApplicationComponent.weightUnitSystem()));
      return instance;
    }

    private NeoHealthOnyxMeasurementResponseDecoder createNeoHealthOnyxMeasurementResponseDecoder() {
      return injectNeoHealthOnyxMeasurementResponseDecoder(NeoHealthOnyxMeasurementResponseDecoder_Factory.newInstance());
    }

    private NeoHealthOnyxMeasurePresenter createNeoHealthOnyxMeasurePresenter() {
      return injectNeoHealthOnyxMeasurePresenter(NeoHealthOnyxMeasurePresenter_Factory.newInstance());
    }

    /**
     * The accent and primary colours come from commonApplicationComponent. The other six members
     * are built fresh.
     */
    @CanIgnoreReturnValue
    private NeoHealthOnyxSettingsActivity injectNeoHealthOnyxSettingsActivity(NeoHealthOnyxSettingsActivity instance) {
      NeoHealthOnyxSettingsActivity_MembersInjector.injectAccentColor(instance, Preconditions.checkNotNullFromComponent(commonApplicationComponent.accentColor()));
      NeoHealthOnyxSettingsActivity_MembersInjector.injectPrimaryColor(instance, Preconditions.checkNotNullFromComponent(commonApplicationComponent.primaryColor()));
      NeoHealthOnyxSettingsActivity_MembersInjector.injectUserDetails(instance, createUserDetails());
      NeoHealthOnyxSettingsActivity_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      NeoHealthOnyxSettingsActivity_MembersInjector.injectPresenter(instance, createNeoHealthOnyxSettingsPresenter());
      NeoHealthOnyxSettingsActivity_MembersInjector.injectDateFormatter(instance, createDateFormatter());
      NeoHealthOnyxSettingsActivity_MembersInjector.injectDialogFactory(instance, createDialogFactory2());
      NeoHealthOnyxSettingsActivity_MembersInjector.injectNeoHealthOnyxSe(instance, createNeoHealthOnyxSe());
      return instance;
    }

    /**
     * Eleven injection calls, including a full BluetoothDeviceBondInteractor with eight
     * controllers.
     */
    @CanIgnoreReturnValue
    private NeoHealthOnyxSettingsPresenter injectNeoHealthOnyxSettingsPresenter(NeoHealthOnyxSettingsPresenter instance) {
      Presenter_MembersInjector.injectLifecycle(instance, activity.getLifecycle());
      Presenter_MembersInjector.setLifecycle(instance, activity.getLifecycle());
      NeoHealthOnyxSettingsPresenter_MembersInjector.injectContext(instance, activity);
      NeoHealthOnyxSettingsPresenter_MembersInjector.injectSettingsModel(instance, createNeoHealthOnyxSettingsModel());
      NeoHealthOnyxSettingsPresenter_MembersInjector.injectUserDetails(instance, createUserDetails());
      NeoHealthOnyxSettingsPresenter_MembersInjector.injectNavigator(instance, createNavigatorExternalDevices());
      NeoHealthOnyxSettingsPresenter_MembersInjector.injectSettingsBus(instance, createNeoHealthSettingsBus());
      NeoHealthOnyxSettingsPresenter_MembersInjector.injectAnalyticsInteractor(instance, createAnalyticsInteractor());
      NeoHealthOnyxSettingsPresenter_MembersInjector.injectBluetoothDeviceBondInteractor(instance, createBluetoothDeviceBondInteractor());
      NeoHealthOnyxSettingsPresenter_MembersInjector.injectOnyxSe(instance, createNeoHealthOnyxSe());
      NeoHealthOnyxSettingsPresenter_MembersInjector.injectOnyx(instance, createNeoHealthOnyx());
      return instance;
    }

    /**
     * The settings model's NeoHealthOnyx and CoachClientRepository are new, and its
     * ResourceRetriever is the builder's.
     */
    @CanIgnoreReturnValue
    private NeoHealthOnyxSettingsModel injectNeoHealthOnyxSettingsModel(NeoHealthOnyxSettingsModel instance) {
      NeoHealthOnyxSettingsModel_MembersInjector.injectUserDetails(instance, createUserDetails());
      NeoHealthOnyxSettingsModel_MembersInjector.injectNeoHealthOnyx(instance, createNeoHealthOnyx());
      NeoHealthOnyxSettingsModel_MembersInjector.injectCoachClientRepository(instance, createCoachClientRepository());
      NeoHealthOnyxSettingsModel_MembersInjector.injectResourceRetriever(instance, resourceRetriever);
      return instance;
    }

    /**
     * The repository's only member is a CoachClientMapper with no members of its own.
     */
    @CanIgnoreReturnValue
    private CoachClientRepository injectCoachClientRepository(CoachClientRepository instance) {
      CoachClientRepository_MembersInjector.injectCoachClientMapper(instance, createCoachClientMapper());
      return instance;
    }

    private CoachClientMapper createCoachClientMapper() {
      return CoachClientMapper_Factory.newInstance();
    }

    private CoachClientRepository createCoachClientRepository() {
      return injectCoachClientRepository(CoachClientRepository_Factory.newInstance());
    }

    private NeoHealthOnyxSettingsModel createNeoHealthOnyxSettingsModel() {
      return injectNeoHealthOnyxSettingsModel(NeoHealthOnyxSettingsModel_Factory.newInstance());
    }

    /**
     * The settings bus is new for each presenter.
     */
    private NeoHealthSettingsBus createNeoHealthSettingsBus() {
      return NeoHealthSettingsBus_Factory.newInstance();
    }

    private NeoHealthOnyxSettingsPresenter createNeoHealthOnyxSettingsPresenter() {
      return injectNeoHealthOnyxSettingsPresenter(NeoHealthOnyxSettingsPresenter_Factory.newInstance());
    }

    /**
     * A presenter and a UserDetails, each new.
     */
    @CanIgnoreReturnValue
    private BodyScanMeasurementActivity injectBodyScanMeasurementActivity(BodyScanMeasurementActivity instance) {
      BodyScanMeasurementActivity_MembersInjector.injectPresenter(instance, createBodyScanMeasurementPresenter());
      BodyScanMeasurementActivity_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * Gets two navigators: injectNavigator receives a NavigatorExternalDevices built directly,
     * while injectNavigatorExternalDevices receives the module's external devices navigator around
     * a new Navigator. No body-scan controller or bus is injected here.
     */
    @CanIgnoreReturnValue
    private BodyScanMeasurementPresenter injectBodyScanMeasurementPresenter(BodyScanMeasurementPresenter instance) {
      Presenter_MembersInjector.injectLifecycle(instance, activity.getLifecycle());
      Presenter_MembersInjector.setLifecycle(instance, activity.getLifecycle());
      BodyScanMeasurementPresenter_MembersInjector.injectAnalyticsInteractor(instance, createAnalyticsInteractor());
      BodyScanMeasurementPresenter_MembersInjector.injectBmiInteractor(instance, createBmiInteractor());
      BodyScanMeasurementPresenter_MembersInjector.injectInbody570(instance, createInbody570());
      BodyScanMeasurementPresenter_MembersInjector.injectModel(instance, createBodyScanMeasurementModel());
      BodyScanMeasurementPresenter_MembersInjector.injectNavigator(instance, createNavigatorExternalDevices());
      BodyScanMeasurementPresenter_MembersInjector.injectNavigatorExternalDevices(instance, FoodLibraryNavigationModule_ProvideExternalDevicesNavigatorFactory.proxyProvideExternalDevicesNavigator(foodLibraryNavigationModule, createNavigator()));
      BodyScanMeasurementPresenter_MembersInjector.injectNeoHealthOnyxSe(instance, createNeoHealthOnyxSe());
      BodyScanMeasurementPresenter_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * The analytics interactor, list item mapper and data mapper are each built fresh.
     */
    @CanIgnoreReturnValue
    private BodyScanMeasurementModel injectBodyScanMeasurementModel(BodyScanMeasurementModel instance) {
      BodyScanMeasurementModel_MembersInjector.injectAnalyticsInteractor(instance, createAnalyticsInteractor());
      BodyScanMeasurementModel_MembersInjector.injectBodyCompositionListItemMapper(instance, createBodyCompositionListItemMapper());
      BodyScanMeasurementModel_MembersInjector.injectBodyMetricDataMapper(instance, createBodyMetricDataMapper());
      return instance;
    }

    /**
     * BodyCompositionMapper's member comes first because superclass members are injected before
     * subclass ones. The Context is the activity.
     */
    @CanIgnoreReturnValue
    private BodyCompositionListItemMapper injectBodyCompositionListItemMapper(BodyCompositionListItemMapper instance) {
      BodyCompositionMapper_MembersInjector.injectContext(instance, activity);
      BodyCompositionListItemMapper_MembersInjector.injectBodyMetricUnitSystemConverter(instance, createBodyMetricUnitSystemConverter());
      BodyCompositionListItemMapper_MembersInjector.injectBodyMetricValueUnitFormatter(instance, createBodyMetricValueUnitFormatter());
      BodyCompositionListItemMapper_MembersInjector.injectRepository(instance, createBodyMetricDefinitionRepository());
      return instance;
    }

    /**
     * The formatter gets its own DurationFormatter and converter.
     */
    @CanIgnoreReturnValue
    private BodyMetricValueUnitFormatter injectBodyMetricValueUnitFormatter(BodyMetricValueUnitFormatter instance) {
      BodyMetricValueUnitFormatter_MembersInjector.injectDurationFormatter(instance, createDurationFormatter());
      BodyMetricValueUnitFormatter_MembersInjector.injectBodyMetricUnitSystemConverter(instance, createBodyMetricUnitSystemConverter());
      return instance;
    }

    private BodyMetricValueUnitFormatter createBodyMetricValueUnitFormatter() {
      return injectBodyMetricValueUnitFormatter(BodyMetricValueUnitFormatter_Factory.newInstance());
    }

    private BodyCompositionListItemMapper createBodyCompositionListItemMapper() {
      return injectBodyCompositionListItemMapper(BodyCompositionListItemMapper_Factory.newInstance());
    }

    private BodyScanMeasurementModel createBodyScanMeasurementModel() {
      return injectBodyScanMeasurementModel(BodyScanMeasurementModel_Factory.newInstance());
    }

    private BodyScanMeasurementPresenter createBodyScanMeasurementPresenter() {
      return injectBodyScanMeasurementPresenter(BodyScanMeasurementPresenter_Factory.newInstance());
    }

    /**
     * The trailing 2 lets this private helper sit beside the public injectBarcodeScannerActivity
     * of the same parameter type. The Navigator is used directly, with no module wrapper.
     */
    @CanIgnoreReturnValue
    private BarcodeScannerActivity injectBarcodeScannerActivity2(BarcodeScannerActivity instance) {
      BarcodeScannerActivity_MembersInjector.injectNavigator(instance, createNavigator());
      BarcodeScannerActivity_MembersInjector.injectExternalActionHandler(instance, createExternalActionHandler());
      BarcodeScannerActivity_MembersInjector.injectCodeScanner(instance, createCodeScanner());
      BarcodeScannerActivity_MembersInjector.injectPermissionRequester(instance, createPermissionRequester());
      return instance;
    }

    /**
     * CodeScanner has no injected members.
     */
    private CodeScanner createCodeScanner() {
      return CodeScanner_Factory.newInstance();
    }

    /**
     * The base NotificationPermissionActivity members are set first, then the subclass's
     * ReminderRepository. Passing the same activity to injectNotificationPermission would skip the
     * ReminderRepository.
     */
    @CanIgnoreReturnValue
    private FoodNotificationPermissionActivity injectFoodNotificationPermissionActivity2(FoodNotificationPermissionActivity instance) {
      NotificationPermissionActivity_MembersInjector.injectProNavigator(instance, FoodLibraryNavigationModule_ProvideProNavigatorFactory.proxyProvideProNavigator(foodLibraryNavigationModule, createNavigator()));
      NotificationPermissionActivity_MembersInjector.injectHomeNavigator(instance, FoodLibraryNavigationModule_ProvideHomeNavigatorFactory.proxyProvideHomeNavigator(foodLibraryNavigationModule, createNavigator()));
      NotificationPermissionActivity_MembersInjector.injectPermissionRequester(instance, createPermissionRequester());
      NotificationPermissionActivity_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      NotificationPermissionActivity_MembersInjector.injectUserDetails(instance, createUserDetails());
      FoodNotificationPermissionActivity_MembersInjector.injectReminderRepository(instance, createReminderRepository());
      return instance;
    }

    /**
     * ReminderRepository is built with new and has no injected members.
     */
    private ReminderRepository createReminderRepository() {
      return new ReminderRepository();
    }

    /**
     * Seven members. The BecomeProInteractor here and the one inside ProIabInteractor are separate
     * objects.
     */
    @CanIgnoreReturnValue
    private BecomeProActivity injectBecomeProActivity2(BecomeProActivity instance) {
      BecomeProActivity_MembersInjector.injectUserDetails(instance, createUserDetails());
      BecomeProActivity_MembersInjector.injectBecomeProInteractor(instance, createBecomeProInteractor());
      BecomeProActivity_MembersInjector.injectProIabInteractor(instance, createProIabInteractor());
      BecomeProActivity_MembersInjector.injectUserRequesterRepository(instance, createUserRequesterRepository());
      BecomeProActivity_MembersInjector.injectAnalyticsInteractor(instance, createAnalyticsInteractor());
      BecomeProActivity_MembersInjector.injectNavigator(instance, createNavigator());
      BecomeProActivity_MembersInjector.injectResourceRetriever(instance, resourceRetriever);
      return instance;
    }

    /**
     * Thirty-two members, each with its own subtree. FoodHomeStateProvider alone builds a
     * ConnectionOverviewModel, so injecting this screen also builds nine device objects and eight
     * device controllers, including an InbodyClassicController.
     */
    @CanIgnoreReturnValue
    private FoodHomeActivity injectFoodHomeActivity2(FoodHomeActivity instance) {
      FoodHomeActivity_MembersInjector.injectPermissionRequester(instance, createPermissionRequester());
      FoodHomeActivity_MembersInjector.injectProIabInteractor(instance, createProIabInteractor());
      FoodHomeActivity_MembersInjector.injectResourceRetriever(instance, resourceRetriever);
      FoodHomeActivity_MembersInjector.injectReviewDialogPresenter(instance, createReviewDialogPresenter());
      FoodHomeActivity_MembersInjector.injectSyncWorkerManager(instance, createSyncWorkerManager());
      FoodHomeActivity_MembersInjector.injectUserDetails(instance, createUserDetails());
      FoodHomeActivity_MembersInjector.injectBecomeProController(instance, createBecomeProController());
      FoodHomeActivity_MembersInjector.injectDateFormatter(instance, createDateFormatter());
      FoodHomeActivity_MembersInjector.injectExternalActionHandler(instance, createExternalActionHandler());
      FoodHomeActivity_MembersInjector.injectFoodBrowserInteractor(instance, createFoodBrowserInteractor());
      FoodHomeActivity_MembersInjector.injectFoodBrowserItemMapper(instance, createFoodBrowserItemMapper());
      FoodHomeActivity_MembersInjector.injectFoodDefinitionDataMapper(instance, createFoodDefinitionDataMapper());
      FoodHomeActivity_MembersInjector.injectFoodDefinitionRepository(instance, createFoodDefinitionRepository());
      FoodHomeActivity_MembersInjector.injectFoodDefinitionRequester(instance, createFoodDefinitionRequester());
      FoodHomeActivity_MembersInjector.injectFoodDiaryDayInteractor(instance, createFoodDiaryDayInteractor());
      FoodHomeActivity_MembersInjector.injectFoodHomeStateProvider(instance, createFoodHomeStateProvider());
      FoodHomeActivity_MembersInjector.injectFoodImageInteractor(instance, createFoodImageInteractor());
      FoodHomeActivity_MembersInjector.injectFoodInstanceDataMapper(instance, createFoodInstanceDataMapper());
      FoodHomeActivity_MembersInjector.injectFoodInstanceMapper(instance, createFoodInstanceMapper());
      FoodHomeActivity_MembersInjector.injectFoodInstanceRepository(instance, createFoodInstanceRepository());
      FoodHomeActivity_MembersInjector.injectFoodPerformanceDayInteractor(instance, createFoodPerformanceDayInteractor());
      FoodHomeActivity_MembersInjector.injectFoodPlanInteractor(instance, createFoodPlanInteractor());
      FoodHomeActivity_MembersInjector.injectFoodPlanRepository(instance, createFoodPlanRepository());
      FoodHomeActivity_MembersInjector.injectFoodPortionRepository(instance, createFoodPortionRepository());
      FoodHomeActivity_MembersInjector.injectGroceryInteractor(instance, createGroceryInteractor());
      FoodHomeActivity_MembersInjector.injectGroceryItemDataMapper(instance, createGroceryItemDataMapper());
      FoodHomeActivity_MembersInjector.injectGroceryListDataMapper(instance, createGroceryListDataMapper());
      FoodHomeActivity_MembersInjector.injectGroceryListItemDataMapper(instance, createGroceryListItemDataMapper());
      FoodHomeActivity_MembersInjector.injectGroceryListRepository(instance, createGroceryListRepository());
      FoodHomeActivity_MembersInjector.injectImageLoader(instance, createImageLoader());
      FoodHomeActivity_MembersInjector.injectNavigator(instance, createNavigator());
      FoodHomeActivity_MembersInjector.injectNetworkDetector(instance, createNetworkDetector());
      return instance;
    }

    /**
     * Gets the two lifecycle injections, then setter injection of the activity, a
     * ReviewDialogInteractor and UserDetails.
     */
    @CanIgnoreReturnValue
    private ReviewDialogPresenter injectReviewDialogPresenter(ReviewDialogPresenter instance) {
      Presenter_MembersInjector.injectLifecycle(instance, activity.getLifecycle());
      Presenter_MembersInjector.setLifecycle(instance, activity.getLifecycle());
      ReviewDialogPresenter_MembersInjector.setContext(instance, activity);
      ReviewDialogPresenter_MembersInjector.setReviewDialogInteractor(instance, createReviewDialogInteractor());
      ReviewDialogPresenter_MembersInjector.setUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * RateDialogPresenter's Context comes through SwitchingProvider id 0, and its model through
     * RateDialogModel_Factory. get() builds both at once.
     */
    private RateDialogPresenter createRateDialogPresenter() {
      return RateDialogPresenter_Factory.create(RateDialogPresenter_MembersInjector.create(new SwitchingProvider<Context>(0), RateDialogModel_Factory.create())).get();
    }

    /**
     * The interactor takes its RateDialogPresenter through the constructor.
     */
    private ReviewDialogInteractor createReviewDialogInteractor() {
      return new ReviewDialogInteractor(createRateDialogPresenter());
    }

    private ReviewDialogPresenter createReviewDialogPresenter() {
      return injectReviewDialogPresenter(ReviewDialogPresenter_Factory.newInstance());
    }

    /**
     * Setter injection of eight collaborators. The FoodBrowserItemMapper appears both here and
     * inside FoodBrowserItemRepository as two separate objects.
     */
    @CanIgnoreReturnValue
    private FoodBrowserInteractor injectFoodBrowserInteractor(FoodBrowserInteractor instance) {
      FoodBrowserInteractor_MembersInjector.setFoodBrowserItemRepository(instance, createFoodBrowserItemRepository());
      FoodBrowserInteractor_MembersInjector.setFoodDefinitionRepository(instance, createFoodDefinitionRepository());
      FoodBrowserInteractor_MembersInjector.setFoodDefinitionRequester(instance, createFoodDefinitionRequester());
      FoodBrowserInteractor_MembersInjector.setFoodInstanceDataMapper(instance, createFoodInstanceDataMapper());
      FoodBrowserInteractor_MembersInjector.setFoodDefinitionDataMapper(instance, createFoodDefinitionDataMapper());
      FoodBrowserInteractor_MembersInjector.setFoodBarcodeDataMapper(instance, createFoodBarcodeDataMapper());
      FoodBrowserInteractor_MembersInjector.setUserDetails(instance, createUserDetails());
      FoodBrowserInteractor_MembersInjector.setFoodBrowserItemMapper(instance, createFoodBrowserItemMapper());
      return instance;
    }

    @CanIgnoreReturnValue
    private FoodBrowserItemRepository injectFoodBrowserItemRepository(FoodBrowserItemRepository instance) {
      FoodBrowserItemRepository_MembersInjector.setFoodBrowserItemMapper(instance, createFoodBrowserItemMapper());
      FoodBrowserItemRepository_MembersInjector.setUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * Takes the builder's ResourceRetriever, a new UserDetails and a new FoodPortionFactory.
     */
    @CanIgnoreReturnValue
    private FoodBrowserItemMapper injectFoodBrowserItemMapper(FoodBrowserItemMapper instance) {
      FoodBrowserItemMapper_MembersInjector.setResourceRetriever(instance, resourceRetriever);
      FoodBrowserItemMapper_MembersInjector.setUserDetails(instance, createUserDetails());
      FoodBrowserItemMapper_MembersInjector.setFoodPortionFactory(instance, createFoodPortionFactory());
      return instance;
    }

    private FoodPortionFactory createFoodPortionFactory() {
      return new FoodPortionFactory();
    }

    private FoodBrowserItemMapper createFoodBrowserItemMapper() {
      return injectFoodBrowserItemMapper(FoodBrowserItemMapper_Factory.newInstance());
    }

    private FoodBrowserItemRepository createFoodBrowserItemRepository() {
      return injectFoodBrowserItemRepository(FoodBrowserItemRepository_Factory.newInstance());
    }

    /**
     * The repository is built with new and then receives a definition mapper and a portion
     * repository.
     */
    @CanIgnoreReturnValue
    private FoodDefinitionRepository injectFoodDefinitionRepository(FoodDefinitionRepository instance) {
      FoodDefinitionRepository_MembersInjector.injectFoodDefinitionMapper(instance, createFoodDefinitionMapper());
      FoodDefinitionRepository_MembersInjector.injectFoodPortionRepository(instance, createFoodPortionRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    private FoodDefinitionMapper injectFoodDefinitionMapper(FoodDefinitionMapper instance) {
      FoodDefinitionMapper_MembersInjector.injectFoodPortionMapper(instance, createFoodPortionMapper());
      FoodDefinitionMapper_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * FoodPortionMapper is built through create().get() with no arguments.
     */
    private FoodPortionMapper createFoodPortionMapper() {
      return FoodPortionMapper_Factory.create().get();
    }

    private FoodDefinitionMapper createFoodDefinitionMapper() {
      return injectFoodDefinitionMapper(new FoodDefinitionMapper());
    }

    /**
     * The portion repository's members injector holds a provider of FoodPortionMapper, which is
     * resolved when get() builds the repository.
     */
    private FoodPortionRepository createFoodPortionRepository() {
      return FoodPortionRepository_Factory.create(FoodPortionRepository_MembersInjector.create(FoodPortionMapper_Factory.create())).get();
    }

    private FoodDefinitionRepository createFoodDefinitionRepository() {
      return injectFoodDefinitionRepository(new FoodDefinitionRepository());
    }

    /**
     * Gets a RetrofitApiClient, built with both networking factories, plus a new definition mapper
     * and UserDetails.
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
     * Nested factories: empty injectors stand for the DataMapper and Mapper superclasses, and the
     * only real member is a FoodInstanceMapper holding a FoodPortionMapper. get() on the outer
     * factory builds the whole chain.
     */
    private FoodInstanceDataMapper createFoodInstanceDataMapper() {
      return FoodInstanceDataMapper_Factory.create(FoodInstanceDataMapper_MembersInjector.create(MembersInjectors.<DataMapper>noOp(), FoodInstanceMapper_Factory.create(FoodInstanceMapper_MembersInjector.create(MembersInjectors.<Mapper>noOp(), FoodPortionMapper_Factory.create())))).get();
    }

    /**
     * The FoodDefinitionRepository set here carries its own FoodDefinitionMapper, so this data
     * mapper reaches two separate definition mappers.
     */
    @CanIgnoreReturnValue
    private FoodDefinitionDataMapper injectFoodDefinitionDataMapper(FoodDefinitionDataMapper instance) {
      FoodDefinitionDataMapper_MembersInjector.injectFoodDefinitionMapper(instance, createFoodDefinitionMapper());
      FoodDefinitionDataMapper_MembersInjector.injectFoodPortionMapper(instance, createFoodPortionMapper());
      FoodDefinitionDataMapper_MembersInjector.injectFoodDefinitionRepository(instance, createFoodDefinitionRepository());
      return instance;
    }

    private FoodDefinitionDataMapper createFoodDefinitionDataMapper() {
      return injectFoodDefinitionDataMapper(new FoodDefinitionDataMapper());
    }

    /**
     * The factory receives an empty members injector, so the barcode data mapper gets no members.
     */
    private FoodBarcodeDataMapper createFoodBarcodeDataMapper() {
      return FoodBarcodeDataMapper_Factory.create(MembersInjectors.<FoodBarcodeDataMapper>noOp()).get();
    }

    private FoodBrowserInteractor createFoodBrowserInteractor() {
      return injectFoodBrowserInteractor(FoodBrowserInteractor_Factory.newInstance());
    }

    /**
     * Five collaborators. The ActivityRepository here builds its own ActivityMapper from the
     * applicationComponent units.
     */
    @CanIgnoreReturnValue
    private FoodDiaryDayInteractor injectFoodDiaryDayInteractor(FoodDiaryDayInteractor instance) {
      FoodDiaryDayInteractor_MembersInjector.injectActivityRepository(instance, createActivityRepository());
      FoodDiaryDayInteractor_MembersInjector.injectFoodInstanceCalculator(instance, createFoodInstanceCalculator());
      FoodDiaryDayInteractor_MembersInjector.injectFoodInstanceListItemRepository(instance, createFoodInstanceListItemRepository());
      FoodDiaryDayInteractor_MembersInjector.injectFoodPlanRepository(instance, createFoodPlanRepository());
      FoodDiaryDayInteractor_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    private FoodInstanceCalculator createFoodInstanceCalculator() {
      return new FoodInstanceCalculator();
    }

    /**
     * The repository's only member is a list item mapper, which takes a definition mapper and the
     * builder's ResourceRetriever.
     */
    @CanIgnoreReturnValue
    private FoodInstanceListItemRepository injectFoodInstanceListItemRepository(FoodInstanceListItemRepository instance) {
      FoodInstanceListItemRepository_MembersInjector.injectFoodInstanceListItemMapper(instance, createFoodInstanceListItemMapper());
      return instance;
    }

    @CanIgnoreReturnValue
    private FoodInstanceListItemMapper injectFoodInstanceListItemMapper(FoodInstanceListItemMapper instance) {
      FoodInstanceListItemMapper_MembersInjector.injectFoodDefinitionMapper(instance, createFoodDefinitionMapper());
      FoodInstanceListItemMapper_MembersInjector.injectResourceRetriever(instance, resourceRetriever);
      return instance;
    }

    private FoodInstanceListItemMapper createFoodInstanceListItemMapper() {
      return injectFoodInstanceListItemMapper(FoodInstanceListItemMapper_Factory.newInstance());
    }

    private FoodInstanceListItemRepository createFoodInstanceListItemRepository() {
      return injectFoodInstanceListItemRepository(FoodInstanceListItemRepository_Factory.newInstance());
    }

    /**
     * Empty injectors stand for Repository and for the FoodPlanMapper's own members, so only the
     * mapper is set.
     */
    private FoodPlanRepository createFoodPlanRepository() {
      return FoodPlanRepository_Factory.create(FoodPlanRepository_MembersInjector.create(MembersInjectors.<Repository>noOp(), FoodPlanMapper_Factory.create(MembersInjectors.<FoodPlanMapper>noOp()))).get();
    }

    private FoodDiaryDayInteractor createFoodDiaryDayInteractor() {
      return injectFoodDiaryDayInteractor(FoodDiaryDayInteractor_Factory.newInstance());
    }

    /**
     * Eight members. The FoodPlanInteractor and FoodPlanRepository here are separate from the ones
     * FoodHomeActivity receives directly.
     */
    @CanIgnoreReturnValue
    private FoodHomeStateProvider injectFoodHomeStateProvider(FoodHomeStateProvider instance) {
      FoodHomeStateProvider_MembersInjector.injectBmiInteractor(instance, createBmiInteractor());
      FoodHomeStateProvider_MembersInjector.injectBodyMetricRepository(instance, createBodyMetricRepository());
      FoodHomeStateProvider_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      FoodHomeStateProvider_MembersInjector.injectConnectionOverviewModel(instance, createConnectionOverviewModel());
      FoodHomeStateProvider_MembersInjector.injectFoodPlanInteractor(instance, createFoodPlanInteractor());
      FoodHomeStateProvider_MembersInjector.injectFoodPlanRepository(instance, createFoodPlanRepository());
      FoodHomeStateProvider_MembersInjector.injectImageLoader(instance, createImageLoader());
      FoodHomeStateProvider_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    @CanIgnoreReturnValue
    private FoodPlanInteractor injectFoodPlanInteractor(FoodPlanInteractor instance) {
      FoodPlanInteractor_MembersInjector.injectBodyMetricRepository(instance, createBodyMetricRepository());
      FoodPlanInteractor_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    private FoodPlanInteractor createFoodPlanInteractor() {
      return injectFoodPlanInteractor(FoodPlanInteractor_Factory.newInstance());
    }

    private FoodHomeStateProvider createFoodHomeStateProvider() {
      return injectFoodHomeStateProvider(FoodHomeStateProvider_Factory.newInstance());
    }

    /**
     * ImageInteractor's six members are set before the subclass's ImageApiRepository, following
     * the supertype-first order.
     */
    @CanIgnoreReturnValue
    private FoodImageInteractor injectFoodImageInteractor(FoodImageInteractor instance) {
      ImageInteractor_MembersInjector.injectActivity(instance, activity);
      ImageInteractor_MembersInjector.injectSyncWorkerManager(instance, createSyncWorkerManager());
      ImageInteractor_MembersInjector.injectPermissionRequester(instance, createPermissionRequester());
      ImageInteractor_MembersInjector.injectUserRepository(instance, createUserRepository());
      ImageInteractor_MembersInjector.injectUserDataMapper(instance, createUserDataMapper());
      ImageInteractor_MembersInjector.injectUserDetails(instance, createUserDetails());
      FoodImageInteractor_MembersInjector.injectImageApiRepository(instance, createImageApiRepository());
      return instance;
    }

    /**
     * The UserRepository gets a structure.domain UserMapper whose own members are empty.
     */
    private UserRepository createUserRepository() {
      return UserRepository_Factory.create(UserRepository_MembersInjector.create(MembersInjectors.<Repository>noOp(), UserMapper_Factory.create(MembersInjectors.<velrato.android.common.structure.domain.model.user.UserMapper>noOp()))).get();
    }

    private UserDataMapper createUserDataMapper() {
      return UserDataMapper_Factory.create(MembersInjectors.<UserDataMapper>noOp()).get();
    }

    /**
     * The ApiClient is a RetrofitApiClient built with both networking factories.
     */
    @CanIgnoreReturnValue
    private ImageApiRepository injectImageApiRepository(ImageApiRepository instance) {
      ImageApiRepository_MembersInjector.injectApiClient(instance, createRetrofitApiClient());
      return instance;
    }

    private ImageApiRepository createImageApiRepository() {
      return injectImageApiRepository(ImageApiRepository_Factory.newInstance());
    }

    private FoodImageInteractor createFoodImageInteractor() {
      return injectFoodImageInteractor(FoodImageInteractor_Factory.newInstance());
    }

    /**
     * The FoodInstanceMapper's only member is a FoodPortionMapper, and its Mapper superclass
     * members are empty.
     */
    private FoodInstanceMapper createFoodInstanceMapper() {
      return FoodInstanceMapper_Factory.create(FoodInstanceMapper_MembersInjector.create(MembersInjectors.<Mapper>noOp(), FoodPortionMapper_Factory.create())).get();
    }

    /**
     * Same mapper chain as createFoodInstanceMapper, wrapped in a repository whose Repository
     * superclass members are empty.
     */
    private FoodInstanceRepository createFoodInstanceRepository() {
      return FoodInstanceRepository_Factory.create(FoodInstanceRepository_MembersInjector.create(MembersInjectors.<Repository>noOp(), FoodInstanceMapper_Factory.create(FoodInstanceMapper_MembersInjector.create(MembersInjectors.<Mapper>noOp(), FoodPortionMapper_Factory.create())))).get();
    }

    /**
     * Uses the same collaborators as FoodDiaryDayInteractor, each built separately.
     */
    @CanIgnoreReturnValue
    private FoodPerformanceDayInteractor injectFoodPerformanceDayInteractor(FoodPerformanceDayInteractor instance) {
      FoodPerformanceDayInteractor_MembersInjector.injectFoodPlanRepository(instance, createFoodPlanRepository());
      FoodPerformanceDayInteractor_MembersInjector.injectFoodInstanceCalculator(instance, createFoodInstanceCalculator());
      FoodPerformanceDayInteractor_MembersInjector.injectFoodInstanceListItemRepository(instance, createFoodInstanceListItemRepository());
      FoodPerformanceDayInteractor_MembersInjector.injectUserDetails(instance, createUserDetails());
      FoodPerformanceDayInteractor_MembersInjector.injectActivityRepository(instance, createActivityRepository());
      return instance;
    }

    private FoodPerformanceDayInteractor createFoodPerformanceDayInteractor() {
      return injectFoodPerformanceDayInteractor(FoodPerformanceDayInteractor_Factory.newInstance());
    }

    /**
     * The four grocery classes below have no injected members.
     */
    private GroceryListRepository createGroceryListRepository() {
      return GroceryListRepository_Factory.newInstance();
    }

    private GroceryListDataMapper createGroceryListDataMapper() {
      return GroceryListDataMapper_Factory.newInstance();
    }

    private GroceryItemDataMapper createGroceryItemDataMapper() {
      return GroceryItemDataMapper_Factory.newInstance();
    }

    private GroceryListItemDataMapper createGroceryListItemDataMapper() {
      return GroceryListItemDataMapper_Factory.newInstance();
    }

    /**
     * Six members. Its data mapper and repository each bring further definition mappers of their
     * own.
     */
    @CanIgnoreReturnValue
    private FoodDefinitionModel injectFoodDefinitionModel(FoodDefinitionModel instance) {
      FoodDefinitionModel_MembersInjector.injectDataMapper(instance, createFoodDefinitionDataMapper());
      FoodDefinitionModel_MembersInjector.injectFoodInstanceDataMapper(instance, createFoodInstanceDataMapper());
      FoodDefinitionModel_MembersInjector.injectFoodBarcodeRequester(instance, createFoodBarcodeRequester());
      FoodDefinitionModel_MembersInjector.injectFoodBarcodeDataMapper(instance, createFoodBarcodeDataMapper());
      FoodDefinitionModel_MembersInjector.injectFoodDefinitionRequester(instance, createFoodDefinitionRequester());
      FoodDefinitionModel_MembersInjector.injectFoodDefinitionRepository(instance, createFoodDefinitionRepository());
      return instance;
    }

    /**
     * The requester's only member is a MonolithRetrofitFactory.
     */
    @CanIgnoreReturnValue
    private FoodBarcodeRequester injectFoodBarcodeRequester(FoodBarcodeRequester instance) {
      FoodBarcodeRequester_MembersInjector.injectMonolithRetrofitFactory(instance, createMonolithRetrofitFactory());
      return instance;
    }

    private FoodBarcodeRequester createFoodBarcodeRequester() {
      return injectFoodBarcodeRequester(FoodBarcodeRequester_Factory.newInstance());
    }

    private FoodDefinitionModel createFoodDefinitionModel() {
      return injectFoodDefinitionModel(FoodDefinitionModel_Factory.newInstance());
    }

    /**
     * Setter injection of five collaborators, each built fresh.
     */
    @CanIgnoreReturnValue
    private MealModel injectMealModel(MealModel instance) {
      MealModel_MembersInjector.setFoodInstanceMapper(instance, createFoodInstanceMapper());
      MealModel_MembersInjector.setFoodDefinitionDataMapper(instance, createFoodDefinitionDataMapper());
      MealModel_MembersInjector.setFoodDefinitionRequester(instance, createFoodDefinitionRequester());
      MealModel_MembersInjector.setFoodDefinitionRepository(instance, createFoodDefinitionRepository());
      MealModel_MembersInjector.setFoodBrowserItemMapper(instance, createFoodBrowserItemMapper());
      return instance;
    }

    private MealModel createMealModel() {
      return injectMealModel(MealModel_Factory.newInstance());
    }

    /**
     * The constructor takes commonApplicationComponent.applicationComponent(), null-checked,
     * rather than the activity.
     */
    private NetworkDetector createNetworkDetector() {
      return new NetworkDetector(Preconditions.checkNotNullFromComponent(commonApplicationComponent.applicationComponent()));
    }

    /**
     * Constructor injection with ten positional arguments, whose order must match the
     * constructor's parameter list. It builds its own FoodDefinitionModel and MealModel, separate
     * from those the screen holds.
     */
    private GroceryInteractor createGroceryInteractor() {
      return GroceryInteractor_Factory.newInstance(createFoodDefinitionRepository(), createGroceryListRepository(), createGroceryListDataMapper(), createGroceryItemDataMapper(), createGroceryListItemDataMapper(), createFoodDefinitionRequester(), createFoodDefinitionDataMapper(), createFoodDefinitionModel(), createMealModel(), createNetworkDetector());
    }

    /**
     * Twelve setter injections, each built fresh.
     */
    @CanIgnoreReturnValue
    private FoodEditActivity injectFoodEditActivity2(FoodEditActivity instance) {
      FoodEditActivity_MembersInjector.setImageLoader(instance, createImageLoader());
      FoodEditActivity_MembersInjector.setSyncWorkerManager(instance, createSyncWorkerManager());
      FoodEditActivity_MembersInjector.setFoodDefinitionFactory(instance, createFoodDefinitionFactory());
      FoodEditActivity_MembersInjector.setFoodDefinitionRepository(instance, createFoodDefinitionRepository());
      FoodEditActivity_MembersInjector.setFoodDefinitionModel(instance, createFoodDefinitionModel());
      FoodEditActivity_MembersInjector.setFoodImageInteractor(instance, createFoodImageInteractor());
      FoodEditActivity_MembersInjector.setFoodDefinitionDataMapper(instance, createFoodDefinitionDataMapper());
      FoodEditActivity_MembersInjector.setExternalActionHandler(instance, createExternalActionHandler());
      FoodEditActivity_MembersInjector.setImageSearchRequester(instance, createImageSearchRequester());
      FoodEditActivity_MembersInjector.setFoodPortionRepository(instance, createFoodPortionRepository());
      FoodEditActivity_MembersInjector.setFoodPortionFactory(instance, createFoodPortionFactory());
      FoodEditActivity_MembersInjector.setPermissionRequester(instance, createPermissionRequester());
      return instance;
    }

    /**
     * The factory is built with new, and UserDetails is its only member.
     */
    @CanIgnoreReturnValue
    private FoodDefinitionFactory injectFoodDefinitionFactory(FoodDefinitionFactory instance) {
      FoodDefinitionFactory_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    private FoodDefinitionFactory createFoodDefinitionFactory() {
      return injectFoodDefinitionFactory(new FoodDefinitionFactory());
    }

    /**
     * ImageSearchRequester has no injected members.
     */
    private ImageSearchRequester createImageSearchRequester() {
      return ImageSearchRequester_Factory.newInstance();
    }

    /**
     * Sixteen members. The FoodInstanceMapper appears directly and also inside the data mapper and
     * repository as separate objects.
     */
    @CanIgnoreReturnValue
    private MealEditActivity injectMealEditActivity2(MealEditActivity instance) {
      MealEditActivity_MembersInjector.injectBecomeProController(instance, createBecomeProController());
      MealEditActivity_MembersInjector.injectFoodBrowserInteractor(instance, createFoodBrowserInteractor());
      MealEditActivity_MembersInjector.injectFoodBrowserItemMapper(instance, createFoodBrowserItemMapper());
      MealEditActivity_MembersInjector.injectFoodDefinitionFactory(instance, createFoodDefinitionFactory());
      MealEditActivity_MembersInjector.injectFoodDefinitionModel(instance, createFoodDefinitionModel());
      MealEditActivity_MembersInjector.injectFoodDefinitionRepository(instance, createFoodDefinitionRepository());
      MealEditActivity_MembersInjector.injectFoodInstanceDataMapper(instance, createFoodInstanceDataMapper());
      MealEditActivity_MembersInjector.injectFoodInstanceMapper(instance, createFoodInstanceMapper());
      MealEditActivity_MembersInjector.injectFoodInstanceRepository(instance, createFoodInstanceRepository());
      MealEditActivity_MembersInjector.injectFoodPortionRepository(instance, createFoodPortionRepository());
      MealEditActivity_MembersInjector.injectImageLoader(instance, createImageLoader());
      MealEditActivity_MembersInjector.injectMealModel(instance, createMealModel());
      MealEditActivity_MembersInjector.injectMealSaveInteractor(instance, createMealSaveInteractor());
      MealEditActivity_MembersInjector.injectNavigator(instance, createNavigator());
      MealEditActivity_MembersInjector.injectSyncWorkerManager(instance, createSyncWorkerManager());
      MealEditActivity_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * Seven members. The portion data mapper and portion repository each carry their own
     * FoodPortionMapper.
     */
    @CanIgnoreReturnValue
    private MealSaveInteractor injectMealSaveInteractor(MealSaveInteractor instance) {
      MealSaveInteractor_MembersInjector.injectFoodDefinitionDataMapper(instance, createFoodDefinitionDataMapper());
      MealSaveInteractor_MembersInjector.injectFoodDefinitionFactory(instance, createFoodDefinitionFactory());
      MealSaveInteractor_MembersInjector.injectFoodInstanceDataMapper(instance, createFoodInstanceDataMapper());
      MealSaveInteractor_MembersInjector.injectFoodPortionDataMapper(instance, createFoodPortionDataMapper());
      MealSaveInteractor_MembersInjector.injectFoodPortionFactory(instance, createFoodPortionFactory());
      MealSaveInteractor_MembersInjector.injectFoodPortionRepository(instance, createFoodPortionRepository());
      MealSaveInteractor_MembersInjector.injectResourceRetriever(instance, resourceRetriever);
      return instance;
    }

    /**
     * The deepest factory chain here: portion data mapper, then instance data mapper, then
     * instance mapper, then portion mapper. The DataMapper and Mapper superclass levels are empty,
     * and get() builds them all at once.
     */
    private FoodPortionDataMapper createFoodPortionDataMapper() {
      return FoodPortionDataMapper_Factory.create(FoodPortionDataMapper_MembersInjector.create(MembersInjectors.<DataMapper>noOp(), FoodInstanceDataMapper_Factory.create(FoodInstanceDataMapper_MembersInjector.create(MembersInjectors.<DataMapper>noOp(), FoodInstanceMapper_Factory.create(FoodInstanceMapper_MembersInjector.create(MembersInjectors.<Mapper>noOp(), FoodPortionMapper_Factory.create())))))).get();
    }

    private MealSaveInteractor createMealSaveInteractor() {
      return injectMealSaveInteractor(MealSaveInteractor_Factory.newInstance());
    }

    /**
     * The Navigator is passed as the food navigator with no module wrapper.
     */
    @CanIgnoreReturnValue
    private AccessActivity injectAccessActivity2(AccessActivity instance) {
      AccessActivity_MembersInjector.injectPresenter(instance, createAccessPresenter());
      AccessActivity_MembersInjector.injectUserDetails(instance, createUserDetails());
      AccessActivity_MembersInjector.injectFoodNavigator(instance, createNavigator());
      return instance;
    }

    /**
     * Built with new and given no members, unlike the presenters above, which receive the activity
     * lifecycle.
     */
    private AccessPresenter createAccessPresenter() {
      return new AccessPresenter();
    }

    /**
     * Sixteen members. The GroceryInteractor builds its own FoodDefinitionModel, MealModel and
     * NetworkDetector besides the ones set directly on this activity.
     */
    @CanIgnoreReturnValue
    private FoodDetailActivity injectFoodDetailActivity2(FoodDetailActivity instance) {
      FoodDetailActivity_MembersInjector.injectUserDetails(instance, createUserDetails());
      FoodDetailActivity_MembersInjector.injectFoodDefinitionModel(instance, createFoodDefinitionModel());
      FoodDetailActivity_MembersInjector.injectFoodInstanceDataMapper(instance, createFoodInstanceDataMapper());
      FoodDetailActivity_MembersInjector.injectFoodInstanceRepository(instance, createFoodInstanceRepository());
      FoodDetailActivity_MembersInjector.injectFoodDefinitionRequester(instance, createFoodDefinitionRequester());
      FoodDetailActivity_MembersInjector.injectFoodDefinitionRepository(instance, createFoodDefinitionRepository());
      FoodDetailActivity_MembersInjector.injectNetworkDetector(instance, createNetworkDetector());
      FoodDetailActivity_MembersInjector.injectImageLoader(instance, createImageLoader());
      FoodDetailActivity_MembersInjector.injectSyncWorkerManager(instance, createSyncWorkerManager());
      FoodDetailActivity_MembersInjector.injectNavigator(instance, createNavigator());
      FoodDetailActivity_MembersInjector.injectAnalyticsInteractor(instance, createAnalyticsInteractor());
      FoodDetailActivity_MembersInjector.injectMealModel(instance, createMealModel());
      FoodDetailActivity_MembersInjector.injectFoodInstanceMapper(instance, createFoodInstanceMapper());
      FoodDetailActivity_MembersInjector.injectGroceryInteractor(instance, createGroceryInteractor());
      FoodDetailActivity_MembersInjector.injectResourceRetriever(instance, resourceRetriever);
      FoodDetailActivity_MembersInjector.injectQrCodeGenerator(instance, createQrCodeGenerator());
      return instance;
    }

    private QrCodeGenerator createQrCodeGenerator() {
      return new QrCodeGenerator();
    }

    /**
     * A state provider and a Navigator, each new.
     */
    @CanIgnoreReturnValue
    private FoodPlanDetailActivity injectFoodPlanDetailActivity2(FoodPlanDetailActivity instance) {
      FoodPlanDetailActivity_MembersInjector.injectStateProvider(instance, createFoodPlanDetailStateProvider());
      FoodPlanDetailActivity_MembersInjector.injectNavigator(instance, createNavigator());
      return instance;
    }

    /**
     * The provider's FoodPlanInteractor and FoodPlanRepository are built independently.
     */
    @CanIgnoreReturnValue
    private FoodPlanDetailStateProvider injectFoodPlanDetailStateProvider(FoodPlanDetailStateProvider instance) {
      FoodPlanDetailStateProvider_MembersInjector.injectBodyMetricRepository(instance, createBodyMetricRepository());
      FoodPlanDetailStateProvider_MembersInjector.injectFoodPlanInteractor(instance, createFoodPlanInteractor());
      FoodPlanDetailStateProvider_MembersInjector.injectFoodPlanRepository(instance, createFoodPlanRepository());
      FoodPlanDetailStateProvider_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    private FoodPlanDetailStateProvider createFoodPlanDetailStateProvider() {
      return injectFoodPlanDetailStateProvider(FoodPlanDetailStateProvider_Factory.newInstance());
    }

    /**
     * A FoodPlanRepository is the only member injected.
     */
    @CanIgnoreReturnValue
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectFoodPlanRepository(instance, createFoodPlanRepository());
      return instance;
    }

    /**
     * ProgressLoggingActivity's four members come first, then the four subclass members.
     * injectLogging on the same activity would set only the first four.
     */
    @CanIgnoreReturnValue
    private FoodProgressLoggingActivity injectFoodProgressLoggingActivity2(FoodProgressLoggingActivity instance) {
      ProgressLoggingActivity_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      ProgressLoggingActivity_MembersInjector.injectDateFormatter(instance, createDateFormatter());
      ProgressLoggingActivity_MembersInjector.injectPresenter(instance, createProgressLoggingPresenter());
      ProgressLoggingActivity_MembersInjector.injectDialogFactory(instance, createDialogFactory2());
      FoodProgressLoggingActivity_MembersInjector.injectUserDetails(instance, createUserDetails());
      FoodProgressLoggingActivity_MembersInjector.injectNavigatorExternalDevices(instance, createNavigatorExternalDevices());
      FoodProgressLoggingActivity_MembersInjector.injectNeoHealthOnyx(instance, createNeoHealthOnyx());
      FoodProgressLoggingActivity_MembersInjector.injectNeoHealthOnyxSe(instance, createNeoHealthOnyxSe());
      return instance;
    }

    @CanIgnoreReturnValue
    private BecomeProClubActivity injectBecomeProClubActivity2(BecomeProClubActivity instance) {
      BecomeProClubActivity_MembersInjector.injectDialogFactory(instance, createDialogFactory2());
      return instance;
    }

    @CanIgnoreReturnValue
    private DiaryDayStatsActivity injectDiaryDayStatsActivity2(DiaryDayStatsActivity instance) {
      DiaryDayStatsActivity_MembersInjector.injectImageLoader(instance, createImageLoader());
      return instance;
    }

    /**
     * Nine members, including a SwitchUnitSyncHelper that builds a full UserSyncTask graph.
     */
    @CanIgnoreReturnValue
    private OnboardingActivity injectOnboardingActivity2(OnboardingActivity instance) {
      OnboardingActivity_MembersInjector.injectBecomeProController(instance, createBecomeProController());
      OnboardingActivity_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      OnboardingActivity_MembersInjector.injectFoodPlanRepository(instance, createFoodPlanRepository());
      OnboardingActivity_MembersInjector.injectNavigator(instance, createNavigator());
      OnboardingActivity_MembersInjector.injectOnboardingSaveUserInteractor(instance, createOnboardingSaveUserInteractor());
      OnboardingActivity_MembersInjector.injectPermissionChecker(instance, createPermissionChecker());
      OnboardingActivity_MembersInjector.injectSwitchUnitSyncHelper(instance, createSwitchUnitSyncHelper());
      OnboardingActivity_MembersInjector.injectSyncWorkerManager(instance, createSyncWorkerManager());
      OnboardingActivity_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * The FoodPlanDataMapper comes from a factory with empty members.
     */
    @CanIgnoreReturnValue
    private OnboardingSaveUserInteractor injectOnboardingSaveUserInteractor(OnboardingSaveUserInteractor instance) {
      OnboardingSaveUserInteractor_MembersInjector.injectUserDetails(instance, createUserDetails());
      OnboardingSaveUserInteractor_MembersInjector.injectFoodPlanDataMapper(instance, createFoodPlanDataMapper());
      return instance;
    }

    private FoodPlanDataMapper createFoodPlanDataMapper() {
      return FoodPlanDataMapper_Factory.create(MembersInjectors.<FoodPlanDataMapper>noOp()).get();
    }

    private OnboardingSaveUserInteractor createOnboardingSaveUserInteractor() {
      return injectOnboardingSaveUserInteractor(OnboardingSaveUserInteractor_Factory.newInstance());
    }

    /**
     * The activity is the checker's Context.
     */
    @CanIgnoreReturnValue
    private PermissionChecker injectPermissionChecker(PermissionChecker instance) {
      PermissionChecker_MembersInjector.injectContext(instance, activity);
      return instance;
    }

    private PermissionChecker createPermissionChecker() {
      return injectPermissionChecker(PermissionChecker_Factory.newInstance());
    }

    /**
     * The sync helper gets its own SyncWorkerManager, separate from any the onboarding or settings
     * screen holds.
     */
    @CanIgnoreReturnValue
    private SwitchUnitSyncHelper injectSwitchUnitSyncHelper(SwitchUnitSyncHelper instance) {
      SwitchUnitSyncHelper_MembersInjector.injectSyncWorkerManager(instance, createSyncWorkerManager());
      SwitchUnitSyncHelper_MembersInjector.injectUserDetails(instance, createUserDetails());
      SwitchUnitSyncHelper_MembersInjector.injectUserSyncTask(instance, createUserSyncTask());
      return instance;
    }

    /**
     * Nothing is resolved until the final get(). Providers 5, 6 and 7 pull the user requester,
     * cleaner and club prefs mapper from commonApplicationComponent, and id 7 is used twice.
     * ClubRepository is built twice, once for the task and once inside SwitchClub, and empty
     * injectors fill the superclass levels.
     */
    private UserSyncTask createUserSyncTask() {
      return UserSyncTask_Factory.create(UserSyncTask_MembersInjector.create(MembersInjectors.<SyncTask>noOp(), new SwitchingProvider<IUserRequester>(5), UserRepository_Factory.create(UserRepository_MembersInjector.create(MembersInjectors.<Repository>noOp(), UserMapper_Factory.create(MembersInjectors.<velrato.android.common.structure.domain.model.user.UserMapper>noOp()))), UserDataMapper_Factory.create(MembersInjectors.<UserDataMapper>noOp()), new SwitchingProvider<Cleaner>(6), ClubRepository_Factory.create(ClubRepository_MembersInjector.create(ClubMapper_Factory.create(ClubMapper_MembersInjector.create(MembersInjectors.<Mapper>noOp(), ClubFeatureMapper_Factory.create(MembersInjectors.<ClubFeatureMapper>noOp()))))), ClubDataMapper_Factory.create(ClubDataMapper_MembersInjector.create(MembersInjectors.<DataMapper>noOp(), ClubJsonModelMapper_Factory.create(), new SwitchingProvider<IClubPrefsDataMapper>(7))), SwitchClub_Factory.create(SwitchClub_MembersInjector.create(ClubFeatureRepository_Factory.create(ClubFeatureRepository_MembersInjector.create(ClubFeatureMapper_Factory.create(MembersInjectors.<ClubFeatureMapper>noOp()))), ClubRepository_Factory.create(ClubRepository_MembersInjector.create(ClubMapper_Factory.create(ClubMapper_MembersInjector.create(MembersInjectors.<Mapper>noOp(), ClubFeatureMapper_Factory.create(MembersInjectors.<ClubFeatureMapper>noOp()))))), CustomHomeScreenSettingsRepository_Factory.create(CustomHomeScreenSettingsRepository_MembersInjector.create(CustomHomeScreenSettingsMapper_Factory.create(MembersInjectors.<CustomHomeScreenSettingsMapper>noOp()))), new SwitchingProvider<IClubPrefsDataMapper>(7))))).get();
    }

    private SwitchUnitSyncHelper createSwitchUnitSyncHelper() {
      return injectSwitchUnitSyncHelper(SwitchUnitSyncHelper_Factory.newInstance());
    }

    /**
     * The DeeplinkHandler wraps its own Navigator, separate from the one set on the activity.
     */
    @CanIgnoreReturnValue
    private BarcodeResultActivity injectBarcodeResultActivity2(BarcodeResultActivity instance) {
      BarcodeResultActivity_MembersInjector.injectImageLoader(instance, createImageLoader());
      BarcodeResultActivity_MembersInjector.injectNavigator(instance, createNavigator());
      BarcodeResultActivity_MembersInjector.injectDeeplinkHandler(instance, createDeeplinkHandler());
      BarcodeResultActivity_MembersInjector.injectBarcodeResultModel(instance, createBarcodeResultModel());
      return instance;
    }

    /**
     * The handler takes a new Navigator through its constructor.
     */
    private DeeplinkHandler createDeeplinkHandler() {
      return new DeeplinkHandler(createNavigator());
    }

    /**
     * Four collaborators, each built fresh.
     */
    @CanIgnoreReturnValue
    private BarcodeResultModel injectBarcodeResultModel(BarcodeResultModel instance) {
      BarcodeResultModel_MembersInjector.injectFoodBrowserItemRepository(instance, createFoodBrowserItemRepository());
      BarcodeResultModel_MembersInjector.injectFoodDefinitionRequester(instance, createFoodDefinitionRequester());
      BarcodeResultModel_MembersInjector.injectFoodDefinitionDataMapper(instance, createFoodDefinitionDataMapper());
      BarcodeResultModel_MembersInjector.injectFoodBrowserItemMapper(instance, createFoodBrowserItemMapper());
      return instance;
    }

    private BarcodeResultModel createBarcodeResultModel() {
      return injectBarcodeResultModel(BarcodeResultModel_Factory.newInstance());
    }

    /**
     * Six setter injections, each built fresh.
     */
    @CanIgnoreReturnValue
    private FoodListActivity injectFoodListActivity2(FoodListActivity instance) {
      FoodListActivity_MembersInjector.setImageLoader(instance, createImageLoader());
      FoodListActivity_MembersInjector.setNavigator(instance, createNavigator());
      FoodListActivity_MembersInjector.setFoodBrowserInteractor(instance, createFoodBrowserInteractor());
      FoodListActivity_MembersInjector.setUserDetails(instance, createUserDetails());
      FoodListActivity_MembersInjector.setBecomeProController(instance, createBecomeProController());
      FoodListActivity_MembersInjector.setAnalyticsInteractor(instance, createAnalyticsInteractor());
      return instance;
    }

    @CanIgnoreReturnValue
    private FoodPerformanceActivity injectFoodPerformanceActivity2(FoodPerformanceActivity instance) {
      FoodPerformanceActivity_MembersInjector.injectStateProvider(instance, createFoodPerformanceStateProvider());
      FoodPerformanceActivity_MembersInjector.injectNavigator(instance, createNavigator());
      return instance;
    }

    /**
     * The activity is the Context, and the formatter and day interactor are new.
     */
    @CanIgnoreReturnValue
    private FoodPerformanceStateProvider injectFoodPerformanceStateProvider(FoodPerformanceStateProvider instance) {
      FoodPerformanceStateProvider_MembersInjector.injectContext(instance, activity);
      FoodPerformanceStateProvider_MembersInjector.injectDateFormatter(instance, createDateFormatter());
      FoodPerformanceStateProvider_MembersInjector.injectDayInteractor(instance, createFoodPerformanceDayInteractor());
      return instance;
    }

    private FoodPerformanceStateProvider createFoodPerformanceStateProvider() {
      return injectFoodPerformanceStateProvider(FoodPerformanceStateProvider_Factory.newInstance());
    }

    /**
     * Twenty members. The UserMapper set here is the structure.domain class from
     * createUserMapper2, while the UserRequesterRepository holds the common.domain one.
     */
    @CanIgnoreReturnValue
    private FoodSettingsActivity injectFoodSettingsActivity2(FoodSettingsActivity instance) {
      FoodSettingsActivity_MembersInjector.injectUserRequesterRepository(instance, createUserRequesterRepository());
      FoodSettingsActivity_MembersInjector.injectUserMapper(instance, createUserMapper2());
      FoodSettingsActivity_MembersInjector.injectFoodApiClient(instance, createFoodApiClient());
      FoodSettingsActivity_MembersInjector.injectReminderRepository(instance, createReminderRepository());
      FoodSettingsActivity_MembersInjector.injectReminderDataMapper(instance, createReminderDataMapper());
      FoodSettingsActivity_MembersInjector.injectDateFormatter(instance, createDateFormatter());
      FoodSettingsActivity_MembersInjector.injectUserDetails(instance, createUserDetails());
      FoodSettingsActivity_MembersInjector.injectNetworkDetector(instance, createNetworkDetector());
      FoodSettingsActivity_MembersInjector.injectSyncWorkerManager(instance, createSyncWorkerManager());
      FoodSettingsActivity_MembersInjector.injectUserSettingsPrefsDataMapper(instance, createUserSettingsPrefsDataMapper());
      FoodSettingsActivity_MembersInjector.injectSwitchUnitSyncHelper(instance, createSwitchUnitSyncHelper());
      FoodSettingsActivity_MembersInjector.injectExternalActionHandler(instance, createExternalActionHandler());
      FoodSettingsActivity_MembersInjector.injectPermissionChecker(instance, createPermissionChecker());
      FoodSettingsActivity_MembersInjector.injectPermissionRequester(instance, createPermissionRequester());
      FoodSettingsActivity_MembersInjector.injectNavigator(instance, createNavigator());
      FoodSettingsActivity_MembersInjector.injectContext(instance, activity);
      FoodSettingsActivity_MembersInjector.injectFoodSettingsStateProvider(instance, createFoodSettingsStateProvider());
      FoodSettingsActivity_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      FoodSettingsActivity_MembersInjector.injectSupportAccessInteractor(instance, createSupportAccessInteractor());
      FoodSettingsActivity_MembersInjector.injectResourceRetriever(instance, resourceRetriever);
      return instance;
    }

    /**
     * The factory receives empty members, so this UserMapper gets none.
     */
    private velrato.android.common.structure.domain.model.user.UserMapper createUserMapper2() {
      return UserMapper_Factory.create(MembersInjectors.<velrato.android.common.structure.domain.model.user.UserMapper>noOp()).get();
    }

    /**
     * Only the BaseApiClient superclass members are set: a MonolithRetrofitFactory and a
     * MicroservicesNetworkingFactory.
     */
    @CanIgnoreReturnValue
    private FoodApiClient injectFoodApiClient(FoodApiClient instance) {
      BaseApiClient_MembersInjector.injectMonolithRetrofitFactory(instance, createMonolithRetrofitFactory());
      BaseApiClient_MembersInjector.injectMicroServicesNetworkingFactory(instance, createMicroservicesNetworkingFactory());
      return instance;
    }

    private FoodApiClient createFoodApiClient() {
      return injectFoodApiClient(FoodApiClient_Factory.newInstance());
    }

    private ReminderDataMapper createReminderDataMapper() {
      return new ReminderDataMapper();
    }

    /**
     * The factory receives empty members, so this prefs mapper gets none.
     */
    private UserSettingsPrefsDataMapper createUserSettingsPrefsDataMapper() {
      return UserSettingsPrefsDataMapper_Factory.create(MembersInjectors.<UserSettingsPrefsDataMapper>noOp()).get();
    }

    /**
     * Four members. The SyncWorkerManager and NetworkDetector here are separate from the ones
     * FoodSettingsActivity holds.
     */
    @CanIgnoreReturnValue
    private FoodSettingsStateProvider injectFoodSettingsStateProvider(FoodSettingsStateProvider instance) {
      FoodSettingsStateProvider_MembersInjector.injectUserDetails(instance, createUserDetails());
      FoodSettingsStateProvider_MembersInjector.injectFoodPlanRepository(instance, createFoodPlanRepository());
      FoodSettingsStateProvider_MembersInjector.injectSyncWorkerManager(instance, createSyncWorkerManager());
      FoodSettingsStateProvider_MembersInjector.injectNetworkDetector(instance, createNetworkDetector());
      return instance;
    }

    private FoodSettingsStateProvider createFoodSettingsStateProvider() {
      return injectFoodSettingsStateProvider(FoodSettingsStateProvider_Factory.newInstance());
    }

    /**
     * The MonolithRetrofitFactory is passed through the constructor.
     */
    private SupportAccessInteractor createSupportAccessInteractor() {
      return new SupportAccessInteractor(createMonolithRetrofitFactory());
    }

    /**
     * One of three inject overloads. Java picks the overload from the argument's compile-time
     * type.
     */
    @Override
    public void inject(ProPricingActivity instance) {
      injectProPricingActivity(instance);
    }

    @Override
    public void inject(WebPageActivity instance) {
      injectWebPageActivity(instance);
    }

    /**
     * Entry points for the progress screens. Each delegates to the private helper that builds that
     * screen's tree.
     */
    @Override
    public void injectTrackerDetail(ProgressTrackerDetailActivity instance) {
      injectProgressTrackerDetailActivity(instance);
    }

    @Override
    public void injectBodyMetricComposition(BodyMetricCompositionActivity instance) {
      injectBodyMetricCompositionActivity(instance);
    }

    @Override
    public void injectLogging(ProgressLoggingActivity instance) {
      injectProgressLoggingActivity(instance);
    }

    @Override
    public void injectMetricsSelector(ProgressMetricsSelectorActivity instance) {
      injectProgressMetricsSelectorActivity(instance);
    }

    /**
     * Sets only NotificationPermissionActivity's members. A FoodNotificationPermissionActivity
     * needs injectFoodNotificationPermissionActivity to also get its ReminderRepository.
     */
    @Override
    public void injectNotificationPermission(NotificationPermissionActivity instance) {
      injectNotificationPermissionActivity(instance);
    }

    @Override
    public void inject(ConnectionOverviewActivity instance) {
      injectConnectionOverviewActivity(instance);
    }

    @Override
    public void injectNeoHealthOnyxMeasure(NeoHealthOnyxMeasureActivity instance) {
      injectNeoHealthOnyxMeasureActivity(instance);
    }

    @Override
    public void injectNeoHealthOnyxSettings(NeoHealthOnyxSettingsActivity instance) {
      injectNeoHealthOnyxSettingsActivity(instance);
    }

    @Override
    public void injectBodyScanMeasurement(BodyScanMeasurementActivity instance) {
      injectBodyScanMeasurementActivity(instance);
    }

    /**
     * Delegates to the 2-suffixed helper, since this public name is taken by the interface method.
     */
    @Override
    public void injectBarcodeScannerActivity(BarcodeScannerActivity instance) {
      injectBarcodeScannerActivity2(instance);
    }

    @Override
    public void injectFoodNotificationPermissionActivity(FoodNotificationPermissionActivity instance) {
      injectFoodNotificationPermissionActivity2(instance);
    }

    @Override
    public void injectBecomeProActivity(BecomeProActivity instance) {
      injectBecomeProActivity2(instance);
    }

    @Override
    public void injectFoodHomeActivity(FoodHomeActivity instance) {
      injectFoodHomeActivity2(instance);
    }

    @Override
    public void injectFoodEditActivity(FoodEditActivity instance) {
      injectFoodEditActivity2(instance);
    }

    @Override
    public void injectMealEditActivity(MealEditActivity instance) {
      injectMealEditActivity2(instance);
    }

    @Override
    public void injectAccessActivity(AccessActivity instance) {
      injectAccessActivity2(instance);
    }

    @Override
    public void injectFoodDetailActivity(FoodDetailActivity instance) {
      injectFoodDetailActivity2(instance);
    }

    /**
     * A FoodBaseActivity passed here gets no members set.
     */
    @Override
    public void injectFoodBaseActivity(FoodBaseActivity instance) {
    }

    /**
     * A ProgressOverviewActivity passed here gets no members set.
     */
    @Override
    public void injectProgressOverviewActivity(ProgressOverviewActivity instance) {
    }

    @Override
    public void injectFoodPlanDetailActivity(FoodPlanDetailActivity instance) {
      injectFoodPlanDetailActivity2(instance);
    }

    @Override
    public void injectMainActivity(MainActivity instance) {
      injectMainActivity2(instance);
    }

    /**
     * Sets the base ProgressLoggingActivity members and the subclass's own members.
     */
    @Override
    public void injectFoodProgressLoggingActivity(FoodProgressLoggingActivity instance) {
      injectFoodProgressLoggingActivity2(instance);
    }

    @Override
    public void injectBecomeProClubActivity(BecomeProClubActivity instance) {
      injectBecomeProClubActivity2(instance);
    }

    @Override
    public void injectDiaryDayStatsActivity(DiaryDayStatsActivity instance) {
      injectDiaryDayStatsActivity2(instance);
    }

    @Override
    public void injectOnboardingActivity(OnboardingActivity instance) {
      injectOnboardingActivity2(instance);
    }

    @Override
    public void injectBarcodeResultActivity(BarcodeResultActivity instance) {
      injectBarcodeResultActivity2(instance);
    }

    @Override
    public void injectFoodListActivity(FoodListActivity instance) {
      injectFoodListActivity2(instance);
    }

    @Override
    public void injectFoodPerformanceActivity(FoodPerformanceActivity instance) {
      injectFoodPerformanceActivity2(instance);
    }

    @Override
    public void injectFoodSettingsActivity(FoodSettingsActivity instance) {
      injectFoodSettingsActivity2(instance);
    }

    /**
     * An inner class, so get() reads the enclosing component's activity and parent components at
     * call time. The id chooses one of eight bindings, and the unchecked cast relies on callers
     * pairing the type argument with the matching id, as in new SwitchingProvider<Context>(0).
     */
    private final class SwitchingProvider<T> implements Provider<T> {
      private final int id;

      SwitchingProvider(int id) {
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // A mismatched id and type argument are not caught here. The wrong object only surfaces as
        // a ClassCastException where the caller uses it.
        switch (id) {
          case 0: // android.content.Context
          // Id 0 returns the activity itself, so every Context delivered through a provider is the
          // activity.
          return (T) activity;

          case 1: // velrato.android.common.structure.domain.branding.AccentColor
          return (T) Preconditions.checkNotNullFromComponent(commonApplicationComponent.accentColor());

          // Id 2 is the structure ResourceRetriever from applicationComponent, not the builder's
          // presentation one.
          case 2: // velrato.android.common.structure.presentation.resource.ResourceRetriever
          return (T) Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever());

          case 3: // velrato.android.common.structure.data.unit.VelocityUnit
          return (T) Preconditions.checkNotNullFromComponent(applicationComponent.speedUnit());

          case 4: // velrato.android.common.structure.data.unit.DistanceUnit
          return (T) Preconditions.checkNotNullFromComponent(applicationComponent.distanceUnit());

          // Ids 5 to 7 are used only by createUserSyncTask.
          case 5: // velrato.android.common.structure.domain.api.user.requester.IUserRequester
          return (T) Preconditions.checkNotNullFromComponent(commonApplicationComponent.userRequester());

          case 6: // velrato.android.common.structure.domain.cleaner.Cleaner
          return (T) Preconditions.checkNotNullFromComponent(commonApplicationComponent.cleaner());

          case 7: // velrato.android.common.structure.domain.prefs.IClubPrefsDataMapper
          return (T) Preconditions.checkNotNullFromComponent(commonApplicationComponent.clubPrefsDataMapper());

          // An id outside 0 to 7 throws AssertionError carrying that id. This file creates
          // providers only with ids 0 to 7.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
