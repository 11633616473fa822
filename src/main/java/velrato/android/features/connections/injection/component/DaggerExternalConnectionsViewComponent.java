/*
 * Wires together the objects behind the external-connections screen. Three public inject methods
 * at the bottom fill the fields of the devices-connections widget and of two kinds of list-item
 * view holders. Each dependency is built on demand by a private no-argument method, which creates
 * a fresh instance through its factory and hands it to a matching inject method that sets its
 * fields and returns the same object. Objects that live beyond this screen come from the
 * application component, each null-checked, while the Activity, Lifecycle and connections
 * navigator come from the two modules held in fields. Nothing is cached, so two consumers of the
 * same type never share an instance, and the construction graph must stay acyclic or a provision
 * method would recurse until the stack overflows.
 */
package velrato.android.features.connections.injection.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import velrato.android.common.data.analytics.AnalyticsInteractor;
import velrato.android.common.data.analytics.AnalyticsInteractor_Factory;
import velrato.android.common.data.analytics.AnalyticsInteractor_MembersInjector;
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
import velrato.android.common.injection.component.ApplicationComponent;
import velrato.android.common.injection.module.ExternalConnectionsModule;
import velrato.android.common.injection.module.ExternalConnectionsModule_ProvideConnectionsNavigatorFactory;
import velrato.android.common.injection.module.ViewModule;
import velrato.android.common.injection.module.ViewModule_ProvidesActivityFactory;
import velrato.android.common.injection.module.ViewModule_ProvidesLifecycleFactory;
import velrato.android.common.presentation.base.Presenter_MembersInjector;
import velrato.android.common.presentation.widget.contentwidget.ContentBaseWidget_MembersInjector;
import velrato.android.common.presentation.widget.dialog.DialogFactory;
import velrato.android.common.presentation.widget.dialog.DialogFactory_Factory;
import velrato.android.common.presentation.widget.dialog.DialogFactory_MembersInjector;
import velrato.android.features.connections.domain.model.fitbit.Fitbit;
import velrato.android.features.connections.domain.model.fitbit.Fitbit_Factory;
import velrato.android.features.connections.domain.model.fitbit.Fitbit_MembersInjector;
import velrato.android.features.connections.domain.model.healthconnect.HealthConnect;
import velrato.android.features.connections.domain.model.healthconnect.HealthConnect_Factory;
import velrato.android.features.connections.domain.model.healthconnect.HealthConnect_MembersInjector;
import velrato.android.features.connections.domain.model.lifefitness.LifeFitness;
import velrato.android.features.connections.domain.model.lifefitness.LifeFitness_Factory;
import velrato.android.features.connections.domain.model.lifefitness.LifeFitness_MembersInjector;
import velrato.android.features.connections.presentation.navigation.NavigatorConnections;
import velrato.android.features.connections.presentation.navigation.NavigatorConnections_Factory;
import velrato.android.features.connections.presentation.navigation.NavigatorConnections_MembersInjector;
import velrato.android.features.connections.presentation.screen.connectionoverview.base.model.ConnectionOverviewModel;
import velrato.android.features.connections.presentation.screen.connectionoverview.base.model.ConnectionOverviewModel_Factory;
import velrato.android.features.connections.presentation.screen.connectionoverview.base.model.ConnectionOverviewModel_MembersInjector;
import velrato.android.features.connections.presentation.screen.connectionoverview.base.view.ConnectionListItemViewHolder;
import velrato.android.features.connections.presentation.screen.connectionoverview.base.view.ConnectionListItemViewHolder_MembersInjector;
import velrato.android.features.connections.presentation.screen.connectionoverview.device.model.ConnectionDeviceOverviewModel;
import velrato.android.features.connections.presentation.screen.connectionoverview.device.model.ConnectionDeviceOverviewModel_Factory;
import velrato.android.features.connections.presentation.screen.connectionoverview.device.model.ConnectionDeviceOverviewModel_MembersInjector;
import velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.model.ExternalConnectionOverviewModel;
import velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.model.ExternalConnectionOverviewModel_Factory;
import velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.model.ExternalConnectionOverviewModel_MembersInjector;
import velrato.android.features.connections.presentation.screen.devicesconnections.DevicesConnectionsWidget;
import velrato.android.features.connections.presentation.screen.devicesconnections.DevicesConnectionsWidgetPresenter;
import velrato.android.features.connections.presentation.screen.devicesconnections.DevicesConnectionsWidgetPresenter_Factory;
import velrato.android.features.connections.presentation.screen.devicesconnections.DevicesConnectionsWidgetPresenter_MembersInjector;
import velrato.android.features.connections.presentation.screen.devicesconnections.DevicesConnectionsWidget_MembersInjector;
import velrato.android.features.connections.presentation.screen.devicesconnections.list.ActiveConnectionsAdapter;
import velrato.android.features.connections.presentation.screen.devicesconnections.list.ActiveConnectionsAdapter_ViewHolder_MembersInjector;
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

/**
 * Outer holder for the builder and the implementation; it keeps no state of its own.
 */
@DaggerGenerated
public final class DaggerExternalConnectionsViewComponent {
    /**
     * Private, so the holder itself cannot be instantiated; only its nested types are meant to be
     * used.
     */
    private DaggerExternalConnectionsViewComponent() {
    }

    /**
     * Builder type for the component. It keeps no fields, and its private constructor means only
     * code inside the enclosing class can create one.
     */
    public static final class Builder {
        private Builder() {
        }
    }

    /**
     * Implementation of ExternalConnectionsViewComponent. A method named after a type, such as
     * userDetails(), creates a new instance and passes it to the matching inject method, which
     * sets its fields through that type's _MembersInjector. Apart from the three references below,
     * nothing is stored between calls, so repeated calls produce separate objects.
     */
    private static final class ExternalConnectionsViewComponentImpl implements ExternalConnectionsViewComponent {
        /**
         * Source of application-wide objects: prefs, context, resource retriever, device support,
         * accent colour, dialog style, date formatter, image loader and user profile source. Every
         * read is wrapped in Preconditions.checkNotNullFromComponent, which throws a
         * NullPointerException when the component returns null, so a missing binding fails while
         * injecting instead of later inside the screen.
         */
        private ApplicationComponent applicationComponent;

        /**
         * Supplies the screen's Lifecycle (to the presenter and the Inbody classic, Tanita and
         * Accuniq controllers) and its Activity (to DialogFactory and NavigatorConnections). It is
         * read on each call, so it must be set before any inject entry point runs.
         */
        private ViewModule viewModule;

