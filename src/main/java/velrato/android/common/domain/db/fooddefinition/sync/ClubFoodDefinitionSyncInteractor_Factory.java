/*
 * Supplies ClubFoodDefinitionSyncInteractor objects that take no injected fields: every get()
 * returns a new interactor from the no-argument constructor, sharing no state between calls.
 */
package velrato.android.common.domain.db.fooddefinition.sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClubFoodDefinitionSyncInteractor_Factory
    implements Factory<ClubFoodDefinitionSyncInteractor> {
  @Override
  public ClubFoodDefinitionSyncInteractor get() {
    return newInstance();
  }

  public static ClubFoodDefinitionSyncInteractor newInstance() {
    return new ClubFoodDefinitionSyncInteractor();
  }

  /**
   * The JVM initialises INSTANCE only on first access to this nested class, so one factory is
   * created lazily without extra locking.
   */
  private static final class InstanceHolder {
    private static final ClubFoodDefinitionSyncInteractor_Factory INSTANCE = new ClubFoodDefinitionSyncInteractor_Factory();
  }
}
