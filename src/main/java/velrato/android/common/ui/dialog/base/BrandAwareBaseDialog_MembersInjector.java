/*
 * Fills the two injected fields of a BrandAwareBaseDialog from providers, after first running the
 * injector for the Dialog supertype. create builds an injector from a supertype injector and two
 * providers. The static inject methods each set one field directly, without a provider.
 */
package velrato.android.common.ui.dialog.base;

import android.app.Dialog;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.branding.AccentColor;
import velrato.android.common.structure.domain.conversion.DimensionConverter;

import javax.inject.Provider;

public final class BrandAwareBaseDialog_MembersInjector implements MembersInjector<BrandAwareBaseDialog> {
  private final MembersInjector<Dialog> supertypeInjector;
  private final Provider<AccentColor> mAccentColorProvider;
  private final Provider<DimensionConverter> mDimensionConverterProvider;

  public BrandAwareBaseDialog_MembersInjector(
      MembersInjector<Dialog> supertypeInjector,
      Provider<AccentColor> mAccentColorProvider,
      Provider<DimensionConverter> mDimensionConverterProvider) {
    // These checks run only when assertions are enabled; otherwise a null argument is stored as
    // is.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAccentColorProvider != null;
    this.mAccentColorProvider = mAccentColorProvider;
    assert mDimensionConverterProvider != null;
    this.mDimensionConverterProvider = mDimensionConverterProvider;
  }

  @Override
  public void injectMembers(BrandAwareBaseDialog instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so inherited members are filled before this class's own.
    // Each provider's get is called once per injection; whether dialogs share instances depends on
    // the providers.
    supertypeInjector.injectMembers(instance);
    instance.mAccentColor = mAccentColorProvider.get();
    instance.mDimensionConverter = mDimensionConverterProvider.get();
  }

  public static MembersInjector<BrandAwareBaseDialog> create(
      MembersInjector<Dialog> supertypeInjector,
      Provider<AccentColor> mAccentColorProvider,
      Provider<DimensionConverter> mDimensionConverterProvider) {
    return new BrandAwareBaseDialog_MembersInjector(supertypeInjector, mAccentColorProvider, mDimensionConverterProvider);
  }

  /**
   * Sets the field without consulting a provider or the supertype injector.
   */
  public static void injectAccentColor(BrandAwareBaseDialog instance, AccentColor accentColor) {
    instance.mAccentColor = accentColor;
  }

  public static void injectDimensionConverter(BrandAwareBaseDialog instance, DimensionConverter dimensionConverter) {
    instance.mDimensionConverter = dimensionConverter;
  }
}
