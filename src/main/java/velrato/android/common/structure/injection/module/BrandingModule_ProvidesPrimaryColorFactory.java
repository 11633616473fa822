/*
 * Forwards each get to BrandingModule.providesPrimaryColor without caching, so any reuse of one
 * PrimaryColor object comes from the module.
 */
package velrato.android.common.structure.injection.module;

import dagger.internal.Factory;

import velrato.android.common.structure.domain.branding.PrimaryColor;

/**
 * A {@link Factory} for creating instances of type {@link PrimaryColor} using the {@link
 * BrandingModule#providesPrimaryColor()} method of a referenced {@link BrandingModule}.
 */
public final class BrandingModule_ProvidesPrimaryColorFactory implements Factory<PrimaryColor> {
  private final BrandingModule module;

  public BrandingModule_ProvidesPrimaryColorFactory(BrandingModule module) {
    // Only checked with assertions enabled; otherwise a null module fails on the first get with
    // NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public PrimaryColor get() {
    PrimaryColor provided = module.providesPrimaryColor();
    // A null color stops injection here instead of being passed on.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PrimaryColor> create(BrandingModule module) {
    return new BrandingModule_ProvidesPrimaryColorFactory(module);
  }
}
