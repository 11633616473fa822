/*
 * Builds BodyCompositionInteractor objects for dependency injection. The constructor only stores
 * nine Providers. Each get() call creates a fresh interactor with the no-argument constructor,
 * then fills its fields one at a time through the static setters of
 * BodyCompositionInteractor_MembersInjector. Every dependency is pulled from its Provider at the
 * moment get() runs, so the Providers' own scoping decides whether instances are shared. Because
 * fields are written only after construction, the interactor's constructor cannot rely on any of
 * them.
 */
package velrato.android.features.progress.presentation.bodycomposition.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.presentation.resource.ResourceRetriever;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricRepository;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository;
import velrato.android.features.progress.presentation.bodycomposition.presenter.PieChartItemMapper;
import velrato.android.features.progress.presentation.screen.detail.model.BodyMetricValueUnitFormatter;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the graph can request a BodyCompositionInteractor through get().
 * It keeps no cached interactor of its own.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class BodyCompositionInteractor_Factory implements Factory<BodyCompositionInteractor> {
  /**
   * Providers are stored rather than resolved values, so each get() asks them again. In this class
   * only the constructor assigns these fields.
   */
  private Provider<PieChartItemMapper> pieChartItemMapper;

  private Provider<ResourceRetriever> resourceRetriever;

  private Provider<BodyCompositionListItemMapper> bodyCompositionListItemMapper;

  private Provider<BodyCompositionListItemFactory> listItemFactory;

  private Provider<BodyMetricValueUnitFormatter> bodyMetricValueUnitFormatter;

  private Provider<UserDetails> userDetails;

  private Provider<BodyMetricRepository> bodyMetricRepository;

  private Provider<BodyMetricDefinitionRepository> definitionRepository;

  private Provider<BodyMetricUnitSystemConverter> unitSystemConverter;

  /**
   * Stores the Providers without calling them, so no dependency is created until get() runs. A
   * null Provider shows up only then, as a NullPointerException.
   */
  public BodyCompositionInteractor_Factory(Provider<PieChartItemMapper> pieChartItemMapper,
      Provider<ResourceRetriever> resourceRetriever,
      Provider<BodyCompositionListItemMapper> bodyCompositionListItemMapper,
      Provider<BodyCompositionListItemFactory> listItemFactory,
      Provider<BodyMetricValueUnitFormatter> bodyMetricValueUnitFormatter,
      Provider<UserDetails> userDetails, Provider<BodyMetricRepository> bodyMetricRepository,
      Provider<BodyMetricDefinitionRepository> definitionRepository,
      Provider<BodyMetricUnitSystemConverter> unitSystemConverter) {
    this.pieChartItemMapper = pieChartItemMapper;
    this.resourceRetriever = resourceRetriever;
    this.bodyCompositionListItemMapper = bodyCompositionListItemMapper;
    this.listItemFactory = listItemFactory;
    this.bodyMetricValueUnitFormatter = bodyMetricValueUnitFormatter;
    this.userDetails = userDetails;
    this.bodyMetricRepository = bodyMetricRepository;
    this.definitionRepository = definitionRepository;
    this.unitSystemConverter = unitSystemConverter;
  }

  /**
   * Each call yields a new interactor, because newInstance() always uses new. Each of the nine
   * Providers is asked exactly once per call.
   */
  @Override
  public BodyCompositionInteractor get() {
    BodyCompositionInteractor instance = newInstance();
    // Each setter receives the result of one Provider.get(). If a Provider throws, get() throws
    // too, and the partly filled interactor is never returned.
    BodyCompositionInteractor_MembersInjector.injectPieChartItemMapper(instance, pieChartItemMapper.get());
    BodyCompositionInteractor_MembersInjector.injectResourceRetriever(instance, resourceRetriever.get());
    BodyCompositionInteractor_MembersInjector.injectBodyCompositionListItemMapper(instance, bodyCompositionListItemMapper.get());
    BodyCompositionInteractor_MembersInjector.injectListItemFactory(instance, listItemFactory.get());
    BodyCompositionInteractor_MembersInjector.injectBodyMetricValueUnitFormatter(instance, bodyMetricValueUnitFormatter.get());
    BodyCompositionInteractor_MembersInjector.injectUserDetails(instance, userDetails.get());
    BodyCompositionInteractor_MembersInjector.injectBodyMetricRepository(instance, bodyMetricRepository.get());
    BodyCompositionInteractor_MembersInjector.injectDefinitionRepository(instance, definitionRepository.get());
    BodyCompositionInteractor_MembersInjector.injectUnitSystemConverter(instance, unitSystemConverter.get());
    // Reached only after all nine fields have been set.
    return instance;
  }

  /**
   * Creates a bare interactor with no fields injected. Code that calls this directly must set the
   * fields itself, for example through the static setters of
   * BodyCompositionInteractor_MembersInjector.
   */
  public static BodyCompositionInteractor newInstance() {
    return new BodyCompositionInteractor();
  }
}
