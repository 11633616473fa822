/*
 * Dagger MembersInjector for NoContentView. Each injectMembers call first runs the RelativeLayout
 * injector, then assigns primaryColor from the provider.
 */
package velrato.android.common.structure.presentation.widget.nocontent;

import android.widget.RelativeLayout;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.branding.PrimaryColor;

import javax.inject.Provider;

public final class NoContentView_MembersInjector implements MembersInjector<NoContentView> {
  private final MembersInjector<RelativeLayout> supertypeInjector;
  private final Provider<PrimaryColor> primaryColorProvider;

  public NoContentView_MembersInjector(MembersInjector<RelativeLayout> supertypeInjector, Provider<PrimaryColor> primaryColorProvider) {
    // These asserts check only when the JVM runs with assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert primaryColorProvider != null;
    this.primaryColorProvider = primaryColorProvider;
  }

  @Override
  public void injectMembers(NoContentView instance) {
    // A null instance fails here, before the supertype injector is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, then this class's own field.
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection, so the provider's binding decides whether views share
    // one PrimaryColor.
    instance.primaryColor = primaryColorProvider.get();
  }

  public static MembersInjector<NoContentView> create(MembersInjector<RelativeLayout> supertypeInjector, Provider<PrimaryColor> primaryColorProvider) {
    return new NoContentView_MembersInjector(supertypeInjector, primaryColorProvider);
  }
}
