/*
 * Fills BaseCardView's accentColor: injectMembers asks the provider for a colour on every call and
 * hands it to injectAccentColor, which assigns the field directly. That direct assignment relies
 * on the field being package-private in this same package.
 */
package velrato.android.common.presentation.widget.card.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.branding.AccentColor;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseCardView_MembersInjector implements MembersInjector<BaseCardView> {
  private final Provider<AccentColor> accentColorProvider;

  public BaseCardView_MembersInjector(Provider<AccentColor> accentColorProvider) {
    this.accentColorProvider = accentColorProvider;
  }

  public static MembersInjector<BaseCardView> create(Provider<AccentColor> accentColorProvider) {
    return new BaseCardView_MembersInjector(accentColorProvider);
  }

  @Override
  public void injectMembers(BaseCardView instance) {
    // A fresh get for each injected card, so whether cards share one AccentColor depends on how
    // the provider is bound.
    injectAccentColor(instance, accentColorProvider.get());
  }

  @InjectedFieldSignature("velrato.android.common.presentation.widget.card.base.BaseCardView.accentColor")
  public static void injectAccentColor(BaseCardView instance, AccentColor accentColor) {
    instance.accentColor = accentColor;
  }
}
