/*
 * Writes the twelve fields that NeoHealthOnyxMeasurePresenter declares for injection into an
 * existing presenter. injectMembers pulls one value from each stored provider and passes it to the
 * matching static setter. NeoHealthOnyxMeasurePresenter_Factory calls the same setters directly
 * after construction, with its own providers. There is no provider here for the Lifecycle field,
 * which the factory sets through Presenter_MembersInjector, so injectMembers leaves it as it is.
 * Every setter is a plain field write with no checks.
 */
package velrato.android.features.devices.presentation.screen.measure.neohealth.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.analytics.AnalyticsInteractor;
import velrato.android.common.structure.domain.UserDetails;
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

@QualifierMetadata
@DaggerGenerated
public final class NeoHealthOnyxMeasurePresenter_MembersInjector implements MembersInjector<NeoHealthOnyxMeasurePresenter> {
  /**
   * One provider per injected field, twelve in all. They are the only state held here and are read
   * only during injectMembers.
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
   * A plain Context provider. The context setter below carries no qualifier, unlike the
   * Application-qualified Context used by the two measure models.
   */
  private Provider<Context> contextProvider;

  private Provider<UserDetails> userDetailsProvider;

  private Provider<BodyMetricFactory> bodyMetricFactoryProvider;

  private Provider<BodyMetricUnitSystemConverter> bodyMetricUnitSystemConverterProvider;

  /**
   * Same argument list as the factory's constructor, minus the Lifecycle provider. Every Provider
   * type is distinct, so mixing two arguments up fails to compile.
   */
  public NeoHealthOnyxMeasurePresenter_MembersInjector(
      Provider<NeoHealthOnyxMeasureModel> neoHealthOnyxMeasureModelProvider,
      Provider<NeoHealthOnyxSeMeasureModel> neoHealthOnyxSeMeasureModelProvider,
      Provider<NavigatorExternalDevices> navigatorExternalDevicesProvider,
      Provider<NeoHealthOnyxMeasurementResponseDecoder> neoHealthOnyxMeasurementResponseDecoderProvider,
      Provider<NeoHealthOnyxMeasurementBus> neoHealthOnyxMeasurementBusProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<NeoHealthOnyxSe> neoHealthOnyxSeProvider,
      Provider<NeoHealthOnyx> neoHealthOnyxProvider, Provider<Context> contextProvider,
      Provider<UserDetails> userDetailsProvider,
      Provider<BodyMetricFactory> bodyMetricFactoryProvider,
      Provider<BodyMetricUnitSystemConverter> bodyMetricUnitSystemConverterProvider) {
    // The constructor only stores references; no provider is called yet.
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
    this.bodyMetricUnitSystemConverterProvider = bodyMetricUnitSystemConverterProvider;
  }

