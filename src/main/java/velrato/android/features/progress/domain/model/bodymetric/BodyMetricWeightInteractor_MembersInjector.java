/*
 * Injects four dependencies into an existing BodyMetricWeightInteractor: its BodyMetricFactory,
 * BodyMetricDataMapper, AnalyticsInteractor and ClubFeatures. injectMembers draws one value from
 * each provider and passes it to one static setter per field. BodyMetricWeightInteractor_Factory
 * calls those same setters in the same order right after construction, so both routes leave the
 * interactor wired the same way. The setters assign the fields directly and do not check the
 * values.
 */
package velrato.android.features.progress.domain.model.bodymetric;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.analytics.AnalyticsInteractor;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BodyMetricWeightInteractor_MembersInjector implements MembersInjector<BodyMetricWeightInteractor> {
  // There is one provider per injected field. Providers are only held here and are not queried
  // until injectMembers runs, so each injection gets whatever its provider returns at that moment.
  private final Provider<BodyMetricFactory> bodyMetricFactoryProvider;

  private final Provider<BodyMetricDataMapper> dataMapperProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private final Provider<ClubFeatures> clubFeaturesProvider;

  public BodyMetricWeightInteractor_MembersInjector(
      Provider<BodyMetricFactory> bodyMetricFactoryProvider,
      Provider<BodyMetricDataMapper> dataMapperProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<ClubFeatures> clubFeaturesProvider) {
    this.bodyMetricFactoryProvider = bodyMetricFactoryProvider;
    this.dataMapperProvider = dataMapperProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.clubFeaturesProvider = clubFeaturesProvider;
  }

  @Override
  public void injectMembers(BodyMetricWeightInteractor instance) {
    // Order matters only on failure. If an earlier provider throws, the later fields stay unset
    // and the instance is partly injected.
    injectBodyMetricFactory(instance, bodyMetricFactoryProvider.get());
    injectDataMapper(instance, dataMapperProvider.get());
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
    injectClubFeatures(instance, clubFeaturesProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.progress.domain.model.bodymetric.BodyMetricWeightInteractor.factory")
  public static void injectBodyMetricFactory(BodyMetricWeightInteractor instance,
      BodyMetricFactory bodyMetricFactory) {
    // Stored in the field bodyMetricFactory; a null value is accepted as is.
    instance.bodyMetricFactory = bodyMetricFactory;
  }

  @InjectedFieldSignature("velrato.android.features.progress.domain.model.bodymetric.BodyMetricWeightInteractor.dataMapper")
  public static void injectDataMapper(BodyMetricWeightInteractor instance,
      BodyMetricDataMapper dataMapper) {
    // Stored in the field bodyMetricDataMapper without a check.
    instance.bodyMetricDataMapper = dataMapper;
  }

  @InjectedFieldSignature("velrato.android.features.progress.domain.model.bodymetric.BodyMetricWeightInteractor.analyticsInteractor")
  public static void injectAnalyticsInteractor(BodyMetricWeightInteractor instance,
      AnalyticsInteractor analyticsInteractor) {
    // Written directly, so the interactor keeps whatever AnalyticsInteractor the caller passes.
    instance.analyticsInteractor = analyticsInteractor;
  }

  @InjectedFieldSignature("velrato.android.features.progress.domain.model.bodymetric.BodyMetricWeightInteractor.clubFeatures")
  public static void injectClubFeatures(BodyMetricWeightInteractor instance,
      ClubFeatures clubFeatures) {
    instance.clubFeatures = clubFeatures;
  }
}
