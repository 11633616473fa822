/*
 * Sets the dimensionConverter field of a CarouselFragment from its provider. There is no
 * base-class injector, so that field is the only thing injectMembers touches.
 */
package velrato.android.common.structure.presentation.widget.fragment.carousel;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.conversion.DimensionConverter;

import javax.inject.Provider;

public final class CarouselFragment_MembersInjector implements MembersInjector<CarouselFragment> {
  private final Provider<DimensionConverter> dimensionConverterProvider;

  public CarouselFragment_MembersInjector(Provider<DimensionConverter> dimensionConverterProvider) {
    // The assert runs only with assertions enabled. Otherwise a null provider fails on the first
    // injection.
    assert dimensionConverterProvider != null;
    this.dimensionConverterProvider = dimensionConverterProvider;
  }

  @Override
  public void injectMembers(CarouselFragment instance) {
    // A null fragment throws before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dimensionConverter = dimensionConverterProvider.get();
  }

  /**
   * Returns a new injector around the given provider on every call.
   */
  public static MembersInjector<CarouselFragment> create(Provider<DimensionConverter> dimensionConverterProvider) {
    return new CarouselFragment_MembersInjector(dimensionConverterProvider);
  }
}
