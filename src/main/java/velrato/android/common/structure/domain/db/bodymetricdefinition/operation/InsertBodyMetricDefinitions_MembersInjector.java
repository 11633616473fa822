/*
 * Fills the injected fields of an InsertBodyMetricDefinitions for Dagger. It first runs the
 * injector for the AsyncDatabaseListTransaction supertype, then stores a mapper from its provider
 * in mMapper. The static create method only wraps the two collaborators in a new injector.
 */
package velrato.android.common.structure.domain.db.bodymetricdefinition.operation;

import dagger.MembersInjector;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;

import javax.inject.Provider;

public final class InsertBodyMetricDefinitions_MembersInjector implements MembersInjector<InsertBodyMetricDefinitions> {
  /**
   * Injects any members declared on the list transaction base class, and runs before this class's
   * own field is set.
   */
  private final MembersInjector<AsyncDatabaseListTransaction<BodyMetricDefinition>> supertypeInjector;

  private final Provider<BodyMetricDefinitionMapper> mMapperProvider;

  public InsertBodyMetricDefinitions_MembersInjector(
      MembersInjector<AsyncDatabaseListTransaction<BodyMetricDefinition>> supertypeInjector, 
      Provider<BodyMetricDefinitionMapper> mMapperProvider) {
    // Both collaborators are required. With assertions enabled, a null one fails here instead of
    // later inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mMapperProvider != null;
    this.mMapperProvider = mMapperProvider;
  }

  @Override
  public void injectMembers(InsertBodyMetricDefinitions instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype first, so base-class state is in place before the subclass field is written.
    supertypeInjector.injectMembers(instance);
    // Calls the provider again on each injection. Whether that returns a shared mapper or a new
    // one depends on the provider's binding.
    instance.mMapper = mMapperProvider.get();
  }

  public static MembersInjector<InsertBodyMetricDefinitions> create(
      MembersInjector<AsyncDatabaseListTransaction<BodyMetricDefinition>> supertypeInjector, 
      Provider<BodyMetricDefinitionMapper> mMapperProvider) {
    return new InsertBodyMetricDefinitions_MembersInjector(supertypeInjector, mMapperProvider);
  }
}
