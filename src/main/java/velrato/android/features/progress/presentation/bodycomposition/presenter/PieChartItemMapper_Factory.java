/*
 * Builds PieChartItemMapper objects. get() creates one with the no-argument constructor, sets its
 * Context through BodyCompositionMapper_MembersInjector, then sets the unit converter and
 * definition repository through PieChartItemMapper_MembersInjector. Calling the
 * BodyCompositionMapper setter compiles only because PieChartItemMapper is assignable to
 * BodyCompositionMapper.
 */
package velrato.android.features.progress.presentation.bodycomposition.presenter;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository;
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionMapper_MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PieChartItemMapper_Factory implements Factory<PieChartItemMapper> {
  private Provider<Context> context;

  private Provider<BodyMetricUnitSystemConverter> unitSystemConverter;

  private Provider<BodyMetricDefinitionRepository> definitionRepository;

  /**
   * Stores the three Providers without resolving them.
   */
  public PieChartItemMapper_Factory(Provider<Context> context,
      Provider<BodyMetricUnitSystemConverter> unitSystemConverter,
      Provider<BodyMetricDefinitionRepository> definitionRepository) {
    this.context = context;
    this.unitSystemConverter = unitSystemConverter;
    this.definitionRepository = definitionRepository;
  }

  @Override
  public PieChartItemMapper get() {
    PieChartItemMapper instance = newInstance();
    // The Context uses the same @NonApplication setter as the other body-composition mappers.
    BodyCompositionMapper_MembersInjector.injectContext(instance, context.get());
    PieChartItemMapper_MembersInjector.injectUnitSystemConverter(instance, unitSystemConverter.get());
    PieChartItemMapper_MembersInjector.injectDefinitionRepository(instance, definitionRepository.get());
    // Each call returns a new mapper with all three fields set.
    return instance;
  }

  public static PieChartItemMapper newInstance() {
    return new PieChartItemMapper();
  }
}
