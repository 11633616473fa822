package velrato.android.features.progress.domain.sync.bodymetric;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.features.progress.domain.model.bodymetric.BodyMetricMapper;

/**
 * Sets the interactor's mapper field directly. The field must not be private.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BodyMetricSyncInteractor_MembersInjector implements MembersInjector<BodyMetricSyncInteractor> {
  @InjectedFieldSignature("velrato.android.features.progress.domain.sync.bodymetric.BodyMetricSyncInteractor.mapper")
  public static void injectMapper(BodyMetricSyncInteractor instance,
      BodyMetricMapper mapper) {
    // The value is assigned without a null check.
    instance.mapper = mapper;
  }
}
