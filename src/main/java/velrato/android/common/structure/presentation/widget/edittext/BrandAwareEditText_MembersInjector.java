/*
 * Dagger members injector that fills the accent-color field of a BrandAwareEditText. It first lets
 * the EditText supertype injector handle inherited members, then sets mAccentColor from the
 * provider. create is a static factory that builds it from the same two dependencies.
 */
package velrato.android.common.structure.presentation.widget.edittext;

import android.widget.EditText;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.branding.AccentColor;

import velrato.android.common.presentation.widget.edittext.BrandAwareEditText;

import javax.inject.Provider;

public final class BrandAwareEditText_MembersInjector implements MembersInjector<BrandAwareEditText> {
  private final MembersInjector<EditText> supertypeInjector;
  private final Provider<AccentColor> mAccentColorProvider;

  public BrandAwareEditText_MembersInjector(
      MembersInjector<EditText> supertypeInjector,
      Provider<AccentColor> mAccentColorProvider) {
    // The non-null checks are asserts, so they run only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAccentColorProvider != null;
    this.mAccentColorProvider = mAccentColorProvider;
  }

  @Override
  public void injectMembers(BrandAwareEditText instance) {
    // A null target is rejected before either injector or the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get is called once for each injected instance.
    instance.mAccentColor = mAccentColorProvider.get();
  }

  public static MembersInjector<BrandAwareEditText> create(
      MembersInjector<EditText> supertypeInjector,
      Provider<AccentColor> mAccentColorProvider) {
    return new BrandAwareEditText_MembersInjector(supertypeInjector, mAccentColorProvider);
  }
}