        /**
         * Sole source of the connections navigator given to the presenter; it is separate from the
         * NavigatorConnections instance that the presenter also receives.
         */
        private ExternalConnectionsModule externalConnectionsModule;

        /**
         * The mapper gets its own fresh UserDetails. Because userDetails() never reuses an
         * instance, this is a different object from the one set on the repository that owns the
         * mapper.
         */
        @CanIgnoreReturnValue
        private ClubGoalMapper injectClubGoalMapper(ClubGoalMapper clubGoalMapper) {
            ClubGoalMapper_MembersInjector.injectUserDetails(clubGoalMapper, userDetails());
            return clubGoalMapper;
        }

        /**
         * Builds the Tanita controller handed to BluetoothDeviceBondInteractor; its injection also
         * creates a new measurement bus for it.
         */
        private TanitaController tanitaController() {
            return injectTanitaController(TanitaController_Factory.newInstance());
        }

        /**
         * Both steps build new objects: clubGoalMapper() creates a mapper carrying its own
         * UserDetails, then userDetails() creates another for the repository itself, so one
         * repository ends up reaching two separate UserDetails instances.
         */
        @CanIgnoreReturnValue
        private ClubGoalRepository injectClubGoalRepository(ClubGoalRepository clubGoalRepository) {
            ClubGoalRepository_MembersInjector.injectClubGoalMapper(clubGoalRepository, clubGoalMapper());
            ClubGoalRepository_MembersInjector.injectUserDetails(clubGoalRepository, userDetails());
            return clubGoalRepository;
        }

        /**
         * Leaf of the graph that most inject methods reach. It depends only on the application
         * component (prefs and resource retriever), so it can be called from any inject method
         * without recursion; each call returns a new UserDetails.
         */
        private UserDetails userDetails() {
            return injectUserDetails(UserDetails_Factory.newInstance());
        }

        /**
         * Largest consumer in the graph. Every device model it receives is built on its own, so
         * the NeoHealthGo set here is a different instance from the one inside the
         * NeoHealthGoController reached through bluetoothDeviceBondInteractor(). That
         * bond-interactor call also builds all eight device controllers and the analytics
         * interactor, which makes this the most expensive step when the widget is injected.
         */
        @CanIgnoreReturnValue
        private ConnectionDeviceOverviewModel injectConnectionDeviceOverviewModel(
                ConnectionDeviceOverviewModel connectionDeviceOverviewModel) {
            ConnectionDeviceOverviewModel_MembersInjector
                    .injectUserDetails(connectionDeviceOverviewModel, userDetails());
            ConnectionDeviceOverviewModel_MembersInjector
                    .injectNeoHealthOnyx(connectionDeviceOverviewModel, neoHealthOnyx());
            ConnectionDeviceOverviewModel_MembersInjector
                    .injectNeoHealthOnyxSe(connectionDeviceOverviewModel, neoHealthOnyxSe());
            ConnectionDeviceOverviewModel_MembersInjector
                    .injectNeoHealthGo(connectionDeviceOverviewModel, neoHealthGo());
            ConnectionDeviceOverviewModel_MembersInjector
                    .injectNeoHealthBeat(connectionDeviceOverviewModel, neoHealthBeat());
            ConnectionDeviceOverviewModel_MembersInjector
                    .injectNeoHealthPulse(connectionDeviceOverviewModel, neoHealthPulse());
            ConnectionDeviceOverviewModel_MembersInjector
                    .injectPolarDevice(connectionDeviceOverviewModel, polarDevice());
            ConnectionDeviceOverviewModel_MembersInjector
                    .injectGarminDevice(connectionDeviceOverviewModel, garminDevice());
            ConnectionDeviceOverviewModel_MembersInjector
                    .injectMyzoneDevice(connectionDeviceOverviewModel, myzoneDevice());
            ConnectionDeviceOverviewModel_MembersInjector
                    .injectOtherOpenBluetoothDevice(connectionDeviceOverviewModel, otherOpenBluetoothDevice());
            ConnectionDeviceOverviewModel_MembersInjector
                    .injectClubFeatures(connectionDeviceOverviewModel, clubFeatures());
            ConnectionDeviceOverviewModel_MembersInjector
                    .injectBluetoothDeviceBondInteractor(connectionDeviceOverviewModel, bluetoothDeviceBondInteractor());
            // Prefs is not built here; it is taken from the application component and null-checked
            // like the other shared objects.
            ConnectionDeviceOverviewModel_MembersInjector
                    .injectPrefs(connectionDeviceOverviewModel, Preconditions.checkNotNullFromComponent(applicationComponent.prefs()));
            return connectionDeviceOverviewModel;
        }

        @CanIgnoreReturnValue
        private ConnectionListItemViewHolder injectConnectionListItemViewHolder(
                ConnectionListItemViewHolder connectionListItemViewHolder) {
            // Only the image loader is set, so this entry point builds no objects from the
            // screen's graph and is cheap to call for each holder.
            ConnectionListItemViewHolder_MembersInjector
                    .injectImageLoader(connectionListItemViewHolder, Preconditions.checkNotNullFromComponent(applicationComponent.imageLoader()));
            return connectionListItemViewHolder;
        }

        /**
         * Each call builds both sub-models from scratch, and with them every device and connection
         * model below them; nothing is shared with models built by other calls.
         */
        @CanIgnoreReturnValue
        private ConnectionOverviewModel injectConnectionOverviewModel(ConnectionOverviewModel connectionOverviewModel) {
            ConnectionOverviewModel_MembersInjector
                    .injectConnectionDeviceOverviewModel(connectionOverviewModel, connectionDeviceOverviewModel());
            ConnectionOverviewModel_MembersInjector
                    .injectExternalConnectionOverviewModel(connectionOverviewModel, externalConnectionOverviewModel());
            return connectionOverviewModel;
        }

        @CanIgnoreReturnValue
        private DevicesConnectionsWidget injectDevicesConnectionsWidget(DevicesConnectionsWidget devicesConnectionsWidget) {
            // The accent colour belongs to the ContentBaseWidget superclass and is set before the
            // widget's own fields. The presenter built two lines later carries its own
            // UserDetails, distinct from the one set on the widget at the end of this method.
            ContentBaseWidget_MembersInjector
                    .injectAccentColor(devicesConnectionsWidget, Preconditions.checkNotNullFromComponent(applicationComponent.accentColor()));
            DevicesConnectionsWidget_MembersInjector
                    .injectPresenter(devicesConnectionsWidget, devicesConnectionsWidgetPresenter());
            DevicesConnectionsWidget_MembersInjector.injectDialogFactory(devicesConnectionsWidget, dialogFactory());
            DevicesConnectionsWidget_MembersInjector.injectUserDetails(devicesConnectionsWidget, userDetails());
            return devicesConnectionsWidget;
        }

