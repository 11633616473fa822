/*
 * Supplies dependencies to the external-devices screens through Dagger. It fills the fields and
 * setters of five kinds of already-built objects: the device-connection bottom sheet, the
 * zone-selection bottom sheet, a connection-list view holder and two scanner dialogs. Values come
 * from two sources. The parent ApplicationComponent gives contexts, colors, units, resource
 * retrievers and the package manager, and a ViewModule gives the host Activity and Lifecycle. All
 * other objects are built on demand by provision methods that call newInstance on the type's
 * factory and then an inject helper, which in turn calls more provision methods, so one request
 * can build a deep tree. No provision result is stored, so each consumer and each level of that
 * tree gets its own objects, even of widely used types such as UserDetails and ClubFeatures.
 */
package velrato.android.features.devices.injection.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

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
import velrato.android.common.injection.component.ApplicationComponent;
import velrato.android.common.injection.module.ViewModule;
import velrato.android.common.injection.module.ViewModule_ProvidesActivityFactory;
import velrato.android.common.injection.module.ViewModule_ProvidesLifecycleFactory;
import velrato.android.common.presentation.base.Presenter_MembersInjector;
import velrato.android.common.presentation.permission.PermissionRequester;
import velrato.android.common.presentation.permission.PermissionRequester_Factory;
import velrato.android.common.presentation.permission.PermissionRequester_MembersInjector;
import velrato.android.common.presentation.screen.devsettings.model.DevSettingsModel;
import velrato.android.common.presentation.widget.dialog.DialogFactory;
import velrato.android.common.presentation.widget.dialog.DialogFactory_Factory;
import velrato.android.common.presentation.widget.dialog.DialogFactory_MembersInjector;
import velrato.android.common.presentation.widget.dialog.base.BrandAwareBaseDialog_MembersInjector;
import velrato.android.features.devices.domain.api.fitzone.zones.requester.FitzoneZoneRequester;
import velrato.android.features.devices.domain.api.fitzone.zones.requester.FitzoneZoneRequester_Factory;
import velrato.android.features.devices.domain.api.fitzone.zones.requester.FitzoneZoneRequester_MembersInjector;
import velrato.android.features.devices.domain.heartrate.BluetoothDeviceHeartRateInteractor;
import velrato.android.features.devices.domain.heartrate.BluetoothDeviceHeartRateInteractor_Factory;
import velrato.android.features.devices.domain.heartrate.BluetoothDeviceHeartRateInteractor_MembersInjector;
import velrato.android.features.devices.domain.model.BluetoothDeviceBondInteractor;
import velrato.android.features.devices.domain.model.BluetoothDeviceBondInteractor_Factory;
import velrato.android.features.devices.domain.model.BluetoothDeviceBondInteractor_MembersInjector;
import velrato.android.features.devices.domain.model.OpenBluetoothHeartRateController;
import velrato.android.features.devices.domain.model.OpenBluetoothHeartRateController_Factory;
import velrato.android.features.devices.domain.model.OpenBluetoothHeartRateController_MembersInjector;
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
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGoHeartRateController;
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGoHeartRateController_Factory;
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGoHeartRateController_MembersInjector;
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
import velrato.android.features.devices.presentation.deviceconnection.DeviceConnectionBottomSheetContent;
import velrato.android.features.devices.presentation.deviceconnection.DeviceConnectionBottomSheetContent_MembersInjector;
import velrato.android.features.devices.presentation.deviceconnection.DeviceConnectionListAdapter;
import velrato.android.features.devices.presentation.deviceconnection.DeviceConnectionListAdapter_ViewHolder_MembersInjector;
import velrato.android.features.devices.presentation.widget.bleScanner.BLEDeviceScannerDialog;
import velrato.android.features.devices.presentation.widget.bleScanner.OnyxSeDeviceScannerDialog;
import velrato.android.features.devices.presentation.widget.bleScanner.OnyxSeDeviceScannerDialog_MembersInjector;
import velrato.android.features.devices.presentation.widget.fitzone.selection.model.FitzoneSelectionItemInteractor;
import velrato.android.features.devices.presentation.widget.fitzone.selection.model.FitzoneSelectionItemInteractor_Factory;
import velrato.android.features.devices.presentation.widget.fitzone.selection.model.FitzoneSelectionItemInteractor_MembersInjector;
import velrato.android.features.devices.presentation.widget.fitzone.selection.presenter.FitzoneSelectionPresenter;
import velrato.android.features.devices.presentation.widget.fitzone.selection.presenter.FitzoneSelectionPresenter_Factory;
import velrato.android.features.devices.presentation.widget.fitzone.selection.presenter.FitzoneSelectionPresenter_MembersInjector;
import velrato.android.features.devices.presentation.widget.fitzone.selection.view.FitzoneSelectionBottomSheetContent;
import velrato.android.features.devices.presentation.widget.fitzone.selection.view.FitzoneSelectionBottomSheetContent_MembersInjector;

/**
 * Outer holder for the component. Its private constructor keeps it from being instantiated, so all
 * wiring lives in the nested implementation class.
 */
@DaggerGenerated
public final class DaggerExternalDevicesViewComponent {
  private DaggerExternalDevicesViewComponent() {
  }

  /**
   * Implements the five member-injection methods declared by ExternalDevicesViewComponent.
   * Provision methods and inject helpers call each other recursively. The recursion ends because
   * the leaves are parent lookups, objects created with new, or UserDetails, and none of these
   * calls a provision method back. An edit that made a leaf depend on something that reaches it
   * again would recurse without end.
   */
  private static final class ExternalDevicesViewComponentImpl implements ExternalDevicesViewComponent {
    /**
     * Source of the host Activity and its Lifecycle, read through the static ViewModule_Provides
     * factory methods. The Activity goes to the dialog factory and the permission requester. The
     * Lifecycle goes to the zone-selection presenter, three body-scan controllers and the
     * device-connection content.
     */
    private ViewModule viewModule;

