/*
 * Supplies BodyMetricDefinitionDataMapper objects through Dagger's Factory interface. The mapper
 * needs no dependencies, so get() simply delegates to newInstance(), which calls the no-argument
 * constructor and returns a new mapper on every call.
 */
package velrato.android.features.progress.domain.db.bodymetricdefinition;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BodyMetricDefinitionDataMapper_Factory implements Factory<BodyMetricDefinitionDataMapper> {
  @Override
  public BodyMetricDefinitionDataMapper get() {
    return newInstance();
  }

  public static BodyMetricDefinitionDataMapper newInstance() {
    return new BodyMetricDefinitionDataMapper();
  }

  // Java initializes this nested holder only when INSTANCE is first read, so one shared factory is
  // created lazily without explicit locking.
  private static final class InstanceHolder {
    private static final BodyMetricDefinitionDataMapper_Factory INSTANCE = new BodyMetricDefinitionDataMapper_Factory();
  }
}
