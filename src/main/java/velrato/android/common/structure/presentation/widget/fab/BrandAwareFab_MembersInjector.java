/*
 * Injects a BrandAwareFab. The FloatingActionButton injector handles the base-class members first,
 * and then the brandProvider field receives an AccentColor from its provider. A null button is
 * rejected before either step.
 */
package velrato.android.common.structure.presentation.widget.fab;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.branding.AccentColor;

import javax.inject.Provider;

public final class BrandAwareFab_MembersInjector implements MembersInjector<BrandAwareFab> {
  private final MembersInjector<FloatingActionButton> supertypeInjector;
  /**
   * Despite the field name, this supplies an AccentColor value, which is stored in the button's
   * brandProvider field.
   */
  private final Provider<AccentColor> brandProviderProvider;

  public BrandAwareFab_MembersInjector(MembersInjector<FloatingActionButton> supertypeInjector, Provider<AccentColor> brandProviderProvider) {
    // The asserts run only with assertions enabled. Otherwise a null input fails when
    // injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert brandProviderProvider != null;
    this.brandProviderProvider = brandProviderProvider;
  }

  @Override
  public void injectMembers(BrandAwareFab instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // One get() per injection, and the button keeps this AccentColor reference.
    instance.brandProvider = brandProviderProvider.get();
  }

  public static MembersInjector<BrandAwareFab> create(MembersInjector<FloatingActionButton> supertypeInjector, Provider<AccentColor> brandProviderProvider) {
    return new BrandAwareFab_MembersInjector(supertypeInjector, brandProviderProvider);
  }
}