    /**
     * Parent component giving app-wide values. Every value taken from it passes through
     * Preconditions.checkNotNullFromComponent, which throws NullPointerException when the parent
     * returns null. A missing parent binding therefore fails while the target is being injected,
     * not later inside the consumer.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Builds a credentials provider holding its own UserDetails and the parent's context(). Like
     * every provision method here, it keeps no reference to what it returns, so each caller gets a
     * separate object.
     */
    private UserCredentialsProvider userCredentialsProvider() {
      return injectUserCredentialsProvider(UserCredentialsProvider_Factory.newInstance());
    }

    /**
     * Only the analytics interactor asks for this. Worked count for one call: the goal mapper gets
     * one UserDetails, the goal repository a second, and ClubFeatures a third. One call therefore
     * creates three UserDetails, alongside one repository, one mapper and one ClubFeatures.
     */
    private GoalRetrieveInteractor goalRetrieveInteractor() {
      return injectGoalRetrieveInteractor(GoalRetrieveInteractor_Factory.newInstance());
    }

    /**
     * Built from the application context and a new UserDetails. Most device models, the analytics
     * interactor and the connection content request one, so a single screen injection creates many
     * separate ClubFeatures objects.
     */
    private ClubFeatures clubFeatures() {
      return injectClubFeatures(ClubFeatures_Factory.newInstance());
    }

    /**
     * The repository's mapper builds its own UserDetails, separate from the one set on the
     * repository, so one call yields two UserDetails.
     */
    private ClubGoalRepository clubGoalRepository() {
      return injectClubGoalRepository(ClubGoalRepository_Factory.newInstance());
    }

    /**
     * Depends only on a UserDetails. Only the goal repository requests it.
     */
    private ClubGoalMapper clubGoalMapper() {
      return injectClubGoalMapper(ClubGoalMapper_Factory.newInstance());
    }

    /**
     * Only the zone requester requests this factory. Each call brings two UserDetails, one for the
     * factory and one inside the credentials provider, plus an account-override provider with its
     * own settings model.
     */
    private MicroservicesNetworkingFactory microservicesNetworkingFactory() {
      return injectMicroservicesNetworkingFactory(MicroservicesNetworkingFactory_Factory.newInstance());
    }

    /**
     * The requester gets its own certificate-transparency and app-information providers. The
     * networking factory set on it carries a second, separate pair of the same types.
     */
    private FitzoneZoneRequester fitzoneZoneRequester() {
      return injectFitzoneZoneRequester(FitzoneZoneRequester_Factory.newInstance());
    }

    /**
     * Receives a DevSettingsModel created with new inside its inject helper, so that model object
     * reaches no other consumer in this component.
     */
    private ActAsOtherAccountProvider actAsOtherAccountProvider() {
      return injectActAsOtherAccountProvider(ActAsOtherAccountProvider_Factory.newInstance());
    }

    /**
     * Combines the ViewModule Activity with the parent's accent color, resource retriever, speed
     * unit and distance unit. Only the device-connection content requests it.
     */
    private DialogFactory dialogFactory() {
      return injectDialogFactory(DialogFactory_Factory.newInstance());
    }

    /**
     * Bottom of the dependency tree. It reads only the parent's context() and resourceRetriever()
     * and calls no other provision method, which is what keeps the recursion finite. Nearly every
     * other object requests one, and each request creates a new UserDetails.
     */
    private UserDetails userDetails() {
      return injectUserDetails(UserDetails_Factory.newInstance());
    }

    /**
     * Top of the zone chain: presenter, item interactor, zone requester, networking factory,
     * credentials provider. Worked count: the networking factory brings two UserDetails, the item
     * interactor adds one and the presenter one more, giving four UserDetails per presenter.
     */
    private FitzoneSelectionPresenter fitzoneSelectionPresenter() {
      return injectFitzoneSelectionPresenter(FitzoneSelectionPresenter_Factory.newInstance());
    }

    /**
     * Links the zone requester to the presenter. It adds its own UserDetails to the two already
     * inside the requester's networking factory.
     */
    private FitzoneSelectionItemInteractor fitzoneSelectionItemInteractor() {
      return injectFitzoneSelectionItemInteractor(FitzoneSelectionItemInteractor_Factory.newInstance());
    }

    /**
     * Gathers seven heart-rate device models and two heart-rate controllers. One of those
     * controllers builds its own copy of a device model type that is also set directly on the
     * interactor, so the interactor ends up holding two distinct objects of that type.
     */
    private BluetoothDeviceHeartRateInteractor bluetoothDeviceHeartRateInteractor() {
      return injectBluetoothDeviceHeartRateInteractor(BluetoothDeviceHeartRateInteractor_Factory.newInstance());
    }

    /**
     * Collects the eight pairing controllers, one of them created with new in its inject helper,
     * plus analytics and the application context. This is the heaviest provision here, because
     * every controller builds its own device model, measurement bus and UserDetails.
     */
    private BluetoothDeviceBondInteractor bluetoothDeviceBondInteractor() {
      return injectBluetoothDeviceBondInteractor(BluetoothDeviceBondInteractor_Factory.newInstance());
    }

    /**
     * This controller takes a device model, the application context, a UserDetails and a new
     * BodyScanMeasurementBus. It gets no Lifecycle, unlike the three other body-scan controllers.
     */
    private InbodyController inbodyController() {
      return injectInbodyController(InbodyController_Factory.newInstance());
    }

    /**
     * Classic-model controller. It receives the ViewModule Lifecycle, so it can only be built once
     * a ViewModule is in place.
     */
    private InbodyClassicController inbodyClassicController() {
      return injectInbodyClassicController(InbodyClassicController_Factory.newInstance());
    }

