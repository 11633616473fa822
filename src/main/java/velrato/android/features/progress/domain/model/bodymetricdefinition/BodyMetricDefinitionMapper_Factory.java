/*
 * Supplies BodyMetricDefinitionMapper objects through Dagger's Factory interface. With no
 * dependencies, get() delegates to newInstance(), which returns a new mapper on every call.
 */
package velrato.android.features.progress.domain.model.bodymetricdefinition;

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
public final class BodyMetricDefinitionMapper_Factory implements Factory<BodyMetricDefinitionMapper> {
  @Override
  public BodyMetricDefinitionMapper get() {
    return newInstance();
  }

  public static BodyMetricDefinitionMapper newInstance() {
    return new BodyMetricDefinitionMapper();
  }

  // Java initializes this nested holder class only when INSTANCE is first read, which gives a
  // single factory created lazily.
  private static final class InstanceHolder {
    private static final BodyMetricDefinitionMapper_Factory INSTANCE = new BodyMetricDefinitionMapper_Factory();
  }
}
