/*
 * Builds and fills the object graph behind the connection overview screen.
 * inject(ConnectionOverviewActivity) starts a chain of inject* methods that set each field of the
 * activity. Each dependency comes from a matching create* method, which makes a new instance
 * through its factory and then runs that type's own inject* method. Nothing is cached, so every
 * request builds a fresh object tree, and two consumers of the same type always get separate
 * instances from this class. The only outside inputs are the activity, context and lifecycle
 * providers, the ExternalConnectionsModule and the ApplicationComponent, which supplies app-wide
 * objects such as prefs, units and the package manager. All five fields must be set before inject
 * runs, because the methods read them without checks.
 */
package velrato.android.features.connections.injection.component;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import velrato.android.activity_core.domain.db.activity.ActivityDataMapper;
import velrato.android.activity_core.domain.db.activity.ActivityDataMapper_Factory;
import velrato.android.activity_core.domain.db.activity.ActivityDataMapper_MembersInjector;
import velrato.android.activity_core.domain.db.activity.ActivityRepository;
import velrato.android.activity_core.domain.db.activity.ActivityRepository_Factory;
import velrato.android.activity_core.domain.db.activity.ActivityRepository_MembersInjector;
import velrato.android.activity_core.domain.db.activitydefinition.ActivityDefinitionRepository;
import velrato.android.activity_core.domain.db.activitydefinition.ActivityDefinitionRepository_Factory;
import velrato.android.activity_core.domain.db.activitydefinition.ActivityDefinitionRepository_MembersInjector;
import velrato.android.activity_core.domain.model.activity.ActivityDurationCalculator;
import velrato.android.activity_core.domain.model.activity.ActivityFactory;
import velrato.android.activity_core.domain.model.activity.ActivityFactory_Factory;
import velrato.android.activity_core.domain.model.activity.ActivityFactory_MembersInjector;
import velrato.android.activity_core.domain.model.activity.ActivityMapper;
import velrato.android.activity_core.domain.model.activity.ActivityMapper_Factory;
import velrato.android.activity_core.domain.model.activity.ActivityMapper_MembersInjector;
import velrato.android.activity_core.domain.model.activitydefinition.ActivityDefinitionMapper;
import velrato.android.activity_core.domain.model.activitydefinition.ActivityDefinitionMapper_Factory;
import velrato.android.activity_core.domain.model.activitydefinition.ActivityDefinitionMapper_MembersInjector;
import velrato.android.activity_core.domain.model.activityinfo.ActivityCalorieCalculator;
import velrato.android.activity_core.domain.model.activityinfo.ActivityCalorieCalculator_Factory;
import velrato.android.activity_core.domain.model.activityinfo.ActivityCalorieCalculator_MembersInjector;
import velrato.android.activity_core.trainingsessions.domain.GpsCardioSessionInteractor;
import velrato.android.activity_core.trainingsessions.domain.GpsCardioSessionInteractor_Factory;
import velrato.android.activity_core.trainingsessions.domain.GpsCardioSessionInteractor_MembersInjector;
import velrato.android.activity_core.trainingsessions.domain.HeartRateCardioSessionInteractor;
import velrato.android.activity_core.trainingsessions.domain.HeartRateCardioSessionInteractor_Factory;
import velrato.android.activity_core.trainingsessions.domain.HeartRateCardioSessionInteractor_MembersInjector;
import velrato.android.common.data.analytics.AnalyticsInteractor;
import velrato.android.common.data.analytics.AnalyticsInteractor_Factory;
import velrato.android.common.data.analytics.AnalyticsInteractor_MembersInjector;
import velrato.android.common.data.api.ActAsOtherAccountProvider;
import velrato.android.common.data.api.ActAsOtherAccountProvider_Factory;
import velrato.android.common.data.api.ActAsOtherAccountProvider_MembersInjector;
import velrato.android.common.data.api.AppInformationProvider;
import velrato.android.common.data.api.CertificateTransparencyProvider;
import velrato.android.common.data.api.MonolithRetrofitFactory;
import velrato.android.common.data.api.MonolithRetrofitFactory_Factory;
import velrato.android.common.data.api.MonolithRetrofitFactory_MembersInjector;
import velrato.android.common.data.api.UserCredentialsProvider;
import velrato.android.common.data.api.UserCredentialsProvider_Factory;
import velrato.android.common.data.api.UserCredentialsProvider_MembersInjector;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.UserDetails_Factory;
import velrato.android.common.structure.domain.UserDetails_MembersInjector;
import velrato.android.common.domain.db.clubgoal.ClubGoalRepository;
import velrato.android.common.domain.db.clubgoal.ClubGoalRepository_Factory;
import velrato.android.common.domain.db.clubgoal.ClubGoalRepository_MembersInjector;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.model.club.ClubFeatures_Factory;
import velrato.android.common.structure.domain.model.club.ClubFeatures_MembersInjector;
import velrato.android.common.domain.model.clubgoal.ClubGoalMapper;
import velrato.android.common.domain.model.clubgoal.ClubGoalMapper_Factory;
import velrato.android.common.domain.model.clubgoal.ClubGoalMapper_MembersInjector;
import velrato.android.common.structure.domain.model.plandefinition.GoalRetrieveInteractor;
import velrato.android.common.structure.domain.model.plandefinition.GoalRetrieveInteractor_Factory;
import velrato.android.common.structure.domain.model.plandefinition.GoalRetrieveInteractor_MembersInjector;
import velrato.android.common.domain.url.AutologinUrlGenerator;
import velrato.android.common.domain.url.AutologinUrlGenerator_Factory;
import velrato.android.common.domain.url.AutologinUrlGenerator_MembersInjector;
import velrato.android.common.injection.component.ApplicationComponent;
import velrato.android.common.injection.module.ExternalConnectionsModule;
import velrato.android.common.injection.module.ExternalConnectionsModule_ProvideConnectionsNavigatorFactory;
import velrato.android.common.presentation.base.Presenter_MembersInjector;
import velrato.android.common.presentation.navigation.ExternalActionHandler;
import velrato.android.common.presentation.navigation.ExternalActionHandler_Factory;
import velrato.android.common.presentation.navigation.ExternalActionHandler_MembersInjector;
import velrato.android.common.presentation.permission.PermissionRequester;
import velrato.android.common.presentation.permission.PermissionRequester_Factory;
import velrato.android.common.presentation.permission.PermissionRequester_MembersInjector;
import velrato.android.common.presentation.screen.devsettings.model.DevSettingsModel;
import velrato.android.common.presentation.widget.dialog.DialogFactory;
import velrato.android.common.presentation.widget.dialog.DialogFactory_Factory;
import velrato.android.common.presentation.widget.dialog.DialogFactory_MembersInjector;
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
import velrato.android.features.connections.presentation.screen.connectionoverview.base.view.ConnectionsLookingForGoogleFitItemDelegateAdapter;
import velrato.android.features.connections.presentation.screen.connectionoverview.device.NeoHealthBus;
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
import velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.view.UserConnectionItemDelegateAdapter;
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
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxSe;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxSe_Factory;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxSe_MembersInjector;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyx_Factory;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyx_MembersInjector;
import velrato.android.features.devices.domain.model.onyx.request.write.NeoHealthOnyxUserProfilePacketFactory;
import velrato.android.features.devices.domain.model.onyx.request.write.NeoHealthOnyxUserProfilePacketFactory_Factory;
import velrato.android.features.devices.domain.model.onyx.request.write.NeoHealthOnyxUserProfilePacketFactory_MembersInjector;
import velrato.android.features.devices.domain.model.pulse.NeoHealthPulse;
import velrato.android.features.devices.domain.model.pulse.NeoHealthPulseController;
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

/**
 * Outer holder for the Dagger component of the connection overview screen; all object building
 * lives in the nested ExternalConnectionsActivityComponentImpl.
 */
@DaggerGenerated
public final class DaggerExternalConnectionsActivityComponent {
  /**
   * Private so the outer class cannot be instantiated; it only groups the builder and the
   * component implementation.
   */
  private DaggerExternalConnectionsActivityComponent() {
  }

  public static final class Builder {
    private Builder() {
    }

  }

