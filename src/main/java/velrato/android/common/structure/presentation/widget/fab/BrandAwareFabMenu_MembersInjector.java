/*
 * Dagger members injector for BrandAwareFabMenu. injectMembers rejects a null target, runs the
 * FloatingActionMenu supertype injector, then assigns mAccentColor from the provider. create
 * builds an instance from the same two dependencies.
 */
package velrato.android.common.structure.presentation.widget.fab;

import com.github.clans.fab.FloatingActionMenu;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.branding.AccentColor;

import javax.inject.Provider;

public final class BrandAwareFabMenu_MembersInjector implements MembersInjector<BrandAwareFabMenu> {
  private final MembersInjector<FloatingActionMenu> supertypeInjector;
  private final Provider<AccentColor> mAccentColorProvider;

  public BrandAwareFabMenu_MembersInjector(
      MembersInjector<FloatingActionMenu> supertypeInjector,
      Provider<AccentColor> mAccentColorProvider) {
    // Null dependencies are checked only by assert, which runs only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAccentColorProvider != null;
    this.mAccentColorProvider = mAccentColorProvider;
  }

  @Override
  public void injectMembers(BrandAwareFabMenu instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected before the subclass field.
    supertypeInjector.injectMembers(instance);
    // The provider is queried once for each injectMembers call.
    instance.mAccentColor = mAccentColorProvider.get();
  }

  public static MembersInjector<BrandAwareFabMenu> create(
      MembersInjector<FloatingActionMenu> supertypeInjector,
      Provider<AccentColor> mAccentColorProvider) {
    return new BrandAwareFabMenu_MembersInjector(supertypeInjector, mAccentColorProvider);
  }
}
