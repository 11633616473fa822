/*
 * Builds the objects behind the food tracker's views. A Builder collects a view, an activity, a
 * presentation ResourceRetriever, two application-level components and two optional modules, and
 * build() passes them to FoodViewComponentImpl. Each public inject method fills the members of an
 * existing widget, card, bottom sheet, dialog or view holder through a private injectX helper.
 * That helper calls createX helpers, which construct each dependency and inject its members in
 * turn. Nothing is cached: every createX call allocates new objects, and only the builder inputs
 * and the values the two application components return are reused across targets.
 */
package velrato.virtuagym.foodtracker.data.injection.component;

import android.content.Context;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.DaggerGenerated;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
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
import velrato.android.common.data.api.UserCredentialsProvider_MembersInjector;
import velrato.android.common.domain.conversion.DateFormatter;
import velrato.android.common.domain.conversion.DateFormatter_Factory;
import velrato.android.common.domain.conversion.DateFormatter_MembersInjector;
import velrato.android.common.domain.conversion.DurationFormatter;
import velrato.android.common.presentation.base.Presenter_MembersInjector;
import velrato.android.common.presentation.permission.PermissionRequester;
import velrato.android.common.presentation.permission.PermissionRequester_Factory;
import velrato.android.common.presentation.permission.PermissionRequester_MembersInjector;
import velrato.android.common.presentation.widget.bottomsheet.monthcalendar.MonthCalendarBottomSheetContent;
import velrato.android.common.presentation.widget.bottomsheet.monthcalendar.MonthCalendarBottomSheetContent_MembersInjector;
import velrato.android.common.presentation.widget.bottomsheet.monthcalendar._page.CalendarPageBus;
import velrato.android.common.presentation.widget.bottomsheet.monthcalendar._page.CalendarPageBus_Factory;
import velrato.android.common.presentation.widget.bottomsheet.monthcalendar._page.view.CalendarDayViewHolder;
import velrato.android.common.presentation.widget.bottomsheet.monthcalendar._page.view.CalendarDayViewHolder_MembersInjector;
import velrato.android.common.presentation.widget.card.base.BaseCardView_MembersInjector;
import velrato.android.common.presentation.widget.contentwidget.ContentBaseWidget;
import velrato.android.common.presentation.widget.contentwidget.ContentBaseWidget_MembersInjector;
import velrato.android.common.presentation.widget.dialog.DialogFactory;
import velrato.android.common.presentation.widget.dialog.DialogFactory_Factory;
import velrato.android.common.presentation.widget.dialog.DialogFactory_MembersInjector;
import velrato.android.common.presentation.widget.dialog.becomepro.BecomeProController;
import velrato.android.common.presentation.widget.dialog.becomepro.BecomeProController_Factory;
import velrato.android.common.presentation.widget.dialog.becomepro.BecomeProController_MembersInjector;
import velrato.android.common.presentation.widget.graph.TimeFrameFactory;
import velrato.android.common.presentation.widget.graph.TimeFrameFactory_Factory;
import velrato.android.common.presentation.widget.graph.TimeFrameFactory_MembersInjector;
import velrato.android.common.presentation.widget.tabbutton.BrandAwareFilledSelectionButton;
import velrato.android.common.presentation.widget.tabbutton.BrandAwareFilledSelectionButton_MembersInjector;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.UserDetails_Factory;
import velrato.android.common.structure.domain.UserDetails_MembersInjector;
import velrato.android.common.structure.domain.conversion.DimensionConverter;
import velrato.android.common.structure.domain.conversion.DimensionConverter_Factory;
import velrato.android.common.structure.domain.conversion.DimensionConverter_MembersInjector;
import velrato.android.common.structure.domain.conversion.DurationComposer_Factory;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.model.club.ClubFeatures_Factory;
import velrato.android.common.structure.domain.model.plandefinition.GoalRetrieveInteractor;
import velrato.android.common.structure.domain.model.plandefinition.GoalRetrieveInteractor_Factory;
import velrato.android.common.structure.domain.model.plandefinition.GoalRetrieveInteractor_MembersInjector;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncBus_Factory;
import velrato.android.common.structure.injection.component.ApplicationComponent;
import velrato.android.common.structure.presentation.progresstracker.presenter.graph.ChartYAxisDurationFormatter;
import velrato.android.common.structure.presentation.progresstracker.presenter.graph.ChartYAxisDurationFormatter_Factory;
import velrato.android.common.structure.presentation.progresstracker.presenter.graph.ChartYAxisDurationFormatter_MembersInjector;
import velrato.android.common.structure.presentation.screen.devsettings.model.DevSettingsModel;
import velrato.android.common.structure.presentation.screen.devsettings.model.DevSettingsModel_Factory;
import velrato.android.common.ui.dialog.base.BrandAwareBaseDialog_MembersInjector;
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
import velrato.android.features.connections.presentation.screen.devicesconnections.list.ActiveConnectionsAdapter_ViewHolder_MembersInjector;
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
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxMeasurementBus_Factory;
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
import velrato.android.features.devices.presentation.deviceconnection.DeviceConnectionBottomSheetContent;
import velrato.android.features.devices.presentation.deviceconnection.DeviceConnectionBottomSheetContent_MembersInjector;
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
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper_Factory;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper_MembersInjector;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricRepository;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricRepository_Factory;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricRepository_MembersInjector;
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
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionInteractor;
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionInteractor_Factory;
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionInteractor_MembersInjector;
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionListItemFactory;
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionListItemFactory_Factory;
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionListItemMapper;
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionListItemMapper_Factory;
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionListItemMapper_MembersInjector;
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionMapper_MembersInjector;
import velrato.android.features.progress.presentation.bodycomposition.presenter.PieChartItemMapper;
import velrato.android.features.progress.presentation.bodycomposition.presenter.PieChartItemMapper_Factory;
import velrato.android.features.progress.presentation.bodycomposition.presenter.PieChartItemMapper_MembersInjector;
import velrato.android.features.progress.presentation.screen.detail.model.BodyMetricValueUnitFormatter;
import velrato.android.features.progress.presentation.screen.detail.model.BodyMetricValueUnitFormatter_Factory;
import velrato.android.features.progress.presentation.screen.detail.model.BodyMetricValueUnitFormatter_MembersInjector;
import velrato.android.features.progress.presentation.screen.detail.model.graph.DeltaValueFormatter;
import velrato.android.features.progress.presentation.screen.detail.model.graph.DeltaValueFormatter_Factory;
import velrato.android.features.progress.presentation.screen.detail.model.graph.DeltaValueFormatter_MembersInjector;
import velrato.android.features.progress.presentation.screen.detail.model.graph.TimeFrameSelector;
import velrato.android.features.progress.presentation.screen.detail.model.graph.TimeFrameSelector_Factory;
import velrato.android.features.progress.presentation.screen.detail.model.graph.TimeFrameSelector_MembersInjector;
import velrato.android.features.progress.presentation.screen.detail.view.list.ProgressDetailGraphItemDelegateAdapter_ViewHolder_MembersInjector;
import velrato.android.features.progress.presentation.screen.detail.view.list.ProgressDetailListItemDelegateAdapter_ViewHolder_MembersInjector;
import velrato.android.features.progress.presentation.widget.bodycomposition.card.presenter.BodyCompositionCardPresenter;
import velrato.android.features.progress.presentation.widget.bodycomposition.card.presenter.BodyCompositionCardPresenter_Factory;
import velrato.android.features.progress.presentation.widget.bodycomposition.card.presenter.BodyCompositionCardPresenter_MembersInjector;
import velrato.android.features.progress.presentation.widget.bodycomposition.card.view.BodyCompositionCard;
import velrato.android.features.progress.presentation.widget.bodycomposition.card.view.BodyCompositionCard_MembersInjector;
import velrato.android.features.progress.presentation.widget.card.model.ProgressCardModel;
import velrato.android.features.progress.presentation.widget.card.model.ProgressCardModel_Factory;
import velrato.android.features.progress.presentation.widget.card.model.ProgressCardModel_MembersInjector;
import velrato.android.features.progress.presentation.widget.card.presenter.ProgressCardPresenter;
import velrato.android.features.progress.presentation.widget.card.presenter.ProgressCardPresenter_Factory;
import velrato.android.features.progress.presentation.widget.card.presenter.ProgressCardPresenter_MembersInjector;
import velrato.android.features.progress.presentation.widget.card.view.ProgressCard;
import velrato.android.features.progress.presentation.widget.card.view.ProgressCard_MembersInjector;
import velrato.virtuagym.foodtracker.data.injection.module.FoodLibraryNavigationModule;
import velrato.virtuagym.foodtracker.data.injection.module.FoodLibraryNavigationModule_ProvideExternalConnectionsNavigatorFactory;
import velrato.virtuagym.foodtracker.data.injection.module.FoodLibraryNavigationModule_ProvideProNavigatorFactory;
import velrato.virtuagym.foodtracker.data.injection.module.FoodLibraryNavigationModule_ProvideProgressNavigatorFactory;
import velrato.virtuagym.foodtracker.data.injection.module.FoodProgressModule;
import velrato.virtuagym.foodtracker.data.injection.module.FoodProgressModule_ProvidesProgressCardBottomBarPresenterFactory;
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator;
import velrato.virtuagym.foodtracker.presentation.screen.progress.FoodProgressCardBottomBarPresenter;
import velrato.virtuagym.foodtracker.presentation.screen.progress.FoodProgressCardBottomBarPresenter_Factory;
import velrato.virtuagym.foodtracker.presentation.screen.progress.FoodProgressCardBottomBarPresenter_MembersInjector;

