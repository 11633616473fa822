/*
 * Holds the static setters for the three dependencies that BodyCompositionListItemMapper declares
 * itself. The Context the mapper also needs is set by BodyCompositionMapper_MembersInjector.
 * BodyCompositionListItemMapper_Factory.get() calls that Context setter first, then these three.
 * Each setter writes its argument directly into a field of the mapper, with no checks.
 */
package velrato.android.features.progress.presentation.bodycomposition.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository;
import velrato.android.features.progress.presentation.screen.detail.model.BodyMetricValueUnitFormatter;

/**
 * Static methods take the target mapper as their first argument, so no injector instance is needed
 * to use them.
 */
@QualifierMetadata
@DaggerGenerated
public final class BodyCompositionListItemMapper_MembersInjector implements MembersInjector<BodyCompositionListItemMapper> {
  @Override
  public void injectMembers(BodyCompositionListItemMapper instance) {
    // Fields are set through the static inject methods.
  }

  /**
   * Stores the converter into the mapper's bodyMetricUnitSystemConverter field and overwrites any
   * earlier value.
   */
  @InjectedFieldSignature("velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionListItemMapper.bodyMetricUnitSystemConverter")
  public static void injectBodyMetricUnitSystemConverter(BodyCompositionListItemMapper instance,
      BodyMetricUnitSystemConverter bodyMetricUnitSystemConverter) {
    instance.bodyMetricUnitSystemConverter = bodyMetricUnitSystemConverter;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionListItemMapper.bodyMetricValueUnitFormatter")
  public static void injectBodyMetricValueUnitFormatter(BodyCompositionListItemMapper instance,
      BodyMetricValueUnitFormatter bodyMetricValueUnitFormatter) {
    instance.bodyMetricValueUnitFormatter = bodyMetricValueUnitFormatter;
  }

  /**
   * The parameter is named repository to match the target field. The factory supplies it from its
   * definitionRepository Provider.
   */
  @InjectedFieldSignature("velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionListItemMapper.repository")
  public static void injectRepository(BodyCompositionListItemMapper instance,
      BodyMetricDefinitionRepository repository) {
    instance.repository = repository;
  }
}
