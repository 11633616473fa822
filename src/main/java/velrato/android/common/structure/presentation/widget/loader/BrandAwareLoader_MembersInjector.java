/*
 * Dagger members injector for BrandAwareLoader. It runs the ProgressBar supertype injector, then
 * stores an AccentColor in the loader's brandProvider field. The constructor holds both
 * dependencies, and create is the static way to build one.
 */
package velrato.android.common.structure.presentation.widget.loader;

import android.widget.ProgressBar;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.branding.AccentColor;

import javax.inject.Provider;

public final class BrandAwareLoader_MembersInjector
    implements MembersInjector<BrandAwareLoader> {
  private final MembersInjector<ProgressBar> supertypeInjector;
  private final Provider<AccentColor> mAccentColorProvider;

  public BrandAwareLoader_MembersInjector(
      MembersInjector<ProgressBar> supertypeInjector,
      Provider<AccentColor> mAccentColorProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAccentColorProvider != null;
    this.mAccentColorProvider = mAccentColorProvider;
  }

  @Override
  public void injectMembers(BrandAwareLoader instance) {
    // Null targets fail fast with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs before the loader's own field is set.
    supertypeInjector.injectMembers(instance);
    // The field gets the AccentColor itself, taken from the provider at injection time.
    instance.brandProvider = mAccentColorProvider.get();
  }

  public static MembersInjector<BrandAwareLoader> create(
      MembersInjector<ProgressBar> supertypeInjector,
      Provider<AccentColor> mAccentColorProvider) {
    return new BrandAwareLoader_MembersInjector(supertypeInjector, mAccentColorProvider);
  }
}
