/*
 * Supplies IUserRequester instances: each get() resolves a UserRequester from its provider and
 * lets ApplicationModule.provideUserRequester return either its override or that default. Nothing
 * is cached between calls, and a null from the module is refused with a NullPointerException.
 */
package velrato.android.common.structure.injection.module;

import dagger.internal.Factory;

import velrato.android.common.structure.domain.api.user.requester.IUserRequester;
import velrato.android.common.structure.domain.api.user.requester.UserRequester;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating instances of type {@link IUserRequester} using the {@link
 * ApplicationModule#provideUserRequester(UserRequester)} method of a
 * referenced {@link ApplicationModule}.
 */
public final class ApplicationModule_ProvideUserRequesterFactory
    implements Factory<IUserRequester> {
  private final ApplicationModule module;

  private final Provider<UserRequester> userRequesterProvider;

  public ApplicationModule_ProvideUserRequesterFactory(
      ApplicationModule module, Provider<UserRequester> userRequesterProvider) {
    // Active only with assertions enabled; a null left unchecked here fails later in get().
    assert module != null;
    this.module = module;
    assert userRequesterProvider != null;
    this.userRequesterProvider = userRequesterProvider;
  }

  @Override
  public IUserRequester get() {
    // The UserRequester is always created first, even if the module ends up returning an override.
    IUserRequester provided =
        module.provideUserRequester(userRequesterProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IUserRequester> create(
      ApplicationModule module, Provider<UserRequester> userRequesterProvider) {
    // Static factory that forwards to the constructor.
    return new ApplicationModule_ProvideUserRequesterFactory(module, userRequesterProvider);
  }
}
