/*
 * Injects a BrandAwareRaisedButton in two steps: first the injector for its AppCompatButton
 * supertype runs, then mAccentColor is set from the provider. The button class lives in another
 * package, so its mAccentColor field must be accessible from here for the direct assignment to
 * compile. create() only wraps the constructor.
 */
package velrato.android.common.structure.presentation.widget.button;

import androidx.appcompat.widget.AppCompatButton;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.branding.AccentColor;

import velrato.android.common.presentation.widget.button.BrandAwareRaisedButton;

import javax.inject.Provider;

public final class BrandAwareRaisedButton_MembersInjector implements MembersInjector<BrandAwareRaisedButton> {
  private final MembersInjector<AppCompatButton> supertypeInjector;
  private final Provider<AccentColor> mAccentColorProvider;

  public BrandAwareRaisedButton_MembersInjector(MembersInjector<AppCompatButton> supertypeInjector, Provider<AccentColor> mAccentColorProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAccentColorProvider != null;
    this.mAccentColorProvider = mAccentColorProvider;
  }

  @Override public void injectMembers(BrandAwareRaisedButton instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are filled first, so AppCompatButton's part is done before this subclass's
    // own field, matching the order of construction.
    supertypeInjector.injectMembers(instance);
    instance.mAccentColor = mAccentColorProvider.get();
  }

  public static MembersInjector<BrandAwareRaisedButton> create(MembersInjector<AppCompatButton> supertypeInjector, Provider<AccentColor> mAccentColorProvider) {    
    return new BrandAwareRaisedButton_MembersInjector(supertypeInjector, mAccentColorProvider);
  }
}
