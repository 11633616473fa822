/*
 * Builds a PermissionChecker in two steps: newInstance calls the empty constructor, and get then
 * injects a context from the provider through PermissionChecker_MembersInjector. So a checker from
 * get is ready to use, while one from newInstance still lacks its context.
 */
package velrato.android.common.presentation.permission;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PermissionChecker_Factory implements Factory<PermissionChecker> {
  private final Provider<Context> contextProvider;

  public PermissionChecker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionChecker get() {
    PermissionChecker instance = newInstance();
    PermissionChecker_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static PermissionChecker_Factory create(Provider<Context> contextProvider) {
    return new PermissionChecker_Factory(contextProvider);
  }

  public static PermissionChecker newInstance() {
    return new PermissionChecker();
  }
}