/**
 * Entry point that exposes only the static builder(). Its private constructor keeps the class
 * itself from being instantiated, so all work goes through Builder and the component it returns.
 */
@DaggerGenerated
public final class DaggerFoodViewComponent {
  private DaggerFoodViewComponent() {
  }

  /**
   * Returns a new Builder on each call, so values set on one builder never leak into another.
   * Typical use is builder(), the setters in any order, then build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Gathers the inputs for one component. Setters may be called in any order and more than once;
   * the last value wins. build() validates the five required inputs and substitutes defaults only
   * for the two modules, which are the only inputs that may be left unset.
   */
  public static final class Builder {
    /**
     * Source of every Context in the graph. view.getContext() is called each time a dependency
     * needing a Context is built, not once when the component is created.
     */
    private View view;
    /**
     * Supplies Lifecycle to presenters and several device controllers through getLifecycle(). It
     * is also handed directly to dialogs, navigators, the permission requester and the bottom-bar
     * presenter.
     */
    private FragmentActivity activity;
    /**
     * The presentation-layer retriever given to most objects here. It is a different binding from
     * applicationComponent.resourceRetriever(), which UserDetails, ActAsOtherAccountProvider and
     * SwitchingProvider id 1 use instead.
     */
    private velrato.android.common.presentation.resource.ResourceRetriever resourceRetriever;
    /**
     * Food application component. It supplies the database, prefs, package manager, speed and
     * distance units, and the structure-layer ResourceRetriever. Each of these is fetched again on
     * every use.
     */
    private FoodApplicationComponent applicationComponent;
    /**
     * Shared application component. It supplies the accent colour, the primary colour and the
     * weight unit system, each fetched again on every injection rather than stored here.
     */
    private ApplicationComponent commonApplicationComponent;
    /**
     * Optional. When unset, build() creates a default. Its provider methods turn a Navigator into
     * the progress, pro and external-connections navigators that presenters receive.
     */
    private FoodLibraryNavigationModule foodLibraryNavigationModule;
    /**
     * Optional and defaulted like the navigation module. Its provider method receives the
     * food-specific bottom-bar presenter, and its return value is what ProgressCardPresenter gets.
     */
    private FoodProgressModule foodProgressModule;

    private Builder() {
    }

    /**
     * Every setter rejects null immediately through Preconditions.checkNotNull, which throws
     * NullPointerException. build() therefore sees either an unset field or a real value, never an
     * explicit null. Setters return this so calls can be chained.
     */
    public Builder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Only the reference is stored. The activity's Lifecycle is read later, when presenters and
     * controllers are built during injection.
     */
    public Builder activity(FragmentActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    public Builder resourceRetriever(velrato.android.common.presentation.resource.ResourceRetriever resourceRetriever) {
      this.resourceRetriever = Preconditions.checkNotNull(resourceRetriever);
      return this;
    }

    public Builder applicationComponent(FoodApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public Builder commonApplicationComponent(ApplicationComponent commonApplicationComponent) {
      this.commonApplicationComponent = Preconditions.checkNotNull(commonApplicationComponent);
      return this;
    }

    /**
     * Supplying a module here replaces the default instance build() would otherwise create, which
     * lets a caller change how navigators are derived.
     */
    public Builder foodLibraryNavigationModule(FoodLibraryNavigationModule foodLibraryNavigationModule) {
      this.foodLibraryNavigationModule = Preconditions.checkNotNull(foodLibraryNavigationModule);
      return this;
    }

    public Builder foodProgressModule(FoodProgressModule foodProgressModule) {
      this.foodProgressModule = Preconditions.checkNotNull(foodProgressModule);
      return this;
    }

    /**
     * Checks the five required inputs in a fixed order: view, activity, resource retriever, food
     * component, then common component. The first one missing raises IllegalStateException naming
     * its type. Only after all checks pass are the modules defaulted and the component created.
     */
    public velrato.virtuagym.foodtracker.data.injection.component.FoodViewComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      Preconditions.checkBuilderRequirement(activity, FragmentActivity.class);
      Preconditions.checkBuilderRequirement(resourceRetriever, velrato.android.common.presentation.resource.ResourceRetriever.class);
      Preconditions.checkBuilderRequirement(applicationComponent, FoodApplicationComponent.class);
      Preconditions.checkBuilderRequirement(commonApplicationComponent, ApplicationComponent.class);
      // The default is written back into the builder field. A second build() on the same builder
      // therefore reuses this module instance instead of making another, while still creating a
      // separate component.
      if (foodLibraryNavigationModule == null) {
        this.foodLibraryNavigationModule = new FoodLibraryNavigationModule();
      }
      if (foodProgressModule == null) {
        this.foodProgressModule = new FoodProgressModule();
      }
      return new FoodViewComponentImpl(view, activity, resourceRetriever, applicationComponent, commonApplicationComponent, foodLibraryNavigationModule, foodProgressModule);
    }
  }

  /**
   * Holds the builder inputs unchanged for its lifetime. All object construction happens inside
   * the inject calls, so creating the component only stores references and fetches nothing from
   * the upstream components.
   */
  private static final class FoodViewComponentImpl implements velrato.virtuagym.foodtracker.data.injection.component.FoodViewComponent {
    private final View view;
    private final FragmentActivity activity;
    private final velrato.android.common.presentation.resource.ResourceRetriever resourceRetriever;
    private final FoodApplicationComponent applicationComponent;
    private final ApplicationComponent commonApplicationComponent;
    private final FoodLibraryNavigationModule foodLibraryNavigationModule;
    private final FoodProgressModule foodProgressModule;

    private final FoodViewComponentImpl foodViewComponentImpl = this;

    /**
     * Stores the arguments without checking them, because Builder.build() has already rejected
     * missing required inputs and filled in both modules.
     */
    private FoodViewComponentImpl(View viewParam, FragmentActivity activityParam, velrato.android.common.presentation.resource.ResourceRetriever resourceRetrieverParam, FoodApplicationComponent applicationComponentParam, ApplicationComponent commonApplicationComponentParam, FoodLibraryNavigationModule foodLibraryNavigationModuleParam, FoodProgressModule foodProgressModuleParam) {
      this.view = viewParam;
      this.activity = activityParam;
      this.resourceRetriever = resourceRetrieverParam;
      this.applicationComponent = applicationComponentParam;
      this.commonApplicationComponent = commonApplicationComponentParam;
      this.foodLibraryNavigationModule = foodLibraryNavigationModuleParam;
      this.foodProgressModule = foodProgressModuleParam;
    }

    /**
     * Each injectX helper sets a target's members in order and returns the same instance, so a
     * createX helper can construct and inject in one expression. checkNotNullFromComponent turns a
     * null returned by an upstream component method into a NullPointerException at injection time
     * instead of leaving a null member.
     */
    @CanIgnoreReturnValue
    private ContentBaseWidget injectContentBaseWidget(ContentBaseWidget instance) {
      ContentBaseWidget_MembersInjector.injectAccentColor(instance, Preconditions.checkNotNullFromComponent(commonApplicationComponent.accentColor()));
      return instance;
    }

    /**
     * Needs only the primary colour. It is fetched from the common component on each call, not
     * cached here.
     */
    @CanIgnoreReturnValue
    private BrandAwareFilledSelectionButton injectBrandAwareFilledSelectionButton(BrandAwareFilledSelectionButton instance) {
      BrandAwareFilledSelectionButton_MembersInjector.injectPrimaryColor(instance, Preconditions.checkNotNullFromComponent(commonApplicationComponent.primaryColor()));
      return instance;
    }

    /**
     * All four members are built anew for this sheet. Its CalendarPageBus is therefore a different
     * object from the bus any CalendarDayViewHolder receives through this component, since
     * createCalendarPageBus keeps no instance.
     */
    @CanIgnoreReturnValue
    private MonthCalendarBottomSheetContent injectMonthCalendarBottomSheetContent(MonthCalendarBottomSheetContent instance) {
      MonthCalendarBottomSheetContent_MembersInjector.injectUserDetails(instance, createUserDetails());
      MonthCalendarBottomSheetContent_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      MonthCalendarBottomSheetContent_MembersInjector.injectDateFormatter(instance, createDateFormatter());
      MonthCalendarBottomSheetContent_MembersInjector.injectCalendarPageBus(instance, createCalendarPageBus());
      return instance;
    }

    /**
     * Unlike most objects here, UserDetails takes its ResourceRetriever from the food application
     * component rather than the builder's retriever. Its Context comes from the view at the moment
     * of injection.
     */
    @CanIgnoreReturnValue
    private UserDetails injectUserDetails(UserDetails instance) {
      UserDetails_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      UserDetails_MembersInjector.injectContext(instance, view.getContext());
      return instance;
    }

    /**
     * Called by nearly every other helper. Each call allocates and injects a new UserDetails, so
     * injecting one card or sheet creates many separate UserDetails objects, one per place that
     * asks for it.
     */
    private UserDetails createUserDetails() {
      return injectUserDetails(UserDetails_Factory.newInstance());
    }

    /**
     * Goes through the factory with a SwitchingProvider of id 0, so the Context is taken from the
     * view when get() runs. get() is called right away, and a new ClubFeatures is returned every
     * time.
     */
    private ClubFeatures createClubFeatures() {
      return ClubFeatures_Factory.create(new SwitchingProvider<Context>(0)).get();
    }

