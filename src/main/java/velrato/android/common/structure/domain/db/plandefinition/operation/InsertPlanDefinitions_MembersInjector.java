/*
 * Injects InsertPlanDefinitions. It first runs the injector for its base type
 * AsyncDatabaseListTransaction, then sets the plan definition mapper and the activity mapper from
 * their providers. The static create method builds the same injector from those three parts.
 */
package velrato.android.common.structure.domain.db.plandefinition.operation;

import dagger.MembersInjector;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction;
import velrato.android.common.structure.domain.model.activity.ActivityMapper;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper;

import javax.inject.Provider;

public final class InsertPlanDefinitions_MembersInjector implements MembersInjector<InsertPlanDefinitions> {
  /**
   * Handles whatever members the base list transaction declares for injection.
   */
  private final MembersInjector<AsyncDatabaseListTransaction<PlanDefinition>> supertypeInjector;
  private final Provider<PlanDefinitionMapper> mPlanDefinitionMapperProvider;
  private final Provider<ActivityMapper> mActivityMapperProvider;

  public InsertPlanDefinitions_MembersInjector(
      MembersInjector<AsyncDatabaseListTransaction<PlanDefinition>> supertypeInjector,
      Provider<PlanDefinitionMapper> mPlanDefinitionMapperProvider,
      Provider<ActivityMapper> mActivityMapperProvider) {
    // These checks only run when Java assertions are enabled; otherwise a null is stored as given.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPlanDefinitionMapperProvider != null;
    this.mPlanDefinitionMapperProvider = mPlanDefinitionMapperProvider;
    assert mActivityMapperProvider != null;
    this.mActivityMapperProvider = mActivityMapperProvider;
  }

  @Override
  public void injectMembers(InsertPlanDefinitions instance) {
    // Rejects a null target before any part of it is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-type members are injected first, then this class's own fields.
    supertypeInjector.injectMembers(instance);
    // Each injection asks the providers again, so sharing of mapper instances follows the
    // providers' scope.
    instance.mPlanDefinitionMapper = mPlanDefinitionMapperProvider.get();
    instance.mActivityMapper = mActivityMapperProvider.get();
  }

  /**
   * Static factory taking the same arguments as the constructor.
   */
  public static MembersInjector<InsertPlanDefinitions> create(
      MembersInjector<AsyncDatabaseListTransaction<PlanDefinition>> supertypeInjector,
      Provider<PlanDefinitionMapper> mPlanDefinitionMapperProvider,
      Provider<ActivityMapper> mActivityMapperProvider) {
    return new InsertPlanDefinitions_MembersInjector(supertypeInjector, mPlanDefinitionMapperProvider, mActivityMapperProvider);
  }
}