  /**
   * Implements the component interface by hand-wiring every dependency: inject* methods set
   * members on an existing object and return it, and create* methods pair a factory's newInstance
   * with the matching inject* call. Because no create* result is stored, every call depth and
   * every consumer gets its own copy, and the number of objects grows with the number of places a
   * type is requested.
   */
  private static final class ExternalConnectionsActivityComponentImpl implements ExternalConnectionsActivityComponent {
    /**
     * Source of the host Activity, read with get() when a DialogFactory, NavigatorConnections,
     * NavigatorExternalDevices or PermissionRequester is filled. Each of them holds whatever
     * object the provider returns at that moment.
     */
    private Provider<Activity> activityProvider;

    /**
     * Read in one place only, when the NeoHealthConnectionOverviewPresenter receives its context;
     * every other context need in this graph uses applicationComponent.applicationContext()
     * instead.
     */
    private Provider<Context> contextProvider;

    /**
     * Lifecycle handed to the three presenters and to the Accuniq, Inbody classic and Tanita
     * controllers; get() is called separately for each of them at injection time.
     */
    private Provider<Lifecycle> lifecycleProvider;

    /**
     * Passed to ExternalConnectionsModule_ProvideConnectionsNavigatorFactory for the two
     * presenters that need a connections navigator; whether both receive the same navigator is
     * decided by the module's provide method, not here.
     */
    private ExternalConnectionsModule externalConnectionsModule;

    /**
     * Parent of app-wide objects (prefs, resource retriever, package manager, units, accent
     * colour, http client, url opener, application context). Every value read from it passes
     * through Preconditions.checkNotNullFromComponent, which throws NullPointerException if the
     * parent returns null, so a missing parent binding fails the whole build at that point.
     */
    private ApplicationComponent applicationComponent;

    /**
     * CanIgnoreReturnValue lets callers such as inject() drop the returned instance without a
     * warning; the method mutates and returns the same object. Here an AccuniqBC380 receives its
     * own new ClubFeatures and UserDetails plus the package manager and resource retriever from
     * the parent component.
     */
    @CanIgnoreReturnValue
    private AccuniqBC380 injectAccuniqBC380(AccuniqBC380 instance) {
      // createClubFeatures builds a ClubFeatures that carries its own UserDetails, so this single
      // line already creates one UserDetails before the one at the third injection step.
      AccuniqBC380_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      AccuniqBC380_MembersInjector.injectPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
      AccuniqBC380_MembersInjector.injectUserDetails(instance, createUserDetails());
      AccuniqBC380_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      return instance;
    }

    /**
     * Each controller builds its own AccuniqBC380 through createAccuniqBC380, so the model it
     * drives is a different object from any AccuniqBC380 elsewhere. It is reached only from the
     * bond interactor.
     */
    @CanIgnoreReturnValue
    private AccuniqController injectAccuniqController(AccuniqController instance) {
      AccuniqController_MembersInjector.injectAccuniqBC380(instance, createAccuniqBC380());
      // Provider read at fill time; the controller keeps the Lifecycle object returned then.
      AccuniqController_MembersInjector.injectLifecycle(instance, lifecycleProvider.get());
      // A new bus per controller, built with new and given no injected members; InbodyController,
      // InbodyClassicController and TanitaController also each receive their own
      // BodyScanMeasurementBus instance from this component.
      AccuniqController_MembersInjector.injectBodyScanMeasurementBus(instance, new BodyScanMeasurementBus());
      return instance;
    }

    /**
     * Requested only by injectMonolithRetrofitFactory, so each Retrofit factory made here carries
     * a separate ActAsOtherAccountProvider with its own DevSettingsModel.
     */
    @CanIgnoreReturnValue
    private ActAsOtherAccountProvider injectActAsOtherAccountProvider(ActAsOtherAccountProvider instance) {
      ActAsOtherAccountProvider_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      // DevSettingsModel is built with new, so it receives no members from this component.
      ActAsOtherAccountProvider_MembersInjector.injectDevSettingsModel(instance, new DevSettingsModel());
      return instance;
    }

    /**
     * Requested by ActivityFactory and by both cardio session interactors; each of the three gets
     * its own calculator, UserDetails and ActivityDurationCalculator.
     */
    @CanIgnoreReturnValue
    private ActivityCalorieCalculator injectActivityCalorieCalculator(ActivityCalorieCalculator instance) {
      ActivityCalorieCalculator_MembersInjector.injectUserDetails(instance, createUserDetails());
      ActivityCalorieCalculator_MembersInjector.injectActivityDurationCalculator(instance, new ActivityDurationCalculator());
      return instance;
    }

    /**
     * Its one dependency is an ActivityMapper, which reads three units from the parent. Example:
     * one createActivityDataMapper call reaches applicationComponent three times, for speed,
     * distance and weight.
     */
    @CanIgnoreReturnValue
    private ActivityDataMapper injectActivityDataMapper(ActivityDataMapper instance) {
      ActivityDataMapper_MembersInjector.injectActivityMapper(instance, createActivityMapper());
      return instance;
    }

