/*
 * Sets the lateinit prefs of a GoalRetrieveInteractor. injectMembers fetches VelratoPrefs from the
 * provider on each call and hands it to injectPrefs, which the factory also calls directly after
 * building an instance.
 */
package velrato.android.common.structure.domain.model.plandefinition;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.VelratoPrefs;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoalRetrieveInteractor_MembersInjector implements MembersInjector<GoalRetrieveInteractor> {
  private final Provider<VelratoPrefs> prefsProvider;

  public GoalRetrieveInteractor_MembersInjector(Provider<VelratoPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<GoalRetrieveInteractor> create(Provider<VelratoPrefs> prefsProvider) {
    return new GoalRetrieveInteractor_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(GoalRetrieveInteractor instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  @InjectedFieldSignature("velrato.android.common.structure.domain.model.plandefinition.GoalRetrieveInteractor.prefs")
  public static void injectPrefs(GoalRetrieveInteractor instance, VelratoPrefs prefs) {
    instance.prefs = prefs;
  }
}
