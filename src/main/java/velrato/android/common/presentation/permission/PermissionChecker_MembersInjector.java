/*
 * Writes a Context into the context field of a PermissionChecker. injectMembers asks the provider
 * each time it runs, and the static injectContext performs the same write that
 * PermissionChecker_Factory uses when it builds a checker.
 */
package velrato.android.common.presentation.permission;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PermissionChecker_MembersInjector implements MembersInjector<PermissionChecker> {
  /**
   * Asked once per injectMembers call, so each checker gets the context the provider gives at that
   * moment.
   */
  private final Provider<Context> contextProvider;

  public PermissionChecker_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<PermissionChecker> create(Provider<Context> contextProvider) {
    return new PermissionChecker_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(PermissionChecker instance) {
    injectContext(instance, contextProvider.get());
  }

  @InjectedFieldSignature("velrato.android.common.presentation.permission.PermissionChecker.context")
  public static void injectContext(PermissionChecker instance, Context context) {
    instance.context = context;
  }
}