    /**
     * Requested only by injectActivityDefinitionRepository; the mapper's UserDetails is therefore
     * the only user data reaching a definition repository built here.
     */
    @CanIgnoreReturnValue
    private ActivityDefinitionMapper injectActivityDefinitionMapper(ActivityDefinitionMapper instance) {
      ActivityDefinitionMapper_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * Requested by ActivityFactory and both cardio session interactors, each getting a separate
     * repository and mapper.
     */
    @CanIgnoreReturnValue
    private ActivityDefinitionRepository injectActivityDefinitionRepository(
        ActivityDefinitionRepository instance) {
      ActivityDefinitionRepository_MembersInjector.injectActivityDefinitionMapper(instance, createActivityDefinitionMapper());
      return instance;
    }

    /**
     * Builds the largest activity-side subtree. Worked count for one call: the definition
     * repository's mapper makes one UserDetails, the factory's own field makes a second and the
     * calorie calculator makes a third, giving three UserDetails. There are also two
     * ActivityDurationCalculator objects, one inside the calorie calculator and one set directly.
     */
    @CanIgnoreReturnValue
    private ActivityFactory injectActivityFactory(ActivityFactory instance) {
      ActivityFactory_MembersInjector.injectActivityDefinitionRepository(instance, createActivityDefinitionRepository());
      // A separate ActivityRepository whose ActivityMapper reads its three units from the parent
      // again.
      ActivityFactory_MembersInjector.injectActivityRepository(instance, createActivityRepository());
      // Three unit values follow, each checked for null; a null from any of them aborts the build
      // before the factory is handed back.
      ActivityFactory_MembersInjector.injectSpeedUnit(instance, Preconditions.checkNotNullFromComponent(applicationComponent.speedUnit()));
      ActivityFactory_MembersInjector.injectDistanceUnit(instance, Preconditions.checkNotNullFromComponent(applicationComponent.distanceUnit()));
      ActivityFactory_MembersInjector.injectWeightUnit(instance, Preconditions.checkNotNullFromComponent(applicationComponent.weightUnit()));
      ActivityFactory_MembersInjector.injectUserDetails(instance, createUserDetails());
      ActivityFactory_MembersInjector.injectActivityCalorieCalculator(instance, createActivityCalorieCalculator());
      // Second ActivityDurationCalculator in this subtree, distinct from the one inside the
      // calorie calculator built by the line above.
      ActivityFactory_MembersInjector.injectActivityDurationCalculator(instance, new ActivityDurationCalculator());
      return instance;
    }

    /**
     * All three units come from the parent component; because ActivityDataMapper and
     * ActivityRepository each create their own ActivityMapper, these reads repeat for every mapper
     * built.
     */
    @CanIgnoreReturnValue
    private ActivityMapper injectActivityMapper(ActivityMapper instance) {
      ActivityMapper_MembersInjector.injectSpeedUnit(instance, Preconditions.checkNotNullFromComponent(applicationComponent.speedUnit()));
      ActivityMapper_MembersInjector.injectDistanceUnit(instance, Preconditions.checkNotNullFromComponent(applicationComponent.distanceUnit()));
      ActivityMapper_MembersInjector.injectWeightUnit(instance, Preconditions.checkNotNullFromComponent(applicationComponent.weightUnit()));
      return instance;
    }

    /**
     * Requested by the overview presenter, ActivityFactory and HealthConnectActivityInteractor,
     * each receiving its own repository with a new ActivityMapper.
     */
    @CanIgnoreReturnValue
    private ActivityRepository injectActivityRepository(ActivityRepository instance) {
      ActivityRepository_MembersInjector.injectActivityMapper(instance, createActivityMapper());
      return instance;
    }

    /**
     * The application context arrives through the constructor in createAnalyticsInteractor; this
     * method sets only fields. Worked count: its own UserDetails (1), the ClubFeatures'
     * UserDetails (2), and inside GoalRetrieveInteractor the ClubGoalMapper (3),
     * ClubGoalRepository (4) and ClubFeatures (5). That makes five UserDetails per
     * AnalyticsInteractor.
     */
    @CanIgnoreReturnValue
    private AnalyticsInteractor injectAnalyticsInteractor(AnalyticsInteractor instance) {
      AnalyticsInteractor_MembersInjector.injectUserDetails(instance, createUserDetails());
      AnalyticsInteractor_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      AnalyticsInteractor_MembersInjector.injectGoalRetrieveInteractor(instance, createGoalRetrieveInteractor());
      return instance;
    }

    /**
     * Requested only by UserConnectionOverviewPresenter; it combines prefs from the parent with a
     * new UserDetails.
     */
    @CanIgnoreReturnValue
    private AutologinUrlGenerator injectAutologinUrlGenerator(AutologinUrlGenerator instance) {
      AutologinUrlGenerator_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(applicationComponent.prefs()));
      AutologinUrlGenerator_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * Gathers eight device controllers, Onyx, Onyx SE, Go, Pulse, Inbody, Inbody classic, Accuniq
     * and Tanita, plus analytics and the application context. It is built only for
     * ConnectionDeviceOverviewModel, so each of that model's two instances per inject gets a
     * separate interactor with separate controllers.
     */
    @CanIgnoreReturnValue
    private BluetoothDeviceBondInteractor injectBluetoothDeviceBondInteractor(
        BluetoothDeviceBondInteractor instance) {
      BluetoothDeviceBondInteractor_MembersInjector.injectNeoHealthOnyxController(instance, createNeoHealthOnyxController());
      BluetoothDeviceBondInteractor_MembersInjector.injectNeoHealthOnyxSeController(instance, createNeoHealthOnyxSeController());
      BluetoothDeviceBondInteractor_MembersInjector.injectNeoHealthGoController(instance, createNeoHealthGoController());
      // NeoHealthPulseController is made with new, so unlike the other seven controllers it
      // receives no members from this component.
      BluetoothDeviceBondInteractor_MembersInjector.injectNeoHealthPulseController(instance, new NeoHealthPulseController());
      BluetoothDeviceBondInteractor_MembersInjector.injectInbodyController(instance, createInbodyController());
      BluetoothDeviceBondInteractor_MembersInjector.injectInbodyClassicController(instance, createInbodyClassicController());
      BluetoothDeviceBondInteractor_MembersInjector.injectAccuniqController(instance, createAccuniqController());
      BluetoothDeviceBondInteractor_MembersInjector.injectTanitaController(instance, createTanitaController());
      BluetoothDeviceBondInteractor_MembersInjector.injectAnalyticsInteractor(instance, createAnalyticsInteractor());
      BluetoothDeviceBondInteractor_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext()));
      return instance;
    }

