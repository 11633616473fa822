/*
 * Supplies ActivityDefinitionSyncInteractor objects to Dagger through its Factory interface. The
 * interactor takes no dependencies, so get() and newInstance() both just call its no-argument
 * constructor.
 */
package velrato.android.activity_core.domain.sync.activitydefinition;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityDefinitionSyncInteractor_Factory implements Factory<ActivityDefinitionSyncInteractor> {
  @Override
  public ActivityDefinitionSyncInteractor get() {
    // Each call builds a new interactor, and nothing is cached here.
    return newInstance();
  }

  public static ActivityDefinitionSyncInteractor newInstance() {
    return new ActivityDefinitionSyncInteractor();
  }

  private static final class InstanceHolder {
    private static final ActivityDefinitionSyncInteractor_Factory INSTANCE = new ActivityDefinitionSyncInteractor_Factory();
  }
}
