/*
 * Fills the primaryColor field of an already constructed BrandAwareFilledSelectionButton for
 * Dagger's field injection. injectMembers asks the stored provider for a value on each call and
 * hands it to the static injectPrimaryColor, which only assigns the field.
 */
package velrato.android.common.presentation.widget.tabbutton;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.branding.PrimaryColor;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BrandAwareFilledSelectionButton_MembersInjector implements MembersInjector<BrandAwareFilledSelectionButton> {
  private final Provider<PrimaryColor> primaryColorProvider;

  public BrandAwareFilledSelectionButton_MembersInjector(Provider<PrimaryColor> primaryColorProvider) {
    this.primaryColorProvider = primaryColorProvider;
  }

  public static MembersInjector<BrandAwareFilledSelectionButton> create(Provider<PrimaryColor> primaryColorProvider) {
    return new BrandAwareFilledSelectionButton_MembersInjector(primaryColorProvider);
  }

  @Override
  public void injectMembers(BrandAwareFilledSelectionButton instance) {
    // The provider is queried on every injection, so whether several buttons share one
    // PrimaryColor depends on the provider's scope, not on this class.
    injectPrimaryColor(instance, primaryColorProvider.get());
  }

  @InjectedFieldSignature("velrato.android.common.presentation.widget.tabbutton.BrandAwareFilledSelectionButton.primaryColor")
  public static void injectPrimaryColor(BrandAwareFilledSelectionButton instance,
      PrimaryColor primaryColor) {
    // This is a plain assignment, so the button must declare the field non-private in this
    // package. Whatever the provider returned, null included, is stored as is.
    instance.primaryColor = primaryColor;
  }
}
