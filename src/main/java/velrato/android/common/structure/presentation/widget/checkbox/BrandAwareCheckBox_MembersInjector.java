/*
 * Injects a BrandAwareCheckBox: the AppCompatCheckBox supertype injector runs first, then
 * mAccentColor is taken from its provider. Because the checkbox class sits in another package, its
 * mAccentColor field must be reachable from here for this assignment to compile. create() is a
 * plain wrapper around the constructor.
 */
package velrato.android.common.structure.presentation.widget.checkbox;

import androidx.appcompat.widget.AppCompatCheckBox;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.branding.AccentColor;

import velrato.android.common.presentation.widget.checkbox.BrandAwareCheckBox;

import javax.inject.Provider;

public final class BrandAwareCheckBox_MembersInjector implements MembersInjector<BrandAwareCheckBox> {
  private final MembersInjector<AppCompatCheckBox> supertypeInjector;
  private final Provider<AccentColor> mAccentColorProvider;

  public BrandAwareCheckBox_MembersInjector(MembersInjector<AppCompatCheckBox> supertypeInjector, Provider<AccentColor> mAccentColorProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAccentColorProvider != null;
    this.mAccentColorProvider = mAccentColorProvider;
  }

  @Override public void injectMembers(BrandAwareCheckBox instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before the subclass field, the same order in which the
    // object was built.
    supertypeInjector.injectMembers(instance);
    instance.mAccentColor = mAccentColorProvider.get();
  }

  public static MembersInjector<BrandAwareCheckBox> create(MembersInjector<AppCompatCheckBox> supertypeInjector, Provider<AccentColor> mAccentColorProvider) {    
    return new BrandAwareCheckBox_MembersInjector(supertypeInjector, mAccentColorProvider);
  }
}
