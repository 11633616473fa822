/*
 * Constructs a BodyScanMeasurementPresenter with no constructor arguments and then fills nine
 * fields from nine stored providers. The lifecycle goes in through Presenter_MembersInjector and
 * the other eight through the static setters of BodyScanMeasurementPresenter_MembersInjector. Each
 * get() call asks every provider once and returns a fully filled presenter.
 */
package velrato.android.features.devices.presentation.screen.measurement.presenter;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.data.analytics.AnalyticsInteractor;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.presentation.base.Presenter_MembersInjector;
import velrato.android.common.presentation.navigation.IExternalDevicesNavigator;
import velrato.android.features.devices.domain.model.inbody.model.Inbody570;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxSe;
import velrato.android.features.devices.presentation.navigation.NavigatorExternalDevices;
import velrato.android.features.devices.presentation.screen.measurement.model.BodyScanMeasurementModel;
import velrato.android.features.progress.domain.bmi.BmiInteractor;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BodyScanMeasurementPresenter_Factory implements Factory<BodyScanMeasurementPresenter> {
    /**
     * Fields and constructor parameters follow alphabetical provider-name order, which differs
     * from the parameter order of BodyScanMeasurementPresenter_MembersInjector's constructor, so
     * the two cannot be passed the same argument list.
     */
    private Provider<AnalyticsInteractor> analyticsInteractorProvider;
    private Provider<BmiInteractor> bmiInteractorProvider;
    private Provider<BodyScanMeasurementModel> bodyScanMeasurementModelProvider;
    private Provider<IExternalDevicesNavigator> externalDevicesNavigatorProvider;
    private Provider<Inbody570> inbody570Provider;
    private Provider<Lifecycle> lifecycleProvider;
    private Provider<NavigatorExternalDevices> navigatorExternalDevicesProvider;
    private Provider<NeoHealthOnyxSe> neoHealthOnyxSeProvider;
    private Provider<UserDetails> userDetailsProvider;

    public BodyScanMeasurementPresenter_Factory(
            Provider<AnalyticsInteractor> analyticsInteractorProvider,
            Provider<BmiInteractor> bmiInteractorProvider,
            Provider<BodyScanMeasurementModel> bodyScanMeasurementModelProvider,
            Provider<IExternalDevicesNavigator> externalDevicesNavigatorProvider,
            Provider<Inbody570> inbody570Provider, Provider<Lifecycle> lifecycleProvider,
            Provider<NavigatorExternalDevices> navigatorExternalDevicesProvider,
            Provider<NeoHealthOnyxSe> neoHealthOnyxSeProvider,
            Provider<UserDetails> userDetailsProvider) {
        this.analyticsInteractorProvider = analyticsInteractorProvider;
        this.bmiInteractorProvider = bmiInteractorProvider;
        this.bodyScanMeasurementModelProvider = bodyScanMeasurementModelProvider;
        this.externalDevicesNavigatorProvider = externalDevicesNavigatorProvider;
        this.inbody570Provider = inbody570Provider;
        this.lifecycleProvider = lifecycleProvider;
        this.navigatorExternalDevicesProvider = navigatorExternalDevicesProvider;
        this.neoHealthOnyxSeProvider = neoHealthOnyxSeProvider;
        this.userDetailsProvider = userDetailsProvider;
    }

    /**
     * Returns a presenter with all nine injected fields still unset.
     */
    public static BodyScanMeasurementPresenter newInstance() {
        return new BodyScanMeasurementPresenter();
    }

    @Override
    public BodyScanMeasurementPresenter get() {
        // If any provider below throws, get() ends before returning, so callers never receive a
        // partly filled presenter.
        BodyScanMeasurementPresenter newInstance = newInstance();
        // The lifecycle is written first and through a different injector from the rest;
        // BodyScanMeasurementPresenter_MembersInjector.injectMembers never sets it, so in this
        // class this line is what fills it.
        Presenter_MembersInjector.injectLifecycle(newInstance, this.lifecycleProvider.get());
        BodyScanMeasurementPresenter_MembersInjector.injectModel(newInstance, this.bodyScanMeasurementModelProvider.get());
        // Fields are matched by type, not by name: navigator receives the NavigatorExternalDevices
        // provider and navigatorExternalDevices receives the IExternalDevicesNavigator provider,
        // so keep these two lines paired this way when editing.
        BodyScanMeasurementPresenter_MembersInjector.injectNavigator(newInstance, this.navigatorExternalDevicesProvider.get());
        BodyScanMeasurementPresenter_MembersInjector.injectNavigatorExternalDevices(newInstance, this.externalDevicesNavigatorProvider.get());
        BodyScanMeasurementPresenter_MembersInjector.injectAnalyticsInteractor(newInstance, this.analyticsInteractorProvider.get());
        BodyScanMeasurementPresenter_MembersInjector.injectBmiInteractor(newInstance, this.bmiInteractorProvider.get());
        BodyScanMeasurementPresenter_MembersInjector.injectUserDetails(newInstance, this.userDetailsProvider.get());
        // Both device objects are always injected, each from its own provider, whatever device the
        // screen later works with.
        BodyScanMeasurementPresenter_MembersInjector.injectInbody570(newInstance, this.inbody570Provider.get());
        BodyScanMeasurementPresenter_MembersInjector.injectNeoHealthOnyxSe(newInstance, this.neoHealthOnyxSeProvider.get());
        return newInstance;
    }
}
