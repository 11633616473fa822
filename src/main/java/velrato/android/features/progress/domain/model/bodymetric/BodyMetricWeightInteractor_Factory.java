/*
 * Builds BodyMetricWeightInteractor objects for Dagger, wiring four dependencies: a
 * BodyMetricFactory, a BodyMetricDataMapper, an AnalyticsInteractor and the ClubFeatures. get()
 * constructs the interactor with its no-argument constructor. It then sets each field through the
 * static setters of BodyMetricWeightInteractor_MembersInjector, asking each provider once per
 * call. The fields are set in a fixed order: factory, data mapper, analytics, club features. A
 * provider that throws stops the sequence, and no instance is returned.
 */
package velrato.android.features.progress.domain.model.bodymetric;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.data.analytics.AnalyticsInteractor;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BodyMetricWeightInteractor_Factory implements Factory<BodyMetricWeightInteractor> {
  private final Provider<BodyMetricFactory> bodyMetricFactoryProvider;

  private final Provider<BodyMetricDataMapper> dataMapperProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private final Provider<ClubFeatures> clubFeaturesProvider;

  public BodyMetricWeightInteractor_Factory(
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
  public BodyMetricWeightInteractor get() {
    // newInstance() runs first, so the object exists before any provider is asked. None of the
    // four dependencies reach the constructor.
    BodyMetricWeightInteractor instance = newInstance();
    BodyMetricWeightInteractor_MembersInjector.injectBodyMetricFactory(instance, bodyMetricFactoryProvider.get());
    BodyMetricWeightInteractor_MembersInjector.injectDataMapper(instance, dataMapperProvider.get());
    BodyMetricWeightInteractor_MembersInjector.injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
    BodyMetricWeightInteractor_MembersInjector.injectClubFeatures(instance, clubFeaturesProvider.get());
    return instance;
  }

  public static BodyMetricWeightInteractor newInstance() {
    return new BodyMetricWeightInteractor();
  }
}
