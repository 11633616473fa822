/*
 * Populates an operation-level InsertActivityDefinitions in two steps. First the supertype
 * injector fills whatever AsyncDatabaseTransaction declares, then the mapper field is taken from
 * its provider. It works on an instance that already exists rather than constructing one.
 */
package velrato.android.common.structure.domain.db.activitydefinition.operation;

import dagger.MembersInjector;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapper;

import javax.inject.Provider;

public final class InsertActivityDefinitions_MembersInjector
    implements MembersInjector<InsertActivityDefinitions> {
  private final MembersInjector<AsyncDatabaseTransaction> supertypeInjector;
  private final Provider<ActivityDefinitionMapper> mActivityDefinitionMapperProvider;

  public InsertActivityDefinitions_MembersInjector(
      MembersInjector<AsyncDatabaseTransaction> supertypeInjector,
      Provider<ActivityDefinitionMapper> mActivityDefinitionMapperProvider) {
    // Each assert runs only with assertions enabled. Without them a null argument is stored and
    // surfaces later as a NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mActivityDefinitionMapperProvider != null;
    this.mActivityDefinitionMapperProvider = mActivityDefinitionMapperProvider;
  }

  @Override
  public void injectMembers(InsertActivityDefinitions instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before the subclass field, following superclass-first order.
    supertypeInjector.injectMembers(instance);
    // A mapper is requested from the provider on every injection, so instances share one only if
    // the provider returns the same object.
    instance.mActivityDefinitionMapper = mActivityDefinitionMapperProvider.get();
  }

  public static MembersInjector<InsertActivityDefinitions> create(
      MembersInjector<AsyncDatabaseTransaction> supertypeInjector,
      Provider<ActivityDefinitionMapper> mActivityDefinitionMapperProvider) {
    return new InsertActivityDefinitions_MembersInjector(
        supertypeInjector, mActivityDefinitionMapperProvider);
  }
}
