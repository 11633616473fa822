/*
 * Delegates each get to BrandingModule.providesAccentColor, so every injection reads the module
 * again and gets whatever accent color it returns then.
 */
package velrato.android.common.structure.injection.module;

import dagger.internal.Factory;

import velrato.android.common.structure.domain.branding.AccentColor;

/**
 * A {@link Factory} for creating instances of type {@link AccentColor} using the {@link
 * BrandingModule#providesAccentColor()} method of a referenced {@link BrandingModule}.
 */
public final class BrandingModule_ProvidesAccentColorFactory implements Factory<AccentColor> {
  private final BrandingModule module;

  public BrandingModule_ProvidesAccentColorFactory(BrandingModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AccentColor get() {
    AccentColor provided = module.providesAccentColor();
    if (provided == null) {
      // Null is refused with NullPointerException, which makes the accent color a required
      // binding.
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Same as the public constructor, typed as Factory for the components that hold it.
   */
  public static Factory<AccentColor> create(BrandingModule module) {
    return new BrandingModule_ProvidesAccentColorFactory(module);
  }
}
