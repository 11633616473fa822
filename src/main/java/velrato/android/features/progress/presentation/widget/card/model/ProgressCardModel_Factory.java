/*
 * Builds ProgressCardModel objects for Dagger. get constructs a model with the no-argument
 * constructor, then fills seven dependencies through the static methods of
 * ProgressCardModel_MembersInjector. Those dependencies are the body metric mapper, both
 * repositories, the unit system converter, user details, the time frame selector and the resource
 * retriever. The providers are stored at construction and read only inside get, so each get call
 * produces a separate model.
 */
package velrato.android.features.progress.presentation.widget.card.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.presentation.resource.ResourceRetriever;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricRepository;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository;
import velrato.android.features.progress.presentation.screen.detail.model.graph.TimeFrameSelector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProgressCardModel_Factory implements Factory<ProgressCardModel> {
  /**
   * Each provider field is assigned once in the constructor and read only in get.
   */
  private Provider<BodyMetricMapper> bodyMetricMapper;

  private Provider<BodyMetricDefinitionRepository> bodyMetricDefinitionRepository;

  private Provider<BodyMetricRepository> bodyMetricRepository;

  private Provider<BodyMetricUnitSystemConverter> unitSystemConverter;

  private Provider<UserDetails> userDetails;

  private Provider<TimeFrameSelector> timeFrameSelector;

  private Provider<ResourceRetriever> resourceRetriever;

  /**
   * Parameter order here differs from the order in ProgressCardModel_MembersInjector's
   * constructor. Callers must use this order when building the factory.
   */
  public ProgressCardModel_Factory(Provider<BodyMetricMapper> bodyMetricMapper,
      Provider<BodyMetricDefinitionRepository> bodyMetricDefinitionRepository,
      Provider<BodyMetricRepository> bodyMetricRepository,
      Provider<BodyMetricUnitSystemConverter> unitSystemConverter,
      Provider<UserDetails> userDetails, Provider<TimeFrameSelector> timeFrameSelector,
      Provider<ResourceRetriever> resourceRetriever) {
    this.bodyMetricMapper = bodyMetricMapper;
    this.bodyMetricDefinitionRepository = bodyMetricDefinitionRepository;
    this.bodyMetricRepository = bodyMetricRepository;
    this.unitSystemConverter = unitSystemConverter;
    this.userDetails = userDetails;
    this.timeFrameSelector = timeFrameSelector;
    this.resourceRetriever = resourceRetriever;
  }

  @Override
  public ProgressCardModel get() {
    // A new model on every call. Sharing models between callers has to come from whatever wraps
    // this factory.
    ProgressCardModel instance = newInstance();
    // Every step assigns a distinct field, so the final model does not depend on the order. An
    // exception from one provider leaves the fields after it unset.
    ProgressCardModel_MembersInjector.injectBodyMetricMapper(instance, bodyMetricMapper.get());
    ProgressCardModel_MembersInjector.injectBodyMetricDefinitionRepository(instance, bodyMetricDefinitionRepository.get());
    ProgressCardModel_MembersInjector.injectBodyMetricRepository(instance, bodyMetricRepository.get());
    ProgressCardModel_MembersInjector.injectUnitSystemConverter(instance, unitSystemConverter.get());
    ProgressCardModel_MembersInjector.injectUserDetails(instance, userDetails.get());
    ProgressCardModel_MembersInjector.injectTimeFrameSelector(instance, timeFrameSelector.get());
    // The resource retriever is the last dependency set before the model is returned.
    ProgressCardModel_MembersInjector.injectResourceRetriever(instance, resourceRetriever.get());
    return instance;
  }

  /**
   * Only constructs the model. None of the seven dependencies is set on an object made this way
   * until the inject methods are applied.
   */
  public static ProgressCardModel newInstance() {
    return new ProgressCardModel();
  }
}
