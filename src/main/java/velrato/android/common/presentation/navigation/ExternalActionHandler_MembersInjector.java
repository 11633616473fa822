/*
 * Fills the context and prefs fields of an ExternalActionHandler. injectMembers takes one value
 * from each provider at call time and writes it through the matching static method, context first.
 * Each static method writes a single field, so a caller that already holds a context or prefs can
 * set just that field.
 */
package velrato.android.common.presentation.navigation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import android.content.Context;
import velrato.android.common.VelratoPrefs;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExternalActionHandler_MembersInjector implements MembersInjector<ExternalActionHandler> {
  // Both providers are asked on every injectMembers call and never at construction, so building
  // this injector fetches nothing.
  private final Provider<Context> contextProvider;
  private final Provider<VelratoPrefs> prefsProvider;

  public ExternalActionHandler_MembersInjector(Provider<Context> contextProvider, Provider<VelratoPrefs> prefsProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  // Just wraps the constructor, for callers that want the result typed as a MembersInjector.
  public static MembersInjector<ExternalActionHandler> create(Provider<Context> contextProvider, Provider<VelratoPrefs> prefsProvider) {
    return new ExternalActionHandler_MembersInjector(contextProvider, prefsProvider);
  }

  @Override
  public void injectMembers(ExternalActionHandler instance) {
    injectContext(instance, contextProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  @InjectedFieldSignature("velrato.android.common.presentation.navigation.ExternalActionHandler.context")
  public static void injectContext(ExternalActionHandler instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.navigation.ExternalActionHandler.prefs")
  public static void injectPrefs(ExternalActionHandler instance, VelratoPrefs prefs) {
    instance.prefs = prefs;
  }
}
