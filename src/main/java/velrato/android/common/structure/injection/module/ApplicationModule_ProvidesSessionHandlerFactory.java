/*
 * Provides SessionHandler through a Factory by delegating every get to
 * ApplicationModule.providesSessionHandler. Any sharing of one handler comes from that method, not
 * from this class.
 */
package velrato.android.common.structure.injection.module;

import velrato.android.common.structure.data.session.SessionHandler;

import dagger.internal.Factory;

public final class ApplicationModule_ProvidesSessionHandlerFactory implements Factory<SessionHandler> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesSessionHandlerFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SessionHandler get() {
    SessionHandler provided = module.providesSessionHandler();
    // Null fails fast with NullPointerException instead of being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SessionHandler> create(ApplicationModule module) {
    return new ApplicationModule_ProvidesSessionHandlerFactory(module);
  }
}