        @CanIgnoreReturnValue
        private DevicesConnectionsWidgetPresenter injectDevicesConnectionsWidgetPresenter(DevicesConnectionsWidgetPresenter
                                                                                                   devicesConnectionsWidgetPresenter) {
            // Lifecycle is a member of the Presenter base class and is set ahead of the subclass
            // members; it comes from the view module and is the same kind of object the Tanita,
            // Accuniq and Inbody classic controllers receive.
            Presenter_MembersInjector.injectLifecycle(devicesConnectionsWidgetPresenter, ViewModule_ProvidesLifecycleFactory
                    .providesLifecycle(viewModule));
            DevicesConnectionsWidgetPresenter_MembersInjector
                    .injectNavigatorConnections(devicesConnectionsWidgetPresenter, navigatorConnections());
            // The module-supplied navigator is passed as is; the NavigatorConnections set just
            // above is a separate object that only receives the Activity from the view module.
            DevicesConnectionsWidgetPresenter_MembersInjector.injectConnectionsNavigator(
                    devicesConnectionsWidgetPresenter,
                    ExternalConnectionsModule_ProvideConnectionsNavigatorFactory
                            .provideConnectionsNavigator(externalConnectionsModule)
            );
            // This call starts the deepest chain in the file: overview model, device overview
            // model, bond interactor, every controller and finally the analytics interactor with
            // its goal repository.
            DevicesConnectionsWidgetPresenter_MembersInjector
                    .injectConnectionOverviewModel(devicesConnectionsWidgetPresenter, connectionOverviewModel());
            DevicesConnectionsWidgetPresenter_MembersInjector
                    .injectUserDetails(devicesConnectionsWidgetPresenter, userDetails());
            return devicesConnectionsWidgetPresenter;
        }

