/*
 * Builds ProgressCardModel objects from seven providers. get() creates a model with the
 * no-argument constructor and writes each dependency into it through
 * ProgressCardModel_MembersInjector, from the body metric mapper to the resource retriever. Unlike
 * the time frame selector, the model gets no initialize call after its fields are set. When the
 * selector provider is TimeFrameSelector_Factory, the selector the model receives has already been
 * initialized.
 */
package velrato.android.common.presentation.widget.card.progress.model;

import dagger.internal.Factory;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricRepository;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricUnitSystemConverter;
import velrato.android.common.presentation.progress.detail.model.BodyMetricDefinitionRepository;
import velrato.android.common.presentation.progress.detail.model.graph.TimeFrameSelector;
import velrato.android.common.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

public final class ProgressCardModel_Factory implements Factory<ProgressCardModel> {
  private Provider<BodyMetricMapper> bodyMetricMapperProvider;

  private Provider<BodyMetricDefinitionRepository> definitionRepositoryProvider;

  private Provider<BodyMetricRepository> repositoryProvider;

  private Provider<BodyMetricUnitSystemConverter> unitSystemConverterProvider;

  private Provider<UserDetails> userDetailsProvider;

  private Provider<TimeFrameSelector> timeFrameSelectorProvider;

  private Provider<ResourceRetriever> resourceRetrieverProvider;

  public ProgressCardModel_Factory(Provider<BodyMetricMapper> bodyMetricMapperProvider,
    Provider<BodyMetricDefinitionRepository> definitionRepositoryProvider,
    Provider<BodyMetricRepository> repositoryProvider,
    Provider<BodyMetricUnitSystemConverter> unitSystemConverterProvider,
    Provider<UserDetails> userDetailsProvider,
    Provider<TimeFrameSelector> timeFrameSelectorProvider,
    Provider<ResourceRetriever> resourceRetrieverProvider) {
    this.bodyMetricMapperProvider = bodyMetricMapperProvider;
    this.definitionRepositoryProvider = definitionRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.unitSystemConverterProvider = unitSystemConverterProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.timeFrameSelectorProvider = timeFrameSelectorProvider;
    this.resourceRetrieverProvider = resourceRetrieverProvider;
  }

  /**
   * Returns a model with all seven fields unset.
   */
  public static ProgressCardModel newInstance() {
    return new ProgressCardModel();
  }

  @Override
  public ProgressCardModel get() {
    // The setters below only assign fields, so their order matters only for the order in which the
    // providers are asked for values.
    ProgressCardModel instance = newInstance();
    ProgressCardModel_MembersInjector.injectBodyMetricMapper(instance, bodyMetricMapperProvider.get());
    ProgressCardModel_MembersInjector.injectDefinitionRepository(instance, definitionRepositoryProvider.get());
    ProgressCardModel_MembersInjector.injectBodyMetricRepository(instance, repositoryProvider.get());
    ProgressCardModel_MembersInjector.injectUnitSystemConverter(instance, unitSystemConverterProvider.get());
    ProgressCardModel_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    // Whether each model gets its own selector or shares one depends on the scope of
    // timeFrameSelectorProvider.
    ProgressCardModel_MembersInjector.injectTimeFrameSelector(instance, timeFrameSelectorProvider.get());
    ProgressCardModel_MembersInjector.injectResourceRetriever(instance, resourceRetrieverProvider.get());
    return instance;
  }
}