    /**
     * Receives the builder's presentation ResourceRetriever, not the one from the food component.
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
     * Has no members to inject. Every call returns a new bus from the factory's newInstance.
     */
    private CalendarPageBus createCalendarPageBus() {
      return CalendarPageBus_Factory.newInstance();
    }

    /**
     * Context is read from the view at injection time. This holder's UserDetails and
     * CalendarPageBus are new objects, independent of those given to the calendar sheet or to
     * other day holders.
     */
    @CanIgnoreReturnValue
    private CalendarDayViewHolder injectCalendarDayViewHolder(CalendarDayViewHolder instance) {
      CalendarDayViewHolder_MembersInjector.injectContext(instance, view.getContext());
      CalendarDayViewHolder_MembersInjector.injectUserDetails(instance, createUserDetails());
      CalendarDayViewHolder_MembersInjector.injectPrimaryColor(instance, Preconditions.checkNotNullFromComponent(commonApplicationComponent.primaryColor()));
      CalendarDayViewHolder_MembersInjector.injectCalendarPageBus(instance, createCalendarPageBus());
      return instance;
    }

    /**
     * The suffix keeps this helper from having the same name and parameter as the public
     * injectProgressCard(ProgressCard) override. BaseCardView's accent colour is injected first,
     * then the card's own members. The presenter built here carries its own UserDetails and
     * ClubFeatures, separate from the ones the card receives.
     */
    @CanIgnoreReturnValue
    private ProgressCard injectProgressCard2(ProgressCard instance) {
      BaseCardView_MembersInjector.injectAccentColor(instance, Preconditions.checkNotNullFromComponent(commonApplicationComponent.accentColor()));
      ProgressCard_MembersInjector.injectBecomeProController(instance, createBecomeProController());
      ProgressCard_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      ProgressCard_MembersInjector.injectPresenter(instance, createProgressCardPresenter());
      ProgressCard_MembersInjector.injectUserDetails(instance, createUserDetails());
      ProgressCard_MembersInjector.injectChartYAxisDurationFormatter(instance, createChartYAxisDurationFormatter());
      return instance;
    }

