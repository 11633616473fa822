/*
 * Holds static setters that write each dependency straight into a field of
 * BodyCompositionInteractor. BodyCompositionInteractor_Factory.get() calls all nine of them right
 * after it constructs the object, so these setters are how an interactor gets its dependencies.
 * Each setter stores its argument exactly as given, null included, and does nothing else. The
 * direct field writes require those fields to stay visible from this package.
 */
package velrato.android.features.progress.presentation.bodycomposition.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.presentation.resource.ResourceRetriever;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricRepository;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository;
import velrato.android.features.progress.presentation.bodycomposition.presenter.PieChartItemMapper;
import velrato.android.features.progress.presentation.screen.detail.model.BodyMetricValueUnitFormatter;

/**
 * The static setters need no MembersInjector instance. Callers pass the target interactor as the
 * first argument and the value to store as the second.
 */
@QualifierMetadata
@DaggerGenerated
public final class BodyCompositionInteractor_MembersInjector implements MembersInjector<BodyCompositionInteractor> {
  @Override
  public void injectMembers(BodyCompositionInteractor instance) {
    // Fields are set through the static inject methods.
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionInteractor.bodyCompositionListItemMapper")
  public static void injectBodyCompositionListItemMapper(BodyCompositionInteractor instance,
      BodyCompositionListItemMapper bodyCompositionListItemMapper) {
    instance.bodyCompositionListItemMapper = bodyCompositionListItemMapper;
  }

  /**
   * Like every setter here, this overwrites any earlier value, so calling it twice leaves the last
   * argument in place.
   */
  @InjectedFieldSignature("velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionInteractor.bodyMetricRepository")
  public static void injectBodyMetricRepository(BodyCompositionInteractor instance,
      BodyMetricRepository bodyMetricRepository) {
    instance.bodyMetricRepository = bodyMetricRepository;
  }

  /**
   * The factory calls this with the value of its unitSystemConverter Provider.
   */
  @InjectedFieldSignature("velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionInteractor.unitSystemConverter")
  public static void injectUnitSystemConverter(BodyCompositionInteractor instance,
      BodyMetricUnitSystemConverter unitSystemConverter) {
    instance.bodyMetricUnitSystemConverter = unitSystemConverter;
  }

  /**
   * Receives the formatter from the factory's bodyMetricValueUnitFormatter Provider. No check is
   * made on the argument, so a null is stored as null.
   */
  @InjectedFieldSignature("velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionInteractor.bodyMetricValueUnitFormatter")
  public static void injectBodyMetricValueUnitFormatter(BodyCompositionInteractor instance,
      BodyMetricValueUnitFormatter bodyMetricValueUnitFormatter) {
    instance.bodyMetricValueUnitFormatter = bodyMetricValueUnitFormatter;
  }

  /**
   * Fed by the factory's definitionRepository Provider, which is resolved once per get() call.
   */
  @InjectedFieldSignature("velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionInteractor.definitionRepository")
  public static void injectDefinitionRepository(BodyCompositionInteractor instance,
      BodyMetricDefinitionRepository definitionRepository) {
    instance.definitionRepository = definitionRepository;
  }

  /**
   * Receives the object from the factory's listItemFactory Provider.
   * BodyCompositionListItemFactory_Factory.get() would return a new one each time.
   */
  @InjectedFieldSignature("velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionInteractor.listItemFactory")
  public static void injectListItemFactory(BodyCompositionInteractor instance,
      BodyCompositionListItemFactory listItemFactory) {
    instance.listItemFactory = listItemFactory;
  }

  /**
   * The mapper passed here is resolved before any other dependency, because it is the first setter
   * the factory calls.
   */
  @InjectedFieldSignature("velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionInteractor.pieChartItemMapper")
  public static void injectPieChartItemMapper(BodyCompositionInteractor instance, PieChartItemMapper pieChartItemMapper) {
    instance.pieChartItemMapper = pieChartItemMapper;
  }

  /**
   * Stores the ResourceRetriever as given. The interactor holds whatever instance its Provider
   * returned.
   */
  @InjectedFieldSignature("velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionInteractor.resourceRetriever")
  public static void injectResourceRetriever(BodyCompositionInteractor instance, ResourceRetriever resourceRetriever) {
    instance.resourceRetriever = resourceRetriever;
  }

  /**
   * The factory calls this last among the user-facing dependencies, with the value of its
   * userDetails Provider.
   */
  @InjectedFieldSignature("velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionInteractor.userDetails")
  public static void injectUserDetails(BodyCompositionInteractor instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }
}
