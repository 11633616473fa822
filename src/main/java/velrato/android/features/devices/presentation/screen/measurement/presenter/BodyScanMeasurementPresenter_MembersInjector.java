/*
 * Sets the eight fields of an existing BodyScanMeasurementPresenter that this injector handles:
 * the analytics and BMI interactors, two device objects, the measurement model, two navigators and
 * user details. injectMembers draws one value per provider and routes it through the matching
 * static setter. BodyScanMeasurementPresenter_Factory calls the same setters after its own
 * construction step. The lifecycle field that the factory also fills is not touched here, so an
 * instance injected only through injectMembers keeps whatever lifecycle it already had.
 */
package velrato.android.features.devices.presentation.screen.measurement.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.analytics.AnalyticsInteractor;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.presentation.navigation.IExternalDevicesNavigator;
import velrato.android.features.devices.domain.model.inbody.model.Inbody570;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxSe;
import velrato.android.features.devices.presentation.navigation.NavigatorExternalDevices;
import velrato.android.features.devices.presentation.screen.measurement.model.BodyScanMeasurementModel;
import velrato.android.features.progress.domain.bmi.BmiInteractor;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BodyScanMeasurementPresenter_MembersInjector implements MembersInjector<BodyScanMeasurementPresenter> {
  /**
   * One provider per field, in the same order as the constructor and create parameters.
   */
  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;
  private final Provider<BmiInteractor> bmiInteractorProvider;
  private final Provider<Inbody570> inbody570Provider;
  private final Provider<BodyScanMeasurementModel> bodyScanMeasurementModelProvider;
  private final Provider<NavigatorExternalDevices> navigatorExternalDevicesProvider;
  private final Provider<IExternalDevicesNavigator> iExternalDevicesNavigatorProvider;
  private final Provider<NeoHealthOnyxSe> neoHealthOnyxSeProvider;
  private final Provider<UserDetails> userDetailsProvider;

  /**
   * Stores the eight providers without calling them; the providers are first used in
   * injectMembers.
   */
  public BodyScanMeasurementPresenter_MembersInjector(Provider<AnalyticsInteractor> analyticsInteractorProvider, Provider<BmiInteractor> bmiInteractorProvider, Provider<Inbody570> inbody570Provider, Provider<BodyScanMeasurementModel> bodyScanMeasurementModelProvider, Provider<NavigatorExternalDevices> navigatorExternalDevicesProvider, Provider<IExternalDevicesNavigator> iExternalDevicesNavigatorProvider, Provider<NeoHealthOnyxSe> neoHealthOnyxSeProvider, Provider<UserDetails> userDetailsProvider) {
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.bmiInteractorProvider = bmiInteractorProvider;
    this.inbody570Provider = inbody570Provider;
    this.bodyScanMeasurementModelProvider = bodyScanMeasurementModelProvider;
    this.navigatorExternalDevicesProvider = navigatorExternalDevicesProvider;
    this.iExternalDevicesNavigatorProvider = iExternalDevicesNavigatorProvider;
    this.neoHealthOnyxSeProvider = neoHealthOnyxSeProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  /**
   * Static entry point with the same eight parameters in the same order as the constructor.
   */
  public static MembersInjector<BodyScanMeasurementPresenter> create(Provider<AnalyticsInteractor> analyticsInteractorProvider, Provider<BmiInteractor> bmiInteractorProvider, Provider<Inbody570> inbody570Provider, Provider<BodyScanMeasurementModel> bodyScanMeasurementModelProvider, Provider<NavigatorExternalDevices> navigatorExternalDevicesProvider, Provider<IExternalDevicesNavigator> iExternalDevicesNavigatorProvider, Provider<NeoHealthOnyxSe> neoHealthOnyxSeProvider, Provider<UserDetails> userDetailsProvider) {
    return new BodyScanMeasurementPresenter_MembersInjector(analyticsInteractorProvider, bmiInteractorProvider, inbody570Provider, bodyScanMeasurementModelProvider, navigatorExternalDevicesProvider, iExternalDevicesNavigatorProvider, neoHealthOnyxSeProvider, userDetailsProvider);
  }

  @Override
  public void injectMembers(BodyScanMeasurementPresenter instance) {
    // Each line reads one provider and writes one field at once, so a throwing provider leaves
    // earlier fields written and later ones untouched.
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
    injectBmiInteractor(instance, bmiInteractorProvider.get());
    injectInbody570(instance, inbody570Provider.get());
    injectModel(instance, bodyScanMeasurementModelProvider.get());
    // navigator is the field typed NavigatorExternalDevices, while the next line fills the field
    // named navigatorExternalDevices with the IExternalDevicesNavigator value; the types, not the
    // names, decide which provider goes where.
    injectNavigator(instance, navigatorExternalDevicesProvider.get());
    injectNavigatorExternalDevices(instance, iExternalDevicesNavigatorProvider.get());
    injectNeoHealthOnyxSe(instance, neoHealthOnyxSeProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
  }

    /**
     * Each static setter is a single assignment with no null check, so a null value from a
     * provider is stored as it is.
     */
    @InjectedFieldSignature("velrato.android.features.devices.presentation.screen.measurement.presenter.BodyScanMeasurementPresenter.analyticsInteractor")
    public static void injectAnalyticsInteractor(BodyScanMeasurementPresenter bodyScanMeasurementPresenter, AnalyticsInteractor analyticsInteractor) {
        bodyScanMeasurementPresenter.analyticsInteractor = analyticsInteractor;
    }

    /**
     * The annotation string names the written field; renaming bmiInteractor in the presenter
     * requires this string to change with it.
     */
    @InjectedFieldSignature("velrato.android.features.devices.presentation.screen.measurement.presenter.BodyScanMeasurementPresenter.bmiInteractor")
    public static void injectBmiInteractor(BodyScanMeasurementPresenter bodyScanMeasurementPresenter, BmiInteractor bmiInteractor) {
        bodyScanMeasurementPresenter.bmiInteractor = bmiInteractor;
    }

    /**
     * Together with injectNeoHealthOnyxSe, gives the presenter one object per device type; both
     * setters are always called by the factory.
     */
    @InjectedFieldSignature("velrato.android.features.devices.presentation.screen.measurement.presenter.BodyScanMeasurementPresenter.inbody570")
    public static void injectInbody570(BodyScanMeasurementPresenter bodyScanMeasurementPresenter, Inbody570 inbody570) {
        bodyScanMeasurementPresenter.inbody570 = inbody570;
    }

    /**
     * Writes the model the presenter works with; the factory takes it from its own
     * BodyScanMeasurementModel provider.
     */
    @InjectedFieldSignature("velrato.android.features.devices.presentation.screen.measurement.presenter.BodyScanMeasurementPresenter.model")
    public static void injectModel(BodyScanMeasurementPresenter bodyScanMeasurementPresenter, BodyScanMeasurementModel bodyScanMeasurementModel) {
        bodyScanMeasurementPresenter.model = bodyScanMeasurementModel;
    }

    /**
     * Takes the concrete NavigatorExternalDevices type, unlike injectNavigatorExternalDevices
     * below, which takes the IExternalDevicesNavigator interface type.
     */
    @InjectedFieldSignature("velrato.android.features.devices.presentation.screen.measurement.presenter.BodyScanMeasurementPresenter.navigator")
    public static void injectNavigator(BodyScanMeasurementPresenter bodyScanMeasurementPresenter, NavigatorExternalDevices navigatorExternalDevices) {
        bodyScanMeasurementPresenter.navigator = navigatorExternalDevices;
    }

    /**
     * Writes the interface-typed navigator into the field named navigatorExternalDevices.
     */
    @InjectedFieldSignature("velrato.android.features.devices.presentation.screen.measurement.presenter.BodyScanMeasurementPresenter.navigatorExternalDevices")
    public static void injectNavigatorExternalDevices(BodyScanMeasurementPresenter bodyScanMeasurementPresenter, IExternalDevicesNavigator iExternalDevicesNavigator) {
        bodyScanMeasurementPresenter.navigatorExternalDevices = iExternalDevicesNavigator;
    }

    /**
     * Same direct-write pattern as injectInbody570, for the other device object.
     */
    @InjectedFieldSignature("velrato.android.features.devices.presentation.screen.measurement.presenter.BodyScanMeasurementPresenter.neoHealthOnyxSe")
    public static void injectNeoHealthOnyxSe(BodyScanMeasurementPresenter bodyScanMeasurementPresenter, NeoHealthOnyxSe neoHealthOnyxSe) {
        bodyScanMeasurementPresenter.neoHealthOnyxSe = neoHealthOnyxSe;
    }

    /**
     * UserDetails is also injected into BodyScanMeasurementActivity; whether both get the same
     * object depends on the binding's scope, not on this class.
     */
    @InjectedFieldSignature("velrato.android.features.devices.presentation.screen.measurement.presenter.BodyScanMeasurementPresenter.userDetails")
    public static void injectUserDetails(BodyScanMeasurementPresenter bodyScanMeasurementPresenter, UserDetails userDetails) {
        bodyScanMeasurementPresenter.userDetails = userDetails;
    }
}
