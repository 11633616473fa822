/*
 * Supplies IAccessRequester instances by resolving an AccessRequester from its provider and
 * handing it to ApplicationModule.provideAccessRequester on each get() call. The module and
 * provider are fixed at construction. Nothing is cached here, so each call may yield a new object
 * unless the provider caches. A null result becomes a NullPointerException instead of being
 * returned.
 */
package velrato.android.common.structure.injection.module;

import dagger.internal.Factory;

import velrato.android.common.structure.domain.api.access.AccessRequester;
import velrato.android.common.structure.domain.api.access.requester.IAccessRequester;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating instances of type {@link IAccessRequester} using the {@link
 * ApplicationModule#provideAccessRequester(AccessRequester)} method of
 * a referenced {@link ApplicationModule}.
 */
public final class ApplicationModule_ProvideAccessRequesterFactory
    implements Factory<IAccessRequester> {
  private final ApplicationModule module;

  private final Provider<AccessRequester> accessRequesterProvider;

  public ApplicationModule_ProvideAccessRequesterFactory(
      ApplicationModule module, Provider<AccessRequester> accessRequesterProvider) {
    // These checks run only when assertions are enabled; otherwise a null argument surfaces later
    // as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert accessRequesterProvider != null;
    this.accessRequesterProvider = accessRequesterProvider;
  }

  @Override
  public IAccessRequester get() {
    // The AccessRequester is obtained before the module method runs, so it is created even when
    // getAccessRequester is overridden to supply another object.
    IAccessRequester provided =
        module.provideAccessRequester(accessRequesterProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IAccessRequester> create(
      ApplicationModule module, Provider<AccessRequester> accessRequesterProvider) {
    // Static entry point equivalent to calling the constructor.
    return new ApplicationModule_ProvideAccessRequesterFactory(
        module, accessRequesterProvider);
  }
}
