/*
 * Completes a BodyMetricDefinitionsCleanTask after construction. The CleanTask supertype injector
 * runs first, then the BodyMetricDefinitionDataMapper field is set from its provider. The static
 * create method simply wraps the constructor.
 */
package velrato.android.common.structure.domain.cleaner.task.platform;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.cleaner.task.CleanTask;
import velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper;

import javax.inject.Provider;

public final class BodyMetricDefinitionsCleanTask_MembersInjector implements MembersInjector<BodyMetricDefinitionsCleanTask> {

    private final MembersInjector<CleanTask> supertypeInjector;
    private final Provider<BodyMetricDefinitionDataMapper> mBodyMetricDefinitionDataMapperProvider;

  public BodyMetricDefinitionsCleanTask_MembersInjector(
      MembersInjector<CleanTask> supertypeInjector,
      Provider<BodyMetricDefinitionDataMapper> mBodyMetricDefinitionDataMapperProvider) {

        // Asserts run only when Java assertions are enabled. Otherwise null providers fail on the
        // first injection.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
    assert mBodyMetricDefinitionDataMapperProvider != null;
    this.mBodyMetricDefinitionDataMapperProvider = mBodyMetricDefinitionDataMapperProvider;
      }

  @Override
  public void injectMembers(BodyMetricDefinitionsCleanTask instance) {
    // Null instances are rejected before either injection step.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection happens before the subclass field, so the order follows the class
    // hierarchy.
    supertypeInjector.injectMembers(instance);
    // A new provider lookup occurs for each injected task.
    instance.mBodyMetricDefinitionDataMapper = mBodyMetricDefinitionDataMapperProvider.get();
  }

  public static MembersInjector<BodyMetricDefinitionsCleanTask> create(
      MembersInjector<CleanTask> supertypeInjector,
      Provider<BodyMetricDefinitionDataMapper> mBodyMetricDefinitionDataMapperProvider) {

    return new BodyMetricDefinitionsCleanTask_MembersInjector(supertypeInjector,
        mBodyMetricDefinitionDataMapperProvider);
      }
}