    /**
     * Requested most often in this graph. Each call yields a new ClubFeatures with the application
     * context and a fresh UserDetails, so no two ClubFeatures built here share a UserDetails
     * object.
     */
    @CanIgnoreReturnValue
    private ClubFeatures injectClubFeatures(ClubFeatures instance) {
      ClubFeatures_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext()));
      ClubFeatures_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * Built only for ClubGoalRepository, which then holds a second, separate UserDetails of its
     * own.
     */
    @CanIgnoreReturnValue
    private ClubGoalMapper injectClubGoalMapper(ClubGoalMapper instance) {
      ClubGoalMapper_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * Reached only through GoalRetrieveInteractor; the mapper is built before the repository's own
     * UserDetails, and each holds a different UserDetails instance.
     */
    @CanIgnoreReturnValue
    private ClubGoalRepository injectClubGoalRepository(ClubGoalRepository instance) {
      ClubGoalRepository_MembersInjector.injectClubGoalMapper(instance, createClubGoalMapper());
      ClubGoalRepository_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * The only one of the five row adapters in ConnectionOverviewAdapter that receives injected
     * members; it gets the accent colour from the parent.
     */
    @CanIgnoreReturnValue
    private ConnectionDeviceItemDelegateAdapter injectConnectionDeviceItemDelegateAdapter(
        ConnectionDeviceItemDelegateAdapter instance) {
      ConnectionDeviceItemDelegateAdapter_MembersInjector.injectAccentColor(instance, Preconditions.checkNotNullFromComponent(applicationComponent.accentColor()));
      return instance;
    }

    /**
     * Holds nine device objects (Onyx, Onyx SE, Go, Beat, Pulse, Polar, Garmin, Myzone, other open
     * Bluetooth) plus the bond interactor and prefs. It is built twice per inject, once under
     * ConnectionOverviewModel and once under the NeoHealth presenter, and the two copies share
     * none of these objects.
     */
    @CanIgnoreReturnValue
    private ConnectionDeviceOverviewModel injectConnectionDeviceOverviewModel(
        ConnectionDeviceOverviewModel instance) {
      ConnectionDeviceOverviewModel_MembersInjector.injectUserDetails(instance, createUserDetails());
      // This NeoHealthOnyx is a different object from the one inside the bond interactor's
      // NeoHealthOnyxController, and from the one inside that controller's packet factory.
      ConnectionDeviceOverviewModel_MembersInjector.injectNeoHealthOnyx(instance, createNeoHealthOnyx());
      ConnectionDeviceOverviewModel_MembersInjector.injectNeoHealthOnyxSe(instance, createNeoHealthOnyxSe());
      ConnectionDeviceOverviewModel_MembersInjector.injectNeoHealthGo(instance, createNeoHealthGo());
      ConnectionDeviceOverviewModel_MembersInjector.injectNeoHealthBeat(instance, createNeoHealthBeat());
      ConnectionDeviceOverviewModel_MembersInjector.injectNeoHealthPulse(instance, createNeoHealthPulse());
      ConnectionDeviceOverviewModel_MembersInjector.injectPolarDevice(instance, createPolarDevice());
      ConnectionDeviceOverviewModel_MembersInjector.injectGarminDevice(instance, createGarminDevice());
      ConnectionDeviceOverviewModel_MembersInjector.injectMyzoneDevice(instance, createMyzoneDevice());
      ConnectionDeviceOverviewModel_MembersInjector.injectOtherOpenBluetoothDevice(instance, createOtherOpenBluetoothDevice());
      ConnectionDeviceOverviewModel_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      // Pulls in the whole controller subtree; most of the Bluetooth-related objects built during
      // one inject come from this line.
      ConnectionDeviceOverviewModel_MembersInjector.injectBluetoothDeviceBondInteractor(instance, createBluetoothDeviceBondInteractor());
      ConnectionDeviceOverviewModel_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(applicationComponent.prefs()));
      return instance;
    }

    /**
     * Target of the public inject entry point. The presenter is filled first and builds almost the
     * entire graph; the later fields add the dialog factory, adapter, action handler, a permission
     * interactor, HealthConnect and a UserDetails, each separate from the presenter's copies of
     * the same types.
     */
    @CanIgnoreReturnValue
    private ConnectionOverviewActivity injectConnectionOverviewActivity(
        ConnectionOverviewActivity instance) {
      // Creating the presenter also creates both sub-presenters, both overview models and the
      // Health Connect interactors, so any null from the parent for those parts fails here, before
      // the activity receives any field.
      ConnectionOverviewActivity_MembersInjector.injectPresenter(instance, createConnectionOverviewPresenter());
      ConnectionOverviewActivity_MembersInjector.injectDialogFactory(instance, createDialogFactory());
      ConnectionOverviewActivity_MembersInjector.injectAdapter(instance, createConnectionOverviewAdapter());
      ConnectionOverviewActivity_MembersInjector.injectExternalActionHandler(instance, createExternalActionHandler());
      // One of three HealthConnectPermissionInteractor instances per inject; the presenter and
      // HealthConnectActivityInteractor hold the other two.
      ConnectionOverviewActivity_MembersInjector.injectHealthConnectPermissionInteractor(instance, createHealthConnectPermissionInteractor());
      // Counting the injection paths gives seven HealthConnect objects per inject: this one, the
      // one inside the activity's permission interactor, the ExternalConnectionOverviewModel's,
      // the presenter's own and its permission interactor's, plus two under
      // HealthConnectActivityInteractor.
      ConnectionOverviewActivity_MembersInjector.injectHealthConnect(instance, createHealthConnect());
      ConnectionOverviewActivity_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * Four of the five row adapters are built with new and carry no injected members; only the
     * device row adapter goes through create*.
     */
    @CanIgnoreReturnValue
    private ConnectionOverviewAdapter injectConnectionOverviewAdapter(
        ConnectionOverviewAdapter instance) {
      ConnectionOverviewAdapter_MembersInjector.injectDeviceAdapter(instance, createConnectionDeviceItemDelegateAdapter());
      ConnectionOverviewAdapter_MembersInjector.injectSupportedDevicesAdapter(instance, new ConnectionSupportedDevicesItemDelegateAdapter());
      ConnectionOverviewAdapter_MembersInjector.injectHealthConnectAdapter(instance, new HealthConnectConnectionItemDelegateAdapter());
      ConnectionOverviewAdapter_MembersInjector.injectUserConnectionAdapter(instance, new UserConnectionItemDelegateAdapter());
      ConnectionOverviewAdapter_MembersInjector.injectLookingForGoogleFitAdapter(instance, new ConnectionsLookingForGoogleFitItemDelegateAdapter());
      return instance;
    }

    /**
     * Combines the device-side and external-connection-side models; each is a fresh object not
     * shared with the sub-presenters.
     */
    @CanIgnoreReturnValue
    private ConnectionOverviewModel injectConnectionOverviewModel(ConnectionOverviewModel instance) {
      // This ConnectionDeviceOverviewModel is separate from the one given to
      // NeoHealthConnectionOverviewPresenter.
      ConnectionOverviewModel_MembersInjector.injectConnectionDeviceOverviewModel(instance, createConnectionDeviceOverviewModel());
      ConnectionOverviewModel_MembersInjector.injectExternalConnectionOverviewModel(instance, createExternalConnectionOverviewModel());
      return instance;
    }

    /**
     * Fills the screen's main presenter. It receives the overview model, both sub-presenters, two
     * buses, the package manager and the Health Connect, activity and analytics collaborators,
     * each built anew for this presenter.
     */
    @CanIgnoreReturnValue
    private ConnectionOverviewPresenter injectConnectionOverviewPresenter(
        ConnectionOverviewPresenter instance) {
      // Lifecycle goes through Presenter_MembersInjector, the setter shared by all three
      // presenters, and is set before the presenter's own members.
      Presenter_MembersInjector.injectLifecycle(instance, lifecycleProvider.get());
      ConnectionOverviewPresenter_MembersInjector.injectConnectionOverviewModel(instance, createConnectionOverviewModel());
      // The sub-presenter is built here and owned by this presenter; no other path in this class
      // creates a UserConnectionOverviewPresenter.
      ConnectionOverviewPresenter_MembersInjector.injectUserConnectionOverviewPresenter(instance, createUserConnectionOverviewPresenter());
      ConnectionOverviewPresenter_MembersInjector.injectNeoHealthConnectionOverviewPresenter(instance, createNeoHealthConnectionOverviewPresenter());
      // Both buses are built with new; the NeoHealthBus given here is a different instance from
      // the one given to NeoHealthConnectionOverviewPresenter.
      ConnectionOverviewPresenter_MembersInjector.injectNeoHealthGoServiceBus(instance, new NeoHealthGoServiceBus());
      ConnectionOverviewPresenter_MembersInjector.injectNeoHealthBus(instance, new NeoHealthBus());
      ConnectionOverviewPresenter_MembersInjector.injectPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
      ConnectionOverviewPresenter_MembersInjector.injectAnalyticsInteractor(instance, createAnalyticsInteractor());
      // The heaviest single dependency: it brings its own HealthConnect, permission interactor,
      // ActivityFactory and both cardio session interactors.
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
     * Sets five values: the host activity from the provider and four app-wide values from the
     * parent (accent colour, resource retriever, speed and distance units).
     */
    @CanIgnoreReturnValue
    private DialogFactory injectDialogFactory(DialogFactory instance) {
      DialogFactory_MembersInjector.setActivity(instance, activityProvider.get());
      DialogFactory_MembersInjector.setAccentColor(instance, Preconditions.checkNotNullFromComponent(applicationComponent.accentColor()));
      DialogFactory_MembersInjector.setResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      DialogFactory_MembersInjector.setSpeedUnit(instance, Preconditions.checkNotNullFromComponent(applicationComponent.speedUnit()));
      DialogFactory_MembersInjector.setDistanceUnit(instance, Preconditions.checkNotNullFromComponent(applicationComponent.distanceUnit()));
      return instance;
    }

    /**
     * Built three times per inject, for the activity, the main presenter and
     * NavigatorExternalDevices; each copy has its own AnalyticsInteractor with five UserDetails
     * beneath it.
     */
    @CanIgnoreReturnValue
    private ExternalActionHandler injectExternalActionHandler(ExternalActionHandler instance) {
      ExternalActionHandler_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(applicationComponent.prefs()));
      ExternalActionHandler_MembersInjector.injectUrlOpener(instance, Preconditions.checkNotNullFromComponent(applicationComponent.urlOpener()));
      ExternalActionHandler_MembersInjector.injectAnalyticsInteractor(instance, createAnalyticsInteractor());
      return instance;
    }

    /**
     * Requested only by UserConnectionApiRequester, so the network chain runs presenter to
     * requester to this client to MonolithRetrofitFactory, each link being a new object.
     */
    @CanIgnoreReturnValue
    private ExternalConnectionApiClient injectExternalConnectionApiClient(
        ExternalConnectionApiClient instance) {
      ExternalConnectionApiClient_MembersInjector.injectMonolithRetrofitFactory(instance, createMonolithRetrofitFactory());
      return instance;
    }

    /**
     * Groups Fitbit, LifeFitness and HealthConnect for the overview model; the Fitbit and
     * LifeFitness here are separate from those given to UserConnectionOverviewPresenter.
     */
    @CanIgnoreReturnValue
    private ExternalConnectionOverviewModel injectExternalConnectionOverviewModel(
        ExternalConnectionOverviewModel instance) {
      ExternalConnectionOverviewModel_MembersInjector.injectFitbit(instance, createFitbit());
      ExternalConnectionOverviewModel_MembersInjector.injectLifeFitness(instance, createLifeFitness());
      ExternalConnectionOverviewModel_MembersInjector.injectHealthConnect(instance, createHealthConnect());
      return instance;
    }

    /**
     * Receives club features, user details and the resource retriever, but no package manager,
     * unlike the Bluetooth device models below.
     */
    @CanIgnoreReturnValue
    private Fitbit injectFitbit(Fitbit instance) {
      Fitbit_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      Fitbit_MembersInjector.injectUserDetails(instance, createUserDetails());
      Fitbit_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      return instance;
    }

    /**
     * Same four-member shape as the other device models: a new ClubFeatures, the package manager,
     * the resource retriever and a new UserDetails.
     */
    @CanIgnoreReturnValue
    private GarminDevice injectGarminDevice(GarminDevice instance) {
      GarminDevice_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      GarminDevice_MembersInjector.injectPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
      GarminDevice_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      GarminDevice_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * Requested only by AnalyticsInteractor; accounts for three of the five UserDetails counted
     * there.
     */
    @CanIgnoreReturnValue
    private GoalRetrieveInteractor injectGoalRetrieveInteractor(GoalRetrieveInteractor instance) {
      GoalRetrieveInteractor_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      // The repository builds its own ClubGoalMapper, so this line yields two UserDetails.
      GoalRetrieveInteractor_MembersInjector.injectClubGoalRepository(instance, createClubGoalRepository());
      GoalRetrieveInteractor_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      return instance;
    }

    /**
     * Same four members as HeartRateCardioSessionInteractor, each built separately; requested only
     * by HealthConnectActivityInteractor.
     */
    @CanIgnoreReturnValue
    private GpsCardioSessionInteractor injectGpsCardioSessionInteractor(
        GpsCardioSessionInteractor instance) {
      GpsCardioSessionInteractor_MembersInjector.injectActivityDataMapper(instance, createActivityDataMapper());
      GpsCardioSessionInteractor_MembersInjector.injectActivityCalorieCalculator(instance, createActivityCalorieCalculator());
      GpsCardioSessionInteractor_MembersInjector.injectActivityDefinitionRepository(instance, createActivityDefinitionRepository());
      GpsCardioSessionInteractor_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * Worked count per call: createClubFeatures makes one UserDetails and the direct field makes a
     * second, so each HealthConnect brings two UserDetails, both reading prefs and the resource
     * retriever from the parent.
     */
    @CanIgnoreReturnValue
    private HealthConnect injectHealthConnect(HealthConnect instance) {
      HealthConnect_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(applicationComponent.prefs()));
      HealthConnect_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      HealthConnect_MembersInjector.injectUserDetails(instance, createUserDetails());
      HealthConnect_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      return instance;
    }

    /**
     * Sets ten members in sequence. VgHealthConnectClient is built twice in this subtree, directly
     * and inside the permission interactor, and HealthConnect is built twice the same way.
     */
    @CanIgnoreReturnValue
    private HealthConnectActivityInteractor injectHealthConnectActivityInteractor(
        HealthConnectActivityInteractor instance) {
      HealthConnectActivityInteractor_MembersInjector.injectVgHealthConnectClient(instance, createVgHealthConnectClient());
      HealthConnectActivityInteractor_MembersInjector.injectHealthConnect(instance, createHealthConnect());
      HealthConnectActivityInteractor_MembersInjector.injectHealthConnectActivityMapper(instance, createHealthConnectActivityMapper());
      HealthConnectActivityInteractor_MembersInjector.injectActivityDataMapper(instance, createActivityDataMapper());
      HealthConnectActivityInteractor_MembersInjector.injectUserDetails(instance, createUserDetails());
      HealthConnectActivityInteractor_MembersInjector.injectActivityRepository(instance, createActivityRepository());
      // Brings in the ActivityFactory subtree, with three UserDetails and two
      // ActivityDurationCalculator objects.
      HealthConnectActivityInteractor_MembersInjector.injectActivityFactory(instance, createActivityFactory());
      HealthConnectActivityInteractor_MembersInjector.injectHealthConnectPermissionInteractor(instance, createHealthConnectPermissionInteractor());
      HealthConnectActivityInteractor_MembersInjector.injectHeartRateCardioSessionInteractor(instance, createHeartRateCardioSessionInteractor());
      HealthConnectActivityInteractor_MembersInjector.injectGpsCardioSessionInteractor(instance, createGpsCardioSessionInteractor());
      return instance;
    }

    /**
     * Reads energy, speed and distance units; energyUnit is read from the parent only in this
     * method.
     */
    @CanIgnoreReturnValue
    private HealthConnectActivityMapper injectHealthConnectActivityMapper(
        HealthConnectActivityMapper instance) {
      HealthConnectActivityMapper_MembersInjector.injectUserDetails(instance, createUserDetails());
      HealthConnectActivityMapper_MembersInjector.injectEnergyUnit(instance, Preconditions.checkNotNullFromComponent(applicationComponent.energyUnit()));
      HealthConnectActivityMapper_MembersInjector.injectSpeedUnit(instance, Preconditions.checkNotNullFromComponent(applicationComponent.speedUnit()));
      HealthConnectActivityMapper_MembersInjector.injectDistanceUnit(instance, Preconditions.checkNotNullFromComponent(applicationComponent.distanceUnit()));
      return instance;
    }

    /**
     * Built three times per inject; each copy pairs a new VgHealthConnectClient with a new
     * HealthConnect.
     */
    @CanIgnoreReturnValue
    private HealthConnectPermissionInteractor injectHealthConnectPermissionInteractor(
        HealthConnectPermissionInteractor instance) {
      HealthConnectPermissionInteractor_MembersInjector.injectVgHealthConnectClient(instance, createVgHealthConnectClient());
      HealthConnectPermissionInteractor_MembersInjector.injectHealthConnect(instance, createHealthConnect());
      return instance;
    }

    /**
     * Same four members as GpsCardioSessionInteractor; the two interactors share none of these
     * objects.
     */
    @CanIgnoreReturnValue
    private HeartRateCardioSessionInteractor injectHeartRateCardioSessionInteractor(
        HeartRateCardioSessionInteractor instance) {
      HeartRateCardioSessionInteractor_MembersInjector.injectActivityDataMapper(instance, createActivityDataMapper());
      HeartRateCardioSessionInteractor_MembersInjector.injectActivityCalorieCalculator(instance, createActivityCalorieCalculator());
      HeartRateCardioSessionInteractor_MembersInjector.injectActivityDefinitionRepository(instance, createActivityDefinitionRepository());
      HeartRateCardioSessionInteractor_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * Requested only by InbodyController; same four-member shape as the other device models.
     */
    @CanIgnoreReturnValue
    private Inbody570 injectInbody570(Inbody570 instance) {
      Inbody570_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      Inbody570_MembersInjector.injectPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
      Inbody570_MembersInjector.injectUserDetails(instance, createUserDetails());
      Inbody570_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      return instance;
    }

    /**
     * Requested only by InbodyClassicController.
     */
    @CanIgnoreReturnValue
    private Inbody570Classic injectInbody570Classic(Inbody570Classic instance) {
      Inbody570Classic_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      Inbody570Classic_MembersInjector.injectPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
      Inbody570Classic_MembersInjector.injectUserDetails(instance, createUserDetails());
      Inbody570Classic_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      return instance;
    }

    /**
     * Holds its own Inbody570Classic, the lifecycle from the provider, a new bus and a new
     * UserDetails.
     */
    @CanIgnoreReturnValue
    private InbodyClassicController injectInbodyClassicController(InbodyClassicController instance) {
      InbodyClassicController_MembersInjector.injectInbody570Classic(instance, createInbody570Classic());
      InbodyClassicController_MembersInjector.injectLifecycle(instance, lifecycleProvider.get());
      InbodyClassicController_MembersInjector.injectBodyScanMeasurementBus(instance, new BodyScanMeasurementBus());
      InbodyClassicController_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * Sets the application context, a UserDetails, its own Inbody570 and a new bus, in that order.
     */
    @CanIgnoreReturnValue
    private InbodyController injectInbodyController(InbodyController instance) {
      InbodyController_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext()));
      InbodyController_MembersInjector.injectUserDetails(instance, createUserDetails());
      InbodyController_MembersInjector.injectInbody570(instance, createInbody570());
      InbodyController_MembersInjector.injectBodyScanMeasurementBus(instance, new BodyScanMeasurementBus());
      return instance;
    }

    /**
     * Same three members as Fitbit: club features, user details and the resource retriever.
     */
    @CanIgnoreReturnValue
    private LifeFitness injectLifeFitness(LifeFitness instance) {
      LifeFitness_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      LifeFitness_MembersInjector.injectUserDetails(instance, createUserDetails());
      LifeFitness_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      return instance;
    }

    /**
     * The http client, and prefs further down, come from the parent; the credentials and act-as
     * providers are built through create*, while CertificateTransparencyProvider and
     * AppInformationProvider are built with new and get no members.
     */
    @CanIgnoreReturnValue
    private MonolithRetrofitFactory injectMonolithRetrofitFactory(MonolithRetrofitFactory instance) {
      MonolithRetrofitFactory_MembersInjector.injectHttpClient(instance, Preconditions.checkNotNullFromComponent(applicationComponent.httpClient()));
      MonolithRetrofitFactory_MembersInjector.injectUserCredentialsProvider(instance, createUserCredentialsProvider());
      MonolithRetrofitFactory_MembersInjector.injectActAsOtherAccountProvider(instance, createActAsOtherAccountProvider());
      MonolithRetrofitFactory_MembersInjector.injectCertificateTransparencyProvider(instance, new CertificateTransparencyProvider());
      MonolithRetrofitFactory_MembersInjector.injectAppInformationProvider(instance, new AppInformationProvider());
      MonolithRetrofitFactory_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(applicationComponent.prefs()));
      return instance;
    }

    /**
     * Same four-member device shape; built only for ConnectionDeviceOverviewModel.
     */
    @CanIgnoreReturnValue
    private MyzoneDevice injectMyzoneDevice(MyzoneDevice instance) {
      MyzoneDevice_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      MyzoneDevice_MembersInjector.injectPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
      MyzoneDevice_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      MyzoneDevice_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * Needs only the host activity, read from the provider at fill time.
     */
    @CanIgnoreReturnValue
    private NavigatorConnections injectNavigatorConnections(NavigatorConnections instance) {
      NavigatorConnections_MembersInjector.injectActivity(instance, activityProvider.get());
      return instance;
    }

    /**
     * Requested only by the NeoHealth presenter; holds a ClubFeatures, an ExternalActionHandler
     * and the host activity.
     */
    @CanIgnoreReturnValue
    private NavigatorExternalDevices injectNavigatorExternalDevices(
        NavigatorExternalDevices instance) {
      NavigatorExternalDevices_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      NavigatorExternalDevices_MembersInjector.injectExternalActionHandler(instance, createExternalActionHandler());
      NavigatorExternalDevices_MembersInjector.injectActivity(instance, activityProvider.get());
      return instance;
    }

    /**
     * Same four-member device shape; built only for ConnectionDeviceOverviewModel.
     */
    @CanIgnoreReturnValue
    private NeoHealthBeat injectNeoHealthBeat(NeoHealthBeat instance) {
      NeoHealthBeat_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      NeoHealthBeat_MembersInjector.injectPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
      NeoHealthBeat_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      NeoHealthBeat_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * Lifecycle is set first through the shared presenter setter, then the device model, two
     * navigators, club features, user details, permission requester, bus, resource retriever and
     * context.
     */
    @CanIgnoreReturnValue
    private NeoHealthConnectionOverviewPresenter injectNeoHealthConnectionOverviewPresenter(
        NeoHealthConnectionOverviewPresenter instance) {
      Presenter_MembersInjector.injectLifecycle(instance, lifecycleProvider.get());
      NeoHealthConnectionOverviewPresenter_MembersInjector.injectConnectionDeviceOverviewModel(instance, createConnectionDeviceOverviewModel());
      // The module's provide method runs on every call; UserConnectionOverviewPresenter calls it
      // separately.
      NeoHealthConnectionOverviewPresenter_MembersInjector.injectConnectionsNavigator(instance, ExternalConnectionsModule_ProvideConnectionsNavigatorFactory.proxyProvideConnectionsNavigator(externalConnectionsModule));
      NeoHealthConnectionOverviewPresenter_MembersInjector.injectNavigatorExternalDevices(instance, createNavigatorExternalDevices());
      NeoHealthConnectionOverviewPresenter_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      NeoHealthConnectionOverviewPresenter_MembersInjector.injectUserDetails(instance, createUserDetails());
      NeoHealthConnectionOverviewPresenter_MembersInjector.injectPermissionRequester(instance, createPermissionRequester());
      NeoHealthConnectionOverviewPresenter_MembersInjector.injectNeoHealthBus(instance, new NeoHealthBus());
      NeoHealthConnectionOverviewPresenter_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      // Uses contextProvider, not the parent's application context that other objects here
      // receive.
      NeoHealthConnectionOverviewPresenter_MembersInjector.injectContext(instance, contextProvider.get());
      return instance;
    }

    /**
     * Built twice per inject path: once for ConnectionDeviceOverviewModel and once inside
     * NeoHealthGoController.
     */
    @CanIgnoreReturnValue
    private NeoHealthGo injectNeoHealthGo(NeoHealthGo instance) {
      NeoHealthGo_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      NeoHealthGo_MembersInjector.injectPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
      NeoHealthGo_MembersInjector.injectUserDetails(instance, createUserDetails());
      NeoHealthGo_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      return instance;
    }

    /**
     * Needs only prefs from the parent; requested only by NeoHealthGoController.
     */
    @CanIgnoreReturnValue
    private NeoHealthGoCommandFactory injectNeoHealthGoCommandFactory(
        NeoHealthGoCommandFactory instance) {
      NeoHealthGoCommandFactory_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(applicationComponent.prefs()));
      return instance;
    }

    /**
     * Receives a command factory, its own NeoHealthGo, the distance unit and a UserDetails.
     */
    @CanIgnoreReturnValue
    private NeoHealthGoController injectNeoHealthGoController(NeoHealthGoController instance) {
      NeoHealthGoController_MembersInjector.injectNeoHealthGoCommandFactory(instance, createNeoHealthGoCommandFactory());
      NeoHealthGoController_MembersInjector.injectNeoHealthGo(instance, createNeoHealthGo());
      NeoHealthGoController_MembersInjector.injectDistanceUnit(instance, Preconditions.checkNotNullFromComponent(applicationComponent.distanceUnit()));
      NeoHealthGoController_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * Requested by ConnectionDeviceOverviewModel, NeoHealthOnyxController and the packet factory,
     * each getting a separate instance.
     */
    @CanIgnoreReturnValue
    private NeoHealthOnyx injectNeoHealthOnyx(NeoHealthOnyx instance) {
      NeoHealthOnyx_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      NeoHealthOnyx_MembersInjector.injectPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
      NeoHealthOnyx_MembersInjector.injectUserDetails(instance, createUserDetails());
      NeoHealthOnyx_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      return instance;
    }

    /**
     * Sets the application context, its own NeoHealthOnyx, a packet factory (which holds yet
     * another NeoHealthOnyx) and a new measurement bus.
     */
    @CanIgnoreReturnValue
    private NeoHealthOnyxController injectNeoHealthOnyxController(NeoHealthOnyxController instance) {
      NeoHealthOnyxController_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext()));
      NeoHealthOnyxController_MembersInjector.injectNeoHealthOnyx(instance, createNeoHealthOnyx());
      NeoHealthOnyxController_MembersInjector.injectNeoHealthOnyxUserProfilePacketFactory(instance, createNeoHealthOnyxUserProfilePacketFactory());
      NeoHealthOnyxController_MembersInjector.injectNeoHealthOnyxMeasurementBus(instance, new NeoHealthOnyxMeasurementBus());
      return instance;
    }

    /**
     * Requested by ConnectionDeviceOverviewModel and NeoHealthOnyxSeController, each getting a
     * separate instance.
     */
    @CanIgnoreReturnValue
    private NeoHealthOnyxSe injectNeoHealthOnyxSe(NeoHealthOnyxSe instance) {
      NeoHealthOnyxSe_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      NeoHealthOnyxSe_MembersInjector.injectPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
      NeoHealthOnyxSe_MembersInjector.injectUserDetails(instance, createUserDetails());
      NeoHealthOnyxSe_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      return instance;
    }

    /**
     * Like the Onyx controller but with no packet factory; it also takes a UserDetails.
     */
    @CanIgnoreReturnValue
    private NeoHealthOnyxSeController injectNeoHealthOnyxSeController(
        NeoHealthOnyxSeController instance) {
      NeoHealthOnyxSeController_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext()));
      NeoHealthOnyxSeController_MembersInjector.injectNeoHealthOnyxSe(instance, createNeoHealthOnyxSe());
      // A new NeoHealthOnyxMeasurementBus, distinct from the one given to NeoHealthOnyxController.
      NeoHealthOnyxSeController_MembersInjector.injectNeoHealthOnyxMeasurementBus(instance, new NeoHealthOnyxMeasurementBus());
      NeoHealthOnyxSeController_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * The height unit is read from the parent only in this method; the factory also holds its own
     * NeoHealthOnyx.
     */
    @CanIgnoreReturnValue
    private NeoHealthOnyxUserProfilePacketFactory injectNeoHealthOnyxUserProfilePacketFactory(
        NeoHealthOnyxUserProfilePacketFactory instance) {
      NeoHealthOnyxUserProfilePacketFactory_MembersInjector.injectHeightUnit(instance, Preconditions.checkNotNullFromComponent(applicationComponent.heightUnit()));
      NeoHealthOnyxUserProfilePacketFactory_MembersInjector.injectNeoHealthOnyx(instance, createNeoHealthOnyx());
      return instance;
    }

    /**
     * Same four-member device shape; built only for ConnectionDeviceOverviewModel.
     */
    @CanIgnoreReturnValue
    private NeoHealthPulse injectNeoHealthPulse(NeoHealthPulse instance) {
      NeoHealthPulse_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      NeoHealthPulse_MembersInjector.injectPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
      NeoHealthPulse_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      NeoHealthPulse_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * Same four-member device shape as the other device models.
     */
    @CanIgnoreReturnValue
    private OtherOpenBluetoothDevice injectOtherOpenBluetoothDevice(OtherOpenBluetoothDevice instance) {
      OtherOpenBluetoothDevice_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      OtherOpenBluetoothDevice_MembersInjector.injectPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
      OtherOpenBluetoothDevice_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      OtherOpenBluetoothDevice_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * Needs only the host activity, so it is valid only while the provider returns a usable
     * Activity.
     */
    @CanIgnoreReturnValue
    private PermissionRequester injectPermissionRequester(PermissionRequester instance) {
      PermissionRequester_MembersInjector.injectActivity(instance, activityProvider.get());
      return instance;
    }

    /**
     * Same four-member device shape; built only for ConnectionDeviceOverviewModel.
     */
    @CanIgnoreReturnValue
    private PolarDevice injectPolarDevice(PolarDevice instance) {
      PolarDevice_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      PolarDevice_MembersInjector.injectPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
      PolarDevice_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      PolarDevice_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * Sets the application context, a UserDetails, a new bus and the lifecycle, with the lifecycle
     * last.
     */
    @CanIgnoreReturnValue
    private TanitaController injectTanitaController(TanitaController instance) {
      TanitaController_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext()));
      TanitaController_MembersInjector.injectUserDetails(instance, createUserDetails());
      TanitaController_MembersInjector.injectBodyScanMeasurementBus(instance, new BodyScanMeasurementBus());
      TanitaController_MembersInjector.injectLifecycle(instance, lifecycleProvider.get());
      return instance;
    }

    /**
     * Its one member is the API client, which brings the whole Retrofit factory chain with it.
     */
    @CanIgnoreReturnValue
    private UserConnectionApiRequester injectUserConnectionApiRequester(
        UserConnectionApiRequester instance) {
      UserConnectionApiRequester_MembersInjector.injectExternalConnectionApiClient(instance, createExternalConnectionApiClient());
      return instance;
    }

    /**
     * Lifecycle first through the shared presenter setter, then Fitbit, LifeFitness, the API
     * requester, the autologin URL generator, NavigatorConnections and the module's connections
     * navigator.
     */
    @CanIgnoreReturnValue
    private UserConnectionOverviewPresenter injectUserConnectionOverviewPresenter(
        UserConnectionOverviewPresenter instance) {
      Presenter_MembersInjector.injectLifecycle(instance, lifecycleProvider.get());
      UserConnectionOverviewPresenter_MembersInjector.injectFitbit(instance, createFitbit());
      UserConnectionOverviewPresenter_MembersInjector.injectLifeFitness(instance, createLifeFitness());
      UserConnectionOverviewPresenter_MembersInjector.injectUserConnectionApiRequester(instance, createUserConnectionApiRequester());
      UserConnectionOverviewPresenter_MembersInjector.injectAutologinUrlGenerator(instance, createAutologinUrlGenerator());
      UserConnectionOverviewPresenter_MembersInjector.injectNavigatorConnections(instance, createNavigatorConnections());
      UserConnectionOverviewPresenter_MembersInjector.injectConnectionsNavigator(instance, ExternalConnectionsModule_ProvideConnectionsNavigatorFactory.proxyProvideConnectionsNavigator(externalConnectionsModule));
      return instance;
    }

    /**
     * Requested only by MonolithRetrofitFactory; combines a new UserDetails with prefs.
     */
    @CanIgnoreReturnValue
    private UserCredentialsProvider injectUserCredentialsProvider(UserCredentialsProvider instance) {
      UserCredentialsProvider_MembersInjector.injectUserDetails(instance, createUserDetails());
      UserCredentialsProvider_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(applicationComponent.prefs()));
      return instance;
    }

    /**
     * Leaf of most subtrees: it reads only prefs and the resource retriever from the parent and
     * calls no create* method, so the recursion through UserDetails stops here.
     */
    @CanIgnoreReturnValue
    private UserDetails injectUserDetails(UserDetails instance) {
      UserDetails_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(applicationComponent.prefs()));
      UserDetails_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      return instance;
    }

    /**
     * Leaf needing only the application context; built once directly and once inside every
     * HealthConnectPermissionInteractor.
     */
    @CanIgnoreReturnValue
    private VgHealthConnectClient injectVgHealthConnectClient(VgHealthConnectClient instance) {
      VgHealthConnectClient_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext()));
      return instance;
    }

    /**
     * Every create* method follows this pattern: factory newInstance with no arguments, then the
     * matching inject*, returning a new, fully filled object on each call.
     */
    private AccuniqBC380 createAccuniqBC380() {
      return injectAccuniqBC380(AccuniqBC380_Factory.newInstance());
    }

    private AccuniqController createAccuniqController() {
      return injectAccuniqController(AccuniqController_Factory.newInstance());
    }

    private ActAsOtherAccountProvider createActAsOtherAccountProvider() {
      return injectActAsOtherAccountProvider(ActAsOtherAccountProvider_Factory.newInstance());
    }

    private ActivityCalorieCalculator createActivityCalorieCalculator() {
      return injectActivityCalorieCalculator(ActivityCalorieCalculator_Factory.newInstance());
    }

    private ActivityDataMapper createActivityDataMapper() {
      return injectActivityDataMapper(ActivityDataMapper_Factory.newInstance());
    }

    private ActivityDefinitionMapper createActivityDefinitionMapper() {
      return injectActivityDefinitionMapper(ActivityDefinitionMapper_Factory.newInstance());
    }

    private ActivityDefinitionRepository createActivityDefinitionRepository() {
      return injectActivityDefinitionRepository(ActivityDefinitionRepository_Factory.newInstance());
    }

    private ActivityFactory createActivityFactory() {
      return injectActivityFactory(ActivityFactory_Factory.newInstance());
    }

    private ActivityMapper createActivityMapper() {
      return injectActivityMapper(ActivityMapper_Factory.newInstance());
    }

    private ActivityRepository createActivityRepository() {
      return injectActivityRepository(ActivityRepository_Factory.newInstance());
    }

    private AnalyticsInteractor createAnalyticsInteractor() {
      // The one create* method here whose factory takes a constructor argument, the null-checked
      // application context, before the fields are set.
      return injectAnalyticsInteractor(AnalyticsInteractor_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext())));
    }

    private AutologinUrlGenerator createAutologinUrlGenerator() {
      return injectAutologinUrlGenerator(AutologinUrlGenerator_Factory.newInstance());
    }

    private BluetoothDeviceBondInteractor createBluetoothDeviceBondInteractor() {
      return injectBluetoothDeviceBondInteractor(BluetoothDeviceBondInteractor_Factory.newInstance());
    }

    /**
     * Called from more than twenty inject methods; each call returns a separate ClubFeatures with
     * its own UserDetails.
     */
    private ClubFeatures createClubFeatures() {
      return injectClubFeatures(ClubFeatures_Factory.newInstance());
    }

    private ClubGoalMapper createClubGoalMapper() {
      return injectClubGoalMapper(ClubGoalMapper_Factory.newInstance());
    }

    private ClubGoalRepository createClubGoalRepository() {
      return injectClubGoalRepository(ClubGoalRepository_Factory.newInstance());
    }

    private ConnectionDeviceItemDelegateAdapter createConnectionDeviceItemDelegateAdapter(
        ) {
      return injectConnectionDeviceItemDelegateAdapter(ConnectionDeviceItemDelegateAdapter_Factory.newInstance());
    }

    /**
     * Called twice per inject, from ConnectionOverviewModel and from the NeoHealth presenter,
     * giving two independent device overview models.
     */
    private ConnectionDeviceOverviewModel createConnectionDeviceOverviewModel() {
      return injectConnectionDeviceOverviewModel(ConnectionDeviceOverviewModel_Factory.newInstance());
    }

    private ConnectionOverviewAdapter createConnectionOverviewAdapter() {
      return injectConnectionOverviewAdapter(ConnectionOverviewAdapter_Factory.newInstance());
    }

    private ConnectionOverviewModel createConnectionOverviewModel() {
      return injectConnectionOverviewModel(ConnectionOverviewModel_Factory.newInstance());
    }

    /**
     * Called only from injectConnectionOverviewActivity; the presenter it returns owns most of the
     * graph.
     */
    private ConnectionOverviewPresenter createConnectionOverviewPresenter() {
      return injectConnectionOverviewPresenter(ConnectionOverviewPresenter_Factory.newInstance());
    }

    private DialogFactory createDialogFactory() {
      return injectDialogFactory(DialogFactory_Factory.newInstance());
    }

    private ExternalActionHandler createExternalActionHandler() {
      return injectExternalActionHandler(ExternalActionHandler_Factory.newInstance());
    }

    private ExternalConnectionApiClient createExternalConnectionApiClient() {
      return injectExternalConnectionApiClient(ExternalConnectionApiClient_Factory.newInstance());
    }

    private ExternalConnectionOverviewModel createExternalConnectionOverviewModel() {
      return injectExternalConnectionOverviewModel(ExternalConnectionOverviewModel_Factory.newInstance());
    }

    private Fitbit createFitbit() {
      return injectFitbit(Fitbit_Factory.newInstance());
    }

    private GarminDevice createGarminDevice() {
      return injectGarminDevice(GarminDevice_Factory.newInstance());
    }

    private GoalRetrieveInteractor createGoalRetrieveInteractor() {
      return injectGoalRetrieveInteractor(GoalRetrieveInteractor_Factory.newInstance());
    }

    private GpsCardioSessionInteractor createGpsCardioSessionInteractor() {
      return injectGpsCardioSessionInteractor(GpsCardioSessionInteractor_Factory.newInstance());
    }

    /**
     * Seven calls per inject reach this method through the paths listed above.
     */
    private HealthConnect createHealthConnect() {
      return injectHealthConnect(HealthConnect_Factory.newInstance());
    }

    private HealthConnectActivityInteractor createHealthConnectActivityInteractor() {
      return injectHealthConnectActivityInteractor(HealthConnectActivityInteractor_Factory.newInstance());
    }

    private HealthConnectActivityMapper createHealthConnectActivityMapper() {
      return injectHealthConnectActivityMapper(HealthConnectActivityMapper_Factory.newInstance());
    }

    private HealthConnectPermissionInteractor createHealthConnectPermissionInteractor() {
      return injectHealthConnectPermissionInteractor(HealthConnectPermissionInteractor_Factory.newInstance());
    }

    private HeartRateCardioSessionInteractor createHeartRateCardioSessionInteractor() {
      return injectHeartRateCardioSessionInteractor(HeartRateCardioSessionInteractor_Factory.newInstance());
    }

    private Inbody570 createInbody570() {
      return injectInbody570(Inbody570_Factory.newInstance());
    }

    private Inbody570Classic createInbody570Classic() {
      return injectInbody570Classic(Inbody570Classic_Factory.newInstance());
    }

    private InbodyClassicController createInbodyClassicController() {
      return injectInbodyClassicController(InbodyClassicController_Factory.newInstance());
    }

    private InbodyController createInbodyController() {
      return injectInbodyController(InbodyController_Factory.newInstance());
    }

    private LifeFitness createLifeFitness() {
      return injectLifeFitness(LifeFitness_Factory.newInstance());
    }

    private MonolithRetrofitFactory createMonolithRetrofitFactory() {
      return injectMonolithRetrofitFactory(MonolithRetrofitFactory_Factory.newInstance());
    }

    private MyzoneDevice createMyzoneDevice() {
      return injectMyzoneDevice(MyzoneDevice_Factory.newInstance());
    }

    private NavigatorConnections createNavigatorConnections() {
      return injectNavigatorConnections(NavigatorConnections_Factory.newInstance());
    }

    private NavigatorExternalDevices createNavigatorExternalDevices() {
      return injectNavigatorExternalDevices(NavigatorExternalDevices_Factory.newInstance());
    }

    private NeoHealthBeat createNeoHealthBeat() {
      return injectNeoHealthBeat(NeoHealthBeat_Factory.newInstance());
    }

    private NeoHealthConnectionOverviewPresenter createNeoHealthConnectionOverviewPresenter() {
      return injectNeoHealthConnectionOverviewPresenter(NeoHealthConnectionOverviewPresenter_Factory.newInstance());
    }

    private NeoHealthGo createNeoHealthGo() {
      return injectNeoHealthGo(NeoHealthGo_Factory.newInstance());
    }

    private NeoHealthGoCommandFactory createNeoHealthGoCommandFactory() {
      return injectNeoHealthGoCommandFactory(NeoHealthGoCommandFactory_Factory.newInstance());
    }

    private NeoHealthGoController createNeoHealthGoController() {
      return injectNeoHealthGoController(NeoHealthGoController_Factory.newInstance());
    }

    private NeoHealthOnyx createNeoHealthOnyx() {
      return injectNeoHealthOnyx(NeoHealthOnyx_Factory.newInstance());
    }

    private NeoHealthOnyxController createNeoHealthOnyxController() {
      return injectNeoHealthOnyxController(NeoHealthOnyxController_Factory.newInstance());
    }

    private NeoHealthOnyxSe createNeoHealthOnyxSe() {
      return injectNeoHealthOnyxSe(NeoHealthOnyxSe_Factory.newInstance());
    }

    private NeoHealthOnyxSeController createNeoHealthOnyxSeController() {
      return injectNeoHealthOnyxSeController(NeoHealthOnyxSeController_Factory.newInstance());
    }

    private NeoHealthOnyxUserProfilePacketFactory createNeoHealthOnyxUserProfilePacketFactory() {
      return injectNeoHealthOnyxUserProfilePacketFactory(NeoHealthOnyxUserProfilePacketFactory_Factory.newInstance());
    }

    private NeoHealthPulse createNeoHealthPulse() {
      return injectNeoHealthPulse(NeoHealthPulse_Factory.newInstance());
    }

    private OtherOpenBluetoothDevice createOtherOpenBluetoothDevice() {
      return injectOtherOpenBluetoothDevice(OtherOpenBluetoothDevice_Factory.newInstance());
    }

    private PermissionRequester createPermissionRequester() {
      return injectPermissionRequester(PermissionRequester_Factory.newInstance());
    }

    private PolarDevice createPolarDevice() {
      return injectPolarDevice(PolarDevice_Factory.newInstance());
    }

    private TanitaController createTanitaController() {
      return injectTanitaController(TanitaController_Factory.newInstance());
    }

    private UserConnectionApiRequester createUserConnectionApiRequester() {
      return injectUserConnectionApiRequester(UserConnectionApiRequester_Factory.newInstance());
    }

    private UserConnectionOverviewPresenter createUserConnectionOverviewPresenter() {
      return injectUserConnectionOverviewPresenter(UserConnectionOverviewPresenter_Factory.newInstance());
    }

    private UserCredentialsProvider createUserCredentialsProvider() {
      return injectUserCredentialsProvider(UserCredentialsProvider_Factory.newInstance());
    }

    /**
     * Called by most inject methods; with no caching, each caller reads user data through its own
     * UserDetails object.
     */
    private UserDetails createUserDetails() {
      return injectUserDetails(UserDetails_Factory.newInstance());
    }

    private VgHealthConnectClient createVgHealthConnectClient() {
      return injectVgHealthConnectClient(VgHealthConnectClient_Factory.newInstance());
    }

    /**
     * Single public entry point of the component; it fills the given activity in place and builds
     * the whole graph below it in one pass.
     */
    @Override
    public void inject(ConnectionOverviewActivity target) {
      // The returned instance is ignored, which CanIgnoreReturnValue permits, because the target
      // object itself has been filled.
      injectConnectionOverviewActivity(target);
    }
  }
}