    /**
     * Members are set through set-prefixed injector methods. The controller gets the activity and
     * builder retriever directly, plus its own DialogFactory and UserDetails.
     */
    @CanIgnoreReturnValue
    private BecomeProController injectBecomeProController(BecomeProController instance) {
      BecomeProController_MembersInjector.setActivity(instance, activity);
      BecomeProController_MembersInjector.setResourceRetriever(instance, resourceRetriever);
      BecomeProController_MembersInjector.setDialogFactory(instance, createDialogFactory());
      BecomeProController_MembersInjector.setUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * Draws on three sources: the accent colour from the common component, the speed and distance
     * units from the food component, and the builder's retriever. A null from either component
     * method throws before the factory is returned.
     */
    @CanIgnoreReturnValue
    private DialogFactory injectDialogFactory(DialogFactory instance) {
      DialogFactory_MembersInjector.setActivity(instance, activity);
      DialogFactory_MembersInjector.setAccentColor(instance, Preconditions.checkNotNullFromComponent(commonApplicationComponent.accentColor()));
      DialogFactory_MembersInjector.setResourceRetriever(instance, resourceRetriever);
      DialogFactory_MembersInjector.setSpeedUnit(instance, Preconditions.checkNotNullFromComponent(applicationComponent.speedUnit()));
      DialogFactory_MembersInjector.setDistanceUnit(instance, Preconditions.checkNotNullFromComponent(applicationComponent.distanceUnit()));
      return instance;
    }

    /**
     * Used by BecomeProController, DevicesConnectionsWidget and
     * DeviceConnectionBottomSheetContent. Each of them gets a separate DialogFactory, because
     * nothing is kept between calls.
     */
    private DialogFactory createDialogFactory() {
      return injectDialogFactory(DialogFactory_Factory.newInstance());
    }

    private BecomeProController createBecomeProController() {
      return injectBecomeProController(BecomeProController_Factory.newInstance());
    }

    /**
     * Lifecycle is applied twice with activity.getLifecycle(): first through injectLifecycle, then
     * through setLifecycle, in the order Presenter_MembersInjector defines. The remaining members
     * follow. The progress and pro navigators each wrap a separate Navigator, because
     * createNavigator() is called once for each.
     */
    @CanIgnoreReturnValue
    private ProgressCardPresenter injectProgressCardPresenter(ProgressCardPresenter instance) {
      Presenter_MembersInjector.injectLifecycle(instance, activity.getLifecycle());
      Presenter_MembersInjector.setLifecycle(instance, activity.getLifecycle());
      ProgressCardPresenter_MembersInjector.injectModel(instance, createProgressCardModel());
      ProgressCardPresenter_MembersInjector.injectValueUnitFormatter(instance, createBodyMetricValueUnitFormatter());
      ProgressCardPresenter_MembersInjector.injectDeltaValueFormatter(instance, createDeltaValueFormatter());
      // Calls the module's provider method directly with a newly built Navigator. Whatever that
      // method returns is what the presenter stores as its progress navigator.
      ProgressCardPresenter_MembersInjector.injectProgressNavigator(instance, FoodLibraryNavigationModule_ProvideProgressNavigatorFactory.proxyProvideProgressNavigator(foodLibraryNavigationModule, createNavigator()));
      ProgressCardPresenter_MembersInjector.injectProNavigator(instance, FoodLibraryNavigationModule_ProvideProNavigatorFactory.proxyProvideProNavigator(foodLibraryNavigationModule, createNavigator()));
      ProgressCardPresenter_MembersInjector.injectAccentColor(instance, Preconditions.checkNotNullFromComponent(commonApplicationComponent.accentColor()));
      ProgressCardPresenter_MembersInjector.injectPrimaryColor(instance, Preconditions.checkNotNullFromComponent(commonApplicationComponent.primaryColor()));
      ProgressCardPresenter_MembersInjector.injectUserDetails(instance, createUserDetails());
      ProgressCardPresenter_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      // The food-specific bottom-bar presenter is fully built and injected first. It then passes
      // through FoodProgressModule's provider method, and the result becomes the card presenter's
      // bottom-bar member.
      ProgressCardPresenter_MembersInjector.injectBottomBarPresenter(instance, FoodProgressModule_ProvidesProgressCardBottomBarPresenterFactory.proxyProvidesProgressCardBottomBarPresenter(foodProgressModule, createFoodProgressCardBottomBarPresenter()));
      return instance;
    }

    /**
     * Pulls in the whole body-metric stack: mapper, repository, unit converter, definition
     * repository, builder retriever, time-frame selector and UserDetails. Each is built
     * separately, so none of them shares an instance with another.
     */
    @CanIgnoreReturnValue
    private ProgressCardModel injectProgressCardModel(ProgressCardModel instance) {
      ProgressCardModel_MembersInjector.injectBodyMetricMapper(instance, createBodyMetricMapper());
      ProgressCardModel_MembersInjector.injectBodyMetricRepository(instance, createBodyMetricRepository());
      ProgressCardModel_MembersInjector.injectUnitSystemConverter(instance, createBodyMetricUnitSystemConverter());
      ProgressCardModel_MembersInjector.injectBodyMetricDefinitionRepository(instance, createBodyMetricDefinitionRepository());
      ProgressCardModel_MembersInjector.injectResourceRetriever(instance, resourceRetriever);
      ProgressCardModel_MembersInjector.injectTimeFrameSelector(instance, createTimeFrameSelector());
      ProgressCardModel_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * Needs only a unit converter, which brings its own definition repository and UserDetails.
     */
    @CanIgnoreReturnValue
    private BodyMetricMapper injectBodyMetricMapper(BodyMetricMapper instance) {
      BodyMetricMapper_MembersInjector.injectUnitSystemConverter(instance, createBodyMetricUnitSystemConverter());
      return instance;
    }

    /**
     * Depends on a definition repository and a UserDetails. It is built wherever a converter is
     * requested, so its whole subgraph is rebuilt at each of those sites.
     */
    @CanIgnoreReturnValue
    private BodyMetricUnitSystemConverter injectBodyMetricUnitSystemConverter(BodyMetricUnitSystemConverter instance) {
      BodyMetricUnitSystemConverter_MembersInjector.injectDefinitionRepository(instance, createBodyMetricDefinitionRepository());
      BodyMetricUnitSystemConverter_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * The repository wraps a definition mapper created just for it.
     */
    @CanIgnoreReturnValue
    private BodyMetricDefinitionRepository injectBodyMetricDefinitionRepository(BodyMetricDefinitionRepository instance) {
      BodyMetricDefinitionRepository_MembersInjector.injectMapper(instance, createBodyMetricDefinitionMapper());
      return instance;
    }

    /**
     * The definition mapper has no members to inject. Each call returns a new instance from
     * newInstance.
     */
    private BodyMetricDefinitionMapper createBodyMetricDefinitionMapper() {
      return BodyMetricDefinitionMapper_Factory.newInstance();
    }

    private BodyMetricDefinitionRepository createBodyMetricDefinitionRepository() {
      return injectBodyMetricDefinitionRepository(BodyMetricDefinitionRepository_Factory.newInstance());
    }

    private BodyMetricUnitSystemConverter createBodyMetricUnitSystemConverter() {
      return injectBodyMetricUnitSystemConverter(BodyMetricUnitSystemConverter_Factory.newInstance());
    }

    /**
     * One call allocates five objects: the mapper, a BodyMetricUnitSystemConverter, that
     * converter's BodyMetricDefinitionRepository, the repository's BodyMetricDefinitionMapper, and
     * a UserDetails. createBodyMetricRepository wraps the same chain, giving six objects.
     */
    private BodyMetricMapper createBodyMetricMapper() {
      return injectBodyMetricMapper(BodyMetricMapper_Factory.newInstance());
    }

    /**
     * The repository owns its mapper. The ProgressCardModel's mapper and this repository's mapper
     * are therefore two different objects.
     */
    @CanIgnoreReturnValue
    private BodyMetricRepository injectBodyMetricRepository(BodyMetricRepository instance) {
      BodyMetricRepository_MembersInjector.injectBodyMetricMapper(instance, createBodyMetricMapper());
      return instance;
    }

    private BodyMetricRepository createBodyMetricRepository() {
      return injectBodyMetricRepository(BodyMetricRepository_Factory.newInstance());
    }

    /**
     * callPostConstruct runs only after all four members are set. Moving it above any of the
     * inject calls would run the post-construct hook while that member is still unset.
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
     * Members go in through setter-style injector methods: the view's Context and the builder's
     * retriever.
     */
    @CanIgnoreReturnValue
    private TimeFrameFactory injectTimeFrameFactory(TimeFrameFactory instance) {
      TimeFrameFactory_MembersInjector.setContext(instance, view.getContext());
      TimeFrameFactory_MembersInjector.setResourceRetriever(instance, resourceRetriever);
      return instance;
    }

    private TimeFrameFactory createTimeFrameFactory() {
      return injectTimeFrameFactory(TimeFrameFactory_Factory.newInstance());
    }

    /**
     * The database comes from the food component and must not be null, or
     * checkNotNullFromComponent throws. Each data mapper gets its own BodyMetricMapper and
     * UserDetails.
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

    private TimeFrameSelector createTimeFrameSelector() {
      return injectTimeFrameSelector(TimeFrameSelector_Factory.newInstance());
    }

    /**
     * Builds the model with the whole stack injected. ProgressCardPresenter is its only caller
     * here.
     */
    private ProgressCardModel createProgressCardModel() {
      return injectProgressCardModel(ProgressCardModel_Factory.newInstance());
    }

    /**
     * One call builds six objects: the formatter, a conversion-package DurationFormatter, and a
     * converter together with that converter's definition repository, definition mapper and
     * UserDetails.
     */
    @CanIgnoreReturnValue
    private BodyMetricValueUnitFormatter injectBodyMetricValueUnitFormatter(BodyMetricValueUnitFormatter instance) {
      BodyMetricValueUnitFormatter_MembersInjector.injectDurationFormatter(instance, createDurationFormatter());
      BodyMetricValueUnitFormatter_MembersInjector.injectBodyMetricUnitSystemConverter(instance, createBodyMetricUnitSystemConverter());
      return instance;
    }

    /**
     * The injector and factory are named in full because createChartYAxisDurationFormatter uses a
     * progress-tracker DurationFormatter with the same simple names. This one takes the builder's
     * retriever.
     */
    @CanIgnoreReturnValue
    private DurationFormatter injectDurationFormatter(DurationFormatter instance) {
      velrato.android.common.domain.conversion.DurationFormatter_MembersInjector.injectResourceRetriever(instance, resourceRetriever);
      return instance;
    }

    private DurationFormatter createDurationFormatter() {
      return injectDurationFormatter(velrato.android.common.domain.conversion.DurationFormatter_Factory.newInstance());
    }

    private BodyMetricValueUnitFormatter createBodyMetricValueUnitFormatter() {
      return injectBodyMetricValueUnitFormatter(BodyMetricValueUnitFormatter_Factory.newInstance());
    }

    /**
     * Same dependency shape as the value-unit formatter, but with its own DurationFormatter and
     * converter. Neither formatter shares them with the other.
     */
    @CanIgnoreReturnValue
    private DeltaValueFormatter injectDeltaValueFormatter(DeltaValueFormatter instance) {
      DeltaValueFormatter_MembersInjector.injectDurationFormatter(instance, createDurationFormatter());
      DeltaValueFormatter_MembersInjector.injectBodyMetricUnitSystemConverter(instance, createBodyMetricUnitSystemConverter());
      return instance;
    }

    private DeltaValueFormatter createDeltaValueFormatter() {
      return injectDeltaValueFormatter(DeltaValueFormatter_Factory.newInstance());
    }

    /**
     * Built directly from the activity, with no members injected. Callers that need several
     * navigators, such as the card presenter, get one new Navigator per request.
     */
    private Navigator createNavigator() {
      return new Navigator(activity);
    }

    /**
     * Receives both Onyx device models, a Navigator, the builder's retriever and the activity
     * itself rather than its Lifecycle.
     */
    @CanIgnoreReturnValue
    private FoodProgressCardBottomBarPresenter injectFoodProgressCardBottomBarPresenter(FoodProgressCardBottomBarPresenter instance) {
      FoodProgressCardBottomBarPresenter_MembersInjector.injectNeoHealthOnyx(instance, createNeoHealthOnyx());
      FoodProgressCardBottomBarPresenter_MembersInjector.injectNeoHealthOnyxSe(instance, createNeoHealthOnyxSe());
      FoodProgressCardBottomBarPresenter_MembersInjector.injectNavigator(instance, createNavigator());
      FoodProgressCardBottomBarPresenter_MembersInjector.injectResourceRetriever(instance, resourceRetriever);
      FoodProgressCardBottomBarPresenter_MembersInjector.injectActivity(instance, activity);
      return instance;
    }

    /**
     * The package manager comes from the food component, and a null there throws
     * NullPointerException. The remaining members are the usual UserDetails, builder retriever and
     * ClubFeatures.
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
     * Receives the same four inputs as NeoHealthOnyx, set in a different order, each built anew
     * for this instance.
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

    /**
     * Builds the bottom-bar presenter, which in turn builds two device models with their own
     * UserDetails and ClubFeatures.
     */
    private FoodProgressCardBottomBarPresenter createFoodProgressCardBottomBarPresenter() {
      return injectFoodProgressCardBottomBarPresenter(FoodProgressCardBottomBarPresenter_Factory.newInstance());
    }

    private ProgressCardPresenter createProgressCardPresenter() {
      return injectProgressCardPresenter(ProgressCardPresenter_Factory.newInstance());
    }

    /**
     * Built through nested providers instead of newInstance. SwitchingProvider id 1 yields the
     * food component's ResourceRetriever, which, together with a DurationComposer provider, feeds
     * the progress-tracker DurationFormatter's injector and factory. These feed the
     * ChartYAxisDurationFormatter's injector and factory, and the final get() returns the
     * formatter.
     */
    private ChartYAxisDurationFormatter createChartYAxisDurationFormatter() {
      return ChartYAxisDurationFormatter_Factory.create(ChartYAxisDurationFormatter_MembersInjector.create(velrato.android.common.structure.presentation.progresstracker.presenter.DurationFormatter_Factory.create(velrato.android.common.structure.presentation.progresstracker.presenter.DurationFormatter_MembersInjector.create(DurationComposer_Factory.create(), new SwitchingProvider<velrato.android.common.structure.presentation.resource.ResourceRetriever>(1))))).get();
    }

    /**
     * The suffix avoids a clash with the public injectBodyCompositionCard override. BaseCardView's
     * accent colour goes in before the card's own ClubFeatures, presenter and UserDetails.
     */
    @CanIgnoreReturnValue
    private BodyCompositionCard injectBodyCompositionCard2(BodyCompositionCard instance) {
      BaseCardView_MembersInjector.injectAccentColor(instance, Preconditions.checkNotNullFromComponent(commonApplicationComponent.accentColor()));
      BodyCompositionCard_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      BodyCompositionCard_MembersInjector.injectPresenter(instance, createBodyCompositionCardPresenter());
      BodyCompositionCard_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * Applies the lifecycle twice, as the progress card presenter does, then a new SyncBus, the
     * composition interactor, UserDetails, and the progress navigator derived from a new
     * Navigator.
     */
    @CanIgnoreReturnValue
    private BodyCompositionCardPresenter injectBodyCompositionCardPresenter(BodyCompositionCardPresenter instance) {
      Presenter_MembersInjector.injectLifecycle(instance, activity.getLifecycle());
      Presenter_MembersInjector.setLifecycle(instance, activity.getLifecycle());
      BodyCompositionCardPresenter_MembersInjector.injectSyncBus(instance, createSyncBus());
      BodyCompositionCardPresenter_MembersInjector.injectInteractor(instance, createBodyCompositionInteractor());
      BodyCompositionCardPresenter_MembersInjector.injectUserDetails(instance, createUserDetails());
      BodyCompositionCardPresenter_MembersInjector.injectProgressNavigator(instance, FoodLibraryNavigationModule_ProvideProgressNavigatorFactory.proxyProvideProgressNavigator(foodLibraryNavigationModule, createNavigator()));
      return instance;
    }

    /**
     * Built through its factory with a no-op members injector, so the bus gets no members. No
     * instance is kept here, so each call produces a new SyncBus.
     */
    private SyncBus createSyncBus() {
      return SyncBus_Factory.create(MembersInjectors.<SyncBus>noOp()).get();
    }

    /**
     * Nine members. The list item mapper, the pie chart mapper, the value formatter and the
     * interactor itself each build their own converter and definition repository, so one injection
     * creates several of each.
     */
    @CanIgnoreReturnValue
    private BodyCompositionInteractor injectBodyCompositionInteractor(BodyCompositionInteractor instance) {
      BodyCompositionInteractor_MembersInjector.injectBodyCompositionListItemMapper(instance, createBodyCompositionListItemMapper());
      BodyCompositionInteractor_MembersInjector.injectBodyMetricRepository(instance, createBodyMetricRepository());
      BodyCompositionInteractor_MembersInjector.injectUnitSystemConverter(instance, createBodyMetricUnitSystemConverter());
      BodyCompositionInteractor_MembersInjector.injectBodyMetricValueUnitFormatter(instance, createBodyMetricValueUnitFormatter());
      BodyCompositionInteractor_MembersInjector.injectDefinitionRepository(instance, createBodyMetricDefinitionRepository());
      BodyCompositionInteractor_MembersInjector.injectListItemFactory(instance, createBodyCompositionListItemFactory());
      BodyCompositionInteractor_MembersInjector.injectPieChartItemMapper(instance, createPieChartItemMapper());
      BodyCompositionInteractor_MembersInjector.injectResourceRetriever(instance, resourceRetriever);
      BodyCompositionInteractor_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * Context belongs to the BodyCompositionMapper supertype and is injected first, from the view.
     * The subclass's converter, formatter and definition repository follow.
     */
    @CanIgnoreReturnValue
    private BodyCompositionListItemMapper injectBodyCompositionListItemMapper(BodyCompositionListItemMapper instance) {
      BodyCompositionMapper_MembersInjector.injectContext(instance, view.getContext());
      BodyCompositionListItemMapper_MembersInjector.injectBodyMetricUnitSystemConverter(instance, createBodyMetricUnitSystemConverter());
      BodyCompositionListItemMapper_MembersInjector.injectBodyMetricValueUnitFormatter(instance, createBodyMetricValueUnitFormatter());
      BodyCompositionListItemMapper_MembersInjector.injectRepository(instance, createBodyMetricDefinitionRepository());
      return instance;
    }

    private BodyCompositionListItemMapper createBodyCompositionListItemMapper() {
      return injectBodyCompositionListItemMapper(BodyCompositionListItemMapper_Factory.newInstance());
    }

    /**
     * The list item factory has no members. Each call returns a new instance.
     */
    private BodyCompositionListItemFactory createBodyCompositionListItemFactory() {
      return BodyCompositionListItemFactory_Factory.newInstance();
    }

    /**
     * Shares the BodyCompositionMapper supertype, so it receives the view's Context first, before
     * its converter and definition repository.
     */
    @CanIgnoreReturnValue
    private PieChartItemMapper injectPieChartItemMapper(PieChartItemMapper instance) {
      BodyCompositionMapper_MembersInjector.injectContext(instance, view.getContext());
      PieChartItemMapper_MembersInjector.injectUnitSystemConverter(instance, createBodyMetricUnitSystemConverter());
      PieChartItemMapper_MembersInjector.injectDefinitionRepository(instance, createBodyMetricDefinitionRepository());
      return instance;
    }

    private PieChartItemMapper createPieChartItemMapper() {
      return injectPieChartItemMapper(PieChartItemMapper_Factory.newInstance());
    }

    private BodyCompositionInteractor createBodyCompositionInteractor() {
      return injectBodyCompositionInteractor(BodyCompositionInteractor_Factory.newInstance());
    }

    private BodyCompositionCardPresenter createBodyCompositionCardPresenter() {
      return injectBodyCompositionCardPresenter(BodyCompositionCardPresenter_Factory.newInstance());
    }

    /**
     * The numbered helpers injectViewHolder through injectViewHolder4 exist because four different
     * nested classes share the simple name ViewHolder. This one, for rows in the progress detail
     * list, needs a value formatter and a date formatter.
     */
    @CanIgnoreReturnValue
    private velrato.android.features.progress.presentation.screen.detail.view.list.ProgressDetailListItemDelegateAdapter.ViewHolder injectViewHolder(velrato.android.features.progress.presentation.screen.detail.view.list.ProgressDetailListItemDelegateAdapter.ViewHolder instance) {
      ProgressDetailListItemDelegateAdapter_ViewHolder_MembersInjector.injectValueUnitFormatter(instance, createBodyMetricValueUnitFormatter());
      ProgressDetailListItemDelegateAdapter_ViewHolder_MembersInjector.injectDateFormatter(instance, createDateFormatter());
      return instance;
    }

    /**
     * Rows in the progress detail graph need the most: accent colour, analytics, a converter, a
     * chart axis formatter, date, delta and value formatters, and UserDetails. Each is built anew,
     * so every holder injected pays for the whole set.
     */
    @CanIgnoreReturnValue
    private velrato.android.features.progress.presentation.screen.detail.view.list.ProgressDetailGraphItemDelegateAdapter.ViewHolder injectViewHolder2(velrato.android.features.progress.presentation.screen.detail.view.list.ProgressDetailGraphItemDelegateAdapter.ViewHolder instance) {
      ProgressDetailGraphItemDelegateAdapter_ViewHolder_MembersInjector.injectAccentColor(instance, Preconditions.checkNotNullFromComponent(commonApplicationComponent.accentColor()));
      ProgressDetailGraphItemDelegateAdapter_ViewHolder_MembersInjector.injectAnalyticsInteractor(instance, createAnalyticsInteractor());
      ProgressDetailGraphItemDelegateAdapter_ViewHolder_MembersInjector.injectBodyMetricUnitSystemConverter(instance, createBodyMetricUnitSystemConverter());
      ProgressDetailGraphItemDelegateAdapter_ViewHolder_MembersInjector.injectChartYAxisDurationFormatter(instance, createChartYAxisDurationFormatter());
      ProgressDetailGraphItemDelegateAdapter_ViewHolder_MembersInjector.injectDateFormatter(instance, createDateFormatter());
      ProgressDetailGraphItemDelegateAdapter_ViewHolder_MembersInjector.injectDeltaValueFormatter(instance, createDeltaValueFormatter());
      ProgressDetailGraphItemDelegateAdapter_ViewHolder_MembersInjector.injectUserDetails(instance, createUserDetails());
      ProgressDetailGraphItemDelegateAdapter_ViewHolder_MembersInjector.injectValueUnitFormatter(instance, createBodyMetricValueUnitFormatter());
      return instance;
    }

    /**
     * Receives UserDetails, ClubFeatures, and a GoalRetrieveInteractor that reads prefs from the
     * food component.
     */
    @CanIgnoreReturnValue
    private AnalyticsInteractor injectAnalyticsInteractor(AnalyticsInteractor instance) {
      AnalyticsInteractor_MembersInjector.injectUserDetails(instance, createUserDetails());
      AnalyticsInteractor_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      AnalyticsInteractor_MembersInjector.injectGoalRetrieveInteractor(instance, createGoalRetrieveInteractor());
      return instance;
    }

    @CanIgnoreReturnValue
    private GoalRetrieveInteractor injectGoalRetrieveInteractor(GoalRetrieveInteractor instance) {
      GoalRetrieveInteractor_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(applicationComponent.prefs()));
      return instance;
    }

    private GoalRetrieveInteractor createGoalRetrieveInteractor() {
      return injectGoalRetrieveInteractor(GoalRetrieveInteractor_Factory.newInstance());
    }

    /**
     * Unlike most factories here, newInstance takes the view's Context as a constructor argument.
     * Members are injected after construction.
     */
    private AnalyticsInteractor createAnalyticsInteractor() {
      return injectAnalyticsInteractor(AnalyticsInteractor_Factory.newInstance(view.getContext()));
    }

    /**
     * ContentBaseWidget's accent colour is set first, as in the plain ContentBaseWidget injection.
     * The widget's own DialogFactory, presenter and UserDetails follow.
     */
    @CanIgnoreReturnValue
    private DevicesConnectionsWidget injectDevicesConnectionsWidget(DevicesConnectionsWidget instance) {
      ContentBaseWidget_MembersInjector.injectAccentColor(instance, Preconditions.checkNotNullFromComponent(commonApplicationComponent.accentColor()));
      DevicesConnectionsWidget_MembersInjector.injectDialogFactory(instance, createDialogFactory());
      DevicesConnectionsWidget_MembersInjector.injectPresenter(instance, createDevicesConnectionsWidgetPresenter());
      DevicesConnectionsWidget_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * Uses two navigators: a NavigatorConnections holding the activity, and an
     * external-connections navigator that the module derives from a new Navigator.
     */
    @CanIgnoreReturnValue
    private DevicesConnectionsWidgetPresenter injectDevicesConnectionsWidgetPresenter(DevicesConnectionsWidgetPresenter instance) {
      Presenter_MembersInjector.injectLifecycle(instance, activity.getLifecycle());
      Presenter_MembersInjector.setLifecycle(instance, activity.getLifecycle());
      DevicesConnectionsWidgetPresenter_MembersInjector.injectNavigator(instance, createNavigatorConnections());
      DevicesConnectionsWidgetPresenter_MembersInjector.injectNavigatorExternalConnections(instance, FoodLibraryNavigationModule_ProvideExternalConnectionsNavigatorFactory.proxyProvideExternalConnectionsNavigator(foodLibraryNavigationModule, createNavigator()));
      DevicesConnectionsWidgetPresenter_MembersInjector.injectModel(instance, createConnectionOverviewModel());
      DevicesConnectionsWidgetPresenter_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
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
     * Splits into a device overview model and an external connection overview model. Both are
     * fully built before being set.
     */
    @CanIgnoreReturnValue
    private ConnectionOverviewModel injectConnectionOverviewModel(ConnectionOverviewModel instance) {
      ConnectionOverviewModel_MembersInjector.injectConnectionDeviceOverviewModel(instance, createConnectionDeviceOverviewModel());
      ConnectionOverviewModel_MembersInjector.injectExternalConnectionOverviewModel(instance, createExternalConnectionOverviewModel());
      return instance;
    }

    /**
     * Holds one instance of each device model plus a bond interactor. The bond interactor builds
     * its own controllers, which create further device models, so the Onyx model set here and the
     * one inside the Onyx controller are distinct objects.
     */
    @CanIgnoreReturnValue
    private ConnectionDeviceOverviewModel injectConnectionDeviceOverviewModel(ConnectionDeviceOverviewModel instance) {
      ConnectionDeviceOverviewModel_MembersInjector.injectContext(instance, view.getContext());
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
     * NeoHealthGo and the Beat, Pulse, Polar, Garmin, Myzone and other-Bluetooth models below all
     * receive the same four inputs: ClubFeatures, the food component's package manager,
     * UserDetails and the builder's retriever. Only the order of the calls differs.
     */
    @CanIgnoreReturnValue
    private NeoHealthGo injectNeoHealthGo(NeoHealthGo instance) {
      NeoHealthGo_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      NeoHealthGo_MembersInjector.injectPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
      NeoHealthGo_MembersInjector.injectUserDetails(instance, createUserDetails());
      NeoHealthGo_MembersInjector.injectResourceRetriever(instance, resourceRetriever);
      return instance;
    }

    /**
     * Called from five helpers: the device overview model, the Go controller, the Go heart-rate
     * controller, the heart-rate interactor and the connection sheet. Each call gives a separate
     * instance.
     */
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

    @CanIgnoreReturnValue
    private PolarDevice injectPolarDevice(PolarDevice instance) {
      PolarDevice_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      PolarDevice_MembersInjector.injectPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
      PolarDevice_MembersInjector.injectResourceRetriever(instance, resourceRetriever);
      PolarDevice_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * Used by the device overview model, the heart-rate interactor and the connection sheet, each
     * of which receives its own PolarDevice. The Garmin, Myzone and other-Bluetooth models are
     * used the same way.
     */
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
     * Holds eight controllers plus analytics and the view's Context. The body-scan controllers for
     * Inbody, Inbody classic, Accuniq and Tanita each create a BodyScanMeasurementBus, so one
     * interactor holds four separate buses.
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
      BluetoothDeviceBondInteractor_MembersInjector.injectContext(instance, view.getContext());
      return instance;
    }

    /**
     * The packet factory and the controller both get a NeoHealthOnyx. Each comes from its own
     * createNeoHealthOnyx() call, so they are two different objects.
     */
    @CanIgnoreReturnValue
    private NeoHealthOnyxController injectNeoHealthOnyxController(NeoHealthOnyxController instance) {
      NeoHealthOnyxController_MembersInjector.injectUserProfilePacketFactory(instance, createNeoHealthOnyxUserProfilePacketFactory());
      NeoHealthOnyxController_MembersInjector.injectMeasurementBus(instance, createNeoHealthOnyxMeasurementBus());
      NeoHealthOnyxController_MembersInjector.injectOnyx(instance, createNeoHealthOnyx());
      NeoHealthOnyxController_MembersInjector.injectContext(instance, view.getContext());
      return instance;
    }

    /**
     * The weight unit system comes from the common component rather than the food component. A
     * null there throws NullPointerException before the factory is returned.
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
     * The measurement bus has no members. The Onyx and Onyx SE controllers each receive their own
     * bus from separate calls.
     */
    private NeoHealthOnyxMeasurementBus createNeoHealthOnyxMeasurementBus() {
      return NeoHealthOnyxMeasurementBus_Factory.newInstance();
    }

    private NeoHealthOnyxController createNeoHealthOnyxController() {
      return injectNeoHealthOnyxController(NeoHealthOnyxController_Factory.newInstance());
    }

    /**
     * Also built separately for the Onyx SE scanner dialog, so that dialog's controller is not the
     * one inside the bond interactor.
     */
    @CanIgnoreReturnValue
    private NeoHealthOnyxSeController injectNeoHealthOnyxSeController(NeoHealthOnyxSeController instance) {
      NeoHealthOnyxSeController_MembersInjector.injectMeasurementBus(instance, createNeoHealthOnyxMeasurementBus());
      NeoHealthOnyxSeController_MembersInjector.injectUserDetails(instance, createUserDetails());
      NeoHealthOnyxSeController_MembersInjector.injectSe(instance, createNeoHealthOnyxSe());
      NeoHealthOnyxSeController_MembersInjector.injectContext(instance, view.getContext());
      return instance;
    }

    private NeoHealthOnyxSeController createNeoHealthOnyxSeController() {
      return injectNeoHealthOnyxSeController(NeoHealthOnyxSeController_Factory.newInstance());
    }

    /**
     * The distance unit comes from the food component. The command factory needs only the view's
     * Context, and the Go model is built anew for this controller.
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
      NeoHealthGoCommandFactory_MembersInjector.injectContext(instance, view.getContext());
      return instance;
    }

    private NeoHealthGoCommandFactory createNeoHealthGoCommandFactory() {
      return injectNeoHealthGoCommandFactory(NeoHealthGoCommandFactory_Factory.newInstance());
    }

    private NeoHealthGoController createNeoHealthGoController() {
      return injectNeoHealthGoController(NeoHealthGoController_Factory.newInstance());
    }

    /**
     * No members are injected. The factory's newInstance alone builds the Pulse controller.
     */
    private NeoHealthPulseController createNeoHealthPulseController() {
      return NeoHealthPulseController_Factory.newInstance();
    }

    /**
     * Combines the view's Context, UserDetails, an Inbody570 model and a new
     * BodyScanMeasurementBus.
     */
    @CanIgnoreReturnValue
    private InbodyController injectInbodyController(InbodyController instance) {
      InbodyController_MembersInjector.injectContext(instance, view.getContext());
      InbodyController_MembersInjector.injectUserDetails(instance, createUserDetails());
      InbodyController_MembersInjector.injectInbody570(instance, createInbody570());
      InbodyController_MembersInjector.injectBodyScanMeasurementBus(instance, createBodyScanMeasurementBus());
      return instance;
    }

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

    private BodyScanMeasurementBus createBodyScanMeasurementBus() {
      return BodyScanMeasurementBus_Factory.newInstance();
    }

    private InbodyController createInbodyController() {
      return injectInbodyController(InbodyController_Factory.newInstance());
    }

    /**
     * Takes the activity's Lifecycle rather than a Context, unlike InbodyController. It also gets
     * a classic Inbody570 model, a new bus and UserDetails.
     */
    @CanIgnoreReturnValue
    private InbodyClassicController injectInbodyClassicController(InbodyClassicController instance) {
      InbodyClassicController_MembersInjector.injectInbody570Classic(instance, createInbody570Classic());
      InbodyClassicController_MembersInjector.injectLifecycle(instance, activity.getLifecycle());
      InbodyClassicController_MembersInjector.injectBodyScanMeasurementBus(instance, createBodyScanMeasurementBus());
      InbodyClassicController_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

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
     * Has no UserDetails of its own. The AccuniqBC380 model it holds carries one.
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
     * Needs both the view's Context and the activity's Lifecycle, plus a new bus and UserDetails,
     * and has no separate device model.
     */
    @CanIgnoreReturnValue
    private TanitaController injectTanitaController(TanitaController instance) {
      TanitaController_MembersInjector.injectBodyScanMeasurementBus(instance, createBodyScanMeasurementBus());
      TanitaController_MembersInjector.injectContext(instance, view.getContext());
      TanitaController_MembersInjector.injectLifecycle(instance, activity.getLifecycle());
      TanitaController_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    private TanitaController createTanitaController() {
      return injectTanitaController(TanitaController_Factory.newInstance());
    }

    private BluetoothDeviceBondInteractor createBluetoothDeviceBondInteractor() {
      return injectBluetoothDeviceBondInteractor(BluetoothDeviceBondInteractor_Factory.newInstance());
    }

    private ConnectionDeviceOverviewModel createConnectionDeviceOverviewModel() {
      return injectConnectionDeviceOverviewModel(ConnectionDeviceOverviewModel_Factory.newInstance());
    }

    /**
     * Members are set through set-prefixed injector methods. Fitbit, Health Connect and
     * LifeFitness each get ClubFeatures, UserDetails and the builder's retriever, and Health
     * Connect also gets the view's Context.
     */
    @CanIgnoreReturnValue
    private ExternalConnectionOverviewModel injectExternalConnectionOverviewModel(ExternalConnectionOverviewModel instance) {
      ExternalConnectionOverviewModel_MembersInjector.setFitbit(instance, createFitbit());
      ExternalConnectionOverviewModel_MembersInjector.setHealthConnect(instance, createHealthConnect());
      ExternalConnectionOverviewModel_MembersInjector.setLifeFitness(instance, createLifeFitness());
      return instance;
    }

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
    private HealthConnect injectHealthConnect(HealthConnect instance) {
      HealthConnect_MembersInjector.injectContext(instance, view.getContext());
      HealthConnect_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      HealthConnect_MembersInjector.injectUserDetails(instance, createUserDetails());
      HealthConnect_MembersInjector.injectResourceRetriever(instance, resourceRetriever);
      return instance;
    }

    private HealthConnect createHealthConnect() {
      return injectHealthConnect(HealthConnect_Factory.newInstance());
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

    private DevicesConnectionsWidgetPresenter createDevicesConnectionsWidgetPresenter() {
      return injectDevicesConnectionsWidgetPresenter(DevicesConnectionsWidgetPresenter_Factory.newInstance());
    }

    /**
     * Rows in the active connections list need only the primary colour from the common component.
     */
    @CanIgnoreReturnValue
    private velrato.android.features.connections.presentation.screen.devicesconnections.list.ActiveConnectionsAdapter.ViewHolder injectViewHolder3(velrato.android.features.connections.presentation.screen.devicesconnections.list.ActiveConnectionsAdapter.ViewHolder instance) {
      ActiveConnectionsAdapter_ViewHolder_MembersInjector.injectPrimaryColor(instance, Preconditions.checkNotNullFromComponent(commonApplicationComponent.primaryColor()));
      return instance;
    }

    /**
     * Has the same single primary-colour member as the active-connections holder.
     */
    @CanIgnoreReturnValue
    private ConnectionListItemViewHolder injectConnectionListItemViewHolder(ConnectionListItemViewHolder instance) {
      ConnectionListItemViewHolder_MembersInjector.injectPrimaryColor(instance, Preconditions.checkNotNullFromComponent(commonApplicationComponent.primaryColor()));
      return instance;
    }

    /**
     * The largest graph here, with fourteen members, including a bond interactor and a heart-rate
     * interactor that each rebuild device models. For NeoHealthGo, one injection creates four
     * instances: the sheet's own, the one in the bond interactor's Go controller, the heart-rate
     * interactor's, and the one inside its Go heart-rate controller.
     */
    @CanIgnoreReturnValue
    private DeviceConnectionBottomSheetContent injectDeviceConnectionBottomSheetContent(DeviceConnectionBottomSheetContent instance) {
      DeviceConnectionBottomSheetContent_MembersInjector.injectAnalyticsInteractor(instance, createAnalyticsInteractor());
      DeviceConnectionBottomSheetContent_MembersInjector.injectBondInteractor(instance, createBluetoothDeviceBondInteractor());
      DeviceConnectionBottomSheetContent_MembersInjector.injectHeartRateInteractor(instance, createBluetoothDeviceHeartRateInteractor());
      DeviceConnectionBottomSheetContent_MembersInjector.injectClubFeatures(instance, createClubFeatures());
      DeviceConnectionBottomSheetContent_MembersInjector.injectDialogFactory(instance, createDialogFactory());
      DeviceConnectionBottomSheetContent_MembersInjector.injectGarminDevice(instance, createGarminDevice());
      DeviceConnectionBottomSheetContent_MembersInjector.injectLifecycle(instance, activity.getLifecycle());
      DeviceConnectionBottomSheetContent_MembersInjector.injectMyzoneDevice(instance, createMyzoneDevice());
      DeviceConnectionBottomSheetContent_MembersInjector.injectNeoHealthBeat(instance, createNeoHealthBeat());
      DeviceConnectionBottomSheetContent_MembersInjector.injectNeoHealthGo(instance, createNeoHealthGo());
      DeviceConnectionBottomSheetContent_MembersInjector.injectNeoHealthPulse(instance, createNeoHealthPulse());
      DeviceConnectionBottomSheetContent_MembersInjector.injectOtherBluetoothDevice(instance, createOtherOpenBluetoothDevice());
      DeviceConnectionBottomSheetContent_MembersInjector.injectPermissionRequester(instance, createPermissionRequester());
      DeviceConnectionBottomSheetContent_MembersInjector.injectPolarDevice(instance, createPolarDevice());
      return instance;
    }

    /**
     * Holds seven device models and two heart-rate controllers, all new, plus the view's Context.
     */
    @CanIgnoreReturnValue
    private BluetoothDeviceHeartRateInteractor injectBluetoothDeviceHeartRateInteractor(BluetoothDeviceHeartRateInteractor instance) {
      BluetoothDeviceHeartRateInteractor_MembersInjector.injectNeoHealthGo(instance, createNeoHealthGo());
      BluetoothDeviceHeartRateInteractor_MembersInjector.injectNeoHealthPulse(instance, createNeoHealthPulse());
      BluetoothDeviceHeartRateInteractor_MembersInjector.injectNeoHealthBeat(instance, createNeoHealthBeat());
      BluetoothDeviceHeartRateInteractor_MembersInjector.injectPolarDevice(instance, createPolarDevice());
      BluetoothDeviceHeartRateInteractor_MembersInjector.injectGarminDevice(instance, createGarminDevice());
      BluetoothDeviceHeartRateInteractor_MembersInjector.injectMyzoneDevice(instance, createMyzoneDevice());
      BluetoothDeviceHeartRateInteractor_MembersInjector.injectOtherOpenBluetoothDevice(instance, createOtherOpenBluetoothDevice());
      BluetoothDeviceHeartRateInteractor_MembersInjector.injectOpenBluetoothHeartRateController(instance, createOpenBluetoothHeartRateController());
      BluetoothDeviceHeartRateInteractor_MembersInjector.injectNeoHealthGoHeartRateController(instance, createNeoHealthGoHeartRateController());
      BluetoothDeviceHeartRateInteractor_MembersInjector.injectContext(instance, view.getContext());
      return instance;
    }

    /**
     * The open-Bluetooth heart-rate controller needs only the view's Context.
     */
    @CanIgnoreReturnValue
    private OpenBluetoothHeartRateController injectOpenBluetoothHeartRateController(OpenBluetoothHeartRateController instance) {
      OpenBluetoothHeartRateController_MembersInjector.injectContext(instance, view.getContext());
      return instance;
    }

    private OpenBluetoothHeartRateController createOpenBluetoothHeartRateController() {
      return injectOpenBluetoothHeartRateController(OpenBluetoothHeartRateController_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    private NeoHealthGoHeartRateController injectNeoHealthGoHeartRateController(NeoHealthGoHeartRateController instance) {
      NeoHealthGoHeartRateController_MembersInjector.injectNeoHealthGo(instance, createNeoHealthGo());
      NeoHealthGoHeartRateController_MembersInjector.injectApplicationContext(instance, view.getContext());
      return instance;
    }

    private NeoHealthGoHeartRateController createNeoHealthGoHeartRateController() {
      return injectNeoHealthGoHeartRateController(NeoHealthGoHeartRateController_Factory.newInstance());
    }

    private BluetoothDeviceHeartRateInteractor createBluetoothDeviceHeartRateInteractor() {
      return injectBluetoothDeviceHeartRateInteractor(BluetoothDeviceHeartRateInteractor_Factory.newInstance());
    }

    /**
     * Holds the activity directly, rather than the view's Context.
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
     * Rows in the device connection list need only the primary colour.
     */
    @CanIgnoreReturnValue
    private velrato.android.features.devices.presentation.deviceconnection.DeviceConnectionListAdapter.ViewHolder injectViewHolder4(velrato.android.features.devices.presentation.deviceconnection.DeviceConnectionListAdapter.ViewHolder instance) {
      DeviceConnectionListAdapter_ViewHolder_MembersInjector.injectPrimaryColor(instance, Preconditions.checkNotNullFromComponent(commonApplicationComponent.primaryColor()));
      return instance;
    }

    /**
     * Sets only members of the BrandAwareBaseDialog supertype: the accent colour and a dimension
     * converter.
     */
    @CanIgnoreReturnValue
    private BLEDeviceScannerDialog injectBLEDeviceScannerDialog(BLEDeviceScannerDialog instance) {
      BrandAwareBaseDialog_MembersInjector.injectAccentColor(instance, Preconditions.checkNotNullFromComponent(commonApplicationComponent.accentColor()));
      BrandAwareBaseDialog_MembersInjector.injectDimensionConverter(instance, createDimensionConverter());
      return instance;
    }

    /**
     * Built through a provider chain: SwitchingProvider id 1 feeds the converter's members
     * injector, and the factory's get() returns the injected converter.
     */
    private DimensionConverter createDimensionConverter() {
      return DimensionConverter_Factory.create(DimensionConverter_MembersInjector.create(new SwitchingProvider<velrato.android.common.structure.presentation.resource.ResourceRetriever>(1))).get();
    }

    /**
     * Base-dialog members go in first, then a new Onyx SE controller with its own Onyx SE model
     * and measurement bus.
     */
    @CanIgnoreReturnValue
    private OnyxSeDeviceScannerDialog injectOnyxSeDeviceScannerDialog2(OnyxSeDeviceScannerDialog instance) {
      BrandAwareBaseDialog_MembersInjector.injectAccentColor(instance, Preconditions.checkNotNullFromComponent(commonApplicationComponent.accentColor()));
      BrandAwareBaseDialog_MembersInjector.injectDimensionConverter(instance, createDimensionConverter());
      OnyxSeDeviceScannerDialog_MembersInjector.injectNeoHealthOnyxSeController(instance, createNeoHealthOnyxSeController());
      return instance;
    }

    /**
     * Injects only a presenter. The Fitzone requester beneath it brings in the networking stack.
     */
    @CanIgnoreReturnValue
    private FitzoneSelectionBottomSheetContent injectFitzoneSelectionBottomSheetContent(FitzoneSelectionBottomSheetContent instance) {
      FitzoneSelectionBottomSheetContent_MembersInjector.injectPresenter(instance, createFitzoneSelectionPresenter());
      return instance;
    }

    /**
     * Applies the lifecycle twice, like the other presenters here, then UserDetails and the
     * selection item interactor.
     */
    @CanIgnoreReturnValue
    private FitzoneSelectionPresenter injectFitzoneSelectionPresenter(FitzoneSelectionPresenter instance) {
      Presenter_MembersInjector.injectLifecycle(instance, activity.getLifecycle());
      Presenter_MembersInjector.setLifecycle(instance, activity.getLifecycle());
      FitzoneSelectionPresenter_MembersInjector.injectUserDetails(instance, createUserDetails());
      FitzoneSelectionPresenter_MembersInjector.injectInteractor(instance, createFitzoneSelectionItemInteractor());
      return instance;
    }

    @CanIgnoreReturnValue
    private FitzoneSelectionItemInteractor injectFitzoneSelectionItemInteractor(FitzoneSelectionItemInteractor instance) {
      FitzoneSelectionItemInteractor_MembersInjector.injectFitzoneZoneRequester(instance, createFitzoneZoneRequester());
      FitzoneSelectionItemInteractor_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    /**
     * Gets one CertificateTransparencyProvider and one AppInformationProvider directly, and
     * another pair inside its MicroservicesNetworkingFactory, because each create call constructs
     * a new object.
     */
    @CanIgnoreReturnValue
    private FitzoneZoneRequester injectFitzoneZoneRequester(FitzoneZoneRequester instance) {
      FitzoneZoneRequester_MembersInjector.injectContext(instance, view.getContext());
      FitzoneZoneRequester_MembersInjector.injectCertificateTransparencyProvider(instance, createCertificateTransparencyProvider());
      FitzoneZoneRequester_MembersInjector.injectAppInformationProvider(instance, createAppInformationProvider());
      FitzoneZoneRequester_MembersInjector.injectResourceRetriever(instance, resourceRetriever);
      FitzoneZoneRequester_MembersInjector.injectMicroservicesNetworkingFactory(instance, createMicroservicesNetworkingFactory());
      return instance;
    }

    /**
     * Built with its plain constructor, with no members injected.
     */
    private CertificateTransparencyProvider createCertificateTransparencyProvider() {
      return new CertificateTransparencyProvider();
    }

    private AppInformationProvider createAppInformationProvider() {
      return new AppInformationProvider();
    }

    /**
     * Combines UserDetails, the view's Context, credentials backed by prefs, its own certificate
     * and app-information providers, and an act-as-other-account provider.
     */
    @CanIgnoreReturnValue
    private MicroservicesNetworkingFactory injectMicroservicesNetworkingFactory(MicroservicesNetworkingFactory instance) {
      MicroservicesNetworkingFactory_MembersInjector.injectUserDetails(instance, createUserDetails());
      MicroservicesNetworkingFactory_MembersInjector.injectContext(instance, view.getContext());
      MicroservicesNetworkingFactory_MembersInjector.injectUserCredentialsProvider(instance, createUserCredentialsProvider());
      MicroservicesNetworkingFactory_MembersInjector.injectCertificateTransparencyProvider(instance, createCertificateTransparencyProvider());
      MicroservicesNetworkingFactory_MembersInjector.injectAppInformationProvider(instance, createAppInformationProvider());
      MicroservicesNetworkingFactory_MembersInjector.injectActAsOtherAccountProvider(instance, createActAsOtherAccountProvider());
      return instance;
    }

    @CanIgnoreReturnValue
    private UserCredentialsProvider injectUserCredentialsProvider(UserCredentialsProvider instance) {
      UserCredentialsProvider_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(applicationComponent.prefs()));
      return instance;
    }

    /**
     * Uses the constructor directly instead of a factory, then injects prefs from the food
     * component.
     */
    private UserCredentialsProvider createUserCredentialsProvider() {
      return injectUserCredentialsProvider(new UserCredentialsProvider());
    }

    /**
     * Takes its ResourceRetriever from the food component, as UserDetails does. It also gets prefs
     * and a DevSettingsModel built through its factory's get().
     */
    @CanIgnoreReturnValue
    private ActAsOtherAccountProvider injectActAsOtherAccountProvider(ActAsOtherAccountProvider instance) {
      ActAsOtherAccountProvider_MembersInjector.injectDevSettingsModel(instance, createDevSettingsModel());
      ActAsOtherAccountProvider_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(applicationComponent.prefs()));
      ActAsOtherAccountProvider_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      return instance;
    }

    private DevSettingsModel createDevSettingsModel() {
      return DevSettingsModel_Factory.create().get();
    }

    private ActAsOtherAccountProvider createActAsOtherAccountProvider() {
      return injectActAsOtherAccountProvider(ActAsOtherAccountProvider_Factory.newInstance());
    }

    private MicroservicesNetworkingFactory createMicroservicesNetworkingFactory() {
      return injectMicroservicesNetworkingFactory(MicroservicesNetworkingFactory_Factory.newInstance());
    }

    private FitzoneZoneRequester createFitzoneZoneRequester() {
      return injectFitzoneZoneRequester(FitzoneZoneRequester_Factory.newInstance());
    }

    private FitzoneSelectionItemInteractor createFitzoneSelectionItemInteractor() {
      return injectFitzoneSelectionItemInteractor(FitzoneSelectionItemInteractor_Factory.newInstance());
    }

    private FitzoneSelectionPresenter createFitzoneSelectionPresenter() {
      return injectFitzoneSelectionPresenter(FitzoneSelectionPresenter_Factory.newInstance());
    }

    /**
     * Public entry points. Each override delegates to its private helper and discards the returned
     * instance. The target must already exist, since only its members are set, and the overloads
     * are chosen by the static type of the argument.
     */
    @Override
    public void inject(ContentBaseWidget instance) {
      injectContentBaseWidget(instance);
    }

    @Override
    public void inject(BrandAwareFilledSelectionButton instance) {
      injectBrandAwareFilledSelectionButton(instance);
    }

    @Override
    public void inject(MonthCalendarBottomSheetContent instance) {
      injectMonthCalendarBottomSheetContent(instance);
    }

    @Override
    public void inject(CalendarDayViewHolder instance) {
      injectCalendarDayViewHolder(instance);
    }

    /**
     * Declared as injectProgressCard in the component interface. It delegates to the suffixed
     * helper so the two signatures do not collide.
     */
    @Override
    public void injectProgressCard(ProgressCard instance) {
      injectProgressCard2(instance);
    }

    @Override
    public void injectBodyCompositionCard(BodyCompositionCard instance) {
      injectBodyCompositionCard2(instance);
    }

    /**
     * Holders for the list and graph rows of the progress detail screen go to injectViewHolder and
     * injectViewHolder2.
     */
    @Override
    public void injectListViewHolder(velrato.android.features.progress.presentation.screen.detail.view.list.ProgressDetailListItemDelegateAdapter.ViewHolder instance) {
      injectViewHolder(instance);
    }

    @Override
    public void injectGraphViewHolder(velrato.android.features.progress.presentation.screen.detail.view.list.ProgressDetailGraphItemDelegateAdapter.ViewHolder instance) {
      injectViewHolder2(instance);
    }

    @Override
    public void inject(DevicesConnectionsWidget instance) {
      injectDevicesConnectionsWidget(instance);
    }

    @Override
    public void inject(velrato.android.features.connections.presentation.screen.devicesconnections.list.ActiveConnectionsAdapter.ViewHolder instance) {
      injectViewHolder3(instance);
    }

    @Override
    public void inject(ConnectionListItemViewHolder instance) {
      injectConnectionListItemViewHolder(instance);
    }

    /**
     * Runs the largest injection in this component. Each call rebuilds all the device models and
     * interactors for the given sheet.
     */
    @Override
    public void injectDeviceConnectionContent(DeviceConnectionBottomSheetContent instance) {
      injectDeviceConnectionBottomSheetContent(instance);
    }

    @Override
    public void injectDeviceConnectionViewHolder(velrato.android.features.devices.presentation.deviceconnection.DeviceConnectionListAdapter.ViewHolder instance) {
      injectViewHolder4(instance);
    }

    @Override
    public void injectBleDeviceScannerDialog(BLEDeviceScannerDialog instance) {
      injectBLEDeviceScannerDialog(instance);
    }

    @Override
    public void injectOnyxSeDeviceScannerDialog(OnyxSeDeviceScannerDialog instance) {
      injectOnyxSeDeviceScannerDialog2(instance);
    }

    @Override
    public void injectFitzoneSelectionContent(FitzoneSelectionBottomSheetContent instance) {
      injectFitzoneSelectionBottomSheetContent(instance);
    }

    /**
     * Serves two bindings by integer id and resolves them on every get() instead of caching. The
     * unchecked cast relies on each caller pairing the id with the matching type argument: Context
     * with 0 in createClubFeatures, and ResourceRetriever with 1 in the chart-axis formatter and
     * dimension converter.
     */
    private final class SwitchingProvider<T> implements Provider<T> {
      private final int id;

      SwitchingProvider(int id) {
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // Returns the view's Context as it is when get() runs.
          case 0: // android.content.Context
          return (T) view.getContext();

          // Fetched from the food component and checked, so a null there throws
          // NullPointerException at get().
          case 1: // velrato.android.common.structure.presentation.resource.ResourceRetriever
          return (T) Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever());

          // Any other id means a provider was created with an id this switch does not handle, and
          // get() fails with an AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
