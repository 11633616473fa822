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

/**
 * Direct field setters for BodyScanMeasurementPresenter. Renaming, retyping or making any of these
 * fields private would break the matching method here.
 */
@DaggerGenerated
@QualifierMetadata
public final class BodyScanMeasurementPresenter_MembersInjector implements MembersInjector<BodyScanMeasurementPresenter> {
    /**
     * A plain assignment with no null check; a later call replaces the value.
     */
    @InjectedFieldSignature
    public static void injectAnalyticsInteractor(BodyScanMeasurementPresenter bodyScanMeasurementPresenter, AnalyticsInteractor analyticsInteractor) {
        bodyScanMeasurementPresenter.analyticsInteractor = analyticsInteractor;
    }

    @InjectedFieldSignature
    public static void injectBmiInteractor(BodyScanMeasurementPresenter bodyScanMeasurementPresenter, BmiInteractor bmiInteractor) {
        bodyScanMeasurementPresenter.bmiInteractor = bmiInteractor;
    }

    @InjectedFieldSignature
    public static void injectInbody570(BodyScanMeasurementPresenter bodyScanMeasurementPresenter, Inbody570 inbody570) {
        bodyScanMeasurementPresenter.inbody570 = inbody570;
    }

    @InjectedFieldSignature
    public static void injectModel(BodyScanMeasurementPresenter bodyScanMeasurementPresenter, BodyScanMeasurementModel bodyScanMeasurementModel) {
        bodyScanMeasurementPresenter.model = bodyScanMeasurementModel;
    }

    /**
     * The method name matches the field, navigator, but its parameter is the concrete
     * NavigatorExternalDevices type.
     */
    @InjectedFieldSignature
    public static void injectNavigator(BodyScanMeasurementPresenter bodyScanMeasurementPresenter, NavigatorExternalDevices navigatorExternalDevices) {
        bodyScanMeasurementPresenter.navigator = navigatorExternalDevices;
    }

    /**
     * The method name matches the field, navigatorExternalDevices, but its parameter is the
     * interface type IExternalDevicesNavigator.
     */
    @InjectedFieldSignature
    public static void injectNavigatorExternalDevices(BodyScanMeasurementPresenter bodyScanMeasurementPresenter, IExternalDevicesNavigator iExternalDevicesNavigator) {
        bodyScanMeasurementPresenter.navigatorExternalDevices = iExternalDevicesNavigator;
    }

    /**
     * Only the field is set; no connection to the device is made here.
     */
    @InjectedFieldSignature
    public static void injectNeoHealthOnyxSe(BodyScanMeasurementPresenter bodyScanMeasurementPresenter, NeoHealthOnyxSe neoHealthOnyxSe) {
        bodyScanMeasurementPresenter.neoHealthOnyxSe = neoHealthOnyxSe;
    }

    @InjectedFieldSignature
    public static void injectUserDetails(BodyScanMeasurementPresenter bodyScanMeasurementPresenter, UserDetails userDetails) {
        bodyScanMeasurementPresenter.userDetails = userDetails;
    }
}
