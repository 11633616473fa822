/*
 * Holds the static setters for the two fields that PieChartItemMapper declares itself. Its Context
 * is set separately by BodyCompositionMapper_MembersInjector. PieChartItemMapper_Factory.get()
 * calls both setters here after the Context one. Each setter writes its argument directly into a
 * field, with no checks.
 */
package velrato.android.features.progress.presentation.bodycomposition.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository;

@QualifierMetadata
@DaggerGenerated
public final class PieChartItemMapper_MembersInjector implements MembersInjector<PieChartItemMapper> {
  @Override
  public void injectMembers(PieChartItemMapper instance) {
    // Fields are set through the static inject methods.
  }

  /**
   * Stores the converter into the unitSystemConverter field and overwrites any earlier value.
   */
  @InjectedFieldSignature("velrato.android.features.progress.presentation.bodycomposition.presenter.PieChartItemMapper.unitSystemConverter")
  public static void injectUnitSystemConverter(PieChartItemMapper instance,
      BodyMetricUnitSystemConverter unitSystemConverter) {
    instance.unitSystemConverter = unitSystemConverter;
  }

  /**
   * Stores the definition repository, resolved once per factory get() call.
   */
  @InjectedFieldSignature("velrato.android.features.progress.presentation.bodycomposition.presenter.PieChartItemMapper.definitionRepository")
  public static void injectDefinitionRepository(PieChartItemMapper instance,
      BodyMetricDefinitionRepository definitionRepository) {
    instance.definitionRepository = definitionRepository;
  }
}
