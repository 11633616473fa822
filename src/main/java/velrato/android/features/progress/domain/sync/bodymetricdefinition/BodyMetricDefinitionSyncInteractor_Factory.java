/*
 * Hands out a BodyMetricDefinitionSyncInteractor built with its no-argument constructor; get and
 * newInstance both return a new object on each call since no fields are injected.
 */
package velrato.android.features.progress.domain.sync.bodymetricdefinition;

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
public final class BodyMetricDefinitionSyncInteractor_Factory implements Factory<BodyMetricDefinitionSyncInteractor> {
  @Override
  public BodyMetricDefinitionSyncInteractor get() {
    // Delegates to newInstance, so no interactor is shared between calls.
    return newInstance();
  }

  public static BodyMetricDefinitionSyncInteractor newInstance() {
    return new BodyMetricDefinitionSyncInteractor();
  }

  private static final class InstanceHolder {
    private static final BodyMetricDefinitionSyncInteractor_Factory INSTANCE = new BodyMetricDefinitionSyncInteractor_Factory();
  }
}
