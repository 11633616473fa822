/*
 * Builds NeoHealthOnyxMeasurePresenter objects for the Onyx measurement screen. get() calls the
 * no-argument constructor and injects the Lifecycle through Presenter_MembersInjector. It then
 * fills twelve presenter fields through NeoHealthOnyxMeasurePresenter_MembersInjector: both
 * measure models, the navigator, the response decoder, the measurement bus, analytics, both device
 * objects, context, user details, the body metric factory and the unit converter. Thirteen
 * providers are held in all, one per injected field, and each is read once per get() call. The
 * presenter's constructor runs before any of them is set.
 */
package velrato.android.features.devices.presentation.screen.measure.neohealth.presenter;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.data.analytics.AnalyticsInteractor;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.presentation.base.Presenter_MembersInjector;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyx;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxMeasurementBus;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxSe;
import velrato.android.features.devices.domain.model.onyx.response.NeoHealthOnyxMeasurementResponseDecoder;
import velrato.android.features.devices.presentation.navigation.NavigatorExternalDevices;
import velrato.android.features.devices.presentation.screen.measure.neohealth.model.NeoHealthOnyxMeasureModel;
import velrato.android.features.devices.presentation.screen.measure.neohealth.model.NeoHealthOnyxSeMeasureModel;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricFactory;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NeoHealthOnyxMeasurePresenter_Factory implements Factory<NeoHealthOnyxMeasurePresenter> {
  /**
   * Models for the two device variants; both are injected into every presenter this factory
   * builds.
   */
  private Provider<NeoHealthOnyxMeasureModel> neoHealthOnyxMeasureModelProvider;

  private Provider<NeoHealthOnyxSeMeasureModel> neoHealthOnyxSeMeasureModelProvider;

  private Provider<NavigatorExternalDevices> navigatorExternalDevicesProvider;

  private Provider<NeoHealthOnyxMeasurementResponseDecoder> neoHealthOnyxMeasurementResponseDecoderProvider;

  private Provider<NeoHealthOnyxMeasurementBus> neoHealthOnyxMeasurementBusProvider;

  private Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private Provider<NeoHealthOnyxSe> neoHealthOnyxSeProvider;

  private Provider<NeoHealthOnyx> neoHealthOnyxProvider;

  /**
   * The presenter's context setter carries no Application qualifier, unlike the measure models'
   * setters, so this is the plain Context binding.
   */
  private Provider<Context> contextProvider;

  private Provider<UserDetails> userDetailsProvider;

  private Provider<BodyMetricFactory> bodyMetricFactoryProvider;

  /**
   * Only the factory holds a Lifecycle provider. The presenter's own injector has none, because
   * the lifecycle field is written through Presenter_MembersInjector.
   */
  private Provider<Lifecycle> lifecycleProvider;

  private Provider<BodyMetricUnitSystemConverter> bodyMetricUnitSystemConverterProvider;

  /**
   * The arguments are positional, but each has a distinct Provider type. Passing two of them in
   * the wrong order fails to compile instead of routing a value to the wrong field.
   */
  public NeoHealthOnyxMeasurePresenter_Factory(
      Provider<NeoHealthOnyxMeasureModel> neoHealthOnyxMeasureModelProvider,
      Provider<NeoHealthOnyxSeMeasureModel> neoHealthOnyxSeMeasureModelProvider,
      Provider<NavigatorExternalDevices> navigatorExternalDevicesProvider,
      Provider<NeoHealthOnyxMeasurementResponseDecoder> neoHealthOnyxMeasurementResponseDecoderProvider,
      Provider<NeoHealthOnyxMeasurementBus> neoHealthOnyxMeasurementBusProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<NeoHealthOnyxSe> neoHealthOnyxSeProvider,
      Provider<NeoHealthOnyx> neoHealthOnyxProvider, Provider<Context> contextProvider,
      Provider<UserDetails> userDetailsProvider,
      Provider<BodyMetricFactory> bodyMetricFactoryProvider, Provider<Lifecycle> lifecycleProvider,
      Provider<BodyMetricUnitSystemConverter> bodyMetricUnitSystemConverterProvider) {
    this.neoHealthOnyxMeasureModelProvider = neoHealthOnyxMeasureModelProvider;
    this.neoHealthOnyxSeMeasureModelProvider = neoHealthOnyxSeMeasureModelProvider;
    this.navigatorExternalDevicesProvider = navigatorExternalDevicesProvider;
    this.neoHealthOnyxMeasurementResponseDecoderProvider = neoHealthOnyxMeasurementResponseDecoderProvider;
    this.neoHealthOnyxMeasurementBusProvider = neoHealthOnyxMeasurementBusProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.neoHealthOnyxSeProvider = neoHealthOnyxSeProvider;
    this.neoHealthOnyxProvider = neoHealthOnyxProvider;
    this.contextProvider = contextProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.bodyMetricFactoryProvider = bodyMetricFactoryProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.bodyMetricUnitSystemConverterProvider = bodyMetricUnitSystemConverterProvider;
  }

  @Override
  public NeoHealthOnyxMeasurePresenter get() {
    // A new presenter is made on every call, with no caching. Two get() calls give two presenters,
    // which may still share dependencies if their providers return the same objects.
    NeoHealthOnyxMeasurePresenter instance = newInstance();
    // The lifecycle goes in first, through the base presenter's injector, before any field of this
    // class. The remaining twelve writes follow in a fixed order.
    Presenter_MembersInjector.injectLifecycle(instance, lifecycleProvider.get());
    NeoHealthOnyxMeasurePresenter_MembersInjector.injectNeoHealthOnyxMeasureModel(instance, neoHealthOnyxMeasureModelProvider.get());
    NeoHealthOnyxMeasurePresenter_MembersInjector.injectNeoHealthOnyxSeMeasureModel(instance, neoHealthOnyxSeMeasureModelProvider.get());
    NeoHealthOnyxMeasurePresenter_MembersInjector.injectNavigator(instance, navigatorExternalDevicesProvider.get());
    NeoHealthOnyxMeasurePresenter_MembersInjector.injectOnyxMeasurementDecoder(instance, neoHealthOnyxMeasurementResponseDecoderProvider.get());
    NeoHealthOnyxMeasurePresenter_MembersInjector.injectMeasurementBus(instance, neoHealthOnyxMeasurementBusProvider.get());
    NeoHealthOnyxMeasurePresenter_MembersInjector.injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
    // Here context and user details are fetched before the two device objects; injectMembers
    // fetches them after. The order only affects when each provider is asked.
    NeoHealthOnyxMeasurePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    NeoHealthOnyxMeasurePresenter_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    NeoHealthOnyxMeasurePresenter_MembersInjector.injectNeoHealthOnyxSe(instance, neoHealthOnyxSeProvider.get());
    NeoHealthOnyxMeasurePresenter_MembersInjector.injectNeoHealthOnyx(instance, neoHealthOnyxProvider.get());
    NeoHealthOnyxMeasurePresenter_MembersInjector.injectBodyMetricFactory(instance, bodyMetricFactoryProvider.get());
    NeoHealthOnyxMeasurePresenter_MembersInjector.injectBodyMetricUnitSystemConverter(instance, bodyMetricUnitSystemConverterProvider.get());
    // Returned only after all thirteen writes succeed. An exception from any provider leaves the
    // half-filled presenter unreachable.
    return instance;
  }

  public static NeoHealthOnyxMeasurePresenter newInstance() {
    // Skips injection entirely, so the returned presenter has every injected field unset until the
    // setters are called.
    return new NeoHealthOnyxMeasurePresenter();
  }
}