  @Override
  public void injectMembers(NeoHealthOnyxMeasurePresenter instance) {
    // If a provider throws, the setters before it have already run, so the presenter keeps a mix
    // of new and earlier values.
    injectNeoHealthOnyxMeasureModel(instance, neoHealthOnyxMeasureModelProvider.get());
    injectNeoHealthOnyxSeMeasureModel(instance, neoHealthOnyxSeMeasureModelProvider.get());
    injectNavigator(instance, navigatorExternalDevicesProvider.get());
    injectOnyxMeasurementDecoder(instance, neoHealthOnyxMeasurementResponseDecoderProvider.get());
    injectMeasurementBus(instance, neoHealthOnyxMeasurementBusProvider.get());
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
    injectNeoHealthOnyxSe(instance, neoHealthOnyxSeProvider.get());
    injectNeoHealthOnyx(instance, neoHealthOnyxProvider.get());
    // Here context and user details follow the two device objects, whereas the factory asks for
    // them before the devices.
    injectContext(instance, contextProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
    injectBodyMetricFactory(instance, bodyMetricFactoryProvider.get());
    injectBodyMetricUnitSystemConverter(instance, bodyMetricUnitSystemConverterProvider.get());
  }

  /**
   * The annotation string names the exact presenter field written below.
   */
  @InjectedFieldSignature("velrato.android.features.devices.presentation.screen.measure.neohealth.presenter.NeoHealthOnyxMeasurePresenter.neoHealthOnyxMeasureModel")
  public static void injectNeoHealthOnyxMeasureModel(NeoHealthOnyxMeasurePresenter instance,
      NeoHealthOnyxMeasureModel neoHealthOnyxMeasureModel) {
    // A direct assignment, so the presenter field must not be private. A null from the provider is
    // stored unchanged.
    instance.neoHealthOnyxMeasureModel = neoHealthOnyxMeasureModel;
  }

  @InjectedFieldSignature("velrato.android.features.devices.presentation.screen.measure.neohealth.presenter.NeoHealthOnyxMeasurePresenter.neoHealthOnyxSeMeasureModel")
  public static void injectNeoHealthOnyxSeMeasureModel(NeoHealthOnyxMeasurePresenter instance,
      NeoHealthOnyxSeMeasureModel neoHealthOnyxSeMeasureModel) {
    instance.neoHealthOnyxSeMeasureModel = neoHealthOnyxSeMeasureModel;
  }

  /**
   * The setter and field are named navigator, not after the NavigatorExternalDevices type, and the
   * annotation string follows the field name.
   */
  @InjectedFieldSignature("velrato.android.features.devices.presentation.screen.measure.neohealth.presenter.NeoHealthOnyxMeasurePresenter.navigator")
  public static void injectNavigator(NeoHealthOnyxMeasurePresenter instance,
      NavigatorExternalDevices navigator) {
    // Stores the navigator as received. Whether it is shared with other presenters depends on the
    // provider's binding.
    instance.navigator = navigator;
  }

  /**
   * Writes the response decoder into onyxMeasurementDecoder, whose name, unlike its provider's,
   * drops the NeoHealth prefix.
   */
  @InjectedFieldSignature("velrato.android.features.devices.presentation.screen.measure.neohealth.presenter.NeoHealthOnyxMeasurePresenter.onyxMeasurementDecoder")
  public static void injectOnyxMeasurementDecoder(NeoHealthOnyxMeasurePresenter instance,
      NeoHealthOnyxMeasurementResponseDecoder onyxMeasurementDecoder) {
    instance.onyxMeasurementDecoder = onyxMeasurementDecoder;
  }

  @InjectedFieldSignature("velrato.android.features.devices.presentation.screen.measure.neohealth.presenter.NeoHealthOnyxMeasurePresenter.measurementBus")
  public static void injectMeasurementBus(NeoHealthOnyxMeasurePresenter instance,
      NeoHealthOnyxMeasurementBus measurementBus) {
    instance.measurementBus = measurementBus;
  }

  @InjectedFieldSignature("velrato.android.features.devices.presentation.screen.measure.neohealth.presenter.NeoHealthOnyxMeasurePresenter.analyticsInteractor")
  public static void injectAnalyticsInteractor(NeoHealthOnyxMeasurePresenter instance,
      AnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }

  /**
   * Both device objects, NeoHealthOnyxSe and NeoHealthOnyx, are set on every presenter, each from
   * its own provider.
   */
  @InjectedFieldSignature("velrato.android.features.devices.presentation.screen.measure.neohealth.presenter.NeoHealthOnyxMeasurePresenter.neoHealthOnyxSe")
  public static void injectNeoHealthOnyxSe(NeoHealthOnyxMeasurePresenter instance,
      NeoHealthOnyxSe neoHealthOnyxSe) {
    instance.neoHealthOnyxSe = neoHealthOnyxSe;
  }

  @InjectedFieldSignature("velrato.android.features.devices.presentation.screen.measure.neohealth.presenter.NeoHealthOnyxMeasurePresenter.neoHealthOnyx")
  public static void injectNeoHealthOnyx(NeoHealthOnyxMeasurePresenter instance,
      NeoHealthOnyx neoHealthOnyx) {
    instance.neoHealthOnyx = neoHealthOnyx;
  }

  /**
   * No Application qualifier on this setter, so the Context comes from the unqualified binding,
   * unlike the two measure models' setters.
   */
  @InjectedFieldSignature("velrato.android.features.devices.presentation.screen.measure.neohealth.presenter.NeoHealthOnyxMeasurePresenter.context")
  public static void injectContext(NeoHealthOnyxMeasurePresenter instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("velrato.android.features.devices.presentation.screen.measure.neohealth.presenter.NeoHealthOnyxMeasurePresenter.userDetails")
  public static void injectUserDetails(NeoHealthOnyxMeasurePresenter instance,
      UserDetails userDetails) {
    // User details are stored exactly as returned, null included.
    instance.userDetails = userDetails;
  }

  /**
   * The body metric factory and the unit converter are the last two writes, both in injectMembers
   * and in the factory's get().
   */
  @InjectedFieldSignature("velrato.android.features.devices.presentation.screen.measure.neohealth.presenter.NeoHealthOnyxMeasurePresenter.bodyMetricFactory")
  public static void injectBodyMetricFactory(NeoHealthOnyxMeasurePresenter instance,
      BodyMetricFactory bodyMetricFactory) {
    instance.bodyMetricFactory = bodyMetricFactory;
  }

  @InjectedFieldSignature("velrato.android.features.devices.presentation.screen.measure.neohealth.presenter.NeoHealthOnyxMeasurePresenter.bodyMetricUnitSystemConverter")
  public static void injectBodyMetricUnitSystemConverter(NeoHealthOnyxMeasurePresenter instance,
      BodyMetricUnitSystemConverter bodyMetricUnitSystemConverter) {
    // The final field write: once it returns, every field this injector covers has been replaced.
    instance.bodyMetricUnitSystemConverter = bodyMetricUnitSystemConverter;
  }
}