        @CanIgnoreReturnValue
        private DialogFactory injectDialogFactory(DialogFactory dialogFactory) {
            // The Activity comes from the view module, while the accent colour, resource
            // retriever, dialog style and date formatter come from the application component, so
            // each DialogFactory is tied to the Activity held by this component.
            DialogFactory_MembersInjector
                    .injectActivity(dialogFactory, ViewModule_ProvidesActivityFactory.providesActivity(viewModule));
            DialogFactory_MembersInjector
                    .injectAccentColor(dialogFactory, Preconditions.checkNotNullFromComponent(applicationComponent.accentColor()));
            DialogFactory_MembersInjector
                    .injectResourceRetriever(dialogFactory, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
            DialogFactory_MembersInjector
                    .injectDialogStyle(dialogFactory, Preconditions.checkNotNullFromComponent(applicationComponent.dialogStyle()));
            DialogFactory_MembersInjector
                    .injectDateFormatter(dialogFactory, Preconditions.checkNotNullFromComponent(applicationComponent.dateFormatter()));
            return dialogFactory;
        }

        /**
         * Builds one fresh Fitbit, LifeFitness and HealthConnect for the overview model; each of
         * those creates its own ClubFeatures and UserDetails during injection.
         */
        @CanIgnoreReturnValue
        private ExternalConnectionOverviewModel footInjectExternalConnectionOverviewModel(
                ExternalConnectionOverviewModel externalConnectionOverviewModel) {
            ExternalConnectionOverviewModel_MembersInjector.injectFitbit(externalConnectionOverviewModel, fitbit());
            ExternalConnectionOverviewModel_MembersInjector
                    .injectLifeFitness(externalConnectionOverviewModel, lifeFitness());
            ExternalConnectionOverviewModel_MembersInjector
                    .injectHealthConnect(externalConnectionOverviewModel, healthConnect());
            return externalConnectionOverviewModel;
        }

        /**
         * Worked count: clubFeatures() makes one ClubFeatures plus one UserDetails inside it, and
         * userDetails() makes another, so one Fitbit is built with one ClubFeatures and two
         * UserDetails instances.
         */
        @CanIgnoreReturnValue
        private Fitbit injectFitbit(Fitbit fitbit) {
            Fitbit_MembersInjector.injectClubFeatures(fitbit, clubFeatures());
            Fitbit_MembersInjector.injectUserDetails(fitbit, userDetails());
            Fitbit_MembersInjector.injectResourceRetriever(fitbit, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
            return fitbit;
        }

        /**
         * Device support and resource retriever come from the application component; ClubFeatures
         * and UserDetails are built fresh, so the Garmin model shares neither with any other
         * device model.
         */
        @CanIgnoreReturnValue
        private GarminDevice injectGarminDevice(GarminDevice garminDevice) {
            GarminDevice_MembersInjector.injectClubFeatures(garminDevice, clubFeatures());
            GarminDevice_MembersInjector
                    .injectDeviceSupport(garminDevice, Preconditions.checkNotNullFromComponent(applicationComponent.deviceSupport()));
            GarminDevice_MembersInjector
                    .injectResourceRetriever(garminDevice, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
            GarminDevice_MembersInjector.injectUserDetails(garminDevice, userDetails());
            return garminDevice;
        }

        /**
         * Worked count: clubGoalRepository() yields two UserDetails (one in its mapper, one of its
         * own) and clubFeatures() yields a third, so one interactor is built with three
         * UserDetails instances and one ClubFeatures.
         */
        @CanIgnoreReturnValue
        private GoalRetrieveInteractor injectGoalRetrieveInteractor(GoalRetrieveInteractor goalRetrieveInteractor) {
            GoalRetrieveInteractor_MembersInjector
                    .injectResourceRetriever(goalRetrieveInteractor, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
            GoalRetrieveInteractor_MembersInjector.injectClubGoalRepository(goalRetrieveInteractor, clubGoalRepository());
            GoalRetrieveInteractor_MembersInjector.injectClubFeatures(goalRetrieveInteractor, clubFeatures());
            return goalRetrieveInteractor;
        }

        /**
         * Unlike Fitbit and LifeFitness, HealthConnect also receives prefs directly from the
         * application component, in addition to its fresh ClubFeatures and UserDetails.
         */
        @CanIgnoreReturnValue
        private HealthConnect injectHealthConnect(HealthConnect healthConnect) {
            HealthConnect_MembersInjector.injectPrefs(healthConnect, Preconditions.checkNotNullFromComponent(applicationComponent.prefs()));
            HealthConnect_MembersInjector.injectClubFeatures(healthConnect, clubFeatures());
            HealthConnect_MembersInjector.injectUserDetails(healthConnect, userDetails());
            HealthConnect_MembersInjector
                    .injectResourceRetriever(healthConnect, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
            return healthConnect;
        }

        /**
         * Fills the model that InbodyController receives; since inbody570() is called from that
         * controller's injection only, each controller owns its own Inbody570.
         */
        @CanIgnoreReturnValue
        private Inbody570 inbody570Injection(Inbody570 inbody570) {
            Inbody570_MembersInjector.injectClubFeatures(inbody570, clubFeatures());
            Inbody570_MembersInjector.injectDeviceSupport(inbody570, Preconditions.checkNotNullFromComponent(applicationComponent.deviceSupport()));
            Inbody570_MembersInjector.injectUserDetails(inbody570, userDetails());
            Inbody570_MembersInjector
                    .injectResourceRetriever(inbody570, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
            return inbody570;
        }

        /**
         * Counterpart for the classic model; inbody570Classic() is called only while injecting
         * InbodyClassicController.
         */
        @CanIgnoreReturnValue
        private Inbody570Classic inbody570ClassicInjection(Inbody570Classic inBody570Classic) {
            Inbody570Classic_MembersInjector.injectClubFeatures(inBody570Classic, clubFeatures());
            Inbody570Classic_MembersInjector
                    .injectDeviceSupport(inBody570Classic, Preconditions.checkNotNullFromComponent(applicationComponent.deviceSupport()));
            Inbody570Classic_MembersInjector.injectUserDetails(inBody570Classic, userDetails());
            Inbody570Classic_MembersInjector
                    .injectResourceRetriever(inBody570Classic, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
            return inBody570Classic;
        }

        @CanIgnoreReturnValue
        private InbodyClassicController injectInbodyClassicController(InbodyClassicController
                                                                              inbodyClassicController) {
            // The classic model is built before the Lifecycle and bus are set, and it carries its
            // own ClubFeatures and UserDetails separate from the controller's UserDetails below.
            InbodyClassicController_MembersInjector.injectInbody570Classic(inbodyClassicController, inbody570Classic());
            InbodyClassicController_MembersInjector
                    .injectLifecycle(inbodyClassicController, ViewModule_ProvidesLifecycleFactory.providesLifecycle(viewModule));
            // The bus is created with new at this point, so InbodyClassicController,
            // InbodyController, TanitaController and AccuniqController each receive a separate
            // BodyScanMeasurementBus instance.
            InbodyClassicController_MembersInjector
                    .injectBodyScanMeasurementBus(inbodyClassicController, new BodyScanMeasurementBus());
            InbodyClassicController_MembersInjector.injectUserDetails(inbodyClassicController, userDetails());
            return inbodyClassicController;
        }

        /**
         * Unlike InbodyClassicController, this controller receives the application context and no
         * Lifecycle; its Inbody570 and BodyScanMeasurementBus are both new for each call.
         */
        @CanIgnoreReturnValue
        private InbodyController injectInbodyController(InbodyController inbodyController) {
            InbodyController_MembersInjector.injectContext(inbodyController, Preconditions.checkNotNullFromComponent(applicationComponent.context()));
            InbodyController_MembersInjector.injectUserDetails(inbodyController, userDetails());
            InbodyController_MembersInjector.injectInbody570(inbodyController, inbody570());
            InbodyController_MembersInjector.injectBodyScanMeasurementBus(inbodyController, new BodyScanMeasurementBus());
            return inbodyController;
        }

        /**
         * LifeFitness needs no device support, only ClubFeatures, UserDetails and the resource
         * retriever.
         */
        @CanIgnoreReturnValue
        private LifeFitness injectLifeFitness(LifeFitness lifeFitness) {
            LifeFitness_MembersInjector.injectClubFeatures(lifeFitness, clubFeatures());
            LifeFitness_MembersInjector.injectUserDetails(lifeFitness, userDetails());
            LifeFitness_MembersInjector
                    .injectResourceRetriever(lifeFitness, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
            return lifeFitness;
        }

        /**
         * Same four dependencies as the other third-party device models; its ClubFeatures and
         * UserDetails are fresh, so none are shared with Polar, Garmin or the other device models.
         */
        @CanIgnoreReturnValue
        private MyzoneDevice injectMyzoneDevice(MyzoneDevice myzoneDevice) {
            MyzoneDevice_MembersInjector.injectClubFeatures(myzoneDevice, clubFeatures());
            MyzoneDevice_MembersInjector
                    .injectDeviceSupport(myzoneDevice, Preconditions.checkNotNullFromComponent(applicationComponent.deviceSupport()));
            MyzoneDevice_MembersInjector
                    .injectResourceRetriever(myzoneDevice, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
            MyzoneDevice_MembersInjector.injectUserDetails(myzoneDevice, userDetails());
            return myzoneDevice;
        }

        /**
         * NavigatorConnections needs only the Activity from the view module; it is built once per
         * presenter injection.
         */
        @CanIgnoreReturnValue
        private NavigatorConnections injectNavigatorConnections(NavigatorConnections navigatorConnections) {
            NavigatorConnections_MembersInjector.injectActivity(navigatorConnections, ViewModule_ProvidesActivityFactory
                    .providesActivity(viewModule));
            return navigatorConnections;
        }

        /**
         * NeoHealthBeat is reached only from ConnectionDeviceOverviewModel; no controller in this
         * class receives it.
         */
        @CanIgnoreReturnValue
        private NeoHealthBeat injectNeoHealthBeat(NeoHealthBeat neoHealthBeat) {
            NeoHealthBeat_MembersInjector.injectClubFeatures(neoHealthBeat, clubFeatures());
            NeoHealthBeat_MembersInjector
                    .injectDeviceSupport(neoHealthBeat, Preconditions.checkNotNullFromComponent(applicationComponent.deviceSupport()));
            NeoHealthBeat_MembersInjector
                    .injectResourceRetriever(neoHealthBeat, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
            NeoHealthBeat_MembersInjector.injectUserDetails(neoHealthBeat, userDetails());
            return neoHealthBeat;
        }

        /**
         * Called twice per widget injection: once for ConnectionDeviceOverviewModel and once
         * inside NeoHealthGoController, giving two independent NeoHealthGo objects.
         */
        @CanIgnoreReturnValue
        private NeoHealthGo injectNeoHealthGo(NeoHealthGo neoHealthGo) {
            NeoHealthGo_MembersInjector.injectClubFeatures(neoHealthGo, clubFeatures());
            NeoHealthGo_MembersInjector.injectDeviceSupport(neoHealthGo, Preconditions.checkNotNullFromComponent(applicationComponent.deviceSupport()));
            NeoHealthGo_MembersInjector.injectUserDetails(neoHealthGo, userDetails());
            NeoHealthGo_MembersInjector
                    .injectResourceRetriever(neoHealthGo, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
            return neoHealthGo;
        }

        /**
         * The command factory needs only prefs from the application component and is created new
         * for each NeoHealthGoController.
         */
        @CanIgnoreReturnValue
        private NeoHealthGoCommandFactory injectNeoHealthGoCommandFactory(
                NeoHealthGoCommandFactory neoHealthGoCommandFactory) {
            NeoHealthGoCommandFactory_MembersInjector
                    .injectPrefs(neoHealthGoCommandFactory, Preconditions.checkNotNullFromComponent(applicationComponent.prefs()));
            return neoHealthGoCommandFactory;
        }

        /**
         * The controller receives a new command factory and its own NeoHealthGo, plus the shared
         * date formatter from the application component and a fresh UserDetails.
         */
        @CanIgnoreReturnValue
        private NeoHealthGoController injectNeoHealthGoController(NeoHealthGoController neoHealthGoController) {
            NeoHealthGoController_MembersInjector
                    .injectNeoHealthGoCommandFactory(neoHealthGoController, neoHealthGoCommandFactory());
            NeoHealthGoController_MembersInjector.injectNeoHealthGo(neoHealthGoController, neoHealthGo());
            NeoHealthGoController_MembersInjector
                    .injectDateFormatter(neoHealthGoController, Preconditions.checkNotNullFromComponent(applicationComponent.dateFormatter()));
            NeoHealthGoController_MembersInjector.injectUserDetails(neoHealthGoController, userDetails());
            return neoHealthGoController;
        }

        /**
         * Builds the Accuniq model that only AccuniqController receives.
         */
        private AccuniqBC380 accuniqBC380() {
            return injectAccuniqBC380(AccuniqBC380_Factory.newInstance());
        }

        /**
         * Worked count per widget injection: neoHealthOnyx() runs once for
         * ConnectionDeviceOverviewModel, once for NeoHealthOnyxController and once for its packet
         * factory, so three separate NeoHealthOnyx objects exist.
         */
        @CanIgnoreReturnValue
        private NeoHealthOnyx injectNeoHealthOnyx(NeoHealthOnyx neoHealthOnyx) {
            NeoHealthOnyx_MembersInjector.injectClubFeatures(neoHealthOnyx, clubFeatures());
            NeoHealthOnyx_MembersInjector
                    .injectDeviceSupport(neoHealthOnyx, Preconditions.checkNotNullFromComponent(applicationComponent.deviceSupport()));
            NeoHealthOnyx_MembersInjector.injectUserDetails(neoHealthOnyx, userDetails());
            NeoHealthOnyx_MembersInjector
                    .injectResourceRetriever(neoHealthOnyx, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
            return neoHealthOnyx;
        }

        /**
         * Builds the Accuniq controller handed to BluetoothDeviceBondInteractor.
         */
        private AccuniqController accuniqController() {
            return injectAccuniqController(AccuniqController_Factory.newInstance());
        }

        @CanIgnoreReturnValue
        private NeoHealthOnyxController injectNeoHealthOnyxController(NeoHealthOnyxController neoHealthOnyxController) {
            NeoHealthOnyxController_MembersInjector
                    .injectContext(neoHealthOnyxController, Preconditions.checkNotNullFromComponent(applicationComponent.context()));
            // The controller gets its own NeoHealthOnyx here, and the packet factory on the next
            // step builds yet another, so the two never hold the same instance.
            NeoHealthOnyxController_MembersInjector.injectNeoHealthOnyx(neoHealthOnyxController, neoHealthOnyx());
            NeoHealthOnyxController_MembersInjector
                    .injectNeoHealthOnyxUserProfilePacketFactory(neoHealthOnyxController, neoHealthOnyxUserProfilePacketFactory());
            // A new NeoHealthOnyxMeasurementBus is created per controller, so the Onyx and Onyx SE
            // controllers each hold their own bus.
            NeoHealthOnyxController_MembersInjector
                    .injectNeoHealthOnyxMeasurementBus(neoHealthOnyxController, new NeoHealthOnyxMeasurementBus());
            return neoHealthOnyxController;
        }

        /**
         * Unlike the other provision methods, this factory takes the application context as a
         * constructor argument. Worked count: injectAnalyticsInteractor adds one UserDetails
         * directly, one through clubFeatures() and three through goalRetrieveInteractor(), so five
         * UserDetails are built for one interactor.
         */
        private AnalyticsInteractor analyticsInteractor() {
            return injectAnalyticsInteractor(
                    AnalyticsInteractor_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.context())));
        }

        /**
         * Same dependency set as NeoHealthOnyx; the SE model is built fresh for
         * ConnectionDeviceOverviewModel and again for NeoHealthOnyxSeController.
         */
        @CanIgnoreReturnValue
        private NeoHealthOnyxSe injectNeoHealthOnyxSe(NeoHealthOnyxSe neoHealthOnyxSe) {
            NeoHealthOnyxSe_MembersInjector.injectClubFeatures(neoHealthOnyxSe, clubFeatures());
            NeoHealthOnyxSe_MembersInjector
                    .injectDeviceSupport(neoHealthOnyxSe, Preconditions.checkNotNullFromComponent(applicationComponent.deviceSupport()));
            NeoHealthOnyxSe_MembersInjector.injectUserDetails(neoHealthOnyxSe, userDetails());
            NeoHealthOnyxSe_MembersInjector
                    .injectResourceRetriever(neoHealthOnyxSe, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
            return neoHealthOnyxSe;
        }

        /**
         * Creates the bond interactor; its injection builds all the controllers below, so each
         * call is costly.
         */
        private BluetoothDeviceBondInteractor bluetoothDeviceBondInteractor() {
            return injectBluetoothDeviceBondInteractor(BluetoothDeviceBondInteractor_Factory.newInstance());
        }

        /**
         * Unlike the Onyx controller, the SE controller gets no packet factory, but it does
         * receive a UserDetails and its own measurement bus.
         */
        @CanIgnoreReturnValue
        private NeoHealthOnyxSeController injectNeoHealthOnyxSeController(NeoHealthOnyxSeController neoHealthOnyxSeController) {
            NeoHealthOnyxSeController_MembersInjector
                    .injectContext(neoHealthOnyxSeController, Preconditions.checkNotNullFromComponent(applicationComponent.context()));
            NeoHealthOnyxSeController_MembersInjector.injectNeoHealthOnyxSe(neoHealthOnyxSeController, neoHealthOnyxSe());
            NeoHealthOnyxSeController_MembersInjector
                    .injectNeoHealthOnyxMeasurementBus(neoHealthOnyxSeController, new NeoHealthOnyxMeasurementBus());
            NeoHealthOnyxSeController_MembersInjector.injectUserDetails(neoHealthOnyxSeController, userDetails());
            return neoHealthOnyxSeController;
        }

        /**
         * Each call also creates a UserDetails inside the ClubFeatures, so any caller that calls
         * both clubFeatures() and userDetails() ends up with two UserDetails.
         */
        private ClubFeatures clubFeatures() {
            return injectClubFeatures(ClubFeatures_Factory.newInstance());
        }

        @CanIgnoreReturnValue
        private NeoHealthOnyxUserProfilePacketFactory injectNeoHealthOnyxUserProfilePacketFactory
                (NeoHealthOnyxUserProfilePacketFactory neoHealthOnyxUserProfilePacketFactory) {
            // The profile source is taken from the application component; the packet factory
            // combines it with the NeoHealthOnyx built next.
            NeoHealthOnyxUserProfilePacketFactory_MembersInjector
                    .injectUserProfileSource(neoHealthOnyxUserProfilePacketFactory,
                            Preconditions.checkNotNullFromComponent(applicationComponent.userProfileSource()));
            // This NeoHealthOnyx is separate from the one on the owning controller, since
            // neoHealthOnyx() builds a new one each call.
            NeoHealthOnyxUserProfilePacketFactory_MembersInjector
                    .injectNeoHealthOnyx(neoHealthOnyxUserProfilePacketFactory, neoHealthOnyx());
            return neoHealthOnyxUserProfilePacketFactory;
        }

        /**
         * Builds the mapper that only ClubGoalRepository receives.
         */
        private ClubGoalMapper clubGoalMapper() {
            return injectClubGoalMapper(ClubGoalMapper_Factory.newInstance());
        }

        @CanIgnoreReturnValue
        private NeoHealthPulse injectNeoHealthPulse(NeoHealthPulse neoHealthPulse) {
            // Device support and resource retriever are shared objects from the application
            // component; ClubFeatures and UserDetails are new.
            NeoHealthPulse_MembersInjector.injectClubFeatures(neoHealthPulse, clubFeatures());
            NeoHealthPulse_MembersInjector
                    .injectDeviceSupport(neoHealthPulse, Preconditions.checkNotNullFromComponent(applicationComponent.deviceSupport()));
            NeoHealthPulse_MembersInjector
                    .injectResourceRetriever(neoHealthPulse, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
            NeoHealthPulse_MembersInjector.injectUserDetails(neoHealthPulse, userDetails());
            return neoHealthPulse;
        }

        /**
         * Builds the repository that only GoalRetrieveInteractor receives.
         */
        private ClubGoalRepository clubGoalRepository() {
            return injectClubGoalRepository(ClubGoalRepository_Factory.newInstance());
        }

        @CanIgnoreReturnValue
        private OtherOpenBluetoothDevice injectOtherOpenBluetoothDevice(OtherOpenBluetoothDevice otherOpenBluetoothDevice) {
            // The generic Bluetooth model is filled exactly like the branded third-party models,
            // with fresh ClubFeatures and UserDetails.
            OtherOpenBluetoothDevice_MembersInjector.injectClubFeatures(otherOpenBluetoothDevice, clubFeatures());
            OtherOpenBluetoothDevice_MembersInjector
                    .injectDeviceSupport(otherOpenBluetoothDevice, Preconditions.checkNotNullFromComponent(applicationComponent.deviceSupport()));
            OtherOpenBluetoothDevice_MembersInjector
                    .injectResourceRetriever(otherOpenBluetoothDevice, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
            OtherOpenBluetoothDevice_MembersInjector.injectUserDetails(otherOpenBluetoothDevice, userDetails());
            return otherOpenBluetoothDevice;
        }

        /**
         * Called only from ConnectionOverviewModel injection, so one widget injection yields
         * exactly one of these.
         */
        private ConnectionDeviceOverviewModel connectionDeviceOverviewModel() {
            return injectConnectionDeviceOverviewModel(ConnectionDeviceOverviewModel_Factory.newInstance());
        }

        @CanIgnoreReturnValue
        private PolarDevice injectPolarDevice(PolarDevice polarDevice) {
            // Polar receives the same four dependencies as Garmin and Myzone, each model getting
            // its own ClubFeatures and UserDetails.
            PolarDevice_MembersInjector.injectClubFeatures(polarDevice, clubFeatures());
            PolarDevice_MembersInjector.injectDeviceSupport(polarDevice, Preconditions.checkNotNullFromComponent(applicationComponent.deviceSupport()));
            PolarDevice_MembersInjector
                    .injectResourceRetriever(polarDevice, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
            PolarDevice_MembersInjector.injectUserDetails(polarDevice, userDetails());
            return polarDevice;
        }

        /**
         * Called only from the presenter injection.
         */
        private ConnectionOverviewModel connectionOverviewModel() {
            return injectConnectionOverviewModel(ConnectionOverviewModel_Factory.newInstance());
        }

        @CanIgnoreReturnValue
        private TanitaController injectTanitaController(TanitaController tanitaController) {
            TanitaController_MembersInjector.injectContext(tanitaController, Preconditions.checkNotNullFromComponent(applicationComponent.context()));
            TanitaController_MembersInjector.injectUserDetails(tanitaController, userDetails());
            // The bus is new per call, and the Lifecycle setter follows it; this controller
            // combines the application context with the view's Lifecycle.
            TanitaController_MembersInjector.injectBodyScanMeasurementBus(tanitaController, new BodyScanMeasurementBus());
            TanitaController_MembersInjector
                    .injectLifecycle(tanitaController, ViewModule_ProvidesLifecycleFactory.providesLifecycle(viewModule));
            return tanitaController;
        }

        /**
         * Called only from DevicesConnectionsWidget injection, so each widget gets its own
         * presenter.
         */
        private DevicesConnectionsWidgetPresenter devicesConnectionsWidgetPresenter() {
            return injectDevicesConnectionsWidgetPresenter(DevicesConnectionsWidgetPresenter_Factory.newInstance());
        }

        @CanIgnoreReturnValue
        private UserDetails injectUserDetails(UserDetails userDetails) {
            // Prefs and resource retriever are the only inputs, which is why userDetails() can be
            // called from everywhere else without looping.
            UserDetails_MembersInjector.injectPrefs(userDetails, Preconditions.checkNotNullFromComponent(applicationComponent.prefs()));
            UserDetails_MembersInjector
                    .injectResourceRetriever(userDetails, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
            return userDetails;
        }

        /**
         * DialogFactory is built only for the widget, per injection.
         */
        private DialogFactory dialogFactory() {
            return injectDialogFactory(DialogFactory_Factory.newInstance());
        }

        @CanIgnoreReturnValue
        private ActiveConnectionsAdapter.ViewHolder injectActiveConnectionsAdapterViewHolder
                (ActiveConnectionsAdapter.ViewHolder viewHolder) {
            // Like ConnectionListItemViewHolder, this holder receives only the image loader from
            // the application component.
            ActiveConnectionsAdapter_ViewHolder_MembersInjector
                    .injectImageLoader(viewHolder, Preconditions.checkNotNullFromComponent(applicationComponent.imageLoader()));
            return viewHolder;
        }

        /**
         * Called only from ConnectionOverviewModel injection; the inject method it delegates to
         * sets the Fitbit, LifeFitness and HealthConnect models.
         */
        private ExternalConnectionOverviewModel externalConnectionOverviewModel() {
            return footInjectExternalConnectionOverviewModel(ExternalConnectionOverviewModel_Factory.newInstance());
        }

        /**
         * Builds the LifeFitness model used by ExternalConnectionOverviewModel.
         */
        private LifeFitness lifeFitness() {
            return injectLifeFitness(LifeFitness_Factory.newInstance());
        }

        /**
         * Builds the Fitbit model used by ExternalConnectionOverviewModel.
         */
        private Fitbit fitbit() {
            return injectFitbit(Fitbit_Factory.newInstance());
        }

        /**
         * Builds the Myzone model used by ConnectionDeviceOverviewModel.
         */
        private MyzoneDevice myzoneDevice() {
            return injectMyzoneDevice(MyzoneDevice_Factory.newInstance());
        }

        /**
         * Builds the Garmin model used by ConnectionDeviceOverviewModel.
         */
        private GarminDevice garminDevice() {
            return injectGarminDevice(GarminDevice_Factory.newInstance());
        }

        /**
         * Builds the navigator set on the presenter.
         */
        private NavigatorConnections navigatorConnections() {
            return injectNavigatorConnections(NavigatorConnections_Factory.newInstance());
        }

        /**
         * Builds the goal interactor that AnalyticsInteractor receives; the repository and mapper
         * chain below it adds three UserDetails per call.
         */
        private GoalRetrieveInteractor goalRetrieveInteractor() {
            return injectGoalRetrieveInteractor(GoalRetrieveInteractor_Factory.newInstance());
        }

        /**
         * Builds the Beat model used by ConnectionDeviceOverviewModel.
         */
        private NeoHealthBeat neoHealthBeat() {
            return injectNeoHealthBeat(NeoHealthBeat_Factory.newInstance());
        }

        /**
         * Builds the HealthConnect model used by ExternalConnectionOverviewModel.
         */
        private HealthConnect healthConnect() {
            return injectHealthConnect(HealthConnect_Factory.newInstance());
        }

        /**
         * Builds a NeoHealthGo; reached from both the device overview model and
         * NeoHealthGoController.
         */
        private NeoHealthGo neoHealthGo() {
            return injectNeoHealthGo(NeoHealthGo_Factory.newInstance());
        }

        /**
         * Builds the Inbody570 for InbodyController.
         */
        private Inbody570 inbody570() {
            return inbody570Injection(Inbody570_Factory.newInstance());
        }

        /**
         * Builds the command factory for NeoHealthGoController.
         */
        private NeoHealthGoCommandFactory neoHealthGoCommandFactory() {
            return injectNeoHealthGoCommandFactory(NeoHealthGoCommandFactory_Factory.newInstance());
        }

        /**
         * Builds the classic Inbody model for InbodyClassicController.
         */
        private Inbody570Classic inbody570Classic() {
            return inbody570ClassicInjection(Inbody570Classic_Factory.newInstance());
        }

        /**
         * Builds the Go controller handed to BluetoothDeviceBondInteractor.
         */
        private NeoHealthGoController neoHealthGoController() {
            return injectNeoHealthGoController(NeoHealthGoController_Factory.newInstance());
        }

        /**
         * Builds a NeoHealthOnyx; reached from the device overview model, the Onyx controller and
         * its packet factory.
         */
        private NeoHealthOnyx neoHealthOnyx() {
            return injectNeoHealthOnyx(NeoHealthOnyx_Factory.newInstance());
        }

        /**
         * Builds the classic Inbody controller handed to BluetoothDeviceBondInteractor.
         */
        private InbodyClassicController inbodyClassicController() {
            return injectInbodyClassicController(InbodyClassicController_Factory.newInstance());
        }

        /**
         * Builds the Onyx controller handed to BluetoothDeviceBondInteractor.
         */
        private NeoHealthOnyxController neoHealthOnyxController() {
            return injectNeoHealthOnyxController(NeoHealthOnyxController_Factory.newInstance());
        }

        /**
         * Builds the Inbody controller handed to BluetoothDeviceBondInteractor.
         */
        private InbodyController inbodyController() {
            return injectInbodyController(InbodyController_Factory.newInstance());
        }

        /**
         * Builds an Onyx SE model; reached from the device overview model and the SE controller.
         */
        private NeoHealthOnyxSe neoHealthOnyxSe() {
            return injectNeoHealthOnyxSe(NeoHealthOnyxSe_Factory.newInstance());
        }

        @CanIgnoreReturnValue
        private AccuniqBC380 injectAccuniqBC380(AccuniqBC380 accuniqBC380) {
            // Same four dependencies as the NeoHealth models, with fresh ClubFeatures and
            // UserDetails for each call.
            AccuniqBC380_MembersInjector.injectClubFeatures(accuniqBC380, clubFeatures());
            AccuniqBC380_MembersInjector
                    .injectDeviceSupport(accuniqBC380, Preconditions.checkNotNullFromComponent(applicationComponent.deviceSupport()));
            AccuniqBC380_MembersInjector.injectUserDetails(accuniqBC380, userDetails());
            AccuniqBC380_MembersInjector
                    .injectResourceRetriever(accuniqBC380, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
            return accuniqBC380;
        }

        /**
         * Builds the Onyx SE controller handed to BluetoothDeviceBondInteractor.
         */
        private NeoHealthOnyxSeController neoHealthOnyxSeController() {
            return injectNeoHealthOnyxSeController(NeoHealthOnyxSeController_Factory.newInstance());
        }

        @CanIgnoreReturnValue
        private AccuniqController injectAccuniqController(AccuniqController accuniqController) {
            // The BC380 model is built before the Lifecycle and bus are set; unlike
            // InbodyController, this controller gets no context or UserDetails.
            AccuniqController_MembersInjector.injectAccuniqBC380(accuniqController, accuniqBC380());
            AccuniqController_MembersInjector
                    .injectLifecycle(accuniqController, ViewModule_ProvidesLifecycleFactory.providesLifecycle(viewModule));
            AccuniqController_MembersInjector.injectBodyScanMeasurementBus(accuniqController, new BodyScanMeasurementBus());
            return accuniqController;
        }

        /**
         * Builds the packet factory for NeoHealthOnyxController.
         */
        private NeoHealthOnyxUserProfilePacketFactory neoHealthOnyxUserProfilePacketFactory() {
            return injectNeoHealthOnyxUserProfilePacketFactory(NeoHealthOnyxUserProfilePacketFactory_Factory.newInstance());
        }

        @CanIgnoreReturnValue
        private AnalyticsInteractor injectAnalyticsInteractor(AnalyticsInteractor analyticsInteractor) {
            // Worked count as traced in analyticsInteractor(): one UserDetails here, one inside
            // the ClubFeatures and three inside the goal interactor's chain.
            AnalyticsInteractor_MembersInjector.injectUserDetails(analyticsInteractor, userDetails());
            AnalyticsInteractor_MembersInjector.injectClubFeatures(analyticsInteractor, clubFeatures());
            AnalyticsInteractor_MembersInjector.injectGoalRetrieveInteractor(analyticsInteractor, goalRetrieveInteractor());
            return analyticsInteractor;
        }

        /**
         * Builds the Pulse model used by ConnectionDeviceOverviewModel.
         */
        private NeoHealthPulse neoHealthPulse() {
            return injectNeoHealthPulse(NeoHealthPulse_Factory.newInstance());
        }

        @CanIgnoreReturnValue
        private BluetoothDeviceBondInteractor injectBluetoothDeviceBondInteractor(
                BluetoothDeviceBondInteractor bluetoothDeviceBondInteractor) {
            // The controllers are built in the order written here, and each one pulls its own
            // device model, bus or factory, so this method creates the largest share of objects in
            // a widget injection.
            BluetoothDeviceBondInteractor_MembersInjector
                    .injectNeoHealthOnyxController(bluetoothDeviceBondInteractor, neoHealthOnyxController());
            BluetoothDeviceBondInteractor_MembersInjector
                    .injectNeoHealthOnyxSeController(bluetoothDeviceBondInteractor, neoHealthOnyxSeController());
            BluetoothDeviceBondInteractor_MembersInjector
                    .injectNeoHealthGoController(bluetoothDeviceBondInteractor, neoHealthGoController());
            // NeoHealthPulseController is created with new instead of a factory and receives no
            // injected fields in this class.
            BluetoothDeviceBondInteractor_MembersInjector
                    .injectNeoHealthPulseController(bluetoothDeviceBondInteractor, new NeoHealthPulseController());
            BluetoothDeviceBondInteractor_MembersInjector
                    .injectInbodyController(bluetoothDeviceBondInteractor, inbodyController());
            BluetoothDeviceBondInteractor_MembersInjector
                    .injectInbodyClassicController(bluetoothDeviceBondInteractor, inbodyClassicController());
            BluetoothDeviceBondInteractor_MembersInjector
                    .injectAccuniqController(bluetoothDeviceBondInteractor, accuniqController());
            BluetoothDeviceBondInteractor_MembersInjector
                    .injectTanitaController(bluetoothDeviceBondInteractor, tanitaController());
            // Analytics is built after all controllers and brings in the goal repository chain; it
            // depends on nothing built by the controllers, so the order here could change without
            // effect on what each object receives.
            BluetoothDeviceBondInteractor_MembersInjector
                    .injectAnalyticsInteractor(bluetoothDeviceBondInteractor, analyticsInteractor());
            // Context is the only input here taken directly from the application component.
            BluetoothDeviceBondInteractor_MembersInjector
                    .injectContext(bluetoothDeviceBondInteractor, Preconditions.checkNotNullFromComponent(applicationComponent.context()));
            return bluetoothDeviceBondInteractor;
        }

        /**
         * Builds the generic Bluetooth model used by ConnectionDeviceOverviewModel.
         */
        private OtherOpenBluetoothDevice otherOpenBluetoothDevice() {
            return injectOtherOpenBluetoothDevice(OtherOpenBluetoothDevice_Factory.newInstance());
        }

        @CanIgnoreReturnValue
        private ClubFeatures injectClubFeatures(ClubFeatures clubFeatures) {
            // Context first, then a fresh UserDetails; neither input calls back into
            // clubFeatures(), so the recursion ends here.
            ClubFeatures_MembersInjector.injectContext(clubFeatures, Preconditions.checkNotNullFromComponent(applicationComponent.context()));
            ClubFeatures_MembersInjector.injectUserDetails(clubFeatures, userDetails());
            return clubFeatures;
        }

        /**
         * Builds the Polar model used by ConnectionDeviceOverviewModel.
         */
        private PolarDevice polarDevice() {
            return injectPolarDevice(PolarDevice_Factory.newInstance());
        }

        /**
         * Entry point for connection list items; only the image loader is set, and the injected
         * object is returned unused.
         */
        @Override
        public void inject(ConnectionListItemViewHolder connectionListItemViewHolder) {
            injectConnectionListItemViewHolder(connectionListItemViewHolder);
        }

        /**
         * Entry point for the widget; this single call builds the full graph of presenter,
         * overview models, device models, controllers and dialog factory described above.
         */
        @Override
        public void inject(DevicesConnectionsWidget devicesConnectionsWidget) {
            injectDevicesConnectionsWidget(devicesConnectionsWidget);
        }

        /**
         * Entry point for active-connection list items; like the other holder, it receives only
         * the image loader.
         */
        @Override
        public void inject(ActiveConnectionsAdapter.ViewHolder viewHolder) {
            injectActiveConnectionsAdapterViewHolder(viewHolder);
        }
    }
}
