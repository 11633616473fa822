/*
 * Sets the accentColor field of a ContentBaseWidget. create wraps the provider, and each
 * injectMembers call takes one colour from it and assigns it through injectAccentColor.
 */
package velrato.android.common.presentation.widget.contentwidget;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.branding.AccentColor;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ContentBaseWidget_MembersInjector implements MembersInjector<ContentBaseWidget> {
  /**
   * Kept as a provider rather than a resolved colour, so the value is fetched at injection time,
   * not at construction.
   */
  private final Provider<AccentColor> accentColorProvider;

  public ContentBaseWidget_MembersInjector(Provider<AccentColor> accentColorProvider) {
    this.accentColorProvider = accentColorProvider;
  }

  public static MembersInjector<ContentBaseWidget> create(Provider<AccentColor> accentColorProvider) {
    return new ContentBaseWidget_MembersInjector(accentColorProvider);
  }

  @Override
  public void injectMembers(ContentBaseWidget instance) {
    injectAccentColor(instance, accentColorProvider.get());
  }

  @InjectedFieldSignature("velrato.android.common.presentation.widget.contentwidget.ContentBaseWidget.accentColor")
  public static void injectAccentColor(ContentBaseWidget instance, AccentColor accentColor) {
    // A direct assignment, so the field must be reachable from this package; a null argument is
    // stored as is.
    instance.accentColor = accentColor;
  }
}