    /**
     * Takes a device model, the ViewModule Lifecycle and its own BodyScanMeasurementBus. It needs
     * neither a context nor a UserDetails.
     */
    private AccuniqController accuniqController() {
      return injectAccuniqController(AccuniqController_Factory.newInstance());
    }

    /**
     * Takes the application context, a UserDetails, its own bus and the ViewModule Lifecycle. Each
     * body-scan controller gets a different bus object from this component.
     */
    private TanitaController tanitaController() {
      return injectTanitaController(TanitaController_Factory.newInstance());
    }

    /**
     * Holds only the ViewModule Activity.
     */
    private PermissionRequester permissionRequester() {
      return injectPermissionRequester(PermissionRequester_Factory.newInstance());
    }

    /**
     * The only provision that passes a constructor argument, the application context, before
     * setting members. Worked count: one UserDetails set directly, one inside ClubFeatures and
     * three inside the goal interactor, five in all per call. The device-connection content
     * triggers two calls, one directly and one inside the bond interactor.
     */
    private AnalyticsInteractor analyticsInteractor() {
      return injectAnalyticsInteractor(AnalyticsInteractor_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext())));
    }

    /**
     * First of several device-model provisions that share one recipe. Each receives ClubFeatures,
     * the parent's package manager and resource retriever, and a UserDetails, so each call creates
     * two UserDetails, one directly and one inside ClubFeatures.
     */
    private GarminDevice garminDevice() {
      return injectGarminDevice(GarminDevice_Factory.newInstance());
    }

    /**
     * Set through setter-style injectors rather than inject-style ones, but it takes the same four
     * values as the other device models.
     */
    private NeoHealthGo neoHealthGo() {
      return injectNeoHealthGo(NeoHealthGo_Factory.newInstance());
    }

    private PolarDevice polarDevice() {
      return injectPolarDevice(PolarDevice_Factory.newInstance());
    }

    /**
     * Same four-member recipe. It is requested both by the heart-rate interactor and by the
     * connection content, and each gets a separate object.
     */
    private MyzoneDevice myzoneDevice() {
      return injectMyzoneDevice(MyzoneDevice_Factory.newInstance());
    }

    private NeoHealthBeat neoHealthBeat() {
      return injectNeoHealthBeat(NeoHealthBeat_Factory.newInstance());
    }

    private NeoHealthPulse neoHealthPulse() {
      return injectNeoHealthPulse(NeoHealthPulse_Factory.newInstance());
    }

    /**
     * Fallback device model for other open Bluetooth hardware. It uses the same recipe as the
     * named device models.
     */
    private OtherOpenBluetoothDevice otherOpenBluetoothDevice() {
      return injectOtherOpenBluetoothDevice(OtherOpenBluetoothDevice_Factory.newInstance());
    }

    /**
     * Needs only the application context, so it is the cheapest member of the heart-rate
     * interactor.
     */
    private OpenBluetoothHeartRateController openBluetoothHeartRateController() {
      return injectOpenBluetoothHeartRateController(OpenBluetoothHeartRateController_Factory.newInstance());
    }

    /**
     * Requested twice inside one pairing-controller build: once by the controller and once by the
     * user-profile packet factory. Each request yields a separate object.
     */
    private NeoHealthOnyx neoHealthOnyx() {
      return injectNeoHealthOnyx(NeoHealthOnyx_Factory.newInstance());
    }

    /**
     * Device model for the second pairing-controller type. It uses the standard four-member
     * recipe.
     */
    private NeoHealthOnyxSe neoHealthOnyxSe() {
      return injectNeoHealthOnyxSe(NeoHealthOnyxSe_Factory.newInstance());
    }

    /**
     * Wraps its own freshly built device model, not the one set beside it on the heart-rate
     * interactor.
     */
    private NeoHealthGoHeartRateController neoHealthGoHeartRateController() {
      return injectNeoHealthGoHeartRateController(NeoHealthGoHeartRateController_Factory.newInstance());
    }

    /**
     * Its command factory and device model are new on every call, and it also takes the distance
     * unit and a UserDetails.
     */
    private NeoHealthGoController neoHealthGoController() {
      return injectNeoHealthGoController(NeoHealthGoController_Factory.newInstance());
    }

    /**
     * Depends only on the parent's context(), not applicationContext().
     */
    private NeoHealthGoCommandFactory neoHealthGoCommandFactory() {
      return injectNeoHealthGoCommandFactory(NeoHealthGoCommandFactory_Factory.newInstance());
    }

    /**
     * Worked count for device-model objects: one is set on the controller directly and one more is
     * built inside its packet factory, so one call creates two distinct device models.
     */
    private NeoHealthOnyxController neoHealthOnyxController() {
      return injectNeoHealthOnyxController(NeoHealthOnyxController_Factory.newInstance());
    }

    /**
     * Requested by both the bond interactor and the second scanner dialog. Each gets a separate
     * controller with its own measurement bus and device model.
     */
    private NeoHealthOnyxSeController neoHealthOnyxSeController() {
      return injectNeoHealthOnyxSeController(NeoHealthOnyxSeController_Factory.newInstance());
    }

    /**
     * Pairs the parent's weight unit system with a freshly built device model.
     */
    private NeoHealthOnyxUserProfilePacketFactory neoHealthOnyxUserProfilePacketFactory() {
      return injectNeoHealthOnyxUserProfilePacketFactory(NeoHealthOnyxUserProfilePacketFactory_Factory.newInstance());
    }

    /**
     * Body-scan device model with the standard four members, consumed only by its controller.
     */
    private AccuniqBC380 accuniqBC380() {
      return injectAccuniqBC380(AccuniqBC380_Factory.newInstance());
    }

    private Inbody570 inbody570() {
      return injectInbody570(Inbody570_Factory.newInstance());
    }

    /**
     * Classic-variant body-scan model. Only the classic controller requests it.
     */
    private Inbody570Classic inbody570Classic() {
      return injectInbody570Classic(Inbody570Classic_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    private UserCredentialsProvider injectUserCredentialsProvider(
        UserCredentialsProvider instance) {
      UserCredentialsProvider_MembersInjector.injectUserDetails(instance, userDetails());
      UserCredentialsProvider_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.context()));
      return instance;
    }

    /**
     * The resource retriever comes from the parent, while the repository and features are built
     * here. The repository call itself builds a mapper, so this helper reaches three levels down.
     */
    @CanIgnoreReturnValue
    private GoalRetrieveInteractor injectGoalRetrieveInteractor(GoalRetrieveInteractor instance) {
      GoalRetrieveInteractor_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      GoalRetrieveInteractor_MembersInjector.injectClubGoalRepository(instance, clubGoalRepository());
      GoalRetrieveInteractor_MembersInjector.injectClubFeatures(instance, clubFeatures());
      return instance;
    }

    /**
     * Uses applicationContext(), whereas UserDetails uses context(). These are separate parent
     * provisions and need not return the same object.
     */
    @CanIgnoreReturnValue
    private ClubFeatures injectClubFeatures(ClubFeatures instance) {
      ClubFeatures_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext()));
      ClubFeatures_MembersInjector.injectUserDetails(instance, userDetails());
      return instance;
    }

    /**
     * Sets the mapper first, then UserDetails. The userDetails() call here and the one inside the
     * mapper return different objects.
     */
    @CanIgnoreReturnValue
    private ClubGoalRepository injectClubGoalRepository(ClubGoalRepository instance) {
      ClubGoalRepository_MembersInjector.injectClubGoalMapper(instance, clubGoalMapper());
      ClubGoalRepository_MembersInjector.injectUserDetails(instance, userDetails());
      return instance;
    }

    @CanIgnoreReturnValue
    private ClubGoalMapper injectClubGoalMapper(ClubGoalMapper instance) {
      ClubGoalMapper_MembersInjector.injectUserDetails(instance, userDetails());
      return instance;
    }

    /**
     * Six members: the context from the parent, UserDetails plus credentials and account-override
     * providers from provision methods, and two providers created with new at this point.
     */
    @CanIgnoreReturnValue
    private MicroservicesNetworkingFactory injectMicroservicesNetworkingFactory(
        MicroservicesNetworkingFactory instance) {
      MicroservicesNetworkingFactory_MembersInjector.injectUserDetails(instance, userDetails());
      MicroservicesNetworkingFactory_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.context()));
      MicroservicesNetworkingFactory_MembersInjector.injectUserCredentialsProvider(instance, userCredentialsProvider());
      MicroservicesNetworkingFactory_MembersInjector.injectCertificateTransparencyProvider(instance, new CertificateTransparencyProvider());
      MicroservicesNetworkingFactory_MembersInjector.injectAppInformationProvider(instance, new AppInformationProvider());
      MicroservicesNetworkingFactory_MembersInjector.injectActAsOtherAccountProvider(instance, actAsOtherAccountProvider());
      return instance;
    }

    /**
     * Five values are set. The networking factory passed last already holds its own
     * certificate-transparency and app-information providers, distinct from the two created here
     * for the requester.
     */
    @CanIgnoreReturnValue
    private FitzoneZoneRequester injectFitzoneZoneRequester(FitzoneZoneRequester instance) {
      FitzoneZoneRequester_MembersInjector.setContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.context()));
      FitzoneZoneRequester_MembersInjector.setCertificateTransparencyProvider(instance, new CertificateTransparencyProvider());
      FitzoneZoneRequester_MembersInjector.setAppInformationProvider(instance, new AppInformationProvider());
      FitzoneZoneRequester_MembersInjector.setResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      FitzoneZoneRequester_MembersInjector.setMicroservicesNetworkingFactory(instance, microservicesNetworkingFactory());
      return instance;
    }

    /**
     * The settings model is created inline, so nothing else in the component holds that object.
     */
    @CanIgnoreReturnValue
    private ActAsOtherAccountProvider injectActAsOtherAccountProvider(
        ActAsOtherAccountProvider instance) {
      ActAsOtherAccountProvider_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      ActAsOtherAccountProvider_MembersInjector.injectDevSettingsModel(instance, new DevSettingsModel());
      return instance;
    }

    /**
     * The Activity comes from the ViewModule through a static provide method. The accent color,
     * resource retriever and both units come from the parent and are null-checked.
     */
    @CanIgnoreReturnValue
    private DialogFactory injectDialogFactory(DialogFactory instance) {
      DialogFactory_MembersInjector.setActivity(instance, ViewModule_ProvidesActivityFactory.provideActivity(viewModule));
      DialogFactory_MembersInjector.setAccentColor(instance, Preconditions.checkNotNullFromComponent(applicationComponent.accentColor()));
      DialogFactory_MembersInjector.setResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      DialogFactory_MembersInjector.setSpeedUnit(instance, Preconditions.checkNotNullFromComponent(applicationComponent.speedUnit()));
      DialogFactory_MembersInjector.setDistanceUnit(instance, Preconditions.checkNotNullFromComponent(applicationComponent.distanceUnit()));
      return instance;
    }

    /**
     * Uses only parent values, so this is where recursion ends. If context() or
     * resourceRetriever() returns null, every object that depends on UserDetails fails to inject.
     */
    @CanIgnoreReturnValue
    private UserDetails injectUserDetails(UserDetails instance) {
      UserDetails_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.context()));
      UserDetails_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      return instance;
    }

    /**
     * The Lifecycle is set through the base presenter's injector, Presenter_MembersInjector,
     * before the subclass's own members. It is read from the ViewModule on every call.
     */
    @CanIgnoreReturnValue
    private FitzoneSelectionPresenter injectFitzoneSelectionPresenter(
        FitzoneSelectionPresenter instance) {
      Presenter_MembersInjector.injectLifecycle(instance, ViewModule_ProvidesLifecycleFactory.provideLifecycle(viewModule));
      FitzoneSelectionPresenter_MembersInjector.injectInteractor(instance, fitzoneSelectionItemInteractor());
      FitzoneSelectionPresenter_MembersInjector.injectUserDetails(instance, userDetails());
      return instance;
    }

    /**
     * The requester set here brings two UserDetails, and this helper adds a third.
     */
    @CanIgnoreReturnValue
    private FitzoneSelectionItemInteractor injectFitzoneSelectionItemInteractor(
        FitzoneSelectionItemInteractor instance) {
      FitzoneSelectionItemInteractor_MembersInjector.injectFitzoneZoneRequester(instance, fitzoneZoneRequester());
      FitzoneSelectionItemInteractor_MembersInjector.injectUserDetails(instance, userDetails());
      return instance;
    }

    /**
     * The nine device and controller members are set before the context. Each is fully built,
     * including its own ClubFeatures and UserDetails, before it is handed over.
     */
    @CanIgnoreReturnValue
    private BluetoothDeviceHeartRateInteractor injectBluetoothDeviceHeartRateInteractor(
        BluetoothDeviceHeartRateInteractor instance) {
      BluetoothDeviceHeartRateInteractor_MembersInjector.setNeoHealthGo(instance, neoHealthGo());
      BluetoothDeviceHeartRateInteractor_MembersInjector.setNeoHealthPulse(instance, neoHealthPulse());
      BluetoothDeviceHeartRateInteractor_MembersInjector.setNeoHealthBeat(instance, neoHealthBeat());
      BluetoothDeviceHeartRateInteractor_MembersInjector.setPolarDevice(instance, polarDevice());
      BluetoothDeviceHeartRateInteractor_MembersInjector.setGarminDevice(instance, garminDevice());
      BluetoothDeviceHeartRateInteractor_MembersInjector.setMyzoneDevice(instance, myzoneDevice());
      BluetoothDeviceHeartRateInteractor_MembersInjector.setOtherOpenBluetoothDevice(instance, otherOpenBluetoothDevice());
      BluetoothDeviceHeartRateInteractor_MembersInjector.setOpenBluetoothHeartRateController(instance, openBluetoothHeartRateController());
      BluetoothDeviceHeartRateInteractor_MembersInjector.setNeoHealthGoHeartRateController(instance, neoHealthGoHeartRateController());
      BluetoothDeviceHeartRateInteractor_MembersInjector.setContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.context()));
      return instance;
    }

    /**
     * Same four members as every device model below: ClubFeatures, package manager, resource
     * retriever and UserDetails.
     */
    @CanIgnoreReturnValue
    private GarminDevice injectGarminDevice(GarminDevice instance) {
      GarminDevice_MembersInjector.injectClubFeatures(instance, clubFeatures());
      GarminDevice_MembersInjector.injectPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
      GarminDevice_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      GarminDevice_MembersInjector.injectUserDetails(instance, userDetails());
      return instance;
    }

    @CanIgnoreReturnValue
    private PolarDevice injectPolarDevice(PolarDevice instance) {
      PolarDevice_MembersInjector.injectClubFeatures(instance, clubFeatures());
      PolarDevice_MembersInjector.injectPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
      PolarDevice_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      PolarDevice_MembersInjector.injectUserDetails(instance, userDetails());
      return instance;
    }

    @CanIgnoreReturnValue
    private MyzoneDevice injectMyzoneDevice(MyzoneDevice instance) {
      MyzoneDevice_MembersInjector.injectClubFeatures(instance, clubFeatures());
      MyzoneDevice_MembersInjector.injectPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
      MyzoneDevice_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      MyzoneDevice_MembersInjector.injectUserDetails(instance, userDetails());
      return instance;
    }

    /**
     * Uses set-style injectors and sets UserDetails before the resource retriever. The values
     * match those the inject-style device models receive.
     */
    @CanIgnoreReturnValue
    private NeoHealthGo injectNeoHealthGo(NeoHealthGo instance) {
      NeoHealthGo_MembersInjector.setClubFeatures(instance, clubFeatures());
      NeoHealthGo_MembersInjector.setPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
      NeoHealthGo_MembersInjector.setUserDetails(instance, userDetails());
      NeoHealthGo_MembersInjector.setResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      return instance;
    }

    @CanIgnoreReturnValue
    private NeoHealthBeat injectNeoHealthBeat(NeoHealthBeat instance) {
      NeoHealthBeat_MembersInjector.injectClubFeatures(instance, clubFeatures());
      NeoHealthBeat_MembersInjector.injectPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
      NeoHealthBeat_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      NeoHealthBeat_MembersInjector.injectUserDetails(instance, userDetails());
      return instance;
    }

    @CanIgnoreReturnValue
    private NeoHealthPulse injectNeoHealthPulse(NeoHealthPulse instance) {
      NeoHealthPulse_MembersInjector.injectClubFeatures(instance, clubFeatures());
      NeoHealthPulse_MembersInjector.injectPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
      NeoHealthPulse_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      NeoHealthPulse_MembersInjector.injectUserDetails(instance, userDetails());
      return instance;
    }

    @CanIgnoreReturnValue
    private OtherOpenBluetoothDevice injectOtherOpenBluetoothDevice(
        OtherOpenBluetoothDevice instance) {
      OtherOpenBluetoothDevice_MembersInjector.injectClubFeatures(instance, clubFeatures());
      OtherOpenBluetoothDevice_MembersInjector.injectPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
      OtherOpenBluetoothDevice_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      OtherOpenBluetoothDevice_MembersInjector.injectUserDetails(instance, userDetails());
      return instance;
    }

    /**
     * Only the application context is needed.
     */
    @CanIgnoreReturnValue
    private OpenBluetoothHeartRateController injectOpenBluetoothHeartRateController(
        OpenBluetoothHeartRateController instance) {
      OpenBluetoothHeartRateController_MembersInjector.setContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext()));
      return instance;
    }

    @CanIgnoreReturnValue
    private NeoHealthOnyx injectNeoHealthOnyx(NeoHealthOnyx instance) {
      NeoHealthOnyx_MembersInjector.injectClubFeatures(instance, clubFeatures());
      NeoHealthOnyx_MembersInjector.injectPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
      NeoHealthOnyx_MembersInjector.injectUserDetails(instance, userDetails());
      NeoHealthOnyx_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      return instance;
    }

    @CanIgnoreReturnValue
    private NeoHealthOnyxSe injectNeoHealthOnyxSe(NeoHealthOnyxSe instance) {
      NeoHealthOnyxSe_MembersInjector.injectClubFeatures(instance, clubFeatures());
      NeoHealthOnyxSe_MembersInjector.injectPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
      NeoHealthOnyxSe_MembersInjector.injectUserDetails(instance, userDetails());
      NeoHealthOnyxSe_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      return instance;
    }

    /**
     * The device model built here is new, so it is not the same object as the one set on the
     * heart-rate interactor or on the connection content.
     */
    @CanIgnoreReturnValue
    private NeoHealthGoHeartRateController injectNeoHealthGoHeartRateController(
        NeoHealthGoHeartRateController instance) {
      NeoHealthGoHeartRateController_MembersInjector.setNeoHealthGo(instance, neoHealthGo());
      NeoHealthGoHeartRateController_MembersInjector.setApplicationContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext()));
      return instance;
    }

    /**
     * Sets the command factory, device model, distance unit and UserDetails. The command factory
     * depends only on context(), so it adds no UserDetails of its own.
     */
    @CanIgnoreReturnValue
    private NeoHealthGoController injectNeoHealthGoController(NeoHealthGoController instance) {
      NeoHealthGoController_MembersInjector.setNeoHealthGoCommandFactory(instance, neoHealthGoCommandFactory());
      NeoHealthGoController_MembersInjector.setNeoHealthGo(instance, neoHealthGo());
      NeoHealthGoController_MembersInjector.setDistanceUnit(instance, Preconditions.checkNotNullFromComponent(applicationComponent.distanceUnit()));
      NeoHealthGoController_MembersInjector.setUserDetails(instance, userDetails());
      return instance;
    }

    @CanIgnoreReturnValue
    private NeoHealthGoCommandFactory injectNeoHealthGoCommandFactory(
        NeoHealthGoCommandFactory instance) {
      NeoHealthGoCommandFactory_MembersInjector.setContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.context()));
      return instance;
    }

    /**
     * The profile packet factory carries its own device model, separate from the one set just
     * before by injectOnyx. The measurement bus is created with new for this controller alone.
     */
    @CanIgnoreReturnValue
    private NeoHealthOnyxController injectNeoHealthOnyxController(NeoHealthOnyxController instance) {
      NeoHealthOnyxController_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext()));
      NeoHealthOnyxController_MembersInjector.injectOnyx(instance, neoHealthOnyx());
      NeoHealthOnyxController_MembersInjector.injectUserProfilePacketFactory(instance, neoHealthOnyxUserProfilePacketFactory());
      NeoHealthOnyxController_MembersInjector.injectMeasurementBus(instance, new NeoHealthOnyxMeasurementBus());
      return instance;
    }

    /**
     * Sets the application context, a new device model, a measurement bus made with new and a
     * UserDetails. None of these is shared with the first pairing controller.
     */
    @CanIgnoreReturnValue
    private NeoHealthOnyxSeController injectNeoHealthOnyxSeController(
        NeoHealthOnyxSeController instance) {
      NeoHealthOnyxSeController_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext()));
      NeoHealthOnyxSeController_MembersInjector.injectSe(instance, neoHealthOnyxSe());
      NeoHealthOnyxSeController_MembersInjector.injectMeasurementBus(instance, new NeoHealthOnyxMeasurementBus());
      NeoHealthOnyxSeController_MembersInjector.injectUserDetails(instance, userDetails());
      return instance;
    }

    /**
     * The parent's weight unit system is checked against null before it is set.
     */
    @CanIgnoreReturnValue
    private NeoHealthOnyxUserProfilePacketFactory injectNeoHealthOnyxUserProfilePacketFactory(
        NeoHealthOnyxUserProfilePacketFactory instance) {
      NeoHealthOnyxUserProfilePacketFactory_MembersInjector.injectWeightUnitSystem(instance, Preconditions.checkNotNullFromComponent(applicationComponent.weightUnitSystem()));
      NeoHealthOnyxUserProfilePacketFactory_MembersInjector.injectNeoHealthOnyx(instance, neoHealthOnyx());
      return instance;
    }

    @CanIgnoreReturnValue
    private AccuniqBC380 injectAccuniqBC380(AccuniqBC380 instance) {
      AccuniqBC380_MembersInjector.injectClubFeatures(instance, clubFeatures());
      AccuniqBC380_MembersInjector.injectPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
      AccuniqBC380_MembersInjector.injectUserDetails(instance, userDetails());
      AccuniqBC380_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      return instance;
    }

    @CanIgnoreReturnValue
    private Inbody570 injectInbody570(Inbody570 instance) {
      Inbody570_MembersInjector.injectClubFeatures(instance, clubFeatures());
      Inbody570_MembersInjector.injectPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
      Inbody570_MembersInjector.injectUserDetails(instance, userDetails());
      Inbody570_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      return instance;
    }

    /**
     * Same four members as the standard device models.
     */
    @CanIgnoreReturnValue
    private Inbody570Classic injectInbody570Classic(Inbody570Classic instance) {
      Inbody570Classic_MembersInjector.injectClubFeatures(instance, clubFeatures());
      Inbody570Classic_MembersInjector.injectPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
      Inbody570Classic_MembersInjector.injectUserDetails(instance, userDetails());
      Inbody570Classic_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      return instance;
    }

    /**
     * Eight controllers, then analytics and the application context. The pulse controller is the
     * only one created with new, so it gets no members from this component.
     */
    @CanIgnoreReturnValue
    private BluetoothDeviceBondInteractor injectBluetoothDeviceBondInteractor(
        BluetoothDeviceBondInteractor instance) {
      BluetoothDeviceBondInteractor_MembersInjector.setNeoHealthOnyxController(instance, neoHealthOnyxController());
      BluetoothDeviceBondInteractor_MembersInjector.setNeoHealthOnyxSeController(instance, neoHealthOnyxSeController());
      BluetoothDeviceBondInteractor_MembersInjector.setNeoHealthGoController(instance, neoHealthGoController());
      BluetoothDeviceBondInteractor_MembersInjector.setNeoHealthPulseController(instance, new NeoHealthPulseController());
      BluetoothDeviceBondInteractor_MembersInjector.setInbodyController(instance, inbodyController());
      BluetoothDeviceBondInteractor_MembersInjector.setInbodyClassicController(instance, inbodyClassicController());
      BluetoothDeviceBondInteractor_MembersInjector.setAccuniqController(instance, accuniqController());
      BluetoothDeviceBondInteractor_MembersInjector.setTanitaController(instance, tanitaController());
      BluetoothDeviceBondInteractor_MembersInjector.setAnalyticsInteractor(instance, analyticsInteractor());
      BluetoothDeviceBondInteractor_MembersInjector.setContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext()));
      return instance;
    }

    /**
     * Takes the application context, UserDetails, a device model and a new bus. There is no
     * Lifecycle, in contrast to the three controllers below.
     */
    @CanIgnoreReturnValue
    private InbodyController injectInbodyController(InbodyController instance) {
      InbodyController_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext()));
      InbodyController_MembersInjector.injectUserDetails(instance, userDetails());
      InbodyController_MembersInjector.injectInbody570(instance, inbody570());
      InbodyController_MembersInjector.injectBodyScanMeasurementBus(instance, new BodyScanMeasurementBus());
      return instance;
    }

    /**
     * Sets the device model first, then the ViewModule Lifecycle, a new bus and a UserDetails.
     */
    @CanIgnoreReturnValue
    private InbodyClassicController injectInbodyClassicController(
        InbodyClassicController instance) {
      InbodyClassicController_MembersInjector.injectInbody570Classic(instance, inbody570Classic());
      InbodyClassicController_MembersInjector.injectLifecycle(instance, ViewModule_ProvidesLifecycleFactory.provideLifecycle(viewModule));
      InbodyClassicController_MembersInjector.injectBodyScanMeasurementBus(instance, new BodyScanMeasurementBus());
      InbodyClassicController_MembersInjector.injectUserDetails(instance, userDetails());
      return instance;
    }

    /**
     * Takes a device model, the Lifecycle and a new bus, with no context or UserDetails.
     */
    @CanIgnoreReturnValue
    private AccuniqController injectAccuniqController(AccuniqController instance) {
      AccuniqController_MembersInjector.injectAccuniqBC380(instance, accuniqBC380());
      AccuniqController_MembersInjector.injectLifecycle(instance, ViewModule_ProvidesLifecycleFactory.provideLifecycle(viewModule));
      AccuniqController_MembersInjector.injectBodyScanMeasurementBus(instance, new BodyScanMeasurementBus());
      return instance;
    }

    /**
     * The context is set first and the Lifecycle last. The bus is new for this controller.
     */
    @CanIgnoreReturnValue
    private TanitaController injectTanitaController(TanitaController instance) {
      TanitaController_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext()));
      TanitaController_MembersInjector.injectUserDetails(instance, userDetails());
      TanitaController_MembersInjector.injectBodyScanMeasurementBus(instance, new BodyScanMeasurementBus());
      TanitaController_MembersInjector.injectLifecycle(instance, ViewModule_ProvidesLifecycleFactory.provideLifecycle(viewModule));
      return instance;
    }

    @CanIgnoreReturnValue
    private PermissionRequester injectPermissionRequester(PermissionRequester instance) {
      PermissionRequester_MembersInjector.injectActivity(instance, ViewModule_ProvidesActivityFactory.provideActivity(viewModule));
      return instance;
    }

    /**
     * Sets members only, because analyticsInteractor() has already passed the application context
     * to the constructor.
     */
    @CanIgnoreReturnValue
    private AnalyticsInteractor injectAnalyticsInteractor(AnalyticsInteractor instance) {
      AnalyticsInteractor_MembersInjector.injectUserDetails(instance, userDetails());
      AnalyticsInteractor_MembersInjector.injectClubFeatures(instance, clubFeatures());
      AnalyticsInteractor_MembersInjector.injectGoalRetrieveInteractor(instance, goalRetrieveInteractor());
      return instance;
    }

    /**
     * Public entry point. It delegates to the private helper and ignores the returned value, which
     * is the same object that was passed in.
     */
    @Override
    public void injectDeviceConnectionContent(DeviceConnectionBottomSheetContent content) {
      injectDeviceConnectionBottomSheetContent(content);
    }

    /**
     * Entry point for list rows. It is called once per view holder, and each call reads the
     * parent's primary color again.
     */
    @Override
    public void injectDeviceConnectionViewHolder(DeviceConnectionListAdapter.ViewHolder holder) {
      injectDeviceConnectionListAdapterViewHolder(holder);
    }

    /**
     * Entry point for the general scanner dialog. Only base dialog members are set.
     */
    @Override
    public void injectBleDeviceScannerDialog(BLEDeviceScannerDialog dialog) {
      injectBLEDeviceScannerDialog(dialog);
    }

    /**
     * Entry point for the second scanner dialog, which also receives its own pairing controller.
     */
    @Override
    public void injectOnyxSeDeviceScannerDialog(OnyxSeDeviceScannerDialog dialog) {
      injectOnyxSeDeviceScannerDialogMembers(dialog);
    }

    /**
     * Entry point for the zone-selection sheet. One call builds the whole zone chain.
     */
    @Override
    public void injectFitzoneSelectionContent(FitzoneSelectionBottomSheetContent content) {
      injectFitzoneSelectionBottomSheetContent(content);
    }

    /**
     * Sets only the base dialog members. The resource retriever here is the parent's
     * dialogResourceRetriever(), not the general resourceRetriever() used elsewhere.
     */
    @CanIgnoreReturnValue
    private BLEDeviceScannerDialog injectBLEDeviceScannerDialog(BLEDeviceScannerDialog instance) {
      BrandAwareBaseDialog_MembersInjector.injectAccentColor(instance, Preconditions.checkNotNullFromComponent(applicationComponent.accentColor()));
      BrandAwareBaseDialog_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.dialogResourceRetriever()));
      return instance;
    }

    /**
     * Sets the base dialog members first, then its own controller. That controller is a separate
     * object from the one inside the bond interactor.
     */
    @CanIgnoreReturnValue
    private OnyxSeDeviceScannerDialog injectOnyxSeDeviceScannerDialogMembers(
        OnyxSeDeviceScannerDialog instance) {
      BrandAwareBaseDialog_MembersInjector.injectAccentColor(instance, Preconditions.checkNotNullFromComponent(applicationComponent.accentColor()));
      BrandAwareBaseDialog_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.dialogResourceRetriever()));
      OnyxSeDeviceScannerDialog_MembersInjector.injectOnyxSeController(instance, neoHealthOnyxSeController());
      return instance;
    }

    /**
     * Sets only the primary color, so injecting a row builds no other object.
     */
    @CanIgnoreReturnValue
    private DeviceConnectionListAdapter.ViewHolder injectDeviceConnectionListAdapterViewHolder(
        DeviceConnectionListAdapter.ViewHolder instance) {
      DeviceConnectionListAdapter_ViewHolder_MembersInjector.injectPrimaryColor(instance, Preconditions.checkNotNullFromComponent(applicationComponent.primaryColor()));
      return instance;
    }

    /**
     * Largest graph in the component. The seven device models, dialog factory and permission
     * requester set directly here are separate objects from those inside the bond and heart-rate
     * interactors. ClubFeatures is set last and is also a separate object.
     */
    @CanIgnoreReturnValue
    private DeviceConnectionBottomSheetContent injectDeviceConnectionBottomSheetContent(
        DeviceConnectionBottomSheetContent instance) {
      DeviceConnectionBottomSheetContent_MembersInjector.injectDialogFactory(instance, dialogFactory());
      DeviceConnectionBottomSheetContent_MembersInjector.injectPermissionRequester(instance, permissionRequester());
      DeviceConnectionBottomSheetContent_MembersInjector.injectNeoHealthGo(instance, neoHealthGo());
      DeviceConnectionBottomSheetContent_MembersInjector.injectNeoHealthBeat(instance, neoHealthBeat());
      DeviceConnectionBottomSheetContent_MembersInjector.injectNeoHealthPulse(instance, neoHealthPulse());
      DeviceConnectionBottomSheetContent_MembersInjector.injectGarminDevice(instance, garminDevice());
      DeviceConnectionBottomSheetContent_MembersInjector.injectPolarDevice(instance, polarDevice());
      DeviceConnectionBottomSheetContent_MembersInjector.injectMyzoneDevice(instance, myzoneDevice());
      DeviceConnectionBottomSheetContent_MembersInjector.injectOtherBluetoothDevice(instance, otherOpenBluetoothDevice());
      DeviceConnectionBottomSheetContent_MembersInjector.injectAnalyticsInteractor(instance, analyticsInteractor());
      DeviceConnectionBottomSheetContent_MembersInjector.injectBondInteractor(instance, bluetoothDeviceBondInteractor());
      DeviceConnectionBottomSheetContent_MembersInjector.injectHeartRateInteractor(instance, bluetoothDeviceHeartRateInteractor());
      DeviceConnectionBottomSheetContent_MembersInjector.injectLifecycle(instance, ViewModule_ProvidesLifecycleFactory.provideLifecycle(viewModule));
      DeviceConnectionBottomSheetContent_MembersInjector.injectClubFeatures(instance, clubFeatures());
      return instance;
    }

    /**
     * Only the presenter is set. That single call builds the full zone chain, including four
     * UserDetails.
     */
    @CanIgnoreReturnValue
    private FitzoneSelectionBottomSheetContent injectFitzoneSelectionBottomSheetContent(
        FitzoneSelectionBottomSheetContent instance) {
      FitzoneSelectionBottomSheetContent_MembersInjector.injectPresenter(instance, fitzoneSelectionPresenter());
      return instance;
    }
  }

  /**
   * Has only a private constructor and no fields or methods.
   */
  public static final class Builder {
    private Builder() {
    }
  }
}
