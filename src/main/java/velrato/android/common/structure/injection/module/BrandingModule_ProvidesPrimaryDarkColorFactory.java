/*
 * Serves PrimaryDarkColor by calling BrandingModule.providesPrimaryDarkColor on every get, with
 * nothing stored in this class.
 */
package velrato.android.common.structure.injection.module;

import dagger.internal.Factory;

import velrato.android.common.structure.domain.branding.PrimaryDarkColor;

/**
 * A {@link Factory} for creating instances of type {@link PrimaryDarkColor} using the {@link
 * BrandingModule#providesPrimaryDarkColor()} method of a referenced {@link BrandingModule}.
 */
public final class BrandingModule_ProvidesPrimaryDarkColorFactory implements Factory<PrimaryDarkColor> {
  private final BrandingModule module;

  public BrandingModule_ProvidesPrimaryDarkColorFactory(BrandingModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PrimaryDarkColor get() {
    PrimaryDarkColor provided = module.providesPrimaryDarkColor();
    // A null result throws NullPointerException, so injected code never receives a missing dark
    // color.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Equivalent to new with the same module, returned as the Factory interface that components
   * hold.
   */
  public static Factory<PrimaryDarkColor> create(BrandingModule module) {
    return new BrandingModule_ProvidesPrimaryDarkColorFactory(module);
  }
}
