/*
 * Builds GoalRetrieveInteractor instances. get creates one with the no-argument constructor, then
 * sets prefs through the members injector's static method, so each call yields a new, fully
 * injected object.
 */
package velrato.android.common.structure.domain.model.plandefinition;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.VelratoPrefs;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoalRetrieveInteractor_Factory implements Factory<GoalRetrieveInteractor> {
  private final Provider<VelratoPrefs> prefsProvider;

  public GoalRetrieveInteractor_Factory(Provider<VelratoPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GoalRetrieveInteractor get() {
    GoalRetrieveInteractor instance = newInstance();
    GoalRetrieveInteractor_MembersInjector.injectPrefs(instance, prefsProvider.get());
    return instance;
  }

  public static GoalRetrieveInteractor_Factory create(Provider<VelratoPrefs> prefsProvider) {
    return new GoalRetrieveInteractor_Factory(prefsProvider);
  }

  // Returns an object whose prefs is still unset, so getSelectedGoal on it throws until prefs is
  // assigned.
  public static GoalRetrieveInteractor newInstance() {
    return new GoalRetrieveInteractor();
  }
}
