/*
 * Builds an OnyxSeDeviceScannerDialog for Dagger. get() first takes a Context and a
 * results-adapter listener from their providers and passes them to the dialog's constructor. It
 * then sets three members on the finished dialog: the accent color and dimension converter through
 * the base dialog's injector, and the controller through this dialog's own injector. Each call to
 * get() queries every provider once and returns a new dialog, since newInstance always uses new.
 */
package velrato.android.features.devices.presentation.widget.bleScanner;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.branding.AccentColor;
import velrato.android.common.structure.domain.conversion.DimensionConverter;
import velrato.android.common.ui.dialog.base.BrandAwareBaseDialog_MembersInjector;
import velrato.android.features.devices.domain.model.onyx.NeoHealthOnyxSeController;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnyxSeDeviceScannerDialog_Factory implements Factory<OnyxSeDeviceScannerDialog> {
  private Provider<Context> contextProvider;

  private Provider<BLEDeviceScannerResultsAdapter.Listener> listenerProvider;

  private Provider<AccentColor> accentColorProvider;

  private Provider<DimensionConverter> dimensionConverterProvider;

  private Provider<NeoHealthOnyxSeController> neoHealthOnyxSeControllerProvider;

  public OnyxSeDeviceScannerDialog_Factory(Provider<Context> contextProvider,
      Provider<BLEDeviceScannerResultsAdapter.Listener> listenerProvider,
      Provider<AccentColor> accentColorProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<NeoHealthOnyxSeController> neoHealthOnyxSeControllerProvider) {
    this.contextProvider = contextProvider;
    this.listenerProvider = listenerProvider;
    this.accentColorProvider = accentColorProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.neoHealthOnyxSeControllerProvider = neoHealthOnyxSeControllerProvider;
  }

  @Override
  public OnyxSeDeviceScannerDialog get() {
    // Members are set only after the constructor returns, so the dialog's constructor cannot rely
    // on any of the three injected values. The base-class members are set before the subclass
    // controller.
    OnyxSeDeviceScannerDialog instance = newInstance(contextProvider.get(), listenerProvider.get());
    BrandAwareBaseDialog_MembersInjector.injectAccentColor(instance, accentColorProvider.get());
    BrandAwareBaseDialog_MembersInjector.injectDimensionConverter(instance, dimensionConverterProvider.get());
    OnyxSeDeviceScannerDialog_MembersInjector.injectNeoHealthOnyxSeController(instance, neoHealthOnyxSeControllerProvider.get());
    return instance;
  }

  /**
   * Callers can use this to build the dialog from its two constructor arguments alone. The result
   * then has none of the three injected members set until the setters are called.
   */
  public static OnyxSeDeviceScannerDialog newInstance(Context context,
      BLEDeviceScannerResultsAdapter.Listener listener) {
    return new OnyxSeDeviceScannerDialog(context, listener);
  }
}
